/*
 * Every method has a default, so a look overrides only what it changes: no drill images, and swap
 * colors from the Appearance's selection colors with UIManager fallbacks.
 */
package oracle.bali.ewt.elaf;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import oracle.bali.ewt.graphics.Appearance;

/**
 * UI delegate contract for PivotHeader components: colors of a layer while it is being swapped.
 */
public abstract class EWTPivotHeaderUI extends ComponentUI
{
  /** The drill triangles; none by default. */
  public java.awt.Image getDrillImage(JComponent c) { return null; }

  /**
   * Null too, meaning no drilled image.
   */
  public java.awt.Image getDrilledImage(JComponent c) { return null; }

  /** By default the selection background of the appearance, or the control shadow. */
  public Color getSwapBackgroundColor(JComponent c, Appearance appearance)
  {
    Color color = (appearance == null) ? null : appearance.getSelectBackground();
    return (color == null) ? javax.swing.UIManager.getColor("controlShadow") : color;
  }

  public Color getSwapForegroundColor(JComponent c, Appearance appearance)
  {
    Color color = (appearance == null) ? null : appearance.getSelectForeground();
    // A null Appearance or missing selection foreground falls back to "controlText", which may
    // itself be unset.
    return (color == null) ? javax.swing.UIManager.getColor("controlText") : color;
  }
}
