/*
 * Lightweight tree node that names the source data source being migrated from, with no children
 * and no user interface of its own.
 */
package oracle.mtg.mysql.ui;

import java.awt.Container;
import java.util.ResourceBundle;

import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.mysql.server.MySQLService;
import oracle.mtg.mysql.server.MySQLServiceLocator;
import oracle.mtg.plugin.ui.TreeNode;

public class MySQLDatabaseComponents implements TreeNode,ResConsts {


  private String _label;
  private int _parentId;
  private UIIntegration _integration;
  private static ResourceBundle _sRes = ResourceBundle.getBundle("oracle.mtg.mysql.ui.MySQLUIRes");
  
  public String getLabel() {
    String txt = _sRes.getString(oracle.mtg.plugin.ui.ResConsts.MIGRATING_FROM);
    // The label is rebuilt on every call from the MIGRATING_FROM text followed by the service's
    // source JDBC data source. The client is looked up through the stored integration access, so
    // setIntegrationAccess must be called first.
    MySQLService service =  MySQLServiceLocator.getClientInstance(_integration);
    return txt + service.getSourceJDBCDataSource();
  }
  public void setLabel(String label){
    _label=label;
  }

  public int getParentId(){
    return _parentId;
  }
  
  public void setParentId(int parentId){
    _parentId=parentId;
  }
  
  
  public String getIconFile()
    {
      return "images/group.gif";
    }
  
  public int getId() {
    return 0;
  }


  public TreeNode[] getChildren() {
    // Returns null, not an empty array, as the child list.
    return null;
  }

  public Container userInterfaceBeingShown() {
    return null;
  }

  public void refreshUserInterface() {
  }

  public boolean userInterfaceBeingHidden() {
    return true;
  }
  
  public void setIntegrationAccess(UIIntegration accessor) {
    _integration = accessor;
  }
}
