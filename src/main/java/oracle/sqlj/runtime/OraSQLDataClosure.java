/*
 * Type closure for SQL object types that binds, registers and reads values through Oracle JDBC
 * calls using the SQL object type name from OraTypeInfo. Reads pass a one-entry type map from that
 * name to the requested class, so the driver builds an instance of that class. The closure keeps
 * no state, so one instance can serve many statements.
 */
package oracle.sqlj.runtime;

import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

///////////////////////////////////////////////////
// OraSQLDataClosure
///////////////////////////////////////////////////

// This class is fully reentrant.  It has no fields.

class OraSQLDataClosure extends OraDynamicClosure
{
  public Object getObject(OraRTResultSet rs, int idx, Class cls, 
                          OraTypeInfo typeInfo) throws SQLException 
  {
    OracleResultSet ors = rs.getOracleResultSet();
    Hashtable map = new Hashtable();
    map.put(typeInfo.getSQLObjectTypeName(), cls);
    return ors.getObject(idx, (Dictionary) map);
  }

  public void registerParameter(OraRTStatement stmt, int pos, 
                                OraTypeInfo typeInfo) throws SQLException 
  {
    String UDTName = typeInfo.getSQLObjectTypeName();
    // Without a type name the generic RT registration is used; with one, the Oracle callable
    // statement registers the named type.
    if (UDTName == null)
      stmt.getRTCallableStatement()
        .registerOutParameter(pos, typeInfo.getSQLType());
    else stmt.getOracleCallableStatement()
        .registerOutParameter(pos, typeInfo.getSQLType(), UDTName);
  }

  public void setObject(OraRTStatement stmt, int pos, 
                        Object obj, OraTypeInfo typeInfo) throws SQLException
  {
    OraclePreparedStatement ops = stmt.getOraclePreparedStatement();
    // A null value is bound as a typed null, with the object type name included whenever one is
    // known.
    if (obj == null) {
      String UDTName = typeInfo.getSQLObjectTypeName();
      if (UDTName == null)
        ops.setNull(pos, typeInfo.getSQLType());
      else 
        ops.setNull(pos, typeInfo.getSQLType(), UDTName);
    } else {
      // A non-null value is bound with the entry's SQL type.
      ops.setObject(pos, obj, typeInfo.getSQLType());
    }
  }

  public Object getObject(OraRTStatement stmt, int pos, Class cls, 
                          OraTypeInfo typeInfo) throws SQLException 
  {
    OracleCallableStatement ocs = stmt.getOracleCallableStatement();
    Hashtable map = new Hashtable();
    map.put(typeInfo.getSQLObjectTypeName(), cls);
    return ocs.getObject(pos, (Dictionary) map);
  }
}
