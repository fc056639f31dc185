package GUI.Dashboard;

import GUIHelper.AdapterHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A dashboard card in the Help card's look: white, titled, with one row of text per value.
 * updatePanel rebuilds it from the controller's current values.
 */
public abstract class DashboardCard extends JPanel
{
    /** Adapter helper instance */
    protected AdapterHelper m_adapHelper = null;

    private JPanel m_jpnlRows = null;

    protected DashboardCard( AdapterHelper adapHelper )
    {
        m_adapHelper = adapHelper;
    }

    public abstract void updatePanel();

    /**
     * Empties the card and gives it the title; rows follow with addRow.
     */
    protected void startPanel( String title )
    {
        removeAll();

        setBackground( Color.WHITE );

        TitledBorder titledBorder = new TitledBorder( new LineBorder( Color.LIGHT_GRAY, 1, true ), title );
        titledBorder.setTitleColor( Color.BLACK );
        setBorder( titledBorder );

        setLayout( new BorderLayout() );

        m_jpnlRows = new JPanel( new GridLayout( 0, 1, 0, 5 ) );
        m_jpnlRows.setBackground( Color.WHITE );
        m_jpnlRows.setBorder( new EmptyBorder( 5, 10, 5, 5 ) );
        add( m_jpnlRows, BorderLayout.NORTH );
    }

    protected JLabel addRow( String text )
    {
        JLabel jlbl = new JLabel( text );
        m_jpnlRows.add( jlbl );
        return jlbl;
    }
}
