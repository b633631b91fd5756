// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a row of tool bar items; their use reaches the action listeners.
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;

public class ToolBar extends LWContainer
{
  public ToolBar()
  {
    super(new FlowLayout(FlowLayout.LEFT, 2, 2));
  }

  public void addItem(ToolBarItem item)
  {
    add((Component)item);
  }

  /** Adds item after the item after (at the start when after is null). */
  public void addItem(ToolBarItem item, ToolBarItem after)
  {
    int i = 0;
    Component[] c = getComponents();
    for (int n = 0; after != null && n < c.length; n++)
      if (c[n] == after)
        i = n + 1;
    add((Component)item, i);
  }

  public void removeItem(ToolBarItem item)
  {
    remove((Component)item);
  }

  public int getItemCount()
  {
    return getItems().length;
  }

  public ToolBarItem getItem(int index)
  {
    return getItems()[index];
  }

  public ToolBarItem[] getItems()
  {
    java.util.Vector v = new java.util.Vector();
    Component[] c = getComponents();
    for (int i = 0; i < c.length; i++)
      if (c[i] instanceof ToolBarItem)
        v.addElement(c[i]);
    ToolBarItem[] a = new ToolBarItem[v.size()];
    v.copyInto(a);
    return a;
  }

  public void addToolBarActionListener(ToolBarActionListener l)
  {
    _listeners.addListener(l);
  }

  public void removeToolBarActionListener(ToolBarActionListener l)
  {
    _listeners.removeListener(l);
  }

  void fireItemAction(ToolBarItem item)
  {
    ToolBarEvent e = new ToolBarEvent(this, ToolBarEvent.ITEM_ACTION, item);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
      ((ToolBarActionListener)en.nextElement()).toolBarItemActionPerformed(e);
  }

  private ListenerManager _listeners = new ListenerManager();
}
