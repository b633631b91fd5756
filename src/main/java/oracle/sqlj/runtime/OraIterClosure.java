/*
 * Moves SQLJ result-set iterators in and out of Oracle cursor values. Reading a cursor column or
 * OUT parameter fetches it as a JDBC ResultSet, and createIterator wraps it through the profile
 * into an iterator of the type the type info describes. Writing binds an iterator's underlying
 * ResultSet as a cursor, or a typed null. OUT parameters are always registered as
 * OracleTypes.CURSOR.
 */
package oracle.sqlj.runtime;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;

import sqlj.runtime.ResultSetIterator;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.ref.IterConvertProfile;
import sqlj.runtime.profile.ref.RTResultSetJDBC;

//////////////////////////////////////////////////////////////////////
// This class handles iterators bound to cursors
//////////////////////////////////////////////////////////////////////
// input: Context
// output: extensible
//////////////////////////////////////////////////////////////////////
public class OraIterClosure extends OraDynamicClosure
{
  ////////////////////////////////////////////////////////////////////////
  // Function: getObject
  //    access a cursor (Iteration, actually) from a result
  ////////////////////////////////////////////////////////////////////////
  public Object getObject( OraRTResultSet r, int position,
                           Class istype, OraTypeInfo ti)
                           throws SQLException
  {
    ResultSet crsr = r.getOracleResultSet().getCursor( position);
    return createIterator( r.getOraProfile(), ti, crsr);
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: registerParameter
  //    register cursor parameters as CURSOR type (-10), only
  ////////////////////////////////////////////////////////////////////////
  public void registerParameter( OraRTStatement stmt, int position,
                                 OraTypeInfo tinfo) throws SQLException
  {
    // tinfo is ignored, since every parameter this closure handles is a cursor.
    stmt.getRTCallableStatement().
         registerOutParameter( position, OracleTypes.CURSOR);
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: setObject
  //    Given a cursor (Iteration, actually), make it available as a cursor.
  ////////////////////////////////////////////////////////////////////////
  public void setObject( OraRTStatement stmt, int position,
                         Object value, OraTypeInfo tinfo)
                         throws SQLException
  {
    OraclePreparedStatement m_ops = stmt.getOraclePreparedStatement();
    if (value == null) {
      // A null iterator is bound as a null of type CURSOR.
      m_ops.setNull( position, OracleTypes.CURSOR);
    } else {
      // Any non-null value must be a ResultSetIterator, or the cast throws ClassCastException.
      ResultSetIterator m_iter = (ResultSetIterator)value;
      m_ops.setCursor( position, m_iter.getResultSet());
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: getObject ( CallableStatement )
  //    access a cursor (Iteration, actually) from a stored procedure
  ////////////////////////////////////////////////////////////////////////
  public Object getObject( OraRTStatement r, int position,
                           Class istype, OraTypeInfo ti)
                           throws SQLException
  {
    ResultSet crsr = r.getOracleCallableStatement().getCursor( position);
    return createIterator( r.getOraProfile(), ti, crsr);
  }

  Object createIterator( OraProfile p, OraTypeInfo ti, ResultSet crsr)
  throws SQLException {
    // The SQLJ profile behind the OraProfile is what the iterator conversion below is built
    // against.
    Profile ptest = p.getProfileData().getProfile();

    // The raw cursor is wrapped with the profile's type map, adapted by the profile using the
    // column's iterator info, and then IterConvertStatement builds the iterator type described by
    // ti.getTypeInfo().
    RTResultSet rs = p.newResultSet(
                           new RTResultSetJDBC(crsr, p.getTypeMap(), null),
                           ti.getIteratorInfo());
    return IterConvertProfile.IterConvertStatement.createIterator(
                           ptest, ti.getTypeInfo(), rs);
  }
}
