package oracle.bali.ewt.elaf;

import javax.swing.plaf.ComponentUI;

/**
 * UI delegate contract for DTree components.
 */
public abstract class EWTTreeUI extends ComponentUI
{
}
