package GUI.venus.configuration.advanced;

/**
 * A virtual drive made on a drive group.
 */
public class VirtualDrive
{
    private String m_name = null;
    private long   m_size = 0;

    /**
     * @param size The size in blocks.
     */
    public VirtualDrive( String name, long size )
    {
        m_name = name;
        m_size = size;
    }

    public String getName()
    {
        return m_name;
    }

    public long getSize()
    {
        return m_size;
    }
}
