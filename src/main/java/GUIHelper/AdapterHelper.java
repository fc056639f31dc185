package GUIHelper;

import SASKernel.SASAdapter.SASAdapter;

import java.util.ArrayList;

/**
 * One controller of the server, as the dashboard and the wizards show it.
 */
public class AdapterHelper
{
    private SASAdapter m_adapter = null;

    private ArrayList  m_physicalDriveHelpers = new ArrayList();

    public AdapterHelper( SASAdapter adapter )
    {
        m_adapter = adapter;

        SASAdapter.Drive[] drives = m_adapter.getPhysicalDrives();
        for( int i = 0; i < drives.length; i++ )
        {
            m_physicalDriveHelpers.add( new PhysicalDriveHelper( drives[ i ] ) );
        }
    }

    /**
     * @return The SASAdapter of this controller.
     */
    public Object getDeviceObject()
    {
        return m_adapter;
    }

    public String getText()
    {
        return m_adapter.getName();
    }

    /**
     * @return The class path of the icon for the controller's current status.
     */
    public String getDashboardStatusIcon()
    {
        if( m_adapter.isOptimal() )
        {
            return "images/dashboard/optimal.png";
        }
        return "images/dashboard/degraded.png";
    }

    public boolean isPIEnabledOnController()
    {
        return m_adapter.isPIEnabled();
    }

    public boolean isPIEnabledInMfc()
    {
        return m_adapter.isPIEnabledInMfc();
    }

    /**
     * @return The controller's physical drives, one PhysicalDriveHelper each.
     */
    public ArrayList getPhysicalDriveHelpers()
    {
        return m_physicalDriveHelpers;
    }
}
