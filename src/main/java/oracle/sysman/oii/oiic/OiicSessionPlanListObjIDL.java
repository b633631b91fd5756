/*
 * Serializable pair of a component install ID and its current phase number in public fields; the
 * no-argument constructor leaves the ID null and the phase 0.
 */
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiCompInstallIDIDL;

/**
 * Transfer (IDL) form of OiicSessionPlanListObj.
 */
public final class OiicSessionPlanListObjIDL implements java.io.Serializable
{
    public OiiiCompInstallIDIDL m_cid;
    public int m_curPhase;

    public OiicSessionPlanListObjIDL()
    {
    }

    public OiicSessionPlanListObjIDL(OiiiCompInstallIDIDL cid, int curPhase)
    {
        m_cid = cid;
        m_curPhase = curPhase;
    }
}
