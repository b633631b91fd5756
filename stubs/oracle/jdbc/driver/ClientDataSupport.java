// Stand-in for the database maker's JDBC driver interface oracle.jdbc.driver.ClientDataSupport:
// values a client keeps on a connection under its own keys.
package oracle.jdbc.driver;

public interface ClientDataSupport
{
  Object getClientData(Object key);
  Object setClientData(Object key, Object value);
  Object removeClientData(Object key);
}
