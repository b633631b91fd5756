/*
 * Serializable holder of two public arrays of list objects, the remove order and the add order;
 * the no-argument constructor leaves both null.
 */
package oracle.sysman.oii.oiic;

/**
 * Transfer (IDL) form of OiicSessionPlan.
 */
public final class OiicSessionPlanIDL implements java.io.Serializable
{
    public OiicSessionPlanListObjIDL[] m_removeOrder;
    public OiicSessionPlanListObjIDL[] m_addOrder;

    public OiicSessionPlanIDL()
    {
    }

    public OiicSessionPlanIDL(OiicSessionPlanListObjIDL[] removeOrder, OiicSessionPlanListObjIDL[] addOrder)
    {
        m_removeOrder = removeOrder;
        m_addOrder = addOrder;
    }
}
