/*
 * Forms one layer in a chain of connected profiles. Profile data, connection, type map and close
 * all go to the wrapped profile. Each statement fetched from the wrapped profile passes through
 * the protected getStatement hook before it is returned. Subclasses override only that hook, and
 * the base hook hands the statement back unchanged. Because the inner profile is asked first, the
 * innermost hook runs first and the outermost runs last.
 */
package sqlj.runtime.profile.ref;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Dictionary;

import sqlj.runtime.profile.BatchContext;
import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.ProfileData;
import sqlj.runtime.profile.RTStatement;

/**
 * A connected profile layered over another; subclasses change the statements it returns.
 */
public class CachedStatementProfile implements ConnectedProfile
{
	protected ConnectedProfile m_profile;

	public CachedStatementProfile(ConnectedProfile profile)
	{
		m_profile = profile;
	}

	public ProfileData getProfileData() { return m_profile.getProfileData(); }
	public Connection getConnection() { return m_profile.getConnection(); }
	public Dictionary getTypeMap() { return m_profile.getTypeMap(); }

	public RTStatement getStatement(int idx) throws SQLException
	{
		return getStatement(idx, m_profile.getStatement(idx));
	}

	public RTStatement getStatement(int idx, BatchContext batchCtx) throws SQLException
	{
		return getStatement(idx, m_profile.getStatement(idx, batchCtx));
	}

	/**
	 * The statement given for entry idx, as this layer returns it.
	 */
	protected RTStatement getStatement(int idx, RTStatement stmt) throws SQLException
	{
		return stmt;
	}

	public void close() throws SQLException
	{
		// Closing passes down the whole chain to the innermost profile.
		m_profile.close();
	}
}
