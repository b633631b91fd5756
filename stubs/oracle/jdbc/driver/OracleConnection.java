// Stand-in for the database maker's JDBC driver type oracle.jdbc.driver.OracleConnection; the
// stand-in driver hands out instances that wrap an H2 connection (see OracleDriver).
package oracle.jdbc.driver;

public interface OracleConnection extends oracle.jdbc.OracleConnection, ClientDataSupport
{
}
