/*
 * Shows a single-page property sheet whose page displays a runtime instance's log; the page
 * receives the shared client object, and the sheet title comes from the message bundle.
 */
package oracle.sysman.vif;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;

public class FormsRuntimeLogGuiObject extends GuiObject implements FormsConst {

    private boolean m_bReadOnly = false;
    private int m_numPages = 1;
    private int m_mode = 0;

    public FormsRuntimeLogGuiObject(FormsClientObject strDSO) {
        super(strDSO);
    }

    protected boolean arePagesResizable() {
        return true;
    }

    /**
     * Only index 0 yields a page; other indexes return null.
     */
    public PropertyPage createPageAt(int pageIndex) {
        FormsClientObject clientObj = (FormsClientObject) getClientObject();
        FormsRuntimeLogPage page = null;
        switch (pageIndex) {
        case 0:
            page = new FormsRuntimeLogPage(clientObj);
            break;
        }
        return page;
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
     * The mode is only stored here and read back through getMode.
     */
    public void setMode(int mode) {
        m_mode = mode;
    }

    protected void setNumPages(int num) {
        m_numPages = num;
    }
}
