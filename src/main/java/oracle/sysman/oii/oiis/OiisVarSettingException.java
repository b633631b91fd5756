/*
 * Checked exception that can name the owner and variable whose value could not be set.
 */
package oracle.sysman.oii.oiis;

/**
 * A value could not be set for a variable of an owner.
 */
public class OiisVarSettingException extends Exception
{
    private OiisVariableOwner m_owner;
    private OiisVariable m_variable;

    /**
     * This form leaves owner and variable null, so handlers must check getOwner and getVariable.
     */
    public OiisVarSettingException(String msg)
    {
        super(msg);
    }

    public OiisVarSettingException(OiisVariableOwner owner, OiisVariable variable, String msg)
    {
        super(msg);
        m_owner = owner;
        m_variable = variable;
    }

    public OiisVariableOwner getOwner()
    {
        return m_owner;
    }

    public OiisVariable getVariable()
    {
        return m_variable;
    }
}
