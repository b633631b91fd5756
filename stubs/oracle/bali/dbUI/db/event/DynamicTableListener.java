// Stand-in for oracle.bali.dbUI.db.event.DynamicTableListener of the query-builder widgets.
package oracle.bali.dbUI.db.event;

public interface DynamicTableListener extends java.util.EventListener
{
  public void columnAdded(DynamicTableEvent e);
  public void columnRemoved(DynamicTableEvent e);
  public void primaryKeyAdded(DynamicTableEvent e);
  public void primaryKeyRemoved(DynamicTableEvent e);
}
