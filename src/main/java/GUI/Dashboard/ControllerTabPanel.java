/*
 * Builds the dashboard grid for one controller from its AdapterHelper. Properties and help panels
 * are always shown; usage, background-operations, features and actions panels are added only when
 * the adapter's isWarhawk() is false. Each subpanel is created on the first addPanels call and
 * refreshed through updatePanel on later calls, so the same instances are kept across rebuilds.
 * The enclosing tabbed pane is passed on only to the properties panel.
 */
package GUI.Dashboard;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ControllerTabPanel extends JPanel
{

    /** AdapterHelper instance */
    private AdapterHelper m_adapHelper = null;

    /**
     * A null field means that panel has not been built yet; the usage, background, features and
     * actions fields stay null while isWarhawk() is true.
     */
    private PropertiesPanel         m_PropertiesPanel = null;
    private UsagePanel              m_UsagePanel = null;
    private BackgroundOperationsPanel m_BackgroundOperationsPanel = null;
    private FeaturesPanel             m_FeaturesPanel = null;
    private ActionsPanel              m_ActionsPanel = null;
    private HelpPanel                 m_HelpPanel = null;

    public ControllerTabPanel( AdapterHelper adapHelper )
    {
        m_adapHelper = adapHelper;

        addPanels();
    }

    public void addPanels()
    {
        // addPanels can run again, and clearing first stops a second call from stacking another
        // grid beside the first.
        removeAll();

        setBackground( Color.WHITE );
        setLayout( new BorderLayout() );

        SASAdapter adapter = null;

        if( m_adapHelper.getDeviceObject() != null )
        {
            //we have SASAdapter set
            adapter = (SASAdapter)m_adapHelper.getDeviceObject();
        }


        // The grid is two rows by three columns with 10-pixel gaps, which the six non-Warhawk
        // panels fill exactly.
        JPanel jpnlControl = new JPanel( new GridLayout(2,3,10,10) );
        jpnlControl.setBackground( Color.WHITE );

        // Reuse keeps a panel's existing instance, so a rebuild only asks it to refresh its
        // content.
        if( m_PropertiesPanel == null )
        {
            m_PropertiesPanel = new PropertiesPanel( m_adapHelper );
        }
        else
        {
            m_PropertiesPanel.updatePanel();
        }
        if (adapter.isWarhawk() == false)
        {
            if( m_UsagePanel == null )
            {
                m_UsagePanel = new UsagePanel( m_adapHelper );
            }
            else
            {
                m_UsagePanel.updatePanel();
            }
        }
        if (adapter.isWarhawk() == false)
        {
            if( m_BackgroundOperationsPanel == null )
            {
                m_BackgroundOperationsPanel = new BackgroundOperationsPanel( m_adapHelper );
            }
            else
            {
                m_BackgroundOperationsPanel.updatePanel();
            }
        }
        if (adapter.isWarhawk() == false)
        {
            if( m_FeaturesPanel == null )
            {
                m_FeaturesPanel = new FeaturesPanel( m_adapHelper );
            }
            else
            {
                m_FeaturesPanel.updatePanel();
            }
        }
        if (adapter.isWarhawk() == false)
        {
            if( m_ActionsPanel == null )
            {
                m_ActionsPanel = new ActionsPanel( m_adapHelper );
            }
            else
            {
                m_ActionsPanel.updatePanel();
            }
        }
        if( m_HelpPanel == null )
        {
            m_HelpPanel = new HelpPanel( m_adapHelper );
        }
        else
        {
            m_HelpPanel.updatePanel();
        }

        jpnlControl.add( m_PropertiesPanel );
        if (adapter.isWarhawk() == false)
        {
            jpnlControl.add( m_UsagePanel );
            jpnlControl.add( m_BackgroundOperationsPanel );
            jpnlControl.add( m_FeaturesPanel );
            jpnlControl.add( m_ActionsPanel );
            jpnlControl.add( m_HelpPanel );
        }
        else
        {
            // GridLayout with fixed rows derives its columns from the component count: 3
            // components give (3+2-1)/2 = 2 columns, so Properties and Help share the top row.
            // Without this blank filler, 2 components would give 1 column and stack them
            // vertically.
            jpnlControl.add( m_HelpPanel );
            JPanel jpnl = new JPanel();
            jpnl.setBackground( Color.WHITE );
            jpnlControl.add( jpnl );
        }

        // BEFORE_LINE_BEGINS puts the grid on the leading edge, so it keeps its preferred width
        // instead of stretching across the panel.
        add( jpnlControl, BorderLayout.BEFORE_LINE_BEGINS );
    }

    /**
     * Relies on the properties panel existing, which the constructor's addPanels call guarantees.
     */
    public void setControllerTabbedPane( JTabbedPane jtp, int tabNumber )
    {
        m_PropertiesPanel.setControllerTabbedPane( jtp, tabNumber );
    }
}
