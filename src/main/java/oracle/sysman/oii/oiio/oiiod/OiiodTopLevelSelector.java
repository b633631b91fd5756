/*
 * Rule selector for a component chosen at top level: selected from construction, enforced, always
 * participating, never deselectable, and shown expanded as the tree root.
 */
package oracle.sysman.oii.oiio.oiiod;

/**
 * Selects a top level component chosen by the user: always selected and
 * enforced, and the root of the component tree.
 */
public class OiiodTopLevelSelector extends OiiodRuleSelector
{
  public OiiodTopLevelSelector(OiiodDepNode compNode, OiiodDepRuleNode ruleNode)
  {
    super(compNode, ruleNode);
    // Goes through setSelected, so the node's status is also set to 0.
    setSelected(true);
  }

  public boolean isEnforced()
  {
    return true;
  }

  public boolean canParticipate()
  {
    return true;
  }

  public boolean isSelectable()
  {
    return false;
  }

  public boolean isExpandedByDefault()
  {
    return true;
  }
}
