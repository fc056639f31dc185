/*
 * Wizard page where the user builds CacheCade drive groups, showing the content built by
 * SSCAdvancedDriveGroupSettings. reinitialise runs on each visit: it reads the shared
 * AdvanceConfigEngine from wizard data and picks a help page by adapter type. On the first visit
 * it builds the settings and disables Next; on later visits it re-registers the page as a tree
 * model listener. Any change to the drive group tree sets "DGsModified" in wizard data. onNext
 * turns each finished tree group into a single-span drive group and hands it to the engine, and
 * cleanUp detaches the listener.
 */
package GUI.venus.configuration.supersizedcache;

import GUI.venus.configuration.ArrayTableModel;
import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.Span;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import Utils.HelpContext;
import Utils.HelpContextResourse;
import Utils.HelpException;
import Utils.HelpInterface;
import Utils.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The class renders the wizard page which is responsible for receiving user inputs regarding the drive group creations
 * to be carried out.
 */
public class SSCDriveGroupCreationPage extends DefaultWizardPage implements TreeModelListener, HelpInterface {

    private AdapterHelper                       m_adapterHelper                   = null;

    private AdvanceConfigEngine                 m_engine                          = null;

    private ArrayTableModel                     arrayTableModel                   = null;

    private SSCAdvancedDriveGroupSettings         m_sscAdvancedDGSettings             = null;

    public SSCDriveGroupCreationPage()
    {
    	super();
    }

    protected void reinitialise()
    {
        // An earlier page must have stored the engine in wizard data under this key; whatever is
        // stored there is cast directly.
        m_engine = (AdvanceConfigEngine) m_hmWizardData.get("AdvanceConfigEngine"); //$NON-NLS-1$
        m_adapterHelper = AdvanceConfigEngine.getAdapterHelper();
		// Adapter type 1 uses the CacheCade help page; every other type falls back to the IR
		// introduction page.
		if(((SASAdapter) m_adapterHelper.getDeviceObject())
				.getAdapterType() == 1) {
			m_strHelpFileName = "MR_USING_THE_CACHECADE_-_SSD_CACHING_ADVANCED_SOFTWARE";
		} else {
		    m_strHelpFileName = "IR_INTRODUCTION";
		}
        if(m_sscAdvancedDGSettings == null)
        {
            this.m_sscAdvancedDGSettings = new SSCAdvancedDriveGroupSettings(m_engine, this);
            // Next stays disabled on the first visit; later visits leave its state as it is.
            setNextButtonStatus(false);
        }
        else
        {
            // Removed first, so that coming back to the page leaves it attached only once.
            m_sscAdvancedDGSettings.getDgTreePanel().getDriveGroupsTree().getModel()
                    .removeTreeModelListener(this);
            m_sscAdvancedDGSettings.getDgTreePanel().getDriveGroupsTree().getModel()
                    .addTreeModelListener(this);
        }
        try
        {
            // Registers the object for help
            HelpContext.registerHelp(this);
        }
        catch(HelpException e)
        {
            // A help registration failure is only printed, and the page carries on.
            e.printStackTrace();
        }
    }

    public JPanel getContentPanel()
    {
        // Valid only after reinitialise has created the settings object.
        return m_sscAdvancedDGSettings.getContentPanel();
    }

    public String getPageID()
    {
        return "SSCDriveGroupCreationPage"; //$NON-NLS-1$
    }

    public String getTitle()
    {
        return Resource.getString("SSC_DRIVE_GROUP_SELECTION_PAGE_TITLE", //$NON-NLS-1$
                "Create CacheCade\u2122 Drive group"); //$NON-NLS-1$
    }

    public void treeNodesChanged(TreeModelEvent e)
    {
        // All four tree model callbacks set the same flag, so any edit to the tree counts as a
        // modification.
        m_hmWizardData.put("DGsModified", Boolean.valueOf(true)); //$NON-NLS-1$
    }

    public void treeNodesInserted(TreeModelEvent e)
    {
        m_hmWizardData.put("DGsModified", Boolean.valueOf(true)); //$NON-NLS-1$
    }

    public void treeNodesRemoved(TreeModelEvent e)
    {
        m_hmWizardData.put("DGsModified", Boolean.valueOf(true)); //$NON-NLS-1$
    }

    public void treeStructureChanged(TreeModelEvent e)
    {
        m_hmWizardData.put("DGsModified", Boolean.valueOf(true)); //$NON-NLS-1$
    }

    public void onNext()
    {
        DriveGroup ccDgObj = null;
        DefaultMutableTreeNode ccDgNode = null;
        DefaultMutableTreeNode ccDgNodeRoot = null;
        int ccDgNodeSize = 0;
        List dgs = null;

        ccDgNodeRoot = m_sscAdvancedDGSettings.getDgTreePanel().getRootNode();
        // The root must have at least one child, because the last child is read next.
        ccDgNodeSize = ccDgNodeRoot.getChildCount();
        //Eliminating the reference of last drive group created as it has only fake reference and is disabled at the point of selection page.
        ccDgObj = (DriveGroup) (((DefaultMutableTreeNode) ccDgNodeRoot
                .getChildAt((ccDgNodeSize - 1))).getUserObject());
        if (!ccDgObj.isCompleted())
        {
            ccDgNodeSize--;
        }

        // Groups already added on an earlier press of Next are in this list and skipped below, so
        // going back and forward does not register them twice.
        dgs = m_engine.getNewlyCreatedDriveGroups();

        for(int i = 0; i < ccDgNodeSize; i++)
        {
            int ccSize = 0;
            ccDgNode = (DefaultMutableTreeNode) ccDgNodeRoot.getChildAt(i);
            ccDgObj = (DriveGroup) ccDgNode.getUserObject();
            // Only groups with raid level 17 or lower are turned into spans here.
            boolean isCacheCadeDG = ccDgObj.getRaidLevel() <= 17;
            if(((dgs == null) || (dgs.isEmpty()) || (!dgs.contains(ccDgObj)))
                    && isCacheCadeDG)
            {
                // Each child of a drive group node holds a physical drive, and the drives go into
                // the span in tree order.
                ArrayList physicalDrives = new ArrayList();
                ccSize = ccDgNode.getChildCount();

                for(int j = 0; j < ccSize; j++)
                {
                    physicalDrives.add(((DefaultMutableTreeNode) ccDgNode.getChildAt(j)).getUserObject());
                }
                Span span = new Span(ccDgObj, physicalDrives);
                // The span id comes from the engine's array reference.
                span.setSpanId(m_engine.getArrayReference());
                ccDgObj.addSpan(span);
                // Marks the group as SSD caching before registering it with the engine.
                ccDgObj.setisSSC(true);
                m_engine.addNewDriveGroup(ccDgObj);

            }
        }
        // Parent navigation runs only after all groups are registered, so later pages see them.
        super.onNext();
    }

    public void cleanUp()
    {
        // Detaches the listener registered in reinitialise before the parent cleanup runs.
        m_sscAdvancedDGSettings.getDgTreePanel().getDriveGroupsTree().getModel()
                .removeTreeModelListener(this);
        super.cleanUp();
    }

    public String getHelpPage()
    {
        return HelpContextResourse.getHelpPageName(m_strHelpFileName);
    }

}
