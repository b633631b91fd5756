/*
 * Wraps an ordered list of resource bundles so that a lookup tries each bundle in turn, then an
 * English bundle loaded lazily from the first bundle's class loader, and finally returns the key
 * itself. The static helpers load a loader class by name through a component jar's class loader.
 * They build it with a no-argument or (String, Locale) constructor and ask it for its bundle.
 * setInternalCompResBundle links the two sides by handing a new wrapper to the component's bundle
 * object. The English fallback is attempted once per instance and, when found, joins the search
 * list.
 */
package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Class that handles bundles for a particular jar
 * file. It also handles the fallback mechanism to English if
 * a resource bundle is not found.
 *
 */
public class OiixJarResourceBundle
{
    /**
     * Loader and bundle classes are looked up by these names through a component's class loader,
     * so a component jar needs classes under them for the matching helper to succeed.
     */
    private static final String   JAR_RESOURCE_LOADER = "OiJarResourceLoader";
    private static final String   COMP_JAR_RESOURCE_LOADER = "OiCompJarResourceLoader";
    private static final String   COMP_JAR_RESOURCE_BUNDLE = "OiCompJarResourceBundle";
    public static final String   PACKAGED_COMP_JAR_RESOURCE_BUNDLE = "oracle.sysman.oii.oiix.OiixBaseResourceBundle"; 
    
    /**
     * Bundles are searched in insertion order; the first one added also supplies the class loader
     * for the English fallback and the keys getKeys returns when no English bundle loads.
     */
    private Vector                m_rb = new Vector(5,5);
    /**
     * Cached English bundle, which may stay null; the flag below makes getEnglishBundle try
     * loading it only once per instance, even after a failed attempt.
     */
    private ResourceBundle        m_oEnglishBundle;
    static private boolean        debug = false;
    private boolean               m_bEnglishLoadAttempted = false;

    /**
     * Constructor. Creates an empty OiixJarResourceBundle.
     * ResourceBundle's must be added to it using the addResourceBundle
     * or the set functions in the OiixJarResourceIF. These methods are
     * implemented by the particular bundle classes.
     */
    public OiixJarResourceBundle()
    {
    }

    /**
     * Create OiixJarResourceBundle out of an existing
     * ResourceBundle
     */
    public OiixJarResourceBundle(ResourceBundle rb)
    {
        if (rb != null)
            m_rb.addElement(rb);
        else
            System.err.println("ResourceBundle is null");

        if (debug)
            System.out.println("Adding rb: " + rb.toString());
    }


    /**
     * A null bundle is reported on standard error and not added to the search list.
     */
    public void addResourceBundle(ResourceBundle rb)
    {
        if (rb != null)
            m_rb.addElement(rb);
        else
            System.err.println("ResourceBundle is null");

        if (debug)
            System.out.println("Adding rb: " + rb.toString());

    }

    /**
     * Extract from getObject
     */
    public String getString(String key) throws MissingResourceException
    {        
        // Throws ClassCastException if the found object is not a String; a key found nowhere comes
        // back as the key string itself rather than as an exception.
        return (String)getObject(key);
    }

    public String getString(String key, String sDefault)
    {        
        return (String)getObject(key, (Object)sDefault);
    }

    public Object getObject(String key) throws MissingResourceException
    {            
        int sz = m_rb.size();
        int i;
        if (debug)
        {
            System.out.println("Size of bundle is "+sz + " key " +key);
        }

        // A null key yields null; with no bundles added the key is echoed back and the English
        // fallback is never attempted.
        if(key == null) {
            return null;
        } 

        if (sz == 0) {
            return (key);
        }

        // The first bundle holding the key wins; a MissingResourceException from one bundle only
        // moves the search on to the next.
        for (i = 0; i < sz; i++)
        {
            if (debug)
            {
                System.out.println("Searching in rb: " + ((ResourceBundle) m_rb.elementAt(i)).toString());
                System.out.println("Key Passed : " + key);
            }

            try
            {
                return (((ResourceBundle) m_rb.elementAt(i)).getObject(key));
            }
            catch(MissingResourceException e)
            {
                if (debug)
                    System.out.println("Missing res: " + key);
            }
        }

        // Every component must support English.    
        ResourceBundle oEnglishRb = getEnglishBundle();

        try 
        {
            // Reached only when every listed bundle lacks the key; the first call also appends the
            // loaded English bundle to m_rb, so later lookups search it in the loop above as well.
            if (oEnglishRb != null)
                return oEnglishRb.getObject(key);
        }
        catch (MissingResourceException mre)
        {
        }
        // Last resort: for a key found nowhere, such as "S_TITLE", the caller receives that same
        // "S_TITLE" object, which getObject(key, default) detects by identity.
        return (Object)key;
    }
    

    private ResourceBundle getEnglishBundle()
    {
        if (!m_bEnglishLoadAttempted)
        {
            try 
            {
                // Uses the loader of the first bundle's class; if m_rb is empty, the loader is not
                // an OiixJarClassLoader, or the component has no loader class for English, the
                // exception is swallowed and the cache stays null.
                OiixJarClassLoader oComponentClassLoader = (OiixJarClassLoader)((ResourceBundle)m_rb.elementAt(0)).getClass().getClassLoader();

                m_oEnglishBundle = extractLanguageBundle(oComponentClassLoader, OiixLanguage.ENGLISH);
                
                addResourceBundle(m_oEnglishBundle);
            } 
            catch(Exception ignoreException ) 
            {
                // English bundle is optional; failures are ignored
            }
            // Set after success or failure, so a missing English bundle is not retried on every
            // lookup.
            m_bEnglishLoadAttempted = true;
        }
        return m_oEnglishBundle;
    }
    

    public Object getObject(String key, Object defaultObject)
    {
        Object oReturn;

        try
        {
            oReturn = getObject(key);
            // Identity test: the fallback returns the very key object, so that case becomes the
            // default, while a found value that merely equals the key's text is kept. A null key
            // gives null == null and so also yields the default.
            if (oReturn == key)
                oReturn = defaultObject;
        }
        catch(MissingResourceException mre)
        {
            oReturn = defaultObject;
        }

        return oReturn;
        
    }


    public Enumeration getKeys()
    {
        ResourceBundle englishBundle = getEnglishBundle();
        // English keys take priority as the base language; otherwise the keys of the first added
        // bundle are used.
        if (englishBundle != null)
            return englishBundle.getKeys();
        
        if (m_rb != null)
            return ((ResourceBundle)m_rb.elementAt(0)).getKeys();
        
        return null;
    }
    /**
     * extract resource bundle out of jar file
     */
    public static ResourceBundle extractBundle(OiixJarClassLoader oComponentClassLoader) 
            throws ClassNotFoundException, InstantiationException, 
                   IllegalAccessException
    {
        // The class is resolved by simple name through the component loader and built with its
        // no-argument constructor; it must implement OiixJarResourceIF or the cast throws
        // ClassCastException.
        Class cJarResourceLoader = oComponentClassLoader.loadClass(JAR_RESOURCE_LOADER);
        OiixJarResourceIF oJarResourceLoader = (OiixJarResourceIF) cJarResourceLoader.newInstance();
        return oJarResourceLoader.getJarBundle();
    }

    /**
     * extract resource bundle out of jar file. Overloaded by the above method.
     */
    public static ResourceBundle extractBundle(String sJarPathName)
            throws ClassNotFoundException, InstantiationException, 
                   IllegalAccessException, IOException
    {
        // Same steps as the loader-based overload, but a fresh class loader is first created for
        // the jar at the given path.
        OiixJarClassLoader oComponentClassLoader = OiixJarClassLoader.createLoader(sJarPathName);
        Class cJarResourceLoader = oComponentClassLoader.loadClass(JAR_RESOURCE_LOADER);
        OiixJarResourceIF oJarResourceLoader = (OiixJarResourceIF) cJarResourceLoader.newInstance();
        return oJarResourceLoader.getJarBundle();
    }
    
    public static ResourceBundle extractLanguageBundle(OiixJarClassLoader oComponentClassLoader, 
                                                         Locale oLocale) 
            throws ClassNotFoundException, InstantiationException, 
                   IllegalAccessException
    {
        // Asks the component's loader class for one locale's bundle; getEnglishBundle calls this
        // with OiixLanguage.ENGLISH.
        Class cJarResourceLoader = oComponentClassLoader.loadClass(COMP_JAR_RESOURCE_LOADER);
        OiixCompJarResourceIF oJarResourceLoader = (OiixCompJarResourceIF) cJarResourceLoader.newInstance();
        return oJarResourceLoader.getLanguageBundle(oLocale);
    }

    public static ResourceBundle extractLanguageBundle(OiixJarClassLoader oComponentClassLoader, 
                                                       String sBundleClassName,
                                                       Locale oLocale,
                                                       String sCompName) 
            throws ClassNotFoundException, InstantiationException, 
                   IllegalAccessException
    {
        // A null class name falls back to the packaged base bundle class.
        if(sBundleClassName == null) {
            sBundleClassName = OiixJarResourceBundle.PACKAGED_COMP_JAR_RESOURCE_BUNDLE;
        }
        Class bundleClass = oComponentClassLoader.loadClass(sBundleClassName);        
        ResourceBundle rb = null;

        
        Class[] params = new Class[2];
        
        // Equivalent to String.class and Locale.class; together they select the public (String,
        // Locale) constructor looked up below.
        params[0] = Class.forName("java.lang.String"); // component name
        params[1] = Class.forName("java.util.Locale");

        try 
        {
            // We want constructor w/(String, Locale);
            Constructor bundleConstructor = bundleClass.getConstructor(params);
            Object[] args = new Object[2];
            args[0] = sCompName;
            args[1] = oLocale;

            // The constructed object must implement OiixJarResourceIF; its getJarBundle result
            // becomes the return value.
            OiixJarResourceIF bundleImpl = (OiixJarResourceIF)bundleConstructor.newInstance(args);
            
            rb = bundleImpl.getJarBundle();
        } 
        catch(NoSuchMethodException e) 
        {
            e.printStackTrace();
        }
        catch(InvocationTargetException e)
        {
            System.err.println("Jar class loader: "+oComponentClassLoader);
            System.err.println("Locale: "+oLocale);
            System.err.println("className: "+sCompName);
            System.err.println("Error InvocationTargetException: "+e.getTargetException().toString());
            e.getTargetException().printStackTrace();
        }
        catch(IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        
        // Null when the constructor is missing, throws during construction, or rejects its
        // arguments, since those exceptions are only printed; ClassNotFoundException,
        // InstantiationException and IllegalAccessException still reach the caller.
        return rb;
    }

    /**
     * extract resource bundle out of jar file
     */
    public static ResourceBundle extractCompResBundle(String sJarPathName)
            throws ClassNotFoundException, InstantiationException, 
                   IllegalAccessException, IOException
    {
        // Unlike extractBundle(String), this uses the component loader class name and calls
        // getJarBundle rather than a language lookup.
        OiixJarClassLoader oComponentClassLoader = OiixJarClassLoader.createLoader(sJarPathName);
        Class cJarResourceLoader = oComponentClassLoader.loadClass(COMP_JAR_RESOURCE_LOADER);
        OiixCompJarResourceIF oJarResourceLoader = (OiixCompJarResourceIF) cJarResourceLoader.newInstance();
        return oJarResourceLoader.getJarBundle();
    }

    /**
     * extract resource bundle out of an active Jar class loader
     */
    public static Object extractCompBundle(OiixJarClassLoader oJarClassLoader)
            throws ClassNotFoundException, InstantiationException, 
                   IllegalAccessException, IOException
    {
        // Returns the raw instance; callers cast it as needed, as setInternalCompResBundle does to
        // OiixCompJarResourceIF.
        Class  oClass = oJarClassLoader.loadClass(COMP_JAR_RESOURCE_BUNDLE);
        Object oObj   = oClass.newInstance();
        return oObj;
    }

    /**
     * inside jar extract bundle object and set resource bundle   
     */
    public static OiixJarResourceBundle setInternalCompResBundle(OiixJarClassLoader oJarClassLoader, ResourceBundle rb)
            throws ClassNotFoundException, InstantiationException, 
                   IllegalAccessException, IOException
    {
        Object oObj = extractCompBundle(oJarClassLoader);
        OiixJarResourceBundle crb = new OiixJarResourceBundle();
        crb.addResourceBundle(rb);
        ((OiixCompJarResourceIF)oObj).setJarBundle(crb);
        // The component object and the caller share this wrapper, so bundles added to it later are
        // seen by lookups through either.
        return crb;
    }
    

    public static void main(String args[]) throws Exception
    {
        // Expects the jar path, bundle class name and component name; fewer than three arguments
        // throws ArrayIndexOutOfBoundsException.
        String sJarFile     = args[0];
        String sClassName   = args[1];
        String sCompName    = args[2];
        
        // Passes a null locale to the bundle class's (String, Locale) constructor, then prints
        // every key and value of the resulting bundle.
        ResourceBundle res = OiixJarResourceBundle.extractLanguageBundle(OiixJarClassLoader.createLoader(sJarFile), sClassName, (Locale)null, sCompName);
                
        System.out.println("res = "+res);
        
        Enumeration keys = res.getKeys();
        while (keys.hasMoreElements())
        {
            String  sKey    = (String)keys.nextElement();
            String  sValue  = res.getString(sKey);
            System.out.println("sKey:"+sKey+"::sValue:"+sValue);
        }
        System.exit(0);
        
    }

}
