package GUI.venus.configuration.supersizedcache;

import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;
import GUIHelper.PhysicalDriveHelper;

import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The drive groups being created, as a tree: drive group nodes holding a DriveGroup, and under them
 * drive nodes holding a PhysicalDriveHelper. The last drive group is the one being filled.
 */
public class SSCDriveGroupsTreePanel extends JPanel {

    private AdapterHelper            m_adapterHelper           = null;

    private DefaultMutableTreeNode   m_rootNode                = new DefaultMutableTreeNode(
            Resource.getString("SSC_DRIVE_GROUPS_TEXT", "Drive Groups")); //$NON-NLS-1$ //$NON-NLS-2$

    private DefaultTreeModel         m_treeModel               = new DefaultTreeModel(m_rootNode);

    private JTree                    m_driveGroupsTree         = new JTree(m_treeModel);

    JButton                          m_createDriveGroupButton  = new JButton(
            Resource.getString("SSC_CREATE_DRIVE_GROUP_TEXT", "Create Drive Group")); //$NON-NLS-1$ //$NON-NLS-2$

    public SSCDriveGroupsTreePanel(AdapterHelper adapterHelper, final DefaultWizardPage wizardPage,
            final JComboBox protectionCombobox)
    {
        super(new BorderLayout());
        m_adapterHelper = adapterHelper;

        JScrollPane treeScrollPane = new JScrollPane(m_driveGroupsTree);
        treeScrollPane.setPreferredSize(new Dimension(250, 200));
        add(treeScrollPane, BorderLayout.CENTER);
        add(m_createDriveGroupButton, BorderLayout.SOUTH);

        m_createDriveGroupButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Only a drive group that holds a drive is completed; an empty one stays as it is.
                if(getLastDgNode().getChildCount() > 0)
                {
                    DriveGroup dg = getLastDgObject();
                    dg.setCompleted(true);
                    dg.setPIEnabled(protectionCombobox.getSelectedIndex() == SSCAdvancedDriveGroupSettings.PROTECTED);
                    wizardPage.setNextButtonStatus(true);
                    addDriveGroupNodeToTree();
                }
            }
        });
    }

    public JTree getDriveGroupsTree()
    {
        return m_driveGroupsTree;
    }

    public DefaultMutableTreeNode getRootNode()
    {
        return m_rootNode;
    }

    public DefaultMutableTreeNode getLastDgNode()
    {
        return (DefaultMutableTreeNode) m_rootNode.getLastChild();
    }

    public DriveGroup getLastDgObject()
    {
        return (DriveGroup) getLastDgNode().getUserObject();
    }

    /**
     * Appends a new, empty drive group to the tree.
     */
    public void addDriveGroupNodeToTree()
    {
        DefaultMutableTreeNode dgNode = new DefaultMutableTreeNode(new DriveGroup(Resource.getString(
                "SSC_DRIVE_GROUP_TEXT", "Drive Group") + " " + m_rootNode.getChildCount())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        m_treeModel.insertNodeInto(dgNode, m_rootNode, m_rootNode.getChildCount());
        m_driveGroupsTree.scrollPathToVisible(new TreePath(dgNode.getPath()));
    }

    /**
     * @return True when at least one unconfigured good SSD of the controller is PI capable.
     */
    public boolean isPICapablePossible()
    {
        List drives = m_adapterHelper.getPhysicalDriveHelpers();
        for(int i = 0; i < drives.size(); i++)
        {
            PhysicalDriveHelper drive = (PhysicalDriveHelper) drives.get(i);
            if(drive.isUnconfiguredGood() && drive.isSSD() && drive.isPICapable())
            {
                return true;
            }
        }
        return false;
    }
}
