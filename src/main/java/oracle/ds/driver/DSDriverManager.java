/*
 * Creates DS connections by reflection from one driver class held in static state that every
 * caller shares. When no driver was registered, getConnection first loads the default driver by
 * name. It then calls the class's public constructor that takes a single String, passing the url,
 * and requires the new object to be a DSConnection. Registering a driver, by class or by name,
 * replaces the previous one for all later connections.
 */
package oracle.ds.driver;

import java.lang.reflect.Constructor;

/**  
 * A basic service for managing the DS connection driver.
 * Maintains internally one driver type that is used for all DSRequest messages.
 * 
 */
public class DSDriverManager
{
	/**
	 * Null until a driver is registered. getConnection reads it on each call, so a later
	 * registerDriver affects only connections made afterwards.
	 */
	private static Class ms_clDriver = null;

	private static final String ms_szDefaultDriver = 
		"oracle.ds.driver.DSDirectDriver";

	/**
	 * Caches the String class for the constructor lookup and is filled on first use.
	 */
	static Class stringClass;

	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			// Turns the checked lookup failure into an unchecked error, so callers need not
			// declare it.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Attempt to establish a DS connection to the given url.
	 * The registered driver class (the default driver if none was
	 * registered) is instantiated through its constructor taking the url.
	 * @param url the url passed to the driver
	 * @return a connection that can be used to create 
	 *         DSRequest message
	 */
	public static DSConnection getConnection(String url) throws Exception
	{
		if (ms_clDriver == null)
			registerDriver(ms_szDefaultDriver);
		final Class parameterTypes[] = new Class[1];
		parameterTypes[0] = stringClass == null ? stringClass = classForName("java.lang.String") :
                    stringClass;
		// getConstructor throws NoSuchMethodException if the driver class has no public
		// constructor taking one String.
		final Constructor ctor = ms_clDriver.getConstructor(parameterTypes);
		final Object args[] = new Object[1];
		args[0] = url;
		final Object dsStub =  ctor.newInstance(args);
 		if( dsStub instanceof DSConnection )
		   return (DSConnection)dsStub;
		else
			throw( new Exception("DSDriver is not instance of DSConnection") );
	}

	/**
	 * Register the connection driver class
	 *
	 * @param clDriver the connection driver class to be registered.
	 */
	public static void registerDriver(Class clDriver)
	{
		ms_clDriver = clDriver;
	}
	
	/**
	 * Attempt to load the specified connection driver class and 
	 * register it with the DSDriverManager.
	 * @param szClassName the name of the connection driver class
	 * @exception ClassNotFoundException if the class cannot be loaded
	 */
	public static void registerDriver(String szClassName) 
		throws ClassNotFoundException 
	{
		ms_clDriver = Class.forName(szClassName);
	}

}
