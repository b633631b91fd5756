// Stand-in for the MM MySQL driver's DatabaseMetaData class, built on a connection and database
// name: the catalog list comes from the wrapped driver's metadata.
package org.gjt.mm.mysql;

import java.sql.SQLException;

public class DatabaseMetaData
{
  private final Connection conn;
  private final String database;

  public DatabaseMetaData(Connection conn, String database)
  {
    this.conn = conn;
    this.database = database;
  }

  public java.sql.ResultSet getCatalogs() throws SQLException
  {
    return conn.getMetaData().getCatalogs();
  }
}
