/*
 * Gives a trigger work item its type number and statistics bucket, and builds the statement that
 * renames a trigger within its schema.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A trigger: dropped and created with its table.
 */
public class VbztTriggerWorkItem extends VbztSchemaWorkItem
{
  public int getVxxObjectType()
  {
    return 15;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.triggerStats;
  }

  /** The statement that renames trigger oldName of schema to newName. */
  public static String getRenameText(String schema, String oldName, String newName)
  {
    // The old name is qualified by the schema with both parts quoted; the new name is quoted but
    // not qualified.
    return "ALTER TRIGGER " + getQuotedName(schema) + "." + getQuotedName(oldName) + " RENAME TO "
      + getQuotedName(newName);
  }
}
