/*
 * EwtContainer that uses GridBagLayout by default, with a helper that adds a component from a flat
 * argument list. With the second constructor any layout can be set, and the helper's
 * GridBagConstraints then reach that layout as its constraints object.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.EwtContainer;

/**
 * The grid-bag panel that task and property pages are built on.
 */
public class VtxGBPanel extends EwtContainer
{
  public VtxGBPanel()
  {
    setLayout(new GridBagLayout());
  }

  public VtxGBPanel(LayoutManager layout)
  {
    setLayout(layout);
  }

  /** Adds c at grid cell (x, y) spanning w by h cells, with its constraints and insets. */
  public void add(Component c, int x, int y, int w, int h, int fill, int anchor,
                  double weightx, double weighty, int top, int left, int bottom, int right)
  {
    // The argument order differs from GridBagConstraints: here fill and anchor come before the
    // weights, there after them, with anchor before fill. ipadx and ipady are always 0.
    add(c, new GridBagConstraints(x, y, w, h, weightx, weighty, anchor, fill,
                                  new Insets(top, left, bottom, right), 0, 0));
  }
}
