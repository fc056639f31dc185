package GUIHelper;

/**
 * The storage server: its controllers in order.
 */
public class ServerObjectHelper
{
    private AdapterHelper[] m_adapHelpers = null;

    public ServerObjectHelper( AdapterHelper[] adapHelpers )
    {
        m_adapHelpers = adapHelpers;
    }

    public AdapterHelper[] getAdapterHelpers()
    {
        return m_adapHelpers;
    }
}
