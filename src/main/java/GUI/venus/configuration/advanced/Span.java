/*
 * A span of a drive group: the group it belongs to, an id and the list of physical drives it was
 * made with.
 */
package GUI.venus.configuration.advanced;

import java.util.ArrayList;
import java.util.List;

/**
 * A span of a drive group: its physical drives (PhysicalDriveHelper).
 */
public class Span
{
    private DriveGroup m_driveGroup = null;
    private ArrayList  m_physicalDrives = null;
    private int        m_spanId = 0;

    public Span( DriveGroup driveGroup, ArrayList physicalDrives )
    {
        m_driveGroup = driveGroup;
        // The list is kept as given, not copied, so later changes to the caller's list show in the
        // span.
        m_physicalDrives = physicalDrives;
    }

    public void setSpanId( int spanId )
    {
        m_spanId = spanId;
    }

    public List getPhysicalDrives()
    {
        return m_physicalDrives;
    }

    public int getNumberOfDrives()
    {
        return m_physicalDrives.size();
    }
}
