/*
 * Reads one environment setting through RawDeviceConfig. The setting is read for a whole
 * configuration or, when an instance name was given, for that instance. run is the only action,
 * and it reports the value or the failure in a GetEnvResult rather than throwing
 * RawDeviceException.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Operation that reads an environment setting through the
 * <code>RawDeviceConfig</code> class.
 *
 */
public class GetEnvOperation extends Operation implements Serializable
{
    static final long serialVersionUID = 5425551853606829172L;
    private String m_opsName = null;
    private String m_envName = null;
    private String m_instName = null;

    public GetEnvOperation(String opsName, String envName)
    {
        super(true);
        m_opsName = opsName ;
        m_envName = envName ;
    }

    public GetEnvOperation(String opsName, String instName, String envName)
    {
        this(opsName, envName);
        // The instance name is set after the two-argument constructor runs, so a non-null
        // m_instName sends run down the instance path.
        m_instName = instName;
    }

    public OperationResult run()
    {
        GetEnvResult result = null;
        try
        {
            /* Get a handle to the rawdevice config class */
            RawDeviceConfig rawdeviceConfig = RawDeviceConfig.init();

            String envValue ;
            // A null instance name, which comes from the two-argument constructor, selects the
            // configuration-wide lookup.
            if (m_instName != null)
            {
                envValue = rawdeviceConfig.getInstEnv(m_opsName, m_instName, m_envName);
            }
            else
            {
                envValue = rawdeviceConfig.getEnv(m_opsName, m_envName);
            }
            result = new GetEnvResult(0, envValue);
        }
        catch (RawDeviceException e)
        {
            // Only RawDeviceException becomes status 1 with its message. Any other exception
            // leaves run uncaught.
            result = new GetEnvResult(1, e);
        }
        return result ;
    }
}
