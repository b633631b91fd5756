/*
 * Contract for a property editor: show or set the object being edited, report and revert unsaved
 * changes, commit or reload them, expose its IAdminProp and editor type, and set up its toolbar.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.client.ICommandEditor;
import oracle.ldap.admin.common.IAdminProp;

public interface IEditor extends ICommandEditor {

  // Interface for IEditor
  public boolean displayObject(Object obj);
  Object getHelpObject();

  public Object getObject();
  public boolean isModified(StringBuffer errMsg);
  public void revert();    
  public boolean commit();
  public void update();

  // Cleanup only
  public void shutdown();
  
  public IAdminProp properties();
  public boolean setObject(Object obj);
  public int getEditorType();

  // Setup toolbar for editor in panel.
  public void setupToolbar(int toolbarType);
}
