// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a row of status items along the bottom of a window.
package oracle.ewt.statusBar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import oracle.ewt.lwAWT.LWContainer;

public class StatusBar extends LWContainer
{
  public StatusBar()
  {
    this(0);
  }

  public StatusBar(int items)
  {
    super(new BorderLayout());
    add(_fixed, BorderLayout.EAST);
  }

  /** Adds an item; the first filling item takes the spare width. */
  public void addItem(Component item)
  {
    _items.addElement(item);
    if (_filler == null && item instanceof StatusBarTextItem && ((StatusBarTextItem)item).isFill())
    {
      _filler = item;
      add(item, BorderLayout.CENTER);
    }
    else
      _fixed.add(item);
    revalidate();
  }

  public void removeItem(Component item)
  {
    _items.removeElement(item);
    if (item == _filler)
    {
      _filler = null;
      remove(item);
    }
    else
      _fixed.remove(item);
    revalidate();
  }

  public Component getItem(int index)
  {
    return (Component)_items.elementAt(index);
  }

  public int getItemCount()
  {
    return _items.size();
  }

  private java.util.Vector _items = new java.util.Vector();
  private Component _filler;
  private LWContainer _fixed = new LWContainer(new FlowLayout(FlowLayout.RIGHT, 0, 0));
}
