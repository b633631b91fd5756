/*
 * Holds, as serializable immutable values, which source object an error is about and where it is
 * in that object's text. The object is given by its kind (one of the constants), source id, name,
 * owner and database id. The position is either the start row alone or a start and end row and
 * column. The span constructor first runs the six-argument one, then adds the three extra
 * positions.
 */
package oracle.mtg.plugin.server;

/**
 * The context data of a log entry about a source object that failed to convert (a procedure,
 * trigger or view): the workbench opens the object's text for correction from it.
 */
public class ErrorReference implements java.io.Serializable
{
  /**
   * Kinds of object, given as type and returned by getType.
   */
  public static final int UNKNOWN   = 0;
  public static final int PROCEDURE = 1;
  public static final int TRIGGER   = 2;
  public static final int VIEW      = 3;

  private int    m_type;
  private int    m_sourceId;
  private String m_name;
  private String m_owner;
  private int    m_dbId;
  private int    m_sourceRow;
  private int    m_sourceColumn;
  private int    m_sourceRowEnd;
  private int    m_sourceColumnEnd;

  /** The error's text runs from row, column to rowEnd, columnEnd of the source text. */
  public ErrorReference(int type, int sourceId, String name, String owner, int dbId, int sourceRow,
                        int sourceColumn, int sourceRowEnd, int sourceColumnEnd)
  {
    this(type, sourceId, name, owner, dbId, sourceRow);
    m_sourceColumn = sourceColumn;
    m_sourceRowEnd = sourceRowEnd;
    m_sourceColumnEnd = sourceColumnEnd;
  }

  /**
   * Leaves the column, end row and end column at 0.
   */
  public ErrorReference(int type, int sourceId, String name, String owner, int dbId, int sourceRow)
  {
    m_type = type;
    m_sourceId = sourceId;
    m_name = name;
    m_owner = owner;
    m_dbId = dbId;
    m_sourceRow = sourceRow;
  }

  public int getType()
  {
    return m_type;
  }

  public int getSourceId()
  {
    return m_sourceId;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public int getDbId()
  {
    return m_dbId;
  }

  /** The line of the source text where the error is. */
  public int getSourceRow()
  {
    return m_sourceRow;
  }

  /**
   * 0 when the row-only constructor was used.
   */
  public int getSourceColumn()
  {
    return m_sourceColumn;
  }

  public int getSourceRowEnd()
  {
    return m_sourceRowEnd;
  }

  public int getSourceColumnEnd()
  {
    return m_sourceColumnEnd;
  }
}
