// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the selected page of a tab panel changes; "changing" may be cancelled.
package oracle.ewt.tabPanel;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class TabPanelEvent extends AWTEvent implements Cancelable
{
  public static final int SELECTION_CHANGING = 2701;
  public static final int SELECTION_CHANGED = 2702;

  public TabPanelEvent(Object source, int id, TabPanelPage page)
  {
    super(source, id);
    _page = page;
  }

  public TabPanelPage getPage()
  {
    return _page;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private TabPanelPage _page;
  private boolean _cancelled;
}
