/*
 * Immutable description of a variable data type, set once by the constructor and read through
 * getters.
 */
package oracle.sysman.oii.oiis;

/**
 * A data type of variables: its ID, name and value class.
 */
public class OiisDataTypeDetails
{
    private int m_ID;
    private String m_name;
    private Class m_typeClass;

    public OiisDataTypeDetails(int ID, String name, Class typeClass)
    {
        m_ID = ID;
        m_name = name;
        m_typeClass = typeClass;
    }

    public int getID()
    {
        return m_ID;
    }

    public String getName()
    {
        return m_name;
    }

    public Class getTypeClass()
    {
        return m_typeClass;
    }

    /**
     * Only the name is printed, so two types that share a name print alike.
     */
    public String toString()
    {
        return m_name;
    }
}
