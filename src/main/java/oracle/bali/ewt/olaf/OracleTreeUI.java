/*
 * Supplies the tree delegate, a new OracleTreeUI per component with BasicTreeUI behavior, and a
 * lazy defaults entry that gives the tree's two control icons from Swing's Metal icon factory.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;

/**
 * The Oracle look's tree delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleTreeUI extends BasicTreeUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleTreeUI();
  }

  /** Lazy-value entry for the tree's expand and collapse icons. */
  public static Object instantiate(javax.swing.UIDefaults table, Object key, String arg)
  {
    // The factory's argument says whether the node is collapsed, so false gives the expanded icon
    // and true the collapsed one.
    if ("Tree.expandedIcon".equals(key)) return javax.swing.plaf.metal.MetalIconFactory.getTreeControlIcon(false);
    if ("Tree.collapsedIcon".equals(key)) return javax.swing.plaf.metal.MetalIconFactory.getTreeControlIcon(true);
    return null;
  }
}
