/*
 * Property-sheet object for a metrics client that builds its pages on demand by index, choosing
 * page types and edit settings from the mode set through setMode. Page 0 is
 * FormsMetricsClientPropPage in mode 0 and the editable General page in other modes; page 1 is
 * always the environment page.
 */
package oracle.sysman.vif;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property sheet object for a metrics client
 */
public class FormsMetricsClientGuiObject extends  GuiObject
    implements FormsConst
{
    private boolean  m_bReadOnly = false;
    /**
     * Two pages by default; createPageAt handles only indexes 0 and 1 and returns null for any
     * other index.
     */
    private int m_numPages = 2;
    private int m_mode = 0;

    public FormsMetricsClientGuiObject(FormsClientObject clientObject) {
        super(clientObject);
    }

    protected boolean arePagesResizable() {
        return true;
    }
    public PropertyPage createPageAt(int pageIndex) {
        FormsClientObject formsClientObject = (FormsClientObject)this.getClientObject();
        FormsPropPageBase page = null;
        switch (pageIndex) {

            case 0 :
                if (this.getMode() == 0) {
                    page = new FormsMetricsClientPropPage(formsClientObject);
                } else {
                    page = new FormsMetricsClientGeneralPage(formsClientObject);
                    ((FormsMetricsClientGeneralPage)page).setMode(this.getMode());
                }
                break;

            case 1 :
                page = new FormsEnvPage(formsClientObject);
                ((FormsEnvPage)page).setMode(this.getMode());
                // Mode 0 shows the environment data read-only from the database, mode 1 edits it
                // from the database, and any other mode, such as 3, edits it with the database
                // source turned off.
                if (this.getMode() == 0) {
                    ((FormsEnvPage)page).setIsReadOnly(true);
                    ((FormsEnvPage)page).setDataSrcToDB(true);
               } else if (this.getMode() == 1) {
                    ((FormsEnvPage)page).setIsReadOnly(false);
                    ((FormsEnvPage)page).setDataSrcToDB(true);
               } else {
                    ((FormsEnvPage)page).setIsReadOnly(false);
                    ((FormsEnvPage)page).setDataSrcToDB(false);
               }
               break;

            default :
                break;
        }
        return page;
    }

    public String getDisplayName() {
        return null;
    }
    public String getFullDisplayName() {
        return msgBundle().getMessage(
            FormsMsgID.METRICS_CLIENT_PROP_SHEET_TITLE, false);
    }
    int getMode() {
        return m_mode;
    }
    public int getNumPages() {
        return m_numPages;
    }
    /**
     * The preferred page size is fixed at 400 by 450 pixels.
     */
    public Dimension getPreferredPageSize() {
        return new Dimension(400, 450);
    }
    private MessageBundle msgBundle() {
        return ((FormsClientObject)getClientObject()).getMsgBundle();
    }
    public void setMode(int mode) {
        m_mode = mode;
    }
    protected void setNumPages(int numPages) {
        m_numPages = numPages;
    }

}
