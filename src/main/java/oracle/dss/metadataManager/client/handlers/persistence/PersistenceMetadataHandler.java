/*
 * Connects the metadata manager's JNDI bind and lookup steps to the persistence framework. Before
 * a bind, a Persistable becomes a StateAgent tree. On lookup, a StateAgent is rebuilt into a
 * Persistable. After a bind, the metadata object's properties are copied into the bound object's
 * attributes. State handlers come from a registry keyed by object type, with the inner
 * MDStateHandler as the fallback. MDStateHandler walks the MDObject's dependents: persistence
 * dependents become child agents, and metadata dependents are listed as uniqueID:position pairs in
 * comp subtype 3. The registry, object factory, state object manager and error handler are shared
 * by every call on one instance.
 */
package oracle.dss.metadataManager.client.handlers.persistence;

import java.util.Date;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.metadataManager.client.handlers.MetadataHandler;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.persistencemanager.client.DefaultObjectFactory;
import oracle.dss.persistence.persistencemanager.client.DefaultStateHandler;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistryImpl;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.SUIDGenerator;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.persistencemanager.common.StateObjectManagerImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Referenceable;

public class PersistenceMetadataHandler implements MetadataHandler
{
    /**
     * Non-static inner state handler bound to one MDObject; it traces through the outer instance's
     * error handler and caches agents so each Persistable in one tree gets a single agent.
     */
    private class MDStateHandler extends DefaultStateHandler
    {
        MDStateHandler(MDObject mdo, ErrorHandler handler)
        {
            super(handler);
            m_mdObj = mdo;
            // Initial capacity 10 with a load factor of 10, so the table is not rehashed until it
            // holds more than 100 entries.
            m_agents = new Hashtable(10, 10);
        }

        /**
         * Overload of the inherited saveAggregates that also uses the MDObject's dependents;
         * dependents and positions are parallel arrays, where positions[i] is the aggregate info
         * stored for dependents[i].
         */
        public void saveAggregates(MDObject mdo, 
                                   Persistable p,
                                   StateAgent agent, 
                                   HandlerRegistry hr,
                                   StateObjectManager m )
        throws Exception
        {
            MDObject[] dependents = mdo.getDependents();
            int[] positions = mdo.getDependentPositions();
            // Without dependents, the inherited aggregate logic does all the work and no metadata
            // key is written.
            if ( dependents == null || dependents .length == 0)
            {
                super.saveAggregates( p, agent, hr, m );
                return;
            }
            // Records the owning object's reference: a JboContainer contributes its component
            // object, and a Referenceable contributes its reference and resolver, unwrapping a
            // resolver that is itself a JboContainer.
            if ( p instanceof JboContainer )
                agent.setReference( ((JboContainer)p).getComponentObject() );
            else if ( p instanceof Referenceable )
            {
                Referenceable ref = (Referenceable)p;
                agent.setReference( ref.getReference() );
                Object obj = ref.getReferenceResolver();
                if ( obj instanceof JboContainer )
                    obj = ((JboContainer)obj).getComponentObject();
                agent.setReferenceResolver( obj );
            }

            // Mismatched lengths end the method after the references are set, so neither
            // aggregates nor the metadata key are recorded.
            if ( dependents == null || dependents.length != positions.length )
                return;

            // Collects MDM dependents as comma-separated uniqueID:position pairs; for example,
            // unique IDs A and B at positions 0 and 3 give A:0,B:3.
            StringBuffer sbMetadata = new StringBuffer();
            for (int i=0; i < dependents.length; i++ )
            {
                MDObject dep = dependents[i];
                String driverType = dep.getDriverType();
                // persistence object
                if ( driverType.equals("PERSISTENCE"))
                {
                    Object obj = null;
                    // The dependent carries its Persistable, or an already built StateAgent, as a
                    // user object under this name and driver type.
                    UserObject uo = dep.getUserObject("Persistence Object", "PERSISTENCE" );
                    if( uo != null )
                        obj = uo.getObject();

                    StateAgent sa = null;

                    if ( obj != null )
                    {
                        PersistenceMetadataHandler.this.m_handler.trace( "handling Persistable dependent object", getClass().getName(), "saveAggregates" );
                        // A ready StateAgent is used as is; a Persistable gets its own agent built
                        // against the dependent, with isOriginatingObject false, so the shared
                        // agent cache survives the nested call while the dependent's own
                        // dependents are walked.
                        if ( obj instanceof StateAgent )
                            sa = (StateAgent)obj;
                        else if ( obj instanceof Persistable )
                            sa = createStateAgentForPersistable( hr, dep, (Persistable)obj, m, null, false );
                        StateAggregate sg = new StateAggregateImpl();
                        sg.setParent( agent );
                        sg.setChild( sa );
                        // The dependent's position becomes the aggregate info that links child to
                        // parent.
                        sg.setAggregateInfo( positions[i] );
                        ((StateAgentImpl)agent).addAggregate(sg);
                    }
                    else 
                    {
                        PersistenceMetadataHandler.this.m_handler.trace( "no Persistable object found in dependent object, ignore object", getClass().getName(), "saveAggregates" );
                    }
                }
                // current metadata object
                else if ( driverType.equals("MDM"))
                {
                    // Only dependents with an OLAPI metadata ID are listed, but the entry written
                    // is the dependent's MDM unique ID, not that metadata ID.
                    String refKey = dep.getOLAPIMetadataID();
                    if ( refKey != null )
                    {
                        if ( sbMetadata.length() >0 )
                            sbMetadata.append(",");
                        sbMetadata.append( dep.getUniqueID( "MDM" ));
                        sbMetadata.append(":");
                        sbMetadata.append( positions[i]);
                    }
                    else
                    {
                        PersistenceMetadataHandler.this.m_handler.trace( "no Metadata ID found in dependent object, ignore object", getClass().getName(), "saveAggregates" );
                    }
                }
                else
                {
                    PersistenceMetadataHandler.this.m_handler.trace( "do not know how to handle the MDObject driver type, ignore object", getClass().getName(), "saveAggregates" );
                }
            }
            
            String keyStr = sbMetadata.toString();
            // set it in the property
            PersistableAttributes attrs = agent.getPersistableAttributes();
            // The list is stored even when empty, so an agent whose dependents hold no usable MDM
            // entry gets an empty comp subtype 3.
            attrs.setCompSubType3( keyStr );
        }

        /**
         * Creates a state agent that corresponds to the Java object 
         *  to be persisted.
         */
        public StateAgent createStateAgentForPersistable
            (
            HandlerRegistry hr,
            Persistable p,
            StateObjectManager m,
            Object attrs,
            boolean isOriginatingObject)
            throws Exception
        {
          // Reached from getStateBeforeBind for the originating object; it supplies the MDObject
          // given at construction.
          return createStateAgentForPersistable( hr, m_mdObj, p, m, attrs, isOriginatingObject );
        }

        public StateAgent createStateAgentForPersistable
            (
            HandlerRegistry hr,
            MDObject mdo, 
            Persistable p,
            StateObjectManager m,
            Object attrs,
            boolean isOriginatingObject)
            throws Exception
        {
	    // reuse the agent already created for this persistable, if any
            StateAgent agent = (StateAgent)m_agents.get(p);
            // A cache hit returns the existing agent without saving anything again; the new agent
            // is cached before its aggregates are saved, so a Persistable met again while its own
            // dependents are walked gets this partly built agent instead of recursing.
            if ( agent== null )
            {
                agent = new StateAgentImpl();
            
                 PersistenceMetadataHandler.this.m_handler.trace( "Created a new StateAgent = " + agent, getClass().getName(), "createStateAgentForPersistable");
                 m_agents.put( p, agent );
                // The cast requires attrs to be a javax.naming.directory.Attributes or null.
                saveAttributes( p, agent, (Attributes)attrs );
                // call the handlers to set the XML and aggregates.
                if ( (!agent.isNamedObject()) || isOriginatingObject )
                {
                    // XML is saved only for the originating object or for agents that are not
                    // named objects.
                    saveXML( p, agent, m );
                }
            
                // save aggregates or relationships
                saveAggregates( mdo, p, agent, hr, m );
            
                // clear it when it is the outermost call
                if ( isOriginatingObject )
                    m_agents.clear();
            }
            else
            {
                 PersistenceMetadataHandler.this.m_handler.trace( "Returning an existing StateAgent = " + agent, getClass().getName(), "createStateAgentForPersistable");
            }
            return agent;
        }

        /**
         * MDObject used by the five-argument overload; nested calls pass the dependent instead.
         */
        MDObject m_mdObj;
        /**
         * Maps each Persistable to its StateAgent for one originating call; as in any Hashtable,
         * keys are matched with equals and hashCode.
         */
        Hashtable m_agents;
    } // class MDStateHandler
    
    /**
     * m_handler is set by its field initializer before this body runs, so the registry and factory
     * receive a non-null error handler.
     */
    public PersistenceMetadataHandler()
    {
        m_registry = new HandlerRegistryImpl( m_handler );
        m_factory = new DefaultObjectFactory( m_handler );
        m_manager = new StateObjectManagerImpl( new SUIDGenerator(0) );
    }

    /**
     * Handlers registered here are looked up by object type in getStateBeforeBind and
     * getObjectInstance.
     */
    public HandlerRegistry getHandlerRegistry()
    {
        return m_registry;
    }

    /**
     * Gets the default persistance metadata object factory.
     *
     * @return A non-null <code>ObjectFactory</code> that is registered.
     */
    public ObjectFactory getObjectFactory()
    {
        return m_factory;
    }

    /**
     * A null factory is ignored and the current one is kept, so m_factory is never null after
     * construction.
     */
    public void registerObjectFactory(ObjectFactory f )
    {
        if ( f != null )
        m_factory = f;
    }

    /**
     * Processes the Object to be bound before the bind operation.
     */
    public Object getStateBeforeBind(MDObject mdo, Object obj, 
                                     Name name, Context nameCtx, 
                                     Attributes attrs, Hashtable env)
        throws NamingException
    {
        // Anything that is not a Persistable is left for the framework by returning null.
        if ( !( obj instanceof Persistable ))
            return null;

        Persistable p = (Persistable)obj;
        
        // first tries to look up a StateHandler from the HandlerRegistry
        PersistableAttributes pAttrs = null;
        // When directory attributes are supplied, they are converted so the Persistable can merge
        // them into its own; otherwise it is asked with null.
        if ( attrs!=null )
        {
            pAttrs = StateAgentImpl.attributesToPersistableAttributes( attrs );
        }
        PersistableAttributes pa = p.getPersistableAttributes( pAttrs );
        String objType = pa.getObjectType();
        // When no handler is registered for the type, a new MDStateHandler bound to this mdo is
        // used, so its agent cache starts empty for each bind.
        StateHandler h = m_registry.lookup( objType );
                
        // if the handler is not registered yet
        if ( h ==null)
        {
            // get the default
            h = new MDStateHandler(mdo, m_handler);
        }
                
        StateAgent agent = null;
        try
        {
            // true marks p as the originating object, so its XML is always saved and the agent
            // cache is cleared once its tree is done.
            agent = h.createStateAgentForPersistable
                ( m_registry, p, m_manager, attrs, true );
            // set the attributes and name in the object
            PersistableAttributes pas = agent.getPersistableAttributes();
            // The metadata object's name replaces whatever name the agent's attributes carried,
            // and p then receives those attributes.
            pas.setObjectName( mdo.getName() );
            p.setPersistableAttributes( pas );
        }
        catch( Exception  e )
        {
            // Any failure is rethrown as a BINamingException that carries the original as its
            // cause, to fit the NamingException signature.
            throw new BINamingException( e.getMessage(), e );
        }

        // stores the state agent in the metadata object for later processing.
        mdo.addUserObject( "StateAgent", new UserObject(agent, "PERSISTENCE", 4) );
        // The Persistable itself, not the agent, is returned as the state to bind.
        return p;
    }

    /**
     * Retrieves a java object from the <code>StateAgent</code>
     */
    public Object getObjectInstance(MDObject mdo, Object stateObj, 
                                    Name name, Context nameCtx, 
                                    Hashtable env)
        throws Exception
    {
        // if it is a state agent
        if ( stateObj instanceof StateAgent )
        {
            StateAgent agent = (StateAgent)stateObj;
            // lookup the state handler by object type
            String objType = agent.getPersistableAttributes().getObjectType();
            // Handler choice mirrors getStateBeforeBind and is keyed by the object type in the
            // agent's attributes.
            StateHandler h = m_registry.lookup( objType );
            // if no handler is registered, creates a default
            if ( h == null )
            {
                h = new MDStateHandler(mdo, m_handler);
            }
                
            if ( h != null )
            {
                Object o= null;
                try
                {
                    // Rebuilding uses the same registry and state object manager as binding, plus
                    // the current object factory.
                    o = h.recreatePersistableFromStateAgent( m_registry,
                                                             agent,
                                                             m_manager,
                                                             m_factory,
                                                             env,
                                                             true );
                }
                catch( Exception  e)
                {
                    throw new BINamingException( e.getMessage(), e );
                }
                return o;
            }
            else
            {
                return null;
            }
        }
        else if ( stateObj instanceof Persistable )
        {
            // A Persistable needs no rebuilding and is returned unchanged; any other type yields
            // null.
            return stateObj;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Sets the properties of the metadata object as the persistable
     * attributes of the bound object.
     */
    public void setStateAfterBind(MDObject mdo, Object stateObj, Hashtable env)
        throws NamingException
    {
        // A missing metadata object or bound object makes this a no-op.
        if ( mdo == null || stateObj == null )
            return ;
        // build the attributes from the metadata object properties
        String objName = mdo.getStrPropertyValue( "object_name" );
        String objId = mdo.getStrPropertyValue("object_id");
        String objPath = mdo.getStrPropertyValue("obj_fullpath_name");
        Date dateCr = (Date)mdo.getObjPropertyValue("time_date_created");
        Date dateMod = (Date)mdo.getObjPropertyValue("time_date_modified");
        String createdBy = mdo.getStrPropertyValue("created_by");
        String modBy = mdo.getStrPropertyValue("modified_by");
        // user_visible counts only when it is a Boolean; when it is absent or of another type, it
        // stays false.
        boolean userVisible = false;
        Object o = mdo.getObjPropertyValue("user_visible");
        if ( o != null && (o instanceof Boolean) )
        {
            userVisible = ((Boolean)o).booleanValue();
        }

        PersistableAttributes pAttrs = new PersistableAttributes
            ( objName, objId, dateCr, dateMod, createdBy, modBy, 
              userVisible, objPath );
        
        pAttrs.setDescription( mdo.getStrPropertyValue("description") );
        pAttrs.setKeywords( mdo.getStrPropertyValue("keywords") );
        pAttrs.setApplication( mdo.getStrPropertyValue("application") );
        pAttrs.setDatabase( mdo.getStrPropertyValue("database") );
        pAttrs.setApplicationSubType( mdo.getStrPropertyValue("application_subtype1") );
        pAttrs.setObjectType( mdo.getStrPropertyValue("object_type") );
        pAttrs.setTitle( mdo.getStrPropertyValue("title"));
        pAttrs.setCompSubType1( mdo.getStrPropertyValue("comp_subtype1" ) );
        pAttrs.setCompSubType2( mdo.getStrPropertyValue("comp_subtype2"));
        pAttrs.setCompSubType3( mdo.getStrPropertyValue("comp_subtype3"));
        // The version stays -1 when the version property is missing or is not an Integer.
        int objVersion = -1;
        o = mdo.getObjPropertyValue("version");
        if ( o instanceof Integer )
        {
            objVersion = ((Integer)o).intValue();
        }
        pAttrs.setObjectTypeVersion( objVersion );
        
        // sets the attributes to the Object if it is a persistable
        if ( stateObj instanceof Persistable )
        {
            ((Persistable)stateObj).setPersistableAttributes( pAttrs );
        }
        else if ( stateObj instanceof StateAgent )
        {
            ((StateAgent)stateObj).setPersistableAttributes( pAttrs );
        }
        else
        {
            // Unrecognized types are only logged: nothing is set and no exception is thrown.
            String msg = 
                "Object is not regonized by the system; it must be either a Persistable or StateAgent object";
            m_handler.log(msg, getClass().getName(), "setStateAfterBind");
        }
    }
    
    /**
     * Handlers keyed by object type, consulted before falling back to MDStateHandler.
     */
    private HandlerRegistry m_registry;
    private ObjectFactory m_factory;
    /**
     * Error handler used for tracing and logging by this instance and its MDStateHandlers.
     */
    private ErrorHandler m_handler = new DefaultErrorHandler();
    /**
     * Passed to every state handler call, for saving as well as for recreating.
     */
    private StateObjectManager m_manager;
}
