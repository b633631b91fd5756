package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.security.BIExceptionHelper;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.UserCommunityProvider;

/**
* 
* The RdbmsUserCommunity is a UserCommunityProvider implementation 
* class for a connection to the Oracle database.

*/
public class RdbmsUserCommunity implements UserCommunityProvider {
	/**
	 * m_conn, the statement and m_isInitd are all set by init and cleared by uninitialize.
	 */
	private Connection m_conn = null;
	private PreparedStatement m_getAllUsersStmt = null;
	private boolean m_isInitd = false;
	private BIExceptionHelper m_exceptionHelper = null;
	
	
	/**
	* The init method is called with the connection object 
	* that will be used to get a list of users that exist in the db. 
	* 
	* @param connectionProperties the environment that this method has to 
	* initialize itself with. The <b>connection</b> property holds the 
	* database connection to use.
	*/
	public void init(Hashtable connectionProperties) throws BISecurityException {
		try {
			m_exceptionHelper = new BIExceptionHelper();
			m_conn = (Connection)connectionProperties.get("connection");
			if ( m_conn != null) {
				// Prepared once here and reused by every getAllUsers call. With no "connection"
				// property it stays null, so the failure shows up in getAllUsers, not here.
				m_getAllUsersStmt = m_conn.prepareStatement("select username from all_users");
			}
			// Set even when no connection was given, which is why getAllUsers also checks the
			// statement.
			m_isInitd = true;
		} catch (SQLException sqle) {
			throw m_exceptionHelper.createSecurityException("17149",sqle);
		}
	}

	/**
	* Retrieves all existing users in the database.
	* 
	* @return A Vector of BIUser objects representing the 
	* users of the database - empty if there are none.
	* 
	*/
	public Vector getAllUsers() throws BISecurityException {
		// init must have run first; both checks throw with an empty message.
		if (m_isInitd == false) {
			throw new BISecurityException("", null);
		}
		if (m_getAllUsersStmt == null) {
			throw new BISecurityException("", null);
		}
		try {
			Vector usersList = new Vector(); 
			String userName = null;
			UserImpl auser = null;
			m_getAllUsersStmt.clearParameters();
			ResultSet rset = m_getAllUsersStmt.executeQuery();
			while ( (rset!=null) && (rset.next()) ) { 
				userName = rset.getString(1);
				// Null or empty names are skipped, so the result can be shorter than the row
				// count.
				if ( (userName!=null) && (userName.length() > 0) ) {
					auser = new UserImpl(userName);  
					usersList.addElement(auser);
				}
			} 

			rset.close();
			return usersList;
		} catch (SQLException sqle) {
			throw m_exceptionHelper.createSecurityException("17149",sqle);
		} catch (Exception e) {
			throw m_exceptionHelper.createSecurityException("17150",e);
		}
	}

	/**
	* Closes the statement and the database connection 
	* used by this user community provider.
	*/
	public void uninitialize() throws BISecurityException {
		try {
			if (m_getAllUsersStmt != null) {
				m_getAllUsersStmt.close();
				m_getAllUsersStmt= null;
			}
			if (m_conn != null) {
				// This closes the connection handed in through init, so the caller must not reuse
				// it afterwards.
				m_conn.close();
				m_conn = null;
			}
			// getAllUsers throws from here on until init is called again.
			m_isInitd = false;
		} catch (SQLException sqle) {
			throw m_exceptionHelper.createSecurityException("17149",sqle);
		} catch (Exception e) {
			throw m_exceptionHelper.createSecurityException("17150",e);
		}
		
	}
}
