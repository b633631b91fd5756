/*
 * Rule node contract: a numeric rule type and the text shown for the rule.
 */
package oracle.sysman.oii.oiif.oiifc;

/**
 * A dependency rule shown in the component tree.
 */
public interface OiifcIDepRuleObject extends OiifcIDepBaseObject
{
  public int getRuleType();

  public String getDisplayName();
}
