package oracle.dss.persistence.persistencemanager.client;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;

/**
 * <p>The DefaultObjectFactory implements the ObjectFactory interface in order to
 * create the appropriate object on the client/server.
 *
 * 
 */

public class DefaultObjectFactory implements ObjectFactory
{
    private ErrorHandler m_eh;
    private Hashtable m_factoryClassNames;
    private Hashtable m_defNames;
    /**
     * This class is loaded by name only when a Calculation is requested. It must implement
     * ObjectFactory and have a public no-arg constructor.
     */
    private static final String s_calcFactoryClassName = "oracle.dss.selection.calcStep.CalcStep";

    /**
     * Constructor
     */
    public DefaultObjectFactory(ErrorHandler eh) {
    	m_eh = eh;
    	init();
    }
    
    /**
     * Returns the object instance based on state agent information
     * @param sa StateAgent used for getting information for creating the persistent object
     * @param params additional parameters for initializing the persistent object
     * @return Persistable the persistent object, could be <code>null</code>
     * @exception Exception thrown if problem occurs when creating the object
     */
    public Persistable getObjectInstance(StateAgent sa,Hashtable params) throws Exception
    {
        // A null object type throws NullPointerException at the equals call below.
        String objType = sa.getPersistableAttributes().getObjectType();
	    
	// Calculation bypasses the registry and the initialize call below. The delegate factory
	// handles both.
	if (objType.equals("Calculation")) {
	    Class c = Class.forName(s_calcFactoryClassName);
	    ObjectFactory of = (ObjectFactory)c.newInstance();
	    return of.getObjectInstance(sa, params);
	} else {
    	    String instClassName = getObjectInstanceClassName(objType);
    	    m_eh.trace("Object type: " + objType + " Object class name: " + instClassName, getClass().getName(), "getObjectInstance");
    	    
    	    if (instClassName != null) {
    		Class instClass = Class.forName(instClassName);
    		Persistable pe = null;
      
    		try { // try reflection method first
      		    // A public constructor taking a ComponentObject is preferred, and
      		    // NoSuchMethodException falls back to the public no-arg constructor. If
      		    // ComponentObject itself cannot be loaded, NoClassDefFoundError propagates and the
      		    // fallback is never reached.
      		    Constructor constr = instClass.getConstructor(new Class[]{componentObjectClass != null ? componentObjectClass : (componentObjectClass = loadClass("oracle.jbo.ComponentObject"))});
            
      		    if (constr != null) {
        	        Object remote = sa.getReference();
      		        System.out.println(remote);
        		pe = (Persistable)constr.newInstance(new Object[]{remote});
        	    } else {
        		m_eh.log("Cannot find appropriate constructor", getClass().getName(), "getObjectInstance");
        	    }
    	        } catch (NoSuchMethodException e) {
    	    	    // default is no-arg constructor
    	    	    pe = (Persistable)instClass.newInstance();
    	        }
    	
	        if (pe != null) {
		    // params is passed through unchanged and may be null.
		    pe.initialize(params);
		}
	
		return pe;
    	    } else {
    	        // An unregistered type is logged and yields null rather than an exception.
    	        m_eh.log("cannot find class in registry for type = " + objType, getClass().getName(), "getObjectInstance");
    	    }
    	}
    	
	return null;
    }
    
    /**
     * Returns the java class name that is used to construct the object instances defined by type names
     * @param objType String
     * @return String
     */
    public String getObjectInstanceClassName(String objType)
    {
    	return (String)m_factoryClassNames.get(objType);
    }
    
    /**
     * This replaces any existing mapping for the type. Hashtable throws NullPointerException on a
     * null key or value.
     */
    public void setObjectInstanceClassName(String objType, String instClassName) 
    {
    	m_factoryClassNames.put(objType, instClassName);
    }
    
    public String getObjectDefName(String objType)
    {
    	return (String)m_defNames.get(objType);
    }
    
    /**
     * Set the definition name that is used to construct the buildable object instance
     * @param objType String
     * @param defName String
     */
    public void setObjectDefName(String objType,String defName)
    {
    	m_defNames.put(objType,defName);
    }
    
    private void init() {
    	// Capacity 20 with load factor 10 means the table rehashes only after more than 200
    	// entries.
    	m_factoryClassNames = new Hashtable(20, 10);
    	// Only class names are stored here. A class that is not on the classpath fails later, with
    	// ClassNotFoundException from getObjectInstance, and only for that type.
    	m_factoryClassNames.put("Folder","oracle.dss.persistence.persistencemanager.client.PersistenceManagerImpl");
    	m_factoryClassNames.put("Graph","oracle.dss.graph.Graph");
    	m_factoryClassNames.put("Crosstab","oracle.dss.crosstab.Crosstab");
    	m_factoryClassNames.put("Table","oracle.dss.table.Table");
    	m_factoryClassNames.put("QueryManager","oracle.dss.dataSource.client.QueryManager");
    	m_factoryClassNames.put("Query","oracle.dss.dataSource.client.QueryClient");
    	m_factoryClassNames.put("Selection","oracle.dss.selection.Selection");	
    	m_factoryClassNames.put("QueryBuilder","oracle.dss.queryBuilder.QueryBuilder");	
    	m_factoryClassNames.put("Connection","oracle.dss.connection.client.Connection");	
    	m_factoryClassNames.put("MetadataManager","oracle.dss.metadataManager.client.MetadataManager");
    	m_factoryClassNames.put("Test","oracle.dss.test.client.TestBean");
    	m_factoryClassNames.put("Simple","oracle.dss.jtf.persistence.persistencemanager.support.SimpleBean");
    	m_factoryClassNames.put("Compound","oracle.dss.jtf.persistence.persistencemanager.support.CompoundBean");
    	m_factoryClassNames.put("Dynamic","oracle.dss.jtf.persistence.persistencemanager.support.DynamicBean");
    	m_factoryClassNames.put("Reference","oracle.dss.test.client.ReferenceClient");
    	m_factoryClassNames.put("MIME","oracle.dss.persistence.util.MIMEPersistable");
    	
    	// Definition names start empty and are filled only through setObjectDefName.
    	m_defNames = new Hashtable(1);
    }

    public void dump()
    {
        System.out.println("Registered instance classes");
        
        // Hashtable keys come back in no defined order.
        Enumeration enumeration = m_factoryClassNames.keys();
        
        while (enumeration.hasMoreElements())
        {
            String type = (String)enumeration.nextElement();
            System.out.println("Type: " + type + " Class: " + m_factoryClassNames.get(type));
        }
        
    }

    // cached oracle.jbo.ComponentObject class, loaded on first use
    static Class componentObjectClass;

    /**
     * This wraps the checked ClassNotFoundException in an Error so the load can run inside an
     * expression.
     */
    static Class loadClass(String name) 
    {
        try {
          return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
