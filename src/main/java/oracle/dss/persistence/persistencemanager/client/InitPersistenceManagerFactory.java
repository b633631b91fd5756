/*
 * Builds the initial persistence context: getInitialContext takes the session's application
 * module, copies the caller's environment, replaces JboContainer values with their component
 * objects, asks the module for a persistence manager object and wraps it in a
 * PersistenceManagerImpl rooted at the parsed empty name. A missing module and a
 * PersistenceManagerRuntimeException both become a BINoInitialContextException with key 14053,
 * using a bundle class loaded once and kept in a static field.
 */
package oracle.dss.persistence.persistencemanager.client;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.bicontext.BINoInitialContextException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerRuntimeException;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;

/**
 * The factory that instantiate the initial persistence manager.  It provides
 * the initial context from the environment.
 */

public class InitPersistenceManagerFactory
	implements InitialContextFactory
{
	public Context getInitialContext(Hashtable environment)
            throws NamingException
	{
		DSSApplicationModule dssam = BISession.getApplicationModule();
		// With no application module on the session there is nothing to create the manager object
		// from, so the lookup fails at once.
		if (dssam == null)
		{
			Object[] val = new Object[1];
			val[0] = "No Application Module";
			throw new BINoInitialContextException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14053", val);
		}

		PersistenceManagerObject pmo  = null;

		try
		{
			// The clone takes the replacements, so the caller's table keeps its JboContainer
			// values.
			Hashtable hashtable = (Hashtable)environment.clone();
			resolveEnvironment(hashtable);
			pmo = dssam.
				createPersistenceManagerObject
				(null, "oracle.dss.appmodule.Persistence", hashtable);
		}
		catch (PersistenceManagerRuntimeException iae)
		{
			Object[] val = new Object[1];
			// The runtime exception's localized message becomes the single message argument.
			val[0] = iae.getLocalizedMessage();
			throw new BINoInitialContextException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14053", val);
		}

		// The manager gets the original environment, not the resolved copy.
		return new PersistenceManagerImpl(PersistenceNameParserImpl.parseName(""), 
																			environment, pmo);
	}

	/**
		* replaces JboContainer values in the environment with their
		* component objects
		* 
		* @param environment
		*/
	private void resolveEnvironment(Hashtable environment)
	{
			if (environment == null)
					return;

			for (Enumeration keys = environment.keys(); keys.hasMoreElements();)
			{
				Object obj =  keys.nextElement();
				Object value = environment.get(obj);
				if (value instanceof JboContainer) 
				{
					// The key already exists, so put only swaps the value and adds no key during
					// the enumeration.
					environment.put(obj,
						((JboContainer)value).getComponentObject());
				}
			}
	}

	/**
		* load the class of specified name
		*/
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // Rethrowing as an Error lets the lazy field initializers call this without a try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

	static Class persistenceCommonBundleClass;
}
