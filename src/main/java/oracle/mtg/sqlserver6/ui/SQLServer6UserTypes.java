package oracle.mtg.sqlserver6.ui;

import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;
import oracle.mtg.sqlserver6.server.SQLServer6Service;
import oracle.mtg.sqlserver6.server.SQLServer6ServiceLocator;
import oracle.mtg.sqlserver6.server.UserType;

/**
 * This is class models the user defined data types panel node.
 */
public class SQLServer6UserTypes
 extends WorkbenchAllTreeNode implements MTGAccessibility, ResConsts {
  /**
   * This is loaded at class initialisation. A missing bundle makes the class unusable.
   */
  static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.sqlserver6.ui.SQLServer6UIRes"); 
  static String m_accessibleName;
  static String m_accessibleDescription;

  /**
   * This is the class constructor. The label will indicate that this node
   * represents the user defined data types.  
   */
  public SQLServer6UserTypes() {
    // "sm_usertypes" is the help topic id passed with the active plug-in.
    addHelpButton(MigrationUI.ACTIVE_PLUGIN,"sm_usertypes");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_USER_DEF_TYPES_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_USER_DEF_TYPES_DESCRIPTION);    
  }

  /**
   * This method is used to set the header for the user defined type 
   * browser panel's second column.
   * @return A {@link String Java String} containing the base header of 
   * the browser panel for the user defined data type.
   */
  protected String secondHeaderName() {
       return m_res.getString(oracle.mtg.plugin.ui.ResConsts.BASETYPE);
  }

  /**
   * This method is used to set the browser panel node label.
   * @return A {@link String Java String} containing the label of 
   * the browser panel node.
   */
  protected String getAllLabel() {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_TYPES);
  }
  

  /**
   * This method is used to generate the user defined data type children. 
   */
  protected void getAllChildren() {
    // Children are rebuilt from the service on each call. An empty result leaves an empty array.
    try {
      // This needs m_service to have been set by instantiateService. If that call failed,
      // m_service is still null here.
      UserType[] rules = m_service.getUserTypes(getParentId());
      // m_children is only reassigned after getUserTypes returns. If the call throws, the previous
      // children are kept.
      m_children = new SQLServer6UserType[rules.length];
      for (int i = 0; i < rules.length; i++) {
      // "sm_usertype" is non-blank, so every child can be selected for execution. The type name
      // becomes the child's label.
      SQLServer6UserType node = 
                       new SQLServer6UserType("sm_usertype",
			                      	   rules[i].type,
			   	                  	   rules[i].baseType,
					                   rules[i].id,
					                   rules[i].size,
					                   rules[i].prec,
					                   rules[i].scale,
					                   rules[i].nullsAllowed);
       // Each child is given this node's integration access.
       node.setIntegrationAccess(getIntegrationAccess());
       ((Object[])m_children)[i] = node;
      }         
    } catch (MigrationSQLException e) {
       // The exception text follows the translated message on a new line.
       issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_USERTYPES) + "\n" + e.toString());
    }
  }

  /**
   * This method will initialize the SQL Server6 service instance if it 
   * hasn't been already been initialized.
   */
  protected void instantiateService(){
    // Creation happens only while m_service is null. After a failure it stays null, so the next
    // call tries again.
    if(m_service ==null) {
      try {  
          // A failed cast lands in the same catch and is reported through issueAlert.
          m_service = (SQLServer6Service)SQLServer6ServiceLocator.getClientInstance(getIntegrationAccess());
      } catch (Exception ex) {  
        issueAlert(ex.toString());
      }    
    }
  }
  public String getAccessibleName() {
    return m_accessibleName;
  }
  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }
  
  public boolean getNodeLabel(){
    return false;
  }
  protected SQLServer6Service m_service;
}
