/*
 * Reads and writes Oracle ORAData values for result columns and stored-procedure parameters.
 * Reading needs an ORADataFactory, found by calling a static getORADataFactory() on the target
 * class or one of its superclasses, with getFactory() as the fallback. Writing binds the value as
 * ORAData. Nulls and OUT registrations carry the SQL object type name when the type info has one.
 */
package oracle.sqlj.runtime;

import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

//////////////////////////////////////////////////////////////////////
// This class handles ORAData and ORADataFactory instances
//////////////////////////////////////////////////////////////////////
// input: Context
// output: extensible
//////////////////////////////////////////////////////////////////////
class OraORADataClosure extends OraDynamicClosure
{
  ////////////////////////////////////////////////////////////////////////
  // Function: getObject
  //    access an object by column number
  ////////////////////////////////////////////////////////////////////////
  public Object getObject( OraRTResultSet r, int position,
                           Class cls, OraTypeInfo ti)
                           throws SQLException
  {
    // cls is the expected Java type; its factory turns the column value into that type.
    return r.getOracleResultSet().getORAData( position, getFactory( cls));
  }

  private ORADataFactory getFactory( Class cls ) throws SQLException
  {
     ORADataFactory oradf;

     // invokeStaticRecurse walks up the superclass chain, so an inherited factory method is found;
     // only NoSuchMethodError triggers the fallback, while a SQLException or runtime exception
     // from the method itself propagates.
     try { 
       // First call getORADataFactory() if it exists
       oradf = (ORADataFactory)
              invokeStaticRecurse( cls,
                                   "getORADataFactory", NO_PARAMS, NO_ARGS);
     }
     catch ( NoSuchMethodError e ) {
       // Otherwise call getFactory()
       oradf = (ORADataFactory)
              invokeStaticRecurse( cls,
                                   "getFactory", NO_PARAMS, NO_ARGS);
     }

     return oradf;
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: registerParameter
  //    register Object parameters with their SQL object type name,
  //    if one is known
  ////////////////////////////////////////////////////////////////////////
  public void registerParameter( OraRTStatement stmt, int position,
                                 OraTypeInfo tinfo) throws SQLException
  {
    // Without a type name the generic callable-statement registration is used; with one, the
    // Oracle overload that also takes the object type name.
    String typeName = tinfo.getSQLObjectTypeName();
    if (typeName == null )
      stmt.getRTCallableStatement().
           registerOutParameter( position, tinfo.getSQLType());
    else
      stmt.getOracleCallableStatement().
           registerOutParameter( position, tinfo.getSQLType(), typeName);
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: setObject
  //    assign Object parameters
  ////////////////////////////////////////////////////////////////////////
  public void setObject( OraRTStatement stmt, int position,
                         Object value, OraTypeInfo tinfo)
                         throws SQLException
  {
    OraclePreparedStatement m_ops = stmt.getOraclePreparedStatement();
    if (value == null) {
      // Nulls keep the SQL type, plus the object type name when it is known.
      String typeName = tinfo.getSQLObjectTypeName();
      if (typeName == null)
        m_ops.setNull( position, tinfo.getSQLType());
      else
        m_ops.setNull( position, tinfo.getSQLType(), typeName);
    } else {
      // Non-null values must implement ORAData, or the cast throws ClassCastException.
      m_ops.setORAData( position, (ORAData)value);
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: getObject ( CallableStatement )
  //    access an object from a stored procedure
  ////////////////////////////////////////////////////////////////////////
  public Object getObject( OraRTStatement r, int position,
                           Class cls, OraTypeInfo ti)
                           throws SQLException
  {
    // Same factory lookup as the column read, applied to an OUT parameter of the callable
    // statement.
    return r.getOracleCallableStatement().getORAData( position, getFactory( cls));
  }
}
