package oracle.bali.ewt.elaf;

import javax.swing.plaf.ComponentUI;

/**
 * UI delegate contract for Shuttle components.
 */
public abstract class EWTShuttleUI extends ComponentUI
{
}
