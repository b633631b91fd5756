/*
 * Event test task for the metrics client up/down check; init names it oracle/forms/fault/frmmcupd,
 * and if that name is rejected the exception is only printed and setTaskName is not called.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class FormsMetricsClientUpdwnTest extends FormsUpdwnTest {

    protected void init() {
        try {
            setTaskName(new TaskName("oracle", "forms", "fault", "frmmcupd"));
        } catch (InvalidTaskNameException e) {
            e.printStackTrace();
        }
    }
}
