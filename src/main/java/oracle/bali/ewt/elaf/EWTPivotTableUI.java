/*
 * Declares no methods; it only publishes two shared key objects, typed Object but holding strings.
 */
package oracle.bali.ewt.elaf;

import javax.swing.plaf.ComponentUI;

/**
 * UI delegate contract for PivotTable components. Corner painters read whether the column and row
 * pivot headers show under these paint data keys.
 */
public abstract class EWTPivotTableUI extends ComponentUI
{
  public static final Object HORIZONTAL_KEY = "PivotTable.horizontal";
  public static final Object VERTICAL_KEY = "PivotTable.vertical";
}
