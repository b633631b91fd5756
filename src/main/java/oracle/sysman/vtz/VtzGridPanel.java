/*
 * Grid-bag panel with a nesting freeze counter. Each freezeRepaints must be matched by an
 * unfreezeRepaints, and repaint is suppressed while the count is above zero.
 */
package oracle.sysman.vtz;

import oracle.sysman.vtx.VtxGBPanel;

/**
 * Grid bag panel whose repaints can be held while its children are rebuilt.
 */
public class VtzGridPanel extends VtxGBPanel
{
  private int m_frozen;

  public void freezeRepaints()
  {
    m_frozen++;
  }

  /** The last unfreeze repaints what changed meanwhile. */
  public void unfreezeRepaints()
  {
    // Extra unfreezes at zero are ignored. For example, two freezes need two unfreezes, and only
    // the second one validates and repaints.
    if (m_frozen > 0 && --m_frozen == 0)
    {
      validate();
      repaint();
    }
  }

  public boolean isFrozen()
  {
    return m_frozen > 0;
  }

  public void repaint()
  {
    if (m_frozen == 0)
      super.repaint();
  }
}
