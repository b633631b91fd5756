/*
 * Exposes a repository folder tree as a JNDI-style naming service and hands the storage work to an
 * Adapter, which is a JDBC adapter unless createAdapter is overridden. init builds the root
 * instance: it creates and starts the adapter and fetches the root folder ID. Folder lookups and
 * subcontext creation return further instances that share that adapter, and each of them holds its
 * own folder ID and its path relative to the root. Nearly every public operation follows the same
 * steps: confirm the adapter and folder are set, check the name, resolve the parent folder through
 * lookupHelper, call the matching adapter method, then trace the elapsed time. Attributes are
 * screened against a static table of allowed keys and exact value classes. The obj_fullpath_name
 * attribute is computed here and added to results whenever the caller asks for it.
 */
package oracle.dss.persistence.storagemanager.bi;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BINotContextException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.mapping.JdbcAdapter;
import oracle.dss.persistence.storagemanager.bi.resource.BIStorageManagerBundle;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Storage manager backed by a BI repository through an Adapter.
 * Each instance is bound to a BI folder and persistence names are resolved
 * relative to that folder.
 */
public class BIStorageManagerImpl implements StorageManager {
  /**
   * Environment table. The code reads the keys "error_handler", "locale_helper" and
   * "java.naming.security.principal" from it. The (parent, folderID) constructor gives each child
   * a shallow clone, while initializeWith shares the parent's table directly.
   */
  protected Hashtable m_env;
  /**
   * One adapter is shared by the root and every manager derived from it. close sets this to null,
   * and after that each constraintCheck on it fails.
   */
  private Adapter m_adapter;
  //Cache for the child folders created relative to this folder
  private Hashtable m_folders = new Hashtable();
  /**
   * Null until init or a constructor assigns it. Every operation that goes through constraintCheck
   * refuses to run while it is null.
   */
  private BIStorageManagerID m_folderID;
  /**
   * Replaced by the "error_handler" environment entry when one is present, both in init and in
   * child construction.
   */
  private ErrorHandler m_errorHandler = new DefaultErrorHandler();
  /**
   * Set only by the (parent, folderID) constructor. The root and managers built through
   * initializeWith keep null here, so getAttributes and modifyAttributes reject an empty name on
   * them, and getFullPath returns only their own folder name.
   */
  private BIStorageManagerImpl m_parent;
  /**
   * Maps each accepted attribute ID to the exact class its value must have. isValidAttribute
   * compares classes with equals, so a subclass value such as a Timestamp for a Date key is
   * rejected.
   */
  static Hashtable s_validAttributeKeys = new Hashtable();
  /**
   * IDs that modifyAttributes refuses to replace. Only the keys are consulted; the class values
   * are never read.
   */
  static Hashtable s_readonlyAttributes = new Hashtable();
  /**
   * Empty for the root. It is the prefix that every obj_fullpath_name value computed by this
   * instance is built on.
   */
  private Name m_fullPathName; //full name relative to the root of this storage manager.

  /**
   * Set only by init. close uses it so that the shared adapter is closed by the root and not by
   * derived managers.
   */
  boolean isRoot = false;
    
  static
  {
    // Of the 19 allowed keys, the 10 that are not also listed as read-only are the ones a caller
    // can change through modifyAttributes.
    s_validAttributeKeys.put("object_name",String.class);
    s_validAttributeKeys.put("description",String.class);
    s_validAttributeKeys.put("keywords",String.class);
    s_validAttributeKeys.put("application",String.class);
    s_validAttributeKeys.put("database",String.class);
    s_validAttributeKeys.put("application_subtype1",String.class);
    s_validAttributeKeys.put("object_id",String.class);
    s_validAttributeKeys.put("time_date_created",java.util.Date.class);
    s_validAttributeKeys.put("time_date_modified",java.util.Date.class);
    s_validAttributeKeys.put("created_by",String.class);
    s_validAttributeKeys.put("modified_by",String.class);
    s_validAttributeKeys.put("user_visible",Boolean.class);
    s_validAttributeKeys.put("obj_fullpath_name",String.class);
     
    s_validAttributeKeys.put("title",String.class);
    s_validAttributeKeys.put("object_type",String.class);
    s_validAttributeKeys.put("version",Integer.class);
    s_validAttributeKeys.put("comp_subtype1",String.class);
    s_validAttributeKeys.put("comp_subtype2",String.class);
    s_validAttributeKeys.put("comp_subtype3",String.class);

        
    // Read-only keys are still allowed in bind attributes and pass the filters there; only
    // modifyAttributes consults this table.
    s_readonlyAttributes.put("object_name",String.class);

    s_readonlyAttributes.put("object_id",String.class);
    s_readonlyAttributes.put("time_date_created",java.util.Date.class);
   
    s_readonlyAttributes.put("time_date_modified",java.util.Date.class);
    s_readonlyAttributes.put("created_by",String.class);
   
    s_readonlyAttributes.put("modified_by",String.class);
    s_readonlyAttributes.put("user_visible",Boolean.class);
    s_readonlyAttributes.put("obj_fullpath_name",String.class);
     
    s_readonlyAttributes.put("object_type",String.class);
  }
  /**
   * Bundle class that init hands to LocaleHelper, so that getBundle can resolve message IDs in the
   * chosen locale.
   */
  static protected String LOCALE_BUNDLE_CLASSNAME =
    "oracle.dss.persistence.storagemanager.bi.resource.BIStorageManagerBundle";
    
   
  
  /**
   * Empty constructor.  Used by getNewStorageManager()
   */
  public BIStorageManagerImpl(){
    
   
  }
  /**
   * Creates a storage manager for a child BI folder.
   * @param parent  The parent of this BIStorageManagerImpl in the folder tree.
   * @param folderID The BIStorageManagerID for this folder
   * @param fullPathName The storage manager relative folder path.
   */
  public BIStorageManagerImpl(BIStorageManagerImpl parent,BIStorageManagerID folderID,
                             Name fullPathName){
    // The delegated constructor sets an empty path first, and this assignment then replaces it
    // with the given relative path.
    this(parent,folderID);
    m_fullPathName = fullPathName;
  }
  /**
   * Creates a storage manager for a child BI folder and registers it with its parent.
   * @param parent  The parent of this BIStorageManagerImpl in the folder tree.
   * @param folderID The BIStorageManagerID for this folder
   */
  public BIStorageManagerImpl(BIStorageManagerImpl parent,BIStorageManagerID folderID){
    // The adapter is shared rather than copied, so closing the root affects this child as well.
    m_adapter               = parent.m_adapter;
    // Hashtable.clone is shallow. The child gets its own table but the same LocaleHelper object,
    // so setLocale on either one changes both.
    m_env                   = (Hashtable)parent.m_env.clone();
    m_parent                = parent;
    // Placeholder only. The three-argument constructor overwrites it, but callers of this
    // constructor alone are left with an empty relative path.
    m_fullPathName = newCompoundName("");
    m_folderID              = folderID;
    // Registers this child in the parent's cache under its folder name. A later child with the
    // same name replaces the earlier entry.
    parent.m_folders.put(m_folderID.getName(),this);
   
    // Reapplies the handler here because the default one set by the field initializer would
    // otherwise stay in place for children.
    if(m_env.containsKey("error_handler"))
      setErrorHandler((ErrorHandler)m_env.get("error_handler"));
  }
  
  /**
   * Sets the error handler used for logging and tracing.
   */
  public void setErrorHandler(ErrorHandler errorHandler)
  {
    m_errorHandler = errorHandler;
  }
  
  /**
   * Factory hook that init calls exactly once. A subclass can override it to supply a different
   * Adapter implementation.
   */
  protected Adapter createAdapter()
  {
    return new JdbcAdapter();
  }
 
  /** 
   * Initialize the provider.
   * @param env environment for accessing this provider. May be null.
   * The hashtable may contain information about the error handler and
   * locale to be used by the instance.
   */
  public void init(Hashtable env) throws NamingException
  {
    // Start time for the elapsed-time trace at the end of init.
    long st = System.currentTimeMillis();
  
    try{
      // A null env skips all setup here and is replaced with a default environment further down,
      // after the adapter has been initialized with null.
      if (env != null) {
        //clone the environment - each instance gets its own
        env = (Hashtable)env.clone();
        if(env.containsKey("error_handler"))
          setErrorHandler((ErrorHandler)env.get("error_handler"));
        Locale locale=null;
        // Takes the locale from any LocaleHelper the caller supplied. A new helper bound to this
        // class's bundle then replaces it, so getBundle always returns a BIStorageManagerBundle.
        if (env.containsKey("locale_helper")) {
          locale = ((LocaleHelper) env.get("locale_helper")).getLocale();
        } else {
          locale = Locale.getDefault();
        }
        env.put("locale_helper", new LocaleHelper(LOCALE_BUNDLE_CLASSNAME,locale));
      }
     
      m_errorHandler.trace("[Initializing " + getClass().getName()+", env:" +env,
                         getClass().getName(), "init");
      // The adapter is created and initialized before the root folder is resolved, because getRoot
      // depends on an initialized adapter.
      m_adapter               = createAdapter();
      m_adapter.init(env);
      // Marks this instance as the owner of the adapter for close.
      isRoot = true;
      m_folderID = m_adapter.getRoot();
      // The default environment is built only after adapter.init, so the adapter itself sees null
      // while this instance still gets a locale_helper for its messages.
      if (env == null) {
        env = new Hashtable();
        env.put("locale_helper", new LocaleHelper(LOCALE_BUNDLE_CLASSNAME, Locale.getDefault()));
      }
      m_env = env;
      m_fullPathName = newCompoundName("");
    }catch(Exception e)
    {
      e.printStackTrace();
      throw (new NamingException("Error initializing database connection"));
    }
   
    // Checked outside the try block: an adapter that reports no root folder leaves this root
    // unusable, so init fails.
    if( m_folderID == null)
      throw(new NamingException("Error initializing database connection"));
   
    long elapsedTime = System.currentTimeMillis() - st;
    m_errorHandler.trace(new StringBuffer("[init]").append(elapsedTime).
                       append("ms").toString(), 
                       getClass().getName(), 
                       "init");
  }
  /**
   * Binds a name to a state agent and to optional attributes in the persistent store, relative to this storage manager.
   * @param name the name to bind; may not be empty
   * @param object the StateAgent to bind
   * @param attrs the attributes merged into the agent; possibly null.
   * @param rebind true to overwrite an existing binding
   * @return The attributes returned by the adapter; the first one gets the full path name.
   */
  private Attributes[] bindHelper(Name name,
                         Object object,
                         Attributes attrs,
                         boolean rebind)
                         throws NamingException
  {
  
    // Loads the message bundle from m_env first, because each error message below is looked up
    // through it.
    getBundle();
    // The adapter and folder must both be set, which means init or a child constructor has run on
    // this instance.
    constraintCheck(m_adapter!=null, "14552");
     
    constraintCheck(m_folderID != null, "14553");
     
     
    // An empty name has no last component to bind, so it is rejected before any lookup happens.
    if(name == null || name.size() ==0){
     
      NamingException ne  = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
      ne.setRemainingName(name);
      throw ne;
    }
   
    // Splits the name into the object's own name and its folder path. For "a/b/report", localName
    // is "report" and the folder resolved below is "a/b".
    String localName   = name.getSuffix(name.size()-1).toString();
    // Object names longer than 64 characters are refused before anything reaches the adapter.
    // unbind and rename apply the same limit.
    if(localName.length()>64){
      NamingException ne  = new BIInvalidNameException(getBundle().getResourceString("14564"),null);
      ne.setRemainingName(name.getSuffix(name.size()-1));
      throw ne;
  
    }
        
    // Only StateAgent trees can be stored. Any other object is refused with the full name as the
    // remaining name.
    if(!(object instanceof StateAgent)){
      NamingException ne  = new BINamingException(getBundle().getResourceString("14557"),null);
      ne.setRemainingName(name);
      throw ne;
    }
   
    // Caller attributes are merged before verification so that they are filtered and checked
    // together with the agent's own. numAgents is the total number of agents in the aggregate
    // tree, which the adapter is told.
    mergeAttributesIntoStateAgent((StateAgent)object, attrs);
    int numAgents = verifyStateAgents((StateAgent)object, 0,new Hashtable());
   
 
    // An empty prefix resolves to this manager. A prefix that names a stored object instead of a
    // folder makes this cast throw ClassCastException.
    BIStorageManagerImpl context = (BIStorageManagerImpl)lookupHelper(name.getPrefix(name.size()-1));
   
    // object_name and user_visible are written after verification, so they always match the bound
    // name regardless of what the caller supplied.
    Attributes localAttrs =((StateAgent)object).getAttributes();
    localAttrs.put("object_name",localName);
    localAttrs.put("user_visible",new Boolean(true));
    ((StateAgent)object).setAttributes(localAttrs);
    if(context != null){
      Attributes[] rc = null;
     
      // Both adapter calls receive the parent folder's ID, not this manager's, so names with
      // several components land in the correct subfolder.
      if(rebind)
        rc = m_adapter.rebind(context.m_folderID,(StateAgent)object,numAgents);
      else
        rc = m_adapter.bind(context.m_folderID,(StateAgent)object,numAgents);
      // The adapter must return at least one Attributes. Its first entry describes the top-level
      // agent.
      if( rc == null || rc.length<1)
        throw new BINamingException(getBundle().getResourceString("14560"));
      // Adds the path relative to this manager's root. A manager at "sales" binding "q1/report"
      // stores "sales/q1/report" in obj_fullpath_name.
      rc[0] = mergeFullPath(rc[0],((Name)m_fullPathName.clone()).addAll(name));
      
       
      return rc;
    }
    else{
      NamingException ne = new NamingException(getBundle().getResourceString("14551"));
      ne.setRemainingName(name.getSuffix(name.size()-1));
      if(name.size()>1)
        ne.setResolvedName(name.getPrefix(name.size()-1));
      throw ne;
    }
  }
  /**
   * Timed wrapper around bindHelper with rebind set to false. An existing binding is not
   * overwritten.
   */
  public Attributes[] bind(Name name,
                         Object object,
                         Attributes attrs)
                         throws NamingException
  {
    long st = System.currentTimeMillis();
    // The cast to StateAgent in the trace below cannot fail, because bindHelper has already
    // refused non-agents by this point.
    Attributes[] rc = bindHelper(name,object,attrs,false);
    long elapsedTime = System.currentTimeMillis() - st;
    m_errorHandler.trace(new StringBuffer("[").append(name).
                       append("] ").
                       append(elapsedTime).
                       append("ms "). 
                       append(stateAgentStatistics((StateAgent)object,
                                                   new StringBuffer ()).toString()).
                       toString(), 
                       getClass().getName(), 
                       "bind");
    return rc;
  }
    
  /**
   * Called by bindHelper before verifyStateAgents. The caller's attributes take priority over
   * same-named attributes already held by the agent.
   */
  private void mergeAttributesIntoStateAgent(StateAgent agent,Attributes attrs)
  {
    // A null agent is only logged here. bindHelper has already refused it with its instanceof
    // check before this point.
    if(agent == null)
    {
  
      m_errorHandler.log(getBundle().getResourceString("14562"),
                         getClass().getName(),
                         "private void mergeAttributesIntoStateAgent(StateAgent agent, Attributes attrs)");
    }
    else
    {
      //Make sure only valid attributes are merged
      if(attrs != null && attrs.size()>0)
      {
        // Filtering removes invalid entries from the caller's Attributes object itself, not from a
        // copy.
        attrs = filterInvalidAttributes(attrs);
        Attributes attrs2 = agent.getAttributes();
        // Putting each attribute replaces any attribute with the same ID, so the caller's values
        // win. If the agent has no attributes, the caller's filtered set becomes its set.
        if ( attrs2 != null ){
          Enumeration all = attrs.getAll();
          for(;all.hasMoreElements();)
            attrs2.put((Attribute)all.nextElement());
        }
        else
          attrs2 = attrs;
        agent.setAttributes(attrs2);
      }
    }
  }
   
    /**
     * The getFullPath method gets the full BI repository path of this storage manager.
     * @return Name object containing the full name of this storage manager
     * @throws NamingException
     */
     public Name getFullPath() throws NamingException{
        
       // Builds the path from the repository root by walking the m_parent chain. A child "q1"
       // under root folder "Root" yields "Root/q1". This differs from m_fullPathName, which omits
       // the root folder's name.
       if(m_parent ==null){
       
        return newCompoundName(m_folderID.getName());
       } 
        else
        {
          try
          {
            return 
              m_parent.getFullPath().add(m_folderID.getName());
          }catch(NamingException ne)
          {
            // Failures anywhere up the parent chain are re-thrown with this manager's message and
            // the original exception as the cause.
            throw new BINamingException(getBundle().getResourceString("14561"),ne);
          }
        }
     }
     
  
   /**
   * This method is called to ensure a valid state agent. It does the following:
   * <li>Ensures only valid attributes are used</li>
   * <li>Rejects user_attributes that don't have an object_id</li>
   * </p>
   * @param agent The stateagent to be saved
   * @returns The number of contributing StateAgents to be persisted. 
   */
  private int verifyStateAgents(StateAgent agent, int numAgents,Hashtable parents) throws NamingException
  {
    // parents holds only the agents on the current recursion path and is emptied again on return.
    // A real cycle is caught, but one child shared by two branches is accepted and counted twice.
    parents.put(agent,agent);
    Attributes localAttributes = agent.getAttributes();
    // Filters the agent's Attributes object in place, so invalid attributes are stripped from
    // every agent in the tree, not just the top one.
    localAttributes = filterInvalidAttributes(localAttributes);
    // numAgents counts only agents that have finished verification. It is still zero for the top
    // agent and for each first child along the first descent, so the object_id rule applies only
    // to agents visited after some agent has completed.
    if(numAgents != 0 && 
       localAttributes.get("user_visible") != null && 
       ((Boolean)localAttributes.get("user_visible").get()).booleanValue() && 
       (localAttributes.get("object_id") == null || localAttributes.get("object_id").get() == null ))
    {
      throw new BIInvalidAttributesException(getBundle().getResourceString("14558"),null);   
    }
   
    
    // Every agent in the tree must have a non-null object_type, otherwise the whole bind fails
    // before the adapter is called.
    if(localAttributes.get("object_type")!= null && localAttributes.get("object_type").get() != null)
    {
      //Validate the agents aggregates
     
      StateAggregate[] aggregates = agent.getAggregates();
      if(aggregates != null)
      {
        int length = aggregates.length;
        for(int i=0;i<length;i++)
        {
          // Null aggregate slots and aggregates without a child are logged with their index and
          // then skipped; they do not fail the bind.
          if(aggregates[i] != null && aggregates[i].getChild()!=null)
          {
            // The child is already an ancestor on the current path, which means the aggregate tree
            // would recurse without end.
            if(parents.containsKey(aggregates[i].getChild()))
            {
              throw new BICannotProceedException("Circular reference in the StateAgent aggregate tree",null);
            }
            // The running count is threaded through each child call, so each call returns the
            // total counted so far including its own subtree.
            numAgents = verifyStateAgents(aggregates[i].getChild(),numAgents,parents);
          }
          else
            m_errorHandler.log(getBundle().getResourceString("14583",new Object[]{String.valueOf(i)}),
                               getClass().getName(),
                               "private int verifyStateAgents(StateAgent agent, int count) throws NamingException");
        }
      }
    }
    else
    {
      throw new BIInvalidAttributesException(getBundle().getResourceString("14559"),null);   
    }
    parents.remove(agent);
    // Counts in post-order. A top agent with two leaf children gives 1 for the first leaf, 2 for
    // the second, and 3 for the top agent.
    return ++numAgents;
  }
 
  /**
   * Removes the attributes that have an unknown key, a null value or a value of the wrong type.
   * @param attrs The attributes to filter; possibly null
   * @return The filtered attributes
   */
  private Attributes filterInvalidAttributes(Attributes attrs)
  { 
    // Null or empty input is returned unchanged. Otherwise the same object is returned with
    // invalid IDs removed.
    if(attrs != null && attrs.size() != 0){
      try
      {
        
        // The size is taken once before the loop, and each ID whose attribute fails
        // isValidAttribute is removed.
        int numAttrs = attrs.size();
        Enumeration ids = attrs.getIDs();
        String key;
        for(int i=0;i<numAttrs;i++)
        {
          key = (String)ids.nextElement();
          if(!isValidAttribute(attrs.get(key)))
            attrs.remove(key);
        }
      }catch(Exception e)
      {
         // A failure part-way through is logged and the partly filtered attributes are still
         // returned, so the caller continues with them.
         m_errorHandler.error(e,getClass().getName(),"filterInvalidAttributes");
                
      }
      return attrs; 
    }
    else
      return attrs;
  }
     
  /**
   * An attribute passes only when its ID is a known key, its first value is non-null, and that
   * value's class exactly equals the class in the table. For "version", an Integer passes and a
   * Long fails.
   */
  private boolean isValidAttribute(Attribute attr) throws NamingException
  {
    // Each of the three rejections logs the offending key. The unknown-key and wrong-type cases
    // also trace the whole key table.
    String key = attr.getID();
    if(!s_validAttributeKeys.containsKey(key))
    {
      
      m_errorHandler.log(getBundle().getResourceString("14563",new Object[]{key}),
                         getClass().getName(),
                         "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      m_errorHandler.trace("VALID ATTRIBUTE DUMP:"+s_validAttributeKeys,
                           getClass().getName(),
                           "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      return false;
    }
    Object attributeValue;
    if((attributeValue = attr.get()) == null)
    {
        
      m_errorHandler.log(getBundle().getResourceString("14565",new Object[]{key}),
                         getClass().getName(),
                         "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      return false; 
    }
    // Compares the value's runtime class with the class in the table using equals, not instanceof.
    if(!(s_validAttributeKeys.get(key)).equals(attributeValue.getClass()))
    {
     
      m_errorHandler.log(getBundle().getResourceString("14566",
                                                                  new Object[]{key,attributeValue.getClass().getName(),((Class)s_validAttributeKeys.get(key)).getName()}),
                         getClass().getName(),
                         "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      m_errorHandler.trace("VALID ATTRIBUTE DUMP:"+s_validAttributeKeys,
                           getClass().getName(),
                           "private static int verifyStateAgents(StateAgent agent, int count) throws NamingException");
      return false; 
    }
    else
      return true;
     
  }   
        
  /**
   * Rebinds an object to a name in the name space, overwriting any existing binding. 
   * @param name The name to bind; may not be empty.
   * @param object The StateAgent to bind.
   * @param attrs The attributes to associate with the object.  This may be null 
   * @return Attributes An array of Attributes.
   */
  public Attributes[] rebind(Name name, Object object, Attributes attrs)
    throws NamingException
  {
    // Same validation and attribute handling as bind. Only the adapter call differs, replacing any
    // existing binding.
    long st = System.currentTimeMillis();
    Attributes[] rc = bindHelper(name,object,attrs,true);
    long elapsedTime = System.currentTimeMillis() - st;
    m_errorHandler.trace(new StringBuffer("[").append(name).
                       append("] ").
                       append(elapsedTime).
                       append("ms ").
                       append(stateAgentStatistics((StateAgent)object,
                                                   new StringBuffer ()).toString()).
                       toString(), 
                       getClass().getName(), 
                       "rebind");
    return rc;
  }
    
  /**
   * Helper method for lookup
   *@param name  The name of the StateAgent to lookup.
   *@return An object corresponding to the name.
   *@throws  NamingException An exception will and should be thrown when this method is called on a storage manager
   * that is not initialized to a particular repository folder.
   **/
   
   private Object lookupHelper(Name name) throws NamingException
   {
      // Shared by lookup and by every operation that resolves a parent folder, so these checks and
      // the null rejection apply to all of them.
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
       
       
         
      // A null name is refused, while an empty name, checked next, means this manager itself.
      if(name == null){
        NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14567"),null);
        ne.setRemainingName(name);
        
        throw ne;
      }
        
      // Returns this instance rather than a new manager, so callers that resolve an empty prefix
      // operate on this folder.
      if(name.size() ==0 )
        return this;
        
      // The adapter resolves the components as plain strings starting from this manager's folder.
      String[] nameStrings = nameAsStringArray(name);
      StateAgentHolder agentHolder = new StateAgentHolder();
      // resolvePath fills agentHolder when the last component is a stored object. Otherwise it
      // returns the folder's ID, or null when nothing matches.
      BIStorageManagerID handle = m_adapter.resolvePath(m_folderID,nameStrings,agentHolder);
      // A stored object takes priority over the returned handle, and it gets its obj_fullpath_name
      // set relative to this manager's root before it is returned.
      if(agentHolder.getStateAgent() != null){
        StateAgent agent = agentHolder.getStateAgent();
        
        agent.setAttributes(mergeFullPath(agent.getAttributes(),((Name)m_fullPathName.clone()).addAll(name)));

        return  agent;
      }
      else if(handle == null)
      {
        NamingException ne = new BINameNotFoundException(getBundle().getResourceString("14555"),null);
        ne.setRemainingName(name);
        throw ne;
      }
      else
      {
        // Uses the overridable factory and then initializeWith. The new manager shares adapter and
        // environment but has no m_parent and is not put in m_folders.
        BIStorageManagerImpl returnStorageManager = (BIStorageManagerImpl)getNewStorageManager();
        returnStorageManager.initializeWith(this,handle,((Name)m_fullPathName.clone()).addAll(name));
        // initializeWith does not copy the error handler, so it is set again here from the shared
        // environment.
        if(returnStorageManager.m_env.containsKey("error_handler"))
          returnStorageManager.setErrorHandler((ErrorHandler)returnStorageManager.m_env.get("error_handler"));
        return returnStorageManager;
      }
   }
   
   /**
    * Copies each component in order. "a/b/c" becomes {"a","b","c"}.
    */
   private String[] nameAsStringArray(Name name)
   {
      int numElements = name.size();
      String[] nameStrings = new String[numElements];
      for(int i=0;i<numElements;i++)
        nameStrings[i]=name.get(i);
      return nameStrings;
   }
  /**
   * Retrieves the named object. If name is empty, returns this storage manager.
   * @param name the name of the object to look up
   * @return BIStorageManagerImpl if the requested name maps to a BI folder;
   * @return StateAgent if the name does not map to a folder.
   * </p>
   */
  public Object lookup(Name name) throws NamingException
  {
    // Timed wrapper around lookupHelper. An empty name returns this manager itself.
    long st = System.currentTimeMillis();
    Object rc = lookupHelper(name);
    long elapsedTime = System.currentTimeMillis() - st;
    m_errorHandler.trace(new StringBuffer("[").append(name).
                       append("] ").
                       append(elapsedTime).
                       append("ms").toString(),
                       getClass().getName(),
                       "lookup");
    return rc;
  }
  
  /** 
   * Removes the binding for the name.  
   * @param name The name of the binding to remove. 
   *    This can neither be empty nor <code>null<code>
   */
  public void unbind(Name name) throws NamingException  
  {
    // Same checks as bind, including the 64-character limit, applied here to the name being
    // removed.
    long st = System.currentTimeMillis();
    getBundle();
    constraintCheck(m_adapter!=null, "14552");
     
    constraintCheck(m_folderID != null, "14553");
     
        
    if(name == null || name.size() ==0){
        
      NamingException ne  = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
      ne.setRemainingName(name);
      throw ne;
    }
    String localName   = name.getSuffix(name.size()-1).toString();
    if(localName.length()>64)
    {
        
      NamingException ne  = new BIInvalidNameException(getBundle().getResourceString("14564"),null);
      ne.setRemainingName(name.getSuffix(name.size()-1));
      throw ne;
    }
    // Resolves the parent folder. The adapter then removes localName from that folder, never from
    // this manager's folder unless the name has a single component.
    BIStorageManagerImpl context = (BIStorageManagerImpl)lookupHelper(name.getPrefix(name.size()-1));
   
    if( context != null){
     
      m_adapter.unbind(context.getFolderID(),localName);
      m_errorHandler.trace(new StringBuffer("[").append(name).
                       append("] ").
                       append(System.currentTimeMillis() - st).
                       append("ms").toString(),
                       getClass().getName(),
                       "unbind"); 
    }
    else
    {
      
      NamingException  ne = new NamingException(getBundle().getResourceString("14551"));
      ne.setRemainingName(name.getSuffix(name.size()-1));
      if(name.size()>1)
        ne.setResolvedName(name.getPrefix(name.size()-1));
      throw ne;
    }
   
  }
   
   
  /**
   * Renames a binding. Neither name can be empty.
   * The path element of oldName and newName must be the same. For example, if
   * oldName is <code>folder1/folder2/name1</code>, then
   * newName must be <code>folder1/folder2/name2</code>
   * @param oldName The existing name for the agent to be renamed.
   * @param newName The new name that the agent will have.
   * @throws InvalidNameException if oldName is not equivalent to
   * newName, with the exception of the last name component.
   * @throws NamingException
   */
  public void rename(Name oldName, Name newName)throws NamingException
  {
    // The checks run in this order: both names non-empty, same component count, same folder
    // prefix, names different, and new last component at most 64 characters.
    long st = System.currentTimeMillis();
    getBundle();
    constraintCheck(m_adapter!=null, "14552");
       
    constraintCheck(m_folderID != null, "14553");
       
    if(oldName == null ||
       oldName.size() ==0 ||
       newName == null  ||
       newName.size() ==0 ){
        
      throw new BIInvalidNameException(getBundle().getResourceString("14550"),null);
    }
    // Different component counts mean different folders, so the move is refused here. Moving
    // between folders goes through move instead.
    if(oldName.size() != newName.size())
      throw new BIInvalidNameException(getBundle().getResourceString("14570"),null);
       
    // For single-component names there is no prefix to compare. Both are then taken to be in this
    // manager's folder.
    if(oldName.size()>1 && !oldName.getPrefix(oldName.size()-1).equals(newName.getPrefix(newName.size()-1)))
      throw new BIInvalidNameException(getBundle().getResourceString("14570"),null);
   
    // Renaming to the identical name is refused rather than treated as a no-op.
    if(newName.equals(oldName))
      throw new BIInvalidNameException(getBundle().getResourceString("14571"),null);

       
    String oldLocalName   = oldName.getSuffix(oldName.size()-1).toString();
    String newLocalName   = newName.getSuffix(newName.size()-1).toString();
    if(newLocalName.length()>64){
        
      NamingException ne  = new BIInvalidNameException(getBundle().getResourceString("14564"),null);
      ne.setRemainingName(newName.getSuffix(newName.size()-1));
      throw ne;
    }
    BIStorageManagerImpl context = (BIStorageManagerImpl)lookupHelper(oldName.getPrefix(oldName.size()-1));
   
    if( context != null){
      // The adapter renames within the parent folder, using only the last components. For "x/old"
      // to "x/new" it receives "old" and "new" in folder "x".
      m_adapter.rename(context.getFolderID(),oldLocalName,newLocalName);
      m_errorHandler.trace(new StringBuffer("[").append(oldName).
                       append("][").append(newName).
                       append("]  ").
                       append(System.currentTimeMillis() - st).
                       append("ms").toString(), 
                       getClass().getName(), 
                       "rename");
    }
    else
    {
      NamingException  ne = new NamingException(getBundle().getResourceString("14551"));
      ne.setRemainingName(oldName.getSuffix(oldName.size()-1));
      if(oldName.size()>1)
        ne.setResolvedName(oldName.getPrefix(oldName.size()-1));
      throw ne;
    }
  }
   
  /**
   * Enumerates the names bound to the named folder.
   * The name must map to a BI folder.
   * @param name  The name to be listed
   * @throws NamingException is the name does not map to a BI folder.
   **/
   
  public Vector list(Name name) throws NamingException
  {
    // An empty name is allowed here and lists this manager's own folder, because lookupHelper
    // returns this for it.
    long st = System.currentTimeMillis();
    getBundle();
    constraintCheck(m_adapter!=null, "14552");
       
    constraintCheck(m_folderID != null, "14553");
       
       
    if(name == null){
        
      NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
      ne.setRemainingName(name);
      throw ne;
    }
    // A name that resolves to a stored object fails at this cast with ClassCastException.
    BIStorageManagerImpl context = (BIStorageManagerImpl)lookupHelper(name);
    if(context != null){
      Vector rc = m_adapter.list(context.m_folderID);
      int numNames = rc.size();
      for(int i=0;i<numNames;i++){
        PersistenceNameClassPairImpl pair = (PersistenceNameClassPairImpl)rc.elementAt(i);
        // The class name tells callers which type lookup would return: a storage manager for
        // entries whose type is "Folder", and a state agent for any other type.
        if(pair.getObjectType().equals("Folder"))
          pair.setClassName(BIStorageManagerImpl.class.getName());
        else
          pair.setClassName(StateAgentImpl.class.getName());
      }
      m_errorHandler.trace(new StringBuffer("[").append(name).
                         append("]  ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "list");
      return rc;
    } 
    else
    {
      NamingException  ne = new BINamingException(getBundle().getResourceString("14575"),null);
      ne.setRemainingName(name);
      throw ne;
    }
  }
   
  /**
   * Enumerates the names bound to the named folder's children and the objects bound to these names.
   * @param name  The name to be listed
   * @throws NamingException is the name does not map to a BI folder.
   * @returns Vector  of PersistenceBindingImpl.
   **/
   
  public Vector listBindings(Name name) throws NamingException
  {
    // Same resolution and class naming as list. The adapter returns bindings rather than
    // name/class pairs.
    long st = System.currentTimeMillis();
    getBundle();
    constraintCheck(m_adapter!=null, "14552");
       
    constraintCheck(m_folderID != null, "14553");
       
    if(name == null){
        
      NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
      ne.setRemainingName(name);
      throw ne;
    }
    BIStorageManagerImpl context = (BIStorageManagerImpl)lookupHelper(name);
    if(context != null){
      Vector rc = m_adapter.listBindings(context.m_folderID);
      int numBindings = rc.size();
      for(int i=0;i<numBindings;i++){
        PersistenceBindingImpl binding  = (PersistenceBindingImpl)rc.elementAt(i);
        if(binding.getObjectType().equals("Folder"))
          binding.setClassName(BIStorageManagerImpl.class.getName());
        else
          binding.setClassName(StateAgentImpl.class.getName());
         
        // Each binding gets this manager as its object loader.
        binding.setObjectLoader(this);
      }
      m_errorHandler.trace(new StringBuffer("[").append(name).
                         append("]  ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "listBindings");
      return rc;
    }
    else
    {
      NamingException  ne = new BINamingException(getBundle().getResourceString("14575"),null);
      ne.setRemainingName(name);
      throw ne;
    }
  }
        
   
     /**
      * Only the root closes the shared adapter. Every instance drops its own reference, so later
      * calls on it fail at constraintCheck.
      */
     public void close() throws NamingException  {
     
              
      long st = System.currentTimeMillis();
      if(isRoot)
      {
        m_adapter.close();
        m_errorHandler.trace(new StringBuffer().append(System.currentTimeMillis() - st).
                           append("ms").
                           toString(),
                           getClass().getName(),
                           "close");
      }
      m_adapter = null;
    }
   
  /**
   * Creates and binds a new BI folder with the given name.
   * @param name  Name of subcontext to be created
   * @param attrs attributes to associate with the newly created subcontext.
   * @return the newly created subcontext.
   * @throws NamingException if the name is empty, its parent cannot be found or the
   * folder could not be created.
   */
  public Object createSubcontext(Name name, Attributes attrs) 
                          throws NamingException{
    // Resolves the parent of the new folder, and the adapter creates the last component there with
    // the given attributes.
    long st = System.currentTimeMillis();
    getBundle();
    constraintCheck(m_adapter!=null, "14552");
       
    constraintCheck(m_folderID != null, "14553");
       
       
    if(name == null || name.size() ==0){
      NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
      ne.setRemainingName(name);
        
      throw ne;
    }

    BIStorageManagerID resultID = null;

    BIStorageManagerImpl context = (BIStorageManagerImpl)lookupHelper(name.getPrefix(name.size()-1));
    if(context != null){
      // A null ID from the adapter means creation failed, which is reported below with the parent
      // as the resolved part of the name.
      resultID  = m_adapter.createSubcontext(context.m_folderID,name.getSuffix(name.size()-1).toString(),attrs);
      if( resultID != null)
      {
        m_errorHandler.trace(new StringBuffer("[").append(name).
                           append("] ").
                           append(System.currentTimeMillis() - st).
                           append("ms").toString(), 
                           getClass().getName(), 
                           "createSubcontext");
        // The new manager gets context as its parent, so it lands in that folder's m_folders cache
        // and can answer getFullPath. Its relative path is this manager's path plus name.
        return getNewStorageManager(context,resultID,((Name)m_fullPathName.clone()).addAll(name));
      } 
      else
      {
        NamingException ne = new BINamingException(getBundle().getResourceString("14554"),null);
        ne.setRemainingName(name.getSuffix(name.size()-1));
        if(name.size()>1)
          ne.setResolvedName(name.getPrefix(name.size()-1));
        throw ne;
      }  
    }
    else
    {
        
      NamingException ne = new BINamingException(getBundle().getResourceString("14551"),null);
      ne.setRemainingName(name.getSuffix(name.size()-1));
      if(name.size()>1)
        ne.setResolvedName(name.getPrefix(name.size()-1));
      throw ne;
    }
  }
   
  /**
   * Removes the named context and all its children.
  * @param name  Name of the subcontext to be deleted
  * @throws NamingException if the name does not map to a context that can be destroyed.
  */
  public void destroySubcontext(Name name)
    throws NamingException
  {
    // Looks up the whole name first, so the destroy is attempted only when the name resolves to a
    // folder and not to a stored object.
    long st = System.currentTimeMillis();
    getBundle();
    constraintCheck(m_adapter!=null, "14552");
       
    constraintCheck(m_folderID != null, "14553");
       
        
    if(name == null || name.size() ==0){
        
      NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
      ne.setRemainingName(name);
        
      throw ne;
    } 
    Object context = lookupHelper(name);
       
    if(context == null){
      NamingException ne = new BINameNotFoundException(getBundle().getResourceString("14555"),null);
      ne.setRemainingName(name);
      throw ne;
    }
    else if(!(context instanceof BIStorageManagerImpl)){
      NamingException ne = new BINotContextException(getBundle().getResourceString("14556"),null);
      ne.setRemainingName(name);
        
      throw ne;
    }
    else if(!(context instanceof StorageManager)){
      NamingException ne = new BINotContextException(getBundle().getResourceString("14556"),null);
      ne.setRemainingName(name);
      throw ne;
    }
    else{
      
      // Unlike unbind, the adapter gets this manager's folder ID and every component of the name,
      // and walks the path itself.
      m_adapter.destroySubcontext(m_folderID,nameAsStringArray(name));
      m_errorHandler.trace(new StringBuffer("[").append(name).
                         append("] ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "destroySubcontext");
    }
  }
  
  /**
   * Copies the object denoted by sourceName into the target storage manager.
   * @param sourceName Name of the object to be copied.  May not be empty.
   * @param context The storage manager of the destination folder
   * @param  targetPath The target name of the copy.  If targetPath is empty then 
   * the copy keeps the source name in the target storage manager.
   * @param version  0 or 1
   */
  
  public void copy(Name sourceName, StorageManager context,Name targetPath,int version)
                        throws NamingException
  {
    // The source is resolved from this manager and the target from the given storage manager. Both
    // must be BIStorageManagerImpl instances sharing the adapter used here.
    long st = System.currentTimeMillis();
    getBundle();
    constraintCheck(m_adapter!=null, "14552");
       
    constraintCheck(m_folderID != null, "14553");
       
       
    if(sourceName == null || sourceName.size() == 0){
        
      throw new BIInvalidNameException(getBundle().getResourceString("14550"),null);
    }   
    if(context == null || !(context instanceof BIStorageManagerImpl))
      throw new BINotContextException(getBundle().getResourceString("14581"),null);
    
    // Only 0 and 1 are accepted, and the value is passed unchanged to the adapter's copy.
    if(version != 0 && version != 1)
      throw new BINamingException(getBundle().getResourceString("14582"),null);
    BIStorageManagerImpl targetContext = (BIStorageManagerImpl)context;
   
    String sourceLocalName = sourceName.getSuffix(sourceName.size()-1).toString();
       
    BIStorageManagerImpl sourceContext = (BIStorageManagerImpl)lookupHelper(sourceName.getPrefix(sourceName.size()-1));
    if( sourceContext != null){
      String targetLocalName;
      // With no target path the copy keeps its source name in the target manager's own folder.
      if( targetPath == null || targetPath.size() == 0)
          //Then keep the source name in the target folder.
        targetLocalName = sourceLocalName;
      else
      {
        // Otherwise the target path is resolved relative to the target manager. Copying "r1" with
        // target path "arch/r1_old" puts "r1_old" into its subfolder "arch".
        targetLocalName = targetPath.getSuffix(targetPath.size()-1).toString();
        targetContext = (BIStorageManagerImpl)targetContext.lookupHelper(targetPath.getPrefix(targetPath.size()-1));
        if(targetContext == null)
        {
          NamingException  ne = new NamingException(getBundle().getResourceString("14551"));
          ne.setRemainingName(targetPath.getSuffix(targetPath.size()-1));
          if(targetPath.size()>1)
            ne.setResolvedName(targetPath.getPrefix(targetPath.size()-1));
          throw ne;
        }
      }
      // All IDs come from the resolved folders, and the adapter of this manager performs the copy.
      m_adapter.copy(sourceLocalName,sourceContext.getFolderID(),targetLocalName,targetContext.getFolderID(),version);
      m_errorHandler.trace(new StringBuffer("[").append(sourceName).
                         append("][").append(targetContext.getFullPath()).
                         append("]  ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "copy");
    }
    else
    {
        
      NamingException  ne = new NamingException(getBundle().getResourceString("14551"));
      ne.setRemainingName(sourceName.getSuffix(sourceName.size()-1));
      if(sourceName.size()>1)
        ne.setResolvedName(sourceName.getPrefix(sourceName.size()-1));
      throw ne;
    }
  }
   
  /**
   * The move method is used to move an object from one storage manager to another.
   * @param sourceName Name of the object to be moved.  May not be empty. 
   * @param targetContext The storage manager to move the object to.
   * @throws NamingException
   */
  public void move(Name sourceName, StorageManager targetContext)
    throws NamingException{
      
    // The object keeps its name and moves into the target manager's own folder. Unlike copy, there
    // is no target path or renaming.
    long st = System.currentTimeMillis();
    getBundle();
    constraintCheck(m_adapter!=null, "14552");
       
    constraintCheck(m_folderID != null, "14553");
       
       
    if(sourceName == null || sourceName.size() == 0){
        
      throw new BIInvalidNameException(getBundle().getResourceString("14550"),null);  
    }
      
    // A null target or one of another StorageManager type is refused after the name checks but
    // before any lookup.
    if(targetContext !=null && targetContext  instanceof BIStorageManagerImpl){
    
      BIStorageManagerImpl targetContext1 = (BIStorageManagerImpl)targetContext;
   
      String sourceLocalName = sourceName.getSuffix(sourceName.size()-1).toString();
       
      BIStorageManagerImpl sourceContext = (BIStorageManagerImpl)lookupHelper(sourceName.getPrefix(sourceName.size()-1));
      if( sourceContext != null){  
        m_adapter.move(sourceLocalName,sourceContext.getFolderID(),targetContext1.getFolderID());
        m_errorHandler.trace(new StringBuffer("[").append(sourceName).
                           append("][").append(targetContext1.getFullPath()).
                           append("]  ").
                           append(System.currentTimeMillis() - st).
                           append("ms").toString(), 
                           getClass().getName(), 
                           "move");
      }
      else
      {
        NamingException  ne = new NamingException(getBundle().getResourceString("14551"));
        ne.setRemainingName(sourceName.getSuffix(sourceName.size()-1));
        if(sourceName.size()>1)
          ne.setResolvedName(sourceName.getPrefix(sourceName.size()-1));
        throw ne;
      }
    }
    else 
      throw new BINotContextException(getBundle().getResourceString("14581"),null);
  }
   
  /**
   * Not supported; does nothing.
   */
    public void link(Name sourceName, StorageManager context)
    throws NamingException{
     }
        
    /**
     * Gets the attributes of the named object.
     * @param name  This is the name relative to this StorageManager
     */
    public Attributes getAttributes(Name name,String[] filter) throws NamingException  {
      // A non-empty name reads the last component within its parent folder. An empty name reads
      // this folder's own entry in its parent.
      long st = System.currentTimeMillis();
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
       
       
      if(name == null){
         
        NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
        ne.setRemainingName(name);
        throw ne;
      }
      //Just change the context to look up the attributes on the new local agent name.
      String agentName;
      BIStorageManagerImpl context;
       
      // For "a/report", the adapter reads "report" in folder "a".
      if(name.size() !=0){  
        agentName   = name.getSuffix(name.size()-1).toString();
        context = (BIStorageManagerImpl)lookupHelper(name.getPrefix(name.size()-1));
      }  
      else
      {
        // Without m_parent there is no containing folder to ask. This covers the root and managers
        // built by lookupHelper or getObject, and it is refused here.
        if(m_parent == null){
          NamingException ne = new BINoPermissionException(getBundle().getResourceString("14574"),null);
          ne.setRemainingName(name);
          throw ne;
        }
          
        else{
          agentName = getFolderID().getName(); 
          context = m_parent;
        }  
      }
      if(context != null){
        Attributes attrs;
        /**The filter may be null.  This means all attributes.
          When only the full path name is requested, start from an empty BasicAttributes.
         */
        
        /**
          Check the filter to see if FullPathName has been specifically filtered for.
         */
        boolean fullPathFilter = filterArrayContains(filter,"obj_fullpath_name");
        
        // When obj_fullpath_name is the only requested attribute, the adapter is not called at all
        // and only the computed path is returned.
        if(fullPathFilter && 
           filter != null && filter.length == 1)
           attrs = new BasicAttributes();
        else
         attrs = (Attributes)m_adapter.getAttributes(context.getFolderID(),agentName,removeFromFilterArray(filter,"obj_fullpath_name"));
        // For an empty name the path is this manager's own relative path.
        if(fullPathFilter)
          attrs = mergeFullPath(attrs, filter, ((Name)m_fullPathName.clone()).addAll(name));
        
        m_errorHandler.trace(new StringBuffer("[").append(name).
                           append("] ").
                           append(System.currentTimeMillis() - st).
                           append("ms").toString(), 
                           getClass().getName(), 
                           "getAttributes");
        return attrs;
      }
        
      else
      {
        NamingException ne = new NamingException(getBundle().getResourceString("14551"));
        ne.setRemainingName(name.getSuffix(name.size()-1));
        if(name.size()>1)
          ne.setResolvedName(name.getPrefix(name.size()-1));
        throw ne;
      }
    }
   
    /**
     * Null filter means every attribute, so it counts as containing any key. A null key never
     * matches.
     */
    boolean filterArrayContains(String[] filter, String key)
    {
      if(filter == null) return true;
      if(key == null) return false;
      int len = filter.length;
      for(int i=0;i<len;i++)
      {
        if(filter[i] != null && filter[i].equals(key)) return true;
      } 
      return false;    
    }      
    
    /**
     * Returns the input unchanged when the key is absent. Otherwise the result is one element
     * shorter: {"title","obj_fullpath_name"} with key obj_fullpath_name gives {"title"}.
     */
    String[] removeFromFilterArray(String[] filter, String key)
    {
      if(filter == null || key == null || filter.length==0) return filter;
      if(!filterArrayContains(filter,key)) return filter;
      String[] rc = new String[filter.length-1];
      int len = filter.length;
      int index=0;
      for(int i=0;i<len;i++)
      {
        if(!filter[i].equals(key))
          rc[index++] = filter[i];
      } 
      return rc;    
    }
                 
    /**
     * Modifies the attributes of the named object.  Only replace operations on
     * writable attributes are applied.
     * @param name  This is the name relative to this StorageManager
     */
    public void modifyAttributes(Name name, ModificationItem[] modificationItem) throws NamingException{
            
    
      // Only REPLACE operations on writable, valid attributes reach the adapter. Everything else
      // is logged and dropped without failing the call.
      long st = System.currentTimeMillis();
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
       
       
      if(name == null){
           
        NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
        ne.setRemainingName(name);
        throw ne;
      } 
      // With nothing to apply, the method traces and returns without resolving the name or
      // checking that it exists.
      if(modificationItem  == null || modificationItem.length == 0)
      {
        m_errorHandler.trace(new StringBuffer("[").append(name).
                       append("] ").
                       append(System.currentTimeMillis() - st).
                       append("ms").toString(), 
                       getClass().getName(), 
                       "modifyAttributes");
        return;
      }
      
      // Works on a copy so that nulling rejected items leaves the caller's array unchanged.
      ModificationItem[] validModificationItems = new ModificationItem[modificationItem.length];
      System.arraycopy(modificationItem,0,validModificationItems,0,modificationItem.length);
      int len = validModificationItems.length;
      //Counts the items rejected here; items that were null on input are not counted
      int removedCount = 0;
      for(int i=0;i<len;i++)
      {
        if(validModificationItems[i]== null) continue;
        else
        {
          // Add and remove operations are not supported and fall through to the default branch,
          // which logs the operation code.
          switch(validModificationItems[i].getModificationOp())
          {
            case DirContext.REPLACE_ATTRIBUTE:
              // The attribute must pass the same key, non-null and exact-class test used for bind,
              // and it must not be listed as read-only.
              if(!isValidAttribute(validModificationItems[i].getAttribute()))
                validModificationItems[i] = null;
              else if (s_readonlyAttributes.containsKey(validModificationItems[i].getAttribute().getID()))
              {
                m_errorHandler.log(getBundle().getResourceString("14573",
                                   new Object[]{validModificationItems[i].getAttribute().getID()}),
                                   getClass().getName(),
                                   "public void modifyAttributes(Name name, ModificationItem[] items) throws NamingException");
                validModificationItems[i] = null;
              }
              break;
            default:
                
              m_errorHandler.log(getBundle().getResourceString("14572",new Object[]{String.valueOf(validModificationItems[i].getModificationOp())}),
                           getClass().getName(),
                           "public void modifyAttributes(Name name, ModificationItem[] items) throws NamingException");
              validModificationItems[i] = null;
          }
          if(validModificationItems[i] == null)
            removedCount++;
        }
      }
   
      //Just change the context to look up the attributes on the new local agent name.
      String agentName;
      BIStorageManagerImpl context;
         
      // Compacts the accepted items. Three items with one rejected produce a two-element array, in
      // the original order.
      ModificationItem[] pModificationItems =  new ModificationItem[validModificationItems.length-removedCount];
      for(int i=0,j=0;i<len;i++)
      {
        if(validModificationItems[i] != null)
          pModificationItems[j++] = validModificationItems[i];
      }  
       
      // The target is resolved exactly as in getAttributes. An empty name modifies this folder's
      // entry in its parent.
      if(name.size() !=0){  
        agentName   = name.getSuffix(name.size()-1).toString();
        context = (BIStorageManagerImpl)lookupHelper(name.getPrefix(name.size()-1));
      }  
      else
      {
        if(m_parent == null){
            
          NamingException ne = new BINoPermissionException(getBundle().getResourceString("14574"),null);
          ne.setRemainingName(name);
          throw ne;
        }
          
        else{
          agentName = getFolderID().getName(); 
          context = m_parent;
        }  
      }
      if(context != null){
         // The adapter can receive an empty array when every item was rejected.
         m_adapter.modifyAttributes(context.getFolderID(),agentName,pModificationItems);
          
         m_errorHandler.trace(new StringBuffer("[").append(name).
                       append("] ").
                       append(System.currentTimeMillis() - st).
                       append("ms").toString(), 
                       getClass().getName(), 
                       "modifyAttributes");
      }
        
      else
      {
           
        NamingException ne = new NamingException(getBundle().getResourceString("14551"));
        ne.setRemainingName(name.getSuffix(name.size()-1));
        if(name.size()>1)
          ne.setResolvedName(name.getPrefix(name.size()-1));
        throw ne;
      }
        }
    /**
     * Gets the Agents that match this attribute set
     */
    public Vector search(Name name,Attributes matchingAttributes, String[] attributesToReturn) 
                      throws NamingException{
        // A count limit and time limit of 0 mean no limit. The search covers only the immediate
        // children of the named folder.
        long st = System.currentTimeMillis();
        SearchControls searchControls = new BISearchControls();
        searchControls.setCountLimit(0);
        searchControls.setTimeLimit(0);
        searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        searchControls.setReturningAttributes(attributesToReturn);
        Vector v = searchHelper(name,matchingAttributes,searchControls);
        m_errorHandler.trace(new StringBuffer("[").append(name).
                       append("] ").
                       append(System.currentTimeMillis() - st).
                       append("ms ").
                       append("result size:"
                       ).append(v.size()).toString(), 
                       getClass().getName(), 
                       "search");
        return v;
    }
    /**
     * Accepts any SearchControls. Null becomes a one-level BISearchControls with default limits.
     */
    public Vector search(Name name,Attributes matchingAttributes, SearchControls searchControls) 
                       throws NamingException
    {
      long st = System.currentTimeMillis();
      if(searchControls == null)
      {
        searchControls = new BISearchControls();
        searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      }
      // Foreign SearchControls are copied field by field into a BISearchControls, so that the cast
      // below and the adapter call receive the subclass.
      if(!(searchControls instanceof BISearchControls))
      {
        //Create an internal new SearchControls
        SearchControls pSearchControl = new BISearchControls();
        pSearchControl.setCountLimit(searchControls.getCountLimit());
        pSearchControl.setDerefLinkFlag(searchControls.getDerefLinkFlag());
        pSearchControl.setReturningAttributes(searchControls.getReturningAttributes());
        pSearchControl.setReturningObjFlag(searchControls.getReturningObjFlag());
        pSearchControl.setSearchScope(searchControls.getSearchScope());
        pSearchControl.setTimeLimit(searchControls.getTimeLimit());
        searchControls = pSearchControl;
      }
      Vector v = searchHelper(name,matchingAttributes,(BISearchControls)searchControls);
      m_errorHandler.trace(new StringBuffer("[").append(name).
                       append("] ").
                       append(System.currentTimeMillis() - st).
                       append("ms ").
                       append("result size:"
                       ).append(v.size()).toString(), 
                       getClass().getName(), 
                       "search");
  
      return v;
        
    }          
    /**
     * @param name is relative to this storage manager.  
     * @return Vector of the matches
     * @throws NamingException on error
     */
    private Vector searchHelper(Name name,Attributes matchingAttributes, SearchControls searchControls) 
                      throws NamingException{
    
        // The same null and state checks as the other operations. An empty name searches this
        // manager's own folder.
        getBundle();
        constraintCheck(m_adapter!=null, "14552");
       
        constraintCheck(m_folderID != null, "14553");
       
       
        if(name == null){
          NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
          ne.setRemainingName(name);
        
          throw ne;
        }
         
        BIStorageManagerImpl context = (BIStorageManagerImpl)lookupHelper(name);
        Vector v =null;
        if(context != null){
          if(searchControls == null)
            searchControls = new BISearchControls();
          //Create an internal new SearchControls
          SearchControls pSearchControl = new BISearchControls();
          pSearchControl.setCountLimit(searchControls.getCountLimit());
          pSearchControl.setDerefLinkFlag(searchControls.getDerefLinkFlag());
          pSearchControl.setReturningAttributes(searchControls.getReturningAttributes());
          pSearchControl.setReturningObjFlag(searchControls.getReturningObjFlag());
          pSearchControl.setSearchScope(searchControls.getSearchScope());
          pSearchControl.setTimeLimit(searchControls.getTimeLimit());
          searchControls = pSearchControl;
            
          //Scope 101 asks for a one level search that also returns the subfolders
          boolean searchSubfolders = false;
          if(searchControls.getSearchScope() == 101)
          {
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            searchSubfolders = true;
          }
          // The adapter searches the resolved folder with the rewritten controls.
          v = m_adapter.search(context.m_folderID,matchingAttributes,
            (BISearchControls)searchControls);
          if(searchSubfolders)
          {
            //Search for folders
            if(matchingAttributes != null && matchingAttributes.size()!=0)
            {
              // Runs a second search for folders only when there were matching attributes, and
              // then merges the two result lists.
              Object[] vectors = new Object[2];
              vectors[0] = m_adapter.search(context.m_folderID,new BasicAttributes("object_type","Folder"),(BISearchControls)searchControls);
              vectors[1] = v;
              //Collapse the list removing duplicates
              Hashtable table = new Hashtable();
              for(int i=0;i<vectors.length;i++)
              {
                int numItems = ((Vector)(vectors[i])).size();
                Object obj;
                for(int j=0;j<numItems;j++)
                {
                  obj = ((NameClassPair)((Vector)vectors[i]).elementAt(j));
                  table.put(((NameClassPair)obj).getName(),obj);
                }  
              }
              int numItems = table.size();
              v = new Vector(numItems);
              for(Enumeration e = table.elements(); e.hasMoreElements();)
                v.addElement(e.nextElement());
            }
          
          }  
          int numAgents = v.size();
          PersistenceSearchResultImpl pair;
          // These are the returning attributes after copying. Null means every attribute, which
          // includes the computed full path.
          String[] returningAttributes = searchControls.getReturningAttributes();
          
          for(int i=0;i<numAgents;i++)
          {
            // Each result must be a PersistenceSearchResultImpl, or this cast fails.
            pair  = (PersistenceSearchResultImpl)v.elementAt(i);
            if(pair.getObjectType().equals("Folder"))
              pair.setClassName(BIStorageManagerImpl.class.getName());
            else
              pair.setClassName(StateAgentImpl.class.getName());
              
            pair.setObjectLoader(this);
            //By default add the obj_fullpath_name attribute to the search
            
            if(checkFullPathNameRequired(returningAttributes))
            {  
              // The path is this manager's path, plus the searched name, plus the result's name.
              // Searching "q1" from manager "sales" and finding "rep" gives "sales/q1/rep".
              pair.setAttributes(mergeFullPath(
                pair.getAttributes(), ((Name)m_fullPathName.clone()).addAll(name).add(pair.getName())));   
            }
          }  
           
        }
        else
        {
          NamingException ne = new BINamingException(getBundle().getResourceString("14575"),null);
          ne.setRemainingName(name);
          throw ne;
        }
        
        return v;
    }
    
     /**
      * Filter-expression searches are not implemented and return null rather than an empty vector.
      */
     public Vector search(Name name,
       Object filter, Object[] filterArgs, SearchControls cons) 
       throws NamingException {
        return null;
     } 
          
    /**
     * Fetches by object ID through the adapter, which returns either a StateAgent or a
     * BIStorageManagerID for a folder.
     */
    public Object getObject(String oid)
    throws NamingException{
      long st = System.currentTimeMillis();
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
       
       
      if(oid == null)
        throw(new BINamingException(getBundle().getResourceString("14568"),null));
      Object obj = m_adapter.getObject(oid);
      if(obj == null)
        throw(new BINameNotFoundException(getBundle().getResourceString("14569"),null));
      if(obj instanceof StateAgent)
      {
        StateAgent pStateAgent = (StateAgent)obj;
        // Reads object_name for the trace only. The agent must carry that attribute, or this line
        // throws.
        String id = (String)pStateAgent.getAttributes().get("object_name").get();
        m_errorHandler.trace(new StringBuffer("[").append(id).
                       append("] ").
                       append(System.currentTimeMillis() - st).
                       append("ms ").
                       append(stateAgentStatistics((StateAgent)obj,
                                                   new StringBuffer ()).toString()).
                       toString(), 
                       getClass().getName(), 
                       "getObject Object");  
        return obj;
      }  
      else
      {
        // A folder's relative path comes from the ID's getObjectFullName, since no name was given
        // to concatenate.
        Name name = (Name)newCompoundName(((BIStorageManagerID)obj).getObjectFullName());
        BIStorageManagerImpl context = (BIStorageManagerImpl)getNewStorageManager();
        // The new manager shares this manager's adapter and environment but has no m_parent, as
        // with folders returned by lookupHelper.
        context.initializeWith(this,(BIStorageManagerID)obj,name);
        if(context.m_env.containsKey("error_handler"))
          context.setErrorHandler((ErrorHandler)context.m_env.get("error_handler"));
      
        m_errorHandler.trace(new StringBuffer("[").append(context.m_folderID.getName()).
                       append("] ").
                       append(System.currentTimeMillis() - st).
                       append("ms").
                       toString(), 
                       getClass().getName(), 
                       "getObject Folder");  
        return context; 
      }
    }
     
    /**
     * Factory for the storage managers created by lookup and getObject; subclasses may override it.
     */ 
     
    protected  StorageManager getNewStorageManager()
    {
      return new BIStorageManagerImpl();
    }
     
     
    /**
     * Factory used by createSubcontext. It builds the child through the constructor that registers
     * it in the parent's folder cache.
     */
    protected StorageManager getNewStorageManager(BIStorageManagerImpl context,BIStorageManagerID storageManagerID,Name fullPathName){
      return new BIStorageManagerImpl(context,storageManagerID,fullPathName);
    } 
    
    /**
     * Second half of the factory pattern: fills an instance made by the no-argument constructor.
     * The environment is shared rather than cloned, isRoot stays false, and m_parent is left null.
     */
    protected void initializeWith(BIStorageManagerImpl parent,BIStorageManagerID subfolderID,Name fullPathName)
    {
      
      BIStorageManagerImpl context = parent;
      m_adapter               = context.m_adapter;
      m_env                   = context.m_env;
      m_folderID = subfolderID;
      m_fullPathName = fullPathName;
    }         
    /**
     * Same as getObject.
     * @param name  The object id of the object to fetch
     * @return A StateAgent or a storage manager for a folder
     */
    public Object getObjectDefinition(String name) throws NamingException{
    
    
      return getObject(name);
    }  
      
    /**
     * Adds ACL entries to the named folder.  Invalid entries and entries for the
     * authenticated user are skipped.
     * @return false if any entry was skipped or the adapter failed
     * @see AclEntry
     */
     
    public boolean addEntries(Name sourceName, Vector entries, boolean recursive) throws NamingException{
        
      // The target must resolve to a folder. Entries that verifyEntries rejects are dropped, and
      // the remaining ones are still sent to the adapter.
      long st = System.currentTimeMillis();
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
       
       
      if(sourceName == null){
           
        NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
    
      Object pObject = lookupHelper(sourceName);
      if(pObject == null){
           
        NamingException ne = new BINameNotFoundException(getBundle().getResourceString("14555"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }  
      if(!(pObject instanceof StorageManager)) {
        NamingException ne = new BINotContextException(getBundle().getResourceString("14556"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      BIStorageManagerImpl sourceContext = (BIStorageManagerImpl)pObject;
      if( entries == null){
        NamingException ne = new BINamingException(getBundle().getResourceString("14576"), null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      Vector verifiedEntries = verifyEntries(entries);
      // The non-short-circuit & still makes the adapter call. Five entries with one dropped return
      // false even if the adapter succeeds.
      boolean rc =  m_adapter.addEntries(sourceContext.m_folderID,verifiedEntries,recursive) & (verifiedEntries.size() == entries.size());
      m_errorHandler.trace(new StringBuffer("[").append(sourceName).
                         append("] ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "addEntries");
      return rc;
     
    }
    /**
     * Keeps only AclEntry objects with both a user and a privilege, whose user is not the
     * authenticated principal. Each rejected entry is logged with its index.
     */
    private Vector verifyEntries(Vector v)
    {
      //Make sure the authenticated user is not persisted as an AclEntry.
    
      UserImpl authenticatedUser = new UserImpl((String)m_env.get("java.naming.security.principal"));
      Vector rc = new Vector(v.size());
      int numEntries = v.size();
      AclEntry entry;
      for(int i=0;i<numEntries;i++)
      {
        Object obj = v.elementAt(i);
        if(!(obj instanceof AclEntry))
        {
          m_errorHandler.log(getBundle().getResourceString("14577", new Object[]{new Integer(i)}),
                                getClass().getName(),
                                "    private Vector verifyEntries(Vector original)");
         }  
        else
        {
          entry = (AclEntry)obj;
           
          if(entry.getUser() == null || entry.getPrivilege() ==null )
          {
            m_errorHandler.log(getBundle().getResourceString("14577", new Object[]{new Integer(i)}),
                               getClass().getName(),
                               "    private Vector verifyEntries(Vector original)");
          }
          else if(entry.getUser().equals(authenticatedUser))
          {
            m_errorHandler.log(getBundle().getResourceString("14578", new Object[]{new Integer(i)}),
                               getClass().getName(),
                               "    private Vector verifyEntries(Vector original)");
          }
          else
            rc.addElement(obj);
        }
      }
      return rc;
    }
     
     
    /**
     * Mirror of addEntries: the same folder resolution and entry filtering, and the same false
     * result when any entry is dropped.
     */
    public boolean removeEntries(Name sourceName, Vector entries,boolean recursive) throws NamingException{
       
      long st = System.currentTimeMillis();
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
             
      if(sourceName == null){
           
        NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
           
      Object pObject = lookupHelper(sourceName);
      if(pObject == null){
            
        NamingException ne = new BINameNotFoundException(getBundle().getResourceString("14555"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }  
      if(!(pObject instanceof StorageManager)) {
        NamingException ne = new BINotContextException(getBundle().getResourceString("14556"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      BIStorageManagerImpl sourceContext = (BIStorageManagerImpl)pObject;
      if( entries == null){
        NamingException ne = new BINamingException(getBundle().getResourceString("14576"), null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      Vector verifiedEntries = verifyEntries(entries);
      boolean rc = m_adapter.removeEntries(sourceContext.m_folderID,verifiedEntries,recursive)& (verifiedEntries.size() == entries.size());
      m_errorHandler.trace(new StringBuffer("[").append(sourceName).
                         append("] ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "removeEntries");
      return rc;
    }
      
    /**
     * Rejects a null name, user or privilege before lookup. The name must resolve to a folder, and
     * the adapter answers for that folder's ID.
     */
    public boolean checkUserPrivilege(Name sourceName, User user, Privilege privilege)
      throws NamingException
    {
      long st = System.currentTimeMillis();
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
       
       
      if(sourceName == null){
      
        NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      if(user == null){
         
        NamingException ne = new BINamingException(getBundle().getResourceString("14579"), null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      if(privilege == null){
         
        NamingException ne = new BINamingException(getBundle().getResourceString("14580"), null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
        
       
      Object pObject = lookupHelper(sourceName);
      if(pObject == null){
            
        NamingException ne = new BINameNotFoundException(getBundle().getResourceString("14555"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }  
      if(!(pObject instanceof StorageManager)) {
        NamingException ne = new BINotContextException(getBundle().getResourceString("14556"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      BIStorageManagerImpl sourceContext = (BIStorageManagerImpl)pObject;
       
       
      boolean rc = m_adapter.checkUserPrivilege(sourceContext.m_folderID,user,privilege);
      m_errorHandler.trace(new StringBuffer("[").append(sourceName).
                         append("] ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "checkUserPrivileges");
      return rc;
    }
      
    /**
     * Same checks as checkUserPrivilege without the privilege argument. The adapter returns the
     * user's privilege on the resolved folder.
     */
    public Privilege getUserPrivilege(Name sourceName, User user) throws NamingException
    {
        
      long st = System.currentTimeMillis();
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
       
       
      if(sourceName == null){
      
        NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      if(user == null){
         
        NamingException ne = new BINamingException(getBundle().getResourceString("14579"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
        
       
      Object pObject = lookupHelper(sourceName);
      if(pObject == null){
            
        NamingException ne = new BINameNotFoundException(getBundle().getResourceString("14555"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }  
      if(!(pObject instanceof StorageManager)) {
        NamingException ne = new BINotContextException(getBundle().getResourceString("14556"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      BIStorageManagerImpl sourceContext = (BIStorageManagerImpl)pObject;
       
       
      Privilege rc = m_adapter.getUserPrivilege(sourceContext.m_folderID,user);
      m_errorHandler.trace(new StringBuffer("[").append(sourceName).
                         append("] ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "getUserPrivileges");
      return rc;
    }
     
    /**
     * Not implemented here and returns null for every name and user.
     */
    public AclEntry getEntry(Name sourceName, User user) throws NamingException{
      return null;
    }
     
    /**
     * Returns the adapter's ACL entries for a folder name. Stored objects are refused as not being
     * contexts.
     */
    public Vector entries(Name sourceName) throws NamingException{
    
      long st = System.currentTimeMillis();
      getBundle();
      constraintCheck(m_adapter!=null, "14552");
       
      constraintCheck(m_folderID != null, "14553");
       
       
      if(sourceName == null){
      
        NamingException ne = new BIInvalidNameException(getBundle().getResourceString("14550"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
        
       
      Object pObject = lookupHelper(sourceName);
      if(pObject == null){
            
        NamingException ne = new BINameNotFoundException(getBundle().getResourceString("14555"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }  
      if(!(pObject instanceof StorageManager)) {
        NamingException ne = new BINotContextException(getBundle().getResourceString("14556"),null);
        ne.setRemainingName(sourceName);
        throw ne;
      }
      BIStorageManagerImpl sourceContext = (BIStorageManagerImpl)pObject;
       
    
      Vector rc = m_adapter.entries(sourceContext.m_folderID);
      m_errorHandler.trace(new StringBuffer("[").append(sourceName).
                         append("] ").
                         append(System.currentTimeMillis() - st).
                         append("ms").toString(), 
                         getClass().getName(), 
                         "entries");
      return rc;
    }
      
    /**
     * Not implemented here; each of the user and group changes below does nothing.
     */
    public void setUserPrivilege(Name sourceName, User user, Privilege privilege, boolean recursiveAdd) throws SecurityException {}
          
    public void addUsers(Vector user) throws SecurityException{}
      
    public void removeUsers(String[] uidArray) throws SecurityException{}
      
    /**
     * Delegates straight to the adapter, without the constraint checks, so it throws
     * NullPointerException once close has run.
     */
    public Vector getAllUsers() throws NamingException{
      return m_adapter.getAllUsers();
    }
      
    public User getUser(String uid){return null;}
      
    public void addMembersToGroup(String gid, Vector gidArray)throws SecurityException{}
      
    public void removeMembersFromGroup(String gid, String[] gidArray)throws SecurityException{}
      
    public void setGroup(String groupName, Group bIGroup)throws SecurityException{}
   
    /**
     * extension method for the bi browsers
     * */
    public BIStorageManagerID getFolderid(Name name) 
    { 
       // Any failure is printed and swallowed. That includes a missing name, or a name that
       // resolves to a stored object and fails the cast, and in those cases the method returns
       // null.
       BIStorageManagerImpl   ctx =null;   
       try {
           ctx = (BIStorageManagerImpl) this.lookupHelper(name);    
       } catch (Exception e) {
           e.printStackTrace();
       }   
       if  (ctx==null) return null;  else   return ctx.m_folderID;   
    }
    
   
    /**
     * Clear the folder cache
     */
    public void clearFolderCache() { 
        // Clears each cached child's own cache first, depth-first, and then replaces this table,
        // so the whole cached subtree is dropped.
        Enumeration e = m_folders.keys();
        Object o = null;
        BIStorageManagerImpl context = null; 
        while (e.hasMoreElements()) {  
            o = e.nextElement();
            context = (BIStorageManagerImpl)m_folders.get(o);
            context.clearFolderCache();
        }          
        m_folders = new Hashtable();
    }

    
   
  /*
   * Simple utility to convert string names to CompoundName names.
   * @param name  The String to be converted to compound name
   * @return The compound name, or null if the string is not a valid compound name
   */
  public static Name newCompoundName(String name)
  {
    // Builds a left-to-right name with "/" as separator, so "a/b" has the two components "a" and
    // "b" and "" has none. An invalid string is printed and null is returned.
    Name rc = null;
    Properties props = new Properties();
    props.put("jndi.syntax.direction", "left_to_right");
    props.put("jndi.syntax.separator", "/");
    try
    {
      rc = new CompoundName(name,props);
    }catch(InvalidNameException e)
    {
      e.printStackTrace();
    }
    return rc;
  }
    
  /**
   * Simple utility method for calling code
   * @throws BINamingException if the condition is not met.
   */ 
  public void constraintCheck(boolean condition, String msgId) throws BINamingException{
      
    // Looks the message ID up in the locale bundle, so the environment must hold a locale_helper
    // before any check can fail cleanly.
    if( !condition)
      throw new BINamingException(getBundle().getResourceString(msgId),null);
  }
  public BIStorageManagerID getFolderID()
  {
    return m_folderID;
  }
   
  /**
   * Appends "[type:length" for the agent and each non-null child, recursively, then a closing
   * bracket. An agent "Report" with 120 characters of XML and a child "Graph" with none gives
   * "[Report:120[Graph:NULL]]".
   */
  private StringBuffer stateAgentStatistics(StateAgent agent,
                                            StringBuffer statistics)
  {
    // Errors while reading attributes or XML are printed and do not stop the statistics, which are
    // only used for tracing.
    try
    {
      Attributes attrs = agent.getAttributes();
      if(attrs.get("object_type") != null && attrs.get("object_type").get()!= null)
      {
        statistics.append("[");
        statistics.append(attrs.get("object_type").get());
        statistics.append(":");
      }  
      else
        statistics.append("[Unknown type:");
      String xmlStream = agent.getXMLStream();
      if(xmlStream ==null)
        statistics.append("NULL");
      else
        statistics.append(xmlStream.length());
    }catch(Exception e)
    {
      e.printStackTrace();
    } 
    StateAggregate[] aggregates = agent.getAggregates();
    if(aggregates != null)
      for(int j=0; j< aggregates.length; j++)
        if(aggregates[j] != null && aggregates[j].getChild() != null)
          stateAgentStatistics(aggregates[j].getChild(),statistics);
    statistics.append("]");
    return statistics;
  }    


  /**
   * Lists the stored objects that hold the named object in an aggregate. A folder name yields an
   * empty vector.
   */
  public Vector listDependents(Name name) throws NamingException  { 
  
      long st = System.currentTimeMillis();
            
      Object obj =lookupHelper(name); 
      if (obj==null)   throw new  BINameNotFoundException("Name not found",null);
      if (! (obj instanceof StateAgent) )  return new Vector();
      StateAgent ag = (StateAgent)obj;
      // The OID must contain at least two ":"-separated tokens, or nextToken throws.
      StringTokenizer tokenizer = new StringTokenizer(ag.getOID(),":");
      //The first token of the OID is skipped, the second one is the object id
      tokenizer.nextToken();
      String tok12 = tokenizer.nextToken();
      // Joins the stored objects, their aggregate links and their type names, keeping the objects
      // whose aggregate holds the given ID and skipping a fixed object ID.
      String query = "SELECT OBJECT_NAME, object_type_name FROM ";  
      String qe1 ="bism_objects o, bism_aggregates a, bism_object_types t where o.object_id =a.container_id and a.containee_id = ?";
      String qe2 = " and o.object_id <> '30' and o.object_type_id = t.object_Type_id";
      query  = query + qe1+qe2;
     
     Vector v = new Vector(5);
     try {
         // Works only when the adapter is a JdbcAdapter. Any other adapter causes a
         // ClassCastException, which is wrapped below.
         PreparedStatement stm = ((JdbcAdapter)m_adapter).createPreparedStatement(query);
         stm.setString(1, tok12);
         ResultSet rs = stm.executeQuery();
         while  (rs.next()) {
            String name1 = rs.getString(1);
            String objectType = rs.getString(2);
            // Each dependent is reported as a state agent with the type name read from the query.
            PersistenceNameClassPairImpl nc = new PersistenceNameClassPairImpl(name1,StateAgentImpl.class.getName(),objectType);
            v.addElement(nc);                        
          }
          rs.close();
          stm.close();
     }catch(Exception e)
     {
        e.printStackTrace();
        throw new BINamingException("Error retrieving dependents",e);
     }
     
     
     m_errorHandler.trace(new StringBuffer("[listDependents]").
                               append(System.currentTimeMillis()-st).
                               append("ms").toString(),
			                      getClass().getName(),"listDependents");
         
      return v;
  }
  
  /**
   * Requires the locale_helper entry that init or a parent's environment provides. The bundle
   * follows whatever locale that helper currently holds.
   */
  private BIStorageManagerBundle getBundle(){
     return (BIStorageManagerBundle)((LocaleHelper)m_env.get("locale_helper")).getBundle();
  }
  /**
   * Sets the locale used for the exception messages taken from the resource bundle.
   * The locale is also passed on to the adapter.
   **/
  public void setLocale(Locale locale){
    ((LocaleHelper)m_env.get("locale_helper")).setLocale(locale);
    // The helper object is shared with every manager whose environment came from the same root, so
    // they all switch locale together. The adapter is told as well.
    m_adapter.setLocale(locale);
  }
    
 
   
  /**
   * Returns the locale used for the messages.
   **/
     
  public Locale getLocale() {
    // Reads the locale from the shared helper, so the value reflects the latest setLocale on any
    // manager sharing it.
    return ((LocaleHelper)m_env.get("locale_helper")).getLocale();
  }
    
  public Hashtable getEnvironment()
  {
    // Returns the live table. Changes affect this manager and every manager that shares the same
    // environment.
    return m_env;
  }
  
  /**
   * Adds the full path only when the returning attributes are null or name obj_fullpath_name.
   * Otherwise the input is returned untouched.
   */
  Attributes mergeFullPath(Attributes origialAttributes, String[] returingAttributes,Name fullPathName)
  { 
    if(checkFullPathNameRequired(returingAttributes))
       return mergeFullPath(origialAttributes, fullPathName);
    return origialAttributes;  
  }  
  
  /**
   * Writes into the given Attributes and returns it. Any existing obj_fullpath_name is replaced
   * with the string form of the path, such as "sales/q1/report".
   */
  Attributes mergeFullPath(Attributes origialAttributes, Name fullPathName)
  {
   origialAttributes.put("obj_fullpath_name", fullPathName.toString());
   return origialAttributes;
  } 
   
  /**
   * Null requests all attributes and therefore counts as requiring the path. Otherwise an exact,
   * case-sensitive match of obj_fullpath_name is required.
   */
  boolean checkFullPathNameRequired(String[] returingAttributes)
  {
    boolean rc = false;
    if(returingAttributes != null)
    {  
      for(int i=0;i<returingAttributes.length;i++)
        if(returingAttributes[i].equals("obj_fullpath_name"))
        {
          rc = true;
          break;
        }
    } 
    else rc = true; 
    return rc; 
  } 
  
}
