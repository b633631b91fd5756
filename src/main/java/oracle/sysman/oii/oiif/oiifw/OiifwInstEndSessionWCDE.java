/*
 * Final wizard page of an install session. It shows readmes, when release notes are enabled, along
 * with configuration tools, success status and end messages. initialize captures the install
 * results and sets the Exit and Next buttons, and setDialogProperties fills the panel. onNext
 * picks a success or failure message, echoes it in silent mode and resets the wizard's buttons and
 * first panel before passing on.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigListener;
import oracle.sysman.oii.oiif.oiifb.OiifbReadmeListener;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpWizEndPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwInstEndSessionWCDE extends OiifbWizChainDlgElem {
    /**
     * Install and optional-tool success flags, captured in initialize and used by
     * setDialogProperties and onNext.
     */
    private boolean m_bSuccess = false;
    private boolean m_bToolSuccess = false;
    private Vector m_toolNames;
    private String[] m_readmeNames;

    private boolean m_hasALtools;
    private OiicInstallSession m_session;
    private OiicInstPostActionsPhase m_phase;

    // Constructor
    //
    // vo          - a reference to VariableOwner
    // phase       - the post actions phase
    // readmeNames - the readme names, kept only if release notes are shown
    // toolNames   - the tool names
    // hasALtools  - if back navigation stays enabled
    public OiifwInstEndSessionWCDE(OiisVariableOwner vo,OiicInstPostActionsPhase phase,
        String[] readmeNames,Vector toolNames, boolean hasALtools) {
        super(vo);
        m_session = (OiicInstallSession)(vo.getSession());
        m_phase = phase;
        m_toolNames = toolNames;
        m_hasALtools = hasALtools;

        m_dlgInOutElems.addElement(new OiisDlgInOutElem("ShowEndSession",
                                                         OiicSessionContext.SHOW_ENDSESSION));
        this.setHelpKey("OiifwInstEndSessionWCDE");

        // A null or false release-notes variable leaves m_readmeNames null, so the panel gets no
        // readme list.
        Boolean oReleaseNotes = (Boolean)m_session.getSessionContext().
                                   getVariable(OiicSessionContext.SHOW_RELEASENOTES).
                                   getValue();
        if (oReleaseNotes != null && oReleaseNotes.booleanValue()) {
            m_readmeNames = readmeNames;
        }
        else {
          m_readmeNames = null;
        }
    }

    public void setWizPanel() {
        OiifbReadmeListener readmeListener = new OiifbReadmeListener(m_phase,m_session);
        OiifbConfigListener configListener = new OiifbConfigListener(m_phase);
        OiifpWizEndPanel panel = new OiifpWizEndPanel(m_readmeNames,m_toolNames,
                                             m_session.getNotifChecker());
        panel.setConfigListener(configListener);
        panel.setReadmeListener(readmeListener);
        this.m_wizPanel = panel;
    }

    public String getDisplayName() {
          String strNameEndTor = OiixResourceBundle.getString("S_END_INSTALL");
          return strNameEndTor;
    }
    /**
     * Next is disabled for a suppressed source, or when NEXT_SESSION is explicitly false; a null
     * value leaves Next enabled.
     */
    public void    initialize() {
        m_bSuccess = m_session.isSuccessfullInstallation();
        m_bToolSuccess = m_session.isSuccessfulOptionalTools();
        OiifwWizDialog wizDialog = m_session.getWizardDialog();
        wizDialog.setEnabledExit(true);
        wizDialog.setFocusToNextButton();

        Boolean oNextSession = (Boolean)m_varOwner.getVariable(OiicSessionContext.NEXT_SESSION).
                                    getValue();
        if (m_session.isSuppressedSource() ||
            (oNextSession != null && oNextSession.booleanValue() == false))
            m_session.getWizardDialog().setEnabledNext(false);
    }

    protected void setDialogProperties() {
        OiiiCompInstallID[] compIds  = m_session.getSelTopLevelCompIDs();
        String productName =  null;
        if(compIds.length > 1){
              productName = OiixResourceBundle.getString("S_SEL_PRODS");
        }else {
              productName = m_session.getStgCompName(compIds[0]);
        }

        String instEndMsgs = "";


        // Non-empty end messages are joined, each followed by a newline; for example, "a", "" and
        // "b" give "a\nb\n".
        Vector vEndMsgs = m_session.getEndMsgs();
        for(int i=0; i<vEndMsgs.size(); i++){
            String curMsg = (String) vEndMsgs.elementAt(i);
            if(curMsg != null && curMsg.length() > 0){
                instEndMsgs = instEndMsgs + curMsg  + "\n";
            }
        }
        ((OiifpWizEndPanel)m_wizPanel).init(m_session, compIds,m_bSuccess,m_bToolSuccess,instEndMsgs);


        // Back stays enabled only when the constructor's hasALtools flag was true.
        if(m_hasALtools == false){
            m_session.getWizardDialog().setEnabledBack(false);
        }
        m_session.getWizardDialog().toggleNextAndInstall(true,true);

        super.setDialogProperties();
    }

    /**
     * The readme and tool lists are replaced by whatever the post-actions phase reports for the
     * given stamps, and the panel is redrawn with them.
     */
    public void    onView(Vector stamps) {
        m_readmeNames = m_phase.getNewReadmes(stamps);
        m_toolNames = m_phase.getNewTools(stamps);
        ((OiifpWizEndPanel)m_wizPanel).refreshPanel(m_readmeNames,m_toolNames);

    }

    public boolean onNext() throws OiifbCancelException {
        final String MSG_SUCCESS_OPT
                = OiixResourceBundle.getString("S_INSTALL_SUCCESS");
        final String MSG_SUCCESS_NOOPT
                = OiixResourceBundle.getString("S_INSTALL_SUCCESS_MINUS_OPTTOOLS");
        final String MSG_FAILURE_OPT
                = OiixResourceBundle.getString("S_INSTALL_FAILURE");

        String sSuccessMsg;

        // Failure selects the failure message whatever the tool result; success picks between the
        // full and the minus-optional-tools message.
        if(m_bSuccess){
            if(m_bToolSuccess){
                sSuccessMsg = MSG_SUCCESS_OPT;
            }else{
                sSuccessMsg = MSG_SUCCESS_NOOPT;
            }
        }else{
                sSuccessMsg = MSG_FAILURE_OPT;
        }

        OiiiCompInstallID[] compIds  = m_session.getSelTopLevelCompIDs();
        String productName =  null;
        // With more than one selected top-level component the generic label is used; otherwise the
        // staged name of the first one is used.
        if(compIds.length > 1){
          productName = OiixResourceBundle.getString("S_SEL_PRODS");
        }
        else {
          productName = m_session.getStgCompName(compIds[0]);
        }
        String sOutSuccessMsg = MessageFormat.format(sSuccessMsg,
                                        new String[] { productName });

        // Display the success message on std out, if silent mode
        if (OiicPullSession.isSilentMode()) {
            System.out.println(sOutSuccessMsg);

            // Silent mode also prints where the error log is and appends the success or failure
            // message to that log.
            String sFormatSilent = OiixResourceBundle.getString("S_SILENT_INSTALL_DETAILS");
            String sMsgSilent = MessageFormat.format(sFormatSilent,
                                        new String[] {OiiolTextLogger.getErrorLogFileName()});
            System.out.println(sMsgSilent);
            OiiolTextLogger.appendErrorText(sOutSuccessMsg);
        }

        // Resets the Next/Install toggle and clears the first panel before the superclass handles
        // Next.
        final OiifwWizDialog wizDialog = m_session.getWizardDialog();
        wizDialog.toggleNextAndInstall(false,true);
        wizDialog.setFirstPanel(null);
        return super.onNext();
    }

    public boolean onBack() {
        // Leaving backward restores the Next/Install toggle that setDialogProperties switched.
        m_session.getWizardDialog().toggleNextAndInstall(false,true);
        return super.onBack();
    }
    public void onExit() {
        super.onExit();
    }
}
