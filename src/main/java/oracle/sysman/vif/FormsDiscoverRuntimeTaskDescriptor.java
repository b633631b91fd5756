/*
 * Describes a console task in the "Forms" facility: the constructor fills the inherited descriptor
 * fields with a display name, a description, an icon code and a resource package. It also fills in
 * the class names of the task's display and task types. Each class object is looked up once
 * through classForName and kept in a static field.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsDiscoverRuntimeTaskDescriptor extends BaseTaskDescriptor
{
  static Class class$oracle$sysman$vif$FormsDiscoverRuntimeTaskDisplay;
  static Class class$oracle$sysman$vif$FormsDiscoverRuntimeTask;
  
  public FormsDiscoverRuntimeTaskDescriptor()
  {
    super.facility = "Forms";
    
    super.displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
    super.description = FormsMsgID.INTERNAL_SERVICE_DESC;
    super.icon = "1000";
    
    // The static field is filled on the first construction, and later constructions reuse the
    // cached Class instead of looking it up again.
    super.className = (class$oracle$sysman$vif$FormsDiscoverRuntimeTaskDisplay != null ? class$oracle$sysman$vif$FormsDiscoverRuntimeTaskDisplay : (class$oracle$sysman$vif$FormsDiscoverRuntimeTaskDisplay = classForName("oracle.sysman.vif.FormsDiscoverRuntimeTaskDisplay"))).getName();
    super.taskClassName = (class$oracle$sysman$vif$FormsDiscoverRuntimeTask != null ? class$oracle$sysman$vif$FormsDiscoverRuntimeTask : (class$oracle$sysman$vif$FormsDiscoverRuntimeTask = classForName("oracle.sysman.vif.FormsDiscoverRuntimeTask"))).getName();
    super.resourcePackage = "oracle.sysman.vif";
  }
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the constructor can
   * resolve class names without declaring a checked exception.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
