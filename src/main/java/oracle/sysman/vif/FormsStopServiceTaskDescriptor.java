/*
 * Describes the stop-service task to the console: its facility, the message ids for its name and
 * description, its icon id, and the class names of its display and task. The class objects are
 * loaded at most once per JVM into static caches and reused by later instances.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsStopServiceTaskDescriptor extends BaseTaskDescriptor
{
  private static Class cachedDisplayClass = null;
  private static Class cachedTaskClass = null;

  public FormsStopServiceTaskDescriptor()
  {
    super.facility = "Forms";
    super.displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
    super.description = FormsMsgID.INTERNAL_SERVICE_DESC;
    super.icon = "1005";
    // Loading the class by name makes a missing class fail here with NoClassDefFoundError. Only
    // getName() is kept, which equals the literal passed in.
    super.className = ((cachedDisplayClass != null) ? cachedDisplayClass : (cachedDisplayClass = classForName("oracle.sysman.vif.FormsStopServiceTaskDisplay"))).getName();

    super.taskClassName = ((cachedTaskClass != null) ? cachedTaskClass : (cachedTaskClass = classForName("oracle.sysman.vif.FormsStopServiceTask"))).getName();

    super.resourcePackage = "oracle.sysman.vif";
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked error and carries over only its
   * message.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
