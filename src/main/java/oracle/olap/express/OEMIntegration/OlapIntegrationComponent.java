/*
 * Plugs OLAP commands into the console when initialize is called. It adds an OlapMenuFactory to
 * the console's menu factory adapter and creates one OlapCommandHandler bound to the selection
 * manager. It registers that handler with the system command adapter for each of the six
 * OlapCommandID commands. No resources are provided and cleanUp does nothing.
 */
package oracle.olap.express.OEMIntegration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ResourceProvider;

public class OlapIntegrationComponent extends IntegrationComponent implements ResourceProvider
{
	private ClientRuntime m_cr;
	public void initialize(ClientRuntime cr)
	{
		// The base class is initialized before any resource is requested from the runtime.
		super.initialize(cr);

		m_cr = cr;
		
		OlapMenuFactory olapMenu = new OlapMenuFactory();
		((MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC")).addMenuFactory(olapMenu);

		EMSelectionManager selectionManager = EMSelectionManager.getInstance(m_cr);
		// One handler serves all six commands and tells them apart by command string.
		OlapCommandHandler olapCommandHandler = new OlapCommandHandler(selectionManager, m_cr);
		   
		ApplicationAdapter systemAdapter = SystemCommandAdapter.getInstance(m_cr);
		systemAdapter.addCommandListener(olapCommandHandler, OlapCommandID.COMMAND_DATABASE_CONTAINER1);
		systemAdapter.addCommandListener(olapCommandHandler, OlapCommandID.COMMAND_DATABASE_CONTAINER2);
		systemAdapter.addCommandListener(olapCommandHandler, OlapCommandID.COMMAND_DATABASE_INSTANCE);
		systemAdapter.addCommandListener(olapCommandHandler, OlapCommandID.COMMAND_CUBE_CONTAINER);
		systemAdapter.addCommandListener(olapCommandHandler, OlapCommandID.COMMAND_CUBE_INSTANCE);
		systemAdapter.addCommandListener(olapCommandHandler, OlapCommandID.COMMAND_OLAP);
		
	}

	public void cleanUp()
	{
	}
	
	public Object getResource(String resourceId) 
	{
		// Provides no resources; every ID yields null.
		return null;
	}
}
