/*
 * Runtime-instance page of a listener's property sheet. The column indices below fix the table
 * layout, and FormsListenerGuiObject.RTITableData relies on them: it reads the user from
 * USR_COLUMN, parses the pid from column 1 and writes log status through LOG_COLUMN.
 */
package oracle.sysman.vif;

public class FormsListenerRuntimePage extends FormsRuntimePageBase{

	static final int NODE_COLUMN = 0;
	static final int PID_COLUMN = 1;
	static final int IP_COLUMN = 2;
	static final int USR_COLUMN = 3;
	static final int TIME_COLUMN = 4;
	static final int LOG_COLUMN = 5;
	static final int MEM_COLUMN = 6;
	static final int CPU_COLUMN = 7;
	/**
	 * COLUMN_NUM also sizes the header array here and the table data built in
	 * FormsListenerGuiObject, so each index above must stay below it.
	 */
	static int COLUMN_NUM = 8;

    public FormsListenerRuntimePage( FormsClientObject cltobj, FormsDBTableData data)
    {
	    super(cltobj, data);
    }


    protected FormsSpreadTable createTable(oracle.sysman.vif.FormsDBTableData data)
    {
    	
         // Each header is placed at its column constant, so headers stay matched to data columns
         // even if the lines are reordered.
         String[] set = new String[ FormsListenerRuntimePage.COLUMN_NUM];
         
	set[NODE_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_NODE_LABEL, false);	
	set[PID_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_PID_LABEL, false);	
	set[IP_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_IP_LABEL, false);	
	set[USR_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_USR_LABEL, false);	
	set[TIME_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_TIME_LABEL, false);	
	set[LOG_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_LOG_LABEL, false);	
	set[MEM_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_MEM_LABEL, false);	
	set[CPU_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_CPU_LABEL, false);	
		
    	int[] widths = new int[8];
     	return new FormsSpreadTable(data, set, widths, null, this);

    }

    protected int getColumnNumber()
    {
         return FormsListenerRuntimePage.COLUMN_NUM; 
    }
 
    /**
     * These index getters let the base page find the pid, address and log columns in this layout.
     */
    protected int getPIDColumnIndex()
    {    	
        return FormsListenerRuntimePage.PID_COLUMN;
    }

    protected int getIPColumnIndex()
    {
    	return FormsListenerRuntimePage.IP_COLUMN;
    }

    protected int getLogColumnIndex()
    {    	
        return FormsListenerRuntimePage.LOG_COLUMN;
    }

}
