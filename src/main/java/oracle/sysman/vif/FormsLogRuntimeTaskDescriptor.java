/*
 * Registers the log runtime task with the console. The constructor fills the inherited facility,
 * message-key, icon, display-class, task-class and resource-package fields.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsLogRuntimeTaskDescriptor extends BaseTaskDescriptor
{
  static Class displayClass = null;
  static Class taskClass = null;

  public  FormsLogRuntimeTaskDescriptor()
  {
    super();

    facility = "Forms";
    displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
    description = FormsMsgID.INTERNAL_SERVICE_DESC;
    icon = "1000";

    // Class objects are cached in static fields, so Class.forName runs only on the first
    // construction.
    className = ((displayClass != null) ? displayClass :
             (displayClass = classForName("oracle.sysman.vif.FormsLogRuntimeTaskDisplay"))).getName();
    taskClassName = ((taskClass != null) ? taskClass :
             (taskClass = classForName("oracle.sysman.vif.FormsLogRuntimeTask"))).getName();
    resourcePackage = "oracle.sysman.vif";
  }

  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    } catch(ClassNotFoundException ex)
    {
      // A missing class surfaces as NoClassDefFoundError with the original message.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
