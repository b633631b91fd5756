/*
 * Holds what the customizer recorded for one parameter or column. The closure slot steers
 * OraProfile.getTypeClosure. The size and SQL object type name go to the closures, and getSQLType
 * and the fallback name come from the wrapped TypeInfo. For an iterator, a nested OraEntryInfo
 * describes the iterator's own columns.
 */
package oracle.sqlj.runtime;

import java.io.Serializable;

import sqlj.runtime.profile.TypeInfo;

//////////////////////////////////////////////////////////////////////
// class OraTypeInfo
//////////////////////////////////////////////////////////////////////
// input:   TypeInfo of the profile, closure slot (OraConsts), size
// output:  what the Oracle customization knows about a parameter or
//          column: its closure, define size, SQL object type name and,
//          for iterators, the description of the iterator's columns
//////////////////////////////////////////////////////////////////////
public class OraTypeInfo implements Serializable
{
  private TypeInfo     m_typeInfo;
  private int          m_closure;
  private int          m_typeSize;
  private String       m_sqlObjectTypeName;
  private OraEntryInfo m_iteratorInfo;

  public OraTypeInfo( TypeInfo typeInfo, int closure, int typeSize,
                      String sqlObjectTypeName, OraEntryInfo iteratorInfo)
  {
    m_typeInfo          = typeInfo;
    m_closure           = closure;
    m_typeSize          = typeSize;
    m_sqlObjectTypeName = sqlObjectTypeName;
    m_iteratorInfo      = iteratorInfo;
  }

  public TypeInfo getTypeInfo() { return m_typeInfo; }
  public int getClosure() { return m_closure; }
  public int getTypeSize() { return m_typeSize; }
  /**
   * Delegates to the wrapped TypeInfo, so it needs a non-null one; a null TypeInfo makes this
   * throw NullPointerException.
   */
  public int getSQLType() { return m_typeInfo.getSQLType(); }
  public OraEntryInfo getIteratorInfo() { return m_iteratorInfo; }

  // the explicit name, or else the profile's SQL type name
  public String getSQLObjectTypeName()
  {
    // An explicit name wins even if the profile names another type; only a null explicit name
    // falls back, so an empty string is kept as given.
    return m_sqlObjectTypeName != null ? m_sqlObjectTypeName
                                       : m_typeInfo.getSQLTypeName();
  }
}
