/*
 * Base for the elements of a library map: it keeps the internal name and resolves a display name
 * through the library's bundle when one is set.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;

/**
 * An element (action, query or dialog) of a library map: its internal name,
 * and its display name read through the library's resource bundle.
 */
public class OiilLibElemInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    String m_internalName;

    // transient: set again after the map is read
    transient OiixJarResourceBundle m_bundle;

    public OiilLibElemInfo( String internalName )
    {
        m_internalName = internalName;
    }

    public String getInternalName()
    {
        return m_internalName;
    }

    // display name: the bundle's text for the internal name, or the name itself
    public String getName()
    {
        if ( m_bundle != null )
        {
            // The null default lets a missing key be told apart, so an absent entry falls back to
            // the internal name.
            String s = m_bundle.getString( m_internalName, null );
            if ( s != null )
                return s;
        }
        return m_internalName;
    }

    public void setBundle( OiixJarResourceBundle bundle )
    {
        m_bundle = bundle;
    }

    public OiixJarResourceBundle getBundle()
    {
        return m_bundle;
    }
}
