package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainCondElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Wizard chain element that saves the session plan and context.
 *
 */
class OiicSessionSettingSaveWCCE extends OiifbWizChainCondElem {

    OiisVariableOwner m_vo;

    public OiicSessionSettingSaveWCCE(OiisVariableOwner vo) {
        super(vo);
        m_vo = vo;
    }

    public void initialize() {
        OiicPullSession session  = m_vo.getSession();

        // save the session plan and context
        session.getSessionPlan();
        try {
            // Failures are printed and swallowed so the wizard still moves on; the plan is written
            // before the context.
            OiicSessionPlan.writePlan(session);
            session.getSessionContext().writeContext();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always 1, whatever initialize did.
     */
    public int getNext() {
        return 1;
    }

}
