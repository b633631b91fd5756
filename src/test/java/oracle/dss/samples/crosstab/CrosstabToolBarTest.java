/*
 * Checks that the crosstab toolbar adds a header style rule only to the header style manager's UI
 * bundle: applying an equal rule twice leaves one rule there, and the manager's bundles stay null.
 */
package oracle.dss.samples.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.GraphicsEnvironment;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.util.QDR;

import org.junit.Assume;
import org.junit.Test;

public class CrosstabToolBarTest
{
  @Test
  public void headerStyleGoesOnlyToTheUIBundleAndReplacesItsEqual()
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    CrosstabToolBar toolBar = new CrosstabToolBar(crosstab);
    // The header style manager is cast to RuleManager for addRule and back to its own type to read
    // the UI bundle.
    RuleManager mgr = (RuleManager)crosstab.getGridViewHeaderStyleManager();
    // the same style applied twice to the 1999 heading
    for (int i = 0; i < 2; i++)
      toolBar.addRule(mgr, toolBar.createQDRRule(new QDR("Measures", "Year", "1999"), new GridViewStyle(), 4));
    // A count of one shows that the second equal rule replaced the first instead of being
    // appended.
    assertEquals(1, ((GridViewHeaderStyleManager)mgr).getUIBundle().getCount());
    assertNull(mgr.getBundles());
  }
}
