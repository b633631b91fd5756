/*
 * Represents one rule in the tree. Its source text is fetched from the service on first request,
 * keyed by the database id and rule id. It is then cached in the inherited text field, so the
 * editor, apply and revert all reuse it.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;

/** Tree node for one rule; its text is read from the source model when first shown. */
public class SybaseRule extends SybaseSingleTextTreeNode implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;

  public SybaseRule(String name, String description, String display, int id, int parentId)
  {
    // parentId fills the database id slot, and "R" is the object type sent to the service on
    // remove.
    super(name, description, display, id, parentId, "R");
    m_accessibleName = m_res.getString(ACCESSIBILITY_RULE_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_RULE_DESCRIPTION);
  }

  public String getIconFile() { return "images/constraint.gif"; }
  public String getImageFile() { return "images/constraint_B.gif"; }

  public String getAccessibleName() { return m_accessibleName; }
  public String getAccessibleDescription() { return m_accessibleDescription; }
  public boolean getNodeLabel() { return true; }

  protected String getText()
  {
    // Only a null text triggers a fetch, so a fetched empty string is kept, while a null result or
    // a failed fetch is tried again on the next call.
    if (super.getText() == null)
      try
      {
        setText(m_service.getSQLText(getDbId(), getId()));
      }
      catch (MigrationSQLException e)
      {
        // On failure the alert shows the exception's full string, and the method still returns the
        // null text.
        issueAlert(e.toString());
      }
    return super.getText();
  }
}
