/*
 * Base for the plug-in's tree nodes. It adds a database id, an object type and an index id to the
 * inherited name, owner and id. It gets its service client once integration access is given, and
 * subclasses read the extra values through the protected getters.
 */
package oracle.mtg.sqlserver6.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;
import oracle.mtg.sqlserver6.server.SQLServer6Service;
import oracle.mtg.sqlserver6.server.SQLServer6ServiceLocator;

/** A node of the SQL Server 6 source model for one object of a source database. */
public abstract class SQLServer6SingleTreeNode extends WorkbenchSingleTreeNode
{
  protected static ResourceBundle m_res =
    ResourceBundle.getBundle("oracle.mtg.sqlserver6.ui.SQLServer6UIRes");

  /**
   * Stays null until setIntegrationAccess receives a non-null integration.
   */
  protected SQLServer6Service m_service;

  /**
   * Set once by the constructor; there are no setters.
   */
  private int    m_dbId;
  private String m_objectType;
  private int    m_indId;

  public SQLServer6SingleTreeNode(String helpKey, String name, String owner, int dbId, int id,
                                  String objectType, int indId)
  {
    super(helpKey, name, owner, id);
    m_dbId = dbId;
    m_objectType = objectType;
    m_indId = indId;
  }

  /** The service is looked up with the integration access. */
  public void setIntegrationAccess(UIIntegration integration)
  {
    super.setIntegrationAccess(integration);
    // Only the first non-null integration sets the client, and later calls keep that client.
    if (m_service == null && integration != null)
      m_service = SQLServer6ServiceLocator.getClientInstance(integration);
  }

  protected int getDbId()
  {
    return m_dbId;
  }

  protected String getObjectType()
  {
    return m_objectType;
  }

  protected int getIndId()
  {
    return m_indId;
  }
}
