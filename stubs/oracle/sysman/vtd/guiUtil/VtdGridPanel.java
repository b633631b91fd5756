// Stand-in for the console's data-gatherer GUI helpers (oracle.sysman.vtd.guiUtil): a panel
// laying out components row by row in a grid of fixed columns.
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

public class VtdGridPanel extends EwtComponent
{
  private final int m_cols;
  private final int m_hgap;
  private final int m_vgap;
  private int m_count;

  public VtdGridPanel(int rows, int cols)
  {
    this(rows, cols, 5, 5);
  }

  public VtdGridPanel(int rows, int cols, int hgap, int vgap)
  {
    m_cols = Math.max(cols, 1);
    m_hgap = hgap;
    m_vgap = vgap;
    setLayout(new GridBagLayout());
  }

  public void addComp(Component comp)
  {
    addComp(comp, GridBagConstraints.NONE);
  }

  /**
   * Puts the component in the next cell; fill is a GridBagConstraints fill value.
   */
  public void addComp(Component comp, int fill)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = m_count % m_cols;
    c.gridy = m_count / m_cols;
    c.fill = fill;
    c.anchor = GridBagConstraints.WEST;
    c.weightx = (fill == GridBagConstraints.HORIZONTAL || fill == GridBagConstraints.BOTH) ? 1 : 0;
    c.insets = new Insets(c.gridy == 0 ? 0 : m_vgap, c.gridx == 0 ? 0 : m_hgap, 0, 0);
    add(comp, c);
    m_count++;
  }
}
