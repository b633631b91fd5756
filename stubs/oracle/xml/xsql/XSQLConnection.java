// Stand-in for the maker's XSQL page processor class oracle.xml.xsql.XSQLConnection: a named
// JDBC connection that the queries of an XSQL page run on.
package oracle.xml.xsql;

import java.sql.Connection;

public class XSQLConnection
{
  private final Connection conn;
  private final String name;

  public XSQLConnection(Connection conn, String name)
  {
    this.conn = conn;
    this.name = name;
  }

  public Connection getConnection() { return conn; }
  public String getConnectionName() { return name; }
}
