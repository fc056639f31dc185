/*
 * Single-column table model over a list of drives that it keeps by reference, one row per element.
 */
package GUI.venus.configuration;

import Utils.Resource;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model of a list of physical drives (PhysicalDriveHelper), one row each.
 */
public class ArrayTableModel extends AbstractTableModel
{
    /**
     * Shared with the caller: the table sees changes to this list only after the caller fires a
     * table event.
     */
    private List m_drives = null;

    public ArrayTableModel( List drives )
    {
        m_drives = drives;
    }

    public int getRowCount()
    {
        return m_drives.size();
    }

    public int getColumnCount()
    {
        return 1;
    }

    public String getColumnName( int column )
    {
        return Resource.getString( "DRIVE_TEXT", "Drive" );
    }

    public Object getValueAt( int row, int column )
    {
        // Returns the element itself for any column, so renderers get the drive object.
        return m_drives.get( row );
    }
}
