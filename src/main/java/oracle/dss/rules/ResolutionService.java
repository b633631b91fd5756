/*
 * Only static helpers; the Vector form chains the single-bundle form across bundles, so each
 * bundle's result becomes the next one's base.
 */
package oracle.dss.rules;

import java.util.Vector;

/**
 * Works out the format (style, size) of a component: a copy of the base with
 * the mergeable of each rule that applies to the context merged over it, in
 * bundle order.
 */
public class ResolutionService
{
  public static Mergeable resolveRules(RuleContext context, Mergeable base, RuleBundle bundle) throws RuleException
  {
    // The base is cloned, so merges never go into the caller's object.
    Mergeable result = base == null ? null : (Mergeable)base.clone();
    if (bundle == null)
      return result;
    for (int i = 0; i < bundle.getCount(); i++)
    {
      Rule rule = bundle.getRule(i);
      if (rule.applies(context))
      {
        Mergeable m = rule.getMergeable(context);
        if (m == null)
          continue;
        // Without a base, the first applying mergeable is cloned as the result; if no rule
        // applies, the result stays null.
        if (result == null)
          result = (Mergeable)m.clone();
        else
          result.merge(m);
      }
    }
    return result;
  }

  /** The bundles one after another. */
  public static Mergeable resolveRules(RuleContext context, Mergeable base, Vector bundles) throws RuleException
  {
    Mergeable result = base == null ? null : (Mergeable)base.clone();
    if (bundles == null)
      return result;
    for (int i = 0; i < bundles.size(); i++)
      result = resolveRules(context, result, (RuleBundle)bundles.elementAt(i));
    return result;
  }
}
