/*
 * Dashboard card showing the controller's name and whether its SASAdapter reports it optimal or
 * degraded. Once setControllerTabbedPane has named its tab, each updatePanel also replaces that
 * tab's icon with the helper's dashboard status icon, so the tab follows the card.
 */
package GUI.Dashboard;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import Utils.Resource;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

/**
 * Properties card: the controller's name and status. Once it knows its tab, each rebuild also sets
 * the tab's status icon.
 */
public class PropertiesPanel extends DashboardCard
{
    private JTabbedPane m_controllerTabbedPane = null;
    private int         m_tabNumber = 0;

    public PropertiesPanel( AdapterHelper adapHelper )
    {
        super( adapHelper );

        updatePanel();
    }

    public void updatePanel()
    {
        startPanel( Resource.getString( "PROPERTIES_TEXT", "Properties" ) );

        SASAdapter adapter = (SASAdapter)m_adapHelper.getDeviceObject();
        addRow( Resource.getString( "NAME_TEXT", "Name" ) + ": " + m_adapHelper.getText() );
        addRow( Resource.getString( "STATUS_TEXT", "Status" ) + ": " + ( adapter.isOptimal()
                ? Resource.getString( "OPTIMAL_TEXT", "Optimal" ) : Resource.getString( "DEGRADED_TEXT", "Degraded" ) ) );

        // Null in the constructor's first rebuild, which comes before setControllerTabbedPane can
        // be called, so that rebuild sets no icon.
        if( m_controllerTabbedPane != null )
        {
            m_controllerTabbedPane.setIconAt( m_tabNumber,
                    new ImageIcon( ClassLoader.getSystemResource( m_adapHelper.getDashboardStatusIcon() ) ) );
        }
    }

    /**
     * Takes effect from the next updatePanel; this call does not set the icon itself.
     */
    public void setControllerTabbedPane( JTabbedPane jtp, int tabNumber )
    {
        m_controllerTabbedPane = jtp;
        m_tabNumber = tabNumber;
    }
}
