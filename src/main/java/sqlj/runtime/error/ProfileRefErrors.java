/*
 * Each raise method always throws and never returns, even though it is declared void, so a caller
 * may still need a return after the call.
 */
package sqlj.runtime.error;

import java.sql.SQLException;

/**
 * Errors of the reference profile implementation.
 */
public class ProfileRefErrors
{
	public static void raise_INCOMPATIBLE_TYPE(Class expected, Class found)
		throws SQLException
	{
		throw new SQLException("type mismatch: cannot convert " + found.getName()
			+ " to " + expected.getName(), "42821");
	}

	public static void raise_EXCEPTION_IN_METHOD(String method, Throwable ex)
		throws SQLException
	{
		SQLException e = new SQLException("exception in " + method + ": " + ex);
		// initCause keeps the original throwable reachable through getCause.
		e.initCause(ex);
		throw e;
	}
}
