// Stand-in for oracle.bali.ewt.table.TableEditListener of the Swing toolkit.
package oracle.bali.ewt.table;

public interface TableEditListener extends java.util.EventListener
{
  public void cellEditing(TableEvent e);
  public void cellEdited(TableEvent e);
}
