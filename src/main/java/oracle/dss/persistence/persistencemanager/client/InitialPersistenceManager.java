package oracle.dss.persistence.persistencemanager.client;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINoInitialContextException;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;
import oracle.jbo.ComponentObject;

/**
 * A subclass of javax.naming.directory.InitialDirContext, InitialPersistenceManager
 * extends the capabilities of a directory context to allow values (particularly
 * Java objects) to be persisted in the context. It implements the PersistenceManager
 * interface, and thus all the methods associated therewith.
*/

public class InitialPersistenceManager extends InitialDirContext
			implements PersistenceManager, ErrorHandlerCallback, JboContainer
{
	/**
	 * No environment is given, so the default context comes from the system and resource settings
	 * alone.
	 */
	public		InitialPersistenceManager() throws NamingException
	{
	}

	public		InitialPersistenceManager(Hashtable environment)
		throws NamingException
	{
		super(environment);
		// With no factory named, InitialDirContext leaves the default context to be built on first
		// use from this environment. The entry added here is therefore the factory that is used.
		if (environment.get("java.naming.factory.initial") == null)
		{
			// default to the persistence manager factory
			addToEnvironment("java.naming.factory.initial", 
				"oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");
		}
	}

  /**
   * Gets a default context if the name to be looked up is not already a URL.
   * @param name the name of the object to look for
   * @return Context an Initial Context for the object.
   * @exception NamingException if a naming expection is encountered
   */
	protected Context getURLOrDefaultInitCtx(String name)
		throws NamingException
	{
		// A null name is rejected with error 14050 before the superclass resolves it.
		if (name == null)
		{
			throw new BIInvalidNameException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14050", null);
		}

		return super.getURLOrDefaultInitCtx(name);
	}

  /**
   * Gets a default context if the name to be looked up is not already a URL.
   * @param name the name of the object to look for
   * @return Context an Initial Context for the object.
   * @exception NamingException if a naming expection is encountered
   */
	protected Context getURLOrDefaultInitCtx(Name name)
		throws NamingException
	{
		if (name == null)
		{
			throw new BIInvalidNameException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14050", null);
		}

		return super.getURLOrDefaultInitCtx(name);
	}

  /**
   * Gets an initial context if the context is specific to a persistence
   * manager object. This context must be found.  Throws an exception if not found.
   * @param name the name the object to look for
   * @return PersistenceManager a specific context representing the object found.
   * @exception NamingException if a naming expection is encountered.
   */
	protected PersistenceManager getURLOrDefaultInitSACtx(Name name)
		throws NamingException
	{
		if (name == null)
		{
			throw new BIInvalidNameException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14050", null);
		}

		// A URL name may resolve to a context of another provider. Only a PersistenceManager is
		// accepted, and anything else fails with 14053.
		Context ctx = getURLOrDefaultInitCtx(name);
		if (!(ctx instanceof PersistenceManager))
		{
			throw new BINoInitialContextException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14053", null);
		}

		return (PersistenceManager)ctx;
	}

  /**
   * Gets an initial context if the context is specific to a persistence
   * manager object. This context must be found.  Throws an exception if not found.
   * @param name the name the object to look for
   * @return PersistenceManager a specific context representing the object found.
   * @exception NamingException if a naming expection is encountered.
   */
	protected PersistenceManager getURLOrDefaultInitSACtx(String name)
		throws NamingException
	{
		if (name == null)
		{
			throw new BIInvalidNameException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14050", null);
		}

		Context ctx = getURLOrDefaultInitCtx(name);
		if (!(ctx instanceof PersistenceManager))
		{
			throw new BINoInitialContextException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14053", null);
		}

		return (PersistenceManager)ctx;
	}

  /**
   * Gets a default context for the PersistenceManager.  This context must be found.
   * Throws an exception if not found.
   * @return PersistenceManager a specific context representing the object found.
   * @exception NamingException if a naming expection is encountered.
   */
	protected PersistenceManager getDefaultInitSACtx() throws NamingException
	{
		// Every PersistenceManager call below that takes no source name goes to this default
		// context. A default context of any other kind fails with 14053.
		Context ctx = getDefaultInitCtx();
		if (!(ctx instanceof PersistenceManager))
		{
			throw new BINoInitialContextException(
				persistenceCommonBundleClass == null ?
				persistenceCommonBundleClass =
				loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")
				: persistenceCommonBundleClass, "14053", null);
		}

		return (PersistenceManager)ctx;
	}

	// ---------------------------------------------------------------------
	// PersistenceManager related

  /**
   * Refreshes the persistent context.
   * @exception NamingException if a naming expection is encountered.
   */
	public void refresh() throws NamingException
	{
		// The lookup, definition, Acl, search and locale methods always use the default context,
		// even when the name is a URL.
		getDefaultInitSACtx().refresh();
	}

  /**
   * Retrieves a persistable object in the context.
   * @param name the name of the persistable object to look for.
	 * @param persistable a Persistable object that passed on to the
	 * lookup call.
   * @return the Object (null if not found).
   * @exception NamingException if a naming expection is encountered.
   */
	public Object lookup(String name, Persistable persistable)
		throws NamingException
	{
		return getDefaultInitSACtx().lookup(name, persistable);
	}

  /**
   * Retrieves a persistable object in the context.
   * @param name the name of the persistable object to look for.
	 * @param persistable a Persistable object that passed on to the
	 * lookup call.
   * @return the Object (null if not found).
   * @exception NamingException if a naming expection is encountered.
   */
	public Object lookup(Name name, Persistable persistable)
		throws NamingException
	{
		return getDefaultInitSACtx().lookup(name, persistable);
	}

  /**
   * Retrieves a persistable object in the context.
   * @param name the name of the persistable object to look for.
	 * @param persistable a Persistable object that passed on to the
	 * lookup call.
	 * @param environment a table
   * @return the Object (null if not found).
   * @exception NamingException if a naming expection is encountered.
   */
	public Object lookup(String name, Persistable persistable, Hashtable environment)
		throws NamingException
	{
		return getDefaultInitSACtx().lookup(name, persistable, environment);
	}

  /**
   * Retrieves a persistable object in the context.
   * @param name the name of the persistable object to look for.
	 * @param persistable a Persistable object that passed on to the
	 * lookup call.
	 * @param environment a table
   * @return the Object (null if not found).
   * @exception NamingException if a naming expection is encountered.
   */
	public Object lookup(Name name, Persistable persistable, Hashtable environment)
		throws NamingException
	{
		return getDefaultInitSACtx().lookup(name, persistable, environment);
	}

  /**
   * Looks up a definition with the specified name.
   * @param name the parsed (composite) name of the object to look for.
   * @return the Object (null if not found).
   * @exception NamingException if a naming expection is encountered.
   */
	public Object lookupDefinition(Name name) throws NamingException
	{
		return getDefaultInitSACtx().lookupDefinition(name);
	}

  /**
   * Looks up a definition with the specified name.
   * @param name the string name of the object to look for.
   * @return the Object (null if not found).
   * @exception NamingException if a naming expection is encountered.
   */
	public Object lookupDefinition(String name) throws NamingException
	{
		return getDefaultInitSACtx().lookupDefinition(name);
	}

	/**
		* getAcl returns the Access Control List of this context.
		*
		* @exception NamingException if a naming expection is encountered
		* @return the Acl of this context.
		*/
	public Acl getAcl() throws NamingException
	{
		return getDefaultInitSACtx().getAcl();
	}

	/**
		* getObject returns the Object of the given name.
		*
		* @param name the name of the Object.
		* @exception NamingException if a naming expection is encountered
		* @return the Object.
		*/
	public Object getObject(String name) throws NamingException
	{
		return getDefaultInitSACtx().getObject(name);
	}

	/**
		* getObjectDefinition returns the Object definition in this context.
		*
		* @param name the name of the Object.
		* @exception NamingException if a naming expection is encountered
		* @return the Object definition.
		*/
	public Object getObjectDefinition(String name) throws NamingException
	{
		return getDefaultInitSACtx().getObjectDefinition(name);
	}

  /**
   * Copies an object contained in one context to another.
   * @param srcName ParsedName Name of the Object to copy
   * @param outsideCtx A context from outside this Initial Persistence
   * Manager
   * @param destName a Name parsed from a File path name
   * @exception NamingException if a naming expection is encountered
   */
	public void copy(Name srcName, DirContext outsideCtx, Name destName,
		int copyFlag)
		throws NamingException
	{
		// copy, move and link resolve the context from the source name, so a URL source is handled
		// by its own persistence manager.
		PersistenceManager pm = getURLOrDefaultInitSACtx(srcName);
		pm.copy(srcName, outsideCtx, destName, copyFlag);
	}

  /**
   * Copies an object contained in one context to another.
   * @param srcName String Name of the Object to copy
   * @param outsideCtx A context from outside this Initial Persistence
   * Manager
   * @param destName a Name parsed from a File path name
   * @exception NamingException if a naming expection is encountered
   */
	public void copy(String srcName, DirContext outsideCtx, String destName,
		int copyFlag)
		throws NamingException
	{
		PersistenceManager pm = getURLOrDefaultInitSACtx(srcName);
		pm.copy(srcName, outsideCtx, destName, copyFlag);
	}

  /**
   * Moves an object from one context to another
   * @param from Name Path to the Object to move
   * @param outsidectx A context from outside this Initial Persistence
   * Manager, where the destination is located.
   * @exception NamingException if a naming expection is encountered
   */
	public void move(Name from, DirContext outsidectx)
		throws NamingException
	{
		PersistenceManager pm = getURLOrDefaultInitSACtx(from);
		pm.move(from, outsidectx);
	}

  /**
   * Moves an object from one context to another
   * @param from String Path to the Object to move
   * @param outsidectx A context from outside this Initial Persistence
   * Manager, where the destination is located.
   * @exception NamingException if a naming expection is encountered
   */
	public void move(String from, DirContext outsidectx)
		throws NamingException
	{
		PersistenceManager pm = getURLOrDefaultInitSACtx(from);
		pm.move(from, outsidectx);
	}

  /**
   * Makes an object from one context available as a hard link to another
   * @param from Name Path to the Object to link
   * @param outsidectx A context from outside this Initial Persistence
   * Manager, where the destination is located.
   * @exception NamingException if a naming expection is encountered
   */
	public void link(Name from, DirContext outsidectx)
		throws NamingException
	{
		PersistenceManager pm = getURLOrDefaultInitSACtx(from);
		pm.link(from, outsidectx);
	}

  /**
   * Makes an object from one context available as a hard link to another
   * @param from String Path to the Object to link
   * @param outsidectx A context from outside this Initial Persistence
   * Manager, where the destination is located.
   * @exception NamingException if a naming expection is encountered
   */
	public void link(String from, DirContext outsidectx)
		throws NamingException
	{
		PersistenceManager pm = getURLOrDefaultInitSACtx(from);
		pm.link(from, outsidectx);
	}

  /**
   * Exports a subcontext to a specified File location.
   * @param attributes the attributes of the export
   * @param exportfile the File path to export to
   * @return true if the export is successful
   */
	public boolean exportSubcontext(Attributes attributes, String exportfile)
	{
		try
		{
			// A naming failure is reported as false rather than thrown. Exceptions from the export
			// itself are not caught.
			return getDefaultInitSACtx().exportSubcontext(attributes,
				exportfile);
		}
		catch (NamingException e)
		{
			return false;
		}
	}

  /**
   * Imports a subcontext.
   * @param importFile String the file to import
   * @return true if import succeeds, else false if an errot occurs.
   */
	public boolean importSubcontext(String importFile)
	{
		try
		{
			return getDefaultInitSACtx().importSubcontext(importFile);
		}
		catch (NamingException e)
		{
			return false;
		}
	}

	/**
	 * get the handler registry for this context.
	 */
	public HandlerRegistry getHandlerRegistry(boolean creation)
	{
		try
		{
			// The default context must be a PersistenceManagerImpl, or the cast throws. A naming
			// failure returns null.
			return ((PersistenceManagerImpl)getDefaultInitSACtx()).getHandlerRegistry(creation);
		}
		catch (NamingException e)
		{
			return null;
		}
	}

	public ObjectFactory getObjectFactory(boolean creation)
	{
		try
		{
			return ((PersistenceManagerImpl)getDefaultInitSACtx()).getObjectFactory(creation);
		}
		catch (NamingException e)
		{
			return null;
		}
	}

	/**
   * Registers an object factory in the context.
	 * @param ofc A factory that will create the persistable object.
	 * @param creation force creation.
   */
	public void registerObjectFactory(ObjectFactory ofc, boolean creation)
	{
		// Naming failures are ignored, and the factory is then not registered.
		try
		{
			((PersistenceManagerImpl)getDefaultInitSACtx()).registerObjectFactory(ofc, creation);
		}
		catch (NamingException e)
		{
		}
	}

	/**
	 * Unwraps to the component object of the default context, or returns null when that context
	 * cannot be obtained.
	 */
	public ComponentObject getComponentObject()
	{
		try
		{
			return ((PersistenceManagerImpl)getDefaultInitSACtx()).getComponentObject();
		}
		catch (NamingException e)
		{
			return null;
		}
	}

	/**
		* add an error handler.
		*/
	public void addErrorHandler(ErrorHandler eh)
	{
		// The handler is dropped without notice if the default context cannot be obtained.
		try
		{
			((PersistenceManagerImpl)getDefaultInitSACtx()).addErrorHandler(eh);
		}
		catch (NamingException e)
		{
		}
	}

	/**
		* remove an error handler.
		* 
		*/
	public void removeErrorHandler()
	{
		try
		{
			((PersistenceManagerImpl)getDefaultInitSACtx()).removeErrorHandler();
		}
		catch (NamingException e)
		{
		}
	}

  /**
   * Searches in a single context for objects that have attributes matching those supplied
   * @param name the name of the context to search
   * @param matchingAttributes the attributes to search for
   * @param controls the search controls
   * @exception NamingException if a naming expection is encountered
   * @return the result as a NamingEnumeration
   */
	public NamingEnumeration search(String name, Attributes matchingAttributes,
		SearchControls controls)
		throws NamingException
	{
		return getDefaultInitSACtx().search(name, matchingAttributes, controls);
	}

  /**
   * Searches in a single context for objects that have attributes matching those supplied
   * @param name the name of the context to search
   * @param matchingAttributes the attributes to search for
   * @param controls the search controls
   * @exception NamingException if a naming expection is encountered
   * @return the result as a NamingEnumeration
   */
	public NamingEnumeration search(Name name, Attributes matchingAttributes,
		SearchControls controls)
		throws NamingException
	{
		return getDefaultInitSACtx().search(name, matchingAttributes, controls);
	}

  /**
   * Gets the Locale for the context
   * @return the Locale for the context, or null if none.
   */
	public Locale getLocale()
	{
		try
		{
			return getDefaultInitSACtx().getLocale();
		}
		catch (NamingException e)
		{
			return null;
		}
	}

  /**
   * Sets the Locale for the context
   * @param locale the new Locale to be set
   */
	public void setLocale(Locale locale)
	{
		try
		{
			// Naming failures are ignored, so the locale may stay unchanged.
			getDefaultInitSACtx().setLocale(locale);
		}
		catch (NamingException n)
		{
		}
	}

  /**
   * List the dependents of a specified full name.
   * @param fullName the full path name
   */
	public NamingEnumeration listDependents(Name fullName)
		throws NamingException
	{
		return getDefaultInitSACtx().listDependents(fullName);
	}

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Set lazily by the error paths above, without locking. Concurrent first uses may each call
	 * loadClass, and each stores the class that Class.forName returns.
	 */
	static Class persistenceCommonBundleClass;
}
