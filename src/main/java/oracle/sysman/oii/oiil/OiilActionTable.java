/*
 * Builds the table of actions a library exposes, as either an action table or a logging table,
 * chosen by the two-argument constructor. The createNewActionInfo methods build an OiilActionInfo
 * but do not store it. The caller fills in class names, arguments and exceptions through
 * setPlatSpecificActionName, addArgument and addException, then stores the action with
 * addActionInfoToTable. Every addArgument overload maps its strings the same way: the name
 * parameter becomes the argument's internal name, descID its display-name key, and the parameter
 * called dummy its description key.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Enumeration;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;

public class OiilActionTable extends OiilLibElemTable implements Serializable
{
    static final long serialVersionUID = -6445351221352605457L;

    /**
     * Set only by setBundle here, and not passed on to the stored actions; setResourceBundle in
     * the base class does that. Being transient, it is null after deserialization.
     */
    transient public OiixJarResourceBundle resBundle;

    public OiilActionTable( OiiiLibraryID lid )
    {
        // Leaves the library type at the base default of 0.
        super( lid );
    }

    public OiilActionTable( OiiiLibraryID lid, boolean logging )
    {
        super( lid );

        if ( logging )
        {
            setLibType( 1 );    // logging table
        }
        else
        {
            setLibType( 0 );    // action table
        }
    }

    // ------------------------------------------
    public void createTable()
    {
    }

    // ------------------------------------------
    public void setBundle( OiixJarResourceBundle bundle )
    {
        resBundle = bundle;
    }

    // ------------------------------------------
    public OiilActionInfo createNewActionInfo( String className )
    {
        // The new action is visible, has no arguments and supports all platforms. It is not added
        // to the table.
        OiilActionInfo actionInfo = new OiilActionInfo( className );
        return actionInfo;
    }

    public OiilActionInfo createNewActionInfo( String className,
            int supportOnPlatforms,  int[] platforms )
    {
        OiilActionInfo actionInfo = new OiilActionInfo( className );
        // setPlatforms runs after setSupportedOnPlatforms and always switches to the restricted
        // mode, so the action ends up restricted whatever supportOnPlatforms holds. With a null
        // array it then reports the platforms of its per-platform entries.
        actionInfo.setSupportedOnPlatforms( supportOnPlatforms );
        actionInfo.setPlatforms( platforms );
        return actionInfo;
    }

    public OiilActionInfo createNewActionInfo( String className, String descID )
    {
        OiilActionInfo actionInfo = new OiilActionInfo( className );
        actionInfo.setDescription( descID );
        return actionInfo;
    }

    public OiilActionInfo createNewActionInfo( String className, String descID,
            int supportOnPlatforms,  int[] platforms )
    {
        OiilActionInfo actionInfo = new OiilActionInfo( className );
        // Same order as above, so the restricted mode set by setPlatforms is what remains.
        actionInfo.setSupportedOnPlatforms( supportOnPlatforms );
        actionInfo.setPlatforms( platforms );
        actionInfo.setDescription( descID );
        return actionInfo;
    }

    public OiilActionInfo createNewActionInfo(
                    String className, Class rettype, String descID )
    {
        OiilActionInfo actionInfo = new OiilActionInfo( className );
        actionInfo.setReturnType( rettype );
        actionInfo.setDescription( descID );
        return actionInfo;
    }

    public OiilActionInfo createNewActionInfo(
            String className, Class rettype, String descID,
            int supportOnPlatforms,  int[] platforms )
    {
        OiilActionInfo actionInfo = new OiilActionInfo( className );
        // Same order again: setPlatforms decides the final mode.
        actionInfo.setSupportedOnPlatforms( supportOnPlatforms );
        actionInfo.setPlatforms( platforms );
        actionInfo.setReturnType( rettype );
        actionInfo.setDescription( descID );
        return actionInfo;
    }


    // ------------------------------------------
    public void addActionInfoToTable( OiilActionInfo actionInfo )
    {
        // Appended without a duplicate check. Lookup by internal name in the base class returns
        // the first match.
        addTableElement( actionInfo );
    }

    // ------------------------------------------
    public void setPlatSpecificActionName( OiilActionInfo info,
                    String actionClassName )
    {
        // A generic class name applies to every platform and takes precedence over per-platform
        // entries.
        info.setActionClassName( actionClassName );
    }

    // ------------------------------------------
    public void setPlatSpecificActionName( OiilActionInfo info,
                    String actionClassName, int platSpec,
                    String[] nativeLibraryNames, String[] nativeClassNames )
    {
        // Adds one per-platform entry and restricts the action to the platforms that have entries,
        // unless an explicit list was set.
        info.setActionClassName( actionClassName, platSpec,
                    nativeLibraryNames, nativeClassNames );
    }

    // ------------------------------------------
    public void addArgument( OiilActionInfo actionInfo,
                    String name, Class type, String descID, String dummy )
    {
        // Positional mapping: name becomes the internal name, descID the display-name key and
        // dummy the description key.
        OiilActionArg arg = new OiilActionArg( name, descID );
        arg.setType( type );
        arg.setDescription( dummy );
        actionInfo.addArgument( arg );
    }

    public void addArgument( OiilActionInfo actionInfo,
                    String name, Class type, String descID, String dummy,
                    String defaultVal, boolean optional )
    {
        OiilActionArg arg = new OiilActionArg( name, descID );
        arg.setType( type );
        arg.setDescription( dummy );
        // Same mapping as above, with the optional flag added.
        arg.setOptional( optional );
        actionInfo.addArgument( arg );
    }

    public void addArgument( OiilActionInfo actionInfo,
                    String name, Class type, String descID, String dummy,
                    int supportOnPlatforms,  int[] platforms )
    {
        OiilActionArg arg = new OiilActionArg( name, descID );
        arg.setType( type );
        arg.setDescription( dummy );
        // Mode first, then list, so setPlatforms leaves the argument restricted to the given
        // platforms.
        arg.setSupportedOnPlatforms( supportOnPlatforms );
        arg.setPlatforms( platforms );
        actionInfo.addArgument( arg );
    }


    public void addArgument( OiilActionInfo actionInfo,
                    String name, Class type, String descID, String dummy,
                    boolean implicit )
    {
        OiilActionArg arg = new OiilActionArg( name, descID );
        arg.setType( type );
        arg.setDescription( dummy );
        arg.setImplicit( implicit );
        actionInfo.addArgument( arg );
    }


    public void addArgument( OiilActionInfo actionInfo,
                    String name, Class type, String descID, String dummy,
                    int supportedOnPlatforms,  int[] platforms, boolean implicit,
                    boolean optional )
    {
        // The five-argument constructor gives the same mapping as the other overloads: name as
        // internal name, descID as name key, dummy as description key.
        OiilActionArg arg = new OiilActionArg( name, type, descID, dummy, optional );
        arg.setSupportedOnPlatforms( supportedOnPlatforms );
        arg.setPlatforms( platforms );
        arg.setImplicit( implicit );
        actionInfo.addArgument( arg );
    }

    public void addArgument( OiilActionInfo actionInfo,
                    String name, Class type, String descID, String dummy,
                    int supportedOnPlatforms,  int[] platforms, boolean implicit )
    {
        // Delegates with optional set to false.
        addArgument ( actionInfo, name, type, descID, dummy,
                    supportedOnPlatforms,  platforms,  implicit, false );
    }


    // ------------------------------------------
    public void addException( OiilActionInfo actionInfo,
                    String exceptionClassName, String subClass, int exceptionType )
    {
        actionInfo.addException( new OiilExceptionInfo( exceptionClassName,
                        subClass, exceptionType ) );
    }

    public void addException( OiilActionInfo actionInfo,
                    String exceptionClassName, String exceptionName )
    {
        actionInfo.addException( new OiilExceptionInfo( exceptionClassName,
                        exceptionName ) );
    }

    public void addException( OiilActionInfo actionInfo,
                    String exceptionClassName, String exceptionName,
                    String exceptionIntName )
    {
        OiilExceptionInfo info =  new OiilExceptionInfo( exceptionClassName,
                        exceptionName) ;
        info.setExceptionIntName( exceptionIntName );
        actionInfo.addException( info );
    }

    // ------------------------------------------
    public Enumeration getAllActionElements()
    {
        // Enumerates every stored element in insertion order. Entries added through
        // addActionInfoToTable are OiilActionInfo objects.
        return getAllElements();
    }

    // ------------------------------------------
}
