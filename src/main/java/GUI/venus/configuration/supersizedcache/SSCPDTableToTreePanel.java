/*
 * Left half of the drive group page: a one-column table of the controller's unconfigured good SSDs
 * and an Add button that moves the selected ones into the last drive group node of the
 * SSCDriveGroupsTreePanel. The table model wraps m_unconfiguredGoodPdList directly, so removing
 * drives from that list and firing a data change is what takes them off the table. The inner
 * UnconfiguredDrivesDisabler keeps a set of drives that may not be added now; the renderer greys
 * them and addSelectedDrives skips them.
 */
package GUI.venus.configuration.supersizedcache;

import GUI.venus.configuration.ArrayTableModel;
import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.PhysicalDriveHelper;

import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The table of the controller's unconfigured good SSDs, and the Add button that moves the selected
 * ones into the last drive group of the tree.
 */
public class SSCPDTableToTreePanel extends JPanel {

    JTable                              m_unconfiguredDrivesTable = null;

    JButton                             m_addButton               = new JButton(
            Resource.getString("SSC_ADD_DRIVES_TEXT", "Add >")); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * The list the table model shows; filled once in the constructor, and addSelectedDrives
     * removes from it.
     */
    private ArrayList                   m_unconfiguredGoodPdList  = new ArrayList();

    private ArrayTableModel             m_tableModel              = new ArrayTableModel(m_unconfiguredGoodPdList);

    private UnconfiguredDrivesDisabler  m_disabler                = new UnconfiguredDrivesDisabler();

    private SSCDriveGroupsTreePanel     m_dgTreePanel             = null;

    public SSCPDTableToTreePanel(AdvanceConfigEngine engine, SSCDriveGroupsTreePanel dgTreePanel,
            DefaultWizardPage wizardPage)
    {
        super(new BorderLayout());
        m_dgTreePanel = dgTreePanel;

        // Drives come from AdvanceConfigEngine.getAdapterHelper, the controller of the most
        // recently constructed engine.
        List drives = AdvanceConfigEngine.getAdapterHelper().getPhysicalDriveHelpers();
        for(int i = 0; i < drives.size(); i++)
        {
            PhysicalDriveHelper drive = (PhysicalDriveHelper) drives.get(i);
            // Only unconfigured good SSDs can join a drive group, so every other drive is left out
            // of the table.
            if(drive.isUnconfiguredGood() && drive.isSSD())
            {
                m_unconfiguredGoodPdList.add(drive);
            }
        }

        m_unconfiguredDrivesTable = new JTable(m_tableModel);
        m_unconfiguredDrivesTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
        {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column)
            {
                // Set for Object.class, which covers the single column since AbstractTableModel
                // reports Object as the column class; value is the drive itself, so it can be
                // looked up in the disabled set.
                Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
                        column);
                // A disabled drive is greyed.
                comp.setEnabled(!m_disabler.m_disabledDrives.contains(value));
                return comp;
            }
        });
        JScrollPane tableScrollPane = new JScrollPane(m_unconfiguredDrivesTable);
        tableScrollPane.setPreferredSize(new Dimension(250, 200));
        add(tableScrollPane, BorderLayout.CENTER);
        add(m_addButton, BorderLayout.EAST);

        m_addButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addSelectedDrives();
            }
        });
    }

    /**
     * Moves the selected drives, but the disabled ones, into the last drive group node through the
     * tree model, so that the model's listeners hear it.
     */
    private void addSelectedDrives()
    {
        // The model is taken from the tree so that nodes go in through insertNodeInto and the tree
        // hears of them.
        DefaultTreeModel treeModel = (DefaultTreeModel) m_dgTreePanel.getDriveGroupsTree().getModel();
        // Drives go into the last drive group node, the one being filled; the tree must already
        // hold one, since getLastChild throws on a root with no children.
        DefaultMutableTreeNode dgNode = m_dgTreePanel.getLastDgNode();
        // Rows are read before the list shrinks, so each index still points at the drive the user
        // selected.
        int[] rows = m_unconfiguredDrivesTable.getSelectedRows();
        ArrayList addedDrives = new ArrayList();
        for(int i = 0; i < rows.length; i++)
        {
            Object drive = m_tableModel.getValueAt(rows[i], 0);
            if(!m_disabler.m_disabledDrives.contains(drive))
            {
                treeModel.insertNodeInto(new DefaultMutableTreeNode(drive), dgNode, dgNode.getChildCount());
                addedDrives.add(drive);
            }
        }
        // Removing after the loop keeps the row indexes valid during it. Example: with rows 1 and
        // 3 selected and the drive of row 1 disabled, only the drive of row 3 moves to the tree
        // and leaves the list.
        m_unconfiguredGoodPdList.removeAll(addedDrives);
        // The model does not watch the list, so the table needs this event to drop the moved rows.
        m_tableModel.fireTableDataChanged();
        // Expanding shows the newly inserted drive nodes under their group.
        m_dgTreePanel.getDriveGroupsTree().expandPath(new TreePath(dgNode.getPath()));
    }

    /**
     * @return The unconfigured good SSDs still in the table.
     */
    public List getUnconfiguredGoodPdList()
    {
        return m_unconfiguredGoodPdList;
    }

    public UnconfiguredDrivesDisabler getUnconfiguredDrivesDisabler()
    {
        return m_disabler;
    }

    /**
     * Keeps the drives of the table that cannot be added now.
     */
    public class UnconfiguredDrivesDisabler {

        /**
         * Drives that the renderer greys and addSelectedDrives skips; the outer class reads this
         * set directly.
         */
        private HashSet m_disabledDrives = new HashSet();

        /**
         * Enables every drive again.
         */
        public void reset()
        {
            m_disabledDrives.clear();
            // Repaints so the renderer stops greying the drives.
            m_unconfiguredDrivesTable.repaint();
        }

        /**
         * Enables (true) or disables (false) the listed drives that are not PI capable.
         */
        public void protectedTrigger(List drives, boolean enable)
        {
            for(int i = 0; i < drives.size(); i++)
            {
                PhysicalDriveHelper drive = (PhysicalDriveHelper) drives.get(i);
                // PI capable drives are never put into the set here, so a protected group can
                // still take them. Example: disabling a list of three drives, one of them PI
                // capable, puts the other two in the set.
                if(drive.isPICapable())
                {
                    continue;
                }
                if(enable)
                {
                    m_disabledDrives.remove(drive);
                }
                else
                {
                    m_disabledDrives.add(drive);
                }
            }
            // Repaints so the grey state follows the set at once.
            m_unconfiguredDrivesTable.repaint();
        }
    }
}
