// Stand-in for oracle.bali.ewt.model.OneDModelListener of the Swing toolkit.
package oracle.bali.ewt.model;

public interface OneDModelListener extends java.util.EventListener
{
  /** id 2001 items added, 2002 removed, 2003 invalidated; start and count give the items. */
  public void modelChanged(int id, int start, int count);
}
