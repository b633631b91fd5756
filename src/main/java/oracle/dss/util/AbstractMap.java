/*
 * Adds nothing to Hashtable, so its synchronization and null-rejecting rules apply.
 */
package oracle.dss.util;

import java.util.Hashtable;

/**
 * A named set of values, e.g. the state of a query carried by its state events.
 */
public class AbstractMap extends Hashtable
{
  public AbstractMap()
  {
  }
}
