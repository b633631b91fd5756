// Stand-in for the database maker's JDBC driver class oracle.jdbc.pool.OracleOCIConnectionPool:
// a pool of connections for one user, limited by its configuration.
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class OracleOCIConnectionPool extends OracleDataSource
{
  public static final String CONNPOOL_MIN_LIMIT = "connpool_min_limit";
  public static final String CONNPOOL_MAX_LIMIT = "connpool_max_limit";
  public static final String CONNPOOL_INCREMENT = "connpool_increment";

  private final OracleConnectionCacheImpl cache;

  public OracleOCIConnectionPool(String user, String password, String url, Properties config) throws SQLException
  {
    setUser(user);
    setPassword(password);
    setURL(url);
    cache = new OracleConnectionCacheImpl(this);
    if (config != null)
      setPoolConfig(config);
  }

  /**
   * CONNPOOL_INCREMENT is ignored here, where the maker's pool opens connections in steps of that
   * increment.
   */
  public void setPoolConfig(Properties p) throws SQLException
  {
    if (p.getProperty(CONNPOOL_MAX_LIMIT) != null)
      cache.setMaxLimit(Integer.parseInt(p.getProperty(CONNPOOL_MAX_LIMIT)));
    if (p.getProperty(CONNPOOL_MIN_LIMIT) != null)
      cache.setMinLimit(Integer.parseInt(p.getProperty(CONNPOOL_MIN_LIMIT)));
  }

  public Connection getConnection() throws SQLException { return cache.getConnection(); }
  public void close() throws SQLException { cache.close(); }
}
