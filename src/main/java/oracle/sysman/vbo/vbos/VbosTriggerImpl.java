/*
 * Loads one trigger's row by owner and trigger name, and exposes the table it is on as an
 * attribute that can be read and changed.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A trigger, read from sys.dba_triggers.
 */
public class VbosTriggerImpl extends VbosSchemaObjectImpl
{
  static final String COLUMNS = "trigger_type, triggering_event, table_owner, table_name, status, trigger_body";
  /**
   * These names pair by position with COLUMNS, so both must change together; tableName is the
   * attribute that getOnTable and setOnTable use.
   */
  static final String[] ATTRS = { "triggerType", "event", "tableOwner", "tableName", "status", "text" };

  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + COLUMNS + " from sys.dba_triggers where owner = ? and trigger_name = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
  }

  public String getOnTable()
  {
    Object t = getCurrAttr().get("tableName");
    return t == null ? null : t.toString();
  }

  /** Puts the trigger on another table of the same owner. */
  public void setOnTable(String table)
  {
    setAttribute("tableName", table);
  }
}
