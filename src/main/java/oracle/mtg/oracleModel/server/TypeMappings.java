/*
 * Translates a source object type code into the model's type constants by comparing it with the
 * three codes given at construction.
 */
package oracle.mtg.oracleModel.server;

/** The source model's object type codes for a view, a table and a procedure ("V", "U", "P"). */
public class TypeMappings
{
  private String m_view;
  private String m_table;
  private String m_procedure;

  public TypeMappings(String view, String table, String procedure)
  {
    m_view = view;
    m_table = table;
    m_procedure = procedure;
  }

  /** The Oracle model object type of a source type: TAB, VW, PRC, or null. */
  public String getOracleType(String sourceType)
  {
    if (sourceType == null)
      return null;
    // The source code is trimmed before each comparison, so "U " matches "U", but the stored codes
    // are not trimmed. Tables are tested first, so if two stored codes are equal, the table wins.
    if (sourceType.trim().equals(m_table))
      return oracle.mtg.migrationServer.Logging.SCHEMA_OBJ_TABLE;
    if (sourceType.trim().equals(m_view))
      return oracle.mtg.migrationServer.Logging.SCHEMA_OBJ_VIEW;
    if (sourceType.trim().equals(m_procedure))
      return oracle.mtg.migrationServer.Logging.SCHEMA_OBJ_PROCEDURE;
    return null;
  }
}
