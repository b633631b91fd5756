/*
 * Abstract delegate from which a grid reads its default column width and row height.
 */
package oracle.bali.ewt.elaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * UI delegate contract for Grid components.
 */
public abstract class EWTGridUI extends ComponentUI
{
  public abstract int getDefaultColumnWidth(JComponent grid);

  public abstract int getDefaultRowHeight(JComponent grid);
}
