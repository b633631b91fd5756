/*
 * Builds a DSRegistry from an environment Hashtable: it takes the RegistryContext stored under
 * CONNECTION_CONTEXT_ENV, reads the implementation class name from that context's properties,
 * loads and instantiates the class reflectively, then calls init with the same environment.
 * Lookup, cast and reflection failures are rethrown as DSRInternalErrorException code 91, carrying
 * the offending name and the expected type.
 */
package oracle.ds.registry;

import java.util.Hashtable;

import oracle.ds.context.RegistryContext;

public class DSRegistryFactory implements DSRegistryExceptionConstants {


  /**
   * constructor
   */
  public DSRegistryFactory() {}




  /**
   * creation method
   * @param environment
       * @return DSRegistry Interface
       * @exception DSRegistryException
   */
  public static DSRegistry create(Hashtable environment)
     throws  DSRegistryException
  {

    // get connectionContext
    String targetClassName = null;
    Class  targetClass     = null;
    DSRegistry dsRegistry   = null;
    RegistryContext regCtx = null;
    
    try
    {
      // A null environment raises NullPointerException and a value of another type raises
      // ClassCastException; both become code 91.
      regCtx = (RegistryContext) environment
	.get(DSRegistryOperations.CONNECTION_CONTEXT_ENV);
    }
    
    catch (NullPointerException npe)
    {
      throw new DSRInternalErrorException
        (91, npe, 
         "environment[CONNECTION_CONTEXT_ENV] ","RegistryContext");
    }
    
    catch (ClassCastException cce)
    {
      throw new DSRInternalErrorException
        (91, cce, 
         "environment[CONNECTION_CONTEXT_ENV] ", "RegistryContext");
    }
    
    // retrieve DS Registry implementation from DS Config
    String registryKey = "oracle.ds.registry.defaultRegistry";
    targetClassName = regCtx.getProperties().getProperty(registryKey);

    // load and instantiate the registry implementation
    try
    {
      targetClass = Class.forName(targetClassName);
      // newInstance needs a public no-argument constructor, and a class that is not a DSRegistry
      // fails the cast.
      dsRegistry = (DSRegistry)targetClass.newInstance();
    }
    catch (ClassCastException cce)
    {
      throw new DSRInternalErrorException
        (91, cce, targetClassName, "DSRegistry");
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new DSRInternalErrorException
        (91, cnfe, targetClassName, "DSRegistry");
    }
    catch (InstantiationException ie) 
    {
      throw new DSRInternalErrorException
        (91, ie, targetClassName, "DSRegistry");
    }
    catch (IllegalAccessException iae)
    {
      throw new DSRInternalErrorException
        (91, iae, targetClassName, "DSRegistry");
    }

    // init registry

    dsRegistry.init(environment);

    // The instance is returned only after init has succeeded.
    return dsRegistry; 
  }  
}
