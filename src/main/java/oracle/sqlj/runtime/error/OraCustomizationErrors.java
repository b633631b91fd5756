/*
 * Each method always throws an SQLException whose message includes its argument. They return void,
 * so the compiler still needs a return or throw after each call on a path that must not continue.
 */
package oracle.sqlj.runtime.error;

import java.sql.SQLException;

/**
 * Errors of the Oracle customization and its connect helpers.
 */
public class OraCustomizationErrors
{
	public static void raise_CANNOT_LOAD_CONNECT_PROPS(String file)
		throws SQLException
	{
		throw new SQLException("unable to load connect properties file: " + file);
	}

	public static void raise_MISSING_CONNECT_KEY(String key)
		throws SQLException
	{
		throw new SQLException("connect properties file is missing key " + key);
	}

	public static void raise_INVALID_SQL_SERIALIZATION_TYPE(int sqlType)
		throws SQLException
	{
		throw new SQLException("invalid SQL type for a serialized Java object: " + sqlType);
	}

	public static void raise_NO_BLOB_STREAMING()
		throws SQLException
	{
		throw new SQLException("the JDBC driver cannot stream a serialized Java object into a BLOB");
	}
}
