/*
 * Reuses the list, double-click and transfer behaviour of CustomItemsPanel and replaces only the
 * items listed and the formula text made from a picked name.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.datautil.CalcTokenConstants;
import oracle.dss.datautil.gui.DefaultBuilderContext;

/**
 * The functions a custom formula can use; a picked function is given as its
 * name and an opening parenthesis, e.g. "SUM(".
 */
public class CustomFunctionsPanel extends CustomItemsPanel
{
  public String getId()
  {
    return "customCalcFunctionsPanel";
  }

  public String getTitle()
  {
    return DefaultBuilderContext.getIntlString("CALCBUILDER_FUNCTIONSTITLE");
  }

  protected Vector getItems()
  {
    Vector v = new Vector();
    // Walks the token kinds from AGGREGATE through MOVING_TOTAL and keeps only images written in
    // double quotes, with the quotes removed before listing.
    for (int k = CalcTokenConstants.AGGREGATE; k <= CalcTokenConstants.MOVING_TOTAL; k++)
    {
      String image = CalcTokenConstants.tokenImage[k];
      if (image != null && image.startsWith("\""))
        v.addElement(image.substring(1, image.length() - 1));
    }
    return v;
  }

  protected String toFormula(String name)
  {
    return name + CalcParser.getTokenSyntax("leftParentheses");
  }
}
