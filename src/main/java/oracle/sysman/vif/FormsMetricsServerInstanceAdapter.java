/*
 * Connects metrics server tree items to their property sheets and to the dialogs shown around
 * start, stop and delete actions. getGuiObject builds a two-page property sheet whose mode copies
 * the requested id. The other methods only pick bundle messages for the confirmation, busy and
 * job-result dialogs, and the confirm handlers return the dialog's result to the caller.
 */
package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class FormsMetricsServerInstanceAdapter extends FormsBaseInstanceAdapter
{
	public FormsMetricsServerInstanceAdapter(FormsBaseInstanceTreeProxy aProxy, TreeItem aTreeItem)
   		throws IllegalArgumentException
	{
		super(aProxy, aTreeItem);
	}
										    							
	/** Called to get a GuiObject corresponding to the requested infoName value				
	 * 																				   
	 * The behavior of this function should be to pass back an appropriate GuiObject   
	 * instance from those defined in the OMS client code                              
	 * for the object and info name pair requested.                                    
	 */								
	public GuiObject getGuiObject(int iID, FormsClientObject client)
	{
		FormsMetricsServerGuiObject guiObj = null;
		
		// Only ids 0, 1 and 3 are handled, each giving a mode equal to the id; any other id,
		// including 2, returns null.
		if(iID == 0)
		{
			guiObj = new FormsMetricsServerGuiObject(client);
			guiObj.setNumPages(2);	 
			guiObj.setMode(0);
		}			
		else if(iID == 1)
		{
			guiObj = new FormsMetricsServerGuiObject(client);
			guiObj.setNumPages(2);
			guiObj.setMode(1);
		}
		else if(iID == 3)
		{
			guiObj = new FormsMetricsServerGuiObject(client);
			guiObj.setNumPages(2);
			guiObj.setMode(3);
		}
		
		return guiObj;
	}	
									    							
	/**
	 * The up and down icon keys are the same pair the metrics server data source uses.
	 */
	public Image getIconDown()
	{
		return FormsIconStore.getIcon("2015");
	}
										   							
	public Image getIconUp()
	{
		return FormsIconStore.getIcon("2010");
	}

	public void onDelete_busy()
	{
		runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_ALERT_TITLE, false),
					 FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_BUSY_ERROR, false) );
	}										    					


	/**
	 * Returns whatever runConfirmDialog returns, so the caller decides from that value whether to
	 * go on with the delete.
	 */
	public int  onDelete_confirm(FormsBaseInstanceNode aBaseInstanceNode)
	{
		return runConfirmDialog(FormsServices.getMsgBundle()
										  .getMessage(FormsMsgID.DELETE_MS_ALERT_TITLE, false),
					  FormsServices.getMsgBundle()
					  .getMessage(FormsMsgID.DELETE_MS_CONFIRM, false) );
	}


	public void onStart_busy()
	{
		runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_ALERT_TITLE, false),
					 FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MS_BUSY_ERROR, false) );
	}


	public void onStop_busy()
	{
		runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_ALERT_TITLE, false),
					 FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_BUSY_ERROR, false) );
	}


	public int onStop_confirm(FormsBaseInstanceNode aBaseInstanceNode)
	{			
		return runConfirmDialog(FormsServices.getMsgBundle()
															  .getMessage(FormsMsgID.STOP_MS_ALERT_TITLE, false),
								FormsServices.getMsgBundle()
								.getMessage(FormsMsgID.STOP_MS_CONFIRM, false) );
	}


	public void startJobCompleted(long lJobID, String sErrorText)
	{
		// A negative job id marks a failed start; the error text is appended on a new line after
		// the failure message.
		if (lJobID < 0)		
		{
			runMsgDialog(FormsServices.getMsgBundle()
											  .getMessage(FormsMsgID.START_MS_ALERT_TITLE, false),
					FormsServices.getMsgBundle()
					.getMessage(FormsMsgID.START_MS_JOB_FAILED_ERROR, false) + '\n' + sErrorText);
		}
		else
		{
			runMsgDialog(FormsServices.getMsgBundle()
											  .getMessage(FormsMsgID.START_MS_ALERT_TITLE, false),
					FormsServices.getMsgBundle()
					.getMessage(FormsMsgID.START_MS_JOB_OK, false) );
		}
	}


	/**
	 * The exception is not shown; only the general start-failure message appears.
	 */
	public void startJobExceptionOccurred(Exception e)
	{
		runMsgDialog(FormsServices.getMsgBundle()
										  .getMessage(FormsMsgID.START_MS_ALERT_TITLE, false),
				  FormsServices.getMsgBundle()
				  .getMessage(FormsMsgID.START_MS_JOB_FAILED_ERROR, false));
	}


	public void stopJobCompleted(int jobStatus)
	{		
		// Status 5 reports a completed stop and status 4 a completed delete; any other status
		// shows no dialog.
		if (jobStatus == 5)						
		{							    				
			runMsgDialog(FormsServices.getMsgBundle()
											  .getMessage(FormsMsgID.STOP_MS_ALERT_TITLE, false),
			FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_JOB_OK, false));				
		}
		else if (jobStatus == 4)			
		{					
			runMsgDialog(FormsServices.getMsgBundle()
											  .getMessage(FormsMsgID.DELETE_MS_ALERT_TITLE, false),
			FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MS_JOB_OK, false));									
		}		
	}


	/**
	 * As with a failed start, only the general stop-failure message is shown, not the exception.
	 */
	public void stopJobExceptionOccurred(Exception e)
	{		
		runMsgDialog(FormsServices.getMsgBundle()
                                          .getMessage(FormsMsgID.STOP_MS_ALERT_TITLE, false),
                FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MS_JOB_FAILED_ERROR, false));	
	}					
								    							
}
