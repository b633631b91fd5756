/*
 * Holds the Oracle-specific description of one profile entry: the original EntryInfo, result and
 * parameter type descriptions, column define settings, a batchable flag and an optional explicit
 * SQL string. A long SQL string is stored in pieces of at most 65000 characters, the first in
 * m_sqlString and the rest in m_bigSqlString, and getSQLString joins them back. With no explicit
 * string, the SQL comes from the original entry.
 */
package oracle.sqlj.runtime;

import java.io.Serializable;

import sqlj.runtime.profile.EntryInfo;

//////////////////////////////////////////////////////////////////////
// class OraEntryInfo
//////////////////////////////////////////////////////////////////////
// input:   OraTypeInfo (resultset description)
//          OraTypeInfo (params description)
// output:  EntryInfo (provided)
//          OraTypeInfo (resultset column description)
//////////////////////////////////////////////////////////////////////
public class OraEntryInfo implements Serializable
{
  // Definitions
  public static final int DML_RETURNING = 7260;

  // Data member(s)
  private EntryInfo  m_origEntry;  // original entry...
  private OraTypeInfo[] m_results; // ...result descriptions,...
  private OraTypeInfo[] m_params;  // ...parameter descriptions...
  private String     m_sqlString;  // ...explicit SQL string...
  private String[]   m_bigSqlString; // ... split into chunks. stored.
  private int[]      m_columnDefines; // ... for defineColumnType
  private String[]   m_columnDefineNames; // ... define types with columnNames
  private boolean    m_isBatchable; // supports batches

  private static final int CHUNK_SIZE = 65000;
  static final long serialVersionUID = -4444536083237381766L;
  
  //////////////////////////////////////////////////////////////////////
  // OraEntryInfo( )
  //////////////////////////////////////////////////////////////////////
  // input: EntryInfo, OraTypeInfo(s)
  // output: OraEntryInfo
  //////////////////////////////////////////////////////////////////////
  public OraEntryInfo( EntryInfo       info,
                       String          sqlString,
                       OraTypeInfo   []resultTypes,
                       OraTypeInfo   []paramTypes,
                       int           []columnDefines,
                       String        []columnDefineNames,
                       boolean         batchable)
  {
    m_origEntry = info;
    // Result and parameter arrays are copied into new arrays, so later changes to the caller's
    // arrays do not show here; a null array throws NullPointerException.
    m_results   = new OraTypeInfo[ resultTypes.length];
    System.arraycopy( resultTypes, 0, m_results, 0,
                      resultTypes.length);
    m_params    = new OraTypeInfo[ paramTypes.length];
    System.arraycopy( paramTypes, 0, m_params, 0,
                      paramTypes.length);
    if ((sqlString != null) &&
        (sqlString.length() > CHUNK_SIZE)) {
      int sqlStringLength = sqlString.length();
      m_sqlString = sqlString.substring( 0, CHUNK_SIZE);
      // A 140000-char string keeps chars 0 to 65000 in m_sqlString and needs 1 + 75000/65000 = 2
      // chunks, 65000 to 130000 and 130000 to the end. At an exact multiple such as 130000, the
      // count is still 2 and the last chunk is empty.
      m_bigSqlString = new String[1 + (sqlStringLength - CHUNK_SIZE)/CHUNK_SIZE];  
      int i = CHUNK_SIZE; // already got one
      for (int x = 0; x < m_bigSqlString.length; x++) {
        // Strict less-than sends the final stretch, even a full 65000 characters, to the
        // substring(i) branch.
        if ((i + CHUNK_SIZE) < sqlStringLength)
          m_bigSqlString[x] = sqlString.substring( i, i +CHUNK_SIZE); 
        else
          m_bigSqlString[x] = sqlString.substring( i);
        i += CHUNK_SIZE;
      }
    } else 
      m_sqlString = sqlString;
    // Column define arrays are kept by reference, unlike the type arrays above.
    m_columnDefines = columnDefines;
    m_columnDefineNames = columnDefineNames;
    m_isBatchable = batchable;
  }

  public EntryInfo getEntryInfo()
  { return m_origEntry; }

  /**
   * Positions are 1-based; 0 or a position past the end throws ArrayIndexOutOfBoundsException.
   */
  public OraTypeInfo getResultSetInfo( int i)
  { return m_results[ i-1]; }

  public OraTypeInfo getParamInfo( int i)
  { return m_params[ i-1]; }

  public int[] getColumnDefines()
  { return  m_columnDefines; }

  public String[] getColumnDefineNames()
  { return  m_columnDefineNames; }

  public boolean isBatchable()
  { return m_isBatchable; }

  public String getSQLString()
  {
    // A null explicit string means the SQL comes from the original EntryInfo.
    if (m_sqlString == null)
      return getEntryInfo().getSQLString();
    if (m_bigSqlString == null)
      return m_sqlString;
    else {
      // Pieces are appended in the order they were split, restoring the full text.
      StringBuffer sb = new StringBuffer(m_sqlString);
      for ( int i = 0; i < m_bigSqlString.length; ++i) {
        sb.append( m_bigSqlString[i]);
      }
      return sb.toString();
    }
  }
}
