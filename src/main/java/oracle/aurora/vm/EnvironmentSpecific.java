/*
 * Forwards each environment-dependent VM operation to an implementation created once on demand, by
 * reflection, from a class whose package comes from a system property, and falls back to fixed
 * defaults when no such class can be loaded. Each public static method calls impl() and then the
 * matching protected hook, which the implementation overrides; the abstract hooks must be supplied
 * by it. The security manager and the bootstrap resource class path are computed once and kept in
 * static fields. getCachedLocales and defaultProtectionDomain read the impl field directly, so
 * they depend on an earlier impl() call having found an implementation.
 */
package oracle.aurora.vm;

import java.net.URL;
import java.security.CodeSource;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.Locale;

public abstract class EnvironmentSpecific
{
    // Environment-specific implementation of EnvironmentSpecific class
    private static EnvironmentSpecific impl = null;

    // Environment name, used to build the name of the implementation class.
    public  static String environmentName=null;

    // Cached values; accessed via the methods below.
    static private Object     theSecurityManager     = "uninitialized";
    /**
     * The empty string marks "not yet computed"; a computed null is not equal to it, so a null
     * result is also kept and never looked up again.
     */
    static private String     thebootstrapResourceClassPath   = "";

    private static ClassLoader assignClassLoader(Class c)
    {
        return (impl() == null)?  (ClassLoader) null :
                impl.assignClassLoaderImpl(c);
    }

    protected ClassLoader assignClassLoaderImpl(Class c)
    {
        return (ClassLoader) null;
    }

    public static String bootstrapResourceClassPath()
    {
        // Runs the lookup only while the field still holds the empty-string marker.
        if ("".equals(thebootstrapResourceClassPath))
            thebootstrapResourceClassPath =
                    (impl() == null)?  (String) null :
                    impl.bootstrapResourceClassPathImpl();
        return thebootstrapResourceClassPath;
    }

    protected abstract String bootstrapResourceClassPathImpl();

    // --- cache ---
    public abstract CachedLocales cachedLocalesData();
    public abstract CachedLocales cachedLocalesData(String prefix);

    public static void checkClassDefinition(String className)
    { 
        if (impl() != null)
            impl.checkClassDefinitionImpl(className);
    }

    protected void checkClassDefinitionImpl(String className)
    { 
        // For default environment, we do nothing.
    }

    // --- Default protection domain; without an implementation it has a null
    // code source and an empty permission set.
    public static ProtectionDomain defaultProtectionDomain() 
    { 
        // Reads the field without calling impl(), so before any lookup this returns the default
        // domain with a null code source and an empty permission set.
        if (impl == null)
           return new ProtectionDomain(new CodeSource((URL)null,(Certificate[])null),new Permissions());
        else
           return impl.defaultProtectionDomainImpl(); 
    }
    
    protected ProtectionDomain defaultProtectionDomainImpl() 
    { 
        ProtectionDomain pd = new ProtectionDomain(new CodeSource((URL)null,(Certificate[])null),new Permissions());
        return pd;
    }
    
    /**
     * Returns the environment's access context class, or null when there is
     * no implementation.
     */
    public static Class fabricateAccessContext() {
        return (impl() == null)?  (Class) null : impl.fabricateAccessContextImpl();
    }

    protected Class fabricateAccessContextImpl() { return (Class)null;  }


    /**
     * Returns the environment's protection domain class, or null when there
     * is no implementation.
     */
    public static Class fabricateProtectionDomain() {
        
        return (impl() == null)?  (Class) null :    impl.fabricateProtectionDomainImpl();
    }

    protected Class fabricateProtectionDomainImpl() { return (Class)null;  }

    public static CachedLocales getCachedLocales()
    {
        // Uses the field without impl() and without a null check, so an implementation must
        // already have been loaded through another static method.
        return impl.cachedLocalesData();
    }

    public static CachedLocales getCachedLocales(String prefix)
    {
        return impl.cachedLocalesData(prefix);
    }

    public static Locale getDefaultLocale()
    {
        return (impl() == null)?  (Locale) null :
                impl.getDefaultLocaleImpl();
    }

    protected Locale getDefaultLocaleImpl()
    {
        return (Locale) null;
    }

    public static ClassLoader getSystemClassLoader()
    {
        return (impl() == null)?  (ClassLoader) null :
                impl.getSystemClassLoaderImpl();
    }

    protected ClassLoader getSystemClassLoaderImpl()
    {
        return (ClassLoader) null;
    }

    private static EnvironmentSpecific impl()
    {
        // If loading fails, impl stays null, so every later call repeats the property read and the
        // reflective lookup.
        if (impl == null)
        {
            // Read the environment name used to locate the implementation class.
            environmentName=System.getProperty("oracle.aurora.vm.environment.name",
                                               "oracle.aurora.vm.environment.name_PROPERTY_NOT_SET");

        // Instantiate the implementation for this environment, if it can be found
            if(impl == null)
                impl=(EnvironmentSpecific)safeNewInstance("EnvironmentSpecificImpl");
        }
        return impl;
    }

    public static IUHandle lookupIUHandle(String    name, 
                                          int       type, 
                                          Class     forClass)
    {
        return (impl() == null)?  (IUHandle) null :
                impl.lookupIUHandleImpl(name, type, forClass); 
    }

    protected abstract IUHandle lookupIUHandleImpl(String    name, 
                                                   int       type, 
                                                   Class     forClass);

    public static String normalizeFileEncoding(String unnormalized) 
    {
        String result = unnormalized;
        // Without an implementation the name is returned unchanged.
        if (impl() != null)
            result = impl.normalizeFileEncodingImpl(unnormalized);
        return result;
    }

    protected String normalizeFileEncodingImpl(String unnormalized) 
    {
        return unnormalized;
    }

    private static Class safeForName(String name)
    {
        try
        {
            // For example, a property value of "xyz" gives the class name
            // oracle.aurora.xyz.EnvironmentSpecificImpl; when the property is unset, its default
            // value becomes the package segment instead.
            return Class.forName("oracle.aurora." + environmentName + "." + name);
        }
        catch (ClassNotFoundException e)
        { 
            return null;
        }
    }

    private static Object safeNewInstance(String name)
    {
        Class c = safeForName(name);
        if (c != null)
        {
            try
            {
                // Needs an accessible no-argument constructor; access and instantiation failures
                // give null, while anything the constructor itself throws is not caught here.
                return c.newInstance();
            }
            catch (IllegalAccessException iae)
            { 
                return null;
            }
            catch (InstantiationException ie)
            { 
                return null;
            }
        }
        return null;
    }

    public static SecurityManager securityManager()
    {
        // A String value marks "uninitialized"; after the first call the field holds a
        // SecurityManager or null, and either one stops this branch, so the lookup runs only once.
        if (theSecurityManager!=null && theSecurityManager instanceof String)
               theSecurityManager 
                        =  impl() == null? (SecurityManager) null : impl.securityManagerImpl();

        return (SecurityManager) theSecurityManager;

    }

    protected abstract SecurityManager securityManagerImpl();

    public static void setDefaultLocale(Locale locale) 
    {
        // Without an implementation the requested locale is dropped and getDefaultLocale keeps
        // returning null.
        if (impl() != null)
            impl.setDefaultLocaleImpl(locale);
    }

    protected void setDefaultLocaleImpl(Locale locale) 
    { 
    
    }
}
