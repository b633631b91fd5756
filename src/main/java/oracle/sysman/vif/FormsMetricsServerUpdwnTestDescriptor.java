/*
 * Describes the Forms metrics server up/down event test to the console. The constructor fills in
 * the facility, message ids, display and task class names and resource package, and
 * getResultString turns a result array into text.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class FormsMetricsServerUpdwnTestDescriptor extends EventTestDescriptor {
	  
	  public FormsMetricsServerUpdwnTestDescriptor() {
			facility      = "Forms" ;
			displayName   = FormsMsgID.MS_UPDWN_TEST_DISP_NAME;
			description   = FormsMsgID.MS_UPDWN_TEST_DESC ;
			className     = (displayClass != null ? displayClass : (displayClass = classForName("oracle.sysman.vif.FormsMetricsServerUpdwnTestDisplay"))).getName();
			taskClassName = (taskClass != null ? taskClass : (taskClass = classForName("oracle.sysman.vif.FormsMetricsServerUpdwnTest"))).getName();
			resourcePackage = "oracle.sysman.vif" ;
	  }		    
		
/**
 * A class that cannot be found becomes a NoClassDefFoundError, so the descriptor fails to
 * construct.
 */
static Class  classForName(String name) {
		try {
			return Class.forName(name) ;
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()) ;
		}
}

public String getResultString(int nStatus, String[] result)
{
		// Null or empty results give an empty string; otherwise the parts are joined by single
		// spaces, so {"up","3"} yields "up 3".
		if((result == null) || (result.length == 0)) 
		{
			return ("");
		}

		StringBuffer resStr = new StringBuffer(result[0]);
		for (int i = 1; i < result.length; i++)
		{
			resStr.append(" ");
			resStr.append(result[i]);
		}
		return resStr.toString();
}
	private static Class	displayClass;
	private static Class	taskClass; 
}
