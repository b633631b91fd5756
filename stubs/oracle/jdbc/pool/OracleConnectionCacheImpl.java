// Stand-in for the database maker's JDBC driver class oracle.jdbc.pool.OracleConnectionCacheImpl:
// hands out connections of a data source, at most the maximum limit open at once.
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class OracleConnectionCacheImpl extends OracleDataSource
{
  private final OracleDataSource source;
  private final List<Connection> open = new ArrayList<Connection>();
  private int max = Integer.MAX_VALUE, min;

  public OracleConnectionCacheImpl(OracleDataSource source) throws SQLException { this.source = source; }

  public void setMaxLimit(int max) throws SQLException { this.max = max; }
  /**
   * The minimum is stored but never used, so no connections are opened ahead, where the maker's
   * cache keeps at least that many open.
   */
  public void setMinLimit(int min) throws SQLException { this.min = min; }

  public synchronized Connection getConnection() throws SQLException
  {
    for (Connection c : new ArrayList<Connection>(open))
      if (c.isClosed())
        open.remove(c);
    if (open.size() >= max)
      throw new SQLException("connection cache is full (" + max + ")");
    Connection c = source.getConnection();
    open.add(c);
    return c;
  }

  public synchronized void close() throws SQLException
  {
    for (Connection c : open)
      c.close();
    open.clear();
  }
}
