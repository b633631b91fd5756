/*
 * A tree node for one Sybase database user, built from its name, login, id, group id and database
 * id and passed to the superclass tagged "USER". It supplies icon paths, accessibility text and a
 * login label, and builds a bottom panel showing the user id and group name. The group name is
 * looked up on each panel build through the inherited m_service, which resolves the stored group
 * id within the user's database.
 */
package oracle.mtg.sybase.ui;

import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;

/**
 * Sybase UI User node
 *
 */
public class SybaseUser extends SybaseSingleTreeNode implements oracle.mtg.sybase.server.ResConsts, MTGAccessibility
{

  private String m_login;
  private int m_gid;
  
  /**
   * Static, so every SybaseUser shares one pair of strings, and each constructor call overwrites
   * them with the same two resource entries.
   */
  static String m_accessibleName, m_accessibleDescription;
  
  /*
   * Constructor for SybaseUser
   * 
   * @param helpKey the help key
   * @param name the object's name
   * @param id the object's id
   * @param login the user's login name
   * @param gid the user's group id
   * @param dbId the user's database id
   */
  public SybaseUser(String helpKey, String name, int id, String login, 
                    int gid, int dbId)
  {
    super(helpKey, name, login, id, dbId, "USER");
    m_login = login;
    m_gid = gid;
    m_accessibleName = SybaseSingleTreeNode.m_res.getString("5078");
    m_accessibleDescription = SybaseSingleTreeNode.m_res.getString("5079");
  }

  @Override
  /*
   * See TreeNode.getIconFile
   */
  public String getIconFile()
  {
    return "images/user.gif";
  }

  @Override
  /*
   * See TreeNode.getImageFile
   */
  public String getImageFile()
  {
    return "images/user_B.gif";
  }
  
  @Override
  public String getAccessibleName()
  {
    return m_accessibleName;
  }
  
  @Override
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
  
  @Override
  public boolean getNodeLabel()
  {
        return true;
  }
  
  @Override
  protected String getSecondLabelName()
  {
    return SybaseSingleTreeNode.m_res.getString(oracle.mtg.plugin.ui.ResConsts.LOGIN) + ":";
  }

  @Override
  protected String bottomPanelLabel()
  {
    return SybaseSingleTreeNode.m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_DATA);
  }

  @Override
  protected EwtComponent bottomPanel()
  {
    // The keys are localized labels ending in a colon, and the values are display strings, so the
    // int id is turned into text with "" + getId().
    Hashtable data = new Hashtable();
    data.put(SybaseSingleTreeNode.m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_ID) + ":", 
      "" + getId());
    data.put(SybaseSingleTreeNode.m_res.getString(oracle.mtg.plugin.ui.ResConsts.GROUP), getGroup());
    return textFieldPanel(data);
  }

  public String getLogin()
  {
    return m_login;
  }

  /**
   * Resolves the group id to a name in this user's database and returns "" when the lookup fails,
   * so the panel shows an empty group rather than aborting.
   */
  private String getGroup()
  {
    String group = "";
    try 
    { 
      group = m_service.getUsername(getDbId(), m_gid); 
    } 
    catch (MigrationSQLException m) 
    {
      // The failure goes to standard output only; no alert is shown to the user.
      System.out.println("EXCEPTION : SybaseUser.getGroup() " + m.reason);
    }
    return group;
  }
}
