// Stand-in for the database maker's class oracle.sql.ArrayDescriptor: names a collection type.
// The element type is read from the first column of an H2 table of the type's name, if one
// exists; otherwise it is an object type (STRUCT) of unknown name.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class ArrayDescriptor
{
  private final String name;
  private final Connection conn;
  private int baseType = Types.STRUCT;
  private String baseName;

  public ArrayDescriptor(String name, Connection conn) throws SQLException
  {
    this.name = name;
    this.conn = conn;
    List<String[]> cols = StructDescriptor.columns(conn, name);
    // A name without an H2 table keeps STRUCT here; the driver's class throws SQLException for an
    // unknown type.
    if (!cols.isEmpty())
    {
      baseType = Integer.parseInt(cols.get(0)[1]);
      baseName = cols.get(0)[2];
    }
  }

  public static ArrayDescriptor createDescriptor(String name, Connection conn) throws SQLException
  {
    return new ArrayDescriptor(name, conn);
  }

  public String getName() throws SQLException { return name; }
  public Connection getConnection() throws SQLException { return conn; }
  public int getBaseType() throws SQLException { return baseType; }
  public String getBaseName() throws SQLException { return baseName; }
}
