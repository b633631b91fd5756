/*
 * DiscriminatorRule delegates its applies test here; a rule without one applies nowhere.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;

/**
 * Decides whether a rule applies to the component described by a RuleContext.
 */
public interface Discriminator extends Cloneable
{
  public boolean applies(RuleContext context);

  public Object clone();
}
