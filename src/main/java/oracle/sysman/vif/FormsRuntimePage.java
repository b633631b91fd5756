/*
 * Defines the nine-column layout of the runtime instance table and builds its header from message
 * bundle labels. The base page learns where the IP, log and PID columns are through the index
 * getters.
 */
package oracle.sysman.vif;

public class FormsRuntimePage extends FormsRuntimePageBase {

    /**
     * Column 0 holds the display name that RTITableData derives from the instance id; columns 1 to
     * 8 take the raw row fields 0 to 7 in order.
     */
    static final int NAME_COLUMN = 0;
    static final int NODE_COLUMN = 1;
    static final int PID_COLUMN  = 2;
    static final int IP_COLUMN   = 3;
    static final int USR_COLUMN  = 4;
    static final int TIME_COLUMN = 5;
    static final int LOG_COLUMN  = 6;
    static final int MEM_COLUMN  = 7;
    static final int CPU_COLUMN  = 8;
    /**
     * Sizes both the header arrays and the RTITableData built for this page, so adding a column
     * means changing both the indexes here and the row layout that copyFrom expects.
     */
    static final int COLUMN_NUM  = 9;

    public FormsRuntimePage(FormsClientObject clientObj, FormsDBTableData dbTableData) {
        super(clientObj, dbTableData);
    }

    protected FormsSpreadTable createTable(FormsDBTableData dbTableData) {
        String sColumnName[] = new String[COLUMN_NUM];
        sColumnName[NAME_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_NAME_LABEL, false);
        sColumnName[NODE_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_NODE_LABEL, false);
        sColumnName[PID_COLUMN]  = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_PID_LABEL, false);
        sColumnName[IP_COLUMN]   = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_IP_LABEL, false);
        sColumnName[USR_COLUMN]  = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_USR_LABEL, false);
        sColumnName[TIME_COLUMN] = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_TIME_LABEL, false);
        sColumnName[LOG_COLUMN]  = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_LOG_LABEL, false);
        sColumnName[MEM_COLUMN]  = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_MEM_LABEL, false);
        sColumnName[CPU_COLUMN]  = FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_CPU_LABEL, false);
        int sColumnWidth[] = new int[COLUMN_NUM];
        return new FormsSpreadTable(dbTableData, sColumnName, sColumnWidth, null, this);
    }

    protected int getColumnNumber() {
        return COLUMN_NUM;
    }

    /**
     * The base page reads these indexes, and RTITableData uses PID_COLUMN and IP_COLUMN directly
     * when removing rows and changing log status.
     */
    protected int getIPColumnIndex() {
        return IP_COLUMN;
    }

    protected int getLogColumnIndex() {
        return LOG_COLUMN;
    }

    protected int getPIDColumnIndex() {
        return PID_COLUMN;
    }
}
