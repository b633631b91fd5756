/*
 * Holds rules in a Vector in insertion order, the order in which ResolutionService merges them;
 * addRule refuses null. clone copies each rule through its own clone.
 */
package oracle.dss.rules;

import java.util.Vector;

/**
 * An ordered list of rules; later rules are merged over earlier ones.
 */
public class RuleBundle implements Cloneable, java.io.Serializable
{
  private Vector m_rules = new Vector();

  public RuleBundle()
  {
  }

  public int getCount() { return m_rules.size(); }
  public Rule getRule(int i) { return (Rule)m_rules.elementAt(i); }
  public void addRule(Rule rule) { if (rule != null) m_rules.addElement(rule); }
  public void removeRule(int i) { m_rules.removeElementAt(i); }
  public void removeRule(Rule rule) { m_rules.removeElement(rule); }
  public void removeAllRules() { m_rules.removeAllElements(); }

  /**
   * Removes the rules that apply to the context and, when a mergeable is given,
   * whose fixed mergeable equals it; returns how many were removed.
   */
  public int removeRulesThatApply(RuleContext context, Mergeable mergeable) throws RuleException
  {
    int removed = 0;
    // Walks backward, so removing an element does not shift the ones not yet visited.
    for (int i = m_rules.size() - 1; i >= 0; i--)
    {
      Rule r = (Rule)m_rules.elementAt(i);
      // getMergeable is asked only of rules that apply; with a null mergeable, every applying rule
      // is removed.
      if (r.applies(context) && (mergeable == null || mergeable.equals(r.getMergeable(context))))
      {
        m_rules.removeElementAt(i);
        removed++;
      }
    }
    return removed;
  }

  public Object clone()
  {
    RuleBundle b = new RuleBundle();
    for (int i = 0; i < m_rules.size(); i++)
      b.m_rules.addElement(((Rule)m_rules.elementAt(i)).clone());
    return b;
  }
}
