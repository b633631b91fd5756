/*
 * Acts as a bare tree node whose label names the source ODBC data source; it has no children,
 * shows no user interface and always reports id 0.
 */
package oracle.mtg.sybase.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.mtg.sybase.server.SybaseService;
import oracle.mtg.sybase.server.SybaseServiceLocator;

public class SybaseDatabaseComponents
  implements TreeNode, ResConsts
{
  private UIIntegration m_integration;
  /**
   * Loaded once at class initialization; if the bundle cannot be found, ResourceBundle.getBundle
   * throws and the class fails to initialize.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");
  private int m_parentId;
  private String m_label;

  public SybaseDatabaseComponents()
  {
  }

  /**
   * Rebuilt on every call: it looks up the service through the integration passed to
   * setIntegrationAccess and appends the data source name straight to the localized prefix with no
   * separator; the value stored by setLabel plays no part.
   */
  public String getLabel() {
    String migratingFrom = res.getString(MIGRATING_FROM);

    SybaseService service = SybaseServiceLocator.getClientInstance(m_integration);
    
    return migratingFrom + service.getSourceODBCDataSource();
  }

  public void setLabel(String label) {
    m_label = label;
  }

  public String getIconFile() {
    return "images/group.gif";
  }

  public int getId()
  {
    return 0;
  }

  public int getParentId()
  {
    return m_parentId;
  }

  public void setParentId(int parentId)
  {
    this.m_parentId = parentId;
  }

  /**
   * Returns null rather than an empty array, so callers must check before iterating.
   */
  public TreeNode[] getChildren()
  {
    return null;
  }

  public Container userInterfaceBeingShown()
  {
    return null;
  }

  public void refreshUserInterface()
  {
  }

  public boolean userInterfaceBeingHidden()
  {
    return true;
  }

  public void setIntegrationAccess(UIIntegration integration)
  {
    m_integration = integration;
  }
}
