// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a buddy component with up/down arrows stepping an iterator;
// typed text is taken when Enter is pressed or the buddy loses focus.
package oracle.ewt.spinBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Enumeration;

import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.iterator.Iterator;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class SpinBox extends LWContainer
{
  public SpinBox(SpinBuddy buddy, Iterator iterator)
  {
    super(new BorderLayout());
    _buddy = buddy;
    _iterator = iterator;
    add(buddy.getComponent(), BorderLayout.CENTER);
    LWContainer arrows = new LWContainer(new GridLayout(2, 1));
    _up = new BasicArrowButton(SwingConstants.NORTH);
    _down = new BasicArrowButton(SwingConstants.SOUTH);
    _up.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        spin(true);
      }
    });
    _down.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        spin(false);
      }
    });
    arrows.add(_up);
    arrows.add(_down);
    add(arrows, BorderLayout.EAST);
    if (buddy instanceof LWTextField)
    {
      ((LWTextField)buddy).addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          commitText();
        }
      });
      ((LWTextField)buddy).addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e)
        {
          commitText();
        }
      });
    }
    buddy.setSpinValue(iterator.getValue());
  }

  public Iterator getIterator()
  {
    return _iterator;
  }

  public SpinBuddy getBuddy()
  {
    return _buddy;
  }

  public Object getValue()
  {
    return _iterator.getValue();
  }

  /** One step up or down; listeners hear the new value. */
  public void spin(boolean up)
  {
    commitText();
    Object old = _iterator.getValue();
    Object v = up ? _iterator.next() : _iterator.previous();
    _buddy.setSpinValue(v);
    if (!v.equals(old))
      fireValueChanged();
  }

  /** Takes a number typed into a numeric spin box; bad text shows the old value again. */
  protected void commitText()
  {
    if (!(_iterator instanceof NumericIterator))
      return;
    NumericIterator it = (NumericIterator)_iterator;
    int old = it.getIntValue();
    try
    {
      it.setValue(Integer.parseInt(String.valueOf(_buddy.getSpinValue()).trim()));
    }
    catch (NumberFormatException e)
    {
      // keep the old value
    }
    _buddy.setSpinValue(it.getValue());
    if (it.getIntValue() != old)
      fireValueChanged();
  }

  protected void fireValueChanged()
  {
    SpinBoxEvent e = new SpinBoxEvent(this, _iterator.getValue());
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
      ((SpinBoxListener)en.nextElement()).spinBoxValueChanged(e);
  }

  public void setAccelerator(oracle.ewt.button.SpinAccelerator a)
  {
    _accelerator = a;
  }

  public oracle.ewt.button.SpinAccelerator getAccelerator()
  {
    return _accelerator;
  }

  public void addSpinBoxListener(SpinBoxListener l)
  {
    _listeners.addListener(l);
  }

  public void removeSpinBoxListener(SpinBoxListener l)
  {
    _listeners.removeListener(l);
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    _buddy.getComponent().setEnabled(b);
    _up.setEnabled(b);
    _down.setEnabled(b);
  }

  private oracle.ewt.button.SpinAccelerator _accelerator;
  private SpinBuddy _buddy;
  private Iterator _iterator;
  private BasicArrowButton _up, _down;
  private ListenerManager _listeners = new ListenerManager();
}
