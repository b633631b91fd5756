/*
 * Base for property pages bound to a FormsClientObject, with shared helpers for saving, validating
 * and showing messages. The mode set through setMode decides where saveData puts the three
 * instance values: mode 1 with a node writes them through the database manager and refreshes the
 * node, and any other case stores them as named values on the client object. validateInput walks
 * the array that subclasses return from getValidationObjects, stops at the first failure and moves
 * focus to that failing component.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;

abstract public class FormsPropPageBase extends PropertyPage implements FormsConst {

    /**
     * Starts at -1, and only the value 1 makes saveData write to the database.
     */
    private int m_mode = -1;

    public FormsPropPageBase(FormsClientObject object) {
        super("");
        setObj(object);
    }

    public FormsClientObject getClientObject() {
        return (FormsClientObject) getObj();
    }

    public int getMode() {
        return m_mode;
    }

    /**
     * Returns null when the client object's node is not a FormsBaseInstanceNode, so callers must
     * check before using it.
     */
    public FormsBaseInstanceNode getNode() {
        FormsBaseInstanceNode node = null;
        if (getClientObject().getNode() instanceof FormsBaseInstanceNode) {
            node = (FormsBaseInstanceNode) getClientObject().getNode();
        }
        return node;
    }

    public int getVFlag() {
        return getClientObject().getVFlag();
    }

    protected ValidationObject[] getValidationObjects() {
        return null;
    }

    /**
     * With no database manager available, every label is reported unique (true).
     */
    public static boolean isInstanceLabelUnique(String i_label, String i_version,
            int i_instance) {
        boolean ret = true;
        FormsDBManager db_mnger = FormsServices.getDBMgr();
        if (db_mnger != null) {
            ret = db_mnger.isNameUnique(i_label, i_version, i_instance);
        }
        return ret;
    }

    /**
     * Any exception, including the NullPointerException from trim on a null val, gives false; " 42
     * " gives true after trimming, "4.2" gives false.
     */
    public static boolean isInteger(String val) {
        boolean ret = false;
        try {
            Integer.parseInt(val.trim());
            ret = true;
        } catch (Exception e) {
        }
        return ret;
    }

    public int runMsgDialog(String title, String message) {
        BufferedFrame parent = VtxWindowsUtil.getFrame(this);
        Alert msgDlg = new Alert(parent, message, 1, 1);
        msgDlg.setDefaultButton(1);
        msgDlg.setTitle(title);
        return msgDlg.runAlert();
    }

    protected void saveData(FormsBaseInstanceNode node,
            String instance,
            String version,
            String msg) {
        // A null node in mode 1 also falls to the else branch, so the values end up as named
        // values instead of being dropped.
        if ((node != null) && (getMode() == 1)) {
            FormsDBManager db_mnger = FormsServices.getDBMgr();
            if (db_mnger != null) {
                FormsBaseInstanceData data = node.data();
                data.label = instance;
                data.param = version;
                data.version = msg;
                int ret = db_mnger.updateInstance(data);
                // The node is refreshed only when updateInstance reports a positive result.
                if (ret > 0) {
                    node.refresh();
                }
            }
        } else {
            getClientObject().setNamedValue("VIF_INSTANCE_NAME", instance);
            getClientObject().setNamedValue("VIF_INSTANCE_PARAM", version);
            getClientObject().setNamedValue("VIF_INSTANCE_VERSION", msg);
        }
    }

    public void setMode(int mode) {
        m_mode = mode;
    }

    protected boolean validateInput() {
        ValidationObject[] vo = getValidationObjects();
        // A page with no validation objects accepts its input.
        if (vo == null) {
            return true;
        }
        boolean ret = true;
        for (int i = 0; i < vo.length; i++) {
            if (vo[i] == null) {
                continue;
            }
            // Null entries are skipped, and ret keeps the result of the last object checked, so an
            // array of only nulls gives true.
            ret = vo[i].validate();
            if (!ret) {
                Component errComp = vo[i].getComponent();
                if (errComp != null) {
                    errComp.requestFocus();
                }
                break;
            }
        }
        return ret;
    }
}
