/*
 * Turns the engine's list of newly created drive groups into tab-aligned summary text. For each
 * group with at least one virtual drive, it writes the group name, the drive count from its first
 * span, total and free capacity, and an optional data protection line. It then lists each virtual
 * drive's numbered name and size. Sizes pass through KernelConstants.getConvertedSize, and labels
 * come from Resource with inline defaults. Every group, with or without virtual drives, is
 * followed by two newlines.
 */
package GUI.venus.configuration.supersizedcache;

import GUI.VivaldiStartupDialog;
import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.Span;
import GUI.venus.configuration.advanced.VirtualDrive;

import GUIHelper.AdapterHelper;

import Services.KernelConstants;

import Utils.Resource;

import java.text.MessageFormat;
import java.util.List;

/**
 * Generates the summary text based on the drive groups which have been configured.
 */
public class SSCConfigSummaryGenerator {

    /**
     * Tab runs used to line up values after labels of differing length.
     */
    private final static String TABS_5   = "\t\t\t\t\t";    //$NON-NLS-1$
    private final static String TABS_4   = "\t\t\t\t";      //$NON-NLS-1$
    private final static String TABS_3   = "\t\t\t";        //$NON-NLS-1$
    private final static String TABS_2   = "\t\t";          //$NON-NLS-1$
    private final static String TABS_1   = "\t";            //$NON-NLS-1$

    private final static String NEW_LINE = "\n";            //New line character                                        //$NON-NLS-1$

    private AdvanceConfigEngine m_engine = null;


    /**
     * Read once in the constructor; decides whether the data protection line is written.
     */
    private AdapterHelper m_adapterHelper      = null;


    public SSCConfigSummaryGenerator(AdvanceConfigEngine engine)
    {
        this.m_engine = engine;
        m_adapterHelper = AdvanceConfigEngine.getAdapterHelper();
    }

    /**
     * @return The summary text for the newly created drive groups.
     */
    public String getConfigSummaryText()
    {
        StringBuffer sbSummary = new StringBuffer();
        // One-element argument array, reused for each virtual drive label passed to MessageFormat.
        Object[] args = { null };
        List driveGroups = m_engine.getNewlyCreatedDriveGroups();
        for(byte index = 0; index < driveGroups.size(); index++)
        {
            DriveGroup driveGroup = (DriveGroup) driveGroups.get(index);
            List virtualDrives = driveGroup.getVirtualDrives();
            // Groups with no virtual drives add nothing but the two trailing newlines.
            if(virtualDrives != null && !virtualDrives.isEmpty())
            {

                sbSummary.append(Resource.getString("SSC_SUMMARY_TEXT_DG_NAME", //$NON-NLS-1$
                        "CacheCade\u2122 - SSD Caching Drive group name:")); //$NON-NLS-1$
                sbSummary.append(TABS_1);
                sbSummary.append(driveGroup.getDriveGroupName());
                sbSummary.append(NEW_LINE);
                // The drive count is shown only for raid levels up to 17 and is read from the
                // first span alone; the newline after it is written in either case.
                if(driveGroup.getRaidLevel() <= 17)
                {
                    sbSummary.append(Resource.getString("SUMMARY_NO_OF_DRIVES_USED")); //$NON-NLS-1$
                    sbSummary.append(TABS_4);
                    sbSummary.append(((Span) ((driveGroup.getSpans()).get(0)))
                            .getNumberOfDrives());
                }
                sbSummary.append(NEW_LINE);
                sbSummary.append(Resource.getString("SUMMARY_TEXT_TOTAL_CAPACITY")); //$NON-NLS-1$
                sbSummary.append(TABS_5);
                sbSummary.append(KernelConstants.getConvertedSize(driveGroup.getTotalCapacityInBlocks()));
                sbSummary.append(NEW_LINE);
                sbSummary.append(Resource.getString("SUMMARY_TEXT_FREE_CAPACITY")); //$NON-NLS-1$
                sbSummary.append(TABS_5);
                sbSummary.append(KernelConstants.getConvertedSize(driveGroup.getFreeSizeInBlocks()));
                sbSummary.append(NEW_LINE);
                // Same controller and MFC check that decides whether the protection combo box
                // appears on the creation page.
                if(m_adapterHelper.isPIEnabledOnController() && m_adapterHelper.isPIEnabledInMfc())
                {
                    sbSummary.append(Resource.getString("", "Data Protection"));//$NON-NLS-1$ //$NON-NLS-2$
                    sbSummary.append(TABS_4);
                    sbSummary.append(driveGroup.isPIEnabled() ? Resource.getString("","Enabled"):Resource.getString("","Disabled")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    sbSummary.append(NEW_LINE);
                }

                for(byte vdIndex = 0; vdIndex < virtualDrives.size(); vdIndex++)
                {
                    sbSummary.append(NEW_LINE);
                    VirtualDrive vd = (VirtualDrive) virtualDrives.get(vdIndex);
                    // Virtual drives are numbered from 1, so the first one, at vdIndex 0, fills
                    // {0} with 1.
                    args[0] = Integer.valueOf(vdIndex + 1);
                     sbSummary.append(MessageFormat
                            .format(Resource
                                    .getString(
                                            "SSC_SUMMARY_TEXT_VD_NAME", //$NON-NLS-1$
                                            "CacheCade\u2122 - SSD Caching Virtual Drive {0} name:" //$NON-NLS-1$
                                            ), args));
                    // On Solaris, one extra tab follows the virtual drive label.
                    if (VivaldiStartupDialog.isSolaris) {
                        sbSummary.append(TABS_2);
                    } else {
                        sbSummary.append(TABS_1);
                    }
                    sbSummary.append(vd.getName());
                    sbSummary.append(NEW_LINE);
                    sbSummary.append(Resource.getString("SUMMARY_TEXT_CAPACITY")); //$NON-NLS-1$
                    sbSummary.append(TABS_5);
                    sbSummary.append(KernelConstants.getConvertedSize(vd.getSize()));
                }
            }

            sbSummary.append(NEW_LINE);
            sbSummary.append(NEW_LINE);
        }
        return sbSummary.toString();
    }

}
