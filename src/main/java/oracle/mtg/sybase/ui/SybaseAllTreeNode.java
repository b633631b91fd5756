/*
 * Base for group nodes that reach the service lazily and remove a whole object type at once.
 * remove() obtains the service and asks it to drop every object of the stored type under the
 * parent id. It then refreshes both models while a wait cursor shows.
 */
package oracle.mtg.sybase.ui;

import java.awt.Frame;
import java.util.ResourceBundle;

import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;
import oracle.mtg.sybase.server.SybaseService;
import oracle.mtg.sybase.server.SybaseServiceLocator;

/** This is an abstract class for all 'group' tree nodes of the Sybase source model. */
public abstract class SybaseAllTreeNode extends WorkbenchAllTreeNode
  implements SybaseCommonTreeNode, RemoveTreeNode, ResConsts
{
  protected SybaseService m_service;

  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");

  // object type code handed to the service by remove()
  private String _objectType = null;

  public SybaseAllTreeNode()
  {
  }

  public SybaseAllTreeNode(String objectType)
  {
    _objectType = objectType;
  }

  /** Removes all child objects of this type from the source model, then refreshes the models. */
  public void remove(Tree parent, TreeItem sel)
  {
    instantiateService();
    Utils.setCursor(Frame.WAIT_CURSOR, MigrationApp.APP_FRAME);
    m_service.removeSchemaObjects(_objectType, m_parentId);
    getIntegrationAccess().refreshSourceModel();
    getIntegrationAccess().refreshOracleModel();
    Utils.setCursor(Frame.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
  }

  protected void instantiateService()
  {
    // The service is created once per node. If the lookup throws, an alert is shown and the field
    // stays null, so the next call tries again.
    if (m_service == null)
    {
      try
      {
        m_service = SybaseServiceLocator.getClientInstance(getIntegrationAccess());
      }
      catch (Exception ex)
      {
        issueAlert(ex.toString());
      }
    }
  }
}
