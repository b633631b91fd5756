/*
 * Wizard step that does no work of its own and only routes: getNext asks the pull session whether
 * it is a publisher session and returns one of the two step indices given at construction.
 */
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;

/**
 * Chooses how the products are picked: from a publishing server's
 * inventory when the session's source is a publisher, else from the stage.
 */
public class OiicPickSelMethodWCCE implements OiifbCondWizOperation
{
    private OiicPullSession m_session;
    private int m_stageInd;
    private int m_pubInvInd;

    public OiicPickSelMethodWCCE(OiicPullSession session, int stageInd, int pubInvInd)
    {
        m_session = session;
        m_stageInd = stageInd;
        m_pubInvInd = pubInvInd;
    }

    public void initialize()
    {
    }

    public int doOperation(boolean back)
    {
        // Returns 1 when going back and 0 when going forward, so the step passes the direction
        // straight through.
        return back ? 1 : 0;
    }

    public int getNext()
    {
        return m_session.isPublisherSession() ? m_pubInvInd : m_stageInd;
    }

    public String getName()
    {
        return "OiicPickSelMethodWCCE";
    }

    public void dispose()
    {
        m_session = null;
    }
}
