/*
 * ResolutionService calls applies first and fetches getMergeable only for rules that apply; both
 * may throw RuleException.
 */
package oracle.dss.rules;

/**
 * A rule of a RuleBundle: when it applies to a context, its Mergeable is
 * merged into the result (a format, style or size).
 */
public interface Rule extends Cloneable
{
  public boolean applies(RuleContext context) throws RuleException;

  public Mergeable getMergeable(RuleContext context) throws RuleException;

  public Object clone();
}
