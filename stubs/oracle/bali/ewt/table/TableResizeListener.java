// Stand-in for oracle.bali.ewt.table.TableResizeListener of the Swing toolkit.
package oracle.bali.ewt.table;

public interface TableResizeListener extends java.util.EventListener
{
  public void columnResizing(TableEvent e);
  public void columnResized(TableEvent e);
  public void rowResizing(TableEvent e);
  public void rowResized(TableEvent e);
}
