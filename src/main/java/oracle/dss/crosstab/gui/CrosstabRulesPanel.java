/*
 * Both constructors pass straight to ViewRulesPanel. The first takes only the header and the
 * default flag. The second also takes a discriminator, the conditions and a flag per format
 * element.
 */
package oracle.dss.crosstab.gui;

import java.util.Vector;

import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.ViewRulesPanel;
import oracle.dss.rules.discriminator.Discriminator;

/**
 * The rules page of the crosstab format dialog.
 */
public class CrosstabRulesPanel extends ViewRulesPanel
{
  public CrosstabRulesPanel(UIGridView gridView, String header, boolean isDefault)
  {
    super(gridView, header, isDefault);
  }

  public CrosstabRulesPanel(UIGridView gridView, Discriminator discriminator, Vector conditions,
                        boolean[] formatElementsUsed, String header, boolean isDefault)
  {
    // Nothing is stored here; all state lives in ViewRulesPanel.
    super(gridView, discriminator, conditions, formatElementsUsed, header, isDefault);
  }
}
