/*
 * Builds its children lazily from the service: getAllChildren asks for the databases to migrate
 * and makes one Database node for each entry. It hands every node the same integration access, so
 * that each node can find its own service. The resource bundle supplies all labels and
 * accessibility strings.
 */
package oracle.mtg.sqlserver6.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;
import oracle.mtg.sqlserver6.server.SQLServer6ServiceLocator;

/** Folder node listing the databases chosen for migration; their objects hang under each. */
public class SQLServer6Databases extends WorkbenchAllTreeNode implements MTGAccessibility, ResConsts
{
  /**
   * Loaded once, when the class is initialised.
   */
  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.sqlserver6.ui.SQLServer6UIRes");

  public SQLServer6Databases()
  {
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_databases");
  }

  public String getAccessibleName()
  {
    return m_res.getString(ACCESSIBILITY_DATABASES_NAME);
  }

  public String getAccessibleDescription()
  {
    return m_res.getString(ACCESSIBILITY_DATABASES_DESCRIPTION);
  }

  /**
   * The folder shows no label of its own, unlike each Database node, which returns true.
   */
  public boolean getNodeLabel()
  {
    return false;
  }

  protected String getAllLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASES);
  }

  protected String secondHeaderName()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE_ID) + ":";
  }

  protected void getAllChildren()
  {
    Attribute[] databases = SQLServer6ServiceLocator.getServiceInstance(getIntegrationAccess()).getDatabasesToMigrate();
    // A null list from the service gives an empty child array rather than an error.
    m_children = new Database[databases == null ? 0 : databases.length];
    for (int i = 0; i < m_children.length; i++)
    {
      // Each Attribute's value is the database name, and its id is the database id.
      Database database = new Database(databases[i].value, databases[i].id);
      // Without this the child never gets a service, because SQLServer6SingleTreeNode looks it up
      // in setIntegrationAccess.
      database.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = database;
    }
  }

  /** One database; its id is shown as the second label. */
  public static class Database extends SQLServer6SingleTreeNode implements MTGAccessibility
  {
    public Database(String name, int id)
    {
      // The id is used three times: as the owner label text, as the database id and as the object
      // id. The object type is DB and the index id is 0, so for id 7 the second label reads 7.
      super("sm_database", name, Integer.toString(id), id, id, "DB", 0);
    }

    public String getImageFile()
    {
      return "images/database_B.gif";
    }

    public String getIconFile()
    {
      return "images/database.gif";
    }

    public String getAccessibleName()
    {
      return m_res.getString(ACCESSIBILITY_DATABASE_NAME);
    }

    public String getAccessibleDescription()
    {
      return m_res.getString(ACCESSIBILITY_DATABASE_DESCRIPTION) + getLabel();
    }

    public boolean getNodeLabel()
    {
      return true;
    }

    protected String getSecondLabelName()
    {
      return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE_ID) + ":";
    }
  }
}
