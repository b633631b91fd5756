/*
 * Describes one action in a library table: the class that implements it (per platform if needed),
 * its ordered arguments, the exceptions it can raise, an optional return type, a description key
 * and a visibility flag. Implementation names come either from one generic class name or from
 * per-platform entries, each of which also carries native library and class names. Once a generic
 * name is set, it takes precedence in the class-name lookups. Registering a per-platform entry
 * switches platform support to the restricted mode, where the supported platforms fall back to
 * those entries when no explicit list was given. setBundle passes the resource bundle down to
 * every argument and exception so that their keys can be resolved.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
  This class provides a crude set of Universal action methods
*/

public class OiilActionInfo extends OiilLibElemInfo
                    implements Serializable
{
    static final long serialVersionUID = -5473066474625915216L;
    /**
     * Arguments in call order. getArgument indexes into this vector, so position is significant.
     */
    Vector   m_arguments = new Vector(2,2);    // OiilActionArg objects 

    /**
     * Stored inverted, so the field's default of false means visible.
     */
    private boolean m_invisible;
    String  m_descID;

    public OiilActionInfo( String classname, boolean visible )
    {
        super( classname );
        m_invisible = !visible;
    }

    // Doesn't set a visible param so defaults to true
    public OiilActionInfo( String actionName )
    {
        this( actionName, true);
    }

    // ------------------------------------------
    // return type
    Class m_returnType;

    public Class getReturnType()
    {
        return m_returnType;
    }

    public void setReturnType( Class returnType )
    {
        m_returnType = returnType;
    }


    // ------------------------------------------
    public boolean isVisible()
    {
        if ( m_invisible ) return false;
        else return true;
    }

    // ------------------------------------------
    public void setVisible( boolean visible )
    {
        m_invisible = !visible;
    }

    // ------------------------------------------
    public void setDescription( String s )
    {
        m_descID = s;
    }

    // ------------------------------------------
    // package-based
    public String getDescription()
        throws MissingResourceException
    {
        // Resolves the key through the bundle held by the base class, which setBundle fills in.
        return getBundle().getString( m_descID );
    }

    // ------------------------------------------
    public String getInternalActionClassName(int plat)
    {
        // A generic name set through the one-argument setActionClassName wins for every platform.
        // Otherwise the first per-platform entry whose platform matches supplies the name. null
        // means the action has no implementation for that platform.
        if ( m_bGenericName ) return m_genericClassName;

        int max = m_platSpecInfo.size();
        for ( int p=0; p<max; p++ )
        {
            OiilPlatInfo ppi = (OiilPlatInfo) m_platSpecInfo.elementAt( p );
            if ( ppi.getPlatform() == plat ) return ppi.getMethodName();
        }

        return null;
    }

    public String getActionClassName(int plat)
    {
        // Same lookup as getInternalActionClassName, including the precedence of the generic name.
        if ( m_bGenericName ) return m_genericClassName;

        int max = m_platSpecInfo.size();
        for ( int p=0; p<max; p++ )
        {
            OiilPlatInfo ppi = (OiilPlatInfo) m_platSpecInfo.elementAt( p );
            if ( ppi.getPlatform() == plat ) return ppi.getMethodName();
        }
        return null;
    }

    // ------------------------------------------
    public String[] getNativeLibraryNames( int plat )
    {
        // Ignores the generic name, because only per-platform entries carry native names. An
        // action given just a generic class name yields null here.
        int max = m_platSpecInfo.size();
        for ( int p=0; p<max; p++ )
        {
            OiilPlatInfo ppi = (OiilPlatInfo) m_platSpecInfo.elementAt( p );
            if ( ppi.getPlatform() == plat ) return ppi.getNativeLibraryNames();
        }
        return null;
    }

    // ------------------------------------------
    public String[] getNativeClassNames( int plat )
    {
        int max = m_platSpecInfo.size();
        for ( int p=0; p<max; p++ )
        {
            OiilPlatInfo ppi = (OiilPlatInfo) m_platSpecInfo.elementAt( p );
            if ( ppi.getPlatform() == plat ) return ppi.getNativeClassNames();
        }
        return null;
    }

    // ------------------------------------------
    boolean m_bGenericName = false;
    /**
     * Read only while m_bGenericName is true.
     */
    String  m_genericClassName;

    /**
     * No method in this class sets m_bGenericName back to false. Per-platform names added later
     * are stored but are not returned by the class-name lookups.
     */
    public void setActionClassName( String actionName )
    {
        m_bGenericName = true;
        m_genericClassName = actionName;
    }

    public void setActionClassName( String actionName, int platSps,
                                    String[] libNames, String[] clsNames )
    {
        // Entries are appended without a duplicate check. The lookups stop at the first entry for
        // a platform, so a later entry for the same platform is never returned.
        OiilPlatInfo ppi =  new OiilPlatInfo( actionName, platSps, libNames, clsNames );
        m_platSpecInfo.addElement( ppi );

        // With no explicit platform list, getPlatforms then reports the platforms of the
        // per-platform entries.
        m_supportedOnPlatforms =  OiTHESE_PLATFORMS ;
    }

    Vector   m_exceptions = new Vector(2,2);    // OiilExceptionInfo objects 
    Vector   m_platSpecInfo = new Vector(2,2);  // OiilPlatInfo objects 
 
    // ------------------------------------------
    public OiilActionArg getArgument( int argNum )
    {
        // Throws ArrayIndexOutOfBoundsException for a position outside 0 to
        // getNumberOfArguments()-1.
        return (OiilActionArg) m_arguments.elementAt( argNum );
    }
 
    // ------------------------------------------
    public void addArgument( OiilActionArg oaa )
    {
        m_arguments.addElement( oaa );
    }
  
    // ------------------------------------------
    public void addException( OiilExceptionInfo oii )
    {
        m_exceptions.addElement( oii );
    }
  
    // ------------------------------------------
    public Enumeration getAllArguments()
    {
        return m_arguments.elements();
    }
  
    // ------------------------------------------
    public Enumeration getAllExceptions()
    {
        return m_exceptions.elements();
    }
 
    // ------------------------------------------
    public int getNumberOfArguments()
    {
        return m_arguments.size();
    }
  
    // ------------------------------------------
    public int getNumberOfExceptions()
    {
        return m_exceptions.size();
    }
  
    // ------------------------------------------
    public OiilExceptionInfo getException( int excNum )
    {
        return (OiilExceptionInfo) m_exceptions.elementAt( excNum );
    }

    // platform support possibilities

    public static int OiALL_PLATFORMS = 100;
    public static int OiTHESE_PLATFORMS = 101;
    public static int OiNOT_THESE_PLATFORMS = 102;

    /**
     * Explicit platform list. When it is null in the restricted mode, the per-platform entries
     * supply the list instead.
     */
    int[] m_platforms;
    int m_supportedOnPlatforms     = OiALL_PLATFORMS;

    // ------------------------------------------
    private int getSupportedOnPlatforms()
    {
        return m_supportedOnPlatforms;
    }

    // platforms that have a platform-specific entry
    private int[] getPlatSpecPlatforms()
    {
        // Copies the platform code of each entry in order, duplicates included. No entries gives
        // an empty array.
        int max = m_platSpecInfo.size();
        int[] plats = new int[max];
        for ( int p=0; p<max; p++ )
        {
            plats[p] = ((OiilPlatInfo) m_platSpecInfo.elementAt( p )).getPlatform();
        }
        return plats;
    }

    // ------------------------------------------
    public boolean isActionSupportedOnAllPlatforms()
    {
        if ( m_supportedOnPlatforms == OiALL_PLATFORMS )
        {
             return true;
         } // ALL
         else
        {
            return false;
        }
    }

    // ------------------------------------------
    public boolean isActionSupportedOnPlatform( int thisPlatform )
    {
        // Restricted mode searches getPlatforms, so an explicit list takes precedence over the
        // per-platform entries. Example: after setActionClassName(name, 7, libs, classes) with no
        // setPlatforms call, platform 7 gives true and 8 gives false.
        if ( getSupportedOnPlatforms() ==
                        OiTHESE_PLATFORMS )
        {
             int[] plats = getPlatforms();
             int max = plats.length ;
            for ( int p=0; p<max; p++ )
            {
                if ( plats[p] == thisPlatform ) return true;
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
    public int[] getPlatforms()
    {
        if ( m_supportedOnPlatforms ==
                        OiALL_PLATFORMS )
        {
            int [] allPlatforms = OiixPlatform.getPlatforms();
            return allPlatforms;
        }
        else if ( m_supportedOnPlatforms == OiTHESE_PLATFORMS )
        {
            // An explicit list hides the entries even when it is empty. Only null triggers the
            // fallback.
            return ( m_platforms != null ) ? m_platforms : getPlatSpecPlatforms();
        }
        else
        {
            // The excluded mode and unknown values both report no platforms.
            int [] results = new int[0];
            return results;
        }
    }

    // ------------------------------------------
    public void setSupportedOnPlatforms( int type )
    {
        // Call before setPlatforms or the per-platform setActionClassName, since both force the
        // restricted mode.
        m_supportedOnPlatforms = type ;
    }

    // ------------------------------------------
    public void setPlatforms( int[] platforms )
    {
        m_platforms = platforms ;
    // now restricted to the given list of platforms
        m_supportedOnPlatforms = OiTHESE_PLATFORMS;
    }


    // passes the bundle on to all arguments and exceptions
    public void setBundle( OiixJarResourceBundle bund )
    {
        // The base class keeps the bundle for getDescription, and each argument keeps its own
        // reference for getName and getDescription. Only arguments and exceptions already added
        // receive it, so ones added later need setBundle again.
        super.setBundle( bund );

        Enumeration args = getAllArguments();
        while ( args.hasMoreElements() )
        {
            OiilActionArg arg = (OiilActionArg)args.nextElement();
            arg.setBundle( bund );
        }

        Enumeration excs = getAllExceptions();
        while ( excs.hasMoreElements() )
        {
            OiilExceptionInfo exc = (OiilExceptionInfo)excs.nextElement();
            exc.setBundle( bund );
        }
    }

}
