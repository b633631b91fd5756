package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;

import oracle.dss.security.BIExceptionHelper;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.BIUser;
import oracle.dss.security.ConnectionProvider;
import oracle.jdbc.driver.OracleDriver;

/**
 * ConnectionProvider that opens OCI JDBC connections from a property table and closes them again.
 */
public class ReposConnectionDriver implements ConnectionProvider
{
	// This is an intermediary helper class
	// to create the BISecurityException
	// type of exceptions.
	private BIExceptionHelper m_exceptionHelper = new BIExceptionHelper();
	
	/**
	 * Opens a connection to the database.
	 * 
	 * @param connectionProperties  the environment that this method has to 
	 * connect with. The
	 * following properties should be included :
	 *    - user_name  user name to be used
 	 *    - password   password to log in with
	 *    - user       BIUser object 
 	 *    - service    (optional) database service name  
 	 *    - hostname   name of the host (overridden if 
 	 *                 service provided)
 	 *    - port       port on the host to use (overridden if 
 	 *                 service provided)
 	 *    - sid        the SID of the database (overridden if 
 	 *                 service provided) 
	 */

	public Object connect(Hashtable connectionProperties) throws BISecurityException {
		Object connectionObject = null;
		Connection conn = null;
		try {
			// extract the user name and password
			String username = (String)connectionProperties.get("user_name");
			String password = (String)connectionProperties.get("password");
			BIUser user = (BIUser)connectionProperties.get("user");
			String userName = user.getName();
 
            if ( ( username != null) && (password != null) )
            {
            	
            	// The login uses the user_name property, but the BIUser under "user" must still
            	// have a non-null name.
            	if ( userName == null) {
					// 17255 : Username cannot be determined.
            		throw m_exceptionHelper.createSecurityException("17255",null);
            	}

				// determine the hostname, port and sid
				String serviceName = null;
            	// A "service" property wins. Otherwise a descriptor is built from hostname, port
            	// and sid, e.g. h, 1521, orcl gives
            	// (DESCRIPTION=(ADDRESS=(HOST=h)(PROTOCOL=tcp)(PORT=1521))(CONNECT_DATA=(SID=orcl))).
            	// A missing value is appended as the text "null".
            	if (connectionProperties.get("service") != null) { 
            		serviceName = (String)connectionProperties.get("service");
            	} else {
            		StringBuffer sbSvc = new StringBuffer("(DESCRIPTION=");
            		sbSvc.append("(ADDRESS=");
            		sbSvc.append( "(HOST=" ).append(connectionProperties.get("hostname")).append(")");
					sbSvc.append( "(PROTOCOL=tcp)" );
					sbSvc.append("(PORT=").append(connectionProperties.get("port")).append("))");
					sbSvc.append("(CONNECT_DATA=");
					sbSvc.append( "(SID=" ).append(connectionProperties.get("sid") ).append(")))");
            		serviceName = sbSvc.toString();
            	}

                // load the driver
            	OracleDriver oracleJdbc8Driver = new OracleDriver();
            	// The driver is registered again on every connect call.
            	DriverManager.registerDriver(oracleJdbc8Driver);

            	// connect to the database
            	StringBuffer sbURL = new StringBuffer("jdbc:oracle:oci8:@");
            	sbURL.append(serviceName);
				conn = DriverManager.getConnection(sbURL.toString(), username, password);
            	
			} else {
			// 17254 : Username or password is missing
			   throw m_exceptionHelper.createSecurityException("17254",null);
			}
			connectionObject = conn; 
		} catch (Exception e) {
			// This also catches the 17254 and 17255 exceptions thrown above. They come out as a
			// new BISecurityException carrying their message, with the original as cause.
			throw new BISecurityException(e.getMessage(),e);
		}
		return connectionObject;  
	}

	/**
	 * Closes the given database connection.
	 * @param databaseConnectionObject a connection to the database
	 * 
	 */ 
	public void disconnect(Object databaseConnectionObject) throws BISecurityException {
		try {
			Connection con = (Connection)databaseConnectionObject;
			// The argument must be a Connection; anything else fails the cast and is rethrown as
			// BISecurityException.
			con.close();		
		} catch (Exception e) {
			throw new BISecurityException(e.getMessage(),e);
		}
		
	}
}
