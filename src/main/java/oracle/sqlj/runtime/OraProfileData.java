/*
 * Pairs the profile data handed to JDBCProfile with one OraEntryInfo per entry index. OraProfile
 * looks up each statement by index through getEntryInfo.
 */
package oracle.sqlj.runtime;

import java.io.Serializable;

import sqlj.runtime.profile.ProfileData;

//////////////////////////////////////////////////////////////////////
// class OraProfileData
//////////////////////////////////////////////////////////////////////
// input:   ProfileData of the customized profile, one OraEntryInfo
//          per entry
// output:  the entries as the Oracle customization runs them
//////////////////////////////////////////////////////////////////////
public class OraProfileData implements Serializable
{
  private ProfileData    m_data;
  private OraEntryInfo[] m_entries;

  public OraProfileData( ProfileData data, OraEntryInfo[] entries)
  {
    m_data    = data;
    // A shallow copy: the caller's later changes to its array do not reach here, but the
    // OraEntryInfo objects are shared. A null array throws NullPointerException.
    m_entries = entries.clone();
  }

  public ProfileData getProfileData() { return m_data; }
  /**
   * An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
   */
  public OraEntryInfo getEntryInfo( int i) { return m_entries[i]; }
  public int size() { return m_entries.length; }
}
