package oracle.sysman.vif;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/*************************************************************************
Used to test the forms listener up/down jiti jobs.
*************************************************************************/
public class FormsListenerUpdwnTest extends FormsUpdwnTest {

	// init various internal fields
	protected void init() {
	    // An invalid task name is only printed and not rethrown, so init() returns normally.
	    try {
		setTaskName( new TaskName("oracle", "forms", "fault", "frmlnupd"));
	    } catch ( InvalidTaskNameException e) {
	      e.printStackTrace();
	    }
	  }
}
