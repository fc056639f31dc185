/*
 * Builds the content of the CacheCade drive group wizard page. It lays out a table of unconfigured
 * drives beside a drive group tree. When protection information is enabled on both the controller
 * and in MFC, it also adds a protection level combo box with a description label. The tree panel
 * is created first and handed to the table panel, and both share the same combo box and wizard
 * page. Choosing a protection level clears the table selection, refreshes the description and
 * resets the drive disabler, reapplying its protected filter when Protected is picked.
 */
package GUI.venus.configuration.supersizedcache;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;

import Utils.Resource;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * The class takes care of implmentation of all the user customizable settings for the Drive Group creation wizard
 * page.
 */
public class SSCAdvancedDriveGroupSettings {

    private AdapterHelper            m_AdapterHelper         = null;
    private DefaultWizardPage        m_defWizardPage         = null;

    private SSCPDTableToTreePanel    m_pdTableToTreePanel    = null;
    private SSCDriveGroupsTreePanel  m_dgTreePanel           = null;
    /**
     * Created at field initialisation so it can be passed to the drive group tree panel before the
     * layout code sets its model and renderer.
     */
    private JComboBox                 m_protectionCombobox    = new JComboBox();
    private JLabel                   m_protectionDesc        = null;

    private JPanel                   m_contentPanel          = null;

    private AdvanceConfigEngine      m_engine                = null;

    private byte                     mfcDisablePI            = 1;

    public final static byte        PROTECTION_SELECT       = 0;        //Select combobox index in Protection level combobox

    public final static byte        PROTECTED               = 1;        //Protected option in the Protection level combobox;

    /**
     * All layout work happens in initialise, so getContentPanel and getDgTreePanel return built
     * components as soon as construction ends.
     */
    public SSCAdvancedDriveGroupSettings(AdvanceConfigEngine engine, DefaultWizardPage panel)
    {
        m_engine = engine;
        m_AdapterHelper = AdvanceConfigEngine.getAdapterHelper();
        m_defWizardPage = panel;
        initialise();
    }

    /**
     * Initialises all the sub panels in the wizard panel.
     */
    public void initialise()
    {
        // The tree panel must exist before the table panel, whose constructor takes it.
        this.m_dgTreePanel = new SSCDriveGroupsTreePanel(m_AdapterHelper, m_defWizardPage,
                m_protectionCombobox);
        this.m_pdTableToTreePanel = new SSCPDTableToTreePanel(m_engine, m_dgTreePanel, m_defWizardPage);
        m_dgTreePanel.addDriveGroupNodeToTree();
        m_contentPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        // Preferred size for the protection combo box only.
        Dimension size = new Dimension(230, 25);

        try
        {
            // Changes the application-wide look and feel; any failure is swallowed and the current
            // one stays.
            UIManager.setLookAndFeel(WindowsLookAndFeel.class.getName());
        }
        catch(Exception e)
        {
            //Leave feel as default
        }

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;

        c.gridy = 0;
        c.gridx = 0;
		// Resource.getResourceMnemonic splits the label into the displayed text at index 0 and,
		// when the array has two entries, a mnemonic taken from the first character of index 1.
		String[] strMnemonics = Resource.getResourceMnemonic(Resource.getString("", //$NON-NLS-1$
						"Protected Cachecade")); //$NON-NLS-1$
		JLabel lblProtLevelInfo = new JLabel(strMnemonics[0]);
		
		if(strMnemonics.length == 2)
			lblProtLevelInfo.setDisplayedMnemonic(strMnemonics[1].charAt(0));
		// isPICapablePossible decides whether the Protected item is offered; when it is false the
		// combo box holds only Select.
		ProtectionComboBoxModel protectionModel = new ProtectionComboBoxModel(m_dgTreePanel.isPICapablePossible());
        m_protectionCombobox.setPreferredSize(size);
        m_protectionCombobox.setModel(protectionModel);
        m_protectionCombobox.setRenderer(new ProtectionComboBoxRenderer());
        lblProtLevelInfo.setLabelFor(m_protectionCombobox);
        
        // The initial selection is the first item, PROTECTION_SELECT, so the description starts
        // with the Select text.
        m_protectionDesc = new JLabel(getProtectionDescription(((Byte) m_protectionCombobox
                .getSelectedItem()).byteValue()));

        // The protection row is laid out only when both checks pass. Otherwise the combo box and
        // description still exist but are never added, and the drive panels land on row 1 instead
        // of row 3.
        if(m_AdapterHelper.isPIEnabledOnController() && m_AdapterHelper.isPIEnabledInMfc())
        {
        	
        	
        c.gridy++;
        c.gridx = 0;
        c.insets = new Insets(0, 10, 0, 0);
        
		m_contentPanel.add(lblProtLevelInfo, c);
		c.gridy++;
		m_contentPanel.add(m_protectionCombobox, c);
        // The description sits in column 1, on the same row as the combo box.
        c.gridx = 1;

        m_contentPanel.add(m_protectionDesc, c);
        		        	
        }

        // Insets are set again here because the protection branch, which also sets them, may have
        // been skipped.
        c.insets = new Insets(0, 10, 0, 0);
        c.gridy++;
        c.gridx = 0;
        m_contentPanel.add(m_pdTableToTreePanel, c);
        c.gridx = 1;
        m_contentPanel.add(m_dgTreePanel, c);

        // The last drive group node in the tree gets raid level 0 as its starting value.
        DriveGroup dg = (DriveGroup) (m_dgTreePanel.getLastDgNode()).getUserObject();
        dg.setRaidLevel((byte) 0);

        m_protectionCombobox.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e)
            {


                // Clearing the table selection first keeps drives chosen under the old protection
                // level from carrying over.
                m_pdTableToTreePanel.m_unconfiguredDrivesTable.clearSelection();
                // The selected index can stand in for the Byte value because the model adds items
                // in value order: index 0 holds PROTECTION_SELECT and index 1 holds PROTECTED.
                m_protectionDesc.setText(getProtectionDescription(m_protectionCombobox
                        .getSelectedIndex()));
                m_dgTreePanel.getLastDgObject();
                // reset runs on every change, so filtering from an earlier Protected choice is
                // undone before protectedTrigger may be applied again.
                m_pdTableToTreePanel.getUnconfiguredDrivesDisabler().reset();
                if(m_protectionCombobox.getSelectedIndex() == PROTECTED)
                {
                    m_pdTableToTreePanel.getUnconfiguredDrivesDisabler().protectedTrigger(
                            m_pdTableToTreePanel.getUnconfiguredGoodPdList(), false);
                }

            }

        });
    }

    /**
     * @return The various panels are added into this common content panel.
     */
    public JPanel getContentPanel()
    {
        return m_contentPanel;
    }

    /**
     * @return The Drive Group Panel reference.
     */
    public SSCDriveGroupsTreePanel getDgTreePanel()
    {
        return m_dgTreePanel;
    }

    /**
     * Based on the index of the item selected from the Protection Level combo box, returns the description text
     * corresponding to the respective level.
     *
     * @param index Selected item index.
     */
    public String getProtectionDescription(int index)
    {
        // Any index other than 0 or 1, such as -1 when nothing is selected, gives an empty string.
        switch(index)
        {
            case PROTECTION_SELECT:
                return Resource
                        .getString("", //$NON-NLS-1$
                                "<html>This option ensures that the system will inherit the controller <br>power save mode.</html>"); //$NON-NLS-1$
            case PROTECTED:
                return Resource
                        .getString("", //$NON-NLS-1$
                                "<html>This option ensures that the system will inherit the controller <br>power.</html>"); //$NON-NLS-1$

            default:
                return ""; //$NON-NLS-1$
        }
    }

    /**
     * Class implements the DefaultComboBoxModel to set the items in the protection level combo box. Provides the
     * <code>updateModel()</code> method to update the items at runtime.
     *
     */
    public class ProtectionComboBoxModel extends DefaultComboBoxModel {

        public ProtectionComboBoxModel(boolean isPIMask)
        {
            super();
            updateModel(isPIMask);

        }

        /**
         * Clearing first lets updateModel be called again with a new flag without duplicating
         * items. For example, true yields [0, 1] and false yields [0].
         */
        public void updateModel(boolean isPIMask)
        {
            if(getSize() > 0)
                removeAllElements();

            addElement(new Byte(PROTECTION_SELECT));
            if(isPIMask)
            {
                addElement(new Byte(PROTECTED));
            }
        }
    }

    /**
     * Class to set the description for the items in the protection level combo box.
     *
     */
    public class ProtectionComboBoxRenderer extends DefaultListCellRenderer {

        public Component getListCellRendererComponent(JList list, Object value, int index,
                boolean isSelected, boolean cellHasFocus)
        {

            JLabel lblComp = (JLabel) super.getListCellRendererComponent(list, value, index,
                    isSelected, cellHasFocus);
            // Values other than the two known constants keep the text set by the superclass, and a
            // null value is left exactly as the superclass rendered it.
            if(value != null)
            {
                byte val = ((Byte) value).byteValue();

                switch(val)
                {
                    case PROTECTION_SELECT:
                        lblComp.setText(Resource.getString("", "Select")); //$NON-NLS-1$ //$NON-NLS-2$
                        break;
                    case PROTECTED:
                        lblComp.setText(Resource.getString("", "Protected")); //$NON-NLS-1$ //$NON-NLS-2$
                        break;
                }

            }
            return lblComp;
        }

    }
}
