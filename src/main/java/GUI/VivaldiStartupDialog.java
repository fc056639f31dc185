package GUI;

/**
 * Only the platform flag of the startup dialog; the dialog itself is the sign-in step and is not
 * part of this program.
 */
public class VivaldiStartupDialog
{
    public static boolean isSolaris = System.getProperty( "os.name" ).matches( "(?i).*(sunos|solaris).*" );
}
