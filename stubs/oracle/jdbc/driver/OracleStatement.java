// Stand-in for the database maker's JDBC driver type oracle.jdbc.driver.OracleStatement.
package oracle.jdbc.driver;

public interface OracleStatement extends oracle.jdbc.OracleStatement
{
}
