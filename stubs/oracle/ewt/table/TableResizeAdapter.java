// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): resize listener doing nothing, to extend.
package oracle.ewt.table;

public class TableResizeAdapter implements TableResizeListener
{
  public void columnResized(TableEvent e)
  {
  }

  public void rowResized(TableEvent e)
  {
  }
}
