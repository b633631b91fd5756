/*
 * Background thread that polls a ServerPropertyPage's service object every five seconds and
 * mirrors its status onto the page. It sets a traffic-light image for the current state, enables
 * the service buttons according to the start type, and refreshes the session tree when the light
 * turns green or red. updateServiceState, which run does not call, reads the page's four radio
 * buttons, sends the matching start or control request and refreshes at once. optionButton records
 * the last request, so that if a later refresh fails, the matching radio button is checked again.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

 public class ServiceThread extends Thread
{
	private ServerPropertyPage _serverPropertyPage = null;
	/**
	 * Holds 0 until updateServiceState runs, then 1 to 4 for started, shutdown normal, shutdown
	 * abort and pause; when several radio buttons are checked, the last branch taken wins.
	 */
	public int optionButton;
	public  ServiceThread(ServerPropertyPage serverPropertyPage)
	{
		_serverPropertyPage = serverPropertyPage;
		
		Debug.println(this, "Constructor()", 2);
	}

	/**
	 * Queries status and configuration and updates the page from them. State 4 shows green, state
	 * 1 shows red, and any other state shows yellow.
	 */
	public void refreshServiceState()
	{
		ServiceStatus dw=null;
		ConfigInfo c = null;
		// get current image, we want to know when it changes
		Image old_oImage_m_bitmapCanvasExpressServer = _serverPropertyPage.m_imageCanvasExpressServer.getImage();
		
		try
		{
			dw = _serverPropertyPage.m_serviceObject.QueryStatus();
			c = _serverPropertyPage.m_serviceObject.QueryConfig();
			
			if (dw.dwCurrentState == 4)
			{
				_serverPropertyPage.m_imageCanvasExpressServer.setImaget(_serverPropertyPage.m_imageTrafficGreen); // green
			}	
            else
			{
			 	// check for stopped
               	 if (dw.dwCurrentState == 1)
				 {
					_serverPropertyPage.m_imageCanvasExpressServer.setImaget(_serverPropertyPage.m_imageTrafficRed); // red
				 }	
                 else // if not running and not stopped then it must be something other indicate as yello
				 {
                 	_serverPropertyPage.m_imageCanvasExpressServer.setImaget(_serverPropertyPage.m_imageTrafficYellow);
				 }
            }
            // check for change is state....
            Image imageCanvasExpressServer = _serverPropertyPage.m_imageCanvasExpressServer.getImage();


            // A change is acted on only when there was an old image, the new image is not yellow,
            // and it differs by reference from the old one. For example, yellow to green refreshes
            // the tree, while green to yellow and green to green do not.
            if (old_oImage_m_bitmapCanvasExpressServer != null)
         	{
                if ((imageCanvasExpressServer != _serverPropertyPage.m_imageTrafficYellow)
                  && (old_oImage_m_bitmapCanvasExpressServer != imageCanvasExpressServer))
            	{
		            if (_serverPropertyPage.m_rootDataSource != null && _serverPropertyPage.m_sessionDataSource != null)
		            {
		            	// change in state and state is not yellow and there is a m_rootDataSource we need to refresh the cube treeview
		                 _serverPropertyPage.m_sessionDataSource.setMessageDisplay(false);
	               		( (TreeDataSource) _serverPropertyPage.m_sessionDataSource).refreshData();
		          	 	 _serverPropertyPage.m_sessionDataSource.setMessageDisplay(true);
				   	}
				 }
			}
			// Start type 4 disables the service buttons; any other start type enables them.
			if ( c.dwStartType == 4)
			{
				_serverPropertyPage.setServiceButtonsState(false);
 			}
            else
			{
				_serverPropertyPage.setServiceButtonsState(true);
				
			}
			
		}
		catch (Exception e)
		{
			// On any query or update failure the page is marked modified and the radio button for
			// the last requested action is checked again; with optionButton 0 no radio button is
			// touched.
			Debug.println(this, "refreshServiceState(): Exception");
			Debug.println(this, e);
			
			
            	_serverPropertyPage.setModified(true);
		 	if(optionButton == 1){
		 		_serverPropertyPage.m_radioButtonInstanceStarted.setState(true);
			}	
		 	if(optionButton == 2 ){
			 _serverPropertyPage.m_radioButtonShutdownNormal.setState(true);
			}
			if(optionButton == 3 ){
			 _serverPropertyPage.m_radioButtonShutdownAbort.setState(true);
			}
			if(optionButton == 4 ){
			_serverPropertyPage.m_radioButtonPause.setState(true);
			}
		
		}
		
		
	}
	
	
	/**
	 * Loops with no exit, refreshing and then sleeping five seconds; an interrupt during the sleep
	 * is ignored and polling continues.
	 */
	public void run()
	{
		while (true) 
		{
           refreshServiceState();
			try
			{
			    Thread.sleep(5000);
			}
			catch( Exception ie)
			{
				 // nothing to do really
			}
		}
		
			
	}
		
	/**
	 * Each checked radio button runs its own branch in the order shown; each branch sets
	 * optionButton, sends its request and then refreshes. Exceptions other than
	 * ValueObjectsNotUnique are rethrown to the caller.
	 */
	public void updateServiceState() throws Exception
	{
		    ServiceStatus dw = null;
			Debug.println(this, "Into updateServiceState()");
			if (_serverPropertyPage.m_radioButtonInstanceStarted.getState()) 
			{
				// update service state to running [startservice]
				// you start/resume service.
				Debug.println(this, "updateServiceState(): Into If - 1");
				try 
			 	{
				 	optionButton = 1;
				 	dw = _serverPropertyPage.m_serviceObject.QueryStatus();
					// When the current state is 7 or 3, control 3 is sent instead of a start;
					// otherwise the service is started with the page's startup text.
					if ((dw.dwCurrentState == 7) || (dw.dwCurrentState == 3))
					{
						_serverPropertyPage.m_serviceObject.Control(3);
						refreshServiceState();
				 	}
			 	 	else
					{
				 		_serverPropertyPage.m_serviceObject.Start(_serverPropertyPage.m_textStartup.getText());
				 		refreshServiceState();
				 	}
				 	
	 			}
	 			catch (ValueObjectsNotUnique e) 
	 			{
  					// ValueObjectsNotUnique is reported rather than rethrown. Message 10547
  					// receives both services' names, the conflicting value name, and a server-type
  					// label: 00302 for an OLAP server, 00301 otherwise.
  					Debug.println(this, "updateServiceState(): Thrown ValueObjectsNotUnique Exception = " + e);
					String[] errorParameters = new String[4];
  					errorParameters[0] = e.s1.sName();
  					errorParameters[1] = e.vname;
  					errorParameters[2] = e.s2.sName();
	  					
  					if (_serverPropertyPage.getHostInstance().isOLAPServer())
  					{
	  						errorParameters[3] = Global.getMessage2("00302");
  					}
  					else
  					{
  						errorParameters[3] = Global.getMessage2("00301");
  					}
  					Message.displayError("10547", errorParameters);
  			
				}
				catch (Exception e)
				{	
					Debug.println(this, "updateServiceState() : Thrown Exception = " + e);
					throw e;
				}
			}
			if (_serverPropertyPage.m_radioButtonShutdownNormal.getState()) 
			{
				// update service state to stopped [shutdown normal]
				// you 'send control to service'.
				try 
				{
					optionButton = 2;
					_serverPropertyPage.m_serviceObject.Control(1);
					refreshServiceState();
				}
				catch (Exception e)
				{
					throw e;	
				}
			}
			if (_serverPropertyPage.m_radioButtonShutdownAbort.getState()) 
			{
				// update service state [shutdown abort]
				try
				{
			 		optionButton = 3;
			 		_serverPropertyPage.m_serviceObject.Control(129);
			 		refreshServiceState();
				}
				catch (Exception e)
				{
					throw e;	
				}
			}
			if (_serverPropertyPage.m_radioButtonPause.getState()) 
			{
			 	// update service state to pause [pause/continue]
				// to pause running service.
				// you 'send control to service'.
				try 
				{
					optionButton = 4;
					_serverPropertyPage.m_serviceObject.Control(2);
					refreshServiceState();
				} 
				catch (Exception e)
				{	
					throw e;	
				}
			}

	}  // updateServiceState()  
}
