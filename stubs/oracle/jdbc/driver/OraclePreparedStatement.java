// Stand-in for the database maker's JDBC driver type oracle.jdbc.driver.OraclePreparedStatement.
package oracle.jdbc.driver;

public interface OraclePreparedStatement extends OracleStatement, oracle.jdbc.OraclePreparedStatement
{
}
