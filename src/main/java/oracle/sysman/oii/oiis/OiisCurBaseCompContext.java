/*
 * Adapts a live OiisCompContext to the OiisIBaseCompContext view by forwarding every variable
 * lookup to it.
 */
package oracle.sysman.oii.oiis;

/**
 * Base component context of a patch whose base component is installed in
 * the current session: reads the variables of its live context.
 */
public class OiisCurBaseCompContext implements OiisIBaseCompContext
{
    /**
     * Held by reference, so later changes to the context show through getVariable.
     */
    private OiisCompContext m_context;

    public OiisCurBaseCompContext(OiisCompContext context)
    {
        m_context = context;
    }

    public OiisVariable getVariable(String name)
    {
        return m_context.getVariable(name);
    }
}
