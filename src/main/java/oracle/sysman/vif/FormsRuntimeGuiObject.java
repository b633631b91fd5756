/*
 * Shows a property sheet of one page that lists the runtime instances on the node of the selected
 * tree item. The page is built with RTITableData. It asks the target manager for the node name,
 * loads the instance rows and an id-to-name table from the database manager, and copies them into
 * the table with a display name in column 0. The table keeps the raw rows in step with its own
 * rows, so a row index can be turned back into instance data for log and removal calls. Edits and
 * removals go to the database manager first and reach the table only when it returns 1.
 */
package oracle.sysman.vif;

import java.awt.Dimension;
import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class FormsRuntimeGuiObject extends GuiObject implements FormsConst {

    private boolean m_bReadOnly = false;
    private int m_numPages = 1;
    private int m_mode = 0;
    static final int LISTENER_ID_COLUMN = 8;

    public FormsRuntimeGuiObject(FormsClientObject strDSO) {
        super(strDSO);
    }

    protected boolean arePagesResizable() {
        return true;
    }

    /**
     * Only index 0 yields a page; any other index returns null, which matches the default page
     * count of 1.
     */
    public PropertyPage createPageAt(int pageIndex) {
        FormsClientObject clientObj = getClientObj();
        FormsRuntimePage page = null;
        switch (pageIndex) {
        case 0:
            page = new FormsRuntimePage(clientObj, new RTITableData(this, FormsRuntimePage.COLUMN_NUM, 0));
            break;
        }
        return page;
    }

    public FormsClientObject getClientObj() {
        return (FormsClientObject) super.getClientObject();
    }

    public String getDisplayName() {
        return null;
    }

    public String getFullDisplayName() {
        return FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_PROP_SHEET_TITLE, false);
    }

    int getMode() {
        return m_mode;
    }

    public int getNumPages() {
        return m_numPages;
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(400, 400);
    }

    /**
     * Turns the tree item's ID and type into a Target and asks the target manager resource for
     * that target's node name. Any exception is printed and null is returned, so the table stays
     * empty.
     */
    private String getTargetNode() {
        String node = null;
        try {
            TargetManager tgtMgr = (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
            node = tgtMgr.getNode(new Target(getClientObj().getNode().getID(), getClientObj().getNode().getType())).name;
        } catch(Exception ex) {
            ex.printStackTrace();
        } 
        return node;
    }

    public void setMode(int mode) {
        m_mode = mode;
    }

    protected void setNumPages(int num) {
        m_numPages = num;
    }

    static class RTITableData extends FormsDBTableData {
        private final FormsRuntimeGuiObject owner;
        /**
         * Raw rows as returned by the database manager; entry i matches table row i, and field
         * LISTENER_ID_COLUMN holds the instance id.
         */
        private String[][] rtiStr;
        private String[][] labelMap;
        /**
         * Maps instance id to display name, refilled from labelMap on each copy.
         */
        private Hashtable m_map;

        public RTITableData(FormsRuntimeGuiObject strDSO, int cols, int rows) {
            super(cols, 0);
            owner = strDSO;
            rtiStr = null;
            labelMap = null;
            m_map = new Hashtable();
            FormsDBManager mgr = FormsServices.getDBMgr();
            if(mgr != null)
            {
                String tmpStr = null;
                String node = strDSO.getTargetNode();

                // Without a node name no query is made and the table keeps zero rows.
                if(node != null)
                {
                    rtiStr = mgr.getRuntimeInstances(node);
                    labelMap = mgr.getInstanceIDandName(0);
                    copyFrom(rtiStr);
                }
            }
        }

        public void addRows(int idx, int count, boolean action) {}

        /**
         * Rebuilds the table from scratch. Source field j-1 goes to column j, and column 0 takes
         * the name looked up by the field at index col-1. With 9 columns, a row's fields 0 to 7
         * land in columns 1 to 8, and field 8, the instance id, becomes the column 0 label.
         */
        private void copyFrom(String valueList[][]) {
            int idx = 0;

            for(idx = 0; idx < labelMap.length; idx++) {
                m_map.put(labelMap[idx][0], labelMap[idx][1]);
            }

            // Clearing first drops the rows of instances that are no longer returned.
            removeRows(0, getRowCount());

            int nCount = 0;
            if(valueList != null) nCount = valueList.length;

            addRows(0, nCount);

            int col = getColumnCount();
            String instID = null;

            for(int i = 0; i < nCount; i++) {
                for(int j = 1; j < col; j++) {
                    setData(j, i, valueList[i][j-1]);
                }

                // label from the name table, raw value if it has no entry
                String instName = (String)m_map.get(valueList[i][col-1]);

                if(instName == null) instName =  valueList[i][col-1];

                setData(0, i, instName);
            }

        }

        public Object getDataForNamedColumn(int idx, int jdx) {
            return getData(idx, jdx);
        }

        public FormsBaseInstanceData getInstanceData() {
            FormsBaseInstanceData node = new FormsBaseInstanceData();
            node.label = owner.getClientObj().getNode().getID();
            node.targetID = node.label;
            node.targetType =  owner.getClientObj().getNode().getType();
            return node;
        }

        /**
         * Builds instance data for one row from rtiStr, so it is valid only while rtiStr and the
         * table rows stay aligned. It returns null when the client object has no tree node.
         */
        public FormsBaseInstanceData getInstanceData (int row) {
            FormsBaseInstanceData node = null;
            TreeItem treeItem = owner.getClientObj().getNode();
            if(treeItem == null) return node;

            String rtiID = rtiStr[row][LISTENER_ID_COLUMN];
            String instName = (String)m_map.get(rtiID);
            rtiID = rtiID.trim();

            if (instName == null) instName = rtiID;

            node = new FormsBaseInstanceData();

            try {
                // A non-numeric id gives -1 instead of an error.
                node.id = Long.parseLong(rtiID);
            } catch (Exception ex) {
                node.id = -1;
            }

            // An instance node supplies its own label and target; any other tree item gives its ID
            // and type, with the mapped instance name as the label.
            if(treeItem instanceof FormsBaseInstanceNode) {
                FormsBaseInstanceData nodeData = ((FormsBaseInstanceNode)treeItem).data();
                node.label = nodeData.label;
                node.targetID = nodeData.targetID;
                node.targetType = nodeData.targetType;
            } else {
                node.label = instName;
                node.targetID = treeItem.getID();
                node.targetType =  treeItem.getType();
            }

            return node;
        }

        /**
         * Repeats the constructor's load on demand.
         */
        public void refresh() {
            FormsDBManager mgr = FormsServices.getDBMgr();
            if(mgr != null)
            {
                String tmpStr = null;
                String node = owner.getTargetNode();

                if(node != null)
                {
                    rtiStr = mgr.getRuntimeInstances(node);
                    labelMap = mgr.getInstanceIDandName(0);
                    copyFrom(rtiStr);
                }
            }
        }

        /**
         * With action set, rows are removed on the server one at a time from last to first, so
         * deleting a row never shifts the index of a row still to be processed. Rows without a
         * parsable PID are skipped and stay in the table.
         */
        public void removeRows(int idx, int count, boolean action) {
            if (action) {
                FormsDBManager mgr = FormsServices.getDBMgr();
                String listenerName = null;
                String strPID = null;
                long pid = -1;

                if(mgr != null)  {
                    for(int j=count-1; j>=0; j--) {
                        FormsBaseInstanceData node = getInstanceData(idx+j);
                        if(node != null) {
                            strPID = (String)getData(FormsRuntimePage.PID_COLUMN, idx+j);
                            if(strPID == null) continue;
                            strPID = strPID.trim();
                            try {
                                pid = Long.parseLong(strPID);
                            } catch (Exception ex) {
                                continue;
                            }
                            if(mgr.removeRuntimeInstance(node.id, pid) == 1) {
                                super.removeRows(idx+j, 1);
                                // Drops entry idx+j from rtiStr to keep it aligned with the table.
                                // With 5 entries and idx+j of 2, entries 0 and 1 are copied, then
                                // entries 3 and 4 move to 2 and 3.
                                String[][] tmp = new String[rtiStr.length-1][];
                                System.arraycopy(rtiStr, 0, tmp, 0, idx+j);
                                System.arraycopy(rtiStr, idx+j+1, tmp, idx+j, rtiStr.length-idx-j-1);
                                rtiStr = tmp;
                            }
                        }
                    }
                }
            } else
                super.removeRows(idx, count);

        }

        /**
         * With action set, only LOG_COLUMN edits are sent, as the row's trimmed IP and the new
         * value. For any other column ret stays 0 and the cell is left unchanged.
         */
        public void setData(int idx, int jdx, Object obj, boolean action) {
            if (action) {
                FormsDBManager mgr = FormsServices.getDBMgr();
                String listenerName = null;
                if(mgr != null)  {
                    FormsBaseInstanceData node = getInstanceData(jdx);
                    if(node != null) {
                        int ret = 0;
                        if(idx == FormsRuntimePage.LOG_COLUMN) {
                            String ipStr = (String)getData(FormsRuntimePage.IP_COLUMN, jdx);
                            ipStr = ipStr.trim();
                            ret = mgr.setRtiLogStatus(node.id, ipStr, (String)obj);
                        }

                        if(ret == 1)
                            super.setData(idx, jdx, obj);
                    }
                }
            } else
                super.setData(idx, jdx, obj);

        }
    }
}
