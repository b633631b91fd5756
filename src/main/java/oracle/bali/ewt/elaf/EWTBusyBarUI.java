/*
 * Declares no methods; it only publishes the two client property key strings that the bar and its
 * delegate share.
 */
package oracle.bali.ewt.elaf;

import javax.swing.plaf.ComponentUI;

/**
 * UI delegate contract for BusyBar components. The bar reports whether it runs and its animation
 * state through client properties under these keys.
 */
public abstract class EWTBusyBarUI extends ComponentUI
{
  public static final String IS_RUNNING_KEY = "BusyBar.isRunning";
  public static final String STATE_KEY = "BusyBar.state";
}
