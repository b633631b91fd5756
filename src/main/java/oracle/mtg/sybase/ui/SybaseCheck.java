/*
 * Represents one check constraint in the tree: it shows constraint icons, exposes accessibility
 * text, and fetches the check's SQL text from the service the first time that text is asked for.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;

public class SybaseCheck extends SybaseSingleTextTreeNode
  implements MTGAccessibility
{
  /**
   * Static, so all instances share one value, which each constructor call rewrites with the same
   * looked-up text.
   */
  static String m_accessibleName = null;
  static String m_accessibleDescription = null;

  public SybaseCheck(String name, String description, String display, int id, int parentId)
  {
    super(name, description, display, id, parentId, "C");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_CHECK_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_CHECK_DESCRIPTION);
  }

  public String getIconFile() {
    return "images/constraint.gif";
  }
  public String getImageFile() {
    return "images/constraint_B.gif";
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
  
  
  public boolean getNodeLabel()
  {
    return true;
  }
  
  // Loads the SQL text lazily on first access
  protected String getText()
  {
    // If the fetch fails, an alert is raised and the text is never set, so null comes back and the
    // next call asks the service again.
    if (super.getText() == null)
      try
      {
        setText(m_service.getSQLText(getDbId(), getId()));
      }
      catch (MigrationSQLException e)
      {
        issueAlert(e.toString());
      }
    return super.getText();
  }
}
