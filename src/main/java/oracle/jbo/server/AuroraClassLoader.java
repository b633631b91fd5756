package oracle.jbo.server;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.ObjectTypeChangedException;
import oracle.aurora.rdbms.Resolver;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClassLoader;
import oracle.jbo.common.MOMProperties;
import oracle.jbo.common.PropertyConstants;

/** inplements the JBOClassLoader for Oracle Aurora
 *  This include a resolver reference and a loadClassForName method
 */
public final class AuroraClassLoader implements JBOClassLoader
{
    private Resolver    mResolver = null;

    public void init()
    {
        try
        {
            // The default resolver is the base; a configured schema is only appended to it and
            // never replaces it.
            mResolver = Resolver.defaultResolver();
             
            // The schema property allows the application developer to specify database object schema names 
            // that should be included as part of oracle.aurora.rdbms.Handle lookups.
            String schema = MOMProperties.getProperty(PropertyConstants.ENV_JBO_SCHEMA);
            // A null schema property leaves the default resolver unchanged.
            if (schema != null)
                mResolver.concatenate(new Resolver("((* "+schema.trim()+" ))"));        
            Diagnostic.println("Using resolver: ".concat( String.valueOf( mResolver.toString())));    
        }
        catch (Exception ex)
        {
           // Any failure while building the resolver is rethrown unchecked, so a caller of init()
           // sees only JboException.
           throw new JboException(ex);
        }
    }

    public Class loadClassForName(String className) throws ClassNotFoundException
    {
        // init() must run first so that mResolver holds the configured resolver.
        ClassHandle ch = Handle.lookupClass(className, mResolver);
        // A null handle means no schema searched by the resolver holds the class. It is reported
        // like any other missing class.
        if ( ch == null )
           throw new ClassNotFoundException(className);
        try 
        {
            return ch.loadClass();
        }
        catch (ObjectTypeChangedException e)
        {
            // This is wrapped as JboException, so callers cannot treat it as
            // ClassNotFoundException.
            throw new JboException (e);
        }
    }

}
