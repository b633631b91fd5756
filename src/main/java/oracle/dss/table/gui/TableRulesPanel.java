/*
 * Puts the grid view rules page into the table format dialog with no added behaviour: both
 * constructors hand every argument unchanged to ViewRulesPanel, the second also passing an
 * existing discriminator, a condition list and per-format-element flags.
 */
package oracle.dss.table.gui;

import java.util.Vector;

import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.ViewRulesPanel;
import oracle.dss.rules.discriminator.Discriminator;

/**
 * The rules page of the table format dialog.
 */
public class TableRulesPanel extends ViewRulesPanel
{
  public TableRulesPanel(UIGridView gridView, String header, boolean isDefault)
  {
    super(gridView, header, isDefault);
  }

  public TableRulesPanel(UIGridView gridView, Discriminator discriminator, Vector conditions,
                        boolean[] formatElementsUsed, String header, boolean isDefault)
  {
    super(gridView, discriminator, conditions, formatElementsUsed, header, isDefault);
  }
}
