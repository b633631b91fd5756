// Stand-in for the maker's JSP database utility bean oracle.jsp.dbutil.ConnCacheBean: the
// connection cache of the driver stand-in as a bean, with the user, password and URL of its data
// source set on it.
package oracle.jsp.dbutil;

import java.sql.SQLException;
import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.jdbc.pool.OracleDataSource;

public class ConnCacheBean extends OracleConnectionCacheImpl
{
  private final OracleDataSource source;

  public ConnCacheBean() throws SQLException
  {
    this(new OracleDataSource());
  }

  private ConnCacheBean(OracleDataSource source) throws SQLException
  {
    super(source);
    this.source = source;
  }

  public void setUser(String user) { source.setUser(user); }
  public void setPassword(String password) { source.setPassword(password); }
  public void setURL(String url) { source.setURL(url); }
}
