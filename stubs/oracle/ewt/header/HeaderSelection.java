// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): which header items are selected.
package oracle.ewt.header;

public interface HeaderSelection
{
  boolean isItemSelected(int item);
  void setItemSelected(int item, boolean selected);
  void deselectAll();
}
