/*
 * Writes one or more environment settings through RawDeviceConfig, for a whole configuration or,
 * when an instance name was given, for that instance. The name and value arrays are passed on
 * together unchanged. run returns a SetEnvResult with status 0 or 1 instead of throwing
 * RawDeviceException.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Operation that sets environment settings through the
 * <code>RawDeviceConfig</code> class.
 *
 */
public class SetEnvOperation extends Operation implements Serializable
{
    static final long serialVersionUID = 5425551853606829172L;
    private String m_opsName = null;
    private String[] m_envName = null;
    private String[] m_envValue = null;
    private String m_instName = null;

    public SetEnvOperation(String opsName, String[] envName, String[] envValue)
    {
        super(true);
        m_opsName = opsName ;
        // The arrays are stored by reference, so changes the caller makes before run are seen by
        // run.
        m_envName = envName ;
        m_envValue = envValue ;
    }

    public SetEnvOperation(String opsName, String instName, String[] envName, String[] envValue)
    {
        this(opsName, envName, envValue);
        m_instName = instName;
    }

    public OperationResult run()
    {
        SetEnvResult result = null ;
        try
        {
            /* Get a handle to the rawdevice config class */
            RawDeviceConfig rawdeviceConfig = RawDeviceConfig.init();

            // Only the four-argument constructor sets a non-null instance name, which selects
            // setInstEnv.
            if (m_instName != null)
            {
                Trace.out(
                  new StringBuffer("SetEnvOperation.run: instance name = ").append(m_instName).toString());
                rawdeviceConfig.setInstEnv(m_opsName, m_instName, m_envName, m_envValue);
            }
            else
            {
                rawdeviceConfig.setEnv(m_opsName, m_envName, m_envValue);
            }
            result = new SetEnvResult(0);
            Trace.out("SetEnvOperation.run: SetEnvOperation OK");
        }
        catch (RawDeviceException e)
        {
            Trace.out("SetEnvOperation.run: SetEnvOperation FAILED");
            // Only RawDeviceException becomes status 1. Other exceptions leave run uncaught.
            result = new SetEnvResult(1, e);
        }
        return result ;
    }
}
