/*
 * Dashboard card with one link row that opens the three-page SSD caching wizard for this card's
 * controller. updatePanel, run once from the constructor, rebuilds the card through
 * DashboardCard.startPanel and addRow. A click on the link builds fresh wizard data around a new
 * AdvanceConfigEngine and shows a WizardDialog owned by the window that holds the card.
 */
package GUI.Dashboard;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.supersizedcache.SSCConfigSummaryPage;
import GUI.venus.configuration.supersizedcache.SSCDriveGroupCreationPage;
import GUI.venus.configuration.supersizedcache.SSCVirtualDriveCreationPage;
import GUI.venus.wizard.DefaultWizardPage;
import GUI.venus.wizard.WizardDialog;

import GUIHelper.AdapterHelper;

import Utils.Resource;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Actions card: a link that opens the SSD caching wizard for this controller.
 */
public class ActionsPanel extends DashboardCard
{
    public ActionsPanel( AdapterHelper adapHelper )
    {
        super( adapHelper );

        updatePanel();
    }

    public void updatePanel()
    {
        startPanel( Resource.getString( "ACTIONS_TEXT", "Actions" ) );

        // The link text is the title of a throwaway drive group page, so the link reads the same
        // as the wizard's first page title.
        String createSSC = new SSCDriveGroupCreationPage().getTitle();
        JLabel jCreateSSC = addRow( "<html><body><a href=\"" + createSSC + "\">" + createSSC + "</a></body></html>" );

        jCreateSSC.addMouseListener( new MouseAdapter()
        {
            public void mouseClicked( MouseEvent evt )
            {
                // Each click makes new wizard data and a new engine, so drive groups from an
                // earlier run of the wizard are not carried over.
                HashMap wizardData = new HashMap();
                // The new engine also becomes the one whose controller
                // AdvanceConfigEngine.getAdapterHelper returns.
                wizardData.put( "AdvanceConfigEngine", new AdvanceConfigEngine( m_adapHelper ) );
                new WizardDialog( SwingUtilities.getWindowAncestor( ActionsPanel.this ), wizardData,
                        new DefaultWizardPage[] { new SSCDriveGroupCreationPage(),
                                new SSCVirtualDriveCreationPage(), new SSCConfigSummaryPage() } ).setVisible( true );
            }

            public void mouseEntered( MouseEvent evt )
            {
                // Setting the cursor once on entry is enough, since a component's cursor shows
                // only while the pointer is over it.
                evt.getComponent().setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
            }
        } );
    }
}
