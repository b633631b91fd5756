// Stand-in for the database maker's JDBC driver type oracle.jdbc.driver.OracleCallableStatement.
package oracle.jdbc.driver;

public interface OracleCallableStatement extends OraclePreparedStatement, oracle.jdbc.OracleCallableStatement
{
}
