// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): menu item opening a sub menu.
package oracle.ewt.lwAWT.lwMenu;

public class LWMenu extends LWMenuItem
{
  public LWMenu()
  {
    this("");
  }

  public LWMenu(String label)
  {
    this(label, new LWPopupMenu());
  }

  public LWMenu(String label, LWPopupMenu subMenu)
  {
    super(label);
    _sub = subMenu;
  }

  public LWPopupMenu getSubMenu()
  {
    return _sub;
  }

  public void setSubMenu(LWPopupMenu subMenu)
  {
    _sub = subMenu;
  }

  /** Opens the sub menu below (in a bar) or beside (in a menu) this item. */
  public void choose()
  {
    if (_sub == null)
      return;
    boolean inBar = getParent() != null && getParent().getParent() instanceof LWMenuBar;
    _sub.popup(this, inBar ? 0 : getWidth(), inBar ? getHeight() : 0);
  }

  private LWPopupMenu _sub;
}
