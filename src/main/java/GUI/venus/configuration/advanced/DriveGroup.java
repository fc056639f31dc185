/*
 * Data holder for one drive group built by the wizard: a name, a RAID level, flags for completed,
 * PI and SSC, its spans of physical drives and the virtual drives made on it.
 * getTotalCapacityInBlocks sums the drive sizes across all spans, and getFreeSizeInBlocks takes
 * the virtual drives' sizes off that total. The span and virtual drive lists are returned as the
 * live lists, so callers add to them directly.
 */
package GUI.venus.configuration.advanced;

import GUIHelper.PhysicalDriveHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A drive group: its spans of physical drives and the virtual drives made on it.
 */
public class DriveGroup
{
    private String    m_name = null;
    private byte      m_raidLevel = 0;
    private ArrayList m_spans = new ArrayList();
    private ArrayList m_virtualDrives = new ArrayList();
    /**
     * Set true by the Create Drive Group button once the group holds a drive, which also records
     * the PI choice below.
     */
    private boolean   m_completed = false;
    private boolean   m_PIEnabled = false;
    private boolean   m_SSC = false;

    public DriveGroup( String name )
    {
        m_name = name;
    }

    public String getDriveGroupName()
    {
        return m_name;
    }

    public byte getRaidLevel()
    {
        return m_raidLevel;
    }

    public void setRaidLevel( byte raidLevel )
    {
        m_raidLevel = raidLevel;
    }

    public List getSpans()
    {
        return m_spans;
    }

    public void addSpan( Span span )
    {
        m_spans.add( span );
    }

    public List getVirtualDrives()
    {
        return m_virtualDrives;
    }

    public boolean isCompleted()
    {
        return m_completed;
    }

    public void setCompleted( boolean completed )
    {
        m_completed = completed;
    }

    public boolean isPIEnabled()
    {
        return m_PIEnabled;
    }

    public void setPIEnabled( boolean PIEnabled )
    {
        m_PIEnabled = PIEnabled;
    }

    public boolean isSSC()
    {
        return m_SSC;
    }

    public void setisSSC( boolean SSC )
    {
        m_SSC = SSC;
    }

    /**
     * @return The sum of the sizes of the spans' drives, in blocks (raid 0).
     */
    public long getTotalCapacityInBlocks()
    {
        long total = 0;
        for( int i = 0; i < m_spans.size(); i++ )
        {
            List drives = ( (Span)m_spans.get( i ) ).getPhysicalDrives();
            for( int j = 0; j < drives.size(); j++ )
            {
                // Each drive counts once at its full size, whatever the RAID level; two spans of
                // two 1000-block drives give 4000.
                total += ( (PhysicalDriveHelper)drives.get( j ) ).getSizeInBlocks();
            }
        }
        return total;
    }

    /**
     * @return The total capacity less the virtual drives' sizes, in blocks.
     */
    public long getFreeSizeInBlocks()
    {
        long free = getTotalCapacityInBlocks();
        for( int i = 0; i < m_virtualDrives.size(); i++ )
        {
            // Example: a 4000-block group with virtual drives of 1000 and 1500 blocks has 1500
            // blocks free.
            free -= ( (VirtualDrive)m_virtualDrives.get( i ) ).getSize();
        }
        return free;
    }

    public String toString()
    {
        // The name is what combo boxes and trees holding a DriveGroup display.
        return m_name;
    }
}
