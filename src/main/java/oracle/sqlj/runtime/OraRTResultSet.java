/*
 * Wraps the rows of an executed statement. A column the entry describes is read through the
 * closure that OraProfile picks for its OraTypeInfo. Any other column goes to the inherited
 * reader. Closing it also closes the wrapped RTResultSet.
 */
package oracle.sqlj.runtime;

import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.profile.RTResultSet;

//////////////////////////////////////////////////////////////////////
// class OraRTResultSet
//////////////////////////////////////////////////////////////////////
// input:   RTResultSet of the executed statement, its OraProfile and
//          OraEntryInfo
// output:  the rows, with columns of a described type read through
//          the profile's type closures
//////////////////////////////////////////////////////////////////////
public class OraRTResultSet extends sqlj.runtime.ref.OraRTResultSet
{
  private RTResultSet  m_wrapped;
  private OraProfile   m_profile;
  private OraEntryInfo m_entry;

  OraRTResultSet( RTResultSet wrapped, OraProfile profile, OraEntryInfo entry)
    throws SQLException
  {
    // Hands the underlying JDBC result set and the profile's type map to the superclass, which
    // stores the rows in the inherited field rs.
    super( wrapped.getJDBCResultSet(), null, null, profile.getTypeMap());
    m_wrapped = wrapped;
    m_profile = profile;
    m_entry   = entry;
  }

  public OracleResultSet getOracleResultSet() { return rs; }
  public RTResultSet getWrappedRTResultSet() { return m_wrapped; }
  OraProfile getOraProfile() { return m_profile; }

  public Object getObject( int i, Class type) throws SQLException
  {
    OraTypeInfo info;
    try {
      // A null entry, or an entry that describes fewer columns than i, sends the read to the
      // inherited path: with three described columns, getObject(5, type) uses super.getObject.
      info = m_entry == null ? null : m_entry.getResultSetInfo( i);
    } catch (ArrayIndexOutOfBoundsException e) {
      info = null;    // column not described by the customizer
    }
    if (info == null)
      return super.getObject( i, type);
    return m_profile.getTypeClosure( info).getObject( this, i, type, info);
  }

  // closing the rows also ends the statement they came from
  public void close() throws SQLException
  {
    // The inherited close runs first, then the wrapped result set is closed; if the first throws,
    // the second is not reached.
    super.close();
    m_wrapped.close();
  }
}
