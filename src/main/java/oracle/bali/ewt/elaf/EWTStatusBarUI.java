package oracle.bali.ewt.elaf;

import javax.swing.plaf.ComponentUI;

/**
 * UI delegate contract for StatusBar components.
 */
public abstract class EWTStatusBarUI extends ComponentUI
{
  /** Paint data key telling whether the splitters between items can be dragged. */
  public static final Object RESIZABLE_SPLITTERS_KEY = "StatusBar.resizableSplitters";
}
