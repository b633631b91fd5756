/*
 * Holds a status and a copy of a list of parallel server names.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * Result holding a list of parallel server names.
 *
 */
public class ListParallelServersResult extends OperationResult implements Serializable
{
    static final long serialVersionUID = -7169880798421315110L;
    private String[] m_opsList;

    public ListParallelServersResult(int status, String[] list)
    {
        super(status);
        // The copy is taken at construction, and a null list throws NullPointerException.
        // getResult hands out this copy itself, not a new one.
        m_opsList = new String[list.length];
        for (int i=0; i<list.length; i++)
        {
            m_opsList[i] = list[i];
        }
    }

    public String[] getResult()
    {
        return m_opsList;
    }
}
