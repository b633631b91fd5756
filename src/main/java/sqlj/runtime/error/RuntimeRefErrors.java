/*
 * Each method always throws. Only the null connection context error sets a SQLState, 08003, and
 * the batch limit message echoes the rejected value.
 */
package sqlj.runtime.error;

import java.sql.SQLException;

/**
 * Errors raised by generated code and the reference runtime.
 */
public class RuntimeRefErrors
{
	public static void raise_NULL_CONN_CTX()
		throws SQLException
	{
		throw new SQLException("found null connection context", "08003");
	}

	public static void raise_NULL_EXEC_CTX()
		throws SQLException
	{
		throw new SQLException("found null execution context");
	}

	public static void raise_INVALID_BATCH_LIMIT(int limit)
		throws SQLException
	{
		throw new SQLException("invalid batch limit: " + limit);
	}
}
