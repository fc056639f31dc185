/*
 * Dashboard card with one row per premium feature of the controller's SASAdapter, each marked
 * enabled or disabled.
 */
package GUI.Dashboard;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import Utils.Resource;

/**
 * Features card: each premium feature of the controller, enabled or disabled.
 */
public class FeaturesPanel extends DashboardCard
{
    public FeaturesPanel( AdapterHelper adapHelper )
    {
        super( adapHelper );

        updatePanel();
    }

    public void updatePanel()
    {
        startPanel( Resource.getString( "FEATURES_TEXT", "Features" ) );

        SASAdapter adapter = (SASAdapter)m_adapHelper.getDeviceObject();
        String[] features = adapter.getPremiumFeatures();
        for( int i = 0; i < features.length; i++ )
        {
            // The feature's array index is also its number for isPremiumFeatureEnabled, so
            // features[2] is shown with the state of feature 2.
            addRow( features[ i ] + ": " + ( adapter.isPremiumFeatureEnabled( i )
                    ? Resource.getString( "ENABLED_TEXT", "Enabled" ) : Resource.getString( "DISABLED_TEXT", "Disabled" ) ) );
        }
    }
}
