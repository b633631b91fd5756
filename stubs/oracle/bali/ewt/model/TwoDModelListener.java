// Stand-in for oracle.bali.ewt.model.TwoDModelListener of the Swing toolkit.
package oracle.bali.ewt.model;

public interface TwoDModelListener extends java.util.EventListener
{
  public static final int COLUMNS_ADDED = 2001;
  public static final int COLUMNS_REMOVED = 2002;
  public static final int COLUMNS_INVALIDATED = 2003;
  public static final int ROWS_ADDED = 2004;
  public static final int ROWS_REMOVED = 2005;
  public static final int ROWS_INVALIDATED = 2006;
  public static final int CELLS_INVALIDATED = 2007;

  /** For cell events start/count give the columns and start2/count2 the rows, else both are -1. */
  public void modelChanged(int id, int start, int count, int start2, int count2);
}
