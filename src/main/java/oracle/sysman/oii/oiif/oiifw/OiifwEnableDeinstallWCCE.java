/*
 * Conditional wizard step that toggles the wizard dialog's view-only mode depending on the
 * direction of travel, then reports 1 or 0 and jumps to a fixed next index.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiis.OiisVariableOwner;

public class OiifwEnableDeinstallWCCE implements OiifbCondWizOperation {
    private OiisVariableOwner   m_varOwner;
    private boolean             m_bDisable;
    private int                 m_nNext;

    // Constructor
    //
    // vo         - a reference to VariableOwner
    // bDisable   - if should disable
    // nNext      - the index of the next to go to
    //
    public OiifwEnableDeinstallWCCE(OiisVariableOwner vo, boolean bDisable,
                                        int nNext) {
        m_varOwner = vo;
        m_bDisable = bDisable;
        m_nNext = nNext;
    }

    public void     dispose() {
    }
    public String  getName() {
        return getClass().getName();
    }

    public void    initialize() {
    }

    /**
     * Moving forward sets view-only to the opposite of m_bDisable, and otherwise it is set to
     * m_bDisable. For example, with bDisable true, forward makes the dialog editable and backward
     * makes it view-only. The return value is 1 when moving forward and 0 otherwise.
     */
    public final int     doOperation(boolean oldCurDlgOK) {
        OiicInstallSession instSess;
        instSess = (OiicInstallSession)m_varOwner.getSession();
        OiifwWizDialog wizDialog = instSess.getWizardDialog();

        if (oldCurDlgOK)
            wizDialog.setViewOnly(!m_bDisable);
        else
            wizDialog.setViewOnly(m_bDisable);

        return ((oldCurDlgOK)? 1 : 0);
    }

    public int         getNext() {
        return m_nNext;
    }
}
