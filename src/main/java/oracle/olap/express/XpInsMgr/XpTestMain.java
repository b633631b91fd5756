package oracle.olap.express.XpInsMgr;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Test entry point that passes its arguments unchanged to WebApplication.main.
 */
public class XpTestMain extends BufferedApplet
{

	public static void main(String[] args) {
		// hand off to the web application code
		WebApplication.main(args);
    }
}
