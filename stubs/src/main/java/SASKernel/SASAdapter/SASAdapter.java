package SASKernel.SASAdapter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Stand-in for a controller as the storage server reports it. The device and its server are not
 * rebuilt: each controller's values are read from a controller file (stubs/controllers.properties)
 * and held in memory.
 */
public class SASAdapter
{
    private Properties m_props = null;
    private String     m_prefix = null;

    private Drive[]    m_drives = null;

    /**
     * Reads every controller of the file: controller.0., controller.1. and so on, up to the first
     * index that has no name.
     */
    public static SASAdapter[] readControllers( String fileName ) throws IOException
    {
        Properties props = new Properties();
        InputStream in = new FileInputStream( fileName );
        try
        {
            props.load( in );
        }
        finally
        {
            in.close();
        }

        ArrayList adapters = new ArrayList();
        while( props.getProperty( "controller." + adapters.size() + ".name" ) != null )
        {
            adapters.add( new SASAdapter( props, "controller." + adapters.size() + "." ) );
        }
        return (SASAdapter[])adapters.toArray( new SASAdapter[ adapters.size() ] );
    }

    private SASAdapter( Properties props, String prefix )
    {
        m_props = props;
        m_prefix = prefix;

        ArrayList drives = new ArrayList();
        while( props.getProperty( prefix + "drive." + drives.size() + ".slot" ) != null )
        {
            drives.add( new Drive( prefix + "drive." + drives.size() + "." ) );
        }
        m_drives = (Drive[])drives.toArray( new Drive[ drives.size() ] );
    }

    /** The values of prefix0, prefix1, ... up to the first one missing. */
    private String[] readList( String prefix )
    {
        ArrayList values = new ArrayList();
        while( m_props.getProperty( m_prefix + prefix + values.size() ) != null )
        {
            values.add( m_props.getProperty( m_prefix + prefix + values.size() ) );
        }
        return (String[])values.toArray( new String[ values.size() ] );
    }

    private boolean isTrue( String key )
    {
        return Boolean.valueOf( m_props.getProperty( key ) ).booleanValue();
    }

    /** 1 for an MR controller, any other value for IR. */
    public int getAdapterType()
    {
        return Integer.parseInt( m_props.getProperty( m_prefix + "type" ) );
    }

    public boolean isWarhawk()
    {
        return isTrue( m_prefix + "warhawk" );
    }

    public String getName()
    {
        return m_props.getProperty( m_prefix + "name" );
    }

    /** True when the controller is optimal, false when it is degraded. */
    public boolean isOptimal()
    {
        return "optimal".equals( m_props.getProperty( m_prefix + "status" ) );
    }

    public boolean isPIEnabled()
    {
        return isTrue( m_prefix + "pi" );
    }

    public boolean isPIEnabledInMfc()
    {
        return isTrue( m_prefix + "mfc.pi" );
    }

    public String[] getPremiumFeatures()
    {
        return readList( "feature." );
    }

    public boolean isPremiumFeatureEnabled( int index )
    {
        return isTrue( m_prefix + "feature." + index + ".enabled" );
    }

    public String[] getBackgroundOperations()
    {
        return readList( "operation." );
    }

    public Drive[] getPhysicalDrives()
    {
        return m_drives;
    }

    /** One physical drive of the controller, read from the same file. */
    public class Drive
    {
        private String m_drivePrefix = null;

        private Drive( String drivePrefix )
        {
            m_drivePrefix = drivePrefix;
        }

        public int getSlot()
        {
            return Integer.parseInt( m_props.getProperty( m_drivePrefix + "slot" ) );
        }

        /** The size in 512-byte blocks. */
        public long getSizeInBlocks()
        {
            return Long.parseLong( m_props.getProperty( m_drivePrefix + "blocks" ) );
        }

        public boolean isSSD()
        {
            return isTrue( m_drivePrefix + "ssd" );
        }

        public boolean isPICapable()
        {
            return isTrue( m_drivePrefix + "pi" );
        }

        public boolean isUnconfiguredGood()
        {
            return "unconfigured good".equals( m_props.getProperty( m_drivePrefix + "state" ) );
        }
    }
}
