// Stand-in for the database maker's JDBC driver type oracle.jdbc.driver.OracleResultSet.
package oracle.jdbc.driver;

public interface OracleResultSet extends oracle.jdbc.OracleResultSet
{
}
