/*
 * Drives the SSD caching wizard's three pages inside a WizardDialog, built as the Actions link
 * builds it, for controller 0 of the controller file. The pages share an AdvanceConfigEngine
 * through the data map under the key "AdvanceConfigEngine". Tests select table rows, press the
 * pages' buttons and call onNext directly. They then check the engine's newly created drive
 * groups, the summary text and the refusal messages. KernelConstants.getConvertedSize is also
 * checked at each unit step.
 */
package GUI.venus.configuration.supersizedcache;

import static org.junit.Assert.*;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.Span;
import GUI.venus.wizard.DefaultWizardPage;
import GUI.venus.wizard.WizardDialog;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import Services.KernelConstants;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SSCWizardTest
{
    private AdvanceConfigEngine         m_engine = null;
    /**
     * JUnit 4 builds a new instance for each test method, so every test starts with fresh pages
     * and a fresh engine.
     */
    private SSCDriveGroupCreationPage   m_dgPage = new SSCDriveGroupCreationPage();
    private SSCVirtualDriveCreationPage m_vdPage = new SSCVirtualDriveCreationPage();
    private SSCConfigSummaryPage        m_summaryPage = new SSCConfigSummaryPage();
    private WizardDialog                m_wizard = null;
    private SSCPDTableToTreePanel       m_tablePanel = null;
    private SSCDriveGroupsTreePanel     m_treePanel = null;

    /**
     * Looks only at direct children and returns the first of the type, or null when there is none.
     */
    private static Component find( Container container, Class type )
    {
        for( Component c : container.getComponents() )
        {
            if( type.isInstance( c ) )
            {
                return c;
            }
        }
        return null;
    }

    /** The wizard as the Actions link opens it, for controller 0, on the drive group page. */
    @Before
    public void openWizard() throws Exception
    {
        // The engine goes into the map before WizardDialog is built, because the constructor
        // already reinitialises the first page.
        m_engine = new AdvanceConfigEngine( new AdapterHelper( SASAdapter.readControllers( "stubs/controllers.properties" )[ 0 ] ) );
        HashMap data = new HashMap();
        data.put( "AdvanceConfigEngine", m_engine );
        m_wizard = new WizardDialog( null, data, new DefaultWizardPage[] { m_dgPage, m_vdPage, m_summaryPage } );
        m_tablePanel = (SSCPDTableToTreePanel)find( m_dgPage.getContentPanel(), SSCPDTableToTreePanel.class );
        m_treePanel = (SSCDriveGroupsTreePanel)find( m_dgPage.getContentPanel(), SSCDriveGroupsTreePanel.class );
    }

    @After
    public void closeWizard()
    {
        // Disposes of the dialog after each test, so none is left open.
        m_wizard.dispose();
    }

    /** Adds the first two SSDs of the table to a drive group, creates it and goes Next. */
    private void createDriveGroup()
    {
        // Both ends of the interval are included, so rows 0 and 1 are selected.
        m_tablePanel.m_unconfiguredDrivesTable.setRowSelectionInterval( 0, 1 );
        m_tablePanel.m_addButton.doClick();
        m_treePanel.m_createDriveGroupButton.doClick();
        // Calls onNext as the Next button would, moving on to the virtual drive page.
        m_dgPage.onNext();
    }

    @Test
    public void driveGroupPageRegistersCompletedGroupsOnce()
    {
        JTable table = m_tablePanel.m_unconfiguredDrivesTable;
        // Four unconfigured drives are listed at first. Creating a group with no drives adds one
        // tree node, which is not completed.
        assertEquals( 4, table.getRowCount() );
        m_treePanel.m_createDriveGroupButton.doClick();
        assertEquals( 1, m_treePanel.getRootNode().getChildCount() );
        assertFalse( m_treePanel.getLastDgObject().isCompleted() );

        // Protected leaves only the two PI capable SSDs to add.
        ( (JComboBox)find( m_dgPage.getContentPanel(), JComboBox.class ) ).setSelectedIndex( SSCAdvancedDriveGroupSettings.PROTECTED );
        // All four rows are selected, but only two are added: the table keeps 2 rows and the group
        // node gets 2 children.
        table.setRowSelectionInterval( 0, 3 );
        m_tablePanel.m_addButton.doClick();
        assertEquals( 2, table.getRowCount() );
        assertEquals( 2, m_treePanel.getLastDgNode().getChildCount() );
        m_treePanel.m_createDriveGroupButton.doClick();

        // Calling onNext twice must still leave one registered group, with one span of two drives
        // and PI enabled.
        m_dgPage.onNext();
        m_dgPage.onNext();
        List dgs = m_engine.getNewlyCreatedDriveGroups();
        assertEquals( 1, dgs.size() );
        DriveGroup dg = (DriveGroup)dgs.get( 0 );
        assertTrue( dg.isCompleted() && dg.isSSC() && dg.isPIEnabled() );
        assertEquals( 1, dg.getSpans().size() );
        assertEquals( 2, ( (Span)dg.getSpans().get( 0 ) ).getNumberOfDrives() );
    }

    @Test
    public void summaryShowsTheGroupAndItsVirtualDrive()
    {
        createDriveGroup();
        m_vdPage.m_nameField.setText( "Cache0" );
        // The capacity is in MB: 102400 / 1024 gives the 100.000 GB the summary shows.
        m_vdPage.m_capacityField.setText( "102400" );
        m_vdPage.m_createButton.doClick();
        m_vdPage.onNext();

        String summary = m_summaryPage.m_summaryText.getText();
        // Two drives give 200.000 GB in total; after the 100 GB virtual drive, 100.000 GB is free.
        // Data Protection reads Disabled because this group was not set to Protected.
        assertTrue( summary, summary.contains( "name:\tDrive Group 0\nNumber of drives used:\t\t\t\t2\n"
                + "Total capacity:\t\t\t\t\t200.000 GB\nFree capacity:\t\t\t\t\t100.000 GB\n"
                + "Data Protection\t\t\t\tDisabled\n" ) );
        assertTrue( summary, summary.contains( "Virtual Drive 1 name:\tCache0\nCapacity:\t\t\t\t\t100.000 GB" ) );
    }

    @Test
    public void virtualDriveStepRefusesBadValuesAndSizesHaveUnits()
    {
        createDriveGroup();
        DriveGroup dg = (DriveGroup)m_engine.getNewlyCreatedDriveGroups().get( 0 );
        // Each pair is name and capacity: an empty name, zero capacity, and 204801 MB, one more
        // than the group's 204800 MB (200 GB). Each must leave the group with no virtual drive and
        // show a message starting with "Enter".
        String[][] refused = { { "", "1024" }, { "Cache0", "0" }, { "Cache0", "204801" } };
        for( int i = 0; i < refused.length; i++ )
        {
            m_vdPage.m_nameField.setText( refused[ i ][ 0 ] );
            m_vdPage.m_capacityField.setText( refused[ i ][ 1 ] );
            m_vdPage.m_createButton.doClick();
            assertTrue( dg.getVirtualDrives().isEmpty() );
            assertTrue( m_vdPage.m_messageLabel.getText().startsWith( "Enter" ) );
        }

        // 1024 / 2048 = 0.5 MB stays in MB. 2097152 / 2048 = 1024 MB gives 1 GB, and 2147483648 /
        // 2048 = 1048576 MB gives 1 TB; the L is needed because that value is above
        // Integer.MAX_VALUE.
        assertEquals( "0.500 MB", KernelConstants.getConvertedSize( 1024 ) );
        assertEquals( "1.000 GB", KernelConstants.getConvertedSize( 2097152 ) );
        assertEquals( "1.000 TB", KernelConstants.getConvertedSize( 2147483648L ) );
    }
}
