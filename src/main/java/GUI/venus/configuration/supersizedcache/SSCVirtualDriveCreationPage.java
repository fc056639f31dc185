package GUI.venus.configuration.supersizedcache;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.VirtualDrive;
import GUI.venus.wizard.DefaultWizardPage;

import Services.KernelConstants;

import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.text.MessageFormat;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The wizard page that makes the virtual drives on the drive groups of the drive group page.
 */
public class SSCVirtualDriveCreationPage extends DefaultWizardPage {

    private JPanel              m_contentPanel          = new JPanel(new BorderLayout());

    JComboBox                   m_driveGroupCombobox    = new JComboBox();

    JTextField                  m_nameField             = new JTextField(15);

    /** The capacity in MB */
    JTextField                  m_capacityField         = new JTextField(15);

    JButton                     m_createButton          = new JButton(Resource.getString(
            "SSC_CREATE_VIRTUAL_DRIVE_TEXT", "Create Virtual Drive")); //$NON-NLS-1$ //$NON-NLS-2$

    JLabel                      m_messageLabel          = new JLabel(" "); //$NON-NLS-1$

    public SSCVirtualDriveCreationPage()
    {
        super();
        JPanel fieldsPanel = new JPanel(new GridLayout(0, 2, 10, 5));
        fieldsPanel.add(new JLabel(Resource.getString("SSC_DRIVE_GROUP_TEXT", "Drive Group"))); //$NON-NLS-1$ //$NON-NLS-2$
        fieldsPanel.add(m_driveGroupCombobox);
        fieldsPanel.add(new JLabel(Resource.getString("SSC_VD_NAME_TEXT", "Virtual drive name"))); //$NON-NLS-1$ //$NON-NLS-2$
        fieldsPanel.add(m_nameField);
        fieldsPanel.add(new JLabel(Resource.getString("SSC_VD_CAPACITY_TEXT", "Capacity (MB)"))); //$NON-NLS-1$ //$NON-NLS-2$
        fieldsPanel.add(m_capacityField);
        fieldsPanel.add(new JLabel());
        fieldsPanel.add(m_createButton);
        m_contentPanel.add(fieldsPanel, BorderLayout.CENTER);
        m_contentPanel.add(m_messageLabel, BorderLayout.SOUTH);

        m_driveGroupCombobox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                showFreeCapacity();
            }
        });
        m_createButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                createVirtualDrive();
            }
        });
    }

    /**
     * The list of drive groups is built on the first show, and again when the drive group page
     * has changed them.
     */
    protected void reinitialise()
    {
        List dgs = ((AdvanceConfigEngine) m_hmWizardData.get("AdvanceConfigEngine")) //$NON-NLS-1$
                .getNewlyCreatedDriveGroups();
        if(m_driveGroupCombobox.getItemCount() == 0
                || Boolean.TRUE.equals(m_hmWizardData.get("DGsModified"))) //$NON-NLS-1$
        {
            m_driveGroupCombobox.setModel(new DefaultComboBoxModel(dgs.toArray()));
            m_hmWizardData.put("DGsModified", Boolean.valueOf(false)); //$NON-NLS-1$
            showFreeCapacity();
        }
        boolean hasVirtualDrive = false;
        for(int i = 0; i < dgs.size(); i++)
        {
            hasVirtualDrive |= !((DriveGroup) dgs.get(i)).getVirtualDrives().isEmpty();
        }
        setNextButtonStatus(hasVirtualDrive);
    }

    /**
     * Puts the free capacity of the chosen drive group into the capacity field, as its default.
     */
    private void showFreeCapacity()
    {
        DriveGroup dg = (DriveGroup) m_driveGroupCombobox.getSelectedItem();
        if(dg != null)
        {
            m_capacityField.setText(String.valueOf(dg.getFreeSizeInBlocks() / KernelConstants.BLOCKS_PER_MB));
        }
    }

    /**
     * Adds a virtual drive of the name and capacity given to the chosen drive group. An empty name,
     * or a capacity of zero or above the free one, is refused with a message.
     */
    private void createVirtualDrive()
    {
        DriveGroup dg = (DriveGroup) m_driveGroupCombobox.getSelectedItem();
        String name = m_nameField.getText().trim();
        long size = 0;
        try
        {
            size = Long.parseLong(m_capacityField.getText().trim()) * KernelConstants.BLOCKS_PER_MB;
        }
        catch(NumberFormatException e)
        {
            // Not a number: refused below as a capacity of zero.
        }
        if(name.length() == 0)
        {
            m_messageLabel.setText(Resource.getString("SSC_VD_NAME_EMPTY_TEXT", "Enter a name.")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
        }
        if(size <= 0 || size > dg.getFreeSizeInBlocks())
        {
            m_messageLabel.setText(MessageFormat.format(Resource.getString("SSC_VD_CAPACITY_WRONG_TEXT", //$NON-NLS-1$
                    "Enter a capacity above 0 and at most {0}."), //$NON-NLS-1$
                    new Object[] { KernelConstants.getConvertedSize(dg.getFreeSizeInBlocks()) }));
            return;
        }
        dg.getVirtualDrives().add(new VirtualDrive(name, size));
        m_messageLabel.setText(MessageFormat.format(Resource.getString("SSC_VD_CREATED_TEXT", //$NON-NLS-1$
                "Virtual drive {0} created."), new Object[] { name })); //$NON-NLS-1$
        m_nameField.setText(""); //$NON-NLS-1$
        showFreeCapacity();
        setNextButtonStatus(true);
    }

    public JPanel getContentPanel()
    {
        return m_contentPanel;
    }

    public String getPageID()
    {
        return "SSCVirtualDriveCreationPage"; //$NON-NLS-1$
    }

    public String getTitle()
    {
        return Resource.getString("SSC_VD_CREATION_PAGE_TITLE", "Create Virtual Drive"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
