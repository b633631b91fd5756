package oracle.ds.registry;

import java.io.InputStream;
import java.io.Reader;
import java.util.Hashtable;
import java.util.List;

import javax.naming.directory.DirContext;

import oracle.ds.context.Debugger;
import oracle.ds.context.RegistryContext;
import oracle.ds.engine.cache.CacheManager;
import oracle.ds.registry.utils.CategoryUtils;

/**
 * Defines the interface to the Decision Service Registry Subsystem
 * 
 * All registry implementations should extend this class
 */

public abstract class DSRegistry 
	implements DSRegistryOperations,
               DSRegistryExceptionConstants {

		/**
		 * Tracer
		 */
		protected Debugger m_dbg = null;

		/**
		 * Prefix and Suffix for begin/end info messages
		 */
		protected static final String MSG_SUFFIX_BEGIN = "...";
		
		/**
		 * Both suffixes are appended straight after the extra info with no separator. For example,
		 * close logs "DSREG.close: ..." on entry and "DSREG.close: ... Done" on exit.
		 */
		protected static final String MSG_SUFFIX_END = "... Done";
       
		/**
		 * Adaptor class loaders keyed by the JAR_POINTER value, shared by every registry instance.
		 * Every access synchronizes on the table object itself, not on a registry instance.
		 */
		private static Hashtable ms_htAdaptorLoaders = new Hashtable();

        
		/**
		 * Public operations follow one pattern: log a begin message, delegate to the matching
		 * protected abstract Impl method, then log an end message. If the Impl method throws, the
		 * exception propagates and no end message is logged.
		 */
		public final void addCategory(String category_str)
			throws DSRegistryException
		{
			dbgTerse("addCategory", category_str, MSG_SUFFIX_BEGIN);
			addCategoryImpl(category_str);
			dbgTerse("addCategory", category_str, MSG_SUFFIX_END);
		}

		/*
		 * Adds a category and does not raise exception if already exists or if
		 * need to add parent.
		 */
		private final void addCategoryForced(String catstr)
			throws DSRegistryException
		{
			// Recursion climbs the category path. When the add reports the parent missing, the
			// parent as computed by CategoryUtils is forced first, and that may recurse further
			// up. Then the original add is retried. An already existing category is logged and
			// treated as success.
			try {
					addCategory(catstr);
			}
			catch (DSRegistryException e) {
				if (e instanceof DSRObjectAlreadyBoundException) {
					dbgTrace("Category", "addCategoryForced",
							 "The category <" + catstr + 
							 "> always exists, doing nothing. End.");
				}
				else if (e instanceof DSRObjectNotFoundException) {
					// The recursion ends at the first ancestor whose add does not report not
					// found, and categories are then created from the top down on the way back.
					String pcat = CategoryUtils.getParentCat(catstr);
					addCategoryForced(pcat);
					addCategory(catstr);
				}
				else {
					throw e;
				}
			}
		}
		
		protected abstract void addCategoryImpl(String category_str)
			throws DSRegistryException;
		
		public final void addProperty(
                            final String svcid_str,
                            final String tag_str,
                            final String value_str)
                    throws DSRegistryException {
	// The combined property string is built only for the log message, and the implementation
	// receives the separate arguments. Empty strings are passed for the user and session parts,
	// which this overload does not take.
	String prop_tag =
		DSUserProperty.toPropertyString("", svcid_str, "", tag_str);
	dbgTerse("addProperty", prop_tag, MSG_SUFFIX_BEGIN);
	addPropertyImpl(svcid_str, tag_str, value_str);
	dbgTerse("addProperty", prop_tag, MSG_SUFFIX_END);
}

               /**
                * Add new property to a service
                *                                                                              
                * @param svcid_str: service ID
                * @param tag_str: property tag
                * @param session_str: session ID
                * @param value_str: property value
                * @exception DSRegistryException
                */
               public final void addProperty(
                            final String svcid_str,
                            final String tag_str,
                            final String session_str,
                            final String value_str)
                    throws DSRegistryException {
                  String prop_tag =
                          DSUserProperty.toPropertyString("", svcid_str, session_str, tag_str);
                  dbgTerse("addProperty", prop_tag, MSG_SUFFIX_BEGIN);
                  addPropertyImpl(svcid_str, tag_str, session_str, value_str);
                  dbgTerse("addProperty", prop_tag, MSG_SUFFIX_END);
               }
                                                                                                                             
               /**
                * Add new property for a user, on a service and on a session
                *
                * @param svcid_str: service id
                * @param tag_str: tag of the property
                * @param session_str: session id
                * @param value_str: value of the property
                * @param user_str: user name
                * @exception DSRegistryException
                */
               public final void addProperty(
                            final String svcid_str,
                            final String tag_str,
                            final String session_str,
                            final String value_str,
                            final String user_str)
                    throws DSRegistryException {
                  String prop_tag =
                      DSUserProperty.toPropertyString(user_str, svcid_str,
                                                  session_str, tag_str);
                  dbgTerse("addProperty", prop_tag, MSG_SUFFIX_BEGIN);
                  addPropertyImpl(svcid_str, tag_str, session_str,
                                     value_str, user_str);
                  dbgTerse("addProperty", prop_tag, MSG_SUFFIX_END);
               }
                                                                                                                             
               protected abstract void addPropertyImpl(
                            final String svcid_str,
                            final String tag_str,
                            final String value_str)
                    throws DSRegistryException;
                                                                                                                             
                                                                                                                             
               protected abstract void addPropertyImpl(
                            final String svcid_str,
                            final String tag_str,
                            final String session_str,
                            final String value_str)
                    throws DSRegistryException;
                                                                                                                             
               protected abstract void addPropertyImpl(
                            final String svcid_str,
                            final String tag_str,
                            final String session_str,
                            final String value_str,
                            final String user_str)
                    throws DSRegistryException;


		public final void addUser(String user_name)
			throws DSRegistryException
		{
			dbgTerse("addUser", user_name, MSG_SUFFIX_BEGIN);
			addUserImpl(user_name);
			dbgTerse("addUser", user_name, MSG_SUFFIX_END);
		}
		
		protected abstract void addUserImpl(String user_name)
			throws DSRegistryException;
		
		/**
		 * Close the connections (if any) to the Registry 
		 *
		 * @throws DSRegistryException
		 */
		public final void close()
			throws DSRegistryException
		{
			// Logged at verbose level, unlike the terse level used by most mutating operations.
			dbgVerbose("close", "", MSG_SUFFIX_BEGIN);
			closeImpl();
			dbgVerbose("close", "", MSG_SUFFIX_END);
		}

		protected abstract void closeImpl()
			throws DSRegistryException;

		/**
		 *
		 * @param String class to be instantiated 
		 * @return DSRegistryProvider an object which implements DSRegistryProvider
		 * @throws DSRegistryException
		 */
		protected final DSRegistryProvider createProvider(
										String				a_ProviderClass,
										Hashtable			a_environment)
			throws DSRegistryException
		{
			// The class is loaded by name and built with its no-argument constructor, then given
			// the environment. Not found, not instantiable, not accessible, and not implementing
			// DSRegistryProvider all become internal error 91 with the class name and the expected
			// type. A DSRegistryException from init passes through unchanged.
			DSRegistryProvider provider = null;
			try {
				// Class.forName resolves through the loader that defined DSRegistry, not through
				// any adaptor loader.
				provider = 
					(DSRegistryProvider) Class.forName(
						a_ProviderClass).newInstance();
				provider.init(a_environment);
			}
			catch(ClassCastException e) {
				throw new DSRInternalErrorException(
					91,
					e,
					a_ProviderClass,
					"DSRegistryProvider");
			}
			catch(ClassNotFoundException e) {
				throw new DSRInternalErrorException(
					91,
					e,
					a_ProviderClass,
					"DSRegistryProvider");
			}
			catch(InstantiationException e) {
				throw new DSRInternalErrorException(
					91,
					e,
					a_ProviderClass,
					"DSRegistryProvider");
			}
			catch(IllegalAccessException e) {
				throw new DSRInternalErrorException(
					91,
					e,
					a_ProviderClass,
					"DSRegistryProvider");
			}

			return provider;
		}

		/**
		 * All logging goes through m_dbg, which is null until setRegistryContext runs, so any
		 * public method called before init fails at its first log call. For example,
		 * dbgTerse("addUser", "u1", MSG_SUFFIX_BEGIN) logs "DSREG.addUser: u1..." at terse level.
		 */
		private void dbgTerse(String method_name, String extra_info, String msg)
		{
			m_dbg.terse((new StringBuffer("DSREG.")).append(method_name).append(
				": ").append(extra_info).append(msg).toString());
		}
		
		/**
		 * Logs at verbose level, the same as dbgVerbose.
		 */
		private void dbgTrace(String method_name, String extra_info, String msg)
		{
			m_dbg.verbose((new StringBuffer("DSREG.")).append(method_name).
				append(": ").append(extra_info).append(msg).toString());
		}

		private void dbgVerbose(String method_name, String extra_info, String msg)
		{
			m_dbg.verbose((new StringBuffer("DSREG.")).append(method_name).
				append(": ").append(extra_info).append(msg).toString());
		}
       
       /**
        * Delete a service from the registry
        *
        * @param svcid_str: The service ID of the service to be deleted.
        * @throws DSRegistryException
        */
       public final void deRegister(String svcid_str)
            throws DSRegistryException {
	// If the lookup below throws, this method stops before the loader table, the cache or the
	// registry is touched.
	dbgTerse("deRegister", svcid_str, MSG_SUFFIX_BEGIN);

	// must perform this prior to de-registration as lookup is required
	// against ServiceID to obtain information from the deployment
	// descriptor
	removeAdaptorLoader(this.lookupByServiceID(svcid_str));

	// invalidate the cache
	CacheManager.invalidateCacheForService(svcid_str, m_regCtx);
	// This runs only after the loader entry and the cached data for this service are dropped. If
	// it throws, nothing is committed here and the end message is not logged.
	deRegisterImpl(svcid_str);

	// The commit goes to the connection held by the registry context, so it covers all work
	// pending on that connection, not only this deletion. A SQLException is logged as a warning
	// and rethrown as an internal error.
	try {
		m_regCtx.getDBConnection().commit();
	}
	catch(java.sql.SQLException se) {
		dbgTerse("deRegister", "WARNING - " + se, "");
		throw new DSRInternalErrorException(se);
	}
	dbgTerse("deRegister", svcid_str, MSG_SUFFIX_END);

}

	public final void deRegisterEngine()
		throws DSRegistryException
	{
		dbgTerse("deRegisterEngine", "", MSG_SUFFIX_BEGIN);
		deRegisterEngineImpl();
		dbgTerse("deRegisterEngine", "", MSG_SUFFIX_END);
	}

	protected abstract void deRegisterEngineImpl()
		throws DSRegistryException;

	protected abstract void deRegisterImpl(String svcid_str)
		throws DSRegistryException;

	/**
	 * Returns the class loader for the decision service.
	 *
	 * @throws DSRegistryException
	 */
	public final synchronized ClassLoader getAdaptorLoader(
        DService svcdesc)
		throws DSRegistryException
	{
		// A service without a JAR_POINTER parameter gets this class's own loader, which is never
		// cached. Otherwise one DSAdaptorLoader is kept per jar pointer string. Services naming
		// the same pointer, through any registry instance, share that loader and the classes it
		// defines.
		dbgTrace("getAdaptorLoader", "", MSG_SUFFIX_BEGIN);

		String jarPointerVal = svcdesc.getChildParameterStringValue(
			"SERVICE_HEADER.PACKAGE.BINARY_RESOURCES.JAR_POINTER");

		ClassLoader retVal = null;
		if (jarPointerVal == null) {
			// No reference to a jar,  set the classloader to the default
			// classLoader for this current class
			retVal = this.getClass().getClassLoader();
		}
		else {
			// Check to see if we have the classLoader in the cache
			retVal = getExistingDSAdaptorClassLoader(jarPointerVal);
			if (retVal == null) {
				// No loader exists, put this in there
				retVal = new DSAdaptorLoader(this, jarPointerVal, m_regCtx);
				// The loader keeps a reference to this registry and its context. It stays in the
				// static table until removeAdaptorLoader or resetAdaptorLoaders drops it.
				synchronized(ms_htAdaptorLoaders) {
					ms_htAdaptorLoaders.put(jarPointerVal, retVal);
				}
			}
		}

		dbgTrace("getAdaptorLoader", "", MSG_SUFFIX_END);
		return retVal;
	}

   /**
    * Retrieve the list of properties for a given service ID with
    * the given property tag.
    *
    * @param svcid_str: the service ID
    * @param tag_str: the property tag
    * @returns list of properties
    * @throws DSRegistryException
    */
	public final List getAllProperties(String svcid_str, String tag_str)
       	throws DSRegistryException {
	// String.valueOf makes a null service ID appear as "null" in the message instead of throwing
	// from the StringBuffer constructor.
	dbgTerse("getAllProperties",
             (new StringBuffer(String.valueOf(svcid_str))).append(" - ").append(tag_str).toString(),
             MSG_SUFFIX_BEGIN);
	List retVal = getAllPropertiesImpl(svcid_str, tag_str);
	dbgTerse("getAllProperties",
             (new StringBuffer(String.valueOf(svcid_str))).append(" - ").append(tag_str).toString(),
             MSG_SUFFIX_END);
	return retVal;
}
	protected abstract List getAllPropertiesImpl(
        String svcid_str, String tag_str)
		throws DSRegistryException;

	   /**
	    * Retrieve the list of existing service engines.
		*
	    * @returns list of service engines
	    * @throws DSRegistryException
	    */
	   public final List getAllServiceEngines() throws DSRegistryException {
		dbgTerse("getAllServiceEngines", "", MSG_SUFFIX_BEGIN);
		List retVal = getAllServiceEnginesImpl();
		dbgTerse("getAllServiceEngines", "", MSG_SUFFIX_END);
		return retVal;
	   }
	   protected abstract List getAllServiceEnginesImpl() throws DSRegistryException;
   
   /**
	 * Returns a list of ServiceIDs
	 */
	public final List getAllServiceIDs(String cat_str)
		throws DSRegistryException
	{
		dbgTerse("getAllServiceIDs", cat_str, MSG_SUFFIX_BEGIN);
		List retVal = getAllServiceIDsImpl(cat_str);
		dbgTerse("getAllServiceIDs", cat_str, MSG_SUFFIX_END);
		return retVal;
	}

	protected abstract List getAllServiceIDsImpl(String cat_str)
		throws DSRegistryException;

	public final List getAllUserNames()
		throws DSRegistryException
	{
		dbgTerse("getAllUserNames", "", MSG_SUFFIX_BEGIN);
		List retVal = getAllUserNamesImpl();
		dbgTerse("getAllUserNames", "", MSG_SUFFIX_END);
		return retVal;
	}

	protected abstract List getAllUserNamesImpl()
		throws DSRegistryException;
	
	public final InputStream getBinaryAsStream(String svcid_str)
		throws DSRegistryException
	{
		dbgVerbose("getBinaryAsStream", svcid_str, MSG_SUFFIX_BEGIN);
		InputStream okret = getBinaryAsStreamImpl(svcid_str);

		dbgVerbose("getBinaryAsStream", svcid_str, MSG_SUFFIX_END);
		return okret;
	}
	protected abstract InputStream getBinaryAsStreamImpl(String svcid_str)
		throws DSRegistryException;
	

	public final DServicePkg getDServicePkgByServiceID(String svcid_str)
		throws DSRegistryException
	{
		dbgVerbose("getDServicePkgByServiceID", svcid_str, MSG_SUFFIX_BEGIN);

		DServicePkg okret = getDServicePkgByServiceIDImpl(svcid_str);

		dbgVerbose("getDServicePkgByServiceID", svcid_str, MSG_SUFFIX_END);

		return okret;
	}

	protected abstract DServicePkg getDServicePkgByServiceIDImpl(
		String svcid_str)
		throws DSRegistryException;
	

	public final Reader getDocumentAsReader(String doc_id)
		throws DSRegistryException
	{
		dbgVerbose("getDocumentAsReader", doc_id, MSG_SUFFIX_BEGIN);
		Reader okret = getDocumentAsReaderImpl(doc_id);

		dbgVerbose("getDocumentAsReader", doc_id, MSG_SUFFIX_END);
		return okret;
	}

	protected abstract Reader getDocumentAsReaderImpl(
		String doc_id)
		throws DSRegistryException;
		

	/**
	 * Get information about this engine as far as the registry is
	 * concerned.
	 */
	public final DSEMetadata getEngineMetadata()
		throws DSRegistryException
	{
		dbgTerse("getEngineMetadata", "", MSG_SUFFIX_BEGIN);
		DSEMetadata retval = getEngineMetadataImpl();
		dbgTerse("getEngineMetadata", "", MSG_SUFFIX_END);

		return retval;
	}

	protected abstract DSEMetadata getEngineMetadataImpl()
		throws DSRegistryException;


	/**
	 * Will look for the classloader in the cached objects and if there
	 * isn't a match then null is returned.
	 */
	static final ClassLoader getExistingDSAdaptorClassLoader(String jarUrl)
	{
		// Returns null when no loader is cached for the pointer. The method is package-private and
		// static, so classes in this package can check the cache without a registry instance.
		synchronized(ms_htAdaptorLoaders)
		{
			return (DSAdaptorLoader)ms_htAdaptorLoaders.get(jarUrl);
		}
	}



   /**
    * Retrieve the value of the property for a given service ID with
    * the given property tag.
    *
    * @param svcid_str: the service ID
    * @param tag_str: the property tag
    * @returns a String that contains the value associated with the property
    * @throws DSRegistryException
    */
   public final String getProperty(String svcid_str, String tag_str)
        throws DSRegistryException { 
      String prop_tag = DSUserProperty.toPropertyString ("", svcid_str, "", tag_str); 
      dbgVerbose("getProperty", prop_tag, MSG_SUFFIX_BEGIN);
      String retVal = getPropertyImpl(svcid_str, tag_str);
      dbgVerbose("getProperty", prop_tag, MSG_SUFFIX_END);
      return retVal;
   }

   /**
    * Retrieve the list of properties for a given service ID with
    * the given property tag and on a session id.
    *
    * @param svcid_str: the service ID
    * @param tag_str: the property tag
    * @param session_str: the session ID
    * @returns a String that contains the value associated with the property
    * @throws DSRegistryException
    */
   public final String getProperty(String svcid_str, String tag_str, String session_str)
        throws DSRegistryException { 
      String prop_tag = DSUserProperty.toPropertyString ("", svcid_str, session_str, tag_str); 
      dbgVerbose("getProperty", prop_tag, MSG_SUFFIX_BEGIN);
      String retVal =getPropertyImpl(svcid_str, tag_str, session_str);
      dbgVerbose("getProperty", prop_tag, MSG_SUFFIX_END);
      return retVal;
   }

   /**
    * Retrieve the list of properties for a given service ID with
    * the given property tag, on a session and by a given user.
    *
    * @param svcid_str: the service ID
    * @param tag_str: the property tag
    * @param session_str: the session ID
    * @param user_str: the user name
    * @returns a String that contains the value associated with the property
    * @throws DSRegistryException
    */
   public final String getProperty(String svcid_str, String tag_str, String session_str, String user_str)
        throws DSRegistryException { 
      String prop_tag = DSUserProperty.toPropertyString (user_str, svcid_str, session_str, tag_str); 
      dbgVerbose("getProperty", prop_tag, MSG_SUFFIX_BEGIN);
      String retVal = getPropertyImpl(svcid_str, tag_str, session_str, user_str);
      dbgVerbose("getProperty", prop_tag, MSG_SUFFIX_END);
      return retVal;
   }

	protected abstract String getPropertyImpl(String svcid_str, 
										  String tag_str)
		throws DSRegistryException;

	protected abstract String getPropertyImpl(String svcid_str, 
										  String tag_str, 
										  String session_str)
		throws DSRegistryException;

	protected abstract String getPropertyImpl(String svcid_str, 
										  String tag_str, 
										  String session_str, 
										  String user_str)
		throws DSRegistryException;


	public final DirContext getServiceRegistryContext()
		throws DSRegistryException
	{
		dbgVerbose("getServiceRegistryContext", "", MSG_SUFFIX_BEGIN);

		DirContext okret = getServiceRegistryContextImpl();

		dbgVerbose("getServiceRegistryContext", "", MSG_SUFFIX_END);
		return okret;
	}
		
	protected abstract DirContext getServiceRegistryContextImpl()
		throws DSRegistryException;
		

	public final String getUserName()
		throws DSRegistryException
	{
		dbgVerbose("getUserName", "", MSG_SUFFIX_BEGIN);

		String okret = getUserNameImpl();

		dbgVerbose("getUserName", "", MSG_SUFFIX_BEGIN);
		return okret;
	}
		
	protected abstract String getUserNameImpl()
		throws DSRegistryException;

	public final DirContext getUserProfileRegistryContext()
		throws DSRegistryException
	{
		dbgVerbose("getUserProfileRegistryContext", "", MSG_SUFFIX_BEGIN);

		DirContext okret = getUserProfileRegistryContextImpl();

		dbgVerbose("getUserProfileRegistryContext", "", MSG_SUFFIX_END);
		return okret;
	}

	protected abstract DirContext getUserProfileRegistryContextImpl()
		throws DSRegistryException;

	public final void grantAdminPrivilege(String user_name)
		throws DSRegistryException
	{
		dbgTerse(
			"grantAdminPrivilege",
			user_name,
			MSG_SUFFIX_BEGIN);
		grantAdminPrivilegeImpl(user_name);
		dbgTerse(
			"grantAdminPrivilege",
			user_name,
			MSG_SUFFIX_END);
	}
	protected abstract void	grantAdminPrivilegeImpl(String user_name) 
		throws DSRegistryException;

	
	public final void grantServicePrivilege(
		String svcid_str,
		String user_name)
		throws DSRegistryException
	{
		// String.valueOf makes a null service ID appear as "null" in the message instead of
		// throwing.
		dbgTerse(
			"grantServicePrivilege",
			(new StringBuffer(String.valueOf(svcid_str))).
				append(" - ").append(user_name).toString(),
			MSG_SUFFIX_BEGIN);
		grantServicePrivilegeImpl(svcid_str, user_name);
		dbgTerse(
			"grantServicePrivilege",
			(new StringBuffer(String.valueOf(svcid_str))).
				append(" - ").append(user_name).toString(),
			MSG_SUFFIX_END);
	}
	protected abstract void	grantServicePrivilegeImpl(
        String svcid_str, 
		String user_name) 
		throws DSRegistryException;




	public final void init(Hashtable environment)
		throws DSRegistryException
	{
	
		// A missing entry passes a null context to setRegistryContext, which fails on it, and a
		// null environment fails on get. Both NullPointerExceptions, like a value of the wrong
		// type, become internal error 91.
		try { 
			setRegistryContext(
				(RegistryContext)environment.get(
					"oracle.ds.context.RegistryContext"));
		}
		catch(ClassCastException e) {
			throw new DSRInternalErrorException(
					91,
					e,
					"environment[CONNECTION_CONTEXT_ENV] ",
					"RegistryContext");
		}
		catch(NullPointerException e) {
			throw new DSRInternalErrorException(
					91,
					e,
					"environment[CONNECTION_CONTEXT_ENV] ",
					"RegistryContext");
		}
		

		// This runs only once the context and debugger are set, so logging and m_regCtx are usable
		// from the implementation. The provider check runs only if initImpl returns normally.
		initImpl(environment);
		/*
		 * Check if registry implemented and registry type
		 */
		verifyProviderCharacteristics(); 

	}

	protected abstract void initImpl(Hashtable environment)
		throws DSRegistryException;

       /** 
	 * returns a DService Object after looking up the argument string
	 *
	 * @param svcid_str is the string in the service registry that binds the
	 * registry directory Service
	 * @return DService, a metadata object that represents a service
	 * @throws DSRegistryException
	 */

	public final DService lookupByServiceID(String svcid_str)
		throws DSRegistryException
	{
		dbgVerbose("lookupByServiceID", svcid_str, MSG_SUFFIX_BEGIN);
		DService okret = lookupByServiceIDImpl(svcid_str);
		dbgVerbose("lookupByServiceID", svcid_str, MSG_SUFFIX_END);

		return okret;
	}

	protected abstract DService lookupByServiceIDImpl(String svcid_str)
		throws DSRegistryException;

	/**
	 * @param svcid_str
	 * @param docupdate
	 * @return
	 * @throws DSRegistryException
	 */
	public final List reRegister(
		String svcid_str,
		DeploymentDescriptor docupdate)
		throws DSRegistryException
	{
		dbgTerse(
			"reRegister with updated deployment info",
			svcid_str,
			MSG_SUFFIX_BEGIN);

		// The stored package is fetched by ID, the update is applied to it, and the full
		// reRegister sequence of loader removal, cache invalidation and commit runs on it.
		DServicePkg dsp = getDServicePkgByServiceID(svcid_str);
		List oklist = reRegister(dsp, docupdate);

		dbgTerse(
			"reRegister with updated deployment info",
			svcid_str,
			MSG_SUFFIX_END);

		return oklist;
	}

	/**
	 * @param svcid_str
	 * @param docupdate
	 * @param set_category_automatically
	 * @return
	 * @throws DSRegistryException
	 */
	public final List reRegister(
		String svcid_str,
		DeploymentDescriptor docupdate,
		boolean set_category_automatically)
		throws DSRegistryException
	{
		dbgTerse(
			"reRegister with updated deployment info and adding "
				+ "category automatically",
			svcid_str,
			MSG_SUFFIX_BEGIN);

		DServicePkg dsp = getDServicePkgByServiceID(svcid_str);
		List oklist = reRegister(dsp, docupdate, set_category_automatically);

		dbgTerse(
			"reRegister with updated deployment info and adding "
				+ "category automatically",
			svcid_str,
			MSG_SUFFIX_END);

		return oklist;
	}

	public final List reRegister(DServicePkg dsp)
		throws DSRegistryException
	{
		// The package's document ID is used as the service ID. The service must be resolvable by
		// lookupByServiceID before anything else happens, since its cached loader is dropped
		// first. Then its cache entries are invalidated, reRegisterImpl runs, and the shared
		// connection is committed.
		dbgTerse("reRegister", 
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_BEGIN);

		String svcid_str = dsp.getServiceDescriptor().getDocID();

	// must perform this prior to de-registration as lookup is required
	// against ServiceID to obtain information from the deployment
	// descriptor
	removeAdaptorLoader(this.lookupByServiceID(svcid_str));

	// invalidate the cache
	CacheManager.invalidateCacheForService(svcid_str, m_regCtx);

	// A failure here leaves the loader removed and the cache invalidated, but skips the commit
	// below.
	List okret = reRegisterImpl(dsp);

	try {
		m_regCtx.getDBConnection().commit();
	}
	catch(java.sql.SQLException se) {
		dbgTerse("reRegister", "WARNING - " + se, "");
		throw new DSRInternalErrorException(se);
	}

	dbgTerse(
			"reRegister",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_END);

		return okret;
	}

	
	/**
	 * @param dsp
	 * @param docupdate
	 * @return
	 * @throws DSRegistryException
	 */
	public final List reRegister(
		DServicePkg dsp,
		DeploymentDescriptor docupdate)
		throws DSRegistryException
	{
		dbgTerse(
			"reRegister with updated deployment info",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_BEGIN);

		// The update is applied to dsp before reregistering, and the service ID used afterwards is
		// read from the updated package.
		dsp.update(docupdate);
		List oklist = reRegister(dsp);

		dbgTerse(
			"reRegister with updated deployment info",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_END);

		return oklist;
	}

	/**
	 * @param dsp
	 * @param docupdate
	 * @param set_category_automatically
	 * @return
	 * @throws DSRegistryException
	 */
	public final List reRegister(
		DServicePkg dsp,
		DeploymentDescriptor docupdate,
		boolean set_category_automatically)
		throws DSRegistryException
	{
		dbgTerse(
			"reRegister with updated deployment info and adding "
				+ "category automatically",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_BEGIN);

		dsp.update(docupdate);
		List oklist = reRegister(dsp, set_category_automatically);

		dbgTerse(
			"reRegister with updated deployment info and adding "
				+ "category automatically",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_END);

		return oklist;
	}

	/**
	 * @param dsp
	 * @param set_category_automatically
	 * @return
	 * @throws DSRegistryException
	 */
	public final List reRegister(
		DServicePkg dsp,
		boolean set_category_automatically)
		throws DSRegistryException
	{
		dbgTerse("reRegister", 
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_BEGIN);

		// The category path is created before the service is reregistered. With the flag false,
		// nothing is created here.
		String catstr = dsp.getCategoryString();
		if (set_category_automatically) {
			addCategoryForced(catstr);
		}
		List oklist = reRegister(dsp);

		dbgTerse(
			"reRegister",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_END);

		return oklist;
	}

	/**
	 *
	 * @param dsp is the DServicePkg 
	 * @throws DSRegistryException
	 */

	protected abstract List reRegisterImpl(DServicePkg dsp)
		throws DSRegistryException;

	public final List register(DServicePkg dsp)
		throws DSRegistryException
	{
		dbgTerse("register", 
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_BEGIN);

		// Unlike deRegister, reRegister and resync, no commit, cache invalidation or loader
		// removal happens at this level.
		List oklist = registerImpl(dsp);

		dbgTerse(
			"register",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_END);

		return oklist;
	}

	/**
	 *
	 * @param dsp is the DServicePkg 
	 * @param docupdate is the updated deployment descriptor
	 * @throws DSRegistryException
	 */
	public final List register(
		DServicePkg dsp,
		DeploymentDescriptor docupdate)
		throws DSRegistryException
	{
		dbgTerse("register", 
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_BEGIN);
		// Logs the concrete registry class at verbose level.
		dbgTrace("register", this.getClass().toString(), "DSRegistry object");

		dsp.update(docupdate);
		List oklist = register(dsp);

		dbgTerse(
			"register",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_END);

		return oklist;
	}

	/**
	 *
	 * @param dsp is the DServicePkg 
	 * @param docupdate is the updated deployment descriptor
	 * @param set_category_automatically whether missing categories are added
	 * @throws DSRegistryException
	 */
	public final List register(
		DServicePkg dsp,
		DeploymentDescriptor docupdate,
		boolean set_category_automatically)
		throws DSRegistryException
	{
		dbgTerse(
			"register with updated deployment info and adding "
				+ "category automatically",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_BEGIN);

		dsp.update(docupdate);
		List oklist = register(dsp, set_category_automatically);

		dbgTerse(
			"register with updated deployment info and adding "
				+ "category automatically",
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_END);

		return oklist;
	}

	/*
	 * Will register and create categories if does not exist or if
	 * set_category_automatically's true, else will register or not
	 * depending on if category exists or not, raising exceptions
	 * otherwise.
	 */
	public final List register(
		DServicePkg dsp,
		boolean set_category_automatically)
		throws DSRegistryException
	{
		dbgTerse("register", 
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_BEGIN);

		List oklist = null;
		// The category path is created before registering. With the flag false, registration goes
		// ahead against whatever categories already exist.
		String catstr = dsp.getCategoryString();
		if (set_category_automatically) {
			addCategoryForced(catstr);
		}
		oklist = register(dsp);

		dbgTerse(
			"register", 
			dsp.getServiceDescriptor().getDocID(),
			MSG_SUFFIX_END);

		return oklist;
	}

	public final void registerEngine(String svcid_str, String eng_name_str)
		throws DSRegistryException
	{
		dbgTerse("registerEngine", svcid_str, MSG_SUFFIX_BEGIN);
		registerEngineImpl(svcid_str, eng_name_str);
		dbgTerse("registerEngine", svcid_str, MSG_SUFFIX_END);
	}

	protected abstract void registerEngineImpl(
		String svcid_str,
		String eng_name_str)
		throws DSRegistryException;


	protected abstract List registerImpl(DServicePkg dsp)
		throws DSRegistryException;
		
	/**
	 * Removes the entry if exists.
	 */
	private final synchronized void removeAdaptorLoader(DService dsDoc)
		throws DSRegistryException
	{
		// A service with no JAR_POINTER has nothing to remove, which matches getAdaptorLoader
		// never caching that case. Removing the entry does not affect code still holding the old
		// loader. The next getAdaptorLoader call for the same pointer builds a new one.
		dbgTrace("removeAdaptorLoader", "", MSG_SUFFIX_BEGIN);
		String jarPointerVal = dsDoc.getChildParameterStringValue(
			"SERVICE_HEADER.PACKAGE.BINARY_RESOURCES.JAR_POINTER");

		if (jarPointerVal != null) {
			synchronized(ms_htAdaptorLoaders) {
				ms_htAdaptorLoaders.remove(jarPointerVal);
			}
		}
		dbgTrace("removeAdaptorLoader", "", MSG_SUFFIX_END);
	}

	public final void removeCategory(String category_str)
		throws DSRegistryException
	{
		dbgTerse("removeCategory", category_str, MSG_SUFFIX_BEGIN);
		removeCategoryImpl(category_str);
		dbgTerse("removeCategory", category_str, MSG_SUFFIX_END);
	}

	protected abstract void removeCategoryImpl(String category_str)
		throws DSRegistryException;

       /**
        * Deletes the value for the property with given service ID and tag
        *
        * @param svcid_str: the service Id
        * @param tag_str: the property tag
        * @throws DSRegistryException
        */
	public final void removeProperty(
                final String svcid_str,
                final String tag_str,
                final String value_str)
        throws DSRegistryException {
		String prop_tag =
			DSUserProperty.toPropertyString(value_str, svcid_str, "", tag_str);
		dbgTerse("removeProperty", prop_tag, MSG_SUFFIX_BEGIN);
		removePropertyImpl(svcid_str, tag_str, value_str);
		dbgTerse("removeProperty", prop_tag, MSG_SUFFIX_END);
	}

       /**
        * Remove a property for a specific session id
        *
        * @param svcid_str: the service id
        * @param tag_str: the property tag
        * @param session_str: the session id
        * @throws DSRegistryException
        */
	public final void removeProperty(
                final String svcid_str,
                final String tag_str,
                final String session_str,
                final String value_str)
        throws DSRegistryException {
		String prop_tag =
			DSUserProperty.toPropertyString(value_str, svcid_str, session_str, tag_str);
		dbgTerse("removeProperty", prop_tag, MSG_SUFFIX_BEGIN);
		removePropertyImpl(svcid_str, tag_str, session_str, value_str);
		dbgTerse("removeProperty", prop_tag, MSG_SUFFIX_END);
	}

	protected abstract void removePropertyImpl(
                final String svcid_str,
                final String tag_str,
                final String value_str)
        	throws DSRegistryException;

	protected abstract void removePropertyImpl(
                final String svcid_str,
                final String tag_str,
                final String session_str,
                final String value_str)
        	throws DSRegistryException;

	public final void removeUser(String user_name)
		throws DSRegistryException
	{
		dbgTerse("removeUser", user_name, MSG_SUFFIX_BEGIN);
		removeUserImpl(user_name);
		dbgTerse("removeUser", user_name, MSG_SUFFIX_END);
	}

	protected abstract void removeUserImpl(String user_name)
		throws DSRegistryException;

	public final void reset() throws DSRegistryException {
		dbgTerse("reset", "", MSG_SUFFIX_BEGIN);
		resetImpl();
		dbgTerse("reset", "", MSG_SUFFIX_BEGIN);
	}

	protected final void resetAdaptorLoaders() {
		synchronized (ms_htAdaptorLoaders) {
				// The table is replaced rather than cleared, which drops every cached loader for
				// all registry instances at once. Later lookups build fresh loaders.
				ms_htAdaptorLoaders = new Hashtable();
		}

	}

	protected abstract void resetImpl()
		throws DSRegistryException;


	public final void resync() throws DSRegistryException {
		dbgTerse("resync", "", MSG_SUFFIX_BEGIN);
		// Resync runs first, the whole cache is invalidated only after it returns, and the commit
		// follows. If resyncImpl throws, neither the invalidation nor the commit happens.
		resyncImpl();

		// invalidate the whole cache
		CacheManager.invalidateCache(m_regCtx);
		try {
			m_regCtx.getDBConnection().commit();
		}
		catch(java.sql.SQLException se) {
				dbgTerse("resync", "WARNING - " + se, "");
				throw new DSRInternalErrorException(se);
		}

		dbgTerse("resync", "", MSG_SUFFIX_END);
	}

	protected abstract void resyncImpl()
		throws DSRegistryException;

	public final void revokeAdminPrivilege(String user_name)
		throws DSRegistryException
	{
		dbgTerse("revokeAdminPrivilege", user_name, MSG_SUFFIX_BEGIN);
		revokeAdminPrivilegeImpl(user_name);
		dbgTerse("revokeAdminPrivilege", user_name, MSG_SUFFIX_END);
	}

	protected abstract void revokeAdminPrivilegeImpl(String user_name)
		throws DSRegistryException;

	public final void revokeServicePrivilege(
		String svcid_str,
		String user_name)
		throws DSRegistryException
	{
		dbgTerse(
			"revokeServicePrivilege",
			(new StringBuffer(String.valueOf(svcid_str))).append(" - ").append(
				user_name).toString(),
			MSG_SUFFIX_BEGIN);
		revokeServicePrivilegeImpl(svcid_str, user_name);
		dbgTerse(
			"revokeServicePrivilege",
			(new StringBuffer(String.valueOf(svcid_str))).
				append(" - ").append(user_name).toString(),
			MSG_SUFFIX_END);
	}

	protected abstract void revokeServicePrivilegeImpl(
		String svcid_str,
		String user_name)
		throws DSRegistryException;

	public final DSRSearchResult search(int search_kind, String search_str)
		throws DSRegistryException
	{
		// The kind is logged as its int value. For example, kind 2 with "x" logs "DSREG.search: 2
		// - x...".
		dbgVerbose(
			"search",
			(new StringBuffer()).append(search_kind).append(" - ").
				append(search_str).toString(),
			MSG_SUFFIX_BEGIN);

		DSRSearchResult okret = searchImpl(search_kind, search_str);

		dbgVerbose(
			"search",
			(new StringBuffer()).append(search_kind).append(" - ").
				append(search_str).toString(),
			MSG_SUFFIX_END);
		return okret;
	}

	/**
	 * @param srchmode
	 * @param query_str
	 * @param similar
	 * @return
	 * @throws DSRegistryException
	 */
	public final DSRSearchResult search(
		int srchmode,
		String query_str,
		boolean similar)
		throws DSRegistryException
	{
		dbgVerbose(
			"search",
			(new StringBuffer()).append(srchmode).append(" - ").append(
				query_str).toString(),
			MSG_SUFFIX_BEGIN);

		// This delegates to the two-argument search, so the query is logged twice at verbose
		// level. Then sort(similar) is called on the result before it is returned.
		DSRSearchResult okret = search(srchmode, query_str);
		okret.sort(similar);

		dbgVerbose(
			"search",
			(new StringBuffer()).append(srchmode).append(" - ").append(
				query_str).toString(),
			MSG_SUFFIX_END);
		return okret;
	}

	protected abstract DSRSearchResult searchImpl(
		int search_kind,
		String search_str)
		throws DSRegistryException;
		
	/**
	 * A null context throws a NullPointerException on getDebugger, and init reports that as error
	 * 91. The method is public and not final, and init calls it.
	 */
	public void setRegistryContext(RegistryContext a_regCtx)
	{
		m_regCtx = a_regCtx;
		m_dbg = m_regCtx.getDebugger();
	}

	protected abstract void verifyProviderCharacteristics()
		throws DSRegistryException;
	
	/**
	 * The RegistryContext used by the provider
	 */
	protected RegistryContext m_regCtx = null;

}
