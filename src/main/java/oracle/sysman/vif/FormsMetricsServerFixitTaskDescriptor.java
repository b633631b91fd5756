/*
 * Describes the metrics-server fix-it task to the console: its facility, message ids, icon and the
 * names of its display and task classes, which are loaded once and cached in static fields.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsMetricsServerFixitTaskDescriptor extends BaseTaskDescriptor {

  static Class displayClass = null;
  static Class taskClass = null;

  public FormsMetricsServerFixitTaskDescriptor() {
    facility = "Forms"; 
    displayName = FormsMsgID.MSFIXIT_DISP_NAME;
    description = FormsMsgID.MSFIXIT_DESC;
    icon = "1008";
    className = (displayClass != null ? displayClass :
       (displayClass =
          loadClass("oracle.sysman.vif.FormsMetricsServerFixitTaskDisplay")))
       .getName();
    taskClassName = (taskClass != null ? taskClass :
      (taskClass = loadClass("oracle.sysman.vif.FormsMetricsServerFixitTask")))
      .getName();
    resourcePackage = "oracle.sysman.vif";
  }

  /**
   * A missing class surfaces as NoClassDefFoundError, so the constructor declares no checked
   * exception.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
