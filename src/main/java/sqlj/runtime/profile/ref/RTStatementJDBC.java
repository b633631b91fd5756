/*
 * Adapts one JDBC PreparedStatement, or a CallableStatement for callable entries, to the runtime's
 * statement interface. Setters bind parameters, and null values go in through setNull with a SQL
 * type that fits the setter. registerOutParameter and the OUT getters work only on a
 * CallableStatement and throw otherwise. Once a query runs, ownership of the JDBC statement moves
 * to its result set; otherwise executeComplete closes it.
 */
package sqlj.runtime.profile.ref;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Types;
import java.util.Dictionary;

import sqlj.runtime.AsciiStream;
import sqlj.runtime.BinaryStream;
import sqlj.runtime.UnicodeStream;
import sqlj.runtime.error.ProfileRefErrors;
import sqlj.runtime.profile.BatchContext;
import sqlj.runtime.profile.RTResultSet;

/**
 * A profile statement over a JDBC prepared or callable statement. The JDBC statement is closed
 * by executeComplete, or by the result set of a query when it is closed.
 */
public class RTStatementJDBC implements RTCallableStatement
{
	private PreparedStatement m_ps;
	private Dictionary m_typeMap;
	/**
	 * Set only after executeQuery returns; if the query throws, the flag stays false and
	 * executeComplete still closes the statement.
	 */
	private boolean m_resultOwnsStatement;

	public RTStatementJDBC(PreparedStatement ps, Dictionary typeMap)
	{
		m_ps = ps;
		m_typeMap = typeMap;
	}

	public PreparedStatement getJDBCPreparedStatement() { return m_ps; }

	public CallableStatement getJDBCCallableStatement()
	{
		// Returns null for a plain prepared statement, while callable() throws in that case.
		return m_ps instanceof CallableStatement ? (CallableStatement)m_ps : null;
	}

	private CallableStatement callable() throws SQLException
	{
		if (!(m_ps instanceof CallableStatement))
			throw new SQLException("statement has no OUT parameters");
		return (CallableStatement)m_ps;
	}

	public void setString(int index, String value) throws SQLException { m_ps.setString(index, value); }
	public void setBytes(int index, byte[] value) throws SQLException { m_ps.setBytes(index, value); }

	public void setObject(int index, Object value) throws SQLException
	{
		// Types.NULL is used because a null value gives no type to infer.
		if (value == null)
			m_ps.setNull(index, Types.NULL);
		else
			m_ps.setObject(index, value);
	}

	public void setAsciiStreamWrapper(int index, AsciiStream value) throws SQLException
	{
		// A null stream binds as SQL NULL of the long type that matches the stream.
		if (value == null)
			m_ps.setNull(index, Types.LONGVARCHAR);
		else
			m_ps.setAsciiStream(index, value.getInputStream(), value.getLength());
	}

	public void setBinaryStreamWrapper(int index, BinaryStream value) throws SQLException
	{
		if (value == null)
			m_ps.setNull(index, Types.LONGVARBINARY);
		else
			m_ps.setBinaryStream(index, value.getInputStream(), value.getLength());
	}

	public void setUnicodeStreamWrapper(int index, UnicodeStream value) throws SQLException
	{
		if (value == null)
			m_ps.setNull(index, Types.LONGVARCHAR);
		else
		{
			// Unicode streams are UTF-16 big-endian, two bytes a character
			InputStreamReader chars = new InputStreamReader(value.getInputStream(), StandardCharsets.UTF_16BE);
			// A negative length means unknown, so the reader is bound without a length.
			if (value.getLength() < 0)
				m_ps.setCharacterStream(index, chars);
			else
				m_ps.setCharacterStream(index, chars, value.getLength() / 2);
		}
	}

	public void registerOutParameter(int index, int sqlType) throws SQLException
	{
		callable().registerOutParameter(index, sqlType);
	}

	/**
	 * An OUT value as the requested class; JDBC converts when the driver's value differs.
	 */
	public Object getObject(int index, Class type) throws SQLException
	{
		// Reads the OUT value first as the driver gives it, and skips conversion when it already
		// fits.
		Object value = callable().getObject(index);
		if (value == null || type.isInstance(value))
			return value;
		try
		{
			// Example: an Integer OUT value read as Long goes to getObject(index, Long.class); a
			// driver refusal is reported as an incompatible type.
			return callable().getObject(index, type);
		}
		catch (SQLException e)
		{
			ProfileRefErrors.raise_INCOMPATIBLE_TYPE(type, value.getClass());
			return null;
		}
	}

	public byte[] getBytes(int index) throws SQLException { return callable().getBytes(index); }
	public BigDecimal getBigDecimal(int index) throws SQLException { return callable().getBigDecimal(index); }
	public boolean execute() throws SQLException { return m_ps.execute(); }
	public int executeUpdate() throws SQLException { return m_ps.executeUpdate(); }

	public RTResultSet executeRTQuery() throws SQLException
	{
		RTResultSet rs = new RTResultSetJDBC(m_ps.executeQuery(), m_typeMap, m_ps);
		// From here on the result set owns m_ps: closing it closes the statement, and
		// executeComplete leaves the statement open so the rows can be read.
		m_resultOwnsStatement = true;
		return rs;
	}

	public void executeComplete() throws SQLException
	{
		if (!m_resultOwnsStatement)
			m_ps.close();
	}

	public SQLWarning getWarnings() throws SQLException { return m_ps.getWarnings(); }
	public int getFetchSize() throws SQLException { return m_ps.getFetchSize(); }
	public void setFetchSize(int rows) throws SQLException { m_ps.setFetchSize(rows); }
	public void setFetchDirection(int direction) throws SQLException { m_ps.setFetchDirection(direction); }
	/**
	 * Never batchable, and no batch context is kept.
	 */
	public boolean isBatchable() { return false; }
	public boolean isBatchCompatible() { return false; }
	public BatchContext getBatchContext() { return null; }
}
