/*
 * SQLException with a fixed message and SQLState 22002, so callers can test getSQLState for this
 * case.
 */
package sqlj.runtime;

import java.sql.SQLException;

/**
 * A SQL NULL was fetched into a Java primitive.
 */
public class SQLNullException extends SQLException
{
	public SQLNullException()
	{
		super("cannot fetch null into primitive data type", "22002");
	}
}
