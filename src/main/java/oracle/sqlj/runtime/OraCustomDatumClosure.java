/*
 * Connects user classes that build values through a CustomDatumFactory to Oracle JDBC. Both read
 * paths ask the driver for a CustomDatum made by the factory found on the requested Java class.
 * Binding and OUT registration use the SQL type code and the optional object type name from
 * OraTypeInfo.
 */
package oracle.sqlj.runtime;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;

class OraCustomDatumClosure extends OraDynamicClosure
{
  public Object getObject(OraRTResultSet rs, int index, Class type,
                          OraTypeInfo typeInfo)
    throws SQLException
  {
    return rs.getOracleResultSet().getCustomDatum(index, getFactory(type));
  }

  /**
   * Calls a no-argument static getFactory on the target class through the inherited
   * invokeStaticRecurse. getCustomDatumFactory is tried only if that throws NoSuchMethodError, and
   * other errors propagate. The lookup runs again on every read and its result is not cached.
   */
  private CustomDatumFactory getFactory(Class type) throws SQLException
  {

    CustomDatumFactory factory;
    try
    {
      factory = (CustomDatumFactory)invokeStaticRecurse(type,
                                                        "getFactory",
                                                        NO_PARAMS, NO_ARGS);
    }
    catch (NoSuchMethodError e)
    {
      factory =  (CustomDatumFactory)invokeStaticRecurse(type,
                                                         "getCustomDatumFactory",
                                                         NO_PARAMS, NO_ARGS);
    }
    return factory;
  }

  public void registerParameter(OraRTStatement stmt, int index,
                                OraTypeInfo typeInfo)
    throws SQLException
  {
    String sqlTypeName = typeInfo.getSQLObjectTypeName();

    // With no object type name the two-argument JDBC form is used; with a name, the Oracle
    // three-argument form carries it.
    if (sqlTypeName == null)
      stmt.getRTCallableStatement().registerOutParameter(index,
                                                 typeInfo.getSQLType());
    else
      stmt.getOracleCallableStatement().registerOutParameter(index,
                                                           typeInfo.getSQLType(),
                                                           sqlTypeName);
  }

  public void setObject(OraRTStatement stmt, int index, Object obj,
                        OraTypeInfo typeInfo)
    throws SQLException
  {
    OraclePreparedStatement ps = stmt.getOraclePreparedStatement();

    // A null is bound as a typed NULL that includes the type name when typeInfo has one; a
    // non-null value must be a CustomDatum or the cast throws.
    if (obj == null)
    {
      String sqlTypeName = typeInfo.getSQLObjectTypeName();
      if (sqlTypeName == null)
        ((PreparedStatement)ps).setNull(index, typeInfo.getSQLType());
      else
        ps.setNull(index,typeInfo.getSQLType(),sqlTypeName);
    }
    else
      ps.setCustomDatum(index,(CustomDatum)obj);
  }

  public Object getObject(OraRTStatement stmt, int index, Class type,
                          OraTypeInfo typeInfo)
    throws SQLException
  {
    OracleCallableStatement cs =
      (OracleCallableStatement)stmt.getOracleCallableStatement();

    return cs.getCustomDatum(index,getFactory(type));
  }


}
