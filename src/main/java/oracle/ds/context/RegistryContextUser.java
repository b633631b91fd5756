/*
 * Lets an object be handed the registry context it uses.
 */
package oracle.ds.context;

public interface RegistryContextUser
{

  public void setRegistryContext(RegistryContext registryContext);

}
