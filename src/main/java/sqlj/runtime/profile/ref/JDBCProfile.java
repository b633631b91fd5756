/*
 * Connects a profile straight to JDBC. Every getStatement reads the entry, prepares a fresh
 * PreparedStatement or CallableStatement and wraps it in RTStatementJDBC with the context's type
 * map. Nothing is cached here, so each call costs one prepare and the caller owns the result.
 */
package sqlj.runtime.profile.ref;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Dictionary;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.profile.BatchContext;
import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.EntryInfo;
import sqlj.runtime.profile.ProfileData;
import sqlj.runtime.profile.RTStatement;
import sqlj.runtime.profile.ScrollableResultSetDescriptor;

/**
 * A profile on the connection of a context, without customization: each statement is prepared
 * by JDBC from the entry's SQL when it is asked for.
 */
public class JDBCProfile implements ConnectedProfile
{
	private ConnectionContext m_ctx;
	private ProfileData m_data;
	private Dictionary m_typeMap;

	public JDBCProfile(ConnectionContext ctx, ProfileData data) throws SQLException
	{
		m_ctx = ctx;
		m_data = data;
		// The type map is read once here, and the same reference is passed to every statement.
		m_typeMap = ctx.getTypeMap();
	}

	public ProfileData getProfileData() { return m_data; }
	public Connection getConnection() { return m_ctx.getConnection(); }
	public Dictionary getTypeMap() { return m_typeMap; }

	public RTStatement getStatement(int idx) throws SQLException
	{
		EntryInfo entry = m_data.getEntryInfo(idx);
		return new RTStatementJDBC(prepare(entry.getSQLString(), entry), m_typeMap);
	}

	public RTStatement getStatement(int idx, BatchContext batchCtx) throws SQLException
	{
		// The batch context is ignored, so statements come out unbatched.
		return getStatement(idx);
	}

	/**
	 * Prepares sql as entry says: a call for callable entries, with the result set type of a
	 * scrollable iterator's descriptor.
	 */
	protected PreparedStatement prepare(String sql, EntryInfo entry) throws SQLException
	{
		Connection conn = getConnection();
		ScrollableResultSetDescriptor scroll = entry.getScrollableDescriptor();
		// Without a scrollable descriptor the type is forward-only and the concurrency read-only,
		// the same as a plain prepareStatement(sql).
		int type = scroll == null ? ResultSet.TYPE_FORWARD_ONLY : scroll.getResultSetType();
		int concurrency = scroll == null ? ResultSet.CONCUR_READ_ONLY : scroll.getConcurrency();
		// Callable entries need prepareCall so that ParamRegProfile can register OUT parameters on
		// a CallableStatement.
		if (entry.getStatementType() == EntryInfo.CALLABLE_STATEMENT)
			return conn.prepareCall(sql, type, concurrency);
		return conn.prepareStatement(sql, type, concurrency);
	}

	/**
	 * Nothing to release here: each prepared statement is closed by its RTStatementJDBC or by the
	 * result set that owns it.
	 */
	public void close() {}
}
