/*
 * Layout manager that sizes a holder panel to its tallest visible child plus gaps and insets, then
 * places each child at the top, padded by the gaps. It keeps no list of children and reads them
 * from the parent on each call.
 */
package oracle.dss.dataView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out the one adornment (title, subtitle or footnote) of a holder panel at its preferred
 * height across the full width. The alignment (0 left, 1 center, 2 right) places it when it is
 * narrower than the panel; hgap and vgap pad it.
 */
public class AdornmentLayout implements LayoutManager
{
  private int m_align, m_hgap, m_vgap;

  public AdornmentLayout(int align, int hgap, int vgap)
  {
    m_align = align;
    m_hgap = hgap;
    m_vgap = vgap;
  }

  public void addLayoutComponent(String name, Component comp) {}

  public void removeLayoutComponent(Component comp) {}

  public Dimension preferredLayoutSize(Container parent)
  {
    Insets in = parent.getInsets();
    int w = 0, h = 0;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    // If no visible child has height, the holder is 0 by 0, so a hidden or empty title takes no
    // space. For example, a child preferring 120 by 20, with gaps 4 and 2 and no insets, gives 128
    // by 24.
    if (h == 0)
      return new Dimension(0, 0);
    return new Dimension(w + 2 * m_hgap + in.left + in.right, h + 2 * m_vgap + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    int width = parent.getWidth() - in.left - in.right - 2 * m_hgap;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      Dimension d = c.getPreferredSize();
      // This always works out to the full inner width; with 300 available and a preferred width of
      // 120, centering moves x right by 90.
      int w = Math.min(width, Math.max(d.width, width));
      int x = in.left + m_hgap;
      // A BaseTitle gets the full width and aligns its own text when painting, so it is never
      // shifted; other children keep their preferred width.
      if (w > d.width && m_align != 0 && !(c instanceof BaseTitle))
        x += m_align == 1 ? (w - d.width) / 2 : w - d.width;
      c.setBounds(x, in.top + m_vgap, c instanceof BaseTitle ? w : Math.min(w, d.width), d.height);
    }
  }
}
