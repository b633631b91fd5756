/*
 * Registers the fix-it task with the console by naming its display and task classes, the message
 * ids for its label and description, the facility and the resource package.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsMetricsClientFixitTaskDescriptor extends BaseTaskDescriptor
{
  public FormsMetricsClientFixitTaskDescriptor()
  {
    facility  = "Forms";
    displayName  = FormsMsgID.MCFIXIT_DISP_NAME;
    description  = FormsMsgID.MCFIXIT_DESC;
    icon    = "1009";
    className = FormsMetricsClientFixitTaskDisplay.class.getName();
    taskClassName = FormsMetricsClientFixitTask.class.getName();
    resourcePackage = "oracle.sysman.vif";

  }
}
