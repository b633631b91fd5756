package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.security.BIExceptionHelper;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.UserCommunityProvider;

/**
* 
* The ReposUserCommunity is a UserCommunityProvider implementation 
* class that reads the subjects of the repository through a 
* connection to the Oracle database.
*/

public class ReposUserCommunity implements UserCommunityProvider {
	/**
	 * m_conn, the statement and m_isInitd are all set by init and cleared by uninitialize.
	 */
	private Connection m_conn = null;
	private PreparedStatement m_getAllUsersStmt = null;
	private boolean m_isInitd = false;
	private BIExceptionHelper m_exceptionHelper = null;
	
	/**
	* The init method is called with the connection 
	* object that will be used to get the users list. 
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
				// Each row gives a subject name and a type code; getAllUsers relies on this column
				// order.
				m_getAllUsersStmt = m_conn.prepareStatement("select subject_name,subject_type from bism_subjects");
			}
			// Set even without a connection; getAllUsers checks the statement separately.
			m_isInitd = true;
		} catch (SQLException sqle) {
			throw m_exceptionHelper.createSecurityException("17149",sqle);
		}
	}

	/**
	* Retrieves all existing users and groups in the repository.
	* 
	* @return A Vector of user and group objects, empty if 
	* there are none.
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
			String subjectName = null;
			String subjectType = null;
			m_getAllUsersStmt.clearParameters();
			// Retrieve the users from the repository table.
			// Use the prepared statement to get the list.
			ResultSet rset = m_getAllUsersStmt.executeQuery();
			while ( (rset!=null) && (rset.next()) ) { 
				subjectName = rset.getString(1);
				subjectType = rset.getString(2);
				// Rows with a null or empty name or type are skipped.
				if ( (subjectName!=null) &&
					 (subjectType != null) &&
				     (subjectType.length() > 0) &&
					 (subjectName.length() > 0) ) 
				{	
					// Type codes match in either case, so "g" or "G" gives a group and "u" or "U"
					// a user. The returned Vector mixes both kinds, so callers must test each
					// element's type.
					if (subjectType.equalsIgnoreCase("g")) {
						// This subject is a GROUP.
						GroupImpl agroup = new GroupImpl(subjectName);
						usersList.addElement(agroup);					
					} else if (subjectType.equalsIgnoreCase("u")) {
						// This subject is a USER.
						UserImpl auser = new UserImpl(subjectName);  
						usersList.addElement(auser);
					} else {
						// Other type codes are only printed and the row is dropped; no exception
						// is raised.
						System.out.println("Unrecognized subject type found : [" 
							+ subjectType + "]");
					}
				}
			} // ends while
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
				// This closes the connection passed to init, so the caller must not reuse it.
				m_conn.close();
				m_conn = null;
			}
			m_isInitd = false;	
		} catch (SQLException sqle) {
			throw m_exceptionHelper.createSecurityException("17149",sqle);
		} catch (Exception e) {
			throw m_exceptionHelper.createSecurityException("17150",e);
		}
	}
}
