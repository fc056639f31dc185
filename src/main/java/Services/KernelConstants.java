package Services;

import java.util.Locale;

/**
 * Conversions of the values the controllers report.
 */
public class KernelConstants
{
    /** 512-byte blocks in one MB */
    public static final long BLOCKS_PER_MB = 2048;

    /**
     * @return A size in 512-byte blocks as text in the largest of MB, GB and TB that gives at least
     *         1, with three decimals.
     */
    public static String getConvertedSize( long blocks )
    {
        double size = (double)blocks / BLOCKS_PER_MB;
        String unit = "MB";
        if( size >= 1024 )
        {
            size = size / 1024;
            unit = "GB";
        }
        if( size >= 1024 )
        {
            size = size / 1024;
            unit = "TB";
        }
        return String.format( Locale.ENGLISH, "%.3f %s", Double.valueOf( size ), unit );
    }
}
