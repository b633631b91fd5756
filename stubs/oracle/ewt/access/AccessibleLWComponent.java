// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): accessible context of a lightweight component.
package oracle.ewt.access;

import java.awt.Component;
import java.awt.Container;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

public class AccessibleLWComponent extends AccessibleContext
{
  public AccessibleLWComponent(Component c)
  {
    _c = c;
  }

  protected Component getComponent()
  {
    return _c;
  }

  public AccessibleRole getAccessibleRole()
  {
    return AccessibleRole.PANEL;
  }

  public AccessibleStateSet getAccessibleStateSet()
  {
    AccessibleStateSet s = new AccessibleStateSet();
    if (_c.isEnabled())
      s.add(AccessibleState.ENABLED);
    if (_c.isShowing())
      s.add(AccessibleState.SHOWING);
    if (_c.isVisible())
      s.add(AccessibleState.VISIBLE);
    return s;
  }

  public Accessible getAccessibleParent()
  {
    Container p = _c.getParent();
    return (p instanceof Accessible) ? (Accessible)p : super.getAccessibleParent();
  }

  public int getAccessibleIndexInParent()
  {
    Container p = _c.getParent();
    for (int i = 0; p != null && i < p.getComponentCount(); i++)
      if (p.getComponent(i) == _c)
        return i;
    return -1;
  }

  public int getAccessibleChildrenCount()
  {
    return (_c instanceof Container) ? ((Container)_c).getComponentCount() : 0;
  }

  public Accessible getAccessibleChild(int i)
  {
    Component c = ((Container)_c).getComponent(i);
    return (c instanceof Accessible) ? (Accessible)c : null;
  }

  public Locale getLocale()
  {
    return _c.getLocale();
  }

  private Component _c;
}
