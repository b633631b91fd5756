/*
 * Passes values between SQLJ runtime wrappers and the JDBC statements and result sets they wrap
 * without converting them; only output parameter registration looks at the target type.
 */
package oracle.sqlj.runtime;

import java.sql.SQLException;

public class OraTypeClosureImpl implements OraTypeClosure
{
  /**
   * Shared instance for callers that need no custom type handling; the class has no instance
   * state, so one instance serves all.
   */
  static public final OraTypeClosure DEFAULT_CLOSURE = new OraTypeClosureImpl();
  
  public Object getObject(OraRTResultSet rs, int i, Class oClass, OraTypeInfo 
           targetTypeInfo) throws SQLException
  {
    return rs.getWrappedRTResultSet().getObject(i, oClass);
  }

  public void registerParameter(OraRTStatement stmt, int i, 
          OraTypeInfo targetTypeInfo) throws SQLException
  {
    int jdbcType = targetTypeInfo.getTypeInfo().getSQLType();
    
    //    take care of special cases
    if (jdbcType == java.sql.Types.STRUCT) {
      String SQLTypeName = targetTypeInfo.getTypeInfo().getSQLTypeName();
      stmt.getOracleCallableStatement().registerOutParameter(i, jdbcType, 
                SQLTypeName);
    }
    else
      stmt.getRTCallableStatement().registerOutParameter(i, jdbcType);      
  }
  
  public void setObject(OraRTStatement stmt, int i, Object value,
          OraTypeInfo sourceTypeInfo) throws SQLException
  {
    stmt.getWrappedRTStatement().setObject(i,value);
  }
  
  public Object getObject(OraRTStatement stmt, int i, Class oClass, 
          OraTypeInfo targetTypeInfo) throws SQLException
  {
    return stmt.getWrappedRTStatement().getObject(i,oClass);
  }
 
}
