package Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Maps help keys to help page files, from help/pages.properties.
 */
public class HelpContextResourse
{
    private static Properties m_helpPages = null;

    /**
     * @return The page file of the key; a null or unknown key gives the page of HELP_PAGE_DEFAULT.
     */
    public static String getHelpPageName( String key )
    {
        if( m_helpPages == null )
        {
            m_helpPages = new Properties();
            try
            {
                InputStream in = HelpContextResourse.class.getResourceAsStream( "/help/pages.properties" );
                m_helpPages.load( in );
                in.close();
            }
            catch( IOException e )
            {
                throw new IllegalStateException( e );
            }
        }
        return m_helpPages.getProperty( String.valueOf( key ), m_helpPages.getProperty( "HELP_PAGE_DEFAULT" ) );
    }
}
