/*
 * Describes one argument of an action: its internal name, its type, resource keys for its display
 * name and description, whether it is implicit or optional, and the platforms it applies to. The
 * display name and description are not held as text. getName and getDescription look their keys up
 * in a resource bundle kept in a transient field, so setBundle must run after construction and
 * again after deserialization before either getter is used. Platform support is a mode plus an
 * optional list. setPlatforms stores the list and switches the mode to the restricted one, and the
 * query methods read both.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.MissingResourceException;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
  This class provides a crude set of SS argument info methods
*/

public class OiilActionArg implements Serializable
{
    /**
     * Kept fixed so that streams written with this value still match the class. Changing it makes
     * Java serialization reject those streams with InvalidClassException.
     */
    static final long serialVersionUID = 5934544505526475614L;

    // String, Integer types
    public static int OiINT           = 10;
    public static int OiSTRING        = 11;
    public static int OiBOOLEAN       = 12;

    // platform support possibilities
    public static int OiALL_PLATFORMS = 100;
    public static int OiTHESE_PLATFORMS = 101;
    public static int OiNOT_THESE_PLATFORMS = 102;

    public transient OiixJarResourceBundle m_resBundle;

    boolean m_implicit = false;
    /**
     * A resource key, not display text. getName resolves it through the bundle.
     */
    String m_name;
    String m_internalName;
    Class  m_type;
    private boolean m_optional = false;

    /**
     * Platform codes consulted only in the restricted mode. setPlatforms fills them in and
     * switches to that mode.
     */
    int[] m_platforms;
    String m_descID;
    int m_supportedOnPlatforms     = OiALL_PLATFORMS;

    public OiilActionArg()
    {
    }

    /**
     * Leaves the type, description key and platform list null. The argument starts non-optional,
     * non-implicit and supported on all platforms.
     */
    public OiilActionArg( String iName, String name )
    {
        this();
        m_internalName = iName;
        m_name = name;
    }

    /**
     * Parameter order is internal name, type, resource key for the name, resource key for the
     * description, optional flag.
     */
    public OiilActionArg( String iName, Class type,
                    String name, String descID, boolean optional )
    {
        this( iName, name );
        m_type = type;
        m_descID = descID;
        m_optional = optional;
    }

    public OiilActionArg( String iName, Class type, String name, String descID )
    {
        this( iName, type, name, descID, false );
    }

    // the bundle is transient and has to be set again after deserialization
    public void setBundle( OiixJarResourceBundle bun )
    {
        m_resBundle = bun;
    }

    // ------------------------------------------
    // SS defintion stuff

    // ------------------------------------------
    public void setImplicit( boolean implicit )
    {
        m_implicit = implicit;
    }

    // ------------------------------------------
    public boolean isImplicit()
    {
        return m_implicit;
    }

    public void setOptional( boolean optional )
    {
        m_optional = optional;
    }

    public boolean isOptional()
    {
        return m_optional;
    }

    // ------------------------------------------
    // package-based name
    public String getName()
        throws MissingResourceException
    {
        // Throws MissingResourceException when the key is absent from the bundle.
        return m_resBundle.getString( m_name );
    }

    // ------------------------------------------
    public String getInternalName()
    {
        return m_internalName;
    }

    // ------------------------------------------
    public Class getType()
    {
        return m_type;
    }

    // ------------------------------------------
    // package-based
    public String getDescription()
        throws MissingResourceException
    {
        return m_resBundle.getString( m_descID );
    }

    // ------------------------------------------
    private int getSupportedOnPlatforms()
    {
        return m_supportedOnPlatforms;
    }

    // ------------------------------------------
    public boolean isArgumentSupportedOnPlatform( int thisPlatform )
    {
        // Restricted mode does a linear search of m_platforms, all-platforms mode gives true, and
        // the excluded mode or any other value gives false. Example: with platforms {2, 46}, 46
        // gives true and 3 gives false.
        if ( getSupportedOnPlatforms() ==
                        OiTHESE_PLATFORMS )
        {
             int max = m_platforms.length ;
            for ( int p=0; p<max; p++ )
            {
                if ( thisPlatform == m_platforms[p] ) return true;

             } // loop p
             return false;
         } // THESE
        else if ( getSupportedOnPlatforms() ==
                        OiALL_PLATFORMS )
        {
             return true;
         } // ALL
         else
        {
            return false;
        }
    }

    // ------------------------------------------
    public boolean isArgumentSupportedOnAllPlatforms()
    {
        if ( getSupportedOnPlatforms() ==
                        OiALL_PLATFORMS )
        {
             return true;
         } // ALL
         else
        {
            return false;
        }
    }

    // ------------------------------------------
    public int[] getPlatforms()
    {
        // All-platforms mode returns the full list from OiixPlatform.getPlatforms. Restricted mode
        // returns the stored array itself, so a caller that changes it changes this argument. Any
        // other mode gives an empty array.
        if ( m_supportedOnPlatforms == OiALL_PLATFORMS )
        {
            int [] allPlatforms = OiixPlatform.getPlatforms();
            return allPlatforms;
        }
        else if ( m_supportedOnPlatforms == OiTHESE_PLATFORMS )
        {
            return m_platforms;
        }
        else
        {
            int [] results = new int[0];
            return results;
        }
    }

    // ------------------------------------------
    // ------------------------------------------
    public void setName( String name )
    {
        m_name = name ;
    }

    // ------------------------------------------
    public void setType( Class type )
    {
        m_type = type ;
    }

    // ------------------------------------------
    public void setDescription( String descID )
    {
        m_descID = descID ;
    }

    // ------------------------------------------
    public void setSupportedOnPlatforms( int type )
    {
        // Only records the mode. Call it before setPlatforms, which switches the mode to the
        // restricted one and overrides a value set earlier.
        m_supportedOnPlatforms = type ;
    }

    // ------------------------------------------
    public void setPlatforms( int[] platforms )
    {
        m_platforms = platforms ;
    // now restricted to the given list of platforms
        m_supportedOnPlatforms = OiTHESE_PLATFORMS;
    }

    // ------------------------------------------
}
