/*
 * Static accessors that forward to Swing's BorderFactory; this class caches nothing and adds no
 * state.
 */
package oracle.bali.ewt.border;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Borders of the current look.
 */
public class UIBorderFactory
{
  public static Border getLoweredBevelBorder() { return BorderFactory.createLoweredBevelBorder(); }

  public static Border getRaisedBevelBorder() { return BorderFactory.createRaisedBevelBorder(); }

  public static Border getEtchedBorder() { return BorderFactory.createEtchedBorder(); }
}
