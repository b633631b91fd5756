/*
 * Holds one MTG_COL_DEP_CHG row for an entity; DependencyManagerImpl.getColumnInfo builds these,
 * nesting the change type and the before and after names in a Change.
 */
package oracle.mtg.migrationServer;

/** A name change of an Oracle model object recorded in MTG_COL_DEP_CHG. */
public class ColumnDependencyChange
{
  /** The change: its type and the names before and after. */
  public static class Change
  {
    public String changeType;
    public String currentValue;
    public String originalValue;
  }

  public int    entityId;
  /**
   * Created for each instance, so every record owns its own Change.
   */
  public Change change = new Change();

  public ColumnDependencyChange(int entityId, String changeType, String currentValue,
                                String originalValue)
  {
    this.entityId = entityId;
    change.changeType = changeType;
    change.currentValue = currentValue;
    change.originalValue = originalValue;
  }
}
