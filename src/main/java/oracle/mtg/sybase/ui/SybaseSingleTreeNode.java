/*
 * Base for tree nodes that each stand for one object of a source database. Each node keeps its
 * object id, the database id that every service call is addressed to, an object type code and an
 * index id. The service client is looked up once, when integration access is first set. Removal
 * sends all four values to that service and then refreshes both the source and the Oracle models.
 */
package oracle.mtg.sybase.ui;

import java.awt.Cursor;
import java.util.ResourceBundle;

import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;
import oracle.mtg.sybase.server.SybaseService;
import oracle.mtg.sybase.server.SybaseServiceLocator;

/**
 * A node of the Sybase source model for one object of a source database.
 */
public abstract class SybaseSingleTreeNode extends WorkbenchSingleTreeNode
  implements SybaseCommonTreeNode, RemoveTreeNode, ResConsts
{
  /**
   * Null until integration access is set; remove() does nothing while it stays null.
   */
  protected SybaseService m_service;

  /**
   * One bundle, loaded once and shared by all nodes.
   */
  protected static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");

  private String _objectType;
  private int _indId;
  // database id to which all the commands issued will apply
  private int m_dbId;

  public SybaseSingleTreeNode(String name, String label, String altLabel, int id, int dbId, String objectType, int indId)
  {
    super(name, label, altLabel, id);
    _objectType = objectType;
    _indId = indId;
    m_dbId = dbId;
  }

  public SybaseSingleTreeNode(String name, String label, String altLabel, int id, int dbId, String objectType)
  {
    // Without a separate index id, the object id is reused as the index id.
    this(name, label, altLabel, id, dbId, objectType, id);
  }

  /** The service is looked up with the integration access. */
  public void setIntegrationAccess(UIIntegration integration)
  {
    super.setIntegrationAccess(integration);
    // Only the first non-null integration looks up a service; later calls keep the existing one.
    if (m_service == null && integration != null)
      m_service = SybaseServiceLocator.getClientInstance(integration);
  }

  /* remove the schema object and refresh the source and Oracle models */
  public void remove(Tree inTree, TreeItem item)
  {
    if (m_service != null)
    {
      // The wait cursor covers the removal and both model refreshes, and is reset afterwards.
      Utils.setCursor(Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME);
      // Arguments go in the order id, object type, database id, index id; for an index node the id
      // is the table id.
      m_service.removeSchemaObject(getId(), _objectType, m_dbId, _indId);
      getIntegrationAccess().refreshSourceModel();
      getIntegrationAccess().refreshOracleModel();
      Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
    }
  }

  protected int getDbId()
  {
    return m_dbId;
  }

  protected String getObjectType()
  {
    return _objectType;
  }

  protected int getIndId()
  {
    return _indId;
  }
}
