/*
 * Factory for the LayoutAccess of a query context.
 */
package oracle.dss.util;

/**
 * Makes the LayoutAccess of a query context.
 */
public interface LayoutContext
{
  public LayoutAccess createLayoutAccess();
}
