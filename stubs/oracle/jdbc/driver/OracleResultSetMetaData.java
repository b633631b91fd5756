// Stand-in for the database maker's JDBC driver type oracle.jdbc.driver.OracleResultSetMetaData.
package oracle.jdbc.driver;

public interface OracleResultSetMetaData extends java.sql.ResultSetMetaData
{
}
