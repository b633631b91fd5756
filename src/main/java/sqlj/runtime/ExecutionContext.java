/*
 * Holds one current RTStatement between registerStatement and releaseStatement. Each execute
 * method runs that statement and copies its warnings, and executeUpdate also records the count.
 * The order is register, bind on the returned statement, execute, then release. Executing with
 * nothing registered throws.
 */
package sqlj.runtime;

import java.sql.SQLException;
import java.sql.SQLWarning;

import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.RTStatement;

/**
 * Runs the statements of a connection context one at a time: a statement is registered,
 * bound, executed and released, and its update count and warnings stay readable until the next.
 */
public class ExecutionContext
{
	private RTStatement m_stmt;
	private int m_updateCount = -1;
	private SQLWarning m_warnings;

	public RTStatement registerStatement(ConnectionContext connCtx, Object profileKey, int stmtNdx)
		throws SQLException
	{
		ConnectedProfile profile = connCtx.getConnectedProfile(profileKey);
		m_stmt = profile.getStatement(stmtNdx);
		// Clearing here means a query or plain execute leaves the update count at -1.
		m_updateCount = -1;
		m_warnings = null;
		return m_stmt;
	}

	private RTStatement current()
		throws SQLException
	{
		if (m_stmt == null)
			throw new SQLException("no statement registered with the execution context");
		return m_stmt;
	}

	public int executeUpdate()
		throws SQLException
	{
		RTStatement stmt = current();
		m_updateCount = stmt.executeUpdate();
		m_warnings = stmt.getWarnings();
		return m_updateCount;
	}

	public RTResultSet executeQuery()
		throws SQLException
	{
		RTStatement stmt = current();
		RTResultSet rs = stmt.executeRTQuery();
		m_warnings = stmt.getWarnings();
		return rs;
	}

	public boolean execute()
		throws SQLException
	{
		RTStatement stmt = current();
		boolean result = stmt.execute();
		m_warnings = stmt.getWarnings();
		return result;
	}

	/**
	 * Ends the registered statement; a result set it returned stays open.
	 */
	public void releaseStatement()
		throws SQLException
	{
		RTStatement stmt = m_stmt;
		// The field is cleared before executeComplete, so the context is empty even if completion
		// throws, and a second release does nothing.
		m_stmt = null;
		if (stmt != null)
			stmt.executeComplete();
	}

	public int getUpdateCount()
	{
		return m_updateCount;
	}

	public SQLWarning getWarnings()
	{
		return m_warnings;
	}
}
