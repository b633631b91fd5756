package sqlj.runtime.profile;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Dictionary;

/**
 * ConnectedProfile represents a profile bound to a connection.
 * It contains information about the connection, statements, and
 * typemap for the Profile.
 */

public interface ConnectedProfile
{
	/**
	 * Returns the ProfileData for this ConnectedProfile. 
	 * @return  The ProfileData for this ConnectedProfile.
	 */
	public ProfileData getProfileData();
	
	/**
	 * Returns the Connection for this ConnectedProfile. 
	 * @return  The Connection for this ConnectedProfile.
	 */
	public Connection getConnection();
	
	/**
	 * Returns the type map for this ConnectedProfile. 
	 * @return  A Dictionary holding the type map.
	 */
	public Dictionary getTypeMap();
	
	/**
	 * Returns an RTStatement object for the given index.
	 * @param idx  The RTStatement index to locate within this profile.
	 * @return  An RTStatement prepared for execution.
	 * @throws SQLException 
	 */
	public RTStatement getStatement(int idx)
		throws SQLException;

	/**
	 * Returns an RTStatement object for the given index
	 * to be used for batch processing via the given BatchContext.
	 * @param idx  The RTStatement index to locate within this profile.
	 * @param batchCtx  The BatchContext used for batching.
	 * @return  An RTStatement prepared for execution.
	 * @throws SQLException 
	 */
	public RTStatement getStatement(int idx, BatchContext batchCtx)
		throws SQLException;

	/**
	 * Closes the ConnectedProfile.
	 */
	public void close() throws SQLException;
}
