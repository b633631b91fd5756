package oracle.dss.persistence.persistencemanager.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNamingEnumerationImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.security.server.AclImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.ReferenceResolver;
import oracle.jbo.ApplicationModule;
import oracle.jbo.ComponentObject;

/**
 * This class is the persistence manager. It provides a directory-like
 * naming capability to store and retrieve persistence objects. In addition,
 * it provides search capabilities limited to the namespace.
 */

public class PersistenceManagerImpl extends PersistenceManagerSupport
  implements PersistenceManager
{
  /**
   * Contstructs the top level persistence manager that will be the root
   * persistence manager of the namespace. The persistence manager is passed
   * the top level jbo object to use to access the storage.
   * 
   * @param environment
   * 
   * @param ApplicationModule
   */
  public PersistenceManagerImpl(Hashtable environment,
    ApplicationModule applicationModule)
  {
    super(environment, applicationModule);

    m_nameParser = new PersistenceNameParserImpl();
    // Child managers read "NameParser" from the environment, so sub-contexts share this parser
    // instead of creating their own. This modifies the caller's table.
    environment.put("NameParser", m_nameParser);

    Object mmObj = environment.get("mm");
    // The "mm" value must be a Boolean, or this cast throws ClassCastException. When it is absent,
    // mm mode stays off.
    if(mmObj != null)
      m_mmUsage = ((Boolean)mmObj).booleanValue();
    if(environment.get("locale_helper") == null)
    {
      // A locale helper the caller already placed in the environment is kept. One is created only
      // when the key is absent.
      environment.put("locale_helper", new LocaleHelper(
        "oracle.dss.persistence.resource.PersistenceServerBundle", Locale
          .getDefault()));
    }
  }
  
  /**
   * Contstructs the PersistenceManager for the supplied
   * context.
   * 
   * @param environment
   *          the PersistenceManagers environment
   */
  public PersistenceManagerImpl(StorageManager child, Hashtable environment)
  {
    super(child, environment);
    
    // A missing application or database entry becomes "". search and bindHelper then see an empty
    // string instead of null, and search adds the context only when it is non-empty.
    m_appContext = (String)environment.get("application");
    if(m_appContext == null)
    {
      m_appContext = "";
    }
    
    m_dbContext = (String)environment.get("database");
    if(m_dbContext == null)
    {
      m_dbContext = "";
    }

    // When the environment carries no parser, this manager falls back to its own.
    m_nameParser = (NameParser)environment.get("NameParser");
    if(m_nameParser == null)
    {
      m_nameParser = new PersistenceNameParserImpl();
    }

    Object mmObj = environment.get("mm");
    if(mmObj != null)
      m_mmUsage = ((Boolean)mmObj).booleanValue();
  }
 
  public void addErrorHandler(ErrorHandler errorHandler)
  {
    super.addErrorHandler(errorHandler);
  }
  
  /**
   * Replaces the error handler currently being used with a default one.
   */
  public void removeErrorHandler()
  {
    // Installs a DefaultErrorHandler through addErrorHandler.
    addErrorHandler(new DefaultErrorHandler());
  }
  
  /**
   * Looks up the object bound to the string name.
   * 
   * @param name the string representation of the name 
   * @see #lookup(Name)
   */
  public Object lookup(String name) throws NamingException
  {
    return lookup(m_nameParser.parse(name));
  }

  /**
   * Drops the aggregates of the agent whose children already have a
   * persistable, descending through agents that are neither component
   * objects nor references.
   */
  private void lookupHelper(StateAgent agent)
  {
    // Only the first agent on each path that holds a ComponentObject persistable or a reference is
    // pruned. Plain agents are only descended, and the children of a pruned agent are not visited.
    if(!(agent.getPersistable() instanceof ComponentObject) &&
      agent.getReference() == null)
    {
      StateAggregate[] aggregates = agent.getAggregates();
      for(int i = 0; i < aggregates.length; i++)
      {
        lookupHelper(aggregates[i].getChild());
      }
      return;
    }

    // The agent must be a StateAgentImpl, or this cast throws ClassCastException. Pruning edits
    // its aggregate vector in place.
    Vector aggregateVector = ((StateAgentImpl)agent).getAggregateVector();
    // Enumerate a copy so that removals do not skip elements
    Enumeration enumeration = ((Vector)aggregateVector.clone()).elements();
    while(enumeration.hasMoreElements())
    {
      StateAggregate aggregate = (StateAggregate)enumeration.nextElement();
      // Aggregates whose child already has a persistable are removed, so they are no longer
      // reachable from the returned agent.
      if(aggregate.getChild().getPersistable() != null)
      {
        aggregateVector.removeElement(aggregate);
      }
    }
  }

  /**
   * Looks up the object bound to the name. State agents are recreated into
   * their persistables by the appropriate state handler; in mm mode the
   * state agent itself is returned. Subcontexts are returned as new
   * persistence managers.
   *
   * @param name the object's name
   * @return the object, or null if it could not be recreated
   */
  public Object lookup(Name name) throws NamingException
  {
    checkNullName(name);

    // The storage manager result decides the outcome: state agents are recreated and storage
    // managers are wrapped.
    Object ret = getStorageManager().lookup(name);
    if(ret instanceof StateAgent)
    {
      StateAgent statelet = (StateAgent)ret;

      // Acquire the appropriate handler
      StateHandler handler = (StateHandler)getHandlerRegistry(true).
        lookup(statelet.getPersistableAttributes().getObjectType());
      // Types with no registered handler fall back to the default state handler.
      if(handler == null)
      {
        handler = getDefaultStateHandler();
      }

      try
      {
        // In mm mode the recreation runs for its effect on the agent, and the agent itself is
        // returned instead of the recreated persistable.
        if(m_mmUsage)
        {
          statelet.setClientRequest(true);
          handler.recreatePersistableFromStateAgent(getHandlerRegistry(true),
            statelet,
            getStateObjectManager(),
            getObjectFactory(true),
            null,
            true);
          // This must follow the recreation, because pruning depends on which children now have a
          // persistable.
          lookupHelper(statelet);
          return statelet;
        }
        // Outside mm mode the agent is marked as not being a client request before recreation.
        statelet.setClientRequest(false);
        return handler.recreatePersistableFromStateAgent(getHandlerRegistry(true),
          statelet,
          getStateObjectManager(),
          getObjectFactory(true),
          null,
          true);
      }
      catch(Exception handlerException)
      {
        // A handler or object factory failure is logged and reported as a null result, not as a
        // NamingException.
        getErrorHandler().log(
          "StateHandler/Object Factory failed with the following message: " +
          handlerException.getMessage(), getClass().getName(), "lookup");
        return null;
      }
    }

    if(ret instanceof StorageManager)
    {
      // This passes super.getEnvironment() directly, not the shallow copy that the public
      // getEnvironment returns.
      return(new PersistenceManagerImpl((StorageManager)ret, super.getEnvironment()));
    }

    // Anything the storage manager returns that is neither a StateAgent nor a StorageManager
    // yields null.
    return null;
  }

  /**
   * Return a list of all the subcontexts and objects contained
   * under the given name. Folders are reported with the DirContext class
   * name, other objects with the class name that the object factory
   * provides for their object type.
   * 
   * @param name the object's relative name into the namespace
   * @return an enumeration of NameClassPairs.
   * @see javax.naming.NameClassPair
   */
  public NamingEnumeration list(Name name) throws NamingException
  {
    checkNullName(name);

    /* just return what has been bound underneath this context */

    Vector vector = getStorageManager().list(name);
    
    for(int i = 0; i < vector.size(); i++)
    {
      Object obj = vector.elementAt(i);
      
      // Elements that are not PersistenceNameClassPairImpl are passed through unchanged.
      if(obj instanceof PersistenceNameClassPairImpl)
      {
        PersistenceNameClassPairImpl ncPair = 
          (PersistenceNameClassPairImpl)vector.elementAt(i);
        
        // The "Folder" type is reported as a DirContext. Every other type takes the class name the
        // object factory gives for it.
        if(ncPair.getObjectType().equals("Folder"))
        {
          ncPair.setClassName("javax.naming.directory.DirContext");
          }
        else
        {
          ncPair.setClassName(getObjectFactory(true).getObjectInstanceClassName(
            ncPair.getObjectType()));
        }
      }
    }
    
    return(new PersistenceNamingEnumerationImpl(vector));
  }

  /**
   * Return the entries below the PersistenceManager specified by the string 
   * name. Refer to list(Name name) method for more information.
   *
   * @param String name object name str representation.
   * @return a NamingEnumeration of PersistenceNameClassPair objects
   * @see #list(Name name)
   */
  public NamingEnumeration list(String name) throws NamingException
  {
    return (list( m_nameParser.parse(name) ));
  }

  /**
   * Binds the name to the PersistenceManager. Binding a
   * PersistenceManager is forbidden.
   *
   * @param name the name to bind, relative to PersistenceManager
   * @obj the object to bind
   * @see #bind(Name, Object, Attributes)
   */
  public void bind(Name name, Object obj) throws NamingException
  {
    bind(name, obj, null);
  }

  /**
   * Binds the name to the PersistenceManager.
   * See {@link #bind(Name, Object, Attributes)} for details.
   *
   * @param name the name to bind, relative to PersistenceManager
   * @obj the object to bind
   * @see #bind(Name, Object, Attributes)
   */
  public void bind(String name, Object obj) throws NamingException
  {
    bind(m_nameParser.parse(name), obj);
  }

  /**
   * Binds the name to the persistence manager, overwriting
   * any previous binding.  Binding a PersistenceManager is forbidden.
   * See {@link #rebind(Name, Object, Attributes)} for details.
   *
   * @param name of object to rebind
   * @param obj object to bind
   * @see #rebind(Name, Object, Attributes)
   */
  public void rebind(Name name, Object obj) throws NamingException
  {
    rebind(name, obj, null);
  }

  /**
   * Binds the name to the PersistenceManager, overwriting
   * any previous binding.
   * See {@link #rebind(Name, Object, Attributes)} for details.
   *
   * @param name of object to rebind
   * @param obj object to bind
   * @see #rebind(Name, Object)
   */
  public void rebind(String name, Object obj) throws NamingException
  {
    rebind(m_nameParser.parse(name), obj);
  }

  /**
   * Unbinds the name using the storage manager.
   *
   * @param name to unbind
   */
  public void unbind(String name) throws NamingException
  {
    unbind( m_nameParser.parse(name));
  }

  /**
   * unbind the name from its folder.
   *
   * @param name the name to unbind.
   * @see #unbind(String)
   */
  public void unbind(Name name) throws NamingException
  {
    getStorageManager().unbind(name);
  }

  /**
   * Change the name of the object to the new name.
   *
   * @param oldName
   * @param newName
   */
  public void rename(String oldName, String newName) throws NamingException
  {
    rename(m_nameParser.parse(oldName),
      m_nameParser.parse(newName) );
  }

  /**
   * Change the name of the object to the new name.
   *
   * @param oldName
   * @param newName
   */
  public void rename(Name oldName, Name newName) throws NamingException
  {
    getStorageManager().rename(oldName, newName);
  }

  /**
   * Return the bindings under the given name. Folders are reported with the
   * DirContext class name, other objects with the class name that the
   * object factory provides for their object type. Each binding gets this
   * persistence manager as its object loader.
   *
   *  @see #list(Name)
   */
  public NamingEnumeration listBindings(Name name)
    throws NamingException
  {    
    checkNullName(name);

    /* just return what has been bound underneath this context */

    Vector vector = getStorageManager().listBindings(name);
    for(int i = 0; i < vector.size(); i++)
    {
      // Every element must be a PersistenceBindingImpl. Unlike list, nothing is checked before the
      // cast.
      PersistenceBindingImpl pBinding =
        (PersistenceBindingImpl)vector.elementAt(i);
      if(pBinding.getObjectType().equals("Folder"))
      {
        pBinding.setClassName("javax.naming.directory.DirContext");
      }
      else
      {
        pBinding.setClassName(getObjectFactory(true).getObjectInstanceClassName(
          pBinding.getObjectType()));        
      }
      // Each binding gets this manager as its object loader, so its object can be loaded through
      // this manager.
      pBinding.setObjectLoader(this);
    }
    return (new PersistenceNamingEnumerationImpl(vector));
  }
  
  /**
   * String name representation of list bindings. See 
   * listBindings(Name name) for details.
   *
   * @see #listBindings(Name name)
   * @param String name the string name representation.
   * @exception NamingException
   */
  public NamingEnumeration listBindings( String name )
    throws NamingException
  {
    return( listBindings( m_nameParser.parse( name )) );
  }

  /**
   * Destroy the named context and remove it from the namespace.
   *
   * @param name string representation
   * 
   * @exception NamingException
   * @see #destroySubcontext(Name)
   */
  public void destroySubcontext(String name) throws NamingException
  {
    destroySubcontext( m_nameParser.parse(name) );
  }

  /**
   * Destroy the named context and remove it from the namespace.
   *
   * Use the StorageManager to destroy the subcontext
   *
   * @param name object name
   * 
   * @exception NamingException
   * @see #destroySubcontext(String)
   */
  public void destroySubcontext(Name name) throws NamingException
  {
    getStorageManager().destroySubcontext(name);
  }

  /**
   * Creates a new context with the given name. Returns the
   * newly created context. Use createSubcontext(Name name, Attributes
   * attrs) to supply attributes.
   */
  public Context createSubcontext(Name name)
    throws NamingException
  {
    return(createSubcontext(name, null));
  }

  /**
   * Creates a new context with the given name. Returns the
   * newly created context.
   *
   * @exception NamingException
   * @see #createSubcontext(Name name)
   */
  public Context createSubcontext(String name)
    throws NamingException
  {
    return(createSubcontext(m_nameParser.parse(name)));
  }

  /**
   * returns the same thing as lookup because this implementation
   * does not support links
   *
   * @exception NamingException
   * @see #lookup(Name)
   */
  public Object lookupLink(Name name) throws NamingException
  {
    return(lookup(name));
  }

  /**
   * returns the same thing as lookup because this implementation
   * does not support links
   *
   * @exception NamingException
   * @see #lookup(String)
   */
  public Object lookupLink(String name) throws NamingException
  {
    return(lookup(name));
  }

  /**
   * Returns the name parser of this persistence manager.
   *
   * @see NameParser
   * @exception NamingException
   */
  public NameParser getNameParser(Name name) throws NamingException
  {
    return(m_nameParser);
  }

  /**
   * Returns the name parser of this persistence manager.
   *
   * @see NameParser
   * @see #getNameParser(Name name)
   */
  public NameParser getNameParser(String name) throws NamingException
  {
    return(getNameParser(m_nameParser.parse(name)));
  }

  /**
   * Simply append the given name to the prefix and return it.
   *
   * @see #composeName(String sName, String prefix)
   */
  public Name composeName(Name name, Name prefix) throws NamingException
  {
    // Name.addAll appends to prefix in place and returns it, so the caller's prefix is changed.
    // For example, prefix [a, b] with name [c] becomes [a, b, c].
    return (prefix.addAll(name));
  }

  /**
   * Simply append the given name to the prefix and return the string.
   *
   * @see #composeName(Name name, Name prefix)
   */
  public String composeName(String name, String prefix)
    throws NamingException
  {
    // The name comes after the prefix, as in composeName(Name, Name).
    Name cName = composeName(m_nameParser.parse(name),
      m_nameParser.parse(prefix));
    return(cName.toString());
  }

  /**
   * Adds a name/object pair to the environment
   *
   * @param String key name to refer to object
   * @param Object obj the object to store in the PersistenceManager 
   * environment table
   * @return Object the old object that was replaced or null if not replaced
   * @exception NamingException
   */
  public Object addToEnvironment(String key, Object obj)
    throws NamingException
  {
    // Hashtable rejects null keys and values with NullPointerException, so these are ignored here
    // and reported as null.
    if(key == null || obj == null)
      return(null);

    Hashtable table = super.getEnvironment();
    Object ret = table.get(key);
    // The old value, or null if the key was new, is returned after the put.
    table.put(key, obj);
    return(ret);
  }

  /**
   * Removes a name/object pair from the environment. 
   *
   * @param String key name to store object in environment
   * @return Object the object that was removed or null if no object with key
   * existed
   * @exception NamingException
   */
  public Object removeFromEnvironment(String key)
    throws NamingException
  {
    // A null key would make Hashtable.remove throw, so it is answered with null.
    if(key == null)
      return(null);

    return(super.getEnvironment().remove(key));
  }

  /**
   * Retrieves the environment in effect for a PersistenceManager (Context)
   * instance.  Creates a brand new shallow copy of the environment.
   *
   * @exception NamingException
   */
  public Hashtable getEnvironment() throws NamingException
  {
    // Create a new Hashtable and copy all the references
    return(Hashtable)(super.getEnvironment().clone());
  }

  /**
   * Closes the storage manager used by the context.
   *
   * @exception NamingException
   */
  public void close() throws NamingException
  {
    getStorageManager().close();
  }

  /**
   * Get all the attributes associated with the object specified
   * by the name. A copy is returned so that the caller can modify it.
   *
   * @param name the object's name
   * @return the attributes read from the storage manager.
   * @exception NamingException
   * @see #getAttributes(Name name, String[] attrIDs)
   */
  public Attributes getAttributes(Name name) throws NamingException
  {
    return ((Attributes)(getAttributes(name, null).clone()));
  }

  /**
   * Gets all the attributes associated with the object specified
   * by the name.
   *
   * @param name string name representation, see getAttributes(Name name)
   * @see #getAttributes(Name name)
   * @exception NamingException
   */
  public Attributes getAttributes(String name) throws NamingException
  {
    return(getAttributes(m_nameParser.parse(name)) );
  }

  /**
   * Get the attributes in attrIDs associated with the object specified
   * by the name, as read from the storage manager.
   *
   * @param name the object's name
   * @return the attributes read from the storage manager.
   * @exception NamingException
   * @see #getAttributes(String name, String[] attrIDs)
   */
  public Attributes getAttributes(Name name, String[] attrIDs) throws NamingException
  {
    return (getStorageManager().getAttributes(name, attrIDs));
  }

  /**
   * Gets all the attributes in attrIDs associated with the object specified
   * by the name string.
   *
   * @param name string name representation, see getAttributes(Name name)
   * @see #getAttributes(Name name, String[] attrIDs)
   * @exception NamingException
   */
  public Attributes getAttributes(String name, String[] attrIDs) throws NamingException
  {
    return(getAttributes(m_nameParser.parse(name), attrIDs) );
  }

  /**
   * Modify the attributes of the named object. Implemented by creating
   * the modification item list and calling modify with the
   * ModificationsItems.
   *
   * @see #modifyAttributes(Name name, ModificationItem[] mattrs)
   * @exception NamingException
   */
  public void modifyAttributes(Name name, int op, Attributes attributes)
    throws NamingException
  {
    // One item is made per attribute, all with the same op, and the array is sized by
    // attributes.size(). Empty attributes yield an empty array. Null attributes are not accepted.
    ModificationItem items[] = new ModificationItem[attributes.size()];
    int i = 0;
    for(NamingEnumeration enumeration = attributes.getAll();
      enumeration.hasMore(); items[i++] = new ModificationItem(
        op, (Attribute)enumeration.next()));
    modifyAttributes(name, items);
  }

  /**
   * String name version of
   * modifyAttributes(Name name, int op, Attributes attributes)
   *
   * @param String name string representation of object to modify its '
   * attributes.
   * @param Attributes the attributes to be modified
   * @exception NamingException
   * @see #modifyAttributes(Name name, int op, Attributes attributes)
   */
  public void modifyAttributes(String name, int op, Attributes attributes) throws NamingException
  {
    modifyAttributes(m_nameParser.parse(name), op, attributes );
  }

  /**
   * Modifies the attributes of this name using an array
   * of modification items, through the storage manager.
   *
   * @exception NamingException 
   */
  public void modifyAttributes(Name name, ModificationItem[] mattrs) throws NamingException
  {
    getStorageManager().modifyAttributes(name, mattrs);
  }


  /**
   * String name version of modifyAttributes.
   *
   * @see #modifyAttributes(Name name, ModificationItem[] mods)
   */
  public void modifyAttributes(String name, ModificationItem[] mattrs) throws NamingException
  {
    modifyAttributes(m_nameParser.parse(name), mattrs);
  }


  /**
   * Binds a Persistable or StateAgent to the name. A Persistable is turned
   * into a state agent by the state handler registered for its object type,
   * or by the default state handler if there is none, and that agent is
   * bound.
   *
   * @param name the name
   * @param obj Object Persistable or StateAgent to store
   * @param attrs the Attributes object passed to the state handler and the
   * storage manager.
   * @see #bind(String, Object)
   * @exception NamingException
   */
  public void bind(Name name, Object obj, Attributes attrs)
    throws NamingException
  {
    if(obj == null)
    {
      // The bundle class is loaded on first use and cached in a static field. Two threads may both
      // load it, and both get the same Class.
      throw(new BINamingException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass =
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
          
        /* bind invalidobj */  "14062", null,
          null));
    }

    /* binding PM is not supported */

    if(obj instanceof PersistenceManagerImpl)
    {
      throw(new BINamingException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass =
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
/* bind bindPM */          "14061", null, null));
    }

    // If this is a persistable, create a state agent and bind that
    StateAgent agent = null;

    if(obj instanceof Persistable)
    {
      long startTime = System.currentTimeMillis();

      getErrorHandler().trace("binding object type is PERSISTABLE",
        getClass().getName(), "bind");

      Persistable target = (Persistable)obj;

      // Acquire the appropriate handler
      StateHandler handler = (StateHandler)getHandlerRegistry(true).lookup(
        target.getPersistableAttributes(null).getObjectType());

      if(handler == null)
      {
        handler = getDefaultStateHandler();
      }

      try
      {
        agent = handler.createStateAgentForPersistable(getHandlerRegistry(true), 
          target, getStateObjectManager(), attrs, true);
      }
      catch(Exception e)
      {
        throw(new BINamingException(
          persistenceCommonBundleClass != null
          ? persistenceCommonBundleClass
          : (persistenceCommonBundleClass =
            classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
          /* bind statehandler */       "14060",
          null, e));
      }
      
      // This call takes the StateAgent branch below, which sets the object name and stores the
      // agent.
      bind(name, agent, attrs);
      // This runs after the bind so the persistable receives the attributes the agent now carries,
      // including the object name set during the bind.
      target.setPersistableAttributes(agent.getPersistableAttributes());

      getErrorHandler().trace("[" + name + "] " + (System.currentTimeMillis() - startTime) + "ms ", getClass().getName(), "bind");

      return;
    }
    else if(obj instanceof StateAgent)
    {
      agent = (StateAgent)obj;
      // The name is stored on the agent before bindHelper runs and before storage, so the stored
      // state carries it.
      agent.getPersistableAttributes().setObjectName(name.toString());

      // Recurse through agent finding any persistables that are not
      // also stateagents, bind these too.
      StateAgent newAgent = bindHelper(agent, new Vector(5));

      // The storage manager must return at least one Attributes. The first is kept on the agent
      // the caller supplied, not on newAgent.
      Attributes result[] = getStorageManager().bind(name,
        newAgent, attrs);
      agent.setAttributes(result[0]);

      return;
    }
    else
    {
      getErrorHandler().log("Invalid type = " + obj.getClass().getName(),
        getClass().getName(), "bind");
      throw(new BINamingException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass =
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
          /* bind invalidobj */  "14062", null,
        null));
    }
  }

  /**
   * Walks the agent tree and stamps each visited agent with this manager's application and
   * database contexts. Any agent whose reference resolves to a persistable is replaced by a fresh
   * agent built for that persistable. alreadyBound holds the agents already handled, so a child
   * shared by several aggregates, or reached again through a cycle, is processed once.
   */
  private StateAgent bindHelper(StateAgent agent, Vector alreadyBound)
    throws NamingException
  {
    Persistable child = null;

    PersistableAttributes pAttrs = agent.getPersistableAttributes();
    pAttrs.setApplication(m_appContext);
    pAttrs.setDatabase(m_dbContext);

    Object ref = agent.getReference();
    Object rr = agent.getReferenceResolver();
    
    // Resolve the agent's reference into a persistable, if any
    try
    {
      // A resolver, when present, takes precedence. The reference is then cast to Reference, and a
      // failed cast is caught below and reported as the state handler error. Without a resolver,
      // the reference is used only if it is itself a Persistable.
      if(rr != null)
        child = ((ReferenceResolver)rr).resolveReference((Reference)ref);
      else if(ref instanceof Persistable)
        child = (Persistable)ref;
    }
    catch(Exception resolveException)
    {
      throw(new BINamingException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass =
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
        /* bind statehandler */       "14060",
        new Object[]{resolveException.getLocalizedMessage()},
        getLocale(), resolveException));
    }

    if(child != null)
    {
      // The handler is chosen by the object type of the referencing agent, not of the resolved
      // persistable.
      StateHandler handler = (StateHandler)getHandlerRegistry(true).
        lookup(agent.getPersistableAttributes().getObjectType());

      if(handler == null)
        handler = getDefaultStateHandler();

      StateAgent childAgent = null;

      try
      {
        childAgent = handler.createStateAgentForPersistable(
          getHandlerRegistry(true), child, getStateObjectManager(), 
          agent, true);
      }
      catch(Exception e)
      {
        throw(new BINamingException(
          persistenceCommonBundleClass != null
          ? persistenceCommonBundleClass
          : (persistenceCommonBundleClass =
            classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
          /* bind statehandler */       "14060",
          new Object[]{e.getLocalizedMessage()},
          getLocale(), e));
      }

      // The replacement agent is recorded, and its own aggregates are not descended here.
      alreadyBound.addElement(childAgent);
      return childAgent;
    }
    else
    {
      // Agent is not bound, put it in the array
      alreadyBound.addElement(agent);
    }

    // If the agent is an aggregate, recurse down through it
    StateAggregate[] aggregates = agent.getAggregates();
    // Each child is replaced in its aggregate by whatever bindHelper returns, so resolved
    // references are swapped into the tree in place.
    for(int i = 0; i < aggregates.length; i++)
    {
      StateAgent child1 = aggregates[i].getChild();
      
      // Don't bind any aggregates in the collection previously bound  
      if(!alreadyBound.contains(child1))
      {
        StateAgent newAgent = bindHelper(child1, alreadyBound);
        aggregates[i].setChild(newAgent);
      }
    }

    return agent;
  }
  
  /**
   * Binds a Persistable or StateAgent to the string name.
   * See {@link #bind(Name, Object, Attributes)} for details.
   *
   * @param name String name representation
   * @param obj Object Persistable or StateAgent to store
   * @param attrs the Attributes object passed on to the bind.
   * @see #bind(Name, Object, Attributes)
   * @exception NamingException
   */
  public void bind(String name, Object obj, Attributes attrs) 
    throws NamingException
  {
    bind(m_nameParser.parse(name), obj, attrs);
  }

  /**
   * Binds the name to the PersistenceManager, overwriting
   * any previous binding.
   * See {@link #bind(Name, Object, Attributes)} for details.
   * 
   * @param name of object to rebind
   * @param obj object to bind
   * @exception NamingException
   */
  public void rebind(Name name, Object obj, Attributes attrs)
    throws NamingException
  {
    // A null name is rejected here. A null obj matches no branch below and is rejected as an
    // invalid object.
    checkValidName(name);

    /* rebinding with a PM is not supported */

    if(obj instanceof PersistenceManagerImpl)
    {
      throw(new BINamingException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass =
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
/* bind bindPM */          "14061", null, null));
    }

    // If this is a persistable, create a state agent and bind that
    // If this is a state agent just re-bind it
    StateAgent agent = null;
    
    if(obj instanceof Persistable)
    {
      Persistable target = (Persistable)obj;

      // Acquire the appropriate handler
      StateHandler handler = (StateHandler)getHandlerRegistry(true).
        lookup(target.getPersistableAttributes(null).getObjectType());

      if(handler == null)
      {
        handler = getDefaultStateHandler();
      }

      try
      {
        // Unlike bind, the handler is given null rather than the caller's attrs. Those are used
        // only for the storage rebind below.
        agent = handler.createStateAgentForPersistable(getHandlerRegistry(true), target,
          getStateObjectManager(), null, true);
      }
      catch(Exception e)
      {
        throw(new BINamingException(
          persistenceCommonBundleClass != null
          ? persistenceCommonBundleClass
          : (persistenceCommonBundleClass =
            classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
/* bind statehandler */        "14060", null, e));
      }
    }
    else if(obj instanceof StateAgent)
    {
      agent = (StateAgent)obj;
    }
    else
    {
      throw(new BINamingException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass =
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
        /* bind invalidobj */  "14062", null, null));
    }

    // Store the name on the agent for retrieval later    
    PersistableAttributes attributes = agent.getPersistableAttributes();
    attributes.setObjectName(name.toString());
    
    // Recurse through agent finding any persistables that are not
    // also stateagents, bind these too.
    StateAgent newAgent = bindHelper(agent, new Vector(5));
    
    // As in bind, only the first Attributes the storage manager returns is kept, and it goes on
    // the original agent.
    agent.setAttributes(getStorageManager().rebind(name, 
      newAgent, attrs)[0]);
  }

  /**
   * Rebinds the name to the PersistenceManager, overwriting
   * any previous binding.
   * See {@link #rebind(Name, Object, Attributes)} for details.
   * 
   * @param name of object to rebind
   * @param obj object to bind
   * @see #rebind(Name, Object, Attributes)
   * @exception NamingException
   */
  public void rebind( String name, Object obj, Attributes attrs ) 
    throws NamingException
  {
    rebind( m_nameParser.parse( name ), obj, attrs);
  }

  /**
   * Creates a new context with the given name through the storage manager
   * and returns a persistence manager for it.
   *
   * @exception NamingException
   * @see #createSubcontext(String name, Attributes attrs)
   */
  public DirContext createSubcontext(Name name, Attributes attrs)
    throws NamingException
  {
    checkValidName(name);

    Object rval = getStorageManager().createSubcontext(
        name, attrs);
    // The new manager gets a shallow copy of this environment, so later addToEnvironment calls on
    // either manager do not reach the other.
    return(new PersistenceManagerImpl((StorageManager)(rval), getEnvironment()));
  }

  /**
   * See createSubcontext( Name name, Attributes attrs )
   *
   * @see #createSubcontext(Name name, Attributes attrs)
   * @exception NamingException
   */
  public DirContext createSubcontext(String name, Attributes attrs)
    throws NamingException
  {
    return(createSubcontext(m_nameParser.parse(name), attrs));
  }
  
  /**
   * Searches the named context for objects matching the attributes.
   * The application and database contexts of this persistence manager,
   * when set, are added to the match attributes.
   * 
   * @param name specified the name of the context to search.
   * @param attributes the attributes developer sets to find the item.
   * @param attrsToReturn attrIDs specify the set of attributes that
   * need to be returned
   * @exception NamingException
   */
  public NamingEnumeration search(Name name, Attributes attributes,
    String[] attrsToReturn) throws NamingException
  {
    // A null attributes argument is replaced by an empty set. A non-null one is modified in place
    // by the puts below.
    if(attributes == null)
    {
      attributes = new BasicAttributes();
    }

    // Add application and database
    if(m_appContext.length() > 0)
      attributes.put("application", m_appContext);
    if(m_dbContext.length() > 0)
      attributes.put("database", m_dbContext);

    Vector result = searchDelegate(name, attributes, attrsToReturn);

    // Supply object loader
    for(int i = 0; i < result.size(); i++)
    {
      // Every delegate result must be a PersistenceSearchResultImpl, or this cast throws
      // ClassCastException.
      PersistenceSearchResultImpl entry = 
        (PersistenceSearchResultImpl)result.elementAt(i);
      entry.setObjectLoader(this);
    }
    
    return (new PersistenceNamingEnumerationImpl(result));
  }

  /**
   * Search the context bound the name string in this PersistenceManager
   * for objects that satisfy the attributes.
   * 
   * @param String name string representation
   * @param attributes specified for search
   * @param attrsToReturn
   * @see #search(Name name, Attributes attributes, String[] attrsToReturn)
   * @exception NamingException
   */
  public NamingEnumeration search(String name, Attributes attributes,
    String[] attrsToReturn) throws NamingException
  {
    return (search( m_nameParser.parse(name), attributes, attrsToReturn )); 
  }

  /**
   * Searches the specified PersistenceManager for objects that
   * satisfy the specified match attributes, returning all attributes.
   * 
   * @param name the name
   * @param attributes the attributes to match to find objects
   * @see #search(Name name, Attributes attributes, String[] attrsToReturn)
   * @exception NamingException
   */
  public NamingEnumeration search(Name name, Attributes attributes)
    throws NamingException
  {
    return(search(name, attributes, (String[])null));
  }

  /**
   * search( name, attributes ) with a String name representation
   * 
   * @param String name string representation
   * @param attributes the attributes to search for
   */
  public NamingEnumeration search(String name, Attributes attributes )
    throws NamingException
  {
    return (search(m_nameParser.parse(name), attributes, (String[])null)); 
  }

  

  /**
   * Searches the PersistenceManager for objects that satisfy the 
   * filter.
   * 
   * @param name the name
   * @param filter the filtering condition to use
   * @param searchControls the search controls
   * @see #search(Name name, String filter, Object[] filterArgs, SearchControls searchControls)
   * @exception NamingException
   */
  public NamingEnumeration search(Name name, String filter,
    SearchControls searchControls) throws NamingException
  {
    return (search(name, filter, null, searchControls));
  }

  /**
   * search( name, filter, searchControls ) with a String name representation.
   * 
   * @param String name string representation
   * @param filter the filtering condition to use
   */
  public NamingEnumeration search(String name, String filter, 
    SearchControls searchControls) throws NamingException
  {
    return(search(m_nameParser.parse(name), filter, searchControls));
  }

  /**
   * Searches the PersistenceManager for objects that satisfy the 
   * filter. The object of each result is replaced by the object
   * retrieved for its name.
   * 
   * @param name the name
   * @param filter the filtering condition to use
   * @param filterArgs the arguments of the filter
   * @see #search(Name name, String filter, SearchControls searchControls)
   * @exception NamingException
   */
  public NamingEnumeration search( Name name, String filter, 
    Object[] filterArgs, SearchControls searchControls )
    throws NamingException
  {
    Vector v = searchDelegate(name, filter, filterArgs, searchControls);
    for (int i = 0; i < v.size(); i++)
    {
      System.out.println(v.elementAt(i).getClass().getName());
      PersistenceSearchResultImpl psr = 
        (PersistenceSearchResultImpl)v.elementAt(i);          
      // The string form of each result's current object is used as the name to fetch. Storage
      // managers come back wrapped as persistence managers.
      psr.setObject( getObject(psr.getObject().toString()));
    }
    return(new PersistenceNamingEnumerationImpl( v ));
  }

  /**
   * search( name, filter, filterArgs, searchControls ) with a String name
   * representation
   * 
   * @param String name string representation
   * @param filter the filtering condition to use
   */
  public NamingEnumeration search(String name, String filter, 
    Object[] filterArgs, SearchControls searchControls)
    throws NamingException
  {
    return (search(m_nameParser.parse(name), filter, 
      filterArgs, searchControls)); 
  }
  
  /**
   * search( name, attributes, searchControl ) with a String name
   * representation
   * 
   * @param String name string representation
   * @param attributes the attributes to search for
   */
  public NamingEnumeration search(String name, Attributes attributes,
    SearchControls searchControl)
    throws NamingException
  {
    return (search(m_nameParser.parse(name), attributes, searchControl )); 
  }

  /**
   *  Searches the named context for objects matching the attributes.
   *  Each search result gets its class name from the object factory and
   *  this persistence manager as its object loader.
   */
  public NamingEnumeration search( Name name,
    Attributes matchAttrs, SearchControls controls )
    throws NamingException
  {
    Vector h = searchDelegate( name, matchAttrs, controls );
    
    // Set the object loader for the object names
    for(int i = 0; i < h.size(); i++)
    {
      Object o = h.elementAt( i );

      // Supply ObjectLoader
      if( o instanceof PersistenceSearchResultImpl)
      {
        PersistenceSearchResultImpl psr = (PersistenceSearchResultImpl)o;
        psr.setClassName(getObjectFactory(true).getObjectInstanceClassName(
          psr.getObjectType()));
        psr.setObjectLoader(this);
      }
    }

    return( new PersistenceNamingEnumerationImpl( h, false ) );
  }

 
  /**
   * This operation is not supported.
   *
   * @exception OperationNotSupportedException
   */
  public DirContext getSchema(Name name)
    throws NamingException
  {
    throw(new OperationNotSupportedException( "Operation not supported" ));
  }

  /**
   * This operation is not supported.
   *
   * @param name string name representation
   * @exception OperationNotSupportedException
   */
  public DirContext getSchema(String name)
    throws NamingException
  {
    throw(new OperationNotSupportedException( "Operation not supported" ));
  }

  /**
   * The context does not support schemas.
   *
   * @exception OperationNotSupportedException
   */
  public DirContext getSchemaClassDefinition(Name name)
    throws NamingException
  {
    throw(new OperationNotSupportedException( "Operation not supported" ));
  }

  /**
   * The context does not support schemas.
   *
   * @param String name
   * @exception OperationNotSupportedException
   */
  public DirContext getSchemaClassDefinition(String name)
    throws NamingException
  {
    throw(new OperationNotSupportedException( "Operation not supported" ));
  }


  /**
   * Copies the named object to the destination context through the
   * storage manager, if the destination is a PersistenceManagerImpl.
   *  
   * @exception NamingException
   */
  public void copy( Name name, DirContext destination, 
    Name newName, int copy) throws NamingException
  {
    checkValidName( name );

    if(newName != null && newName.equals(""))
    {
      throw(new BIInvalidNameException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass = 
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
        
        /* emptyname */ "14050", new Object[]{"Name cannot be empty"}));
    }

    // newName is not passed on to the storage manager
    if(destination instanceof PersistenceManagerImpl)
    {
      // Only a PersistenceManagerImpl destination is handled. Any other DirContext is ignored
      // without error.
      getStorageManager().copy(name,
        ((PersistenceManagerImpl)destination).getStorageManager(), null, copy);
    }
  }

  /**
   * String name version of copy.
   *
   * @see #copy(Name name, DirContext destination, Name newName, int copy)
   * @exception NamingException
   */
  public void copy(String name, DirContext destination, 
    String newName, int copy) throws NamingException
  {
    copy( m_nameParser.parse(name), destination, 
      m_nameParser.parse(newName), copy );
  }

  /**
   * Moves the named object to the destination context through the
   * storage manager, if the destination is a PersistenceManagerImpl.
   *
   * @param Name name to move.
   * @param DirContext to move to
   * @exception NamingException
   */
  public void move(Name name, DirContext destination)
    throws NamingException
  {
    checkValidName( name );

    // Only a PersistenceManagerImpl destination is handled. Any other DirContext is ignored
    // without error.
    if(destination instanceof PersistenceManagerImpl)
    {
      getStorageManager().move(name,
        ((PersistenceManagerImpl)destination).getStorageManager());
    }
  }

  /**
   * String name version of move.
   *
   * @see #move(Name name, DirContext destination)
   * @exception NamingException
   */
  public void move( String name, DirContext destination ) 
    throws NamingException 
  {
    move( m_nameParser.parse(name), destination );
  }

  /**
   * This operation is not supported.
   *
   * @see #link( String name, DirContext destination ) 
   * @exception OperationNotSupportedException
   */
  public void link( Name name, DirContext destination )
    throws NamingException
  {
    throw(new OperationNotSupportedException("Operation not supported"));
  }

  /**
   * This operation is not supported.
   *
   * @see #link( Name name, DirContext destination ) 
   * @exception OperationNotSupportedException
   */
  public void link( String name, DirContext destination )
    throws NamingException
  {
    /* link not supported */

    throw(new OperationNotSupportedException("Operation not supported"));
  }

  public void refresh() throws NamingException
  {
  } 

  public Object lookup(String name, Persistable persistable)
    throws NamingException
  {
    return(lookup(m_nameParser.parse(name), persistable) );
  }
  
  public Object lookup(Name name, Persistable persistable)
    throws NamingException
  {
    return lookup(name, persistable, null);
  }

  public Object lookup(String name, Persistable persistable, Hashtable table)
    throws NamingException
  {
    return lookup(m_nameParser.parse(name),
      persistable, table);
  }
  
  public Object lookup(Name name, Persistable persistable, Hashtable table)
    throws NamingException
  {
    long startTime = System.currentTimeMillis();
    
    checkNullName(name);

    /* return a new PM for the current context */

    if(name.toString() == "")
    {
      // The new manager for the current context gets a copy of this environment.
      return(new PersistenceManagerImpl(this.getStorageManager(), this.getEnvironment()));
    }
    
    Object ret = getStorageManager().lookup(name);

    // If a storage manager is returned, create a new manager
    if(ret instanceof StorageManager)
    {
      ret = new PersistenceManagerImpl((StorageManager)ret, this.getEnvironment());
    }
    else if(ret instanceof StateAgent)
    {
      StateAgent statelet = (StateAgent)ret;
      
      // Acquire the appropriate handler
      StateHandler handler = (StateHandler)getHandlerRegistry(true).
        lookup(statelet.getPersistableAttributes().getObjectType());
      if(handler == null)
      {
        handler = getDefaultStateHandler();
      }

      try
      {
        if(m_mmUsage)
        {
          statelet.setClientRequest(true);
          handler.recreatePersistableFromStateAgent(getHandlerRegistry(true),
            statelet, 
            getStateObjectManager(), 
            getObjectFactory(true),
            null,
            true);
          lookupHelper(statelet);
          return statelet;
        }
        statelet.setClientRequest(false);
        // Only in the non-mm path is the caller's persistable placed on the agent before
        // recreation.
        statelet.setPersistable(persistable);
        return handler.recreatePersistableFromStateAgent(getHandlerRegistry(true),
          statelet, 
          getStateObjectManager(), 
          getObjectFactory(true),
          null,
          true);
      }
      catch(Exception handlerException)
      {
        getErrorHandler().log(
          "StateHandler/Object Factory failed with the following message: " +
          handlerException.getMessage(), getClass().getName(), "lookup"); 
        return null;
      }
    }

    // The timing trace is reached only for results that are not state agents. State agent lookups
    // return earlier.
    getErrorHandler().trace("[" + name + "] " + (System.currentTimeMillis() - startTime) + "ms ", getClass().getName(), "lookup");
    // Unlike lookup(Name), results that are neither state agents nor storage managers are returned
    // as they are, not as null.
    return(ret);
  }

  public Object lookupDefinition(Name name) throws NamingException
  {
    // Returns the raw stored object, with no state handler recreation and no wrapping of storage
    // managers.
    return(getStorageManager().lookup(name));
  }

  public Object lookupDefinition(String name) throws NamingException
  {
    return(lookupDefinition(m_nameParser.parse(name)));
  }


  private void checkNullName(Name name) throws NamingException
  {
    if(name == null)
    {
      // Every Name-based entry point that calls this rejects a null name with the emptyname
      // message.
      throw(new BIInvalidNameException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass = 
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
        /* emptyname */ "14050", new Object[]{"Name cannot be null"}));
    }    
  }
    
  private void checkValidName(Name name) throws NamingException
  {
    checkNullName(name);
    
    if(name.toString().equals(""))
    {
      throw(new BIInvalidNameException(
        persistenceCommonBundleClass != null
        ? persistenceCommonBundleClass
        : (persistenceCommonBundleClass = 
          classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
        
        /* emptyname */ "14050", new Object[]{"Name cannot be empty"}));
    }
  }

  /**
   *  Returns an Acl for the security principal of the environment.
   */
  public Acl getAcl()
  {
    // The principal comes from the standard JNDI java.naming.security.principal key and must be a
    // String. The ACL is given this manager's storage manager, error handler and locale.
    Acl retVal = new AclImpl(new UserImpl((String)super.getEnvironment2().get(
      "java.naming.security.principal")));
    ((AclImpl)retVal).setStorageManager(getStorageManager());
    ((AclImpl)retVal).setErrorHandler(getErrorHandler());
    ((AclImpl)retVal).setLocale(getLocale());
    return retVal;
  }

  /**
   * Returns the object stored under the name; storage managers are
   * wrapped in a new persistence manager.
   */
  public Object getObject(String name)
    throws NamingException
  {
    Object obj = getStorageManager().getObject(name);

    // Storage managers come back wrapped in a persistence manager that holds a copy of this
    // environment. Other objects are returned as stored.
    return(obj instanceof StorageManager ?
      new PersistenceManagerImpl((StorageManager)obj, this.getEnvironment()) :
      obj );
  }

  public Object getObjectDefinition(String name)
    throws NamingException
  { 
    // Unlike getObject, storage managers are returned unwrapped.
    return(getStorageManager().getObject(name));
  }

  public NamingEnumeration listDependents(Name name)
    throws NamingException
  {
    checkNullName(name);

    Vector vector = getStorageManager().listDependents(name);
    
    for(int i = 0; i < vector.size(); i++)
    {
      Object obj = vector.elementAt(i);
      
      // Elements that are not PersistenceNameClassPairImpl are passed through unchanged.
      if(obj instanceof PersistenceNameClassPairImpl)
      {
        PersistenceNameClassPairImpl ncPair = 
          (PersistenceNameClassPairImpl)vector.elementAt(i);
        
        // As in list, the "Folder" type is reported as a DirContext and other types get the object
        // factory's class name.
        if(ncPair.getObjectType().equals("Folder"))
        {
          ncPair.setClassName("javax.naming.directory.DirContext");
          }
        else
        {
          ncPair.setClassName(getObjectFactory(true).getObjectInstanceClassName(
            ncPair.getObjectType()));
        }
      }
    }
    
    return(new PersistenceNamingEnumerationImpl(vector));
  }

  public NamingEnumeration listDependents(String name)
    throws NamingException
  {
    return(listDependents(m_nameParser.parse(name)));
  }

  /**
   * Returns the absolute name of this context within its own
   * namespace; not supported, always null.
   *
   * @return null
   */
  public String getNameInNamespace()
  {
    return null;
  }
  
  // Loads the named class, reporting a missing class as NoClassDefFoundError
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe)
    {
      // The checked exception becomes an Error, so this can be called inside the exception
      // constructor arguments above without a try block.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  private NameParser m_nameParser;
  
  /** 
   * Application and database context of this persistence manager
   */
  private String m_appContext = "";
  private String m_dbContext = "";

  /**
   * Set only from the "mm" environment entry in either constructor.
   */
  private boolean m_mmUsage = false;
  
  // cached resource bundle class
  static Class persistenceCommonBundleClass;
}
