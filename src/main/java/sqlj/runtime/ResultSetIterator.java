/*
 * Row access for iterator classes: next advances, getResultSet exposes the JDBC rows, and close
 * and isClosed track the iterator's state.
 */
package sqlj.runtime;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An iterator over the rows of a query; its class has a constructor taking an RTResultSet.
 */
public interface ResultSetIterator
{
	public ResultSet getResultSet() throws SQLException;

	public boolean next() throws SQLException;

	public void close() throws SQLException;

	public boolean isClosed() throws SQLException;
}
