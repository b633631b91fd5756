package oracle.dss.metadataManager.server.drivers.persistence;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BIAttributeModificationException;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.Privilege;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataManager.common.InsufficientPrivilegeException;
import oracle.dss.metadataManager.common.InvalidPropertyException;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.common.NameClashException;
import oracle.dss.metadataManager.common.NameNotBoundException;
import oracle.dss.metadataManager.common.UnsupportedOperationException;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataManager.server.drivers.MetadataDriver;
import oracle.dss.metadataManager.server.drivers.persistence.resource.PersistenceMetadataDriverBundle;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerRuntimeException;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.persistencemanager.common.SUIDGenerator;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

/**
 *  Metadata driver backed by a PersistenceManager context.
 */
public final class PersistenceMetadataDriverImpl
  implements MetadataDriver
{
  
  private static final String ROOT_ID = "0"; //$NON-NLS-1$
  private static final Class PersistenceMetadataDriverBundleClass = PersistenceMetadataDriverBundle.class;
  private ConnectionDriver m_driver;
  private PersistenceManager m_context;
  private java.util.Hashtable m_env; // Environment variables
  private MDFolder           m_root;

  private ErrorHandler       m_errorHandler;
  
  // Mappings stored between the m_runtimeID and casted Objects!
  private SUIDGenerator m_gen;
  private java.util.Hashtable m_contextTable ;
  
  // Reference to MetadataManagerServices for this instance
  private MetadataManagerServices m_mm;
  
  private ObjectFactory m_factory;
  
  private Locale m_locale;

  private String loadParam;

  public PersistenceMetadataDriverImpl()
  {
    m_locale = Locale.getDefault(); // assume default locale initially
    // Deferred load is the mode until setLoadParameter changes it.
    loadParam = "Deferred load"; //$NON-NLS-1$
    m_errorHandler = new DefaultErrorHandler();
    m_gen = new SUIDGenerator(0);
    // With capacity 50 and load factor 50, the first rehash comes at 2,500 entries (50 × 50).
    // Until then chains average about entries / 50 in length.
    m_contextTable = new java.util.Hashtable(50, 50.0f);
  }
  

  /**
   * Returns the reference to the Metadata Manager Services
   */
  public MetadataManagerServices getMetadataManagerServices()
  {
    return m_mm;
  }
  
  /**
   * Sets the reference to the Metadata Manager Services.  
   * The Persistence Driver uses this reference to find MDObjects it needs to 
   * deal with the Dependency Graph.
   * 
   * @return int
   * @param mm The Metadata Manager Services instance
   */
  public int setMetadataManagerServices(MetadataManagerServices mm)
  {
    // Must be set before any listing, aggregate loading or path building, since those call m_mm
    // directly. The result is always 1.
    this.m_mm = mm;
    return 1;
  }



  // //////////////////////////////////////////////////////////////////////
  //
  //  Supported Calls
  //
  // ///////////////////////////////////////////////////////////////////////

  /**
   * Return the connection string to be used to initiate this driver
   * instance through a connection in the MetadataManager.attach(...) call.
   * 
   * @return java.lang.String
   */
  public String      getConnectionString()
  {
    // Requires an earlier setConnectionDriver call with a non-null driver.
    return m_driver.getConnectionString();
  }

  /**
   * Return the database string to be used to initiate this driver
   * instance through a connection in the MetadataManager.attach(...) call.
   * The getConnectionString() should return the same string.
   * 
   * @return java.lang.String
   */
  public String      getDatabaseString()
  {
    return this.getConnectionString();
  }

  /**
   * Not supported by Persistence Driver
   * 
   * @return int
   * @param value java.lang.String
   */
  public int         setDatabaseString(String value)
  {
    // The value is ignored; the database string always follows the connection string.
    return 1;
  }

  /**
   * Returns the connection driver used to communicate with the back-end
   * metadata data source.
   * 
   * @return oracle.dss.connection.server.drivers.ConnectionDriver
   * @exception oracle.dss.metadataManager.common.MetadataManagerException
   *                The exception description.
   */
  public ConnectionDriver getConnectionDriver()
    throws MetadataManagerException
  {
    return this.m_driver;
  }

  /**
   * Sets the connection driver the driver.  The metadata manager retains 
   * ownership of the connection driver.  This method is typically called by 
   * the metadata manager immediately after the metadata driver instance is 
   * created.
   * @return int
   * @param driver The value.
   */
  public int         setConnectionDriver(ConnectionDriver driver)
  {
    // A null driver keeps the previous one, and the rest of the method still runs against it.
    if (driver != null)
      this.m_driver = driver;

    try 
    {
      PropertyBag pBag = new PropertyBag();
      pBag.setIntPropertyValue("ObjectID", 1, 1); //$NON-NLS-1$
      // The connection driver's specific object must be a PersistenceManager, or this cast fails.
      this.m_context = (PersistenceManager) m_driver.getDriverSpecificObject(pBag);
      
      // The environment is read only by the first call that reaches this point. Later connections
      // keep that first environment, including its MTObjectFactory entry.
      if(m_env == null)
      {
        try 
        {
          this.m_env = (Hashtable) m_context.getEnvironment();
        }
        catch (NamingException e)
        {
          // ignore NamingException, since we know there is no Environment
        }
      }
      
      // A missing factory is only logged. createMDObject then leaves class names at "".
      this.m_factory = (m_env != null) ? (ObjectFactory) m_env.get("MTObjectFactory") : null; //$NON-NLS-1$
      if(m_factory == null) m_errorHandler.log("Could not initialize ObjectFactory!", this.getClass().getName(), "setConnectionDriver"); //$NON-NLS-1$ //$NON-NLS-2$
      
      // set m_root of driver
      m_root = new MDFolder(new java.util.Hashtable(10, 10.0f), m_errorHandler);
      // The root's path and name are empty, so a child built as parent path + '/' + name directly
      // under it gets "/name".
      m_root.setPath(""); // $NON-NLS-1$
      m_root.setObjectID(MetadataManagerImpl.generateID());
      m_root.setDriverType("PERSISTENCE"); //$NON-NLS-1$
      m_root.setSubObjectType("Driver Root"); //$NON-NLS-1$
      m_root.setName("");  // $NON-NLS-1$
      m_root.setClassName("oracle.dss.persistence.server.InitialPersistenceManager");  // $NON-NLS-1$
      // ROOT_ID is recorded, but getPersistenceManager maps this folder to m_context through its
      // "Driver Root" subtype before any ID lookup.
      m_root.setPersistenceRuntimeID(ROOT_ID);

      // reset SUID generator and context object table
      m_gen.reset();
      // Runtime IDs issued before this call are void from here on. The table is emptied and the
      // generator reset, so an old ID held by an MDFolder resolves to nothing, or to whatever is
      // registered under it later.
      m_contextTable.clear();
      
      return 1;
    }
    catch(ConnectionException e)
    {
      // Only a ConnectionException becomes a 0 return; anything else propagates.
      m_errorHandler.log("setConnectionDriver failed, reason: " + e.getLocalizedMessage(), this.getClass().getName(), "setConnectionDriver"); //$NON-NLS-1$ //$NON-NLS-2$
      return 0;
    }
  }
  
  /**
   * Sets the PersistenceManager context directly.
   */
  public void setInitialContext(PersistenceManager pm)
  {
    if(pm != null)
      this.m_context = pm;
  }

  /**
   * Return the metadata root of the metadata driver instance tree.
   * @return oracle.dss.metadataManager.common.MDObject
   */
  public MDObject getRoot()
  {
    return m_root;
  }

  /**
   * Sets the metadata root of the metadata driver instance tree.
   * @return int
   * @param object The object.
   */
  public int         setRoot(MDObject object)
  {
    // Null also fails the instanceof test, so null and non-folders both return 0.
    if (!(object instanceof MDFolder) || object == null)
      return 0;

    this.m_root = (MDFolder)object;
    return 1;
  }

  /**
   * Create or update a metadata object in back-end persistent store or with a 
   * different data source. 
   * The provided property bag can include any settable persistent property 
   * but <code>objectName</code>, <code>objectType</code> and <code>parentOID</code>
   * should always be specified.
   *  
   * @return MDObject
   * @param object MDObject
   * @param pBag PropertyBag
   */
  public MDObject    setMDObject(MDObject object, PropertyBag pBag) throws MetadataManagerException
  {
    // first set the MetadataManagerServices instance (i.e each MDObject should always have a handle to MMS!)
    object.setMetadataManagerServices(this.m_mm);
    
    Object o = null;
    // Check for UserObject
    UserObject uo = object.getUserObject("Persistence Object", "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
    // The bound object is taken, in order, from a "Persistence Object" user object for
    // PERSISTENCE, then a "StateAgent" object, then a plain "Persistence Object" object.
    if(uo == null)
    {
      // now check for a 'StateAgent' UserObject
      o = object.getObject("StateAgent"); //$NON-NLS-1$
      if(o == null)
        o = object.getObject("Persistence Object"); //$NON-NLS-1$
    }
    
    // A found user object wins even when it holds null, and in that case the two fallbacks above
    // are not tried.
    if(uo != null)
      o = uo.getObject();
    
    // The parent must be an MDFolder or the cast fails; it chooses the context the name is bound
    // in.
    MDFolder pObject = (MDFolder) object.getParent();
    String name = object.getName();
    
    // A null pBag gives null attributes, which are passed on unchanged to the context calls below.
    Attributes attrs = this.propertyBagToAttributes(pBag);
    
    try
    {
      PersistenceManager context = this.getPersistenceManager(pObject);
      if(object instanceof MDFolder)
      {
        MDFolder mdfolder = (MDFolder) object;
        // Folders become subcontexts and o is not stored for them, so a folder needs no bound
        // object.
        context.createSubcontext(name, attrs);
        mdfolder.setDriverType("PERSISTENCE"); //$NON-NLS-1$
        // The new context is looked up and registered under a fresh runtime ID, so later calls on
        // this folder reach it without a path lookup.
        Object obj = context.lookup(name);
        if(obj != null)
        {
          long id = m_gen.getNext();
          mdfolder.setPersistenceRuntimeID(Long.toString(id));
          m_contextTable.put(Long.toString(id), obj);
        }
        else m_errorHandler.log("MDFolder is null", this.getClass().getName(), "setMDObject(MDObject, PropertyBag)"); //$NON-NLS-1$ //$NON-NLS-2$
      }
      else
      {
        // throw exception if calculation objects are not included!!
        if(o == null)
          throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10800", (Object []) null, "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
        // Under the DirContext contract, rebind overwrites an existing binding of the same name
        // instead of raising a name clash. Null attributes leave the stored attributes unchanged,
        // while non-null attributes replace them.
        context.rebind(name, o, attrs);
      }
      
      // Properties are read back from the store after the write, so the MDObject reflects what was
      // stored and not only what pBag carried.
      Attributes rebindAttrs = context.getAttributes(name);
      populateMDObject(object, rebindAttrs);
      return object;
    }
    catch(BINameAlreadyBoundException e)
    {
      throw new NameClashException(name, "PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BIInvalidAttributesException e)
    {
      throw new InvalidPropertyException("N/A", "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
    catch(BINoPermissionException e)
    {
      throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(NamingException e)
    {
      throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10801", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }
  
  /**
   * Modify existing attributes of a given MDObject
   * 
   * @return int
   * @param object MDObject
   * @param pBag PropertyBag
   */
  public int         modifyMDObject(MDObject object, PropertyBag pBag) throws MetadataManagerException
  {
    MDFolder pObject = (MDFolder) object.getParent();
    String name = object.getName();
    
    Attributes attrs = this.propertyBagToAttributes(pBag);
    
    try
    {
      PersistenceManager context = this.getPersistenceManager(pObject);
      
      // partially address rename requirements
      String newName = pBag.getStrPropertyValue("object_name"); //$NON-NLS-1$
      if(newName != null)
      {
        // A target name already in use arrives as BINameAlreadyBoundException and is reported as
        // NameClashException.
        context.rename(name, newName);
        name = newName;
        // remove "object_name" from attributes
        attrs.remove("object_name"); //$NON-NLS-1$
      }
      
      // modify attributes, if any remain
      if (attrs.size() > 0)
        context.modifyAttributes(name, DirContext.REPLACE_ATTRIBUTE, attrs);
      
      // The in-memory MDObject is not changed here; its name and properties keep their earlier
      // values.
      return 1;
    }
    catch(BINameNotFoundException e)
    {
      throw new NameNotBoundException(name, "PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BINameAlreadyBoundException e)
    {
      throw new NameClashException(name, "PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BIAttributeModificationException e)
    {
      throw new InvalidPropertyException("", "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
    catch(BINoPermissionException e)
    {
      throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(NamingException e)
    {
      throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10801", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }
  
  /**
   * Remove an MDObject from the context
   * 
   * @return int
   * @param object MDObject
   */
  public int         removeMDObject(MDObject object) throws MetadataManagerException
  {   
    MDFolder pObject = (MDFolder) object.getParent();
    String name = object.getName();
    
    try
    {
      Context context = this.getPersistenceManager(pObject);
      
      if(object instanceof MDFolder)
      {
        // Under the Context contract, a non-empty context may fail with ContextNotEmptyException,
        // which arrives here as a NamingException (10802).
        context.destroySubcontext(name);
        
        // clean up hashtable with reference to this context
        String runtime = object.getPersistenceRuntimeID();
        // Without this step, the folder's runtime ID would still resolve to the destroyed context.
        if(runtime != null) m_contextTable.remove(runtime);
      }
      else context.unbind(name);
      
      return 1;
    }
    catch(BINameNotFoundException e)
    {
      throw new NameNotBoundException(name, "PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BINoPermissionException e)
    {
      throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(NamingException e)
    {
      throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10802", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }
  
  /**
   * Remove all children of an MDFolder from the context
   * 
   * @return int
   * @param object MDObject
   */
  public int         removeAllChildren(MDObject object) throws MetadataManagerException
  {   
    // we'll only be interested in this method if we have an
    // MDFolder on hand
    String name = null;
    if(object instanceof MDFolder)
    {
      try
      {
        Context context = this.getPersistenceManager((MDFolder) object);
        // Lists the folder's own context. Each entry's object type decides whether it is destroyed
        // as a subcontext or unbound.
        java.util.Enumeration children = context.list(""); //$NON-NLS-1$
        
        while(children.hasMoreElements())
        {
          PersistenceNameClassPairImpl child = (PersistenceNameClassPairImpl) children.nextElement();
          name = child.getName();
          if(child.getObjectType().equals("Folder"))//$NON-NLS-1$
          {
            // The in-memory child is found by the stored name so its runtime ID can be dropped.
            // Every stored folder is expected to have an in-memory counterpart.
            MDObject mddel = ((MDFolder) object).getChild(name);
            context.destroySubcontext(name);
            
            // clean up hashtable with reference to this context
            String runtime = mddel.getPersistenceRuntimeID();
            if(runtime != null) m_contextTable.remove(runtime);
          }
          else context.unbind(name);
        }
        
        // In-memory children are cleared only after every stored child is gone. If a removal fails
        // midway, the earlier ones are already deleted from the store while the in-memory folder
        // still lists them all.
        object.removeAllChildren(); // now remove all children from in-memory object!
        
        return 1;
      }
      catch(BINameNotFoundException e)
      {
        // name holds the child being removed when the failure happened, or null if the listing
        // itself failed.
        throw new NameNotBoundException(name, "PERSISTENCE", e); //$NON-NLS-1$
      }
      catch(BINoPermissionException e)
      {
        throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10802", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    else throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10805", (Object []) null, "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * Return the first MDObject matching the given properties.
   * 
   * @return oracle.dss.metadataManager.common.MDObject
   * @param pBag PropertyBag
   */
  public MDObject    getMDObject(PropertyBag pBag) throws MetadataManagerException
  {
    try
    {
      Attributes attrs = this.propertyBagToAttributes(pBag);
      
      SearchControls ctrls = new BISearchControls();
      // One match is enough. The search spans the whole store from the initial context, not a
      // single folder.
      ctrls.setCountLimit(1L);
      ctrls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      
      // Add the path name to the search controls
      this.appendObjFullPathToControls(ctrls);
      
      Enumeration existing = m_context.search("", attrs, ctrls); //$NON-NLS-1$
      MDObject[] result = this.createMDObjects(existing);
      
      // No match gives null rather than an exception.
      if(result == null || result.length == 0) return null;
      
      return result[0];
    }
    catch(BINoPermissionException e)
    {
      throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BIInvalidAttributesException e)
    {
      throw new InvalidPropertyException("N/A", "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
    catch(NamingException e)
    {
      throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10804", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }
  
  /**
   * Return the children in a content bag.
   *
   * @return oracle.dss.metadataManager.common.MDContentBag
   * @param object oracle.dss.metadataManager.common.MDObject
   */
  public MDContentBag getChildren(MDObject object) throws MetadataManagerException
  {
    MDContentBag contents = new MDContentBag();
    
    // Non-folders, and folders whose context cannot be found, both yield an empty bag rather than
    // an error.
    if(!(object instanceof MDFolder))
      return contents; // return empty set if it is not an MDFolder
    
    MDObject[] objects = getChildren((MDFolder) object, null);
    
    if(objects != null)
    {
      for(int i=0; i< objects.length; i++)
      {
        MDObject cobject = objects[i];
        contents.setContentItem(cobject, cobject.getObjectType());
      }
     }
    
    return contents;
  }
  
  /**
   * Returns null, not an empty array, when the folder has no context.
   */
  private MDObject[] getChildren(MDFolder parent, PropertyBag pBag) throws MetadataManagerException
  {
    MDFolder pObject = parent;
    DirContext context = this.getPersistenceManager(pObject);
    MDObject[] children = null;
    if(context != null)
    {
      try
      {
        Attributes attrs = this.propertyBagToAttributes(pBag);
        // Under DirContext, null or empty matching attributes return every object in this one
        // context, and a null attribute list returns all attributes.
        Enumeration existing = context.search("", attrs, null); //$NON-NLS-1$
        // Children already indexed under parent are reused by name instead of being created again.
        children = this.createMDObjects(existing, parent);

      }
      catch(BINoPermissionException e)
      {
        throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
      }
      catch(BIInvalidAttributesException e)
      {
        throw new InvalidPropertyException("N/A", "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10801", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    return children;
  }

  /**
   * Refreshing is not supported by the Persistence driver.
   * 
   * @return always null
   * @param object oracle.dss.metadataManager.common.MDObject
   * @param refreshMode int
   */
  public MDObject    refresh(MDObject object, int refreshMode)
                                                            throws MetadataManagerException
  {
  	// PERSISTENCE driver does not support back-end cache and does not do any
  	// complex detach/commit operation, thus no job can be returned, just return null
  	return null;
  }

  /**
   * Creates a copy of the MDObject and places it in the provided MDFolder. 
   * @return int
   * @param object oracle.dss.metadataManager.common.MDObject
   * @param target oracle.dss.metadataManager.common.MDObject
   * @param pBag Not used
   */
  public int copy(MDObject object, MDObject target, PropertyBag pBag)
                                                throws MetadataManagerException
  {
    String name = object.getName();
    try
    {
      MDFolder old = (MDFolder) object.getParent();
      
      if(target instanceof MDFolder)
      {
        PersistenceManager source = this.getPersistenceManager(old);
        PersistenceManager dest = this.getPersistenceManager((MDFolder) target);
        // pBag is ignored. Only the store changes; no child is added to the in-memory target here.
        source.copy(name, dest, null, 0);
      }
      else throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10805", (Object []) null, this.getLocale(), "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
      
      return 1;
    }
    catch(BINameAlreadyBoundException e)
    {
      throw new NameClashException(name, "PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BINameNotFoundException e)
    {
      throw new NameNotBoundException(name, "PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BINoPermissionException e)
    {
      throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(NamingException e)
    {
      throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10806", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  /**
   * Move an Object into target folder.
   *
   * @return int
   * @param object oracle.dss.metadataManager.common.MDObject
   */
  public int move(MDObject object, MDObject target, PropertyBag pBag)
                                                throws MetadataManagerException
  {
    String name = object.getName();
    try
    {
      MDFolder old = (MDFolder) object.getParent();
      
      if(target instanceof MDFolder)
      {
        PersistenceManager source = this.getPersistenceManager(old);
        PersistenceManager dest = this.getPersistenceManager((MDFolder) target);
        // Only the store changes; the in-memory object keeps its old parent here.
        source.move(name, dest);
      }
      else throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10805", (Object []) null, this.getLocale(), "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
      
      return 1;
    }
    catch(BINameAlreadyBoundException e)
    {
      throw new NameClashException(name, "PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BINameNotFoundException e)
    {
      throw new NameNotBoundException(name, "PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(BINoPermissionException e)
    {
      throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
    }
    catch(NamingException e)
    {
      throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10807", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  /**
   * Search retrieves metadata objects based on specified search
   * criteria and search control parameters.
   * 
   * @return Vector
   * @param object MDObject
   * @param pBag PropertyBag
   * @param ctrls SearchControls
   */
  public Vector      search(MDObject object, PropertyBag pBag, BISearchControls ctrls)
                                                throws MetadataManagerException
  {
    // A non-folder yields null rather than an empty Vector.
    if(!(object instanceof MDFolder))
      return null;
    
    // convert to name=value pairs
    Attributes attrs = this.propertyBagToAttributes(pBag);
    
    Enumeration result = null;
    MDFolder mFolder = (MDFolder) object;
    
    BIContext context = this.getPersistenceManager(mFolder);
    if(context != null)
    {
      try
      {
        // Add the path name to the search controls
        this.appendObjFullPathToControls(ctrls);
        
        // ctrls must not be null; it has already been changed in place above.
        result = context.search("", attrs, ctrls); //$NON-NLS-1$
        // Results are matched to in-memory objects by full path, so objects from any folder in
        // scope keep their own parents.
        MDObject[] children = this.createMDObjects(result);
        
        Vector all = new Vector(children.length, children.length);
        for (int i=0; i < children.length; i++)
          all.addElement(children[i]);
        
        return all;
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10804", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    else
      throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10804", new Object[] {""}, "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  /**
   * Add privilege entries to the ACL of the given folder.
   *
   * @return boolean
   * @param object oracle.dss.metadataManager.common.MDObject
   * @param entries java.util.Vector
   * @param setDefault boolean
   */
  public boolean addEntries(MDObject object, java.util.Vector entries, boolean setDefault)
                                                            throws MetadataManagerException
  {
    // ACLs are reached only through folder contexts; any other object raises 10805. The same rule
    // holds for the ACL methods below.
    if(object instanceof MDFolder)
    {
      try
      {
        PersistenceManager context = this.getPersistenceManager((MDFolder) object);
        context.getAcl().addEntries(entries, setDefault);
        return true;
      }
      catch(BINoPermissionException e)
      {
        throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
      }
      catch(BIOperationNotSupportedException e)
      {
        throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10808", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    else throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10805", (Object []) null, this.getLocale(), "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Remove a set of privilege entries.
   * If removeDefault is true, remove the default privileges associated with the object. 
	 * If there are some individual entries, these entries are also removed.
	 * If removeDefault is false, only remove individual entries from the object.
   *
   * @return boolean
   * @param object oracle.dss.metadataManager.common.MDObject
   * @param bodies java.util.Vector
   * @param removeDefault boolean 
   */
  public boolean removeEntries(MDObject object, java.util.Vector bodies, boolean removeDefault)
                                                            throws MetadataManagerException
  {
    if(object instanceof MDFolder)
    {
      try
      {
        PersistenceManager context = this.getPersistenceManager((MDFolder) object);
        context.getAcl().removeEntries(bodies, removeDefault);
        return true;
      }
      catch(BINoPermissionException e)
      {
        throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
      }
      catch(BIOperationNotSupportedException e)
      {
        throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10809", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    else throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10805", (Object []) null, this.getLocale(), "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * Return the entries in the privilege object.<br>
   *
   * @param object oracle.dss.metadataManager.common.MDObject which must be a folder
   * @return java.util.Vector of BIPrivilegeEntry
   */
  public java.util.Vector entries(MDObject object)
                                                            throws MetadataManagerException
  {
    if(object instanceof MDFolder)
    {
      try
      {
        PersistenceManager context = this.getPersistenceManager((MDFolder) object);
        return context.getAcl().entries();
      }
      catch(BINoPermissionException e)
      {
        throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
      }
      catch(BIOperationNotSupportedException e)
      {
        throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10810", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    else throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10805", (Object []) null, this.getLocale(), "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * Return all users which has entry in the privilege object.<br>
   *
   * @param object oracle.dss.metadataManager.common.MDObject which must be a folder
   * @return java.util.Vector of principal
   */
  public java.util.Vector getAllUsers(MDObject object)
                                                            throws MetadataManagerException
  {
    if(object instanceof MDFolder)
    {
      try
      {
        PersistenceManager context = this.getPersistenceManager((MDFolder) object);
        return context.getAcl().getAllUsers();
      }
      catch(BINoPermissionException e)
      {
        throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
      }
      catch(BIOperationNotSupportedException e)
      {
        throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10811", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    else throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10805", (Object []) null, this.getLocale(), "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * Retrieve existing privilege object for the private metadata object.
   *
   * @return oracle.dss.bicontext.Privilege
   * @param object oracle.dss.metadataManager.common.MDObject
   */
  public Privilege      getPrivilege(MDObject object)
                       throws MetadataManagerException
  {
    if(object instanceof MDFolder)
    {
      try
      {
        PersistenceManager context = this.getPersistenceManager((MDFolder) object);
        return context.getAcl().getPrivilege();
      }
      catch(BINoPermissionException e)
      {
        throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
      }
      catch(BIOperationNotSupportedException e)
      {
        throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10811", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    else throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10805", (Object []) null, this.getLocale(), "PERSISTENCE"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * Removes the persistent objects corresponding to the metadata Object.
   *
   * @return int
   * @param object MDObject
   */
  public int removeUserObject(MDObject object)
                    throws MetadataManagerException
  {
    return this.removeMDObject(object);
  }
  
  /**
   * Stores uObject as the "Persistence Object" user object, then writes it through setMDObject.
   * The property bag is empty, so this call supplies no attribute values.
   */
  public int setUserObject(MDObject object, UserObject uObject)
    throws MetadataManagerException 
  {
    object.addUserObject("Persistence Object", uObject); //$NON-NLS-1$

    MDObject cachedObject = this.setMDObject(object, new PropertyBag());

    // A failed write arrives as an exception; the result is 1 whenever setMDObject returns.
    if(cachedObject == null)
      return 0;
    else
      return 1;
  }
  
  /**
   * Looks up object's binding in its parent folder's context. A StateAgent is expanded into
   * dependents and, for type "Persistence Object", into an instance built by the factory. Returns
   * null when there is no parent folder, no context or no binding.
   */
  public UserObject getUserObject(MDObject object, String type, Hashtable hash)
    throws MetadataManagerException 
  {
    Object o = null;
    
    MDObject pObject = null;
    
    // get an existing parent
    try
    {
      // An object with no reachable parent yields null rather than an error.
      pObject = object.getParent();
    }
    catch(MetadataManagerException e)
    {
    }
    
    if(pObject != null && pObject instanceof MDFolder)
    {
      try
      {
        PersistenceManager context = this.getPersistenceManager((MDFolder) pObject);
        if(context == null) return null; // could not find PersistenceManager!!!
        
        o = context.lookup(object.getName(), null, hash);
        
        // Only StateAgents are expanded; any other bound object is wrapped as it is.
        if (o instanceof StateAgent) //  merge properties into base MDObject
        {
          StateAgent agent = (StateAgent) o;
          
          // now handle OLAP API Aggregates!
          loadOLAPIAggregates(agent.getPersistableAttributes().getCompSubType3(), object);
          
          // create the MDObjects for the children of the state agent
          StateAggregate[] sA = agent.getAggregates();
          
          // Dependents are wired onto object before the instance is built, so they remain even if
          // the factory call below throws.
          if (sA != null && sA.length > 0)
          {
            for (int i=0; i<sA.length; i++)
              createMDObjectsForStateAggregates(object, sA[i]);
          }
          
          try
          {
            // Use JNDI ObjectFactory to create in-memory object instance
            // should pass in agent for the type 'Persistence Object'!!
            if ("Persistence Object".equals(type)) //$NON-NLS-1$
            {
              // The agent is handed to the factory together with the environment read in
              // setConnectionDriver.
              o = m_factory.getObjectInstance(agent, m_env);
            }
            else o = agent; // returning agent for any 'type' other than 'Persistence Object'
            
            // If the factory returns null, the agent itself is returned, the same as for any type
            // other than "Persistence Object".
            if(o == null) o = agent;
            // set the state agent on any created Persistable Objects!
            else if(o instanceof Persistable)
            {
              // need to set XML String back into object and attributes
              ((Persistable) o).setXMLAsString(agent.getXMLStream());
              ((Persistable) o).setPersistableAttributes(agent.getPersistableAttributes());
            }
          }
          catch (Exception e)
          {
            m_errorHandler.error(e, this.getClass().getName(), "getUserObject"); //$NON-NLS-1$
            // Any failure in the factory or in the copy is logged, then rethrown as 10811 using
            // this driver's locale.
            throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10811", new Object [] {e.getLocalizedMessage()}, this.getLocale(), "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
          }
          
        }
        
      }
      catch (BINoPermissionException e)
      {
         throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
      }
      catch (BINameNotFoundException e)
      {
        // object not bound, no UserObject is returned
      }
      catch(NamingException e)
      {
        throw new MetadataManagerException(PersistenceMetadataDriverBundleClass, "10811", new Object[] {e.getLocalizedMessage()}, "PERSISTENCE", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    
    // A null o here means no binding, no parent folder, or no context.
    if(o != null) return new UserObject(o, "PERSISTENCE"); //$NON-NLS-1$
    return null;
  }

  /**
   * Remove the in memory related objects of the given object.
   * For an MDFolder the mapping to its context is dropped.
   * 
   * @return int, always 1
   * @param object oracle.dss.metadataManager.common.MDObject
   */
  public int free(MDObject object)
  {
    // in order to free the object, we simply need to free the 
    // tunnel to context
    if(object instanceof MDFolder)
    {
      // Only folders hold an entry in the table. The runtime ID stays set on the folder and is not
      // "-1", so afterwards getPersistenceObject returns null for it instead of retrying by path.
      String runtime = object.getPersistenceRuntimeID(); 
      if(runtime != null) 
        m_contextTable.remove(runtime);
    }
    return 1;
  }

  // //////////////////////////////////////////////////////////////////////
  //
  // Methods that are not supported or are deprecated
  //
  // ///////////////////////////////////////////////////////////////////////


  /**
   * Returns the connection driver at the specified index.
   * @return oracle.dss.connection.server.drivers.ConnectionDriver
   * @param index The index.
   */
  public ConnectionDriver getConnectionDriver(int index)
  {
    // There is only one connection driver, so index is ignored.
    return this.m_driver;
  }
  
    /**
     * Return the driver type.
     * 
     * @return java.lang.String
     */
    public String getDriverType()
    {
      return "PERSISTENCE"; //$NON-NLS-1$
    }

  /**
   * Return true if the driver is attached.
   * @return boolean
   */
  public boolean     isAttached()
  {
    return isAttached(null);
  }

  /**
   * Attaches the metadata driver.
   * After the attach operation is completed, the system is ready
   * to complete operations against the metadata driver.
   * @return int
   */
  public int         attach()
  {
    return 1;
  }

  /**
   * Attaches the metadata driver.
   * After the attach operation is completed, the system is ready
   * to complete operations against the metadata driver.
   */
  public PropertyBag attach(PropertyBag pBag)
  {
    // Attach status 1 means a root exists and 2 means it does not.
    if (m_root != null)
    {
      pBag.setIntPropertyValue("Attach Status", 1, 1); //$NON-NLS-1$
      m_errorHandler.trace("-MetadataManagerBean-PersistenceDriver: Successfully Attached:", this.getClass().getName(), "setConnectionDriver");
    }
    else
    {
      pBag.setIntPropertyValue("Attach Status", 2, 1); //$NON-NLS-1$
      m_errorHandler.trace("-MetadataManagerBean-PersistenceDriver: Attach Failed:", this.getClass().getName(), "setConnectionDriver");
    }
    return pBag;
  }

  /**
   * Detaches the metadata driver.
   * @return int
   */
  public int         detach()
  {
    return 1;
  }

  /**
   * Detaches the metadata driver.
   */
  public PropertyBag detach(PropertyBag pBag)
  {
    // m_root is not cleared, so isAttached keeps its earlier answer after a detach.
    pBag.setIntPropertyValue("Attach Status", 2, 1); //$NON-NLS-1$
    return pBag;
  }

  /**
   * Returns true if the driver is attached.
   * @return boolean
   * @param pBag, the property bag for override purposes; if the parameter is null, call with isAttached().
   */
  public boolean     isAttached(PropertyBag pBag)
  {
    if(this.m_root == null)
      return false;

    return true;
  }

  /**
   * Return the database class.
   * @return int
   * @param value java.lang.String
   */
  public int         getDatabaseString(String value)
  {
    return 1;
  }

  /**
   * Not supported by the Persistence driver.
   * 
   * @return java.lang.Object
   * @param pBag PropertyBag
   */
  public java.lang.Object getDriverSpecificObject(PropertyBag pBag, java.lang.Object key)
                throws MetadataManagerException
  {
    throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
  }

  /**
   * Sets the driver specific object in the appropriate driver.
   * Only an ErrorHandler is supported.
   * @return int
   * @param driverObject java.lang.Object
   * @param pBag PropertyBag
   */
  public int         setDriverSpecificObject(Object driverObject, PropertyBag pBag)
                throws MetadataManagerException
  {
    // see if driverObject is of type ErrorHandler
    if(pBag != null && pBag.getStrPropertyValue("ErrorHandler") != null) //$NON-NLS-1$
    {
      // The ErrorHandler property only selects this branch. driverObject itself must be an
      // ErrorHandler, or the cast fails.
      this.m_errorHandler = (oracle.dss.util.ErrorHandler) driverObject;
      return 1;
    }
    else
    throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
  }

  /**
   * Not supported by the Persistence driver.
   * @return int
   * @param pBag PropertyBag
   */
  public int         removeDriverSpecificObjects(PropertyBag pBag)
            throws MetadataManagerException
  {
    throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
  }

  /**
   * Not supported by the Persistence driver.
   * @param source MDObject 
   * @param target MDObject 
   * @param relationship - one of the relationship (attach, association)
   * @return int - value of success or failure
   */
  public int         setRelatedMDObject(MDObject source, MDObject target, String relationship)
                                         throws MetadataManagerException
  {
    throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
  }

  /**
   * Not supported by the Persistence driver.
   * @return int - value of success or failure
   * @param source MDObject 
   * @param target MDObject 
   * @param relationship one of the relationship (attach, association)
   */
  public int         removeRelatedMDObject(MDObject source, MDObject target, String relationship)
                                                throws MetadataManagerException
  {
    throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
  }

  /**
   * Not supported by the Persistence driver.
   * @return oracle.dss.metadataManager.common.MDContentBag
   * @param object oracle.dss.metadataManager.common.MDObject
   */
  public MDContentBag getRelatives(MDObject object)
                                     throws MetadataManagerException
  {
    throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
  }

  /**
   * Not supported by the Persistence driver.
   * @return oracle.dss.metadataManager.common.MDObject[]
   * @param object oracle.dss.metadataManager.common.MDObject
   * @param relation, one of attach or aggregate
   */
  public MDObject[] getRelatives(MDObject object, String relation)
                                     throws MetadataManagerException
  {
    throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
  }

  /**
   * Not supported by the Persistence driver.
   * @return oracle.dss.metadataManager.common.MDObject[]
   * @param object oracle.dss.metadataManager.common.MDObject
   * @param pBag oracle.dss.metadataUtil.PropertyBag
   */
  public MDObject[] getRelatives(MDObject object, PropertyBag pBag)
                                     throws MetadataManagerException
  {
    throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
  }

  /**
   * Sets the supported locale.
   * @param locale The value.
   */
  public void        setLocale(Locale locale)
  {
    if (locale != null)
      this.m_locale = locale;
  }

  /**
   * Returns the supported locale.
   * @return java.util.Locale
   */
  public Locale      getLocale()
  {
    return this.m_locale;
  }

  /**
   * Return the persistence object for the given MDObject.
   * If it is not registered yet, look it up by path and register it in the hashtable.
   */
  private Object getPersistenceObject(MDObject dObject)
  {
    Object persistenceObj = null;
    
    String roid = dObject.getPersistenceRuntimeID();
    m_errorHandler.trace("name: " + dObject.getName() + " roid: " + roid, this.getClass().getName(), "getPersistenceObject"); //$NON-NLS-1$ //$NON-NLS-3$

    // Null and "-1" both mean no runtime ID has been issued. Any other value is looked up in
    // m_contextTable only, with no fallback to the path. An ID dropped by free or by
    // setConnectionDriver therefore yields null.
    if (roid != null && !roid.equals("-1")) //$NON-NLS-1$
    {
      Object obj = m_contextTable.get(roid);
      if(obj instanceof PersistenceManager)
        persistenceObj = obj;
      else if(obj instanceof BISearchResult) // if it is a search result, then get PersistenceManager from it!
        persistenceObj = ((BISearchResult) obj).getObject();
    }
    else
    {
      m_errorHandler.trace("Cannot find runtime ID!", this.getClass().getName(), "getPersistenceObject");
      m_errorHandler.trace("Attempt to do lookup using full path", this.getClass().getName(), "getPersistenceObject");
      String name = null;
      try
      {
        name = dObject.getPath();
        if (name != null)
        {
          // The path is resolved relative to m_context, the initial context.
          persistenceObj = m_context.lookup(name);
          // Only a PersistenceManager is registered here. Any other bound object is returned
          // unregistered, and getPersistenceManager then treats it as no context.
          if(persistenceObj != null && persistenceObj instanceof PersistenceManager)
          {
            m_errorHandler.trace("Lookup is successful", this.getClass().getName(), "getPersistenceObject"); 
            long id = m_gen.getNext();
            dObject.setPersistenceRuntimeID(Long.toString(id));
            m_contextTable.put(Long.toString(id), persistenceObj);
          }
        }
        else
          m_errorHandler.trace("No path name found!", this.getClass().getName(), "getPersistenceObject"); //$NON-NLS-1$
      }
      catch(NamingException e)
      {
        // lookup using full path is not working!
        m_errorHandler.trace("Cannot find object using path, message: " + e.getMessage(), this.getClass().getName(), "getPersistenceObject"); //$NON-NLS-1$ //$NON-NLS-3$
        // A failed path lookup reaches callers as null, not as an exception.
        persistenceObj = null;
      }
    }
    
    return persistenceObj;
  }

  /**
   * Return the persistence context from the given MDFolder.
   * If the object does not found yet, find it and register it in persistence hashtable.
   */
  private PersistenceManager getPersistenceManager(MDFolder folder) throws MetadataManagerException
  {
    // Check for pointer to driver root (be sure that cast is on initial context starting point)!
    if(folder instanceof MDRoot)
      return m_context;
    
    // Check for pointer to driver root (can only do this if type of MDFolder is being used)!
    if(folder instanceof MDFolder && folder.getSubObjectType() != null && folder.getSubObjectType().equals("Driver Root"))//$NON-NLS-1$
      return m_context;
    
    // Any other folder is resolved through its runtime ID or its path. Null is returned when
    // neither yields a PersistenceManager.
    try
    {
      Object persistenceManagerObj = this.getPersistenceObject(folder);
      if(persistenceManagerObj instanceof PersistenceManager)
        return (PersistenceManager) persistenceManagerObj;
      else return null;
    }
    catch(PersistenceManagerRuntimeException e)// cannot get persistence context under read only mode
    {
      throw new InsufficientPrivilegeException("PERSISTENCE", e); //$NON-NLS-1$
    }
  }
  
  /**
   * Copies stored attributes onto mdObject, then rebuilds its path from its parent. A
   * NamingException is logged and ends the copy before the path is set.
   */
  private void populateMDObject(MDObject mdObject, Attributes rAttrs)
  {
    try
    {
      Enumeration ids = rAttrs.getIDs();
      while(ids.hasMoreElements())
      {
        String key = (String) ids.nextElement();
        
        Object value = null;
        // Attribute.get() gives only the first value of a multi-valued attribute.
        if(rAttrs.get(key) != null)
          value = rAttrs.get(key).get();
        
        // set values to MDObject based on key
        // Since MDCalculation is currently going to be used as MDObject of
        // type MDEntity, there is no MDCalculation object produced
        // therefore, we need to access the Attribute of 'object_type' that is
        // marked with the value "Calculation".  We need to set the SubObjectType
        // of the MDObject in this case.
        
        boolean isCalculation = false;
        if(key != null && value != null)
        {
          // An object_type of "Calculation" sets the subtype instead of a property. Every other
          // object_type is stored as a string property.
          isCalculation = key.equals("object_type") && value.equals("Calculation");//$NON-NLS-1$ //$NON-NLS-2$
        }

        if(isCalculation)
        {
          mdObject.setSubObjectType("Calculation");//$NON-NLS-1$
        }
        else
        {
          if(value != null)
          {
            // set objects based on key name
            if(key.equals("time_date_created") || //$NON-NLS-1$
               key.equals("time_date_modified") || //$NON-NLS-1$
               key.equals("user_visible")) //$NON-NLS-1$
            {
              // Timestamps and user_visible keep their stored types, and every other attribute is
              // stored as its toString text. Null values are skipped.
              mdObject.setObjPropertyValue(key, value, 16);
            }
            else // set remaining values based on strings
              mdObject.setStrPropertyValue(key, value.toString(), 16);
          }
        }
      }
      
      // set the full path name
      MDObject parent = null;
      try
      {
        parent = mdObject.getParent();
      }
      catch(MetadataManagerException e)
      {
        // ignore parent exception (i.e. object is not attached!)
      }
      // An unattached object keeps its existing path. Example: parent path "a/b" and name "c" give
      // "a/b/c".
      if(parent != null)
        mdObject.setPath(parent.getPath() + '/' + mdObject.getName());
      
    }
    catch(NamingException e)
    {
      m_errorHandler.error(e, this.getClass().getName(), "populateMDObject"); //$NON-NLS-1$
    }
  }
  
  /**
   * Copies only 13 known keys; anything else in pBag, including object_id, is dropped. A null pBag
   * gives null. A bag with none of the keys gives empty Attributes, which matches every object in
   * a DirContext search.
   */
  private Attributes propertyBagToAttributes(PropertyBag pBag)
  {
    if (pBag != null)
    {
      Attributes attrs = new BasicAttributes();
      
      // map pBag properties to javax.naming.directory.Attributes
      String object_type = pBag.getStrPropertyValue("object_type"); //$NON-NLS-1$
      if(object_type != null)
        attrs.put("object_type", object_type); //$NON-NLS-1$
      
      String object_name = pBag.getStrPropertyValue("object_name"); //$NON-NLS-1$
      if(object_name != null)
        attrs.put("object_name", object_name); //$NON-NLS-1$
      
      String title = pBag.getStrPropertyValue("title"); //$NON-NLS-1$
      if(title != null)
        attrs.put("title", title); //$NON-NLS-1$
      
      String description = pBag.getStrPropertyValue("description"); //$NON-NLS-1$
      if(description != null)
        attrs.put("description", description); //$NON-NLS-1$
      
      String keywords = pBag.getStrPropertyValue("keywords"); //$NON-NLS-1$
      if(keywords != null)
        attrs.put("keywords", keywords); //$NON-NLS-1$
      
      String database = pBag.getStrPropertyValue("database"); //$NON-NLS-1$
      if(database != null)
        attrs.put("database", database); //$NON-NLS-1$
      
      String application = pBag.getStrPropertyValue("application"); //$NON-NLS-1$
      if(application != null)
        attrs.put("application", application); //$NON-NLS-1$
      
      String application_subtype1 = pBag.getStrPropertyValue("application_subtype1"); //$NON-NLS-1$
      if(application_subtype1 != null)
        attrs.put("application_subtype1", application_subtype1); //$NON-NLS-1$
      
      Object time_date_created = pBag.getObjPropertyValue("time_date_created"); //$NON-NLS-1$
      if(time_date_created != null)
        attrs.put("time_date_created", time_date_created); //$NON-NLS-1$
      
      Object time_date_modified = pBag.getObjPropertyValue("time_date_modified"); //$NON-NLS-1$
      if(time_date_modified != null)
        attrs.put("time_date_modified", time_date_modified); //$NON-NLS-1$
      
      String created_by = pBag.getStrPropertyValue("created_by"); //$NON-NLS-1$
      if(created_by != null)
        attrs.put("created_by", created_by); //$NON-NLS-1$
      
      String modified_by = pBag.getStrPropertyValue("modified_by"); //$NON-NLS-1$
      if(modified_by != null)
        attrs.put("modified_by", modified_by); //$NON-NLS-1$
      
      Object user_visible = pBag.getObjPropertyValue("user_visible"); //$NON-NLS-1$
      if(user_visible != null)
        attrs.put("user_visible", user_visible); //$NON-NLS-1$
      
      return attrs;
    }
    return null;
  }
  
  /**
   * Refreshes an object that is already in memory from stored attributes. Unlike createMDObject,
   * it leaves the name, object ID, object_id property and children status as they are.
   */
  private void mergeMDObjectProps(MDObject mdObject, PersistableAttributes pAttrs)
  {
    String obj_type = pAttrs.getObjectType();
    ObjectFactory factory = m_factory;
    if(mdObject != null)
    {
      if(factory != null)
       mdObject.setClassName(factory.getObjectInstanceClassName(obj_type));
      if(mdObject.getClassName() == null) mdObject.setClassName(""); //$NON-NLS-1$
      // Since MDCalculation is currently going to be used as MDObject of
      // type MDEntity, there is no MDCalculation object produced
      // therefore, we need to provide an object_type of 'Measure' when
      // we have a StateAgent with the object_type of 'Calculation'.
      // the SubObjectType for the MDObject will be of 'Calculation'
      // for filtering purposes.
      if(obj_type.equals("Calculation"))//$NON-NLS-1$
      {
        mdObject.setObjectType("Measure");//$NON-NLS-1$
        mdObject.setSubObjectType("Calculation");//$NON-NLS-1$
      }
      else
        mdObject.setObjectType(obj_type);
      mdObject.setDriverType("PERSISTENCE"); //$NON-NLS-1$
      mdObject.setDescription(pAttrs.getDescription());
      
      mdObject.setStrPropertyValue("title", pAttrs.getTitle(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("description", pAttrs.getDescription(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("keywords", pAttrs.getKeywords(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("database", pAttrs.getDatabase(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("application", pAttrs.getApplication(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("application_subtype1", pAttrs.getApplicationSubType(), 1); //$NON-NLS-1$
      mdObject.setObjPropertyValue("time_date_created", pAttrs.getTimeDateCreated(), 1); //$NON-NLS-1$
      mdObject.setObjPropertyValue("time_date_modified", pAttrs.getTimeDateModified(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("created_by", pAttrs.getCreatedBy(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("modified_by", pAttrs.getModifiedBy(), 1); //$NON-NLS-1$
      mdObject.setObjPropertyValue("user_visible", new Boolean(pAttrs.getUserVisible()), 1); //$NON-NLS-1$
    }
  }
  
  /**
   * Create a MDObject corresponding to its PersistableAttributes.
   * Do NOT setPath() in return MDObject!!!
   */
  private MDObject createMDObject(PersistableAttributes pAttrs)
  {
    MDObject mdObject = null;
    // obj_type must not be null, because every branch compares against it.
    String obj_type = pAttrs.getObjectType();
    ObjectFactory factory = m_factory;
    
    // instantiate MD Object from obj_type String
    if(obj_type.equals("Selection"))//$NON-NLS-1$
      mdObject = new MDSelection();
    // Since MDCalculation is currently going to be used as MDObject of
    // type MDEntity, there is no MDCalculation object produced
    // therefore, we need to provide an object_type of 'Measure' when
    // we have a StateAgent with the object_type of 'Calculation'.
    else if(obj_type.equals("Calculation"))//$NON-NLS-1$
      mdObject = new MDMeasure();
    else if(obj_type.equals("Folder"))//$NON-NLS-1$
    {
      // Capacity 10 with load factor 10 delays the first rehash until 100 entries.
      mdObject = new MDFolder(new java.util.Hashtable(10, 10.0f), m_errorHandler);
      // The empty subtype keeps this folder from matching the "Driver Root" test in
      // getPersistenceManager, which would send it to the initial context.
      mdObject.setSubObjectType(""); //$NON-NLS-1$
    }
    else
    {
      mdObject = new MDObject(); // create a generic MDObject
    }
    
    // set the CORE MDObject properties from the PAttributes
    if(mdObject != null)
    {
      // Each call gets a fresh ID, so two calls for the same stored object give two distinct
      // in-memory objects.
      mdObject.setObjectID(MetadataManagerImpl.generateID());
      mdObject.setName(pAttrs.getObjectName());
      // Without a factory the class name is not set here and is normalized to "" below.
      if(factory != null)
       mdObject.setClassName(factory.getObjectInstanceClassName(obj_type));
      mdObject.setChildrenStatus("PERSISTENCE", 2); //$NON-NLS-1$
      if(mdObject.getClassName() == null) mdObject.setClassName(""); //$NON-NLS-1$
      // Since MDCalculation is currently going to be used as MDObject of
      // type MDEntity, there is no MDCalculation object produced
      // therefore, we need to provide an object_type of 'Measure' when
      // we have a StateAgent with the object_type of 'Calculation'.
      // the SubObjectType for the MDObject will be of 'Calculation'
      // for filtering purposes.
      if(obj_type.equals("Calculation"))//$NON-NLS-1$
      {
        mdObject.setObjectType("Measure");//$NON-NLS-1$
        mdObject.setSubObjectType("Calculation");//$NON-NLS-1$
      }
      else
        mdObject.setObjectType(obj_type);
      mdObject.setDriverType("PERSISTENCE"); //$NON-NLS-1$
      mdObject.setDescription(pAttrs.getDescription());
      
      // object_id holds the store's OID, and getMDObjectUsingPersistenceOID searches on this same
      // key.
      mdObject.setStrPropertyValue("object_id", pAttrs.getOID(), 32); //$NON-NLS-1$
      
      mdObject.setStrPropertyValue("title", pAttrs.getTitle(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("description", pAttrs.getDescription(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("keywords", pAttrs.getKeywords(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("database", pAttrs.getDatabase(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("application", pAttrs.getApplication(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("application_subtype1", pAttrs.getApplicationSubType(), 1); //$NON-NLS-1$
      mdObject.setObjPropertyValue("time_date_created", pAttrs.getTimeDateCreated(), 1); //$NON-NLS-1$
      mdObject.setObjPropertyValue("time_date_modified", pAttrs.getTimeDateModified(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("created_by", pAttrs.getCreatedBy(), 1); //$NON-NLS-1$
      mdObject.setStrPropertyValue("modified_by", pAttrs.getModifiedBy(), 1); //$NON-NLS-1$
      mdObject.setObjPropertyValue("user_visible", new Boolean(pAttrs.getUserVisible()), 1); //$NON-NLS-1$
    }
    
    return mdObject;
  }
  
  /**
   * Builds MDObjects for one folder's search results. Results that are not
   * PersistenceSearchResultImpl are skipped, and a folder whose result type is not "Folder" is
   * dropped.
   */
  private MDObject[] createMDObjects(Enumeration result, MDFolder parent)
  {
    Vector outBags = new Vector(10);
    
    while(result.hasMoreElements())
    {
      Object o = result.nextElement();
      if(o instanceof PersistenceSearchResultImpl)
      {
        PersistenceSearchResultImpl sResult = (PersistenceSearchResultImpl) o;
        Attributes attrs = sResult.getAttributes();
        PersistableAttributes pAttrs = StateAgentImpl.attributesToPersistableAttributes(attrs);
        
        MDObject mdObj = null;
        
        // check MDFolder parent subobjects first (check for non-null!)
        MDObject[] subChildren = m_mm.getChildrenFromIndex(parent);
        if(subChildren != null)
        {
          for (int j=0; j<subChildren.length; j++)
          {
             MDObject sChild = subChildren[j];
             if(sChild.getName().equals(pAttrs.getObjectName()))
             {
                mdObj = sChild;
                m_errorHandler.trace("merging child: " + mdObj.getName(), this.getClass().getName(), "getChildren");
                this.mergeMDObjectProps(mdObj, pAttrs); // merge properties
                break;
             }
          }
        }       
        
        // return a newly created MDObject if one cannot be found!
        if(mdObj == null)
        {
          // Only newly created objects get their OLAP API aggregates loaded; reused objects keep
          // what they had.
          mdObj = createMDObject(pAttrs);
          mdObj.setParent(parent);
          
          // check for attached components
          loadOLAPIAggregates(pAttrs.getCompSubType3(), mdObj);
        }
        
        // Reused and new objects alike get their path rebuilt from parent.
        mdObj.setPath(parent.getPath() + '/' + mdObj.getName());
        
        if(mdObj instanceof MDFolder)
        {
          if(sResult.getObjectType().equals("Folder"))//$NON-NLS-1$
          {
            // The search result itself is stored, not the context; getPersistenceObject unwraps it
            // when used. Each listing issues a new ID, replacing any ID the folder held before.
            long id = m_gen.getNext();
            m_contextTable.put(Long.toString(id), sResult);
            mdObj.setPersistenceRuntimeID(Long.toString(id));
          }
          else
          {
            // Folder search result does not contain PersistenceManager
            m_errorHandler.log("Folder search result does not contain PersistenceManager", this.getClass().getName(), "createMDObjects"); //$NON-NLS-1$ //$NON-NLS-2$
            mdObj = null;
          }
        }
        if(mdObj != null) outBags.addElement(mdObj);
      }
    }
    
    MDObject[] mdObjects = new MDObject[outBags.size()];
    outBags.copyInto(mdObjects);

    return mdObjects;
  }

  /**
   * Variant for searches that may span folders. Objects are matched in the cache by full path, and
   * missing ones are built together with their folder chain.
   */
  private MDObject[] createMDObjects(Enumeration result)
  {
    Vector outBags = new Vector(10);
    
    while(result.hasMoreElements())
    {
      Object o = result.nextElement();
      if(o instanceof PersistenceSearchResultImpl)
      {
        PersistenceSearchResultImpl sResult = (PersistenceSearchResultImpl) o;
        Attributes attrs = sResult.getAttributes();
        PersistableAttributes pAttrs = StateAgentImpl.attributesToPersistableAttributes(attrs);
        
        // Check cache using the full path name
        MDObject mdObj = findOrCreateMDObjectByPath(pAttrs.getObjectFullPathName(), pAttrs);
        
        // set up re-mapping for MDFolder objects
        if(mdObj instanceof MDFolder)
        {
          
          // retain mapping from MDFolder to corresponding context
          if(sResult.getObjectType().equals("Folder"))//$NON-NLS-1$
          {
            long id = m_gen.getNext();
            m_contextTable.put(Long.toString(id), sResult);
            mdObj.setPersistenceRuntimeID(Long.toString(id));
          }
          else
          {
            // Folder search result does not contain PersistenceManager
            m_errorHandler.log("Folder search result does not contain PersistenceManager", this.getClass().getName(), "createMDObjects"); //$NON-NLS-1$ //$NON-NLS-2$
            mdObj = null;
          }
        }
        if(mdObj != null) outBags.addElement(mdObj);
      }
    }
    
    MDObject[] mdObjects = new MDObject[outBags.size()];
    outBags.copyInto(mdObjects);

    return mdObjects;
  }

  /**
   * The object cached under the full path name, or else a new in-memory object built from the path
   * and pa, which is put into the cache.
   */
  private MDObject findOrCreateMDObjectByPath(String name, PersistableAttributes pa)
  {
    MDObject mdObj = null;
    try
    {
      if (name != null)
        mdObj = m_mm.getMDObjectByPath(name);
    }
    catch (MetadataManagerException e)
    {
      // ignore exception if object is not in cache
    }
    
    // return a newly created MDObject if one cannot be found!
    if(mdObj == null)
    {
      mdObj = createMDObjectUsingPath(name, pa);   
      
      // initially set this object in the cache, to take care of the case of calculation 
      // that refers to dimensions with the same name! 
      try
      {
      m_mm.setMDObjectInCache(mdObj);

      }catch (MetadataManagerException e){}
    }   
    return mdObj;
  }
  
  /**
   * Recursively turns an aggregate tree into dependents of mdParent. Each aggregate's info value
   * is passed to setDependent.
   */
  private void createMDObjectsForStateAggregates(MDObject mdParent, StateAggregate sAggregate)
  {
    // create an MDObject corresponding to sAggregate
    
    int aggregateInfo = sAggregate.getAggregateInfo();
    
    StateAgent childAgent = sAggregate.getChild();
    
    // With a full path, the object cached under that path is reused, or a new in-memory object is
    // built. Without a path, the object must already be known by its OID.
    String name = childAgent.getPersistableAttributes().getObjectFullPathName();
   
    // first, try with full path name to find MD Object without lookup
    if(name != null)
    {
      // the cached object, else a new in-memory object (i.e. could not find in memory!)
      MDObject mdObj = findOrCreateMDObjectByPath(name, childAgent.getPersistableAttributes());
       
      if(mdObj != null)
      {
        mdParent.setDependent(mdObj, aggregateInfo);
        // check for attached components
        loadOLAPIAggregates(childAgent.getPersistableAttributes().getCompSubType3(), mdObj);
      }
      
      // walk through childAgent's children
      StateAggregate[] sA = childAgent.getAggregates();
      
      for (int i=0; sA != null && i<sA.length; i++)
      {
        createMDObjectsForStateAggregates(mdObj, sA[i]);
      }
    }
    else
    {
    // second, try with OID
      String persistenceOID = childAgent.getPersistableAttributes().getOID();
      MDObject mdObj = null;
      // With no path and no OID, or an OID that resolves to nothing, this aggregate and everything
      // beneath it are skipped.
      if (persistenceOID != null)
      {
        mdObj = getMDObjectUsingPersistenceOID(persistenceOID);
      }
      
      if(mdObj != null)
      {
        mdParent.setDependent(mdObj, aggregateInfo);
        
        // check for attached components
        loadOLAPIAggregates(childAgent.getPersistableAttributes().getCompSubType3(), mdObj);
        
         // walk through childAgent's children
        StateAggregate[] sA = childAgent.getAggregates();
      
        for (int i=0; i<sA.length; i++)
        {
          createMDObjectsForStateAggregates(mdObj, sA[i]);
        }
      }
    }
  }
  
  /**
   * Loads the OLAP API Objects into the supplied persistable object
   */
  private void loadOLAPIAggregates(String olapi, MDObject mdObject)
  {
    String olap = olapi;
    
    // Only strings starting with "MDM!" are read, as comma-separated "id:position" tokens.
    // Example: "MDM!x:0,y:3" gives id "MDM!x" at position 0 and id "y" at position 3.
    if(olap != null && olap.startsWith("MDM!"))//$NON-NLS-1$
    {
      StringTokenizer st = new StringTokenizer(olap, ","); //$NON-NLS-1$
      
      while(st.hasMoreTokens())
      {
        String s = st.nextToken();
        
        int index = s.indexOf(':');
        // Tokens without ':' are ignored. The text after ':' must parse as an int, or a
        // NumberFormatException leaves this method.
        if(index != -1)
        {
          String id = s.substring(0, index);
          int pos = Integer.parseInt(s.substring(index+1, s.length()));

          m_errorHandler.trace("creating Aggregate: OLAPI ID = " + id, this.getClass().getName(), "loadOLAPIAggregates"); //$NON-NLS-1$ //$NON-NLS-3$
          m_errorHandler.trace("creating Aggregate: position = " + pos, this.getClass().getName(), "loadOLAPIAggregates"); //$NON-NLS-1$ //$NON-NLS-3$

          // look up the MDMeasure for the id
          MDMeasure dObj = null;
          try
          {
            dObj = m_mm.getMeasureByUniqueID(MMUtilities._extractID(id));
          }
          catch(MetadataManagerException e)
          {
          }
          
          // A measure that cannot be found is skipped without notice.
          if(dObj != null)
          {
            m_errorHandler.trace("creating Aggregate: setDependent object successful!", this.getClass().getName(), "loadOLAPIAggregates"); //$NON-NLS-1$ //$NON-NLS-3$
            mdObject.setDependent(dObj, pos);
          }
        }
      }
    }
  }
  
  private MDObject createMDObjectUsingPath(String name, PersistableAttributes pa)
  {
    StringTokenizer tSt = new StringTokenizer(name, "/"); //$NON-NLS-1$
    // walk through valid path name to root of in-memory metadata
    // based on current Root
    
    MDFolder mdRoot = ((MetadataManagerImpl) m_mm).getMDRoot();
    MDFolder mdFolder = createMDFoldersForPath(mdRoot, tSt);
    
    // create requested object using PersistableAttributes (pa)
    MDObject mdObj = createMDObject(pa);
    
    // set Path & Parent Folder
    mdObj.setPath(mdFolder.getPath() + '/' + mdObj.getName());
    mdObj.setParent(mdFolder);
    
    // This sets the parent link on the folder's side; setParent above sets it on the object's
    // side.
    mdFolder.setChild(mdObj, pa.getObjectType());

    return mdObj;
  }
  
  /**
   * Finds or creates the folder chain for every path segment except the last, which names the
   * object itself and is never created here. Example: for "a/b/c" with only "a" present, "a" is
   * reused, "b" is created under it, and "b" is returned. The path must hold at least one segment.
   */
  private MDFolder createMDFoldersForPath(MDFolder parent, StringTokenizer tSt)
  {
    // determine if further children are required
    // (the current MDObject is not the end node of the tree)
    if (tSt.countTokens() == 1)
      return parent;
    
    // attempt to locate MDFolder with specified path at this node
    boolean found = false;
    String nextName = tSt.nextToken();
    MDFolder nextFolder = null;
    
    MDFolder [] children = null;
    try
    {
      children = parent.getFolders();
    }catch(MetadataManagerException e){}
    
    if (children == null) children = new MDFolder[0];

    for (int i=0; i<children.length; i++)
    {
      MDFolder folder = children[i];
      if (folder.getName().equals(nextName))
      {
        nextFolder = folder;
        found = true;
        break;
      }
    }
    
    if (found)
      return createMDFoldersForPath(nextFolder, tSt);
    else
    {
      MDFolder temp = parent;
      String iName = nextName;
      
      // Nothing from here on exists in memory, so a folder is made for each remaining segment
      // except the last. For "a/b/c" with no "a", this loop runs twice, creating "a" and then "b"
      // under it.
      while (tSt.hasMoreTokens() && tSt.countTokens() > 0)
      {
        MDFolder iFolder = new MDFolder(m_mm, iName, temp, new java.util.Hashtable(10, 10.0f), m_errorHandler);
        // Folders directly under the in-memory root get the bare name as their path ("a"). Deeper
        // folders get the parent path plus '/' ("a/b").
        if(temp instanceof MDRoot)
          iFolder.setPath(iName);
        else
          iFolder.setPath(temp.getPath() + '/' + iName);
        temp.setChild(iFolder, "Folder"); //$NON-NLS-1$
        
        //set the new Folder in cache, but do NOT use setIsCached(), thus we will be able to remove it
        //in case we do not stuff contains on it. 
        try
        {
          m_mm.setMDObjectInCache(iFolder);
        }catch (MetadataManagerException e){}
        
        // reset parent as iFolder, reset name from tSt
        iName = (String) tSt.nextToken();
        temp = iFolder;
      }
      
      // return a pointer to the deepest MDFolder Object
      return temp;
    }
  }
  
  /**
   * Ensures each result carries obj_fullpath_name, object_type and object_name, which the
   * createMDObjects loops read. A null list means "return all attributes" under SearchControls, so
   * it is left as it is. Example: {"title"} becomes
   * {"title", "obj_fullpath_name", "object_type", "object_name"}. Names already present are not
   * removed, so calling this twice on one controls object adds all three again.
   */
  private void appendObjFullPathToControls(SearchControls ctrls)
  {
    String[] returning = ctrls.getReturningAttributes();
    if (returning == null)
    {
      // all attributes, including path, type and name, are already returned
      return;
    }
    
    // keep the requested attributes and append path, type and name
    String[] newReturning = new String[returning.length + 3];
    System.arraycopy(returning, 0, newReturning, 0, returning.length);
    newReturning[newReturning.length - 3] = "obj_fullpath_name"; //$NON-NLS-1$
    newReturning[newReturning.length - 2] = "object_type"; //$NON-NLS-1$
    newReturning[newReturning.length - 1] = "object_name"; //$NON-NLS-1$
    ctrls.setReturningAttributes(newReturning);
  }
  
  private MDObject getMDObjectUsingPersistenceOID(String persistenceOID)
  {
     try
     {
       // Any lookup failure, including not found, yields null.
       PropertyBag pBag = new PropertyBag();
       pBag.setStrPropertyValue("object_id", persistenceOID, 32); //$NON-NLS-1$
       return m_mm.getMDObject(pBag);
     }
     catch (MetadataManagerException e)
     {
       return null;
     }
  }

   /**
    * Not supported by the Persistence driver.
    *
    * @param olapiid the OLAP API ID.
    * @return the MDObject for the given OLAP API ID.
    */
   public MDObject getMDObjectForOlapiID(String olapiid)
                                           throws MetadataManagerException
   {
     throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
   }

   /**
    * Not supported by the Persistence driver.
    *
    * @param olapiid the OLAP API ID.
    * @return the string representation of the OLAP API ID 
    *  of the parent MDObject.
    */
   public String getParentOlapiID(String olapiid)
                                       throws MetadataManagerException
   {
     throw new UnsupportedOperationException("PERSISTENCE"); //$NON-NLS-1$
   }
   
   /**
    * Self test for createMDObjectUsingPath
    */
   public static void main(String [] args)
   {
     PersistenceMetadataDriverImpl pdriver = new PersistenceMetadataDriverImpl();
     try
     {
       // m_mm must be set first, because createMDObjectUsingPath reads its root.
       pdriver.setMetadataManagerServices(new MetadataManagerImpl());
       String name = null;
       
       // test 1- create an object under folder 'b'
       PersistableAttributes pa = new PersistableAttributes();
       pa.setObjectType("Connection");//$NON-NLS-1$
       pa.setObjectName("c"); //$NON-NLS-1$
       name = "a/b/c";//$NON-NLS-1$
       // Case 1: neither "a" nor "b" exists, so both are created.
       MDObject mdObj = pdriver.createMDObjectUsingPath(name, pa);
       
       if (mdObj != null && mdObj.getParent().getName().equals("b") &&
                        mdObj.getParent().getParent().getName().equals("a") ) //$NON-NLS-1$ //$NON-NLS-2$
         System.out.println("successful"); //$NON-NLS-1$
       else
         System.out.println("failed"); //$NON-NLS-1$
       
       // test 2
       MetadataManagerImpl mmi = new MetadataManagerImpl();
       pdriver.setMetadataManagerServices(mmi);
       MDRoot mdParent = mmi.getMDRoot();
       
       MDFolder mdFolder = new MDFolder(mmi , "a", mdParent, new java.util.Hashtable(1), mdParent.getErrorHandler()); //$NON-NLS-1$
       mdParent.setChild(mdFolder, "Folder"); //$NON-NLS-1$
       
       // Case 2: "a" already exists under the root, so only "b" is created.
       mdObj = pdriver.createMDObjectUsingPath(name, pa);
       
       if (mdObj != null && mdObj.getParent().getName().equals("b") &&
                        mdObj.getParent().getParent().getName().equals("a") ) //$NON-NLS-1$ //$NON-NLS-2$
         System.out.println("successful"); //$NON-NLS-1$
       else
         System.out.println("failed"); //$NON-NLS-1$
         
       MetadataManagerImpl mmImpl = new MetadataManagerImpl();
       pdriver.setMetadataManagerServices(mmImpl);

       // test3
       mdFolder = new MDFolder(mmImpl, "a", mdParent, new java.util.Hashtable(1), mdParent.getErrorHandler());//$NON-NLS-1$
       MDFolder mdFolder2 = new MDFolder(mmImpl, "b", mdFolder, new java.util.Hashtable(1), mdParent.getErrorHandler());//$NON-NLS-1$
       mmImpl.getMDRoot().setChild(mdFolder, "Folder"); //$NON-NLS-1$
       mdFolder.setChild(mdFolder2, "Folder"); //$NON-NLS-1$
       
       // Case 3: "a" and "b" both exist, so nothing is created and "c" goes into the existing "b".
       mdObj = pdriver.createMDObjectUsingPath(name, pa);
       
       if (mdObj != null && mdObj.getParent().getName().equals("b") &&
                        mdObj.getParent().getParent().getName().equals("a") ) //$NON-NLS-1$ //$NON-NLS-2$
         System.out.println("successful"); //$NON-NLS-1$
       else
         System.out.println("failed"); //$NON-NLS-1$
     }
     catch (Exception e)
     {
       e.printStackTrace();
     }
   }

  public void setLoadParameter(String loadParam)
  {
    this.loadParam = loadParam;
  }

  public boolean isDeferredLoad()
  {
    boolean defLoad = false;
    
    // Only the exact text "Deferred load" turns this on. Null or any other text turns it off, and
    // this mode and asynchronous load can never both be true.
    if (loadParam != null && loadParam.equals("Deferred load")) //$NON-NLS-1$
      defLoad = true;
  
    return defLoad;
  }

  public boolean isAsynchronousLoad()
  {
    boolean defLoad = false;
    
  
    if (loadParam != null && loadParam.equals("Asynchronous load")) //$NON-NLS-1$
      defLoad = true;
    
    return defLoad;  
  }
}
