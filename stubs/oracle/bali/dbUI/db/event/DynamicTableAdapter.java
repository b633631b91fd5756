// Stand-in for oracle.bali.dbUI.db.event.DynamicTableAdapter of the query-builder widgets.
package oracle.bali.dbUI.db.event;

public class DynamicTableAdapter implements DynamicTableListener
{
  public void columnAdded(DynamicTableEvent e) {}
  public void columnRemoved(DynamicTableEvent e) {}
  public void primaryKeyAdded(DynamicTableEvent e) {}
  public void primaryKeyRemoved(DynamicTableEvent e) {}
}
