/*
 * Wizard step that wraps a linear iterator holding one nested step, the set-plan operation built
 * on the session context. initialize must run before doOperation, because it creates the iterator.
 * doOperation hands each direction to the iterator and returns its result, and getNext always
 * gives the index fixed at construction.
 */
package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifw.OiifwStgDepSetPlanWCCE;

/**
 * Wizard step of a stage session that computes the staging plan (what to
 * add to and remove from the target stage) from the chosen top level
 * components and platforms.
 */
public class OiicStgDepWizEngine implements OiifbCondWizOperation
{
    private OiicSessionContext m_sessionContext;
    private int m_nextInd;
    private OiifbLinearIterator m_iter;

    public OiicStgDepWizEngine(OiicSessionContext aContext, int nextInd)
    {
        m_sessionContext = aContext;
        m_nextInd = nextInd;
    }

    public void initialize()
    {
        // A one-element chain: the iterator runs only the set-plan operation.
        Vector elems = new Vector();
        elems.addElement(new OiifwStgDepSetPlanWCCE(m_sessionContext));
        m_iter = new OiifbLinearIterator();
        m_iter.setElements(elems);
    }

    public int doOperation(boolean back) throws OiifbEndIterateException
    {
        return m_iter.iterate(back);
    }

    public int getNext()
    {
        return m_nextInd;
    }

    public String getName()
    {
        return getClass().getName();
    }

    public void dispose()
    {
        // The null check covers a dispose call made without an earlier initialize.
        if (m_iter != null)
            m_iter.dispose();
    }
}
