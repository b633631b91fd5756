/*
 * Its lifecycle is driven by ExecutionContext. Set methods bind inputs by index, and one of
 * execute, executeUpdate or executeRTQuery runs the statement. getWarnings is read right after the
 * run, and executeComplete, called from releaseStatement, ends it. Get methods read OUT values
 * after execution.
 */
package sqlj.runtime.profile;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;

import sqlj.runtime.AsciiStream;
import sqlj.runtime.BinaryStream;
import sqlj.runtime.UnicodeStream;

/**
 * A statement of a connected profile: inputs are bound, it is executed, OUT values are read,
 * and executeComplete ends it.
 */
public interface RTStatement
{
	public PreparedStatement getJDBCPreparedStatement() throws SQLException;

	public CallableStatement getJDBCCallableStatement() throws SQLException;

	public void setString(int index, String value) throws SQLException;

	public void setBytes(int index, byte[] value) throws SQLException;

	public void setObject(int index, Object value) throws SQLException;

	/**
	 * Stream binds take the wrapper so the declared length travels with the stream; getLength is
	 * -1 when the length is unknown.
	 */
	public void setAsciiStreamWrapper(int index, AsciiStream value) throws SQLException;

	public void setBinaryStreamWrapper(int index, BinaryStream value) throws SQLException;

	public void setUnicodeStreamWrapper(int index, UnicodeStream value) throws SQLException;

	public Object getObject(int index, Class type) throws SQLException;

	public byte[] getBytes(int index) throws SQLException;

	public boolean execute() throws SQLException;

	public int executeUpdate() throws SQLException;

	public RTResultSet executeRTQuery() throws SQLException;

	public void executeComplete() throws SQLException;

	public SQLWarning getWarnings() throws SQLException;

	public int getFetchSize() throws SQLException;

	public void setFetchSize(int rows) throws SQLException;

	public void setFetchDirection(int direction) throws SQLException;

	/**
	 * isBatchable declares no SQLException, while isBatchCompatible may throw. getBatchContext
	 * returns the BatchContext used for queued execution.
	 */
	public boolean isBatchable();

	public boolean isBatchCompatible() throws SQLException;

	public BatchContext getBatchContext();
}
