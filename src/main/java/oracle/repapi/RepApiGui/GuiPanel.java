/*
 * Base panel whose layout and constraints objects are shared by subclasses. Screens set fields
 * such as anchor, fill and weights on gbc, then call add with a grid cell. Because gbc is reused,
 * any field not reset carries over into every later add, so the order of those assignments shapes
 * the layout.
 */
package oracle.repapi.RepApiGui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

/**
 * Base of the wizard screens: a panel laid out with one GridBagLayout whose
 * constraints carry over from one add to the next.
 */
public class GuiPanel extends Panel
{
  protected GridBagLayout gbl = new GridBagLayout();
  protected GridBagConstraints gbc = new GridBagConstraints();
  public Font textFont = new Font("Dialog", Font.PLAIN, 12);
  public Font titleFont = new Font("Dialog", Font.BOLD, 14);

  public GuiPanel()
  {
    setLayout(gbl);
  }

  /**
   * Adds c to cont at grid cell (x, y), spanning w columns and h rows.
   */
  public void add(Container cont, Component c, GridBagLayout gbl,
                  GridBagConstraints gbc, int x, int y, int w, int h)
  {
    // Only position and span are set here; every other constraint keeps its last value.
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    // GridBagLayout keeps its own copy of the constraints, so gbc can be changed for the next
    // component without disturbing this one.
    gbl.setConstraints(c, gbc);
    cont.add(c);
  }
}
