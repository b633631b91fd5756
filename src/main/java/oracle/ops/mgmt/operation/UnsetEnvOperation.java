/*
 * Removes environment settings by name through RawDeviceConfig, for a whole configuration or, when
 * an instance name was given, for that instance. The outcome is reported as status 0 or 1 in an
 * UnsetEnvResult.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Operation that removes environment settings through the
 * <code>RawDeviceConfig</code> class.
 *
 */
public class UnsetEnvOperation
    extends Operation
    implements Serializable
{
    static final long serialVersionUID = 5425551853606829172L;
    private String m_opsName = null;
    private String[] m_envName = null;
    private String m_instName = null;

    public UnsetEnvOperation(String opsName, String[] envName)
    {
        super(true);
        m_opsName = opsName ;
        // The names array is stored by reference, not copied.
        m_envName = envName ;
    }

    public UnsetEnvOperation(String opsName, String instName, String[] envName)
    {
        this(opsName, envName);
        m_instName = instName;
    }

    public OperationResult run()
    {
        UnsetEnvResult result = null ;
        try
        {
            /* Get a handle to the rawdevice config class */
            RawDeviceConfig rawdeviceConfig = RawDeviceConfig.init();

            if (m_instName != null)
            {
                // Only the first name is traced. An empty array throws
                // ArrayIndexOutOfBoundsException here, before anything is unset, and run does not
                // catch it.
                Trace.out(
                  new StringBuffer("unsetEnvOp: unset env ").append(m_envName[0]).
                    append(" for ops ").append(m_opsName).append(" instance ").
                    append(m_instName).toString());
                rawdeviceConfig.unsetInstEnv(m_opsName, m_instName, m_envName);
            }
            else
            {
                // Traces the first name as above, so an empty array fails here in the same way.
                Trace.out(
                  new StringBuffer("unsetEnvOp: unset env ").append(m_envName[0]).
                    append(" for ops ").append(m_opsName).toString());
                rawdeviceConfig.unsetEnv(m_opsName, m_envName);
            }
            result = new UnsetEnvResult(0);
        }
        catch (RawDeviceException e)
        {
            Trace.out("unsetEnvOp: gettting raedev exception");
            // Only RawDeviceException is turned into status 1.
            result = new UnsetEnvResult(1, e);
        }
        return result ;
    }
}
