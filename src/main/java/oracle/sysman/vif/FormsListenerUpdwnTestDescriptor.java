/*
 * Describes the listener up/down event test to the console. The constructor fills the inherited
 * facility, message-key, display-class, task-class and resource-package fields. getResultString
 * turns the test's output lines into a single result text.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class FormsListenerUpdwnTestDescriptor extends EventTestDescriptor
{
  static Class displayClass = null;
  static Class taskClass = null;

  public FormsListenerUpdwnTestDescriptor()
  {
    super();

    facility = "Forms";
    displayName = FormsMsgID.LIS_UPDWN_TEST_DISP_NAME;
    description = FormsMsgID.LIS_UPDWN_TEST_DESC;

    // Each Class is looked up only on the first construction and kept in a static field, so later
    // instances reuse it.
    className = ((displayClass != null) ? displayClass :
                     (displayClass = classForName("oracle.sysman.vif.FormsListenerUpdwnTestDisplay")))
                    .getName();

    taskClassName = ((taskClass != null) ? taskClass : (taskClass = classForName("oracle.sysman.vif.FormsListenerUpdwnTest")))
                        .getName();

    resourcePackage = "oracle.sysman.vif";
  }

  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      // A missing class is rethrown as NoClassDefFoundError carrying the original message.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public String getResultString(int result, String[] outputLines)
  {
    // The text depends only on the lines. For example, {"up", "3"} becomes "up 3", and null or
    // empty input gives "".
    if (outputLines != null && outputLines.length != 0)
    {
      // Join all output lines, separated by spaces
      StringBuffer s = new StringBuffer(outputLines[0]);

      for (int i = 1; i < outputLines.length; i++)
      {
        s.append(" ");
        s.append(outputLines[i]);
      }

      return s.toString();
    }
    return "";
  }
}
