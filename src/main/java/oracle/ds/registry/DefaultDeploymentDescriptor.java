/*
 * Stores deployment settings in a Hashtable keyed by DServiceDeploymentConstants values.
 */
package oracle.ds.registry;

import java.util.Hashtable;

/**
 * Holds the deployment instructions for a service, keyed by DServiceDeploymentConstants.
 */
public class DefaultDeploymentDescriptor implements DeploymentDescriptor
{
    private Hashtable m_htbDeployment = null;
    
    public DefaultDeploymentDescriptor ()
    {
        m_htbDeployment = new Hashtable();
    }
    
    public String getChildParameterStringValue (DServiceDeploymentConstants aKey)
    {
        // Returns null for a key that was never set.
        return (String) m_htbDeployment.get(aKey);
    }
    
    public void setChildParameter (DServiceDeploymentConstants aKey, String oValue)
    {
        // Hashtable rejects nulls, so a null key or value throws NullPointerException.
        m_htbDeployment.put(aKey, oValue);
    }
}
