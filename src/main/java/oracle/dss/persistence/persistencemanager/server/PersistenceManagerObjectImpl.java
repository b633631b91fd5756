/*
 * Exposes a naming-style persistence service as a server component. Each operation forwards to the
 * StorageManager held by a PersistenceManagerSupport, and a NamingException is reported to the
 * error handler and then rethrown as a localized BI exception. Binding prepares a StateAgent graph
 * with bindHelper, which swaps agents that carry a live persistable, or a resolvable reference,
 * for agents built by a state handler. Lookups go the other way: a handler recreates the
 * persistable and lookupHelper then prunes dependents. A storage manager returned by a lookup, or
 * made by createSubcontext, is wrapped in a new component of this class built through the
 * application module. One of the init methods must run first, since most methods read m_support.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.NotContextException;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.InvalidSearchControlsException;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.appmodule.common.Initializable;
import oracle.dss.bicontext.BIAttributeModificationException;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BIInvalidSearchControlsException;
import oracle.dss.bicontext.BIInvalidSearchFilterException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BINotContextException;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.PSRConstants;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.resource.PersistenceCommonBundle;
import oracle.dss.persistence.resource.PersistenceServerBundle;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.security.server.AclImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.ReferenceResolver;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboContext;
import oracle.jbo.server.ComponentObjectImpl;

/**
 * Besides the persistence operations, it serves as the error-handler callback: the handler it
 * holds is the one that receives every NamingException caught below.
 */
public class PersistenceManagerObjectImpl extends ComponentObjectImpl implements Initializable,
                                                                PersistenceManagerObject,
                                                                ErrorHandlerCallback,
                                                                PSRConstants {
    /**
     * Built on the first getAcl call and reused by later calls.
     */
    protected AclObject m_acl;
    /**
     * Holds the storage manager, handler registry, object factory, environments, locale and error
     * handler. It is null until init runs and is set back to null by a successful close.
     */
    private PersistenceManagerSupport m_support;
    /**
     * Definition names passed to createComponentObject: the first builds new persistence managers
     * wrapping child storage managers, the second builds the access-control object.
     */
    private static final String PERSIST_DEFN_NAME = "oracle.dss.appmodule.Persistence";
    private static final String ACL_DEFN_NAME = "oracle.dss.appmodule.AccessControl";

    /**
     * Registers, for three client platform keys, the proxy class name the component framework uses
     * for this object; two of the keys map to the same class.
     */
    public PersistenceManagerObjectImpl() {
        setProxyClassName(JboContext.PLATFORM_VB, "oracle.dss.appmodule.client.corba.PersistenceManagerObjectImpl");
        setProxyClassName("8i", "oracle.dss.appmodule.client.corba.PersistenceManagerObjectImpl");
        setProxyClassName("Ejb", "oracle.dss.appmodule.client.ejb.PersistenceManagerObjectImpl");
    }

    /**
     * Used to wrap a storage manager that already exists, as lookup, createSubcontext and
     * getObject do. The table passed in is changed in place.
     */
    public void init( StorageManager a_sm, Hashtable a_environment ) {       
        // get locale stored on application module
        if (a_environment.get("locale_helper") == null) {
          Locale locale = getApplicationModule().getSession().getLocale();     
          a_environment.put("locale_helper", new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle", locale));
        }
        m_support = new PersistenceManagerSupport(a_sm, a_environment);
    }

    /**
     * Component-framework entry point. objs[0] must be a Hashtable holding the environment and
     * later elements are ignored; an empty array or another type there fails with the matching
     * runtime exception.
     */
    public void init( Object[] objs) {
        // get environment
        Hashtable environment = (Hashtable)objs[0];
        // get locale stored on application module
        if (environment.get("locale_helper") == null) {
          Locale locale = getApplicationModule().getSession().getLocale();     
          environment.put("locale_helper", new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle", locale));
        }
        // Stores the application module under the security driver manager key. The cast throws
        // ClassCastException if the module does not implement SecurityDriverManager.
        environment.put("securityDriverManager", (SecurityDriverManager)getApplicationModule());
        // Unlike the other init, no storage manager is passed; the support object receives the
        // environment and the application module instead.
        m_support = new PersistenceManagerSupport(environment, this.getApplicationModule());
    }

    public void addErrorHandler(ErrorHandler a_handler){
      m_support.addErrorHandler(a_handler);
    }

    /**
     * Does not clear the handler; it installs a new DefaultErrorHandler through addErrorHandler.
     */
    public void removeErrorHandler(){
      this.addErrorHandler(new DefaultErrorHandler());
    }

    public ErrorHandler getErrorHandler(){
      return m_support.getErrorHandler();
    }

    public StorageManager getStorageManager() {
      return m_support.getStorageManager();
    }

    /**
     * Walks a StateAgent graph before storage and returns the agent to store in place of
     * stateAgent. boundAgents collects the agents already handled, so a child reached twice, or
     * through a cycle, is processed once.
     */
    private StateAgent bindHelper(StateAgent stateAgent,
                                  Vector boundAgents) throws NamingException {

      Persistable persistable = null;
      Object obj = stateAgent.getReference();
      Object resolver = stateAgent.getReferenceResolver();

      try {
        // A resolver takes priority over the Persistable check, and when present the reference
        // must be a Reference. A failed cast here is caught below like any other resolution
        // failure.
        if ( resolver != null ) {
          // resolve non com object
          persistable = ((ReferenceResolver)resolver).resolveReference( (Reference)obj );
        }
        else if ( obj instanceof Persistable ) {
          persistable = (Persistable)obj;
        }
      } catch (Exception e) {
        // Any resolution failure is rethrown as a BINamingException that carries its message and
        // keeps the original as the cause.
        throw new BINamingException(PersistenceCommonBundle.class, "14060", new Object[] {e.getLocalizedMessage()}, getLocale(), e);
      }
     
      // An agent with a live object is replaced by a handler-built agent, and its aggregates are
      // not walked here. The plain-agent path below is the only one that recurses.
      if ( ( persistable != null ) )  {

        // First test to see if existing state handler supports this class.
        StateHandler handler = m_support.getHandlerRegistry(true).lookup(stateAgent.getPersistableAttributes().getObjectType());

        if (handler == null) {
            handler = m_support.getDefaultStateHandler();
        }

        StateAgent outer = null;

        try {
             // The original agent goes to the handler along with the persistable and the state
             // object manager; the handler's returned agent takes its place in the graph.
             outer = handler.createStateAgentForPersistable(m_support.getHandlerRegistry(true),
                                                            persistable,
                                                            m_support.getStateObjectManager(),
                                                            stateAgent,
                                                            true );
             // Attaching the live object lets bind later push the stored attributes back onto it.
             outer.setPersistable(persistable);
        } catch (Exception e) {
            throw new BINamingException(PersistenceCommonBundle.class, "14060", new Object[] {e.getLocalizedMessage()}, getLocale(), e);
        } 

        boundAgents.addElement(outer);
        return outer;
      }
      // Recorded before its children are walked, so an aggregate that leads back to this agent
      // stops at the contains check.
      boundAgents.addElement( stateAgent );
      StateAggregate [] aggregates = stateAgent.getAggregates();
      // Example: A holds aggregates to B, which has a persistable, and C, which is plain. B is
      // replaced by the handler's B2 and its aggregate is updated, while C is walked in turn. A
      // child already in boundAgents is left as it is.
      for (int i = 0; i < aggregates.length; i++) {
        StateAgent child = aggregates[i].getChild();
        if ( !boundAgents.contains( child ) ) {
          StateAgent newChild = bindHelper( child, boundAgents );
          aggregates[i].setChild( newChild );
        }
      }
      return stateAgent;
    }

    /**
     * Only a StateAgent is stored. The graph is prepared, bound, given the first returned
     * Attributes, and its persistable attributes are copied to the live object and returned.
     */
    public PersistableAttributes bind(Name a_name, Object a_obj, Attributes a_attrs) throws NamingException {

        Object obj = null;

        // Assume the Object identified is a StateAgent.
        if ( a_obj instanceof StateAgent ) {
          // Failures in bindHelper happen outside the try below, so they propagate as
          // BINamingException without being reported to the error handler.
          StateAgent stateAgent = bindHelper( (StateAgent)a_obj, new Vector(5) );
           try{
                Attributes [] persistAttrs = m_support.getStorageManager().bind(a_name, stateAgent, a_attrs);
                // Only the first element is used, so the storage manager must return at least one.
                stateAgent.setAttributes(persistAttrs[0]);
                Persistable persistable = stateAgent.getPersistable();
                if (persistable != null) {
                    // Keeps the live object's attributes the same as those the agent received from
                    // storage.
                    persistable.setPersistableAttributes(stateAgent.getPersistableAttributes());
                }         
                return stateAgent.getPersistableAttributes();
          }catch(NamingException e ){
             // Catch any JNDI Named Exception Error and Report It
             getErrorHandler().error(e, this.getClass().getName(), "bind");
           
             // Each known JNDI subtype maps to the matching BI exception, and anything else
             // becomes a generic one carrying the original message. The original exception is not
             // chained as the cause; only the error handler sees it.
             if (e instanceof NameAlreadyBoundException) {
               throw new BINameAlreadyBoundException(PersistenceServerBundle.class, "14110", new Object[] {a_name.toString()}, getLocale(), null);
             } else if (e instanceof InvalidAttributesException) {
               throw new BIInvalidAttributesException(PersistenceServerBundle.class, "14100", null, getLocale(), null);
             } else if (e instanceof NoPermissionException) {
               throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
             } else {
               throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
             }
          }
        } else {
            // Only StateAgent objects can be bound; log an error.
            String lMess = "Object bind is not StateAgent, internal error!";
            // No exception is thrown for a non-agent object: it is logged and null is returned, so
            // callers must check for null.
            getErrorHandler().log(lMess, this.getClass().getName(), "bind");
            return null;
        }
  } 

  /**
   * Same flow as bind, but it calls the storage manager's rebind, and its generic failure uses a
   * different bundle key.
   */
  public PersistableAttributes rebind( Name a_name, Object a_obj, Attributes a_attrs) throws NamingException{

      // Assume the Object identified is a StateAgent.
      if ( a_obj instanceof StateAgent ) {
         StateAgent stateAgent = bindHelper( (StateAgent)a_obj, new Vector(5) );
         try{
              Attributes [] persistAttrs = m_support.getStorageManager().rebind(a_name, stateAgent, a_attrs);
              stateAgent.setAttributes(persistAttrs[0]);
              Persistable persistable = stateAgent.getPersistable();
              if (persistable != null) {
                  persistable.setPersistableAttributes(stateAgent.getPersistableAttributes());
              }         
              return stateAgent.getPersistableAttributes();
         } catch(NamingException e ) {
             // Catch any JNDI Named Exception Error and Report It
             getErrorHandler().error(e, this.getClass().getName(), "rebind");
        
            if (e instanceof NameAlreadyBoundException) {
                throw new BINameAlreadyBoundException(PersistenceServerBundle.class, "14110", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof InvalidAttributesException) {
                throw new BIInvalidAttributesException(PersistenceServerBundle.class, "14100", null, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14060", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
         }
       } else {
            // Only StateAgent objects can be bound; log an error.
            String lMess = "Object bind is not StateAgent, internal error!";
            getErrorHandler().log(lMess, this.getClass().getName(), "bind");
            return null;
        }         
  }  
  
  /**
   * Translates the storage manager's unbind failures. NameNotFoundException reports the name that
   * was passed in.
   */
  public void unbind(Name a_name) throws NamingException
  {
      try{
         m_support.getStorageManager().unbind(a_name);
      }catch(NamingException e ){
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "unbind");
       
            if (e instanceof NameNotFoundException) {
                 throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
   }

  /**
   * A missing source is reported with the old name and an occupied target with the new name. Here
   * the Name objects themselves are the message arguments, not their strings.
   */
  public void rename( Name a_oldName, Name a_newName) throws NamingException
  {
      try {
         m_support.getStorageManager().rename(a_oldName, a_newName);
      } catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "rename");
            if (e instanceof NameNotFoundException ) {
                 throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_oldName}, getLocale(), null);
            } else if ( e instanceof NameAlreadyBoundException ) { // rename on existing name.
                throw new BINameAlreadyBoundException(PersistenceServerBundle.class, "14110", new Object[] {a_newName}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  }

  /**
   * Removes a subcontext through the storage manager and applies the same error mapping as unbind.
   */
  public void destroySubcontext( Name a_name) throws NamingException
  {
      try{
         m_support.getStorageManager().destroySubcontext(a_name);
      }catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "destroySubcontext");
            if (e instanceof NameNotFoundException) {
                throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }

  }
  
  
  // remove dependent objects. Helper method. 
  private void lookupHelper(StateAgent stateAgent) {
   
    // Agents that match neither condition are left intact, and the search moves on to each child.
    if (!( stateAgent.getPersistable() instanceof ComponentObject ||
           stateAgent.getReference() != null )) {
  
      // now check all stateAggs depending on our depth. 
      StateAggregate [] aggregates = stateAgent.getAggregates();
      for (int i = 0; i < aggregates.length; i++) {
        lookupHelper( aggregates[i].getChild() );
      }
      
      return;
    }
    
    // remove all dependent stateAgents; iterate over a copy so removal skips nothing.
    Vector v = ((StateAgentImpl)stateAgent).getAggregateVector();
    Enumeration e = ((Vector)v.clone()).elements();
    while ( e.hasMoreElements() ) {
      StateAggregate stateAgg = (StateAggregate)e.nextElement();
      // Only aggregates whose child holds a persistable are removed. Children without one stay and
      // are not descended into. Example: B has a component-object persistable and children C, with
      // a persistable, and D, without one; C's aggregate is dropped and D's is kept.
      if (stateAgg.getChild().getPersistable() != null ) {
        v.removeElement( stateAgg );  
      }
    }
  }
  
  /**
   * The result is an agent with its persistable recreated, a new persistence manager for a storage
   * manager, or the stored object unchanged.
   */
  public Object lookup( Name a_name, Hashtable a_environment) throws NamingException{

      Object obj = null;

      try{
        mergeToEnvironment(a_environment);  // merge the caller's environment into ours
        obj = m_support.getStorageManager().lookup(a_name);
      }catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "lookup");
            if (e instanceof NameNotFoundException) {
                throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
      
       if ( obj instanceof StateAgent ) {
          StateAgent stateAgent = (StateAgent)obj;
          // The handler is chosen the same way as in bindHelper: by stored object type, falling
          // back to the default handler.
          StateHandler handler = m_support.getHandlerRegistry(true).lookup(stateAgent.getPersistableAttributes().getObjectType());
          if (handler == null) {
              handler = m_support.getDefaultStateHandler();
          } 
          try {

              //set client request true
              stateAgent.setClientRequest(true);

              // The environment passed here includes the entries merged from the caller at the
              // start of lookup.
              handler.recreatePersistableFromStateAgent(m_support.getHandlerRegistry(true),
                                                        stateAgent,
                                                        m_support.getStateObjectManager(),
                                                        m_support.getObjectFactory(true), 
                                                        m_support.getEnvironment2(), true);
            
          } catch (Exception e) {
              // A recreation failure is only logged. The agent is still pruned and returned,
              // possibly without a recreated persistable.
              getErrorHandler().log( "StateHandler/Object Factory failed with the following message: "  + e.getLocalizedMessage()
                   , this.getClass().getName(), "lookup");
          }

         // remove all dependents & persistables. eg. refAgents, aggs with comObjs..
         lookupHelper(stateAgent);
         
         return stateAgent;
         
       } else if ( obj instanceof StorageManager ) {
          // must register this storage manager with this persistence mgr.
          PersistenceManagerObjectImpl persMgr = (PersistenceManagerObjectImpl )getApplicationModule().createComponentObject(
                                                                                                          null, PERSIST_DEFN_NAME );
          // The cast above requires the persistence definition to build this class. The child
          // receives this manager's second environment table.
          persMgr.init( (StorageManager)obj, PersistenceManagerObjectImpl.this.m_support.getEnvironment2() );
          return persMgr;   
       }
       // Objects of any other type are returned exactly as stored.
       return obj;
  }  

  /**
   * Clears the live object, reference and resolver on every agent in the tree, so only stored
   * state remains. Unlike bindHelper it keeps no visited list, so it expects the aggregates to
   * form a tree.
   */
  private void lookupDefinitionHelper( StateAgent stateAgent ) {
    stateAgent.setPersistable( null);
    stateAgent.setReference( null);
    stateAgent.setReferenceResolver( null);
    StateAggregate [] aggregates = stateAgent.getAggregates();
    for (int i = 0; i < aggregates.length; i++) {
      lookupDefinitionHelper( aggregates[i].getChild() );
    }
  }
 

  /**
   * Returns the stored object without merging an environment, recreating a persistable or wrapping
   * a storage manager. Agents come back with their live links cleared.
   */
  public Object lookupDefinition( Name a_name ) throws NamingException {
      Object obj = null;
      try{
         obj = m_support.getStorageManager().lookup(a_name);
         if ( obj instanceof StateAgent ) {
           lookupDefinitionHelper( (StateAgent)obj );
         }
         return obj;         
      }catch(NamingException e ){
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "lookupDefinition");
            if (e instanceof NameNotFoundException) {
                throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  } 
             
  /**
   * Creates the subcontext and returns it wrapped in a new persistence manager.
   */
  public PersistenceManagerObject createSubcontext(Name a_name, Attributes a_attrs) throws NamingException{

      Object obj = null;
      try{
         obj = m_support.getStorageManager().createSubcontext(a_name, a_attrs);
      }catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "createSubcontext");     
            if (e instanceof NameAlreadyBoundException) {
                throw new BINameAlreadyBoundException(PersistenceServerBundle.class, "14110", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
      // The storage manager must return a StorageManager for the cast on the next line, and the
      // new manager shares this one's second environment.
      PersistenceManagerObjectImpl storageMgr = ( PersistenceManagerObjectImpl )getApplicationModule().createComponentObject(
                                                                                                          null, PERSIST_DEFN_NAME );
      storageMgr.init( (StorageManager)obj, m_support.getEnvironment2() );
      return storageMgr;   
  }  

  /**
   * Same mapping as lookup, with NotContextException also mapped when the name is not a context.
   */
  public Vector list(Name a_name) throws NamingException{
      try{
        return m_support.getStorageManager().list(a_name);
      }catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "list");
            if (e instanceof NameNotFoundException) {
                throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else if (e instanceof NotContextException) {
                throw new BINotContextException(PersistenceCommonBundle.class, "14073", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  }

  /**
   * Delegates and maps errors exactly as list does.
   */
  public Vector listBindings(Name a_name) throws NamingException{
      try{
        return m_support.getStorageManager().listBindings(a_name);
      }catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "listBindings");
            if (e instanceof NameNotFoundException) {
                throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else if (e instanceof NotContextException) {
                throw new BINotContextException(PersistenceCommonBundle.class, "14073", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  }
 
  /**
   * Goes through the support object's search delegate rather than calling the storage manager
   * directly.
   */
  public Vector search(Name a_name, Attributes a_matchingAttrs, String[] a_attrsToReturn) throws NamingException{

    try{
        return m_support.searchDelegate(a_name, a_matchingAttrs, a_attrsToReturn);
    }catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "search");
            if (e instanceof NameNotFoundException) {
                throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  }

  /**
   * Filter-based search. An invalid filter gets its own exception, while a missing name falls
   * through to the generic case.
   */
  public Vector search2(Name a_name, String a_filterExpr, Object[] a_filterArgs, SearchControls a_cons)
                        throws NamingException{

      try{
        return m_support.searchDelegate(a_name, a_filterExpr, a_filterArgs, a_cons);
      }catch(NamingException e) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "search2");
            if (e instanceof InvalidSearchFilterException) {
                throw new BIInvalidSearchFilterException(PersistenceServerBundle.class, "14120", null, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  }

  /**
   * Search with controls. Invalid controls get their own exception, and a missing name falls
   * through to the generic case.
   */
  public Vector search3( Name a_name, Attributes a_matchingAttrs, SearchControls cons) throws NamingException{
      try{
        return m_support.searchDelegate(a_name, a_matchingAttrs, cons);
      }catch(NamingException e) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "search3");
            if (e instanceof InvalidSearchControlsException) {
                throw new BIInvalidSearchControlsException(PersistenceServerBundle.class, "14121", null, getLocale(), null);
            } else if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  }

  /**
   * The destination must be a PersistenceManagerObjectImpl, because its storage manager is passed
   * on; any other type throws ClassCastException, which the catch below does not handle. Both name
   * errors report the old name, and the generic failure carries no message argument.
   */
  public void copy(Name a_oldName, PersistenceManagerObject a_destObj, Name a_newName, int a_destinationFlag) throws NamingException{

      try{
         m_support.getStorageManager().copy(a_oldName, ((PersistenceManagerObjectImpl)a_destObj).getStorageManager(), a_newName, a_destinationFlag);  
      }catch(NamingException e) {
         // Catch any JNDI Named Exception Error and Report It
         getErrorHandler().error(e, this.getClass().getName(), "copy");    
         if (e instanceof NameAlreadyBoundException) {
             throw new BINameAlreadyBoundException(PersistenceServerBundle.class, "14110", new Object[] {a_oldName.toString()}, getLocale(), null);
         } else if (e instanceof NameNotFoundException) {
             throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_oldName.toString()}, getLocale(), null);
         } else if (e instanceof NoPermissionException) {
             throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
         } else {
             throw new BINamingException(PersistenceCommonBundle.class, "14070", null, getLocale(), null);
         }
      }
      
      
  }

  /**
   * Same requirements and error mapping as copy, except that the generic failure uses its own
   * bundle key.
   */
  public void move(Name a_oldName, PersistenceManagerObject a_destObj) throws NamingException{

      try{
          m_support.getStorageManager().move(a_oldName, ((PersistenceManagerObjectImpl)a_destObj).getStorageManager());
      }catch(NamingException e) {
          // Catch any JNDI Named Exception Error and Report It
        getErrorHandler().error(e, this.getClass().getName(), "move");
          if (e instanceof NameAlreadyBoundException) {
            throw new BINameAlreadyBoundException(PersistenceServerBundle.class, "14110", new Object[] {a_oldName.toString()}, getLocale(), null);
          } else if (e instanceof NameNotFoundException) {
            throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_oldName.toString()}, getLocale(), null);
          } else if (e instanceof NoPermissionException) {
            throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
          } else {
            throw new BINamingException(PersistenceCommonBundle.class, "14072", null, getLocale(), null);
          }

      }
      
      
  }
  
  /**
   * NameNotFoundException and NoPermissionException are mapped; any other failure becomes a
   * generic exception with no message argument.
   */
  public javax.naming.directory.Attributes getAttributes( Name a_name, String[] a_attrIDs) throws NamingException{

      try{
         return m_support.getStorageManager().getAttributes(a_name, a_attrIDs);  
      }catch(NamingException e) {
         // Catch any JNDI Named Exception Error and Report It
         getErrorHandler().error(e, this.getClass().getName(), "getAttributes");  
         if (e instanceof NameNotFoundException) {
            throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
         } else if (e instanceof NoPermissionException) {
            throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
         } else {
            throw new BINamingException(PersistenceCommonBundle.class, "14072", null, getLocale(), null);
         }
      }

  }

  /**
   * A failed modification is reported as BIAttributeModificationException; a missing name and
   * missing permission get their own exceptions.
   */
  public void modifyAttributes( Name a_name, ModificationItem[] a_mode) throws NamingException{
      try{
        m_support.getStorageManager().modifyAttributes(a_name, a_mode);
      }catch(NamingException e) {
          // Catch any JNDI Named Exception Error and Report It
          getErrorHandler().error(e, this.getClass().getName(), "modifyAttributes");  
          if (e instanceof NameNotFoundException) {
             throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", new Object[] {a_name.toString()}, getLocale(), null);
          } else if (e instanceof AttributeModificationException) {
             throw new BIAttributeModificationException(PersistenceCommonBundle.class, "14085", null, getLocale(), null);
          } else if (e instanceof NoPermissionException) {
             throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
          } else {
             throw new BINamingException(PersistenceCommonBundle.class, "14072", null, getLocale(), null);
          }
      }
  }
  
  /**
   * m_support is cleared only when the storage manager closes without error. A NamingException is
   * swallowed and leaves the support in place.
   */
  public void close() {

     try{
        m_support.getStorageManager().close();  
        m_support = null;
        return;
     }catch(NamingException e) {
        return; // don't throw an error on close
     }
  }
  
  /**
   * Built once per manager. It shares this manager's storage manager, error handler and locale.
   */
  public AclObject getAcl() {
    if ( m_acl == null ) {
      AclImpl acl = (AclImpl)getApplicationModule().createComponentObject(null,ACL_DEFN_NAME );
      acl.setStorageManager( m_support.getStorageManager() );
      // The principal comes from the standard JNDI security-principal key in the second
      // environment and must be a String there.
      acl.setPrincipal( new UserImpl( (String)m_support.getEnvironment2().get( "java.naming.security.principal" ) ) );
      acl.setErrorHandler( m_support.getErrorHandler() );
      acl.setLocale( m_support.getLocale() );
      m_acl = (AclObject)acl;
    }
    return m_acl;
  }

 /* Looks up the child object referenced by a_modelName. A storage manager is wrapped
  * in a new persistence manager; a state agent gets its persistable recreated.
  */ 
 public Object getObject( String a_modelName ) throws NamingException {
    // Unlike lookup, it merges no environment and maps only NoPermissionException specially.
    Object obj = null;
      try{
            obj = m_support.getStorageManager().getObject( a_modelName );  
            Object retObj = null;
            if ( obj instanceof StorageManager ) {
                PersistenceManagerObjectImpl storageMgr = (PersistenceManagerObjectImpl )getApplicationModule().createComponentObject(null, PERSIST_DEFN_NAME );
                // This wrapper is initialized with the first environment, whereas lookup and
                // createSubcontext use the second.
                storageMgr.init( (StorageManager)obj, PersistenceManagerObjectImpl.this.m_support.getEnvironment() );
                retObj = storageMgr;   
            }
            else if ( obj instanceof StateAgent ) {
                StateAgent stateAgent = (StateAgent)obj;
                StateHandler handler = m_support.getHandlerRegistry(true).lookup(stateAgent.getPersistableAttributes().getObjectType());
                if (handler == null) {
                    handler = m_support.getDefaultStateHandler();
                } 
                try {

                    //set client request true
                    stateAgent.setClientRequest(true);

                    // Recreation gets a null environment here, unlike lookup, which passes the
                    // merged one.
                    handler.recreatePersistableFromStateAgent(m_support.getHandlerRegistry(true),
                                                              stateAgent,
                                                              m_support.getStateObjectManager(),
                                                              m_support.getObjectFactory(true),
                                                              null, true);
            
                } catch (Exception e) {
                    // As in lookup, a recreation failure is logged and the agent is still pruned
                    // and returned.
                    getErrorHandler().log( "StateHandler/Object Factory failed with the following message: "  + e.getLocalizedMessage()
                        , this.getClass().getName(), "getObject");
                }

                // remove all dependents & persistables. eg. refAgents, aggs with comObjs..
                lookupHelper(stateAgent);

                retObj = stateAgent;   
            } else {
                retObj = obj;
            }
            return retObj;
      } catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "getObject");
            if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  }

  /**
   * Returns the stored object raw. Agents keep their live links and storage managers are not
   * wrapped.
   */
  public Object getObjectDefinition( String a_modelName ) throws NamingException {
      Object obj = null;
      try{
            obj = m_support.getStorageManager().getObject( a_modelName );  
            return obj;         
      }catch(NamingException e ) {
            // Catch any JNDI Named Exception Error and Report It
            getErrorHandler().error(e, this.getClass().getName(), "getObjectDefinition");
            if (e instanceof NoPermissionException) {
                throw new BINoPermissionException(PersistenceServerBundle.class, "14102", null, getLocale(), null);
            } else {
                throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), null);
            }
      }
  }

  /**
   * The support object does the work and its boolean result is returned unchanged.
   */
  public boolean exportSubcontext(Attributes a_attrs, String a_subContextURL ) {
    return m_support.exportSubcontext(a_attrs, a_subContextURL );
  }

  public boolean importSubcontext(String a_subContextURL ) {
    return m_support.importSubcontext(a_subContextURL );
  } 
  
  /**
   * The registry is queried by stored object type in bindHelper, lookup and getObject.
   */
  public void bindHandler( String name, StateHandler stateHandler ) {
    m_support.getHandlerRegistry(true).bind( name, stateHandler );
  }

  public void unbindHandler( String name ) {
    m_support.getHandlerRegistry(true).unbind( name );
  }
  
  public String[] listHandler() {
    return null;
  }

   /**
    * Registers the factory with the support object, which passes it to recreation through
    * getObjectFactory.
    */
   public void bindFactory( ObjectFactory factory ) {
    m_support.registerObjectFactory(factory, true);
  }

  /**
   * Reads the instance class mapping from the support object's factory.
   */
  public String getObjectInstanceClassName(String cls) {
      return m_support.getObjectFactory(true).getObjectInstanceClassName(cls);
  }

  /**
   * Sets the instance class mapping in the support object's factory.
   */
  public void setObjectInstanceClassName(String instCls, String abstractCls) {
      m_support.getObjectFactory(true).setObjectInstanceClassName(instCls, abstractCls);
  }

    /**
     * Reads the definition-name mapping from the same factory.
     */
    public String getObjectDefName(String cls) {
        return m_support.getObjectFactory(true).getObjectDefName(cls);
    }

    /**
     * Sets the definition-name mapping in the same factory.
     */
    public void setObjectDefName(String instCls, String defName) {
        m_support.getObjectFactory(true).setObjectDefName(instCls, defName);
    }

  /**
   * Asks the support object's factory to dump its state.
   */
  public void dump() {
    m_support.getObjectFactory(true).dump();

  }

  /**
   * Every BI exception raised in this class is localized with this locale.
   */
  public Locale getLocale() {
     return m_support.getLocale();
  }

  /**
   * Later exceptions and support messages use the new locale.
   */
  public void setLocale(Locale locale) {
     m_support.setLocale(locale);
  }

  public Hashtable getEnvironment() throws NamingException {
     return m_support.getEnvironment();
  }
  /**
   * Unlike the other operations, it does not report to the error handler, and it keeps the
   * original exception as the cause.
   */
  public Vector listDependents( Name a_name ) throws NamingException {
      try{
          StorageManager stgMgr = m_support.getStorageManager();
         return stgMgr.listDependents(a_name);
      }catch(NamingException e) {
          throw new BINamingException(PersistenceCommonBundle.class, "14099", new Object[] {e.getLocalizedMessage()}, getLocale(), e);  
      }      
  }

  // When environment passed to 'lookup' - merge it with whats in this.env
  private void mergeToEnvironment(Hashtable alEnv) {
	// Caller entries are added to the second environment and overwrite matching keys; other keys
	// stay. Example: {a=1, b=2} merged with {b=3, c=4} gives {a=1, b=3, c=4}. A null table changes
	// nothing.
	Hashtable env2 = m_support.getEnvironment2();
    if ( alEnv != null ) {
      Enumeration keyEnum = alEnv.keys();
      while ( keyEnum.hasMoreElements() ) {
        Object key = keyEnum.nextElement();
        Object value = alEnv.get(key);
	    if (key != null && value != null) {
          env2.put(key, value);
	    }
      }
    }
  }

}
