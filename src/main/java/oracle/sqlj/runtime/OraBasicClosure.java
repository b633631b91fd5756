/*
 * Connects one Java type to the JDBC accessor methods for it, which are looked up by reflection on
 * the result-set, callable-statement and prepared-statement classes, and keeps a SQL type code for
 * out-parameter registration. The constructors chain down to the five-argument one, which does all
 * the lookups once. Each read or write then invokes the stored method with the index boxed as an
 * Integer.
 */
package oracle.sqlj.runtime;

import java.lang.reflect.Method;
import java.sql.SQLException;

class OraBasicClosure extends OraDynamicClosure
{
  private Method m_rsGetter;
  private Method m_stmtGetter;
  private Method m_stmtSetter;
  private int m_sqlType;

  public OraBasicClosure(Class t, int sqlType)
  {
    this(t, sqlType, baseName(t));
  }

  public OraBasicClosure(String t)
  {
    this(classForName(t));
  }

  public OraBasicClosure(String t, String sqlType, String basePart)
  {
    this(classForName(t), getSQLType(sqlType), basePart);
  }

  public OraBasicClosure(Class t)
  {
    this(t, baseName(t));
  }

  private OraBasicClosure(Class t, String basePart)
  {
    // The SQL type code is derived from the same base part that names the methods.
    this(t, getSQLType(basePart), basePart);
  }

  public OraBasicClosure(Class t, int sqlType, String basePart)
  {
    // For example, base part "String" gives the getter names getString and getString and the
    // setter name setString.
    this(t, sqlType, "get" + basePart, "get" + basePart, "set" + basePart);
  }

  public OraBasicClosure(Class t, int sqlType, String isGetterName, String osGetterName, String setterName)
  {
    m_rsGetter  = getMethod(RESULT_SET_CLASS, isGetterName, GET_PARAMS);
    m_stmtGetter  = getMethod(CALLABLE_STMT_CLASS, osGetterName, GET_PARAMS);
    // The setter is looked up with the parameters (int, t), so it must declare exactly the bound
    // type t.
    m_stmtSetter  = getMethod(PREPARED_STMT_CLASS, setterName, new Class[] {INT_CLASS, t});
    m_sqlType = sqlType;
  }

  public Object getObject(OraRTResultSet rs, int idx, Class t, OraTypeInfo info)
    throws SQLException
  {
    return invoke(m_rsGetter, rs.getOracleResultSet(), new Object[] { toInteger(idx) });
  }

  public void registerParameter(OraRTStatement stmt, int idx, OraTypeInfo info)
    throws SQLException
  {
    // The stored SQL type is used here, and info is ignored.
    stmt.getRTCallableStatement().registerOutParameter(idx, m_sqlType);
  }

  public void setObject(OraRTStatement stmt, int idx, Object data, OraTypeInfo info)
    throws SQLException
  {
    invoke(m_stmtSetter, stmt.getOraclePreparedStatement(), new Object[] {toInteger(idx), data});
  }

  public Object getObject(OraRTStatement stmt, int idx, Class t, OraTypeInfo info)
    throws SQLException
  {
    return invoke(m_stmtGetter, stmt.getOracleCallableStatement(), new Object[] { toInteger(idx) });
  }

}
