/*
 * Adapts a JDBC ResultSet to the runtime's row interface and tracks whether the cursor sits on a
 * row and whether it is closed. next moves the cursor, and the getters read from the current row.
 * getObject converts values through the type map and turns nested cursors into iterators built by
 * IterConvertProfile. When the object comes from RTStatementJDBC.executeRTQuery, its owner is that
 * statement, so closing this object closes both.
 */
package sqlj.runtime.profile.ref;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import sqlj.runtime.ResultSetIterator;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.ProfileRefErrors;
import sqlj.runtime.profile.RTResultSet;

/**
 * The rows of a JDBC result set. Closing it also closes the statement that owns it, if given.
 */
public class RTResultSetJDBC implements RTResultSet
{
	private ResultSet m_rs;
	private Dictionary m_typeMap;
	private Statement m_owner;
	/**
	 * False until next returns true, and false again once next runs off the end.
	 */
	private boolean m_isValidRow;
	private boolean m_isClosed;

	public RTResultSetJDBC(ResultSet rs, Dictionary typeMap, Statement owner)
	{
		m_rs = rs;
		m_typeMap = typeMap;
		m_owner = owner;
	}

	public ResultSet getJDBCResultSet() { return m_rs; }

	public boolean next() throws SQLException
	{
		m_isValidRow = m_rs.next();
		return m_isValidRow;
	}

	public boolean isValidRow() { return m_isValidRow; }

	public void close() throws SQLException
	{
		// A second close returns at once, so the owner is closed only once.
		if (m_isClosed)
			return;
		m_isClosed = true;
		m_rs.close();
		if (m_owner != null)
			m_owner.close();
	}

	public boolean isClosed() { return m_isClosed; }
	public int findColumn(String name) throws SQLException { return m_rs.findColumn(name); }
	public int getColumnCount() throws SQLException { return m_rs.getMetaData().getColumnCount(); }
	public String getString(int i) throws SQLException { return m_rs.getString(i); }
	public byte[] getBytes(int i) throws SQLException { return m_rs.getBytes(i); }
	public BigDecimal getBigDecimal(int i) throws SQLException { return m_rs.getBigDecimal(i); }

	public int getIntNoNull(int i) throws SQLException
	{
		int value = m_rs.getInt(i);
		// wasNull must be read right after getInt; this turns a SQL NULL, which getInt reads as 0,
		// into SQLNullException.
		if (m_rs.wasNull())
			throw new SQLNullException();
		return value;
	}

	public Integer getIntWrapper(int i) throws SQLException
	{
		int value = m_rs.getInt(i);
		// Example: NULL gives null, while a stored 0 gives Integer 0.
		return m_rs.wasNull() ? null : Integer.valueOf(value);
	}

	/**
	 * A cursor column becomes an iterator of the requested class; other values are converted
	 * through the type map, then by JDBC when the driver's value is of another class.
	 */
	public Object getObject(int i, Class type) throws SQLException
	{
		if (ResultSetIterator.class.isAssignableFrom(type))
		{
			// A cursor column comes from the driver as a ResultSet; SQL NULL yields a null
			// iterator.
			ResultSet cursor = (ResultSet)m_rs.getObject(i);
			if (cursor == null)
				return null;
			// The nested rows get this type map and a null owner, so closing them leaves every
			// statement open.
			return IterConvertProfile.IterConvertStatement.construct(type,
				new Class[] { RTResultSet.class }, new Object[] { new RTResultSetJDBC(cursor, m_typeMap, null) });
		}
		// The Dictionary is copied into a new Map on each call, because ResultSet.getObject takes
		// a Map.
		Object value = m_typeMap == null ? m_rs.getObject(i) : m_rs.getObject(i, toMap(m_typeMap));
		// Example: an Integer asked for as Number returns as is, but asked for as Long it goes to
		// the driver's getObject(i, Long.class).
		if (value == null || type.isInstance(value))
			return value;
		try
		{
			return m_rs.getObject(i, type);
		}
		catch (SQLException e)
		{
			// A driver refusal becomes an incompatible-type error naming the requested class and
			// the class found.
			ProfileRefErrors.raise_INCOMPATIBLE_TYPE(type, value.getClass());
			return null;
		}
	}

	private static Map toMap(Dictionary d)
	{
		Map map = new HashMap();
		for (Enumeration e = d.keys(); e.hasMoreElements();)
		{
			Object key = e.nextElement();
			map.put(key, d.get(key));
		}
		return map;
	}

	public int getFetchSize() throws SQLException { return m_rs.getFetchSize(); }
	public void setFetchSize(int rows) throws SQLException { m_rs.setFetchSize(rows); }
	public SQLWarning getWarnings() throws SQLException { return m_rs.getWarnings(); }
}
