// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a leaf item with a label and an icon.
package oracle.ewt.dTree;

import java.awt.Image;

public class DTreeSimpleChild extends DTreeBaseItem
{
  public DTreeSimpleChild()
  {
    this(null, null);
  }

  public DTreeSimpleChild(String label)
  {
    this(label, null);
  }

  public DTreeSimpleChild(String label, Image icon)
  {
    _label = label;
    _icon = icon;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    _changed();
  }

  public Image getIcon()
  {
    return _icon;
  }

  public void setIcon(Image icon)
  {
    _icon = icon;
    _changed();
  }

  private void _changed()
  {
    DTree t = getTree();
    if (t != null && getParent() != null)
      t.itemsInvalidated(getParent(), getIndex(), 1);
  }

  public String toString()
  {
    return String.valueOf(_label);
  }

  private String _label;
  private Image _icon;
}
