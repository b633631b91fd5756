/*
 * Task whose init names it oracle/forms/fault/frmmsupd; if TaskName rejects those parts, the stack
 * trace is printed and no name is set.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class FormsMetricsServerUpdwnTest extends FormsUpdwnTest {
	public FormsMetricsServerUpdwnTest(){
		super();
	}

	protected void init() {
		try {
			setTaskName(new TaskName("oracle", "forms", "fault", "frmmsupd"));
		} catch (InvalidTaskNameException ee) {
			ee.printStackTrace();
		}
	}
}
