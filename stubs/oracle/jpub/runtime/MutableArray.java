// Stand-in for the database maker's generated-code runtime class oracle.jpub.runtime.MutableArray:
// the elements of a database collection value kept as Java values (CustomDatum objects made by the
// element factory), read from an ARRAY and written back into one for a bind.
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;
import oracle.sql.*;

public class MutableArray
{
  private Object[] elems;
  private final int sqlType;
  private final CustomDatumFactory factory;
  private ArrayDescriptor desc;

  public MutableArray(ARRAY a, int sqlType, CustomDatumFactory factory) throws SQLException
  {
    this.sqlType = sqlType;
    this.factory = factory;
    desc = a.getDescriptor();
    Datum[] d = a.getOracleArray();
    elems = new Object[d.length];
    for (int i = 0; i < d.length; i++)
      elems[i] = factory != null ? factory.create(d[i], sqlType) : d[i] == null ? null : d[i].toJdbc();
  }

  public MutableArray(Object[] a, int sqlType, CustomDatumFactory factory)
  {
    this.sqlType = sqlType;
    this.factory = factory;
    elems = a == null ? new Object[0] : (Object[])a.clone();
  }

  public int length() { return elems.length; }
  public int sliceLength(long index, int count) { return (int)Math.max(0, Math.min(count, elems.length - index)); }
  public ArrayDescriptor getDescriptor() { return desc; }
  public String getBaseTypeName() throws SQLException { return desc == null ? null : desc.getBaseName(); }
  public int getBaseType() { return sqlType; }
  public Object getObjectElement(long index) { return elems[(int)index]; }

  public void setObjectElement(Object v, long index)
  {
    if (index >= elems.length)
      elems = java.util.Arrays.copyOf(elems, (int)index + 1);
    elems[(int)index] = v;
  }

  public void setObjectArray(Object[] a) { elems = a == null ? new Object[0] : (Object[])a.clone(); }

  public void setObjectArray(Object[] a, long index)
  {
    for (int i = 0; a != null && i < a.length; i++)
      setObjectElement(a[i], index + i);
  }

  public Object[] getObjectArray(Object[] dest) { return getObjectArray(0, dest); }

  public Object[] getObjectArray(long index, Object[] dest)
  {
    System.arraycopy(elems, (int)index, dest, 0, Math.min(dest.length, elems.length - (int)index));
    return dest;
  }

  public Datum toDatum(Connection c, String sqlName) throws SQLException
  {
    Object[] a = new Object[elems.length];
    for (int i = 0; i < a.length; i++)
      a[i] = elems[i] instanceof CustomDatum
        ? ((CustomDatum)elems[i]).toDatum(oracle.jdbc.driver.OracleValues.oracleConnection(c)) : elems[i];
    return new ARRAY(desc != null ? desc : ArrayDescriptor.createDescriptor(sqlName, c), c, a);
  }
}
