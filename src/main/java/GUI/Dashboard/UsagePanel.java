/*
 * Dashboard card that adds up the sizes of the controller's physical drives into two totals,
 * configured and unconfigured, and shows each as text from KernelConstants.getConvertedSize.
 */
package GUI.Dashboard;

import GUIHelper.AdapterHelper;
import GUIHelper.PhysicalDriveHelper;

import Services.KernelConstants;

import Utils.Resource;

import java.util.List;

/**
 * Usage card: the configured and the unconfigured capacity of the controller's drives.
 */
public class UsagePanel extends DashboardCard
{
    public UsagePanel( AdapterHelper adapHelper )
    {
        super( adapHelper );

        updatePanel();
    }

    public void updatePanel()
    {
        startPanel( Resource.getString( "USAGE_TEXT", "Usage" ) );

        // Block counts; both start at zero, so a controller with no drives shows two zero
        // capacities.
        long configured = 0;
        long unconfigured = 0;
        List drives = m_adapHelper.getPhysicalDriveHelpers();
        for( int i = 0; i < drives.size(); i++ )
        {
            PhysicalDriveHelper drive = (PhysicalDriveHelper)drives.get( i );
            // Only unconfigured good drives count as unconfigured; every other drive counts as
            // configured. Example: drives of 100, 200 and 300 blocks with only the 200 one
            // unconfigured good give 400 configured and 200 unconfigured.
            if( drive.isUnconfiguredGood() )
            {
                unconfigured += drive.getSizeInBlocks();
            }
            else
            {
                configured += drive.getSizeInBlocks();
            }
        }
        addRow( Resource.getString( "CONFIGURED_CAPACITY_TEXT", "Configured capacity" ) + ": "
                + KernelConstants.getConvertedSize( configured ) );
        addRow( Resource.getString( "UNCONFIGURED_CAPACITY_TEXT", "Unconfigured capacity" ) + ": "
                + KernelConstants.getConvertedSize( unconfigured ) );
    }
}
