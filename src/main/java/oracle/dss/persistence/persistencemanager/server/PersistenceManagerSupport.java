/*
 * Holds the shared server-side persistence setup (error handler, handler registry, state object
 * manager, object factory and storage manager) and delegates search, import and export to the
 * storage manager. The first constructor reads an XML configuration, binds handler classes, picks
 * a factory and builds a storage adapter. It then publishes the registry, manager, factory and
 * error handler into the environment under fixed keys. The second constructor takes a storage
 * manager and reads those same keys from a copy of the environment, so it depends on a table
 * filled by the first.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BIInvalidSearchFilterException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.administration.Export;
import oracle.dss.persistence.administration.Import;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerRuntimeException;
import oracle.dss.persistence.persistencemanager.common.SUIDGenerator;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.persistencemanager.common.StateObjectManagerImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.ApplicationModule;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class PersistenceManagerSupport {


    /**
     * Backend that every search, import and export delegates to; set by loadStorageAdapterFromXML
     * or the second constructor.
     */
    private StorageManager m_sImpl;

    private ErrorHandler m_eh;
    private ObjectFactory m_factory;
    private HandlerRegistry m_registry;
    private StateObjectManager m_manager;

    /**
     * The first constructor keeps and writes into the caller's table; the second keeps a shallow
     * clone.
     */
    private Hashtable m_env;
    /**
     * Created lazily by getDefaultStateHandler.
     */
    private StateHandler m_defHandler;  

    /**
     * Classpath resource read when the environment has no "server_xml" entry.
     */
    private static final String DEF_PROP_FILE =
        "/oracle/dss/persistence/persistencemanager/server/property.xml";
    /**
     * Fallback adapter, built through its static getStorageManager(Hashtable) instead of a no-arg
     * constructor and init.
     */
    private static final String DEF_SM_ADAPTER =
        "oracle.dss.persistence.storagemanager.reference.DirectoryAdapter";
    private static final String DEF_REF_SM_METH = "getStorageManager";
    private static final String DEF_SM_METH = "init";

    private static final String HANDLER_TAG = "handler";
    private static final String FACTORY_TAG = "factory";
    private static final String ADAPTER_TAG = "adapter";


    /**
     * Filled on first use by the ternary expressions in loadStorageAdapterFromXML, then reused.
     */
    static Class classHashtable;

    static Class classPersistenceCommonBundle;



    public PersistenceManagerSupport(Hashtable env, ApplicationModule appModule) {
        m_env = env;

        // Input key is "error_handler" and output key is "ErrorHandler"; a missing handler becomes
        // DefaultErrorHandler, so m_eh is non-null before any load step logs.
        m_eh = (ErrorHandler) m_env.get("error_handler");
        if(m_eh == null) {
            m_eh = new DefaultErrorHandler();
        }

        // Must exist before loading, since loadHandlersFromXML binds into m_registry.
        m_registry = new ServerHandlerRegistryImpl(m_eh);
        m_manager = new StateObjectManagerImpl(new SUIDGenerator(1));

        // rootElem is null when the file is missing or fails to parse; each loader then skips the
        // XML, and the adapter falls back to sm_driver or the default.
        XMLElement rootElem = loadXML();

        loadHandlersFromXML(rootElem);
        loadFactoryFromXML(rootElem);
        // A non-null "sm_driver" entry overrides any adapter named in the XML; a failure here
        // throws PersistenceManagerRuntimeException out of the constructor.
        loadStorageAdapterFromXML(rootElem,
                                  (String) m_env.get("sm_driver"));
        m_env.put( "MTStateObjectManager", m_manager );
        m_env.put( "MTHandlerRegistry", m_registry );
        // Reached when the XML named no factory or the named class failed to load.
        if(m_factory == null) {
            m_factory = new DefaultObjectFactory(m_eh, appModule);
        }
        m_env.put( "MTObjectFactory", m_factory );
        m_env.put("ErrorHandler", m_eh);

    }

    public PersistenceManagerSupport( StorageManager sm, Hashtable env )
    {
        m_sImpl = sm;
        // Cloned so that later puts on either table do not show in the other; any missing key
        // leaves its field null.
        m_env = (Hashtable) env.clone();
        m_registry = (HandlerRegistry) m_env.get( "MTHandlerRegistry" );
        m_factory = (ObjectFactory) m_env.get( "MTObjectFactory" );
        m_manager = (StateObjectManager) m_env.get( "MTStateObjectManager" );
        m_eh = (ErrorHandler) m_env.get( "ErrorHandler" );

    }




    //----------- Utility Methods



    void addErrorHandler(ErrorHandler eh) {
        // Null is ignored and the current handler stays.
        if(eh != null) {
            this.m_eh = eh;
        }
    }


    ErrorHandler getErrorHandler() {
        return m_eh;
    }



    public StorageManager getStorageManager()
    {
        return m_sImpl;
    }



    StateHandler getDefaultStateHandler() {
        if(m_defHandler == null) {
            m_defHandler = new DefaultStateHandler(m_eh);
        }
        return m_defHandler;
    }


    StateObjectManager getStateObjectManager() {
        return m_manager;
    }


    /**
     * The flag is not read; the same shared instance is returned.
     */
    HandlerRegistry getHandlerRegistry(boolean clone) {
        return m_registry;
    }


    ObjectFactory getObjectFactory(boolean clone) {
        return m_factory;
    }

    /**
     * Null is ignored and the flag is not read.
     */
    void registerObjectFactory(ObjectFactory factory, boolean clone) {
        if(factory != null) {
            this.m_factory = factory;
        }
    }


    //------------------------------------------------------//
    //                loadXML()                             //
    // This method will load a XML property file            //
    // (property.xml). Returns null on error                //
    //------------------------------------------------------//

    XMLElement loadXML() {
        String fname = null; 
        XMLElement root = null;

        // The name is passed to getResourceAsStream, so it resolves relative to this class's
        // package unless it starts with '/'.
        if ( m_env.get( "server_xml" ) != null)
            fname = (String) m_env.get( "server_xml" );
        else
	    fname = DEF_PROP_FILE;

        InputStream is = getClass().getResourceAsStream(fname);

        if(is != null) {
	    try {
		byte[] temp = new byte[is.available()];
                is.read(temp);
                ByteArrayInputStream bis = new ByteArrayInputStream(temp);

                // Non-validating parse with warnings suppressed; parser errors go to System.err.
                DOMParser domParser = new DOMParser();
                domParser.setErrorStream(System.err);
		((XMLParser)domParser).setValidationMode(false);
                domParser.showWarnings(false);
                ((XMLParser)domParser).parse(bis);

                root = (XMLElement) domParser.getDocument().getDocumentElement();
	    }
	    catch(IOException e) {
		//if fail to open the file
		m_eh.log("Cannot open configuration file", this.getClass().getName(), "loadFromXML");
	    }
	    catch(SAXException se) {
		//if fail to parse the xml property file
		m_eh.log("Parsing XML file failed", this.getClass().getName(), "loadFromXML");
	    }
	}
	else {
	    m_eh.log("No configuration file found", this.getClass().getName(), "loadFromXML");
	}

        return root;

    }



    //------------------------------------------------------//
    //         loadHandlersFromXML(XMLElement)              //
    //------------------------------------------------------//

    void loadHandlersFromXML(XMLElement rootElem) {

        NodeList nlist;
        String stype; // STRING object type for binding
        String iclass; // CLASS Name for instantiating objects
        StateHandler handler;

	if(rootElem == null) return;

        // Only the first <handler> child of the root is read.
        XMLElement hRoot = (XMLElement) rootElem.getChildrenByTagName(HANDLER_TAG).item(0);

        if(hRoot == null) return;

        nlist = hRoot.getChildNodes();
        // Each element child is one binding: its tag is the type key and its first child's text is
        // the class name. For example, <foo>pkg.FooHandler</foo> binds "foo" to a new FooHandler,
        // and non-element nodes are skipped.
        for (int i = 0; i < nlist.getLength(); i+=1) {
            if(!(nlist.item(i) instanceof XMLElement)) continue;
            XMLElement elem = (XMLElement) nlist.item(i);
            stype = elem.getTagName();
            m_eh.trace("Registering handler type: " + stype,
                       this.getClass().getName(), "loadFromXML");

            XMLText classXMLText;
            classXMLText = (XMLText) ((XMLNode) elem).getFirstChild();
            iclass = classXMLText.getNodeValue();
            // A missing class name skips the entry; a load or instantiation failure is logged and
            // the loop goes on, so later bindings still register.
            if(iclass == null) continue;

            try {
                // Needs an accessible no-argument constructor.
                handler = (StateHandler) Class.forName(iclass).newInstance();
                m_registry.bind(stype, handler);
                m_eh.trace("Handler registered",
                           this.getClass().getName(), "loadFromXML");
            }
            catch(java.lang.InstantiationException e) {
                //If classs instantiaion failed for some reason
                m_eh.log("Failed to instantiate handler class",
                         this.getClass().getName(), "loadFromXML");
            }
            catch(java.lang.IllegalAccessException ee) {
                m_eh.log("Cannot access configuration file",
                         this.getClass().getName(), "loadFromXML");
            }
            catch(java.lang.ClassNotFoundException eee) {
                //If class with that name cannot be found in the component
                //class library.
                m_eh.log("Handler class cannot be found",
                         this.getClass().getName(), "loadFromXML");
            }
        }

    }


    //------------------------------------------------------//
    //       loadFactoryFromXML(XMLElement)                 //
    //------------------------------------------------------//
    void loadFactoryFromXML(XMLElement rootElem) {

        String iclass; //CLASS name of factory to instantiate

        if(rootElem == null) return;
        // Only the first <factory> element is read; its first child's text names the factory
        // class.
        XMLElement factRoot = (XMLElement) rootElem.getChildrenByTagName(FACTORY_TAG).item(0);
        /*This case may happen if for instance no factory section was written
         in the property.xml file */
        if(factRoot == null)
            return;

        try {

            XMLText classXMLText = (XMLText) factRoot.getFirstChild();
            if ( classXMLText == null )
                return;

            iclass = classXMLText.getNodeValue();
            // On any caught failure m_factory keeps its previous value, which the constructor
            // replaces with DefaultObjectFactory when null.
            m_factory = (ObjectFactory) Class.forName(iclass).newInstance();

        }
        catch(java.lang.InstantiationException e) {
            m_eh.log("Failed to instantiate handler class",
                     this.getClass().getName(), "loadFromXML");
        }
        catch(java.lang.ClassNotFoundException eee) {
            m_eh.log("Handler class cannot be found",
                     this.getClass().getName(), "loadFromXML");
        }
        catch(java.lang.IllegalAccessException eeee) {
            m_eh.log("Cannot access configuration file",
                     this.getClass().getName(), "loadFromXML");
        }

    }

    //------------------------------------------------------//
    //       loadStorageAdapterFromXML(XMLElement, String)            //
    //------------------------------------------------------//

    void loadStorageAdapterFromXML(XMLElement rootElem, String propSA) {

        String adapterClassName = null;
        // Precedence: propSA first, then the first <adapter> element's text, then DEF_SM_ADAPTER.
        NodeList adapterXML = rootElem == null ? null : rootElem.getChildrenByTagName(ADAPTER_TAG);

        if ( propSA == null ) {
            if ( adapterXML != null && adapterXML.getLength() > 0 ) {
                XMLText classXMLText =
                    (XMLText)((XMLElement)adapterXML.item(0)).getFirstChild();
                adapterClassName = classXMLText.getNodeValue();
            }
            else {
                m_eh.log("No Storage Manager adapter specified.",
                         this.getClass().getName(), "loadFromXML");
            }
        }
        else {
            adapterClassName = propSA;
        }

        if (adapterClassName == null)
            adapterClassName = DEF_SM_ADAPTER;

        try {
            // Calls the adapter's init() method, or the reference adapter's static factory method.
            Class adapterClass = Class.forName(adapterClassName);
            Object sm = null;
            // The reference adapter comes from its static method, given m_env. Any other class
            // needs a public no-arg constructor and a public init(Hashtable), called with m_env
            // right after construction.
            if(adapterClassName.equals(DEF_SM_ADAPTER)) {
                m_eh.trace("PM: Creating reference implementation", this.getClass().getName(), DEF_SM_METH);
                Method staticMethod =
                    adapterClass.getMethod(DEF_REF_SM_METH, new Class[] {Class.forName("java.util.Hashtable")});
	        sm = (StorageManager) staticMethod.invoke(null, new Object[] {m_env});
            }
            else {
		sm = (StorageManager) adapterClass.newInstance();
                // Caches the Hashtable class in the static field on first use.
                Method initMethod = adapterClass.getMethod(DEF_SM_METH, new Class[] {classHashtable != null ? classHashtable : (classHashtable = classForName("java.util.Hashtable"))});
                initMethod.invoke(sm, new Object[] {m_env});
            }
            // A null from the factory method reaches the else branch and throws, leaving m_sImpl
            // unchanged.
            if ( sm instanceof StorageManager &&
                 sm != null ) {
                m_sImpl = (StorageManager) sm;
                m_eh.trace("SM: Loaded storagemanager, class= " +
                           m_sImpl.getClass().getName(), this.getClass().getName(), DEF_SM_METH);

            }
            else {
		throw new PersistenceManagerRuntimeException(classPersistenceCommonBundle != null ? classPersistenceCommonBundle : (classPersistenceCommonBundle = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
							 "14053",
							 new Object[]{(Object) "Storage Manager instance is either null or not the right type"});
            }

        }
        catch(ClassNotFoundException e) {
            // Every reflective failure below is logged and rethrown as
            // PersistenceManagerRuntimeException wrapping the cause, so a bad adapter aborts
            // construction.
            m_eh.log("StorageManager class cannot be found",
                     this.getClass().getName(), "loadFromXML");
	    m_eh.error(e, this.getClass().getName(), "loadFromXML");
	    throw new PersistenceManagerRuntimeException(classPersistenceCommonBundle != null ? classPersistenceCommonBundle : (classPersistenceCommonBundle = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
						     "14053",
						     new Object[]{(Object) e.getMessage()}, e);
        }
        catch(NoSuchMethodException e) {
            m_eh.log("StorageManager class does not have the initialize method", this.getClass().getName(), "loadFromXML");
	    m_eh.error(e, this.getClass().getName(), "loadFromXML");
	    throw new PersistenceManagerRuntimeException(classPersistenceCommonBundle != null ? classPersistenceCommonBundle : (classPersistenceCommonBundle = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
						     "14053",
						     new Object[]{(Object) e.getMessage()}, e);
	}
	catch(InstantiationException ie) {
	    m_eh.log("StorageManager cannot be instantiated", this.getClass().getName(), "loadFromXML");
	    m_eh.error(ie, this.getClass().getName(), "loadFromXML");
	    throw new PersistenceManagerRuntimeException(classPersistenceCommonBundle != null ? classPersistenceCommonBundle : (classPersistenceCommonBundle = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
						     "14053",
						     new Object[]{(Object) ie.getMessage()}, ie);
        }
	catch(IllegalAccessException iae) {
	    m_eh.error(iae, this.getClass().getName(), "loadFromXML");
	    throw new PersistenceManagerRuntimeException(classPersistenceCommonBundle != null ? classPersistenceCommonBundle : (classPersistenceCommonBundle = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
						     "14053",
						     new Object[]{(Object) iae.getMessage()}, iae);

	}
	catch(InvocationTargetException ite) {
	    // Unwraps the exception thrown inside init or getStorageManager for the log text; the
	    // wrapper itself becomes the cause.
	    Throwable e = ite.getTargetException();
            m_eh.log("StorageManager init call failed, underlying exception: "+e.getClass().getName()+
                       " message: "+ite.getTargetException().getMessage(), 
	                this.getClass().getName(), "loadFromXML");
	    m_eh.error(ite, this.getClass().getName(), "loadFromXML");
	    throw new PersistenceManagerRuntimeException(classPersistenceCommonBundle != null ? classPersistenceCommonBundle : (classPersistenceCommonBundle = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")),
						     "14053",
						     new Object[]{(Object) ite.getMessage()}, ite);
	}
    }

    Vector searchDelegate(Name dname, Attributes matches, String[] attrIds) throws NamingException {

        Vector result = null;
        // A null result becomes an empty Vector so callers can iterate without a null check.
        result = m_sImpl.search(dname, matches, attrIds);
        if(result == null) {
            result = new Vector();
        }
        return result;
    }


    Vector searchDelegate(Name dname, Attributes matches, SearchControls controls) throws NamingException {

        Vector result = null;

        result = m_sImpl.search(dname, matches, controls);

        if(result == null) {
            result = new Vector();
        }
        else {
            // Filters in memory and keeps only the entries the filter accepts, so 5 results of
            // which 2 pass yield a Vector of 2. Requires controls to be a BISearchControls and
            // each entry a BISearchResult.
            BIFilter filter = ((BISearchControls) controls).getResultFilter();
            if( filter != null){
                Vector max = new Vector(result.size());
                for(int i = 0; i<result.size(); i++){
                    if(filter.evaluate((BISearchResult) result.elementAt(i)))  max.addElement(result.elementAt(i));
                }
                result = max;
            }
        }

        return result;
    }

    /**
     * Parses the filter string into a syntax tree and hands the tree and args to the storage
     * manager. Any exception while parsing becomes BIInvalidSearchFilterException, and a null
     * result is returned as is.
     */
    Vector searchDelegate(Name dname, String filter, Object[] args, SearchControls controls) throws NamingException {

        java.io.StringReader sreader = new java.io.StringReader(filter);
        SearchFilterParser parser = new SearchFilterParser(sreader);
        SimpleNode n = null;
        try {
            n = parser.Start();
            System.out.println("Dump:");
            n.dump("");
        }
        catch(Exception e) {
            throw new BIInvalidSearchFilterException("Invalid filter", e);
        }

        Vector result = null;
        result = m_sImpl.search(dname, n, args, controls);
        return result;
    }

    /**
     * Both return the live table, not a copy.
     */
    public Hashtable getEnvironment() throws NamingException {
        return m_env;
    }
    Hashtable getEnvironment2() {
        return m_env;
    }

    /**
     * Writes entries matching searchCriteria to file_name as UTF-8 and returns Export's status;
     * any exception, including a failed open, yields false.
     */
    public boolean exportSubcontext(Attributes searchCriteria,String file_name){

        boolean status = false;
        Export export = new Export();
        java.io.Writer fw = null;
        try{
            fw = new OutputStreamWriter(new FileOutputStream(file_name),"UTF8");
            status = export.Export(m_sImpl, searchCriteria, fw);
            fw.flush();
            fw.close();
        }
        catch(Exception e){
            status = false;
            //The writer failed to open or the export failed.
        }

        return status;
    }

    /**
     * Returns false if the file cannot be opened; otherwise returns Import's status.
     */
    public boolean importSubcontext(String file_name){

        Import import1 = new Import();
        boolean status = false;
        java.io.FileInputStream fs = null;


        try {
            fs = new FileInputStream(file_name);
        }
        catch(Exception e) {
            return false;        //The reader failed to open for some reason.
        }

        status = import1.Import(m_sImpl, fs);
        return status;
    }

    /**
     * Both methods need a LocaleHelper stored under "locale_helper" in the environment.
     */
    public Locale getLocale(){
        return ((LocaleHelper)m_env.get("locale_helper")).getLocale();
    }
    public void setLocale(Locale l){
        ((LocaleHelper)m_env.get("locale_helper")).setLocale(l);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be called
     * inside the field-caching expressions.
     */
    static Class classForName(String pM_strAccessMethod) {
	try {
	    return Class.forName(pM_strAccessMethod);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }


}
