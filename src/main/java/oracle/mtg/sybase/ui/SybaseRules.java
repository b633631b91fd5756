/*
 * Builds the folder node that lists the rules of one database. When children are wanted, it
 * fetches the rules for the database id in m_parentId. Each rule is wrapped as a SybaseRule that
 * shares this node's integration access. A failed fetch raises an alert and leaves the child array
 * unchanged.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.sybase.server.Rule;

/** Folder node listing the rules of a database. */
public class SybaseRules extends SybaseAllTreeNode implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;

  public SybaseRules()
  {
    super("R");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_rules");
    m_accessibleName = m_res.getString(ACCESSIBILITY_RULES_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_RULES_DESCRIPTION);
  }

  protected String getAllLabel()
  {
    return m_res.getString(RULES);
  }

  protected void getAllChildren()
  {
    try
    {
      // An empty result yields an empty child array rather than null.
      Rule[] rules = m_service.getRules(m_parentId);
      m_children = new SybaseRule[rules.length];
      for (int i = 0; i < rules.length; i++)
      {
        // Following the SybaseRule signature, "sm_rule" becomes the node name, the rule name its
        // label, the owner its alt text and m_parentId its database id.
        SybaseRule rule = new SybaseRule("sm_rule", rules[i].name, rules[i].owner, rules[i].id, m_parentId);
        rule.setIntegrationAccess(getIntegrationAccess());
        rule.setParentId(m_parentId);
        m_children[i] = rule;
      }
    }
    catch (MigrationSQLException e)
    {
      issueAlert(e.reason);
    }
  }

  public String getAccessibleName() { return m_accessibleName; }
  public String getAccessibleDescription() { return m_accessibleDescription; }
  public boolean getNodeLabel() { return false; }
}
