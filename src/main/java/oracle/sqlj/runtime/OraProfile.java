/*
 * Connects a customized profile. Each entry index yields its OraEntryInfo, whose SQL is prepared
 * and wrapped as an OraRTStatement. A still-open batch context can hand back a statement it
 * already holds. Closures come from a type set passed in by the caller, and result sets built
 * through newResultSet read their described columns with those closures.
 */
package oracle.sqlj.runtime;

import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.profile.BatchContext;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.RTStatement;
import sqlj.runtime.profile.ref.JDBCProfile;
import sqlj.runtime.profile.ref.RTStatementJDBC;

//////////////////////////////////////////////////////////////////////
// class OraProfile
//////////////////////////////////////////////////////////////////////
// input:   ConnectionContext, OraProfileData, type closures
// output:  the connected profile of the Oracle customization: its
//          statements are OraRTStatements over the customized SQL
//////////////////////////////////////////////////////////////////////
public class OraProfile extends JDBCProfile implements OraConsts
{
  private OraProfileData   m_data;
  private OraTypeClosure[] m_typeSet;
  private boolean          m_isNativeSQL;
  private OraTypeClosure   m_serializable;

  public OraProfile( ConnectionContext cctx, OraProfileData data,
                     OraTypeClosure[] typeSet, boolean isNativeSQL)
    throws SQLException
  {
    super( cctx, data.getProfileData());
    m_data        = data;
    m_typeSet     = typeSet;
    m_isNativeSQL = isNativeSQL;
  }

  public RTStatement getStatement( int idx) throws SQLException
  {
    OraEntryInfo entry = m_data.getEntryInfo( idx);
    // Prepares the entry's customized SQL with its entry info and pairs it with the profile's type
    // map; OraRTStatement keeps idx so a batch can find it again.
    RTStatement stmt = new RTStatementJDBC(
                           prepare( entry.getSQLString(), entry.getEntryInfo()),
                           getTypeMap());
    return new OraRTStatement( stmt, entry, this, m_isNativeSQL, idx);
  }

  // a batch still open for this entry takes the statement again
  public RTStatement getStatement( int idx, BatchContext batchCtx)
    throws SQLException
  {
    // Only an OraBatchContext is asked for a cached statement for this profile and index; any
    // other context, or a null from the cache, prepares anew.
    if (batchCtx instanceof OraRTStatement.OraBatchContext) {
      OraRTStatement stmt = ((OraRTStatement.OraBatchContext)batchCtx).
                              getCachedStatement( this, idx);
      if (stmt != null)
        return stmt;
    }
    return getStatement( idx);
  }

  public OraTypeClosure getTypeClosure( OraTypeInfo info)
  {
    int slot = info.getClosure();
    // One serializable closure per profile, created on first use from the profile's connection and
    // then shared; SQL_DATA gets a fresh closure on every call.
    if (slot == SERIALIZABLE) {
      if (m_serializable == null)
        m_serializable = new OraSerializableClosure( getConnection());
      return m_serializable;
    }
    if (slot == SQL_DATA)
      return new OraSQLDataClosure();
    // Slots outside the array fall back to the default closure: with 38 closures, slot 40 or -1
    // yields DEFAULT_CLOSURE, while slot 0 yields m_typeSet[0].
    return (slot >= 0 && slot < m_typeSet.length) ? m_typeSet[ slot]
                                                  : OraTypeClosureImpl.DEFAULT_CLOSURE;
  }

  RTResultSet newResultSet( RTResultSet rs, OraEntryInfo entry)
    throws SQLException
  {
    return new OraRTResultSet( rs, this, entry);
  }
}
