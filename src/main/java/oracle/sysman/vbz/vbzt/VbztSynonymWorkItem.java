/*
 * Builds the CREATE and DROP text of a private or public synonym from the target owner, name and
 * optional database link.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A synonym for an object, perhaps over a database link; those of PUBLIC are public synonyms.
 */
public class VbztSynonymWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 12;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.synonymStats;
  }

  private String name()
  {
    // The owner PUBLIC drops the schema from the name and gives "PUBLIC SYNONYM" with the quoted
    // object name; any other owner uses the quoted key.
    return "PUBLIC".equals(getSchemaName()) ? "PUBLIC SYNONYM " + getQuotedName(getObjectName()) : "SYNONYM " + quotedKey();
  }

  protected String getCreateText()
  {
    String owner = attr("tableOwner");
    String link = attr("dbLink");
    // The owner is optional and, when present, is quoted and followed by a dot; a link is appended
    // after "@" without quoting.
    return name() + " FOR " + (owner == null ? "" : getQuotedName(owner) + ".") + getQuotedName(attr("tableName"))
      + (link == null ? "" : "@" + link);
  }

  protected String getDropText(boolean planAnalysis)
  {
    return "DROP " + name();
  }
}
