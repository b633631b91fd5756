/*
 * Builds, without duplicates, the list of name suffixes to try when looking up localized
 * resources, ending with the empty suffix.
 */
package oracle.sysman.oii.oiix;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * Generates the suffixes of localized resource names for a locale, most
 * specific first: "_fr_CA", "_fr", "" .
 */
public class OiixResourceVariants
{
    public static Enumeration genResourceVariants()
    {
        return genResourceVariants( Locale.getDefault() );
    }

    public static Enumeration genResourceVariants( Locale l )
    {
        Vector v = new Vector();
        addVariants( v, l );
        // The empty suffix, which names the base resource, is added once and always last.
        if ( !v.contains( "" ) )
            v.addElement( "" );
        return v.elements();
    }

    // variants of every locale of the vector, each once
    public static Enumeration genResourceVariants( Vector locales )
    {
        Vector v = new Vector();
        // fr_CA then en_US gives "_fr_CA", "_fr", "_en_US", "_en", ""; a shared language adds no
        // second entry, and a null element means the default locale.
        for ( int i = 0; i < locales.size(); i++ )
            addVariants( v, (Locale) locales.elementAt( i ) );
        if ( !v.contains( "" ) )
            v.addElement( "" );
        return v.elements();
    }

    // a null locale stands for the default one
    private static void addVariants( Vector v, Locale l )
    {
        if ( l == null )
            l = Locale.getDefault();
        String lang = l.getLanguage();
        String country = l.getCountry();
        String variant = l.getVariant();
        // Each level is added only when its part is present: language de, country DE and variant
        // EURO give "_de_DE_EURO", "_de_DE", "_de", while a variant without a country gives a
        // double underscore.
        String[] names = {
            variant.length() > 0 ? "_" + lang + "_" + country + "_" + variant : null,
            country.length() > 0 ? "_" + lang + "_" + country : null,
            lang.length() > 0 ? "_" + lang : null };
        for ( int i = 0; i < names.length; i++ )
            if ( names[i] != null && !v.contains( names[i] ) )
                v.addElement( names[i] );
    }
}
