/*
 * Holds the outcome of an environment lookup: a status code plus either the value, optionally with
 * copied output lines, or the message of the failing exception.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

public class GetEnvResult extends OperationResult implements Serializable
{
    static final long serialVersionUID = 5874155268849245170L;
    private String[] m_output = null ;
    private String m_envValue ;
    private String m_errorMsg ;

    public GetEnvResult(int status, String envValue)
    {
        super(status);
        m_envValue = envValue ;
    }

    public GetEnvResult(int status, String envValue, String[] output)
    {
        super(status);
        m_envValue = envValue;
        // The array is copied element by element, so later changes to the caller's array do not
        // show here. A null output throws NullPointerException.
        m_output = new String[output.length];
        for (int i=0; i<output.length;i++)
        {
            m_output[i] = output[i];
        }
    }

    public GetEnvResult(int status, Exception e)
    {
        super(status);
        // Keeps only the message, so m_envValue and m_output stay null.
        m_errorMsg = e.getMessage() ;
    }

    public String[] getOutput()
    {
        // Returns the internal array itself, which is null unless the three-argument constructor
        // was used.
        return m_output ;
    }

    public String getEnvValue()
    {
        return m_envValue ;
    }

    public String getErrorMessage()
    {
        return m_errorMsg ;
    }
}
