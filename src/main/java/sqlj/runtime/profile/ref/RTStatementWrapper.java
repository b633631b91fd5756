/*
 * Forwards every statement call one to one to the wrapped RTStatement and keeps no state of its
 * own. A subclass overrides just the calls it handles, as TransactionControlProfile does for
 * COMMIT, ROLLBACK and SET TRANSACTION. All other calls still reach the wrapped statement.
 */
package sqlj.runtime.profile.ref;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;

import sqlj.runtime.AsciiStream;
import sqlj.runtime.BinaryStream;
import sqlj.runtime.UnicodeStream;
import sqlj.runtime.profile.BatchContext;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.RTStatement;

/**
 * Passes every call to the wrapped statement; subclasses change the calls they need.
 */
public class RTStatementWrapper implements RTStatement
{
	/**
	 * Protected so that subclasses can reach or swap the wrapped statement; every forwarding
	 * method reads it at call time.
	 */
	protected RTStatement stmt;

	public RTStatementWrapper(RTStatement stmt)
	{
		this.stmt = stmt;
	}

	public RTStatement getWrappedRTStatement()
	{
		return stmt;
	}

	/**
	 * The statement to run: the SQL of a profile entry is fixed, so it is the wrapped one.
	 */
	protected RTStatement prepareDynamicStatement() throws SQLException
	{
		// The forwarding methods below call stmt directly and do not consult this method.
		return stmt;
	}

	public PreparedStatement getJDBCPreparedStatement() throws SQLException { return stmt.getJDBCPreparedStatement(); }
	public CallableStatement getJDBCCallableStatement() throws SQLException { return stmt.getJDBCCallableStatement(); }
	public void setString(int index, String value) throws SQLException { stmt.setString(index, value); }
	public void setBytes(int index, byte[] value) throws SQLException { stmt.setBytes(index, value); }
	public void setObject(int index, Object value) throws SQLException { stmt.setObject(index, value); }
	public void setAsciiStreamWrapper(int index, AsciiStream value) throws SQLException { stmt.setAsciiStreamWrapper(index, value); }
	public void setBinaryStreamWrapper(int index, BinaryStream value) throws SQLException { stmt.setBinaryStreamWrapper(index, value); }
	public void setUnicodeStreamWrapper(int index, UnicodeStream value) throws SQLException { stmt.setUnicodeStreamWrapper(index, value); }
	public Object getObject(int index, Class type) throws SQLException { return stmt.getObject(index, type); }
	public byte[] getBytes(int index) throws SQLException { return stmt.getBytes(index); }
	public boolean execute() throws SQLException { return stmt.execute(); }
	public int executeUpdate() throws SQLException { return stmt.executeUpdate(); }
	public RTResultSet executeRTQuery() throws SQLException { return stmt.executeRTQuery(); }
	/**
	 * executeComplete must still reach the wrapped statement so that RTStatementJDBC can close its
	 * JDBC statement.
	 */
	public void executeComplete() throws SQLException { stmt.executeComplete(); }
	public SQLWarning getWarnings() throws SQLException { return stmt.getWarnings(); }
	public int getFetchSize() throws SQLException { return stmt.getFetchSize(); }
	public void setFetchSize(int rows) throws SQLException { stmt.setFetchSize(rows); }
	public void setFetchDirection(int direction) throws SQLException { stmt.setFetchDirection(direction); }
	public boolean isBatchable() { return stmt.isBatchable(); }
	public boolean isBatchCompatible() throws SQLException { return stmt.isBatchCompatible(); }
	public BatchContext getBatchContext() { return stmt.getBatchContext(); }
}
