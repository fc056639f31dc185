package GUI.venus.configuration.advanced;

import GUIHelper.AdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration engine of one controller: holds the drive groups that the wizard creates.
 */
public class AdvanceConfigEngine
{
    private static AdapterHelper m_adapterHelper = null;

    private ArrayList m_newDriveGroups = new ArrayList();

    private int m_arrayReference = 0;

    public AdvanceConfigEngine( AdapterHelper adapterHelper )
    {
        m_adapterHelper = adapterHelper;
    }

    /**
     * @return The controller of the engine made last.
     */
    public static AdapterHelper getAdapterHelper()
    {
        return m_adapterHelper;
    }

    public List getNewlyCreatedDriveGroups()
    {
        return m_newDriveGroups;
    }

    public void addNewDriveGroup( DriveGroup driveGroup )
    {
        m_newDriveGroups.add( driveGroup );
    }

    /**
     * @return A new array reference on each call: 0, 1, 2, ...
     */
    public int getArrayReference()
    {
        return m_arrayReference++;
    }
}
