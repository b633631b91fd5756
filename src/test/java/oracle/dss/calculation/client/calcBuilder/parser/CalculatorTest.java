/*
 * Drives the calculator's static state: parse reads an entry ending in <END>, and getResult then
 * returns the value of that last parse.
 */
package oracle.dss.calculation.client.calcBuilder.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The calculator of the calculation builder evaluates what its keys entered. */
public class CalculatorTest
{
  @Test
  public void evaluates() throws Exception
  {
    // 12 + 3 * (4 - 2) is 12 + 6 = 18, kept as a Long; -50% * 3 is -0.5 * 3 = -1.5, kept as a
    // Double.
    assertEquals(1, Calculator.parse("12 + 3 * (4 - 2)<END>"));
    assertEquals(Long.valueOf(18), Calculator.getResult());
    Calculator.parse("-50% * 3<END>");
    assertEquals(Double.valueOf(-1.5), Calculator.getResult());
    assertEquals(Double.valueOf(-2.25), Calculator.toNumber("-2.25<END>"));
  }

  @Test
  public void wrongEntry()
  {
    try
    {
      Calculator.parse("12 + <END>");
      fail();
    }
    catch (ParseException e)
    {
    }
  }
}
