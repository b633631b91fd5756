// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a change of items start..start+count-1 of a OneDDataSource.
package oracle.ewt.dataSource;

import java.awt.AWTEvent;

public class OneDDataSourceEvent extends AWTEvent
{
  public static final int ITEMS_ADDED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int ITEMS_INVALID = 2003;

  public OneDDataSourceEvent(Object source, int id, int start, int count)
  {
    super(source, id);
    _start = start;
    _count = count;
  }

  public int getStart()
  {
    return _start;
  }

  public int getCount()
  {
    return _count;
  }

  private int _start, _count;
}
