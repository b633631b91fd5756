/*
 * Sends help requests from StandardPanel components through the cube viewer component to one
 * query-generation topic in the master book; the panel id only chooses a debug message.
 */
package oracle.olap.express.cubeviewer;

import java.awt.Component;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.olap.express.AdminCommon.Debug;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;

public class CubeViewerHelpProvider implements HelpProvider
{
    private CubeViewerComponent m_cvc; 

    public CubeViewerHelpProvider(CubeViewerComponent cvc)
	{
	    m_cvc = cvc;
	}

    public void showHelp(Component comp) throws HelpUnavailableException {
	
        // Components of any other type get no help and no exception.
        if (comp instanceof StandardPanel)
		{
		    String id = ((StandardPanel)comp).getId();
	        ((BaseAppComponent)m_cvc).showHelpTopic("master", "vtolap_cube_viewer_generate_a_query");

			// Every panel id, known or not, shows the same topic; these checks only log.
			if (id.equals("itemsPanel"))
			{
				Debug.println(this, "showHelp(): Show help for items panel."); 
			}
			if (id.equals("layoutPanel"))
			{
				Debug.println(this, "showHelp(): Show help for layout panel.");
			}
			if (id.equals("dimensionPanel"))
			{
				Debug.println(this, "showHelp(): Show help for dimensions panel.");
			}
			if (id.equals("hiddenDimensionsPanel"))
			{
				Debug.println(this, "showHelp(): Show help for hidden dimensions panel.");
			}
		}
	}
}
