// Stand-in for the database maker's class oracle.sql.StructDescriptor: names an object type.
// H2 has no object types; the attributes are read from an H2 table of the type's name, if one
// exists (its columns in order), otherwise they are unknown.
package oracle.sql;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import oracle.jdbc.driver.StructMetaData;

public class StructDescriptor
{
  private final String name;
  private final Connection conn;
  private StructMetaData meta;

  public StructDescriptor(String name, Connection conn) throws SQLException
  {
    this.name = name;
    this.conn = conn;
  }

  /**
   * No lookup happens here, so any name gives a descriptor, with zero attributes when no table
   * matches; Oracle's createDescriptor fails with an SQLException for a type the database lacks.
   */
  public static StructDescriptor createDescriptor(String name, Connection conn) throws SQLException
  {
    return new StructDescriptor(name, conn);
  }

  public String getName() throws SQLException { return name; }
  public Connection getConnection() throws SQLException { return conn; }
  public int getLength() throws SQLException { return getMetaData().getColumnCount(); }

  public ResultSetMetaData getMetaData() throws SQLException
  {
    if (meta == null)
    {
      List<String[]> cols = columns(conn, name);
      String[] names = new String[cols.size()], typeNames = new String[cols.size()];
      int[] types = new int[cols.size()];
      for (int i = 0; i < cols.size(); i++)
      {
        names[i] = cols.get(i)[0];
        types[i] = Integer.parseInt(cols.get(i)[1]);
        typeNames[i] = cols.get(i)[2];
      }
      meta = new StructMetaData(names, types, typeNames);
    }
    return meta;
  }

  /** Columns (name, JDBC type, type name) of the H2 table that stands for type name. */
  static List<String[]> columns(Connection conn, String name) throws SQLException
  {
    List<String[]> cols = new ArrayList<String[]>();
    if (conn == null || name == null)
      return cols;
    int dot = name.indexOf('.');
    String schema = dot < 0 ? conn.getSchema() : name.substring(0, dot).toUpperCase();
    String table = name.substring(dot + 1).toUpperCase();
    DatabaseMetaData md = conn.getMetaData();
    ResultSet rs = md.getColumns(null, schema, table, null);
    try
    {
      while (rs.next())
        cols.add(new String[] { rs.getString("COLUMN_NAME"), rs.getString("DATA_TYPE"), rs.getString("TYPE_NAME") });
    }
    finally
    {
      rs.close();
    }
    return cols;
  }
}
