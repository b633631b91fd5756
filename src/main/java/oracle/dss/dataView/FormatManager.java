/*
 * Lets a view hand rule bundles to its format manager and ask it for formatted cell values. It
 * also keeps a separate UI bundle.
 */
package oracle.dss.dataView;

import java.util.Vector;

import oracle.dss.rules.RuleBundle;

/**
 * A manager of number and date formats of a view, driven by rule bundles.
 */
public interface FormatManager extends Manager
{
  /**
   * The view is passed along with the bundles, as it is for setUIBundle.
   */
  public void setBundles(DataviewCommon dataview, Vector bundles);

  public Vector getBundles();

  public void setUIBundle(DataviewCommon dataview, RuleBundle ruleBundle);

  public RuleBundle getUIBundle();

  /** The data value formatted for the cell (a String, or the value when no format applies). */
  public Object formatDataValue(Model model, Object item, int col, int row, int[] measures, oracle.dss.dataView.managers.ViewFormat vf);
}
