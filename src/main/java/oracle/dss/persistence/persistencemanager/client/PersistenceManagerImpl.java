/*
 * Gives client code a JNDI Context and DirContext view of a middle-tier PersistenceManagerObject,
 * forwarding most naming and directory calls to it and converting between Persistable objects and
 * StateAgent state trees on the way in and out. A root node builds the shared helpers (handler
 * registry, state object manager, name parser, object factory) and loads handler and factory
 * classes from an XML resource. It then stores them in its private environment copy, so child
 * nodes made by lookup, createSubcontext and getObject find them there and reuse them. Writes
 * choose a StateHandler by object type, stamp the application and database context over the whole
 * state tree, then send it to the middle tier; reads recreate Persistables through the same
 * handlers. Listing and search results get their class names remapped through the local
 * ObjectFactory, and close() releases the remote object, which every later remote call depends on.
 */
package oracle.dss.persistence.persistencemanager.client;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINotContextException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.PSRConstants;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNamingEnumerationImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.persistencemanager.common.SUIDGenerator;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.persistencemanager.common.StateObjectManagerImpl;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** 
 * PersistenceManager Client implementation
 * 
 * On the client side, the PersistenceManager object is extended from
 * javax.naming.directory.DirContext.  However, the 
 * Context/DirContext implementation of PersistenceManager object on 
 * the middle tier is a PersistenceManagerObject, which with no inheritance
 * from DirContext, so Client's PersistencemManager-DirContext, and
 * PersistenceManagerObject together provides the 100% of the
 * Context/DirContext implementation.
 */
public class PersistenceManagerImpl 
    implements PersistenceManager, PSRConstants, JboContainer, ErrorHandlerCallback {

    /**
     * Private copy of the caller's environment; it also carries the shared helpers under the keys
     * "NameParser", "CSStateObjectManager", "CSHandlerRegistry", "HandlerRegistryProxy",
     * "CSObjectFactory" and "ObjectFactoryProxy", plus "error_handler" and "locale_helper", and is
     * handed to every child node this one creates.
     */
    protected Hashtable m_env;
    /**
     * Middle-tier object that performs every remote operation of this node; close() sets it to
     * null, so this node must not be used after close.
     */
    protected PersistenceManagerObject m_pmProxy;

    /**
     * When set, getAcl() returns it instead of asking the middle tier, and close() removes it
     * together with the middle-tier object.
     */
    protected AclObject m_aclProxy;

    /**
     * Local map from object type to StateHandler, consulted by bind, rebind, lookup and getObject;
     * m_registryProxy instead forwards registrations to the middle tier.
     */
    protected HandlerRegistry m_registry;
    protected HandlerRegistry m_registryProxy;

    /**
     * Local factory used to map object types to class names in list, listBindings, search and when
     * recreating objects; m_factoryProxy forwards the same requests to the middle tier.
     */
    protected ObjectFactory m_factory;
    protected ObjectFactory m_factoryProxy;

    /**
     * Shared state object manager, built over a SUIDGenerator seeded with 0 and passed to every
     * handler call.
     */
    protected StateObjectManager m_manager;
    protected NameParser m_nameParser;
    /**
     * Fallback handler for object types with no registered handler; it is created on first need
     * and kept per node, not in the environment, so each node makes its own.
     */
    protected StateHandler m_defHandler;

    /**
     * Read from the environment keys "application" and "database"; an empty value means search
     * adds no such attribute.
     */
    private String m_appContext;
    private String m_dbContext;

    private boolean m_closed = false;

    /**
     * Taken from the environment key "error_handler", or a DefaultErrorHandler when that key is
     * absent.
     */
    private ErrorHandler m_eh;

    /** This is the path name of the current node as its name is 
        'fully qualified'.
     */
    private Name m_fullPathName;

    /**
     * Classpath resource read when the environment has no "client_xml" entry; the leading slash
     * makes getResourceAsStream resolve it from the classpath root instead of this class's
     * package.
     */
    private static final String DEF_PROP_FILE = "/oracle/dss/persistence/persistencemanager/client/property.xml";
    private static final String DEF_APP_CONTEXT = "";
    private static final String DEF_DB_CONTEXT = "";
    /**
     * Tag names looked up directly under the configuration's root element; only the first element
     * of each name is used.
     */
    private static final String HANDLER_TAG = "handler";
    private static final String FACTORY_TAG = "factory";

    /**
     * Message bundle class for every exception thrown here, loaded by loadClass on first use and
     * then cached in this static field for all instances.
     */
    static Class commonBundleClass;

    /** 
     * Creates a client node for the given path, environment and middle tier object.
     */
    public PersistenceManagerImpl( Name pathName, Hashtable env, 
				   PersistenceManagerObject remoteObj ) {
	
	//clone the env as we may make changes to it (which we DONT want
	//to effect the callers Hashtable.
	m_fullPathName = pathName;
	// refreshEnvironment must follow the clone because it reads the shared helpers out of the
	// copied table.
	m_env = (Hashtable) env.clone();
	// For a child node the copied environment already holds the registry, manager and parser, so
	// the fields are filled from it and the check below returns early; for a root node they all
	// come back null.
	refreshEnvironment();

	// Assigned before the early return so child nodes, which take that return, still talk to their
	// own middle-tier object.
	m_pmProxy = remoteObj;

	// Example: a root built from an environment with none of the helper keys continues, while a
	// node created by lookup receives an environment holding "CSStateObjectManager" and returns
	// here, sharing the root's helpers.
	if( m_manager != null || m_nameParser != null || m_registry != null ) {
	    return;
	}
	//create the state management objects (i.e. handlers, factory etc).
	m_eh = (ErrorHandler)m_env.get("error_handler");
	// The default handler is written back into the environment so every child node receives the
	// same one.
	if (m_eh == null) {
	    m_eh = new DefaultErrorHandler();
	    m_env.put("error_handler",m_eh);
	}
    // The registry must exist before loadFromXML, which binds the configured handlers into it and
    // logs through m_eh.
    m_registry = new ClientHandlerRegistryImpl( m_eh );
    m_registryProxy = new RegistryProxy();


	

	// Only a root node reaches this point, so each tree of nodes gets one parser and one state
	// object manager.
	m_nameParser = new PersistenceNameParserImpl();
	m_manager = new StateObjectManagerImpl( new SUIDGenerator(0) );

	// May set m_factory from the configuration, which is why the factory is defaulted only
	// afterwards.
	loadFromXML();

	// Publishing the helpers is what lets child nodes take the early return and share them instead
	// of building their own.
	m_env.put( "NameParser", m_nameParser );
	m_env.put( "CSStateObjectManager", m_manager );
	m_env.put( "CSHandlerRegistry", m_registry );
	m_env.put("HandlerRegistryProxy", m_registryProxy);

	//create the proxy for lifetime management of remoted object
	m_factoryProxy = new FactoryProxy();

	//configure the ObjectFactory.
	if (m_factory == null) {
		// Used when the configuration names no factory, is missing, or failed to load one.
		m_factory = new DefaultObjectFactory(m_eh);
	}
	m_env.put( "CSObjectFactory", m_factory );
	m_env.put("ObjectFactoryProxy", m_factoryProxy);

    }
    
    /**
     * Reads the XML configuration named by the environment key "client_xml" or the default
     * resource. Each element child of the first handler element gives an object type as its tag
     * and a StateHandler class name as its text, and the text of the first factory element names
     * an ObjectFactory class; each class is built with its public no-argument constructor.
     * Example: a handler element holding <T1>pkg.H1</T1> binds a new pkg.H1 under "T1". Checked
     * failures are logged rather than thrown and stop the reading, so handlers bound before the
     * failure stay registered.
     */
    private void loadFromXML() {
	InputStream in = null;
	String propFile = null;
	Object obj = null;

	if ((m_env.get("client_xml")) != null) {
	    propFile = (String)m_env.get("client_xml");
	} else {
	    propFile = DEF_PROP_FILE;
	}

	in = this.getClass().getResourceAsStream( propFile );

	// Without a configuration no handlers are registered and m_factory stays null, so the
	// constructor installs the default factory.
	if (in == null) {
	    m_eh.log("Configuration file is missing, cannot proceed",
				 "PersistenceManagerImpl", "loadFromXML");
	    return;
	}

	try {
	    // The whole resource is read into memory and parsed from a byte stream.
	    byte[] bRead = in.readAllBytes();

	    ByteArrayInputStream bAIS = new ByteArrayInputStream( bRead );
            
            DOMParser parser = new DOMParser();
            parser.setErrorStream( System.err );
            // Parsing is non-validating with warnings suppressed; parser errors are written to
            // System.err.
            parser.setValidationMode( false );
            parser.showWarnings( false );
            parser.parse( bAIS );
            XMLDocument doc = parser.getDocument();

	    XMLElement elem = (XMLElement) doc.getDocumentElement();
	    
	    // NodeList.item(0) returns null when no such element exists, which the null checks below
	    // rely on.
	    XMLNode handlerNode = (XMLNode)(((XMLElement)elem).getChildrenByTagName(HANDLER_TAG)).item(0);
	    XMLNode factoryNode = (XMLNode)(((XMLElement)elem).getChildrenByTagName(FACTORY_TAG)).item(0);

	    if (handlerNode != null) {
		NodeList hRegList = handlerNode.getChildNodes();
		
		for (int idx = 0; idx < hRegList.getLength(); idx++) {
		    // Skips the text and comment nodes that sit between the type elements.
		    if (!(hRegList.item(idx) instanceof XMLElement)) continue;
		    //the tag name is the handler type
		    XMLElement elemTemp = (XMLElement)hRegList.item(idx);
		    m_eh.trace("Registering handler type: "+elemTemp.getTagName(),
				       this.getClass().getName(), "loadFromXML");

		    //assuming there is a text node, get the text
		    //i.e. first child of the 'node' is the text node
		    String className=((XMLText)((XMLNode)elemTemp).getFirstChild()).getNodeValue();
		    if (className != null) {
			// The class must have a public no-argument constructor and implement StateHandler, or
			// the cast or instantiation fails.
			StateHandler handler = (StateHandler)(Class.forName(className).newInstance());
			m_registry.bind(((XMLElement)hRegList.item(idx)).getTagName(), handler);
			m_eh.trace("Handler registered",
					   this.getClass().getName(), "loadFromXML");
		    }
		}
	    }

	    // Factory class customization
	    if (factoryNode == null)
		return;

	    XMLNode factNd1 = (XMLNode)((XMLElement)factoryNode).getFirstChild();
	    if (factNd1 == null)
		return;
	    
	    // The factory text, like the handler text, is passed to Class.forName unchanged.
	    String factName=((XMLText)factNd1).getNodeValue();
	  
	    // Replaces whatever factory the node had; the constructor then keeps it instead of
	    // creating the default.
	    m_factory = (ObjectFactory)(Class.forName(factName).newInstance());

	} catch( InstantiationException ie ) {
	    // Only these checked exceptions are caught; each logs a message and ends the load with
	    // whatever was registered so far.
	    m_eh.log("Failed to instantiate handler or factory class",
				 "PersistenceManagerImpl", "loadFromXML");
	} catch (ClassNotFoundException cnfe) {
	    m_eh.log("Handler or factory class cannot be found",
				 "PersistenceManagerImpl", "loadFromXML");
	} catch (IllegalAccessException iae) {
	    m_eh.log("Cannot access configuration file",
				 "PersistenceManagerImpl", "loadFromXML");
	} catch (IOException ioe) {
	    m_eh.log("Cannot open configuration file",
				 "PersistenceManagerImpl", "loadFromXML");
	} catch (SAXException saxe) {
	    m_eh.log("Parsing XML file failed",
				 "PersistenceManagerImpl", "loadFromXML");
	} 		
    }

    public ComponentObject getComponentObject() {
	// Other nodes call this through JboContainer in copy, move and resolveEnvironment to get this
	// node's middle-tier object.
	return (ComponentObject)m_pmProxy;
    }

    //************ErrorHandler related method*********************************
    
    public void addErrorHandler(ErrorHandler eh) {
	// A null handler is ignored; the new one replaces only this node's field, not the
	// "error_handler" entry, so child nodes made later still receive the environment's handler.
	if (eh != null) {
	    m_eh = eh;
	};
    }

    public void removeErrorHandler() {
	// Installs a fresh DefaultErrorHandler rather than clearing the field, so logging calls never
	// meet a null handler.
	addErrorHandler(new DefaultErrorHandler());
    }

    private ErrorHandler getErrorHandler() {
	return m_eh;
    }

    //*********javax.naming.Context methods**************************************

    public Object lookup(Name name) throws NamingException {
        // Looks up with no caller-supplied Persistable and no extra name-value pairs.
        return lookup(name, null, null);
    } // lookup( Name name )
    
    public Object lookup(String name) throws NamingException {
	// Each String overload in this class parses its name with the shared name parser and delegates
	// to the matching Name overload.
	return lookup( m_nameParser.parse(name) );
    }
    
    public void bind(Name name, Object obj) throws NamingException {
        bind(name, obj, null);
    } // bind( Name name, Object obj )
    
    public void bind(String name, Object obj) throws NamingException {
	bind( m_nameParser.parse(name), obj );
    }
    
    public void rebind(Name name, Object obj) throws NamingException {
        rebind(name, obj, null);
    } // rebind( Name name, Object obj )
    
    public void rebind(String name, Object obj) throws NamingException {
	rebind( m_nameParser.parse(name), obj );
    }
    
    public void unbind(Name name) throws NamingException {
	// An empty name is rejected so this node itself cannot be unbound; removal is done by the
	// middle tier.
	checkValidName(name);
	m_pmProxy.unbind(name);
    } // unbind( Name name )
    
    public void unbind(String name) throws NamingException {
	unbind( m_nameParser.parse(name) );
    }
    
    public void rename(Name oldName, Name newName) throws NamingException {
	// Only the new name is validated here; the old name goes to the middle tier as given.
	checkValidName(newName);
	m_pmProxy.rename(oldName, newName);
    } // rename(Name oldName, Name newName)
    
    public void rename(String oldName, String newName) throws NamingException {
	rename( m_nameParser.parse(oldName), m_nameParser.parse(newName));
    }
    
    public NamingEnumeration list(Name name) throws NamingException {
        // Only null is rejected; an empty name is allowed and lists this node.
        checkNullName(name);

	// Each entry's class name is replaced with the one the local factory maps its object type to;
	// entries of other types are returned unchanged.
	Vector retList = m_pmProxy.list(name);

	//remap the class name for the cached NameClassPairs...
	for (int idx = 0; idx < retList.size(); idx++) {
	    Object obj = retList.elementAt(idx);
	    if (obj instanceof PersistenceNameClassPairImpl) {
		PersistenceNameClassPairImpl item = (PersistenceNameClassPairImpl)obj;
		String objectType = item.getObjectType();
		String className = m_factory.getObjectInstanceClassName(objectType);
		item.setClassName(className);
	    }
	}
	
	return new PersistenceNamingEnumerationImpl(retList);
    } // NamingEnumeration list( Name name )
    
    public NamingEnumeration list(String name) throws NamingException {
        return list( m_nameParser.parse(name) );
    }
    
    public NamingEnumeration listBindings(Name name) throws NamingException {
        // As in list, but each binding also gets this node as its object loader, so loading its
        // value goes through this node.
        checkNullName(name);

	Vector retList = m_pmProxy.listBindings(name);

	//remap the class name for the cached Bindings...
	for (int idx = 0; idx < retList.size(); idx++) {
	    Object obj = retList.elementAt(idx);
	    if (obj instanceof PersistenceBindingImpl) {
		PersistenceBindingImpl item = (PersistenceBindingImpl)obj;
		String objectType = item.getObjectType();
		String className = m_factory.getObjectInstanceClassName(objectType);
		item.setClassName(className);
		item.setObjectLoader(this);
	    }
	}

	return new PersistenceNamingEnumerationImpl(retList);
    } // NamingEnumeration listBindings( Name name )
    
    public NamingEnumeration listBindings(String name) throws NamingException {
        return listBindings( m_nameParser.parse(name) );
    }
    
    public void destroySubcontext(Name name) throws NamingException {
	// The name must be non-empty; the middle tier removes the subcontext.
	checkValidName(name);
	m_pmProxy.destroySubcontext(name);
    }
    
    public void destroySubcontext(String name) throws NamingException {
	destroySubcontext( m_nameParser.parse(name) );
    }
    
    public Context createSubcontext(Name name) throws NamingException {
        // Builds the default folder attributes: object_name is the name's string form, object_type
        // is "Folder", user_visible is true and created_by comes from the environment key
        // "user_name".
        checkValidName(name);

	BasicAttributes attrSet = new BasicAttributes();
	attrSet.put( "object_name", name.toString());
	attrSet.put( "object_type", "Folder" );
	attrSet.put( "user_visible", new Boolean(true) );
	attrSet.put( "created_by", m_env.get("user_name"));

	return createSubcontext( name, attrSet );
    } // createSubcontext( Name name )
    
    public Context createSubcontext(String name) throws NamingException {
        return createSubcontext( m_nameParser.parse(name) );
    }
    
    public Object lookupLink(Name name) throws NamingException {
	// Resolves exactly like lookup; links are not followed separately because link() is not
	// supported.
	return lookup(name);
    }
    
    public Object lookupLink(String name) throws NamingException {
	return lookup( name );
    }
    
    public NameParser getNameParser(Name name) throws NamingException {
	// Returns the single shared parser whatever name is given.
	return m_nameParser;
    }
    
    public NameParser getNameParser(String name) throws NamingException {
        return getNameParser( m_nameParser.parse(name) );
    }
    
    public Name composeName(Name name, Name prefix) throws NamingException {
	// Name.addAll changes prefix in place and returns it, so the caller's prefix is modified;
	// example: prefix [a, b] and name [c] give [a, b, c].
	return prefix.addAll(name);
    }
    
    public String composeName(String name, String prefix) throws NamingException {
        return composeName(m_nameParser.parse(name), m_nameParser.parse(prefix)).toString();
    }
    
    //****************Update environment variables*************************

    /* Update all the local references to the environment
     */
    private void refreshEnvironment() { 

	// Called by the constructor and by addToEnvironment. The registry, its proxy, the state
	// manager and the factory proxy are reread every time, so they follow the environment (and
	// become null if their keys were removed first), while the error handler, name parser and
	// factory are filled only when still null.
	m_appContext = (String)m_env.get("application");
	if (m_appContext == null) {
	    m_appContext = DEF_APP_CONTEXT;
	}

	m_dbContext = (String)m_env.get("database");
	if (m_dbContext == null) {
	    m_dbContext = DEF_DB_CONTEXT;
	}

	m_registry = (HandlerRegistry)m_env.get("CSHandlerRegistry");
	m_registryProxy = (HandlerRegistry)m_env.get("HandlerRegistryProxy");
	m_manager = (StateObjectManager)m_env.get("CSStateObjectManager");
	m_factoryProxy = (ObjectFactory)m_env.get("ObjectFactoryProxy");

	if (m_eh == null) {
	    m_eh = (ErrorHandler)m_env.get("error_handler");
	}

	if (m_nameParser == null) {
	    m_nameParser = (NameParser)m_env.get("NameParser");
	}

	if (m_factory == null) {
	    m_factory = (ObjectFactory)m_env.get("CSObjectFactory");
	}
    }
    
    //**************** javax.naming.Context Environment Methods ***************
    
    public Object addToEnvironment(String propName, Object propVal)
	throws NamingException 
    {
	// A null name or value leaves the environment unchanged and returns null.
	if(propName == null || propVal == null ) return null;

        // Returns the previous value, or null when the key was absent, then refreshes the cached
        // fields.
        Object oldPropVal = m_env.get( propName );
        m_env.put( propName, propVal );
        refreshEnvironment();

	return oldPropVal;
    }
    
    public Object removeFromEnvironment(String propName) throws NamingException 
    {
	if(propName == null) return null;
        // Does not call refreshEnvironment, so fields read from the removed key keep their values.
        return m_env.remove( propName );
    }
    
    public Hashtable getEnvironment() throws NamingException {
        // The copy is shallow, so the helper objects in it are the same instances this node uses.
        return (Hashtable)m_env.clone();
    }
    
    public void close() throws NamingException 
    {
	// The middle-tier object is closed before it is removed; a second call finds m_pmProxy null
	// and does nothing more.
	m_closed = true;
	if( m_pmProxy != null ) {
	    m_pmProxy.close();
	    m_pmProxy.remove();
	    m_pmProxy = null;

	    if( m_aclProxy != null )
		m_aclProxy.remove();
	    m_aclProxy = null;
	}
    }

    //**************** javax.naming.directory.DirContext methods **************
    
    public Attributes getAttributes(Name name) throws NamingException {
	// Returns a copy of the attribute set, whereas the two-argument form returns the middle tier's
	// set directly.
	return (Attributes)getAttributes(name, null).clone();
    }
    
    public Attributes getAttributes(String name) throws NamingException {
        return getAttributes( m_nameParser.parse(name) );
    }

    public Attributes getAttributes(Name name, String[] attrs) 
	throws NamingException 
    {
        // Only null is rejected, so an empty name asks for this node's own attributes.
        checkNullName(name);
	Attributes propAttrSet = m_pmProxy.getAttributes(name,attrs);
	return propAttrSet;
    }

    public Attributes getAttributes(String name, String[] attrs) 
	throws NamingException 
    {
        return getAttributes( m_nameParser.parse(name), attrs );
    }
    
    public void modifyAttributes(Name name, int mod_op, Attributes attr)
	throws NamingException 
    {
	checkValidName(name);
	
	// One ModificationItem per attribute, all with the same operation; example: attributes a and b
	// with a replace operation give two replace items.
	ModificationItem[] modItem = new ModificationItem[attr.size()];
	int itemInd = 0;

	NamingEnumeration ne = attr.getAll();
	while (ne.hasMore()) {
	    modItem[itemInd] = new ModificationItem(mod_op, (Attribute)ne.next());
	    itemInd++;
	}

	modifyAttributes( name, modItem );
    }
    
    public void modifyAttributes(String name, int mod_op, Attributes attrs)
	throws NamingException 
    {
	modifyAttributes( m_nameParser.parse(name), mod_op, attrs );
    }
    
    public void modifyAttributes(Name name, ModificationItem[] mods) 
	throws NamingException 
    {
	// Only null is checked here, unlike the three-argument form, which also rejects an empty name
	// before building items.
	checkNullName(name);

	m_pmProxy.modifyAttributes(name, mods);
    }
    
    public void modifyAttributes(String name, ModificationItem[] mods) 
	throws NamingException 
    {
	modifyAttributes( m_nameParser.parse(name), mods );
    }
    
    /**
     * Walks the state tree depth first through each agent's aggregates and sets the node's
     * application and database context on every agent's attributes. The processed vector keeps an
     * agent reached twice from being stamped or walked again; example: if A aggregates B and C and
     * B also aggregates C, C is visited once. The rebind flag is passed down but is not otherwise
     * used here.
     */
    private void bindHelper(StateAgent stateObj, boolean rebind, 
			    Vector processed) {
	if (processed.contains(stateObj))
	    return;
	
	PersistableAttributes propAttrSet = stateObj.getPersistableAttributes();
	
	//the below will handle null case in which was no application context setup.
	propAttrSet.setApplication( m_appContext );
	propAttrSet.setDatabase( m_dbContext );
	// Recorded before recursing, so a path that leads back to this agent stops at the contains
	// check.
	processed.addElement(stateObj);

	StateAggregate[] aggs = stateObj.getAggregates();
	
	// An agent with no aggregates is a leaf.
	if (aggs == null)
	    return;
	
	for (int idx = 0; idx < aggs.length; idx++) {
	    StateAgent child = aggs[idx].getChild();
	    bindHelper(child, rebind, processed);
	}
    }
    
    /**
     * Rejects empty names, null objects and other nodes of this class. A Persistable is turned
     * into a StateAgent by the handler for its object type and bound through a recursive call; the
     * attributes the middle tier returns are then copied back into the Persistable. A StateAgent
     * takes the name, is stamped with context and sent to the middle tier; any other type is
     * logged and rejected.
     */
    public void bind(Name name, Object obj, Attributes attrs) throws NamingException {
	
	checkValidName(name);
   
	if (obj == null) {
	    // Every exception in this class names its bundle this way, loading the class on first use
	    // and caching it in commonBundleClass.
	    throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
				      "14062",
				      null,
				      getLocale(),
				      null);
	} else if (obj instanceof PersistenceManagerImpl) {
	    throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
				      "14061",
				      null,

				      getLocale(),
				      null);
	    
	}

	StateAgent stateObj = null;
	
	if (obj instanceof Persistable) {
	    // Start time for the trace message written after the bind completes.
	    long t1 = System.currentTimeMillis();

	    getErrorHandler().trace( "binding object type is PERSISTABLE", 
				     this.getClass().getName(), "bind"); 

	    Persistable pobj = (Persistable) obj;
	    // check ObjectType in Persistable
	    String objType = pobj.getPersistableAttributes(null).getObjectType();
	    
	    // The registry is keyed by the object type string from the object's own attributes.
	    StateHandler handler = m_registry.lookup( objType );

	    if( handler == null ) {
		// Any type without a registered handler uses the node's single DefaultStateHandler.
		if( m_defHandler == null )
		    m_defHandler = new DefaultStateHandler( m_eh );

		handler = m_defHandler;
	    }

	    try {
		stateObj = handler.
		    createStateAgentForPersistable(m_registry, pobj, 
						   m_manager, attrs, true);

	    } catch( Exception e ) {
		// Any exception from the handler is wrapped with its localized message and kept as the
		// cause.
		throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					    "14060",
					    new Object[] {e.getLocalizedMessage()},
					    getLocale(),
					    e);
	    }

	    // The recursive call checks the name again and takes the StateAgent branch below.
	    bind (name, stateObj, attrs);

	    // Lets the caller's object see whatever attributes the middle tier set during the bind.
	    pobj.setPersistableAttributes(stateObj.getPersistableAttributes());
	    
	    getErrorHandler().
		trace("[" +name+"] " + (System.currentTimeMillis()-t1) + "ms ", 
		      this.getClass().getName(), "bind" );

	} else if (obj instanceof StateAgent) {
	    stateObj = (StateAgent)obj;
	    PersistableAttributes propAttrSet = stateObj.getPersistableAttributes();
	    // The object name is always overwritten with the name's full string form before binding.
	    propAttrSet.setObjectName(name.toString());
	    
	    // Vector(10, 10) starts with room for ten agents and grows by ten.
	    bindHelper(stateObj, false, new Vector(10,10));
	    stateObj.
		setPersistableAttributes(m_pmProxy.bind(name, stateObj, attrs));
	} else {
	    // The offending class is logged before the exception is thrown.
	    getErrorHandler().log( "Invalid type = "+obj.getClass().getName(), 
				   this.getClass().getName(), "bind" );
	    throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					"14062",
					null,
					getLocale(),
					null);
	}
    }
    
    public void bind(String name, Object obj, Attributes attrs) throws NamingException {
	bind( m_nameParser.parse(name), obj, attrs );
    }
    
    /**
     * Like bind, but with no separate null check: a null object matches none of the instanceof
     * tests and reaches the final else, which throws the same bundle message bind uses for null.
     * The handler is called with null attributes, while attrs still goes to the middle tier.
     */
    public void rebind(Name name, Object obj, Attributes attrs) throws NamingException {
	checkValidName(name);

        if (obj instanceof PersistenceManagerImpl) {
	    throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
				      "14062",
				      null,
				      getLocale(),
				      null);
	    
	}
	
	// The caller's Persistable is not updated with the returned attributes; they are stored only
	// on the state agent.
	StateAgent stateObj = null;
    
	if (obj instanceof Persistable) {
	    Persistable pobj = (Persistable) obj;
	    // check ObjectType in Persistable
	    String objType = pobj.getPersistableAttributes(null).getObjectType();

	    StateHandler handler = m_registry.lookup( objType );

	    if( handler == null ) {
		if( m_defHandler == null )
		    m_defHandler = new DefaultStateHandler( m_eh );

		handler = m_defHandler;
	    }

	    try {
		stateObj = handler.createStateAgentForPersistable
		    (m_registry, pobj, m_manager, null, true);
	    } catch( Exception e ) {
		throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					    "14060",
					    new Object[] {e.getLocalizedMessage()},
					    getLocale(),
					    e);
	    }
	     
	} else if (obj instanceof StateAgent) {
	    stateObj = (StateAgent)obj;
	} else {
	    throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					"14062",
					null,
					getLocale(),
					null);
	}
	
	PersistableAttributes propAttrSet;
	propAttrSet = stateObj.getPersistableAttributes();
	// Name and context are applied for both Persistable and StateAgent inputs, as bind does.
	propAttrSet.setObjectName( name.toString() );
	// Passes true as the rebind flag, which bindHelper carries down without using.
	bindHelper(stateObj, true, new Vector(10,10));
	stateObj.
	    setPersistableAttributes(m_pmProxy.rebind(name, stateObj, attrs));

	if (obj instanceof Persistable) {
	    Persistable pobj = (Persistable) obj;
	}
    }
    
    public void rebind(String name, Object obj, Attributes attrs) throws NamingException {
	rebind( m_nameParser.parse(name), obj, attrs );
    }
    
    public DirContext createSubcontext(Name name, Attributes attrSet) 
	throws NamingException 
    {
        // The middle tier creates the folder and returns its object; the new node's path is this
        // path plus the given name.
        checkValidName(name);

	PersistenceManagerObject childObj = m_pmProxy.createSubcontext(name, attrSet);
	// Cloned so addAll does not extend this node's own path; example: path [r] and name [a, b]
	// give [r, a, b].
	Name newPath = (Name) m_fullPathName.clone();
	newPath.addAll(name);

	// The new node clones m_env and, finding the shared helpers there, takes the constructor's
	// early return.
	return new PersistenceManagerImpl(newPath, m_env, childObj);
    } 

    public DirContext createSubcontext(String name, Attributes attrSet) 
	throws NamingException 
    {
	return createSubcontext( m_nameParser.parse(name), attrSet );
    }
    
    public NamingEnumeration search(Name name, Attributes matchingAttributes,
				    String[] attributesToReturn) 
	throws NamingException 
    {
	// add context info
	if (matchingAttributes != null) {
	    // The caller's attribute set is changed in place; application and database are added only
	    // when non-empty, so with an application context and an empty database context only
	    // "application" is added. With null matching attributes no context is added.
	    if (m_appContext.length() > 0) 
		matchingAttributes.put("application", m_appContext);
	    if (m_dbContext.length() > 0)
		matchingAttributes.put("database", m_dbContext);
	}

	Vector retList = m_pmProxy.search(name, matchingAttributes, attributesToReturn);

	//remap the class name for the cached Search Results...
	for (int idx = 0; idx < retList.size(); idx++) {
	    Object obj = retList.elementAt(idx);
	    if (obj instanceof PersistenceSearchResultImpl) {
		PersistenceSearchResultImpl item = (PersistenceSearchResultImpl)obj;
		String objectType = item.getObjectType();
		String className = m_factory.getObjectInstanceClassName(objectType);
		item.setClassName(className);
		item.setObjectLoader(this);
	    }
	}

	return new PersistenceNamingEnumerationImpl(retList);
    }
    
    public NamingEnumeration search(String name, Attributes matchingAttributes, 
				    String[] attributesToReturn) 
	throws NamingException 
    {
	return search( m_nameParser.parse(name), matchingAttributes, attributesToReturn );
    }
    
    public NamingEnumeration search(Name name, Attributes matchingAttributes)
	throws NamingException
    { 
	// Passes null for attributesToReturn and leaves its meaning to the middle tier.
	return search(name, matchingAttributes, (String[])null);
    }

    
    public NamingEnumeration search(String name, Attributes matchingAttributes)
	throws NamingException
    { 
	return search( m_nameParser.parse(name), matchingAttributes, (String[])null );
    }

    public NamingEnumeration search(String name, Attributes attrs, SearchControls cons)
	throws NamingException {
	return search(m_nameParser.parse(name), attrs, cons);
    }
    
    /**
     * Adds the same context attributes as the other attribute search, but calls the middle tier's
     * search3 and builds the enumeration with an extra false argument.
     */
    public NamingEnumeration search(Name name, Attributes attrs,
				    SearchControls cons)
	throws NamingException {

	//add context info
        if (attrs != null) {
		if (m_appContext.length() > 0) attrs.put("application", m_appContext);
		if (m_dbContext.length() > 0) attrs.put("database", m_dbContext);
	}

	Vector retList = m_pmProxy.search3(name, attrs, cons);

	//remap the class name for the cached Search Results...
	for (int idx = 0; idx < retList.size(); idx++) {
	    Object obj = retList.elementAt(idx);
	    if (obj instanceof PersistenceSearchResultImpl) {
		PersistenceSearchResultImpl item = (PersistenceSearchResultImpl)obj;
		String objectType = item.getObjectType();
		String className = m_factory.getObjectInstanceClassName(objectType);
		item.setClassName(className);
		item.setObjectLoader(this);
	    }
	}

	return new PersistenceNamingEnumerationImpl(retList, false);	
    }
    

    public NamingEnumeration search(Name name, String filter, SearchControls cons) 
	throws NamingException 
    {
	// Routes to the four-argument filter form, which always throws, so each filter-string search
	// fails.
	return search( name, filter, null, cons );
    }
    
    public NamingEnumeration search(String name,  String filter,
				    SearchControls cons) 
	throws NamingException
    {
	return search( m_nameParser.parse(name), filter, cons );
    }
    
    public NamingEnumeration search(Name name, String filterExpr,
				    Object[] filterArgs, SearchControls cons)
	throws NamingException
    {
	// Filter expression search is not supported on this client.
	throw new BIOperationNotSupportedException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
						   "14098",
						   null,

						   getLocale(),
						   null);
    }
    
    public NamingEnumeration search(String name, String filterExpr,
				    Object[] filterArgs, SearchControls cons) 
	throws NamingException
    {
        return search( m_nameParser.parse(name), filterExpr, filterArgs, cons);
    }
    
    public DirContext getSchema(Name name) throws NamingException
    {  
	// Schema access is not supported; the Name and String forms throw the same exception.
	throw new BIOperationNotSupportedException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
						   "14098",
						   null,
						   getLocale(),
						   null);
    }
    
    public DirContext getSchema(String name) throws NamingException
    {  
	throw new BIOperationNotSupportedException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
				      "14098",
				      null,
				      getLocale(),
				      null);
    }
    
    public DirContext getSchemaClassDefinition(Name name) throws NamingException
    {  
	// Schema class definitions are not supported either.
	throw new BIOperationNotSupportedException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
				      "14098",
				      null,
				      getLocale(),
				      null);
    }
    
    public DirContext getSchemaClassDefinition(String name) throws NamingException
    {  
	throw new BIOperationNotSupportedException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
				      "14098",
				      null,
				      getLocale(),
				      null);
    }
    
    public void copy(Name name, DirContext target_ctx,
		     Name new_name, int style)	
	throws NamingException 
    {

	// The source name must be non-empty; new_name may be null but not empty, the target must be
	// non-null and style must be 0 or 1.
	checkValidName(name);

	if ( new_name != null && new_name.toString().equals(""))
	    throw new BIInvalidNameException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					 "14050",
					 new Object[] { "" },
					getLocale(), null);

	if (target_ctx == null)
	    throw new BINotContextException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					"14073",
					null, getLocale(), null);
	
	// style must be 1 or 0
	if (style != 1 && style != 0)
	    throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					"14071",
					null, getLocale(), null);

	// Only a target that is a JboContainer is copied, by passing its middle-tier object; any other
	// DirContext passes the checks and nothing is copied, with no exception.
	if( target_ctx instanceof JboContainer ) {
	    m_pmProxy.copy(name, (PersistenceManagerObject) ((JboContainer) target_ctx).getComponentObject(), new_name, style);
	}
    }

    public void copy(String name, DirContext target_ctx, String new_name, int style) throws NamingException {
	copy( m_nameParser.parse(name), target_ctx, m_nameParser.parse(new_name), style );
    }
    
    public void move(Name name, DirContext target_ctx) throws NamingException
    {        
	// Same checks and target handling as copy, without a new name or style.
	checkValidName(name);
	if (target_ctx == null)
	    throw new BINotContextException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					      "14073",
					      null, getLocale(), null);
        
        // The target's component object must be a PersistenceManagerObject, or the cast throws
        // ClassCastException.
        if( target_ctx instanceof JboContainer ) {
	    m_pmProxy.move(name, (PersistenceManagerObject) ((JboContainer) target_ctx).getComponentObject());
	}
    }
    
    public void move(String name, DirContext target_ctx) throws NamingException
    {
	move( m_nameParser.parse(name), target_ctx );
    }
    
    public void link(Name link_name, DirContext target_ctx) throws NamingException
    {
	// Links are not supported in either form.
	throw new BIOperationNotSupportedException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
						   "14098",
						   null,
						   getLocale(),
						   null);
    }

    public void link(String link_name, DirContext target_ctx) throws NamingException
    {
	throw new BIOperationNotSupportedException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
				      "14098",
				      null,
				      getLocale(),
				      null);
    }
    
    //**************** PersistenceManager Extension Methods(ACL) *************

    public Acl getAcl() throws NamingException {
	try {
	    // Without a local ACL object the middle tier is asked on every call; a JboException is
	    // printed and replaced with a plain NamingException.
	    if( (m_aclProxy == null) )
		return m_pmProxy.getAcl();
	} catch( JboException jboe ) {
	    System.out.println(jboe.getDetailMessage());
	    throw new NamingException();
	}

        return m_aclProxy;
    }
    
    //**************** PersistenceManager Extension Methods(other) ****************
    
    public void refresh() {
	// client-side no need to implement
    }

    public Object lookup(String name, Persistable oPersist) 
      throws NamingException {
        // The Persistable passed here is handed to the state agent before recreation, so the
        // handler receives the caller's object.
        return lookup( m_nameParser.parse(name), oPersist );
    }

    public Object lookup(Name name, Persistable oPersist)
      throws NamingException {
        return lookup( name, oPersist, null );
    }
    
    public Object lookup( String name, Persistable oPersist, Hashtable nvPairs )
      throws NamingException
    {
        return lookup( m_nameParser.parse( name ), oPersist, nvPairs );
    }

    /**
     * Null names are rejected and an empty name returns a new node on the same path and
     * middle-tier object. Otherwise the middle tier resolves the name: a folder object becomes a
     * child node at this path plus the name, a StateAgent is turned back into a Persistable by its
     * type's handler, and any other result, including null, is returned as it came.
     */
    public Object lookup( Name name, Persistable oPersist, Hashtable nvPairs )
      throws NamingException 
    {
        long t1 = System.currentTimeMillis();
        checkNullName(name);

	if (name.toString().equals("")) {
	    //this is a trick; pass in an empty path name as you wanna create a new
	    //PMImpl (i.e. a logical folder)
	    return new PersistenceManagerImpl(name, m_env, m_pmProxy);
	}

	// The merge makes the pairs permanent in this node's environment, seen by later lookups and by
	// children; it runs before resolveEnvironment so m_env keeps the client-side containers rather
	// than their middle-tier objects.
	mergeToEnvironment( nvPairs );
	// Changes the caller's table in place, replacing JboContainer values with their middle-tier
	// objects before they are sent.
	resolveEnvironment( nvPairs );
        Object objReturned = m_pmProxy.lookup( name, nvPairs );
        if (objReturned instanceof PersistenceManagerObject) {
	    PersistenceManagerObject childObjInstance;

	    childObjInstance = (PersistenceManagerObject) objReturned;

	    // Cloned so building the child path does not extend this node's path.
	    Name newPath = (Name) m_fullPathName.clone();
	    newPath.addAll(name);

	    objReturned = (Object) new PersistenceManagerImpl(newPath, m_env, childObjInstance );

	} else if (objReturned instanceof StateAgent) {
	    StateAgent stateObj = (StateAgent) objReturned;
        // check ObjectType in StateAgent
	    String objType = stateObj.getPersistableAttributes().getObjectType();

	    StateHandler handler = m_registry.lookup( objType );

	    if( handler == null ) {
		if( m_defHandler == null )
		    m_defHandler = new DefaultStateHandler( m_eh );

		handler = m_defHandler;
	    }

	    try {
		// The caller's object, which may be null, is attached to the state agent before the
		// handler recreates the Persistable.
		stateObj.setPersistable( oPersist );

		objReturned = (Object) handler.
		    recreatePersistableFromStateAgent(m_registry, stateObj, m_manager, m_factory, m_env, true);

	    } catch( Exception e ) {
		// Recreation failures are wrapped with the cause's localized message.
		throw new BINamingException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					    "14065",
					    new Object[] {e.getLocalizedMessage()},
					    getLocale(),
					    e);
	    }
	}
	
	// Traces the elapsed milliseconds for each non-empty lookup.
	getErrorHandler().
	    trace("[" +name+"] " + (System.currentTimeMillis()-t1) + "ms ", 
		  this.getClass().getName(), "lookup" );
	
	return objReturned;
    }
    
    public Object lookupDefinition( Name name ) throws NamingException
    {
	// Returns the stored state only: a StateAgent comes back unconverted and any other result
	// becomes null.
	checkValidName( name );
	
	Object objRet = null;
	objRet = m_pmProxy.lookupDefinition( name );
	if (objRet instanceof StateAgent)
	    return objRet;

	return null;
    }
    
    public Object lookupDefinition( String name ) throws NamingException
    {
	return lookupDefinition( m_nameParser.parse(name) );
    }
    
    //**************** PersistenceManager Extension Methods(getObject) *************

    public Object getObject(String qualifier) throws NamingException {

	// The qualifier goes to the middle tier unparsed. A folder result becomes a node whose path is
	// this path plus one empty component, for example [r] becomes [r, ""]. A StateAgent is
	// recreated with a null environment and no caller object, and a recreation failure is reported
	// through m_eh.error and yields null instead of an exception.
	Object myRet = m_pmProxy.getObject(qualifier);

	if (myRet instanceof PersistenceManagerObject) {
	    PersistenceManagerObject pmo = (PersistenceManagerObject) myRet;

	    Name newPath = (Name) m_fullPathName.clone();
	    newPath.add("");

	    return new PersistenceManagerImpl(newPath, m_env, pmo);
	} else if (myRet instanceof StateAgent) {

	    StateAgent stateObj = (StateAgent) myRet;

	    // check ObjectType in StateHandler
	    String objType = stateObj.getPersistableAttributes().getObjectType();

	    StateHandler handler = m_registry.lookup( objType );

	    if( handler == null ) {
		if( m_defHandler == null )
		    m_defHandler = new DefaultStateHandler( m_eh );

		handler = m_defHandler;
	    }

	    Persistable pobj = null;

	    if (pobj == null) {
		try {
		    pobj = (Persistable) 
			handler.recreatePersistableFromStateAgent(m_registry, stateObj, m_manager, m_factory, null, true);
		} catch (Exception e) {
		    m_eh.error( e, this.getClass().getName(), "lookup" );
		}
	    }
       
	    myRet = (Object) pobj;
	}

	return myRet;
    }

    //**************** PersistenceManager Extension Methods(type info) *************

    /** Returns the object definition for the given object type, as
	provided by the middle tier.
	*/
    public Object getObjectDefinition( String objectType ) throws NamingException {
        // Passed straight to the middle tier, as are the export and import calls below.
        return m_pmProxy.getObjectDefinition( objectType );
    }
        
    public boolean exportSubcontext( Attributes fromAttrs, String toDir ) {
        return m_pmProxy.exportSubcontext( fromAttrs, toDir );
    }

    public boolean importSubcontext( String fromDir ) {
        return m_pmProxy.importSubcontext( fromDir );
    }

    //**************** PersistenceManager Extension Methods(Locale) ***********
    
    public Locale getLocale() {
	//read the local stored in the property
	if( m_env.get( "locale_helper" ) == null )
	    return Locale.getDefault();

	// The same helper object supplies the locale for every exception message built by this node.
	return ((LocaleHelper)m_env.get( "locale_helper" )).getLocale();
    }

    /**
     * The middle tier's locale is set first, then the client helper is updated or created. A
     * helper created here exists only in this node's environment, so children made earlier, which
     * cloned the environment before it existed, do not see it.
     */
    public void setLocale(Locale loc) {
	//now set the local in middle tier
	m_pmProxy.setLocale(loc);

	//set the common resouce bundle used in the client side with
	//new value.
	if( m_env.get( "locale_helper" ) == null )
	    m_env.put( "locale_helper", 
		       new LocaleHelper( "oracle.dss.persistence.resource.PersistenceClientBundle", loc));
	else
	    ((LocaleHelper)m_env.get( "locale_helper" )).setLocale(loc);
    }

    //**************** PersistenceManager Extension Methods *******************

    public NamingEnumeration listDependents(Name name) throws NamingException {
        

	// The name is not checked here. Folder entries get the DirContext interface as their class
	// name, and other types are mapped by the local factory, which getObjectFactory(false) creates
	// if none is set.
	Vector retList = m_pmProxy.listDependents(name);

	//remap the class names for all the objects
	for (int idx = 0; idx < retList.size(); idx++) {
	    Object obj = retList.elementAt(idx);

	    if (obj instanceof PersistenceNameClassPairImpl) {
		PersistenceNameClassPairImpl item = (PersistenceNameClassPairImpl)obj;
		String objectType = item.getObjectType();
		if (objectType.equals("Folder")) {
		    item.setClassName("javax.naming.directory.DirContext");
		} else {
		    String className = getObjectFactory(false).getObjectInstanceClassName(objectType);
		    item.setClassName(className);
		}
	    }
	}

	return new PersistenceNamingEnumerationImpl(retList);
    
    }

    /**
     * Copies every pair into the environment, overwriting existing keys. It does not call
     * refreshEnvironment, so passing helper keys such as "CSHandlerRegistry" does not change the
     * cached fields.
     */
    private void mergeToEnvironment( Hashtable ht )
    {
        if( ht != null ) {
	    Object key, value;
            Enumeration keysEnum = ht.keys();

            while( keysEnum.hasMoreElements() ) {
                key = keysEnum.nextElement();
                value = ht.get( key );

		if( key == null || value == null ) continue;

		m_env.put( key, value );
            }
	}
    }

    //**************** Dual Mode Access to some PSR Objects ***********************

    HandlerRegistry getHandlerRegistry( boolean clientSide ) {
	// true returns the proxy that registers handlers on the middle tier; false returns the local
	// registry used for handler lookup.
	return (clientSide ? m_registryProxy : m_registry);
    }

    void registerObjectFactory( ObjectFactory objFactory, 
				boolean clientSide ) {
	// true registers the factory on the middle tier. false replaces only the local field and not
	// the "CSObjectFactory" entry, so children created afterwards still take the factory stored in
	// the environment.
	if (clientSide) {
	    m_pmProxy.bindFactory( objFactory );
	} else {
	    m_factory = objFactory;
	}
    }

    ObjectFactory getObjectFactory( boolean clientSide ) {
	// true returns the forwarding proxy; false returns the local factory, first creating a default
	// one and publishing it in the environment when none is set.
	if (clientSide) {
	    return m_factoryProxy;
	} else {
	    if (m_factory == null) {
		m_factory = new DefaultObjectFactory(m_eh);
		m_env.put( "CSObjectFactory", m_factory );
	    }
	}
	
	return m_factory;
    }

    //**************** Internal Helper Methods*********************************
    
    /**
     * Check that the name is not null.
     */
    private void checkNullName(Name name) throws NamingException {
	// The null check runs before any use of the name; the message carries no argument, unlike the
	// empty-name case.
	if( name == null ) {
	    throw new BIInvalidNameException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					    "14050",
					    null,
					    getLocale(),
					    null);
	} 
    }
    
    /**
     * Check if the name is a valid name or not.
     */
    private void checkValidName(Name name) throws NamingException 
    {
	// Also rejects any name whose string form is empty, so operations that require it cannot
	// target this node itself.
	checkNullName(name);

	if (name.toString().equals(""))
	    throw new BIInvalidNameException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					    "14050",
					    new Object[] {""},
					    getLocale(),
					    null);
    }
    
    protected Name getPathName() {
	// The full path from the root node; child nodes receive a clone extended by the looked-up or
	// created name.
	return m_fullPathName;
    }

    public String getNameInNamespace() {
	return null;
    }

    private void resolveEnvironment( Hashtable nvPairs )
    {
	// Replaces values that are client nodes or other JboContainers with their middle-tier objects;
	// only values of keys already present change, and other values are left alone.
	if( nvPairs != null ) {
	    Object key, value;
            Enumeration keysEnum = nvPairs.keys();

            while( keysEnum.hasMoreElements() ) {
                key = keysEnum.nextElement();
                value = nvPairs.get( key );

		if( value instanceof JboContainer ) {
		    nvPairs.put(key,((JboContainer)value).getComponentObject());
		}
		
            }
	} 
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the bundle
     * expressions can sit inside throw statements without their own try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName( name );
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Forwards handler registrations to the enclosing node's current middle-tier object; lookup
     * always returns null, so resolving a handler always goes through the local registry.
     */
    class RegistryProxy extends Object implements HandlerRegistry {

	public RegistryProxy() {
	}

	public void bind(String objectType, StateHandler handler) {
	    m_pmProxy.bindHandler(objectType, handler);
	}
	
	public void unbind(String objectType) {
	    m_pmProxy.unbindHandler(objectType);
	}
	    

	public StateHandler lookup(String objectType) {
	    // handlers are not looked up through the proxy
	    return null;
	}
	    
	public String[] list() {
	    return m_pmProxy.listHandler();
	}
    }

    /**
     * Forwards type-to-class mappings to the enclosing node's middle-tier object; creating
     * instances through it is not supported and always throws.
     */
    class FactoryProxy extends Object implements ObjectFactory {

	public FactoryProxy() {
	}

	public Persistable getObjectInstance(StateAgent stateObj, Hashtable nvPairs) 
	    throws Exception {
	    
	    throw new BIOperationNotSupportedException(commonBundleClass != null ?
		    commonBundleClass :(commonBundleClass = 
	                    loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle"))
,
					    "14098",
					    null,
					    getLocale(),
					    null);

	}

        public String getObjectInstanceClassName(String objTypeName) {
	    // Uses the middle tier's mapping, which can differ from the local factory that list and
	    // search consult.
	    return m_pmProxy.getObjectInstanceClassName(objTypeName);
	}
	    

        public void setObjectInstanceClassName(String objTypeName, String objInstClassName) {
	    m_pmProxy.setObjectInstanceClassName(objTypeName, objInstClassName);
	}
            

        public String getObjectDefName(String objTypeName) {
	    return m_pmProxy.getObjectDefName(objTypeName);
	}

        public void setObjectDefName(String objTypeName, String objDefName) {
	    m_pmProxy.setObjectDefName(objTypeName, objDefName);
	}
            

        public void dump() {
	    m_pmProxy.dump();
	}
    }
}
