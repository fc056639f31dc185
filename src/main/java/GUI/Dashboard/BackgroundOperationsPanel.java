/*
 * Dashboard card that lists, one row each, the background operations the controller's SASAdapter
 * reports; updatePanel runs from the constructor and rebuilds the card.
 */
package GUI.Dashboard;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import Utils.Resource;

/**
 * Background Operations card: each operation in progress on the controller, or None.
 */
public class BackgroundOperationsPanel extends DashboardCard
{
    public BackgroundOperationsPanel( AdapterHelper adapHelper )
    {
        super( adapHelper );

        updatePanel();
    }

    public void updatePanel()
    {
        startPanel( Resource.getString( "BACKGROUND_OPERATIONS_TEXT", "Background Operations" ) );

        String[] operations = ( (SASAdapter)m_adapHelper.getDeviceObject() ).getBackgroundOperations();
        for( int i = 0; i < operations.length; i++ )
        {
            addRow( operations[ i ] );
        }
        // An empty list still gets one row, so the card never shows only its title.
        if( operations.length == 0 )
        {
            addRow( Resource.getString( "NONE_TEXT", "None" ) );
        }
    }
}
