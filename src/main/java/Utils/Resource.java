package Utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * User text of the program, from the string bundle Utils/strings.properties.
 */
public class Resource
{
    private static ResourceBundle m_bundle = ResourceBundle.getBundle( "Utils.strings" );

    /**
     * @return The key's string from the bundle, or defaultValue when the bundle lacks the key.
     */
    public static String getString( String key, String defaultValue )
    {
        try
        {
            return m_bundle.getString( key );
        }
        catch( MissingResourceException e )
        {
            return defaultValue;
        }
    }

    /**
     * @return The key's string from the bundle.
     */
    public static String getString( String key )
    {
        return m_bundle.getString( key );
    }

    /**
     * @return {label, mnemonic letter} when the text marks its mnemonic with '&', else {text}.
     */
    public static String[] getResourceMnemonic( String text )
    {
        int index = text.indexOf( '&' );
        if( index < 0 || index == text.length() - 1 )
        {
            return new String[] { text };
        }
        return new String[] { text.substring( 0, index ) + text.substring( index + 1 ),
                text.substring( index + 1, index + 2 ) };
    }
}
