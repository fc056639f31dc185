package Utils;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.URL;

/**
 * Opens help pages in the help browser, a separate program: the command in the system property
 * help.browser, xdg-open by default. F1 opens the page of the object last registered.
 */
public class HelpContext
{
    private static HelpInterface m_helpObject = null;

    /**
     * Starts the help browser on the file URL of the page; a failure is reported on standard error.
     */
    public static void executeHelpProcess( String pageName )
    {
        URL page = ClassLoader.getSystemResource( "help/" + pageName );
        if( page == null )
        {
            System.err.println( "Cannot open help: no help page " + pageName );
            return;
        }
        try
        {
            new ProcessBuilder( System.getProperty( "help.browser", "xdg-open" ), page.toString() )
                    .inheritIO().start();
        }
        catch( IOException e )
        {
            System.err.println( "Cannot open help: " + e.getMessage() );
        }
    }

    /**
     * Makes the object the current help target. The first registration installs the F1 key.
     */
    public static void registerHelp( HelpInterface helpObject ) throws HelpException
    {
        if( helpObject == null )
        {
            throw new HelpException( "No object to register for help" );
        }
        if( m_helpObject == null )
        {
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher( new KeyEventDispatcher()
            {
                public boolean dispatchKeyEvent( KeyEvent evt )
                {
                    if( evt.getID() != KeyEvent.KEY_PRESSED || evt.getKeyCode() != KeyEvent.VK_F1 )
                    {
                        return false;
                    }
                    executeHelpProcess( m_helpObject.getHelpPage() );
                    return true;
                }
            } );
        }
        m_helpObject = helpObject;
    }
}
