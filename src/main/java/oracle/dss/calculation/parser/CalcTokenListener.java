/*
 * Single-method callback through which CalcTokenEvent objects are delivered.
 */
package oracle.dss.calculation.parser;

import java.util.EventListener;

/**
 * Told of each token the calculation engine reads, in input order.
 */
public interface CalcTokenListener extends EventListener
{
  public void calcTokenAvailable(CalcTokenEvent event);
}
