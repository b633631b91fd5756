/*
 * Combines the service and user registry contracts with context access, adding engine
 * registration, metadata lookup and lifecycle calls.
 */
package oracle.ds.registry;

import java.util.List;

import oracle.ds.context.RegistryContextUser;

public interface DSRegistryOperations
  extends DServiceRegistry,
  DSUserRegistry,
  RegistryContextUser
{
  /**
   * Environment key under which DSRegistryFactory and DSRegistryProvider.init expect the
   * RegistryContext.
   */
  public static final String CONNECTION_CONTEXT_ENV = "oracle.ds.context.RegistryContext";
  public void close() 
    throws DSRegistryException;
   
  public List getAllServiceEngines() 
    throws DSRegistryException;

  public DSEMetadata getEngineMetadata() 
    throws DSRegistryException;

  public void registerEngine( String engineName, String engineClass ) 
    throws DSRegistryException;

  /**
   * reset DS registry
   */
  public void reset() 
    throws DSRegistryException;

}
