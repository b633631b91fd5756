/*
 * Runs formulas through the static calculation engine and checks the token stream its listeners
 * see. kinds loads a formula into the engine, registers a listener, parses one statement and
 * unregisters, collecting each token as kind:image. A separate check covers how StepExpression
 * writes a qualified data reference. A malformed formula must fail at the right token.
 */
package oracle.dss.calculation.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.calculation.parser.gui.StepExpression;
import oracle.dss.util.QDR;
import org.junit.Test;

/** The calculation engine reads formulas and tells its listeners of their tokens. */
public class CalcEngineTest
{
  private static List kinds(String formula) throws ParseException
  {
    final List kinds = new ArrayList();
    CalcTokenListener l = new CalcTokenListener()
    {
      public void calcTokenAvailable(CalcTokenEvent e)
      {
        // Tokens of kind 5 are left out, so the expected lists hold only the other kinds.
        if (e.getToken().kind != 5)
          kinds.add(e.getToken().kind + ":" + e.getToken().image);
      }
    };
    // The engine is static, so the formula must be loaded before statement runs. The listener is
    // removed in finally so a failed parse leaves no listener behind for the next call.
    CalcEngineUtil.getCalcEngine(formula);
    CalcEngine.addCalcTokenListener(l);
    try
    {
      CalcEngine.statement();
    }
    finally
    {
      CalcEngine.removeCalcTokenListener(l);
    }
    return kinds;
  }

  @Test
  public void formulaTokens() throws Exception
  {
    assertEquals(List.of("78:DIFFERENCE", "36:(", "84:Sales", "32:[", "34:]", "38:,", "84:Costs", "32:[",
                         "74:Product", "33:.", "75:TV", "34:]", "37:)", "30:*", "6:1.5", "89:;"),
                 kinds("DIFFERENCE(Sales[], Costs[Product.TV]) * 1.5;"));
    assertEquals(List.of("31:-", "36:(", "7:2", "28:+", "84:\"Net Sales\"", "32:[", "34:]", "37:)"),
                 kinds("-(2 + \"Net Sales\"[])"));
  }

  /** A QDR is written as its measure with the other dimensions' members between the qualifiers. */
  @Test
  public void qdrText()
  {
    QDR qdr = new QDR("MEASURE");
    qdr.addDimMemberPair("MEASURE", "SALES");
    qdr.addDimMemberPair("PRODUCT", "TV");
    assertEquals("SALES[PRODUCT.TV]", new StepExpression().toString(qdr));
    qdr.addDimMemberPair("GEOG", "EAST");
    assertEquals("SALES[PRODUCT.TV,GEOG.EAST]", new StepExpression().toString(qdr));
  }

  @Test
  public void wrongFormula()
  {
    try
    {
      kinds("Sales[] + * 2");
      fail();
    }
    catch (ParseException e)
    {
      // In "Sales[] + * 2" the unexpected "*" is the token after currentToken, at column 11
      // counting from 1.
      assertEquals(11, e.currentToken.next.beginColumn);
      assertEquals("\"*\"", e.tokenImage[e.currentToken.next.kind]);
    }
  }
}
