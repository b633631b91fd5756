/*
 * Opens the formats panel of a crosstab over a LocalDataSource. On the rules page, selecting one
 * member in a dimension's condition yields a discriminator that matches cells of that member only.
 * A date format set by the user survives apply. Both tests need a display and are skipped when
 * headless. context builds what a discriminator is tested against: a rule context holding a cell
 * address under the key "QDR".
 */
package oracle.dss.crosstab.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.Vector;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.gui.ConditionElement;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

import org.junit.Assume;
import org.junit.Test;

public class CrosstabFormatsPanelTest
{
  @Test
  public void rulesPageBuildsTheDiscriminatorOfTheSelectedMembers() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    CrosstabFormatsPanel panel = new CrosstabFormatsPanel(crosstab);
    RulesPanel rules = panel.getRulesPanel();

    // one "Any" condition per dimension: Year, Product, Region
    Vector conditions = rules.getConditions();
    assertEquals(3, conditions.size());
    // With every condition left at Any, the page builds no discriminator at all.
    assertNull(rules.getDiscriminator());

    // Element 1 is Product, by the Year, Product, Region order of the conditions.
    ConditionElement product = (ConditionElement)conditions.elementAt(1);
    assertEquals("Product", product.getDimension());
    product.setData("Tents");
    // Giving the condition a member and selecting it is what turns it from Any into a filter.
    product.setSelected(true);
    Discriminator discriminator = rules.getDiscriminator();
    // Both contexts have Year 1999, so only the product decides: Tents matches, Canoes does not.
    assertTrue(discriminator.applies(context("Tents")));
    assertFalse(discriminator.applies(context("Canoes")));
    assertTrue(panel.apply());
  }

  /** A date format of the user's own, which the Custom list does not hold, is kept on OK. */
  @Test
  public void ownDateFormatIsKept()
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    ViewFormat vf = new ViewFormat();
    // A format not in the Custom list; the check is that apply does not replace it with an entry
    // of that list.
    vf.setOracleDateFormat("dd.mm.YYYY");
    crosstab.setViewFormat(vf);
    assertTrue(new CrosstabFormatsPanel(crosstab).apply());
    assertEquals("dd.mm.YYYY", ((ViewFormat)crosstab.getViewFormat()).getOracleDateFormat());
  }

  private static RuleContext context(String product)
  {
    // The cell names Year and Product only; Region is absent, and the Region condition stays at
    // Any.
    QDR cell = new QDR((String)null);
    cell.addDimMemberPair("Year", new QDRMember("1999"));
    cell.addDimMemberPair("Product", new QDRMember(product));
    RuleContext context = new RuleContext();
    context.put("QDR", cell);
    return context;
  }
}
