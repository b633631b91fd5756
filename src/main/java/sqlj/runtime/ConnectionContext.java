/*
 * Contract for a SQLJ connection context, which hands out connected profiles by key, its JDBC
 * connection, type map and execution context, and can close with or without the connection.
 */
package sqlj.runtime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Dictionary;

import sqlj.runtime.profile.ConnectedProfile;

public interface ConnectionContext 
{ 
  /**
   * Flags for close(boolean): true also closes the JDBC connection.
   */
  public final static boolean CLOSE_CONNECTION =  true;
  public final static boolean KEEP_CONNECTION  =  false;
  
	public ConnectedProfile getConnectedProfile(Object profileKey)
		throws SQLException;

	public Connection getConnection();

	public Dictionary getTypeMap()
		throws SQLException;

	public void close()
		throws SQLException;
		
	public void close(boolean closeConnection)
		throws SQLException;
		
	public boolean isClosed();

	public ExecutionContext getExecutionContext();
}
