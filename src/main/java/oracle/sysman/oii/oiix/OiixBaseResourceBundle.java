/*
 * Finds the best-matching properties file for a bundle name and locale among the class loader's
 * resources, trying each locale variant from OiixResourceVariants in turn and returning the first
 * file that parses.
 */
package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundle class packaged in component jars. It is loaded by name
 * through the jar's OiixJarClassLoader and reads the properties file
 * <bundle name><variant>.properties from that jar, most specific variant of
 * the locale first.
 */
public class OiixBaseResourceBundle implements OiixJarResourceIF
{
    private String m_bundleName;
    private Locale m_locale;

    public OiixBaseResourceBundle( String bundleName, Locale l )
    {
        // Dots become slashes, so "a.b.Res" is looked up as the resource path "a/b/Res"; a null
        // locale means the default one.
        m_bundleName = bundleName.replace( '.', '/' );
        m_locale = ( l == null ) ? Locale.getDefault() : l;
    }

    public ResourceBundle getJarBundle()
    {
        ClassLoader cl = getClass().getClassLoader();
        for ( Enumeration e = OiixResourceVariants.genResourceVariants( m_locale ); e.hasMoreElements(); )
        {
            // For fr_CA this tries a/b/Res_fr_CA.properties, then a/b/Res_fr.properties, then
            // a/b/Res.properties.
            String name = m_bundleName + (String) e.nextElement() + ".properties";
            // A jar class loader uses its local lookup, other loaders the standard one, and a null
            // loader finds nothing.
            InputStream is = ( cl instanceof OiixJarClassLoader )
                ? ((OiixJarClassLoader) cl).getLocalResourceAsStream( name )
                : ( cl == null ? null : cl.getResourceAsStream( name ) );
            if ( is == null )
                continue;
            try
            {
                ResourceBundle rb = new PropertyResourceBundle( is );
                is.close();
                return rb;
            }
            catch ( IOException ex )
            {
            }
        }
        return null;
    }
}
