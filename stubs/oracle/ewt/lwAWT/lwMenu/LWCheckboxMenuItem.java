// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): menu item with a check mark that flips when chosen.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class LWCheckboxMenuItem extends LWMenuItem
{
  public LWCheckboxMenuItem()
  {
    this("", false);
  }

  public LWCheckboxMenuItem(String label)
  {
    this(label, false);
  }

  public LWCheckboxMenuItem(String label, boolean state)
  {
    super(label);
    _state = state;
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    _state = state;
    repaint();
  }

  public void choose()
  {
    setState(!_state);
    ItemEvent e = new ItemEvent(new java.awt.Checkbox(), ItemEvent.ITEM_STATE_CHANGED, getLabel(),
                                _state ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
    for (ItemListener l : _items.getListeners(ItemListener.class))
      l.itemStateChanged(e);
    super.choose();
  }

  public void addItemListener(ItemListener l)
  {
    _items.add(ItemListener.class, l);
  }

  public void removeItemListener(ItemListener l)
  {
    _items.remove(ItemListener.class, l);
  }

  protected String getDisplayPrefix()
  {
    return _state ? "\u2713 " : "   ";
  }

  private boolean _state;
  private javax.swing.event.EventListenerList _items = new javax.swing.event.EventListenerList();
}
