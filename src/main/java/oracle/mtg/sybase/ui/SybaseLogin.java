/*
 * Represents one Sybase login as a single tree node of object type "L". The constructor keeps the
 * name, default database, account creation date and system user id, storing the id as a string.
 * bottomPanel shows the creation date and the id as labelled text fields. getSecondLabelName
 * labels the default database that is passed to the base constructor.
 */
package oracle.mtg.sybase.ui;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;
import oracle.mtg.sybase.server.SybaseService;

public class SybaseLogin extends WorkbenchSingleTreeNode
                         implements SybaseCommonTreeNode, MTGAccessibility,
                                    ResConsts
{ 
  static String m_accessibleName;
  static String m_accessibleDescription;
  private String m_suid;
  private String m_accDate;
  private String m_db;
  private String m_name;
  private int m_objectId;
  private String m_objectType; 
  protected SybaseService m_service;
  static ResourceBundle m_res = 
    ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");
  
  public SybaseLogin(String targetType, String name, String db, 
      String acc_date, int suid)
  {
    super(targetType, name, db, suid);
    m_name = name;
    m_db = db;
    m_accDate = acc_date;
    // Stored as text so it can go straight into a text field; suid 5 becomes "5".
    m_suid = Integer.toString(suid);
    m_objectType = "L";

    m_accessibleName = m_res.getString("5055");
    m_accessibleDescription = m_res.getString("5056");
  }

  public String getIconFile(){ return "images/login.gif"; }
  public String getImageFile() { return "images/login_B.gif"; }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() { return true; }

  protected String bottomPanelLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.LOGIN_DATA);
  }

  protected String getSecondLabelName()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DEFAULT_DATABASE) + ":";
  }  

  protected EwtComponent bottomPanel()
  { 
    // Maps each localized label to its value. Hashtable refuses null values, so both the account
    // date and the id must be non-null here, and its iteration order need not match insertion
    // order.
    Hashtable labels = new Hashtable(); 
    labels.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCOUNT_CREATED),
               getAccountDate());
    labels.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.SYSTEM_ID), getSUID());

    return textFieldPanel(labels); 
  }

  private String getAccountDate()
  {
    return m_accDate;
  }

  private String getSUID()
  {
    return m_suid;
  }

  private String getDefaultDB()
  {
    return m_db;
  }
}
