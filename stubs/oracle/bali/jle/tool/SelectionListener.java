// Stand-in for oracle.bali.jle.tool.SelectionListener of the layout editor.
package oracle.bali.jle.tool;

public interface SelectionListener extends java.util.EventListener
{
  public void itemSelecting(SelectionEvent e);
  public void itemSelected(SelectionEvent e);
  public void itemDeselecting(SelectionEvent e);
  public void itemDeselected(SelectionEvent e);
  public void itemDeleting(SelectionEvent e);
  public void itemDeleted(SelectionEvent e);
}
