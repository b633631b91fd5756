/*
 * Sets every position, span, weight, fill and anchor field of a reused GridBagConstraints, so no
 * value carries over from the previous component.
 */
package oracle.mtg.migrationUI;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Fills a GridBagConstraints in one call: cell, span, weights, fill and anchor.
 */
public class GridBagHelper
{
  public static void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
                                      int wx, int wy, int fill, int anchor)
  {
    gbc.gridx = gx;
    gbc.gridy = gy;
    gbc.gridwidth = gw;
    gbc.gridheight = gh;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbc.fill = fill;
    gbc.anchor = anchor;
  }

  public static void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
                                      int wx, int wy, int fill, int anchor, Insets insets)
  {
    buildConstraints(gbc, gx, gy, gw, gh, wx, wy, fill, anchor);
    // Only this overload sets insets, so a constraints object given insets keeps them through
    // later calls of the shorter overload.
    gbc.insets = insets;
  }
}
