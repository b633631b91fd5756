/*
 * Abstract delegate whose color methods receive both the component and its Appearance, so each
 * look can draw swap colors from either.
 */
package oracle.bali.ewt.elaf;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import oracle.bali.ewt.graphics.Appearance;

/**
 * UI delegate contract for PageItem components: colors of an item while it is being swapped.
 */
public abstract class EWTPageItemUI extends ComponentUI
{
  public abstract Color getSwapBackgroundColor(JComponent c, Appearance appearance);

  public abstract Color getSwapForegroundColor(JComponent c, Appearance appearance);
}
