// Stand-in for the database maker's class oracle.sql.STRUCT: a value of an object type, held as
// its attributes in order. Bound to H2 it becomes an array of the attributes' JDBC values.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.Map;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleValues;

public class STRUCT extends Datum implements Struct
{
  private final StructDescriptor desc;
  private final Connection conn;
  private final Object[] attrs;

  public STRUCT(StructDescriptor desc, Connection conn, Object[] attrs) throws SQLException
  {
    this.desc = desc;
    this.conn = conn;
    this.attrs = attrs == null ? new Object[0] : attrs;
  }

  public StructDescriptor getDescriptor() throws SQLException { return desc; }
  public OracleConnection getConnection() throws SQLException { return OracleValues.oracleConnection(conn); }
  public String getSQLTypeName() throws SQLException { return desc == null ? null : desc.getName(); }

  /** The attributes as plain JDBC values. */
  public Object[] getAttributes() throws SQLException
  {
    Object[] o = new Object[attrs.length];
    for (int i = 0; i < o.length; i++)
      o[i] = OracleValues.toJdbc(attrs[i], conn);
    return o;
  }
  /**
   * The type map is ignored here, so attributes come back as from getAttributes(); java.sql.Struct
   * uses the map for custom mapping of attribute types.
   */
  public Object[] getAttributes(Map<String, Class<?>> map) throws SQLException { return getAttributes(); }
  public Datum[] getOracleAttributes() throws SQLException
  {
    Datum[] d = new Datum[attrs.length];
    for (int i = 0; i < d.length; i++)
      d[i] = OracleValues.toDatum(attrs[i], conn);
    return d;
  }
  public Object toJdbc() throws SQLException { return getAttributes(); }

  /** This value as an instance of the class the type map gives for its type, else itself. */
  public Object toClass(Map<String, Class<?>> map) throws SQLException
  {
    Class<?> c = map == null || getSQLTypeName() == null ? null : map.get(getSQLTypeName());
    if (c == null)
      return this;
    try
    {
      SQLData o = (SQLData)c.getDeclaredConstructor().newInstance();
      o.readSQL(new OracleJdbc2SQLInput(getAttributes()), getSQLTypeName());
      return o;
    }
    catch (ReflectiveOperationException e)
    {
      throw new SQLException("cannot make " + c.getName() + ": " + e, e);
    }
  }
}
