package oracle.ds.registry;

import oracle.ds.DSException;

/**
 * Class DSRegistryException<br>
 * Class used as container for Service Registry Engine exceptions
 */

public class DSRegistryException extends DSException implements DSRegistryExceptionConstants {
	/**
	 * DSRegistryException constructor
	 */
	public  DSRegistryException() {
		// Builds an exception that carries no key.
		super();
	}
	/**
	 * DSRegistryException constructor
	 * @param key				exception Key 
	 */
	public  DSRegistryException(int key) {
		// key is one of the DSRegistryExceptionConstants values, and it also names the message
		// entry in the resource bundle.
		super(key);
	}
	/**
	 * DSRegistryException constructor
	 * @param key				exception Key 
	 * @param e					original exception
	 */
	public  DSRegistryException(int key, Exception e) {
		// e is kept as the cause, so the original failure is not lost when it is rethrown as a
		// registry error.
		super(key, e);
	}
	/**
	 * DSRegistryException constructor
	 * @param key            exception key 
	 * @param e              original exception
	 * @param obj            substitution object
	 */	
	public  DSRegistryException(int key, Exception e, Object obj) {
		// obj fills placeholder {0} in the message for key, for example the service name in
		// "Service {0} does not exist".
		super(key, e, obj);
	}
	/**
	 * DSRegistryException constructor
	 * @param key            exception key
	 * @param e              original exception
	 * @param obj            first substitution object
	 * @param obj1           second substitution object
	 */	
	public  DSRegistryException(int key, Exception e, Object obj, Object obj1) {
		// The arguments go to {0} then {1} in that order, so key 96 takes the expected byte count
		// first and the actual count second.
		super(key, e, obj, obj1);
	}
	/**
	 * DSRegistryException constructor
	 * @param key            exception key
	 * @param e              original exception
	 * @param obj            first substitution object
	 * @param obj1           second substitution object
	 * @param obj2           third substitution object
	 */		
	public  DSRegistryException(int key, Exception e, Object obj, Object obj1, Object obj2) {
		super(key, e, obj, obj1, obj2);
	}
	/**
	 * DSRegistryException constructor
	 * @param key            exception key
	 * @param e              original exception
	 * @param objects        substitution object array
	 */	
	public  DSRegistryException(int key, Exception e, Object[] objects) {
		// Element i of objects fills placeholder {i}. Use this form when a message needs more than
		// three values.
		super(key, e, objects);
	}
	/**
	 * DSRegistryException constructor
	 * @param key            exception key
	 * @param obj            substitution object
	 */	
	public  DSRegistryException(int key, Object obj) {
		super(key, obj);
	}
	/**
	 * DSRegistryException constructor
	 * @param key            exception key
	 * @param obj            first substitution object
	 * @param obj1           second substitution object
	 */	
	public  DSRegistryException(int key, Object obj, Object obj1) {
		super(key, obj, obj1);
	}
	/**
	 * DSRegistryException constructor
	 * @param key            exception key
	 * @param obj            first substitution object
	 * @param obj1           second substitution object
	 * @param obj2           third substitution object
	 */	
	public  DSRegistryException(int key, Object obj, Object obj1, Object obj2) {
		super(key, obj, obj1, obj2);
	}
	/**
	 * DSRegistryException constructor
	 * @param key            exception key
	 * @param objects        substitution object array
	 */	
	public  DSRegistryException(int key, Object[] objects) {
		super(key, objects);
	}
	/**
	 * return starting error code for this class of exceptions
	 */	
	public int getErrorStartCode() {
		// All registry keys are below 100, so none of them reaches this start code.
		return 200;
	}

	/**
	 * return resource bundle name used by this class
	 */
	public String getResourceBundleName() { 
		// Must be the fully qualified name of the base bundle class. Locale variants such as _ar
		// and _ca are found by adding a suffix to this name, so renaming the classes or moving the
		// package means changing this string too.
		return ("oracle.ds.registry.DSRegistryExceptionRsrcBundle");
	  }
	
}
