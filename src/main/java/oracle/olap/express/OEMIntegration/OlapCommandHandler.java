/*
 * Handles popup menu commands by taking the first current selection and launching an application
 * for it through OlapIntegrator with that selection's database session.
 * COMMAND_DATABASE_CONTAINER1 and COMMAND_OLAP start the instance manager class.
 * COMMAND_DATABASE_CONTAINER2 and COMMAND_CUBE_INSTANCE start the cube viewer class for the
 * selected target's ID. Other commands, and events from sources that are not popup menu items, do
 * nothing.
 */
package oracle.olap.express.OEMIntegration;

import java.lang.reflect.InvocationTargetException;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;

public class OlapCommandHandler implements CommandListener
{
	private EMSelectionManager _selectionManager;
	private ClientRuntime _cr;
	
	OlapCommandHandler(EMSelectionManager _selMng, ClientRuntime cr)
	{
		_selectionManager = _selMng;
		_cr = cr;
	}
	public void commandIssued(CommandEvent ce)
	{
		  if(ce.getSource() instanceof PopupMenuCommandItem)
		  {           
			 // get the command from the popup menu
			 String label = ((PopupMenuCommandItem)ce.getSource()).getLabel();
			 String type = ((PopupMenuCommandItem)ce.getSource()).getType();
			 String comnd = ((PopupMenuCommandItem)ce.getSource()).getCommand();

			 EMSelection[]  selections = _selectionManager.getAllSelections();
	  		 // With nothing selected there is no session to hand on, so the command is dropped.
	  		 if(selections == null || selections.length == 0)
		  		 return;

			 // Only the first selection is used, and it must also be a Selection, or the cast
			 // throws.
			 String targetName = ((Selection)selections[0]).getID();

			 VdbIDLSession sess = selections[0].getTargetSession();
			 String orasid = sess.getService();

			 String tnsstr = "";
			 try
			 {
				// Any failure reading the connect string is swallowed, so the empty-string default
				// applies.
				tnsstr = sess.getConnectString();
			 }
			 catch (Exception e) {}

			 // Example: an empty connect string with service "orcl" leaves tnsstr as "orcl".
			 if (tnsstr.length() == 0)
				tnsstr = orasid;

			 String user = sess.getUsername();
			 String passwd = sess.getPassword();
			 String role = sess.getRole();

			 
			 // The two tests are separate ifs, but the command strings all differ, so at most one
			 // launch runs per event.
			 if(comnd.equals(OlapCommandID.COMMAND_DATABASE_CONTAINER1) || 
				comnd.equals(OlapCommandID.COMMAND_OLAP) )
			 {
				try
				{
					OlapIntegrator.launch(sess, "oracle.olap.express.XpInsMgr.OSIMMgr");				 
				}
			 	catch(Exception e)
			 	{
                    System.out.println("Launching OLAP Services Instance Manager" + e);
                    // Reflective calls wrap the real failure, so the cause is unwrapped and
                    // printed as well.
                    if (e instanceof InvocationTargetException)
                    {
                        Throwable t = ((InvocationTargetException)e).getTargetException();
                        System.out.println(t.toString());

                    }
			 	}
			 }
			 if(comnd.equals(OlapCommandID.COMMAND_DATABASE_CONTAINER2) ||
				comnd.equals(OlapCommandID.COMMAND_CUBE_INSTANCE))
			 {
			 	try 
			 	{
                    // The selection's ID is passed on as the target name for the launched
                    // application.
                    OlapIntegrator.launchForTarget(sess, targetName, "oracle.olap.express.cubeviewer.CubeViewerApp");                              
			 	}
			 	catch(Exception e)
			 	{
                     System.out.println("Launching CubeViewer " + e);
                     if (e instanceof InvocationTargetException)
                     {
                         Throwable t = ((InvocationTargetException)e).getTargetException();
                         System.out.println(t.toString());

                     }
			 	}
			 }
		}
	}
}
