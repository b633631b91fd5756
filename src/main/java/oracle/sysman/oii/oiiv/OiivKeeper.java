/*
 * Package-private immutable pair that ties an object to a vector position, both fixed at
 * construction.
 */
package oracle.sysman.oii.oiiv;

/**
 * Holds an object together with its index in a vector.
 */
class OiivKeeper
{
    private Object m_object;
    private int m_index;

    OiivKeeper(Object object, int index)
    {
        m_object = object;
        m_index = index;
    }

    Object getObject()
    {
        return m_object;
    }

    int getIndex()
    {
        return m_index;
    }
}
