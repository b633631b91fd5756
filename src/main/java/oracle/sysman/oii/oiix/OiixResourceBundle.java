/*
 * Lazily loads one shared runtime bundle on first use and offers lookups that fall back instead of
 * throwing for missing keys.
 */
package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Front over the installer's runtime strings (oracle.sysman.oii.oiir.OiirRuntimeRes
 * and its translations for the default locale).
 */
public class OiixResourceBundle
{
    private static final String BUNDLE_NAME = "oracle.sysman.oii.oiir.OiirRuntimeRes";

    private static ResourceBundle s_bundle;

    public static synchronized ResourceBundle getBundle()
    {
        // Loaded once for the default locale at that moment, so later locale changes do not reload
        // it; a missing bundle makes ResourceBundle.getBundle throw MissingResourceException.
        if ( s_bundle == null )
            s_bundle = ResourceBundle.getBundle( BUNDLE_NAME );
        return s_bundle;
    }

    // a key the bundle does not hold is its own text
    public static String getString( String key )
    {
        try
        {
            return getBundle().getString( key );
        }
        catch ( java.util.MissingResourceException e )
        {
            return key;
        }
    }

    // the default when the key is missing
    public static String getString( String key, String sDefault )
    {
        try
        {
            return getBundle().getString( key );
        }
        catch ( java.util.MissingResourceException e )
        {
            return sDefault;
        }
    }

    public static String getString( String key, Object[] args )
    {
        // A missing key becomes the pattern itself; MessageFormat then fills {0}, {1} from args,
        // so "{0} done" with ["Copy"] gives "Copy done".
        return MessageFormat.format( getString( key ), args );
    }
}
