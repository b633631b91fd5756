/*
 * Supplies the listener-specific behaviour of a tree node. It builds the property-sheet GUI
 * object, returns the icons, and shows the dialogs used around start, stop and delete jobs.
 * getGuiObject picks the mode and page count. onProp refreshes the node's process id from the
 * database manager, then opens a modeless sheet in mode 0. The start and stop job callbacks turn a
 * status or code into a success or failure message.
 */
package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
FormsListenerInstanceAdapter is a subclass of FormsBaseInstanceAdapter for
the Forms listener node. This class implements the TreeAdapter interface methods
that are specific to the Forms listener tree node.
*/

public class FormsListenerInstanceAdapter extends FormsBaseInstanceAdapter
{

	public FormsListenerInstanceAdapter(FormsBaseInstanceTreeProxy proxy, TreeItem node)
		throws IllegalArgumentException
	{
		super(proxy ,node);
	}

	/**
	 * Mode 0 gives three pages: the read-only general page, the environment page and the
	 * runtime-instance page at index 2 in FormsListenerGuiObject.createPageAt. Modes 1 and 3 give
	 * two pages, so the runtime page is never created for them. Any other mode leaves guiobj null,
	 * and null is returned.
	 */
	public GuiObject getGuiObject(int mode, FormsClientObject client)
	{
	
	    FormsListenerGuiObject guiobj = null;
	    if( mode == 0) {
		    guiobj = new FormsListenerGuiObject(client);
		    guiobj.setMode( mode);
	    	guiobj.setNumPages(3);
	    } else if( mode == 1) {
		    guiobj = new FormsListenerGuiObject(client);	    
		    guiobj.setMode(mode);
		    guiobj.setNumPages(2);
	    } else if( mode == 3) {
		    guiobj = new FormsListenerGuiObject(client);	    
		    guiobj.setNumPages(2);
		    guiobj.setMode(3);
	    } 	
	    return guiobj;
	}

	public Image getIconDown() 
	{
		return FormsIconStore.getIcon("2005");
	}

	public Image getIconUp()
	{
		return FormsIconStore.getIcon("2000");
	}


	public void onDelete_busy()
	{
		runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_ALERT_TITLE, false),
    				FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_BUSY_ERROR, false));
	}

	/**
	 * If the database manager reports runtime instances for this listener's id, the alert is shown
	 * and 4 is returned whatever the user answers. Otherwise the confirm dialog's own result is
	 * returned. With no database manager the runtime check is skipped and the normal confirmation
	 * runs.
	 */
	public int onDelete_confirm(FormsBaseInstanceNode node)
	{

		FormsDBManager dbaccess = FormsServices.getDBMgr();
		boolean rtiflag = false;		
		if( dbaccess != null &&  dbaccess.listenerHasRuntimeInstances( node.data().id))
		{
			runConfirmDialog(
				FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_RTI_EXIST, false));

			return 4;
		}
		else
		{
			return runConfirmDialog(
			FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_ALERT_TITLE, false),
			FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_CONFIRM, false));
		}
	}

	protected void onProp()
	{
 
		// Update pid attr before constructing GuiObject.
		FormsDBManager dbaccess = FormsServices.getDBMgr();
		if( dbaccess != null ) {
			FormsBaseInstanceData idata = getNode().data();
			// FormsListenerPropPage shows data.pid, or "None" when it is not positive, so the
			// value stored here is what the general page displays. Without a database manager the
			// old pid is kept.
			idata.pid = dbaccess.getPID( idata.id);
		} 

		FormsClientObject client = new FormsClientObject(getProxy().getClient(), getNode());
		client.setTree( ((TreeProxy)getProxy()).getTree());
		FormsPropertySheet psd = new FormsPropertySheet(((TreeProxy)getProxy()).getTree().getImageLoader());
		psd.setButtons(15);
		// Mode 0 builds the three-page sheet, with a read-only general page and environment page
		// read from the database.
		psd.createModeless(getGuiObject(0, client), ((TreeProxy)getProxy()).getTree().getFrame());

	}

	public void onStart_busy()
	{
		runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_ALERT_TITLE, false),
     			FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_BUSY_ERROR, false));
	}


	public void onStop_busy()
	{
    	runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false),
     			FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_BUSY_ERROR, false));
	}

	public int onStop_confirm(FormsBaseInstanceNode node)
	{
		return runConfirmDialog(
				FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false),
     			FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_CONFIRM, false));
	}

    public void startJobCompleted(long stat, String info)
	{
		// A negative status means the start failed, and the job's info text goes on a new line
		// after the failure message. Zero or a positive status shows the success message.
		if( stat < 0 )
			runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_ALERT_TITLE, false),
					FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_JOB_FAILED_ERROR, false)
						+ "\n" + info);
		else                            
			runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_ALERT_TITLE, false),
					FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_JOB_OK, false));

	}

    public void startJobExceptionOccurred(Exception ex)
	{
		// The exception's own text is not shown, only the generic start-failure message.
		runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_ALERT_TITLE, false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.START_LIS_JOB_FAILED_ERROR, false));
	}


	public void stopJobCompleted(int code)
	{
		// Code 5 reports a successful stop and code 4 a successful delete. Any other code shows no
		// dialog.
		if( code == 5 )
			runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false),
					FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_JOB_OK, false));
		else if( code == 4)
			runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_ALERT_TITLE, false),
					FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_LIS_JOB_OK, false));
	}


	public void stopJobExceptionOccurred(Exception ex)
	{

		runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_ALERT_TITLE, false),
				FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_LIS_JOB_FAILED_ERROR, false));

	}

}
