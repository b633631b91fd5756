package oracle.sqlj.runtime;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;
import oracle.sqlj.runtime.error.OraCustomizationErrors;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;

/**
 * This class provides Oracle-specific helpers for creating and installing
 * sqlj.runtime.ref.DefaultContext connections.
 */
public class Oracle
{
	/**
	 * The default name of the Properties file used for connecting if one is 
	 * not supplied by the user.
	 */
	public static final String SQLJ_PROPERTIES = "sqlj.properties";
	
	/**
	 * The key in the Properties file that holds the database username.
	 */
	public static final String USER_KEY = "sqlj.user";
	
	/**
	 * The key in the Properties file that holds the database password.
	 */
	public static final String PASSWORD_KEY = "sqlj.password";
	
	/**
	 * The key in the Properties file that holds the database URL.
	 */
	public static final String URL_KEY = "sqlj.url";
	
	/**
	 * Indicates whether the Oracle JDBC driver has been registered with
	 * the DriverManager.  This should only ever be attempted once.
	 */
	private static boolean m_registered = false;

	/**
	 * Creates a new default context for connection.
	 * @param conn  An open Connection that will become the default
	 * connection.
	 * @return  The newly established default context, or null if a
	 * default context already exists.
	 */
	public static DefaultContext connect(Connection conn)
		throws SQLException
	{
		// If a default context already exists, this returns null and the existing context stays
		// installed. The check runs before any connection is made, so no new connection is opened
		// in that case. In this overload the passed connection is left unwrapped.
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists

		// installDefault replaces whatever default is set, so the check above is the only thing
		// that keeps an existing default in place.
		return installDefault(getConnection(conn));
	}

	/**
	 * Creates a new default context for connection.
	 * @param url  The URL to connect to.
	 * @param user  The username for connection.
	 * @param password  The password for connection.
	 * @param autoCommit  Whether the connection should auto-commit.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(String url, String user, String password, boolean autoCommit)
		throws SQLException
	{
		// The check comes first so a connection is opened only when it will become the default.
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists

		return installDefault(getConnection(url, user, password, autoCommit));
	}

	/**
	 * Creates a new default context for connection.
	 * @param url  The URL to connect to.
	 * @param user  The username for connection.
	 * @param password  The password for connection.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(String url, String user, String password)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists

		return installDefault(getConnection(url, user, password));
	}

	/**
	 * Creates a new default context for connection.
	 * @param url  The URL to connect to.
	 * @param properties  A set of properties including "user" and "password"
	 * @param autoCommit  Whether the connection should auto-commit.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(String url, Properties properties, boolean autoCommit)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists
	
		return installDefault(getConnection(url, properties, autoCommit));
	}

	/**
	 * Creates a new default context for connection.
	 * @param url  The URL to connect to.
	 * @param properties  A set of properties including "user" and "password"
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(String url, Properties properties)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists
	
		return installDefault(getConnection(url, properties));
	}

	/**
	 * Creates a new default context for connection.
	 * @param url  The URL to connect to.
	 * @param autoCommit  Whether the connection should auto-commit.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(String url, boolean autoCommit)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists
	
		return installDefault(getConnection(url, autoCommit));
	}

	/**
	 * Creates a new default context for connection.
	 * @param url  The URL to connect to.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(String url)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists
	
		return installDefault(getConnection(url));
	}

	/**
	 * Creates a new default context for connection.
	 * @param ctx The ConnectionContext to grab a connection from.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(ConnectionContext ctx)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists
		
		return installDefault(getConnection(ctx));
	}


	/**
	 * Creates a new default context for connection.
	 * @param klass  The class used to locate the properties file.
	 * @param propertiesFile  The file containing connection properties,
   * or null to use the SQLJ_PROPERTIES value.
	 * @param autoCommit  Whether connections should auto-commit.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(Class klass, String propertiesFile, boolean autoCommit)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists
	
		// The properties file is read only when no default exists yet.
		return installDefault(getConnection(klass, propertiesFile, autoCommit));
	}

	/**
	 * Creates a new default context for connection.
	 * @param klass  The class used to locate the properties file.
	 * @param propertiesFile  The file containing connection properties,
   * or null to use the SQLJ_PROPERTIES value.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(Class klass, String propertiesFile)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists
	
		return installDefault(getConnection(klass, propertiesFile));
	}
	
	/**
	 * Creates a new default context for connection.
	 * @param klass  The class used to locate the properties file.
	 * @param propertiesFile  The file containing connection properties,
   * or null to use the SQLJ_PROPERTIES value.
	 * @param user  The database username. 
	 * @param password  The database password.
	 * @param autoCommit  Whether connections should auto-commit.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(Class klass, String propertiesFile, String user, String password, boolean autoCommit)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists

		// Here user and password come from the arguments, and only the URL is read from the file.
		return installDefault(getConnection(klass, propertiesFile, user, password, autoCommit));
	}
	
	/**
	 * Creates a new default context for connection.
	 * @param klass  The class used to locate the properties file.
	 * @param propertiesFile  The file containing connection properties,
   * or null to use the SQLJ_PROPERTIES value.
	 * @param user  The database username. 
	 * @param password  The database password.
	 * @return  The newly established default context.
	 */
	public static DefaultContext connect(Class klass, String propertiesFile, String user, String password)
		throws SQLException
	{
		if (DefaultContext.getDefaultContext()!=null)
	 		return null; // bail out, default context already exists

		return installDefault(getConnection(klass, propertiesFile, user, password));
	}

	/**
	 * Closes the current default context, if it exists. Inside the server
	 * the underlying database connection is kept open.
	 * @throws SQLException
	 */
	public static void close()
		throws SQLException
	{
		DefaultContext defCtx;
		
		if ((defCtx=DefaultContext.getDefaultContext())!=null) 
    {
			// Inside the server, close keeps the underlying connection open.
			if (OraRTStatement.inJServer())
        defCtx.close(ConnectionContext.KEEP_CONNECTION);  //keep the server-side conn open
      else 
        defCtx.close();
			// The default is cleared only after close returns. If close throws, the old context
			// stays installed and later connect calls still return null.
			DefaultContext.setDefaultContext(null);
		}
	}

	/**
	 * Closes the current default context, if it exists. 
   * @param closeConnection CLOSE_CONNECTION indicates the underlying 
   * database connection should be closed. If set to KEEP_CONNECTION,
   * the database connection will remain open. Inside the server the
   * connection is always kept open.
	 * @throws SQLException
	 */
	public static void close(boolean closeConnection)
		throws SQLException
	{
		DefaultContext defCtx;
		
		if ((defCtx=DefaultContext.getDefaultContext())!=null) 
    {
			// Inside the server, closeConnection is ignored and the connection is always kept
			// open.
			if (OraRTStatement.inJServer())
        defCtx.close(ConnectionContext.KEEP_CONNECTION);  //keep the server-side conn open
      else 
        defCtx.close(closeConnection);
			DefaultContext.setDefaultContext(null);
		}
	}

	/**
	 * Creates a context wrapping an existing connection.
	 * It does not install the context as the default context.
	 * @param conn  The open connection that will be used.
	 * @return  A default context that wraps the existing connection.
	 */
	public static DefaultContext getConnection(Connection conn)
		throws SQLException
	{
		// No driver is registered here because the connection already exists.
		return new DefaultContext(conn);
	}

	/**
	 * Creates a context by establishing a connection with username and
	 * password. It does not install the context as the default context.
	 * @param url  The URL string to connect to.
	 * @param user  The database user name for connection.
	 * @param password  The database password for connection.
	 * @param autoCommit  Whether the connection should auto-commit.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(String url,
										String user,
										String password,
										boolean autoCommit)
		throws SQLException
	{
		// Registers the Oracle driver before the URL connection is opened. After the first call,
		// this does nothing.
		registerDriver();
		return new DefaultContext(url, user, password, autoCommit);
	}

	/**
	 * Creates a context by establishing a connection with username and
	 * password. It does not install the context as the default context.
	 * @param url  The URL string to connect to.
	 * @param user  The database user name for connection.
	 * @param password  The database password for connection.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(String url, String user, String password)
		throws SQLException
	{
		// The shorter overloads default autoCommit to false.
		return getConnection(url, user, password, false);
	}

	/**
	 * Creates a context by establishing a connection with username and
	 * password. It does not install the context as the default context.
	 * @param url  The URL to connect to.
	 * @param properties  A set of properties including "user" and "password"
	 * @param autoCommit  Whether the connection should auto-commit.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(String url, Properties properties, boolean autoCommit)
		throws SQLException
	{
		registerDriver();
		return new DefaultContext(url, properties, autoCommit);
	}

	/**
	 * Creates a context by establishing a connection with username and
	 * password. It does not install the context as the default context.
	 * @param url  The URL to connect to.
	 * @param properties  A set of properties including "user" and "password"
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(String url, Properties properties)
		throws SQLException
	{
		return getConnection(url, properties, false);
	}

	/**
	 * Creates a context by establishing a connection to the given URL.
	 * It does not install the context as the default context.
	 * @param url  The URL string to connect to.
	 * @param autoCommit  Whether the connection should auto-commit.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(String url, boolean autoCommit)
		throws SQLException
	{
		registerDriver();
		return new DefaultContext(url, autoCommit);
	}

	/**
	 * Creates a context by establishing a connection to the given URL.
	 * It does not install the context as the default context.
	 * @param url  The URL string to connect to.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(String url)
		throws SQLException
	{
		return getConnection(url, false);
	}

	/**
	 * Creates a context by grabbing an existing connection from
	 * a ConnectionContext. It does not install the context as the default
	 * context.
	 * @param ctx The ConnectionContext to grab a connection from.
	 * @return  A default context wrapping the ConnectionContext's connection.
	 */
	public static DefaultContext getConnection(ConnectionContext ctx)
		throws SQLException
	{
		// The new context uses the connection of ctx, and no driver is registered.
		return new DefaultContext(ctx);
	}

	/**
	 * Creates a context by establishing a connection with username and
	 * password. It does not install the context as the default context.
	 * @param klass  The class used to locate the properties file.
	 * @param propertiesFile  The file containing connection properties,
   * or null to use the SQLJ_PROPERTIES value.
	 * @param autoCommit  Whether connections should auto-commit.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(Class klass, String propertiesFile, boolean autoCommit)
		throws SQLException
	{
		// The driver is registered even if the properties file later fails to load.
		registerDriver();
		
		// default
	   	if (propertiesFile==null) 
    	{
    		// With a null name, "sqlj.properties" is used and looked up through klass.
    		propertiesFile = Oracle.SQLJ_PROPERTIES;
     	}
    	
    	Properties props = ConnectionContextImpl.loadProps(klass, propertiesFile);
    	
  		if (props==null) 
    	{
    		// A file that cannot be loaded is reported by its name.
    		OraCustomizationErrors.raise_CANNOT_LOAD_CONNECT_PROPS(propertiesFile);
     	}
    	
    	// The file must supply sqlj.user, sqlj.password and sqlj.url.
    	return getConnection(props, autoCommit);
	}

	/**
	 * Creates a context by establishing a connection with username and
	 * password. It does not install the context as the default context.
	 * @param klass  The class used to locate the properties file.
	 * @param propertiesFile  The file containing connection properties,
   * or null to use the SQLJ_PROPERTIES value.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(Class klass, String propertiesFile)
		throws SQLException
	{
		return getConnection(klass, propertiesFile, false);
	}

	/**
	 * Creates a context by establishing a connection with username and
	 * password. It does not install the context as the default context.
	 * @param klass  The class used to locate the properties file.
	 * @param propertiesFile  The file containing connection properties,
   * or null to use the SQLJ_PROPERTIES value.
	 * @param user  The database username for connection.
	 * @param password  The database password for connection.
	 * @param autoCommit  Whether connections should auto-commit.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(Class klass, String propertiesFile, String user, String password, boolean autoCommit)
		throws SQLException
	{
		registerDriver();
		
		// default
	   	if (propertiesFile==null) 
    	{
    		propertiesFile = Oracle.SQLJ_PROPERTIES;
     	}
    	
    	Properties props = ConnectionContextImpl.loadProps(klass, propertiesFile);
    	
  		if (props==null) 
    	{
    		OraCustomizationErrors.raise_CANNOT_LOAD_CONNECT_PROPS(propertiesFile);
     	}
    	
    	// Any sqlj.user or sqlj.password in the file is ignored on this path.
    	return getConnection(props, user, password, autoCommit);
	}
	
	/**
	 * Creates a context by establishing a connection with username and
	 * password. It does not install the context as the default context.
	 * @param klass  The class used to locate the properties file.
	 * @param propertiesFile  The file containing connection properties,
   * or null to use the SQLJ_PROPERTIES value.
	 * @param user  The database username for connection.
	 * @param password  The database password for connection.
	 * @return  A newly established default context.
	 */
	public static DefaultContext getConnection(Class klass, String propertiesFile, String user, String password)
		throws SQLException
	{
		return getConnection(klass, propertiesFile, user, password, false);
	}	

  /**
   * m_registered is set before the attempt, so a failed registration is never retried. An
   * SQLException from the DriverManager still reaches the caller once.
   */
  private static void registerDriver()
  	throws SQLException
  {
  	// First, register the driver
  	if (!m_registered)
  	{
  		m_registered = true;
  		
  		try {	
  			// If the Oracle driver classes are absent, connecting goes on with whatever drivers
  			// are already registered.
  			DriverManager.registerDriver(new OracleDriver());
  		}
  		catch (NoClassDefFoundError e) {
  				// oracle driver not available, hope for best
  		}
  	}
  }
  
  /**
   * A missing key is reported by its name. An empty value counts as present.
   */
  private static DefaultContext getConnection(Properties props, boolean autoCommit)
  	throws SQLException
  {
  	String user;
  	String password;
  	
  	user = props.getProperty(USER_KEY);
  	if (user==null)
  	{
  		OraCustomizationErrors.raise_MISSING_CONNECT_KEY(USER_KEY);	
  	}
  	 
  	password = props.getProperty(PASSWORD_KEY);
  	if (password==null)
  	{
  		OraCustomizationErrors.raise_MISSING_CONNECT_KEY(PASSWORD_KEY);	
  	}
  	
  	return getConnection(props, user, password, autoCommit);
  }
  
  private static DefaultContext getConnection(Properties props, String user, String password, boolean autoCommit)
  	throws SQLException
  {
  	String url;
  	
  	// Every properties-based path takes the URL from sqlj.url.
  	url = props.getProperty(URL_KEY);			
  	if (url==null)
  	{
  		OraCustomizationErrors.raise_MISSING_CONNECT_KEY(URL_KEY);	
  	}
  	
  	return getConnection(url, user, password, autoCommit);
  }

	private static DefaultContext installDefault(DefaultContext defCtx)
	{
		// Replaces any existing default, so the public connect methods check for one first.
		DefaultContext.setDefaultContext(defCtx);
		return defCtx;
	}
}
