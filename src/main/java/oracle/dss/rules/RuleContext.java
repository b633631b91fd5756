/*
 * As a Hashtable it needs non-null keys and values; each Discriminator reads the keys it needs.
 */
package oracle.dss.rules;

import java.util.Hashtable;

/**
 * What the rules are asked about: the component's values by key, e.g.
 * "POSITION" (a ComponentInfo), "QDR", "VALUE", "COMPONENT_TYPE".
 */
public class RuleContext extends Hashtable
{
  public RuleContext()
  {
  }
}
