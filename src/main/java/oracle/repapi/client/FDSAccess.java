package oracle.repapi.client;

import java.io.IOException;

/**
 *FDSAccess provides the interface for accessing database tables -
 *either on the client or the server. After instantiating an implementation
 *of this interface, users invoke open() to connect to a database. Then,
 *they can locate a table using locate(schemaName, tabName, tmd)
 *and perform operations on that object (see class FDSObject). Finally,
 *a connection to the database is closed with close() or cleanup().
 */
public interface FDSAccess
{
	/**
	 * Open the connection to the master database.
	 * @param masterName
	 * @param userName
	 * @param password
	 */
	public void  open(String masterName, String userName, String password)
	  throws IOException;

	/**
	 * Close the connection to the master database.
	 */
	public void close()
	  throws IOException;

	/**
	 * Set the thresholds used for
         * updating rows and inserting LOBs.
	 */
	public void setThresholds(int rowThresh, int lobThresh);

	/**
	 * Locates a  table specified by given name in a given schema.
	 */
	public FDSObject locate(String schemaName, String tabName, TableMetadata tmd)
	  throws IOException;

	/**
	 * Drops the specified mv.
	 */
	public void drop(String mvName)
	  throws IOException;

	/**
	 * Commits all operations performed by invocations of
	 * other methods since open() or last commit().
	 */
	public void commit()
	  throws IOException;

	/**
	 * Rolls back all operations performed by invocations of
	 * other methods since open() or last commit().
	 */
	public void rollback()
	  throws IOException;

	/**
	 * Gets the master's site id
	 */
	public String getSiteID();

	/**
	 * Gets the character set id.
	 */
	public short getChset(Boolean[] use_nchar);

	/**
	 * Set the difference flags in case any conversion is needed
	 * when FDS client is on a different character set than the
         * master or the server.
	 */
	public void setChsetDiff(boolean master, boolean server);

	/**
	 * Turns debug mode on or off for this accessor, and getDebug() returns the value last set. The
	 * interface keeps no state, so each implementation holds its own setting.
	 */
	public void setDebug(boolean dbg);

	/**
	 * Cleans up any outstanding tables.
	 */
	public void cleanup()
	  throws IOException;

	/**
	 * Gets the  debug mode
	 */
	boolean getDebug();
}
