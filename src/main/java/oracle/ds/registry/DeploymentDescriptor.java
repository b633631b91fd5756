/*
 * Declares string-valued get and set access to deployment settings keyed by
 * DServiceDeploymentConstants.
 */
package oracle.ds.registry;

/**
 * Holds the deployment instructions for a service, keyed by DServiceDeploymentConstants.
 */
public interface DeploymentDescriptor
{
    public String getChildParameterStringValue (DServiceDeploymentConstants aKey);
    
    public void setChildParameter (DServiceDeploymentConstants aKey, String oValue);
}
