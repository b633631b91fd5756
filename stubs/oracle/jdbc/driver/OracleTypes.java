// Stand-in for the database maker's JDBC driver class oracle.jdbc.driver.OracleTypes (older name).
package oracle.jdbc.driver;

public class OracleTypes extends oracle.jdbc.OracleTypes
{
}
