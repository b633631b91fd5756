package oracle.jbo.server;

import java.sql.Connection;
import java.util.Properties;

/**
 *
 * A connection pool manager is used by the <code>DBTransactionImpl</code>
 * class to get connections and return connections to the pools.
 *
 */
public interface ConnectionPoolManager
{
  /**
   * Gets a connection from the pool.
   * @param poolKey key that identifies the pool from which connection
   *   is obtained.
   * @param url JDBC URL for connecting to the database.
   * @param info JDBC connection properties.
   * @param user database user name.
   * @param password database password.
   * @returns JDBC connection.
   */
  Connection getConnection(String poolKey, String url, 
                                   Properties info, String user, String password);
  /**
   * Returns a connection back to the pool.
   * @param poolKey key that identifies the pool from which connection
   *   is obtained.
   * @param conn JDBC connection
   */
  void  returnConnection(String poolKey, Connection conn);
  
  /**
   * Adds a connection to the pool.
   * @param poolKey key that identifies the pool into which the connection
   *   is added.
   * @param conn JDBC connection
   */
  void addConnection(String poolKey, Connection conn);

  /**
   * Removes a connection from the pool.
   * @param poolKey key that identifies the pool from which the connection
   *   is removed.
   * @param conn JDBC connection
   */
  void removeConnection(String poolKey, Connection conn);
  
  /**
   * Generates a connection pool key.
   * @param url JDBC URL used to access the database.
   * @param info JDBC connection properties.
   * @returns string key.
   */
  String generatePoolKey(String url, Properties info);
  
  /**
   * Generates a connection pool key.
   * @param url JDBC URL used to access the database.
   * @param user database user name.
   * @param password database password.
   * @returns string key.
   */
  String generatePoolKey(String url, String user, String password);
  
  /**
   * Gets the maximum pool size.
   * @returns maximum pool size.
   */
  int getMaxPoolSize();

  /**
   * Gets the initial pool size.
   * @returns initial pool size.
   */
  int getInitPoolSize();
}
