// Stand-in for the database maker's class oracle.sql.REF: a reference to an object. H2 has no
// object tables, so the reference carries the referenced value itself.
package oracle.sql;

import java.sql.Connection;
import java.sql.Ref;
import java.sql.SQLException;
import java.util.Map;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleValues;

public class REF extends Datum implements Ref
{
  private final StructDescriptor desc;
  private final Connection conn;
  private STRUCT value;

  public REF(StructDescriptor desc, Connection conn, byte[] ref) throws SQLException
  {
    super(ref);
    this.desc = desc;
    this.conn = conn;
  }

  public String getBaseTypeName() throws SQLException { return desc == null ? null : desc.getName(); }
  public OracleConnection getConnection() throws SQLException { return OracleValues.oracleConnection(conn); }
  /**
   * These give only what setValue last stored, null before, whereas a JDBC Ref fetches the
   * referenced instance from the database and setObject stores it there.
   */
  public STRUCT getSTRUCT() throws SQLException { return value; }
  public STRUCT getValue() throws SQLException { return value; }
  public Object getValue(Map<String, Class<?>> map) throws SQLException { return value == null ? null : value.toClass(map); }
  public void setValue(Object o) throws SQLException
  {
    value = (STRUCT)OracleValues.toDatum(o, conn);
  }
  public void setObject(Object o) throws SQLException { setValue(o); }
  public Object getObject() throws SQLException { return value; }
  public Object getObject(Map<String, Class<?>> map) throws SQLException { return getValue(map); }
  public Object toJdbc() throws SQLException { return value == null ? null : value.toJdbc(); }
}
