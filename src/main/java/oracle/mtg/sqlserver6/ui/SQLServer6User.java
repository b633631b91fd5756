package oracle.mtg.sqlserver6.ui;

import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;

/**
 * This class is the properties panel node which models user definitions.
 */  
public class SQLServer6User
  extends SQLServer6SingleTreeNode implements oracle.mtg.sqlserver6.server.ResConsts, MTGAccessibility {
  /**
   * These are static, so every user node shares them. Each constructor call overwrites them with
   * the same two bundle strings. Before the first node is built, both are null.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
  
  /**
   * This is the class constructor. 
   * @param execIndic A {@link String Java String} denoting whether this node 
   * is able to be executed. If the field is left blank the node will not be 
   * able to be selected for execution. If this field contains any value then 
   * it will be able to be executed.
   * @param label A {@link String Java String} denoting the user definition label.
   * @param dbId An int denoting the database id.
   * @param login A {@link String Java String} denoting the login.
   * @param gid An int denoting the group id.
   * @param selectId An int denoting the SelectId. A 
   * unique id for each node created.
   */
  public SQLServer6User(String execIndic, String label, int dbId, String login,
            int gid, int selectId) {
    // The login goes to the superclass and is also kept in m_login, which getLogin returns.
    super(execIndic, label, login, dbId, selectId, "USER", 0);
    m_login = login;
    m_gid = gid;
    // getString throws MissingResourceException if the bundle behind m_res lacks either key.
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_USER_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_USER_DESCRIPTION);      
  }
  
  /**
   * This method is used to set the icon for the user definition properties 
   * panel node.
   * @return A {@link String Java String} denoting the file of the properties 
   * panel node icon.
   */
  public String getIconFile() {
    return "images/user.gif";
  }

  /**
   * This method is used to set the icon for the user definition browser 
   * panel node.
   * @return A {@link String Java String} denoting the file of the browser 
   * panel node icon.
   */
  public String getImageFile() {
    return "images/user_B.gif";
  }
  
  /**
   * This method is used to set the user definition's login label.
   * @return A {@link String Java String} object denoting the label of the 
   * user definition's login.
   */
  protected String getSecondLabelName(){
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.LOGIN) + ":"; 
  }
  
  /**
   * This method is used to set the label of the user definition's bottom admin
   * panel.
   */
  protected String bottomPanelLabel(){
    return  m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_DATA);
  }

  /**
   * This is used to load all of the user definition's data into the 
   * bottom admin panel.
   * @return A component containing the user id and group fields.
   */               
  protected EwtComponent bottomPanel(){
    // Keys are the label texts, so two labels with equal text would keep only one field. Hashtable
    // keeps no insertion order. Hashtable also rejects null values, so both values must be
    // non-null.
    Hashtable t = new Hashtable();
    t.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_ID) + ":", getId() + "");
    // This does a service lookup every time the panel is built.
    t.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.GROUP), getGroup());
    return textFieldPanel(t);
  }
  
  /**
   * This is the user definition's login.
   * @return A {@link String Java String} denoting the user's login.
   */
  public String getLogin() {
    return m_login;
  }

  public String getAccessibleName() {
    return m_accessibleName;
  }
  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }
  
  public boolean getNodeLabel(){
    return true;
  }
  
  /**
   * This is the user definition's group login.
   * @return A {@link String Java String} denoting the user's group login.
   */
  private String getGroup(){
      // The empty default is what the panel shows when the lookup fails.
      String name = "";
      try
      {      
          // The group name is fetched with getUsername, using this database id and the group id
          // m_gid.
          name = m_service.getUsername(getDbId(), m_gid);     
      }
      catch(MigrationSQLException e)
      {
          // The failure is only printed to standard output. No alert is raised and the caller
          // still gets a name.
          String msg = "EXCEPTION : SQLServer6User.getGroup() ";
          msg+= e.reason;
          System.out.println(msg);              
      } 
      return name;
  }
  
  private String m_login;
  private int m_gid;
}
