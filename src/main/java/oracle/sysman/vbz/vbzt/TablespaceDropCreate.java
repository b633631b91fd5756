/*
 * Parses a move statement to record which segment of a table leaves a tablespace, and under what
 * subobject name.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A segment of a table (type 1: a LOB column, 2: the table, 3: a partition) that is moved
 * out of a tablespace that is dropped and created, and the statements that do so.
 */
class TablespaceDropCreate
{
  private String m_dropStmt;
  private String m_createStmt;
  private String m_tablespaceName;
  private int m_objectType;
  private String m_subobjectName;

  TablespaceDropCreate(String dropStmt, String createStmt, String tablespaceName)
  {
    m_dropStmt = dropStmt;
    m_createStmt = createStmt;
    m_tablespaceName = tablespaceName;
    // the statement says what moves: ... MOVE LOB (c) ..., ... MOVE PARTITION p ..., or the table
    String s = createStmt == null ? "" : createStmt.toUpperCase();
    int lob = s.indexOf(" LOB (");
    int part = s.indexOf(" PARTITION ");
    if (lob >= 0)
    {
      m_objectType = 1;
      // Offsets found in the upper-case copy still apply to the original text, and 6 skips " LOB
      // ("; "MOVE LOB (\"DOC\") ..." gives DOC.
      m_subobjectName = unquote(createStmt.substring(lob + 6, createStmt.indexOf(')', lob)));
    }
    else if (part >= 0)
    {
      m_objectType = 3;
      // 11 skips " PARTITION " and the next word is the name; "MOVE PARTITION p1 TABLESPACE x"
      // gives p1.
      m_subobjectName = unquote(createStmt.substring(part + 11).trim().split("\\s+")[0]);
    }
    else
      m_objectType = 2;
  }

  /**
   * Strips one pair of surrounding double quotes after trimming; other text is returned trimmed.
   */
  private static String unquote(String s)
  {
    s = s.trim();
    return s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
  }

  public int getObjectType()
  {
    return m_objectType;
  }

  public String getSubobjectName()
  {
    return m_subobjectName;
  }

  public String getTablespaceName()
  {
    return m_tablespaceName;
  }
}
