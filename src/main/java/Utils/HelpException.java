package Utils;

/**
 * Thrown when an object cannot be registered for help.
 */
public class HelpException extends Exception
{
    public HelpException( String message )
    {
        super( message );
    }
}
