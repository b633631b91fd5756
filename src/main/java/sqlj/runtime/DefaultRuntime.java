package sqlj.runtime;

import java.lang.reflect.Method;
import java.sql.Connection;

import sqlj.runtime.profile.DefaultLoader;
import sqlj.runtime.profile.Loader;

/**
 * Default logic for RuntimeContext. This is used to provide the default
 * implementation of RuntimeContext.
 */
public class DefaultRuntime extends RuntimeContext
{
	/**
	 * The JNDI initial context class name.
	 */
	private static final String INITIAL_CTX_CLASSNAME = "javax.naming.InitialContext";
	
 	/**
 	 * Set the first time we get a ClassNotFoundException for javax support,
 	 * so that subsequent calls do not have to try to find the classes again.
 	 */
	private static boolean m_noJavaxSupport = false; 
	
	/**
	 * Cached per instance once a lookup succeeds. It stays null after a failed lookup, so the next
	 * call tries again.
	 */
	private Connection m_defaultConnection;
	
	/**
	 * Returns a Loader for loading profiles. May never return null.
	 * @param klass Any class in the same package as the class we are looking for.
	 * @return A Loader capable of loading classes from the same package as klass.
	 */
	public Loader getLoaderForClass(Class klass)
	{
		return new DefaultLoader(klass.getClassLoader());
	}

	/**
	 * Returns a default connection obtained from the JNDI data source
	 * "jdbc/defaultDataSource", or null if none is available.
	 */
	public Connection getDefaultConnection()
	{
		// Any failure other than ClassNotFoundException leaves the connection null and is retried
		// on the next call. After a ClassNotFoundException, no instance tries again.
		if (m_defaultConnection==null && !m_noJavaxSupport) 
    	{
	  		try 
  			{
  				// javax classes are loaded reflectively so this class works in VMs
  				// where they are not defined.
		      	Class contextClass = Class.forName("javax.naming.Context");
		      	Class dataSourceClass = Class.forName("javax.sql.DataSource");
	   			Object initialContext = Class.forName(INITIAL_CTX_CLASSNAME).newInstance();
	   			// The String class is resolved once and cached in stringClassObj for the
	   			// lookup(String) signature.
	   			Method lookupMethod = contextClass.getMethod("lookup", new Class[] {stringClassObj==null ? (stringClassObj=classForName("java.lang.String")) : stringClassObj});
	   			Object dataSource = lookupMethod.invoke(initialContext, new Object[] {"jdbc/defaultDataSource"});
	   			Method getConnectionMethod = dataSourceClass.getMethod("getConnection", new Class[0]);
	   			// Every later call on this instance returns this same connection.
	   			m_defaultConnection = (Connection)getConnectionMethod.invoke(dataSource, new Object[0]);
  			}
  			catch (ClassNotFoundException e) 
  			{
             	// The flag is static, so every instance in this VM stops trying.
             	m_noJavaxSupport = true;
  			}
  	  		catch (Throwable t) 
  			{
  				// Ignore errors, in case javax.sql.DataSource is not defined in this VM.
  			}
    	}
        
    	// This is null when JNDI, the data source or its connection is not available.
    	return m_defaultConnection;
	}

    /**
     * Class object for the java.lang.String class. This is reused within other methods
     * in this class object.
     */
    static Class stringClassObj;
    
	/**
	 * Returns the Class object corresponding to the given String className.
     * Re-raises a ClassNotFoundException as a NoClassDefFoundError with 
     * the same message.
	 * @param className The class to return a Class object for.
	 * @return The Class object for the given class name.
     * @throws NoClassDefFoundError
	 */
	static Class classForName(String className)
	{
		try
		{					
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// An Error rather than a checked exception, so this can be called inside an expression
			// such as the lookup signature above.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
