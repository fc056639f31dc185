/*
 * Shows one tab per controller of a server, each tab holding a scrollable ControllerTabPanel built
 * from that controller's AdapterHelper. updateControllerTabs discards the current contents and
 * builds a fresh tabbed pane and fresh controller panels from the given ServerObjectHelper. Tab
 * sizes and scrollbar policies are derived from MainFrame.SCREEN_SIZE. Tab icons come from
 * classpath resource paths supplied by each AdapterHelper.
 */
package GUI.Dashboard;

import GUI.MainFrame;

import GUIHelper.AdapterHelper;
import GUIHelper.ServerObjectHelper;

import Utils.CustomTabbedPane;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;

public class DashboardPanel extends JPanel
{

    /** ServerObjectHelper instance */
    private ServerObjectHelper m_servObjHelper = null;

    /**
     * Replaced by a new pane on every updateControllerTabs call, so a reference taken earlier from
     * getControllerTabbedPane no longer shows the current tabs.
     */
    CustomTabbedPane m_controllerTabbedPane = null;

    public DashboardPanel( ServerObjectHelper servObjHelper )
    {
        m_servObjHelper = servObjHelper;

        updateControllerTabs( m_servObjHelper );
    }

    public ServerObjectHelper getServerObjectHelper()
    {
        return m_servObjHelper;
    }

    /**
     * Nothing from a previous call is reused: every controller panel and the tabbed pane are
     * recreated.
     */
    public void updateControllerTabs( ServerObjectHelper servObjHelper )
    {
        removeAll();

        m_servObjHelper  = servObjHelper;

        setBackground( Color.WHITE );

        JPanel jpnl = new JPanel();
        jpnl.setLayout( new BorderLayout() );

        //if controller tabs have to be set
        AdapterHelper[] adapHelpers = m_servObjHelper.getAdapterHelpers();

        int numControllers = adapHelpers.length;
        ControllerTabPanel[] contrTabPanels = new ControllerTabPanel[ numControllers ];
        m_controllerTabbedPane = new CustomTabbedPane();

        for( int i = 0; i < numControllers; i++ )
        {
            contrTabPanels[ i ] = new ControllerTabPanel( adapHelpers[ i ] );

            int tabHeight = 0;
            JScrollPane controllerScrollPane = new JScrollPane( contrTabPanels[ i ]);

            // On short screens the tab shrinks and always scrolls vertically. Example: height 768
            // gives 768 - 320 = 448 < 450, so tabHeight is 768 - 372 = 396; height 1080 gives 760,
            // so tabHeight is fixed at 450.
            if( MainFrame.SCREEN_SIZE.height - 320 < 450 )
            {
                tabHeight = MainFrame.SCREEN_SIZE.height - 372;
                controllerScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            }
            else
            {
                tabHeight = 450;
            }

            // Screens narrower than 1046 pixels always show a horizontal scrollbar.
            if( MainFrame.SCREEN_SIZE.width < 1046 )
            {
                controllerScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            }

            controllerScrollPane.setPreferredSize( new Dimension (MainFrame.SCREEN_SIZE.width, tabHeight) );
            controllerScrollPane.setBackground( Color.WHITE );

            String tabName = Resource.getString( "CONTROLLER_TEXT", "Controller:" ) + " " + adapHelpers[ i ].getText();

            // The tab name is used both as the title and as the tooltip.
            m_controllerTabbedPane.addTab( tabName,
            getImageIcon( adapHelpers[i].getDashboardStatusIcon() ),
            controllerScrollPane,
            tabName );

            // Tab index i matches insertion order, so the controller panel can address its own tab
            // in the pane.
            contrTabPanels[ i ].setControllerTabbedPane( m_controllerTabbedPane , i );
        }
        // Width is forced to the full screen width while keeping the pane's computed preferred
        // height.
        m_controllerTabbedPane.setPreferredSize( new Dimension( MainFrame.SCREEN_SIZE.width, m_controllerTabbedPane.getPreferredSize().height ) );

        jpnl.add( m_controllerTabbedPane, BorderLayout.WEST );

        setLayout( new BorderLayout() );
        add( jpnl, BorderLayout.NORTH );
    }

    public JTabbedPane getControllerTabbedPane()
    {
        return m_controllerTabbedPane;
    }

    /**
     * Any exception while loading yields null, which addTab accepts as a tab with no icon.
     */
    public ImageIcon getImageIcon( String resourcePath )
    {
        try
        {
            URL imageResource = ClassLoader.getSystemResource( resourcePath );
            return new ImageIcon( Toolkit.getDefaultToolkit().getImage( imageResource ) );
        }
        catch( Exception e )
        {
            return null;
        }
    }
}
