package GUIHelper;

import SASKernel.SASAdapter.SASAdapter;

import Services.KernelConstants;

import Utils.Resource;

/**
 * One physical drive of a controller.
 */
public class PhysicalDriveHelper
{
    private SASAdapter.Drive m_drive = null;

    public PhysicalDriveHelper( SASAdapter.Drive drive )
    {
        m_drive = drive;
    }

    /** The size in 512-byte blocks. */
    public long getSizeInBlocks()
    {
        return m_drive.getSizeInBlocks();
    }

    public boolean isSSD()
    {
        return m_drive.isSSD();
    }

    public boolean isPICapable()
    {
        return m_drive.isPICapable();
    }

    public boolean isUnconfiguredGood()
    {
        return m_drive.isUnconfiguredGood();
    }

    /**
     * @return The drive's text in tables and trees: slot, type and size.
     */
    public String toString()
    {
        return Resource.getString( "SLOT_TEXT", "Slot" ) + " " + m_drive.getSlot() + ", "
                + ( m_drive.isSSD() ? Resource.getString( "SSD_TEXT", "SSD" ) : Resource.getString( "HDD_TEXT", "HDD" ) )
                + ", " + KernelConstants.getConvertedSize( m_drive.getSizeInBlocks() );
    }
}
