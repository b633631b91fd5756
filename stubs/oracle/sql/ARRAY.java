// Stand-in for the database maker's class oracle.sql.ARRAY: a value of a collection type, held
// as its elements. Bound to H2 it becomes an H2 array of the elements' JDBC values.
package oracle.sql;

import java.sql.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;
import oracle.jdbc.driver.OracleValues;
import org.h2.tools.SimpleResultSet;

public class ARRAY extends Datum implements Array
{
  private final ArrayDescriptor desc;
  private final Connection conn;
  private final Object[] elems;

  public ARRAY(ArrayDescriptor desc, Connection conn, Object elements) throws SQLException
  {
    this.desc = desc;
    this.conn = conn;
    if (elements == null)
      elems = new Object[0];
    else if (elements instanceof Object[])
      elems = ((Object[])elements).clone();
    else
    {
      // primitive arrays
      elems = new Object[java.lang.reflect.Array.getLength(elements)];
      for (int i = 0; i < elems.length; i++)
        elems[i] = java.lang.reflect.Array.get(elements, i);
    }
  }

  public ArrayDescriptor getDescriptor() throws SQLException { return desc; }
  public String getSQLTypeName() throws SQLException { return desc == null ? null : desc.getName(); }
  public int getBaseType() throws SQLException { return desc == null ? Types.OTHER : desc.getBaseType(); }
  public String getBaseTypeName() throws SQLException { return desc == null ? null : desc.getBaseName(); }
  public int length() throws SQLException { return elems.length; }

  public Object getArray() throws SQLException { return getArray(1, elems.length, null); }
  public Object getArray(Map<String, Class<?>> map) throws SQLException { return getArray(1, elems.length, map); }
  public Object getArray(long index, int count) throws SQLException { return getArray(index, count, null); }
  /**
   * This always returns an Object[], and an index past the end gives an empty array; the driver's
   * class returns an array typed by the element type, such as BigDecimal[] for numbers.
   */
  public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException
  {
    int from = (int)index - 1, n = Math.max(0, Math.min(count, elems.length - from));
    Object[] o = new Object[n];
    for (int i = 0; i < n; i++)
    {
      Object e = elems[from + i];
      o[i] = e instanceof STRUCT && map != null ? ((STRUCT)e).toClass(map) : e instanceof STRUCT ? e : OracleValues.toJdbc(e, conn);
    }
    return o;
  }
  public Datum[] getOracleArray() throws SQLException
  {
    Datum[] d = new Datum[elems.length];
    for (int i = 0; i < d.length; i++)
      d[i] = OracleValues.toDatum(elems[i], conn);
    return d;
  }
  public Object toJdbc() throws SQLException
  {
    Object[] o = new Object[elems.length];
    for (int i = 0; i < o.length; i++)
      o[i] = OracleValues.toJdbc(elems[i], conn);
    return o;
  }

  /** Rows of (INDEX, VALUE), one per element. */
  public ResultSet getResultSet() throws SQLException { return getResultSet(1, elems.length, null); }
  public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException { return getResultSet(1, elems.length, map); }
  public ResultSet getResultSet(long index, int count) throws SQLException { return getResultSet(index, count, null); }
  public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("INDEX", Types.INTEGER, 10, 0);
    rs.addColumn("VALUE", Types.JAVA_OBJECT, 0, 0);
    Object[] o = (Object[])getArray(index, count, map);
    for (int i = 0; i < o.length; i++)
      rs.addRow((int)index + i, o[i]);
    return rs;
  }
  /**
   * This does nothing, so the elements stay readable; under the java.sql.Array contract, calls
   * after free throw SQLException.
   */
  public void free() throws SQLException {}
}
