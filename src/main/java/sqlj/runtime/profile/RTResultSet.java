/*
 * Returned by RTStatement.executeRTQuery through ExecutionContext.executeQuery, and consumed by
 * ResultSetIterator classes through their RTResultSet constructor. Columns are addressed by int
 * index, and findColumn maps a name to that index. getJDBCResultSet exposes the underlying JDBC
 * rows.
 */
package sqlj.runtime.profile;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * The rows of a query as iterators read them.
 */
public interface RTResultSet
{
	public ResultSet getJDBCResultSet() throws SQLException;

	public boolean next() throws SQLException;

	public boolean isValidRow() throws SQLException;

	public void close() throws SQLException;

	public boolean isClosed() throws SQLException;

	public int findColumn(String name) throws SQLException;

	public int getColumnCount() throws SQLException;

	public String getString(int i) throws SQLException;

	public byte[] getBytes(int i) throws SQLException;

	public BigDecimal getBigDecimal(int i) throws SQLException;

	/**
	 * The two integer getters differ in result type: a primitive int or an Integer object.
	 */
	public int getIntNoNull(int i) throws SQLException;

	public Integer getIntWrapper(int i) throws SQLException;

	public Object getObject(int i, Class type) throws SQLException;

	public int getFetchSize() throws SQLException;

	public void setFetchSize(int rows) throws SQLException;

	public SQLWarning getWarnings() throws SQLException;
}
