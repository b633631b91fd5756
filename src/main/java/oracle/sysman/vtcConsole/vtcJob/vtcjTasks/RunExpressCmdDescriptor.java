/*
 * Describes the Express command task to the console by setting its facility, display name and
 * description strings, and the names of its display class and task class. Each of those two
 * classes is loaded on the first construction and kept in a static field, so later instances reuse
 * it.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class RunExpressCmdDescriptor extends BaseTaskDescriptor
{
  // Cached class references, loaded on first use
  static Class displayClass = null;
  static Class taskClass = null;

  /**
   * Constructor
   */
  public RunExpressCmdDescriptor()
  {
    super.facility = "ExpressTasks"; //$NON-NLS-1$
    super.displayName = "00001"; //$NON-NLS-1$
    super.description = "00002"; //$NON-NLS-1$

    // The ternary loads the class only while the static field is still null. A missing class ends
    // construction with a NoClassDefFoundError thrown by loadClass.
    displayClass = displayClass != null ? displayClass : loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.RunExpressCmdDisplay"); //$NON-NLS-1$
    super.className = displayClass.getName();

    taskClass = taskClass != null ? taskClass : loadClass("oracle.sysman.emSDK.common.taskLibrary.database.RunExpressCmd"); //$NON-NLS-1$
    super.taskClassName = taskClass.getName();

    Debug.println("RunExpressCmdDescriptor.java : Into RunExpressCmdDescriptor()"); //$NON-NLS-1$

  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // This converts the checked exception into an unchecked error that keeps its message, so
      // neither the constructor nor its callers must declare it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
