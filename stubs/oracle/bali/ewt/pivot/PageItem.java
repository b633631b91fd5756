// Stand-in for oracle.bali.ewt.pivot.PageItem of the Swing toolkit: one page layer of a paging
// component, a choice among the layer's members.
package oracle.bali.ewt.pivot;

import javax.swing.JComboBox;

import oracle.bali.ewt.graphics.Appearance;

public class PageItem extends JComboBox
{
  public PageItem()
  {
  }

  public PageItem(Object[] values)
  {
    super(values);
  }

  public Object getSelectedValue() { return getSelectedItem(); }

  public Appearance getAppearance() { return _appearance; }

  public void setAppearance(Appearance appearance)
  {
    _appearance = appearance;
    if (appearance != null)
    {
      if (appearance.getBackground() != null) setBackground(appearance.getBackground());
      if (appearance.getForeground() != null) setForeground(appearance.getForeground());
      if (appearance.getFont() != null) setFont(appearance.getFont());
    }
  }

  private Appearance _appearance;
}
