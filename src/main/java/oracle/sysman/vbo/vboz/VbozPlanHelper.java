/*
 * Casts an object to VbozPlan; anything else throws ClassCastException, and null passes through.
 */
package oracle.sysman.vbo.vboz;

/**
 * Narrows an object of the model to the change plan it is.
 */
public class VbozPlanHelper
{
  public static VbozPlan narrow(Object obj)
  {
    return (VbozPlan)obj;
  }
}
