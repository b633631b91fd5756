/*
 * Builds a process-wide registry of configuration property descriptors, each holding a name, an
 * owner, a default value and a localized description. Every static final constant is created
 * through the private constructor. The constructor gives the constant the next ordinal, stores it
 * in a static name table and appends it to a static doubly linked list, so the order in which the
 * fields are declared becomes the enumeration order. Callers look a property up by name with
 * findProperty, walk the list with first/next or elements, or print every entry with
 * listProperties. Current values are read by name through JboEnvUtil, and getPropertyAsBoolean
 * falls back to the declared default. The static registry fields must be declared above the
 * constants, because Java runs static initializers in textual order.
 */
package oracle.jbo.common;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.JboContext;

/**
 A class to encapsulate property metadata.<p>
 All the information about a property is centralized here, making it
 easier to add functionality for properties.
 <p><b>Note:</b> PropertyMetadata keeps the set of property metadata as a linked list
 in declared order, gives each property an index (ord) into the set, and supports
 access by name.
 */
public class PropertyMetadata
{
    /**
     * Per-instance links in the declaration-ordered list; m_prev is null on the head node and
     * m_next is null on the tail node.
     */
    private PropertyMetadata m_prev = null;
    private PropertyMetadata m_next = null;
    /**
     * Count of descriptors built so far, which is also the ordinal the next one receives.
     */
    private static int s_upperbound = 0;
    private static PropertyMetadata s_first = null;
    private static PropertyMetadata s_last = null;
    /**
     * Maps each property name to its descriptor and is also used to reject duplicates; 50 is only
     * the initial capacity, and Hashtable grows past it.
     */
    private static Hashtable s_nameTable = new Hashtable(50);
    public String pName;
	public Owner pOwner;
	public String pDefault;
	public String pDescription;
    /**
     * Zero-based position in declaration order: the first constant gets 0, ENV_DEFAULT_COUNTRY
     * gets 1, DEPLOY_PLATFORM gets 2, and so on.
     */
    public final int ord; // property index


    /** This private constructor makes adding new properties very explicit.
        pDefault may be null, in which case the empty string is used.
        @param pName property name
        @param pOwner property owner
        @param pDefault default value
        @param pDescription property description
    */
    private PropertyMetadata(String pName, Owner pOwner, String pDefault, String pDescription)
    {
        // Static fields are initialized in textual order, so this catches a constant built before
        // the table has been created.
        if (PropertyMetadata.s_nameTable == null)
           throw new IllegalArgumentException("Out of order call to constructor");
        // Names must be unique. Because constants are built during class initialization, a
        // repeated name throws here and class initialization fails. Hashtable also throws
        // NullPointerException for a null name.
        if (PropertyMetadata.s_nameTable.containsKey(pName) == false)
        {
            this.pName = pName; 
            this.pOwner = pOwner;
            // A null default is normalized to the empty string, so pDefault is never null for
            // later formatting or boolean parsing.
            if (pDefault == null)
            {
                this.pDefault = "";
            }
            else
                this.pDefault = pDefault;
            this.pDescription = pDescription;
            // Post-increment: the first instance gets ord 0 and leaves s_upperbound at 1.
            this.ord = s_upperbound++;
            PropertyMetadata.s_nameTable.put(pName, this);
            // Only the very first instance becomes the head; later instances leave s_first
            // unchanged.
            if (s_first == null) s_first = this;
            // Appends at the tail. The second instance gets m_prev set to the first, and the first
            // gets m_next set to the second; the first instance skips this block because s_last is
            // still null.
            if (s_last != null)
            {
                m_prev = s_last;
                s_last.m_next = this;
            }
            // The newest instance is always the tail, so after class initialization s_last is the
            // last declared constant.
            s_last = this;
        }
        else
            throw new IllegalArgumentException("Name: \'" + pName + "\' already used");
    }

    //==============================================================
    //== Accessors
    //==============================================================
    /**
    @return property name or key */
    public String toString()
    {
        // Returns the name alone, which is also the key used by findProperty.
        return pName;
    }

    /**
        @return defaults plus full description of property. For example,
        <pre>
        property.name['default'] - descriptive text. (K)
        </pre>
    */
    public String getMetaDesc()
    {
        // 80 is only a starting capacity; longer descriptions make the buffer grow.
        StringBuffer s = new StringBuffer(80);
        s.append(pName);
        s.append("['");
        // Never null here, because the constructor replaces a null default with the empty string;
        // a property built with a null default prints as name[''].
        s.append(pDefault);
        s.append("'] - ");
        // If the looked-up description is null, StringBuffer appends the text null in its place.
        s.append(this.pDescription);
        s.append(". (");
        // The owner's abbreviation closes the line, giving for example HostName[''] - description
        // text. (abbreviation).
        s.append(this.pOwner.pAbbreviation);
        s.append(")");
        return s.toString();
    }

     /**
      * Equals the number of descriptors registered and is one more than the highest ord, so it can
      * size an array indexed by ord.
      */
     public static int getExtentSize()
     {
        return s_upperbound;
     }

     public static void listProperties(PrintStream printer)
     {
        // Walks the list in declared order, not in hash table order.
        Enumeration en = PropertyMetadata.elements();
        PropertyMetadata entry;
        while (en.hasMoreElements())
        {
           entry = (PropertyMetadata) en.nextElement();
           printer.println(entry.getMetaDesc());
           // Prints an empty line after each entry so that entries are separated by a blank line.
           printer.println(""); //format
        }
     }

    /**
     * Null for the first declared property.
     */
    public PropertyMetadata prev()
    {
        return m_prev;
    }
    
    /**
     * Null for the last declared property, which ends a manual walk.
     */
    public PropertyMetadata next()
    {
        return m_next;
    }
    
    /**
     * Head of the list; null only before any constant has been constructed.
     */
    public static PropertyMetadata first()
    {
        return s_first;
    }
    
    /**
     * Reads the shared static tail, so every instance returns the same last descriptor no matter
     * which one it is called on.
     */
    public PropertyMetadata last()
    {
        return s_last;
    }
    
    /**
       @return an enumeration of PropertyMetadata sorted in their declared order.
    */
    public static Enumeration elements()
    {
        // Each call returns a new enumeration that starts again at the head.
        return new PropertyEnumeration();
    }
    
    /** PropertyEnumeration enumerates PropertyMetadata in their declared order.
        Enumeration begins at the head.
    */
    static class PropertyEnumeration implements Enumeration
    {
        /**
         * Captures the head when the enumeration is created.
         */
        private PropertyMetadata curr = first();
        
        public boolean hasMoreElements()
        {
            // Becomes false after the tail is returned, because the tail's next() is null.
            return curr != null;
        }
        
        public Object nextElement()
        {
            // Callers must check hasMoreElements first, because curr is dereferenced and advanced
            // without a check.
            PropertyMetadata temp = curr;
            curr = curr.next();
            return temp;
        }
    }



    /**
     findProperty - Retrieve the property with the specified name.<p>
     @param name is the property name to search for.
     @return PropertyMetadata if found, null otherwise.
    */
    public static PropertyMetadata findProperty(String name)
    {
        // Returns null for an unknown name; Hashtable throws NullPointerException if name is null.
        return (PropertyMetadata) s_nameTable.get(name);
    }

	public String getProperty()
	{
	    // Looks up the current setting by this property's name. The declared default is not passed
	    // here, so any fallback depends on JboEnvUtil.
	    return JboEnvUtil.getProperty(this.pName);
	}

	public boolean getPropertyAsBoolean()
	{
        // The default string is turned into a Boolean that is true only for "true" in any letter
        // case. An empty default, including one normalized from null, gives false.
        return JboEnvUtil.getPropertyAsBoolean(this.pName, new Boolean(this.pDefault));
	}

    /**
     * Descriptions come from CommonMessageBundle, identified by its class name, using the given
     * key.
     */
    private static String getResourceString(String key)
    {
        String name = CommonMessageBundle.class.getName(); 
        return StringManager.getString(name, key, null, null);
    }

    /** enumeration order is defined by this */
    //====================================================================================
    //===== Property Metadata
    //====================================================================================


    public static final PropertyMetadata ENV_DEFAULT_LANGUAGE = new PropertyMetadata(PropertyConstants.ENV_DEFAULT_LANGUAGE, Owner.MOM, "en", getResourceString(CommonMessageBundle.STR_ENV_DEFAULT_LANGUAGE));

    /**
     * Second constant registered, so its ord is 1 and it follows ENV_DEFAULT_LANGUAGE in
     * listProperties output.
     */
    public static final PropertyMetadata ENV_DEFAULT_COUNTRY = new PropertyMetadata(PropertyConstants.ENV_DEFAULT_COUNTRY, Owner.MOM, "US", getResourceString(CommonMessageBundle.STR_ENV_DEFAULT_COUNTRY));

    /**
     * This property's name comes from JboContext rather than PropertyConstants, but it is
     * registered like the rest.
     */
    public static final PropertyMetadata DEPLOY_PLATFORM = new PropertyMetadata(JboContext.DEPLOY_PLATFORM, Owner.SESSION, "LOCAL", getResourceString(CommonMessageBundle.STR_DEPLOY_PLATFORM));

    /** connection mode */
    public static final PropertyMetadata CONNECTION_MODE = new PropertyMetadata(JboContext.CONNECTION_MODE, Owner.SESSION, null, getResourceString("02301"));

    /**
     * Names written as literals share the same uniqueness check as names taken from constants, and
     * the null default is stored as "".
     */
    public static final PropertyMetadata HOST_NAME = new PropertyMetadata("HostName", Owner.SESSION, null, getResourceString(CommonMessageBundle.STR_HOST_NAME));

    public static final PropertyMetadata CONNECTION_PORT = new PropertyMetadata("ConnectionPort", Owner.SESSION, null, getResourceString(CommonMessageBundle.STR_CONNECTION_PORT));

    /**
     * An explicit empty default has the same effect as passing null.
     */
    public static final PropertyMetadata APPLICATION_PATH = new PropertyMetadata("ApplicationPath", Owner.SESSION, "", getResourceString("02304"));

    /**
     * The name is the standard JNDI environment key for the security principal; its null default
     * becomes "".
     */
    public static final PropertyMetadata SECURITY_PRINCIPAL = new PropertyMetadata("java.naming.security.principal", Owner.SESSION, null, getResourceString(CommonMessageBundle.STR_SECURITY_PRINCIPAL));

    /**
     * The standard JNDI credentials key; with a null default, getMetaDesc shows [''] for it.
     */
    public static final PropertyMetadata SECURITY_CREDENTIALS = new PropertyMetadata("java.naming.security.credentials", Owner.SESSION, null, getResourceString(CommonMessageBundle.STR_SECURITY_CREDENTIALS));

    public static final PropertyMetadata ENV_USE_PERS_COLL = new PropertyMetadata(PropertyConstants.ENV_USE_PERS_COLL, Owner.SESSION, PropertyConstants.FALSE, getResourceString(CommonMessageBundle.STR_ENV_USE_PERS_COLL));

    /**
     * Defaults are always stored as strings, so the integer 70 is kept as "70" and callers must
     * parse it themselves.
     */
    public static final PropertyMetadata ENV_PERS_MAX_ROWS_PER_NODE = new PropertyMetadata(PropertyConstants.ENV_PERS_MAX_ROWS_PER_NODE, Owner.SESSION, (new Integer(70)).toString(), getResourceString(CommonMessageBundle.STR_ENV_PERS_MAX_ROWS_PER_NODE));

    /**
     * Same pattern as above: the default 10 is stored as the string "10".
     */
    public static final PropertyMetadata ENV_PERS_MAX_ACTIVE_NODES = new PropertyMetadata(PropertyConstants.ENV_PERS_MAX_ACTIVE_NODES, Owner.SESSION, (new Integer(10)).toString(), getResourceString(CommonMessageBundle.STR_ENV_PERS_MAX_ACTIVE_NODES));

    public static final PropertyMetadata ENV_PCOLL_MGR = new PropertyMetadata(PropertyConstants.ENV_PCOLL_MGR, Owner.SESSION, PropertyConstants.PERSIST_MGR_ORACLE, getResourceString(CommonMessageBundle.STR_ENV_PCOLL_MGR));

    public static final PropertyMetadata ENV_FETCH_MODE = new PropertyMetadata(PropertyConstants.ENV_FETCH_MODE, Owner.MOM, PropertyConstants.ENV_FETCH_AS_NEEDED, getResourceString(CommonMessageBundle.STR_ENV_FETCH_MODE));

    public static final PropertyMetadata DYNAMIC_PACKAGE_NAME = new PropertyMetadata(PropertyConstants.DYNAMIC_PKG_NAME, Owner.MOM, "", getResourceString("02320"));

    public static final PropertyMetadata MOM_CONTEXT_FACTORY = new PropertyMetadata(PropertyConstants.MOM_CONTEXT_FACTORY, Owner.MOM, PropertyConstants.MOM_CONTEXT_FACTORY_DEFAULT, getResourceString(CommonMessageBundle.STR_MOM_CONTEXT_FACTORY));

    public static final PropertyMetadata MOM_INITIAL_CONTEXT = new PropertyMetadata(PropertyConstants.MOM_INITIAL_CONTEXT, Owner.MOM, PropertyConstants.MOM_INITIAL_CONTEXT_DEFAULT, getResourceString(CommonMessageBundle.STR_INITIAL_CONTEXT));

    /**
     * Uses the standard JNDI key for the initial context factory, with its default taken from
     * JboContext.
     */
    public static final PropertyMetadata INITIAL_CONTEXT_FACTORY = new PropertyMetadata("java.naming.factory.initial", Owner.SESSION, JboContext.JBO_CONTEXT_FACTORY, getResourceString(CommonMessageBundle.STR_INITIAL_CONTEXT_FACTORY));

    public static final PropertyMetadata IS_LAZY_LOADING_TRUE = new PropertyMetadata(PropertyConstants.IS_LAZY_LOADING_TRUE, Owner.MOM, PropertyConstants.TRUE, getResourceString(CommonMessageBundle.STR_IS_LAZY_LOADING_TRUE));

	public static final PropertyMetadata SHARED_DATA_HANDLE = new PropertyMetadata(PropertyConstants.SHARED_DATA_HANDLE, Owner.MOM, PropertyConstants.FALSE, getResourceString(CommonMessageBundle.STR_SHARED_DATA_HANDLE));

	public static final PropertyMetadata HANDLE_NAME = new PropertyMetadata(PropertyConstants.HANDLE_NAME, Owner.MOM, "", getResourceString(CommonMessageBundle.STR_HANDLE_NAME));

	public static final PropertyMetadata GLOBAL_SUBSTITUTION = new PropertyMetadata(PropertyConstants.GLOBAL_SUBSTITUTION, Owner.MOM, "", getResourceString(CommonMessageBundle.STR_GLOBAL_SUBSTITUTION));

	public static final PropertyMetadata JBO_PROJECT = new PropertyMetadata(PropertyConstants.JBO_PROJECT, Owner.MOM, "", getResourceString(CommonMessageBundle.STR_JBO_PROJECT));

	public static final PropertyMetadata ENV_MAX_CURSORS = new PropertyMetadata(PropertyConstants.ENV_MAX_CURSORS, Owner.MOM, PropertyConstants.MAX_CURSORS_DEFAULT, getResourceString("02347"));

	public static final PropertyMetadata ENV_DO_FAILOVER = new PropertyMetadata(PropertyConstants.ENV_DO_FAILOVER,  Owner.MOM,  PropertyConstants.DO_FAILOVER_DEFAULT, getResourceString(CommonMessageBundle.STR_ENV_DO_FAILOVER));

	public static final PropertyMetadata ENV_DO_CONNECTION_POOLING = new PropertyMetadata(PropertyConstants.ENV_DO_CONNECTION_POOLING,  Owner.MOM,  PropertyConstants.DO_CONNECTION_POOLING_DEFAULT, getResourceString(CommonMessageBundle.STR_ENV_DO_CONNECTION_POOLING));

	public static final PropertyMetadata ENV_POOL_RECYCLE_THRESHOLD = new PropertyMetadata(PropertyConstants.ENV_POOL_RECYCLE_THRESHOLD, Owner.MOM, PropertyConstants.POOL_RECYCLE_THRESHOLD_DEFAULT, getResourceString(CommonMessageBundle.STR_ENV_POOL_RECYCLE_THRESHOLD));

	public static final PropertyMetadata ENV_PASSIVATION_STORE = new PropertyMetadata(PropertyConstants.ENV_PASSIVATION_STORE,  Owner.MOM,  PropertyConstants.PASSIVATION_STORE_DEFAULT , getResourceString(CommonMessageBundle.STR_ENV_PASSIVATION_STORE));

	/**
	 * The literal "Reserved" becomes pDefault as given, since only null is normalized.
	 */
	public static final PropertyMetadata AM_RELEASE_MODE = new PropertyMetadata(PropertyConstants.AM_RELEASE_MODE, Owner.MOM, "Reserved", getResourceString("02365"));

	/**
	 * The default "-1" is kept as a string and used when the property is not set.
	 */
	public static final PropertyMetadata ENV_MAX_POOL_COOKIE_AGE = new PropertyMetadata("jbo.maxpoolcookieage", Owner.MOM, "-1" , getResourceString("02379")); // -1 is the default if not set

	public static final PropertyMetadata ENV_POOL_CLASS_NAME = new PropertyMetadata(PropertyConstants.ENV_POOL_CLASS_NAME, Owner.MOM, "" ,getResourceString("02380") );

	public static final PropertyMetadata ENV_MAX_JDBC_POOL_SIZE = new PropertyMetadata(PropertyConstants.ENV_MAX_JDBC_POOL_SIZE, Owner.MOM, PropertyConstants.MAX_JDBC_POOL_SIZE_DEFAULT , getResourceString(CommonMessageBundle.STR_ENV_MAX_JDBC_POOL_SIZE));

	public static final PropertyMetadata ENV_INIT_JDBC_POOL_SIZE = new PropertyMetadata(PropertyConstants.ENV_INIT_JDBC_POOL_SIZE,  Owner.MOM,  PropertyConstants.INIT_JDBC_POOL_SIZE_DEFAULT , getResourceString(CommonMessageBundle.STR_ENV_INIT_JDBC_POOL_SIZE));

	public static final PropertyMetadata ENV_JDBC_POOL_REQUEST_TIMEOUT = new PropertyMetadata(PropertyConstants.ENV_JDBC_POOL_REQUEST_TIMEOUT,  Owner.MOM, PropertyConstants.JDBC_POOL_REQUEST_TIMEOUT_DEFAULT, getResourceString(CommonMessageBundle.STR_ENV_JDBC_POOL_REQUEST_TIMEOUT));

	public static final PropertyMetadata ENV_ENTITYROWSET_MODE = new PropertyMetadata(PropertyConstants.ENV_ENTITYROWSET_MODE,  Owner.MOM, PropertyConstants.ENV_ENTITYROWSET_NEW_AND_MODIFIED , getResourceString(CommonMessageBundle.STR_ENV_ENTITYROWSET_MODE));

	public static final PropertyMetadata ENV_VIEWLINK_MODE = new PropertyMetadata(PropertyConstants.ENV_VIEWLINK_MODE,  Owner.MOM,  PropertyConstants.ENV_VIEWLINK_INCONSISTENT , getResourceString(CommonMessageBundle.STR_ENV_VIEWLINK_MODE));

	/** Property name for SQL Builder Impl */
	public static final PropertyMetadata PN_SQLBUILDERIMPL = new PropertyMetadata(PropertyConstants.PN_SQLBUILDERIMPL, Owner.MOM, PropertyConstants.ORACLE , getResourceString(CommonMessageBundle.STR_PN_SQLBUILDERIMPL));

	public static final PropertyMetadata PN_POOL_MANAGER = new PropertyMetadata(PropertyConstants.PN_POOL_MANAGER, Owner.MOM,  PropertyConstants.JBO_POOL_MANAGER, getResourceString(CommonMessageBundle.STR_PN_POOL_MANAGER));

    public static final PropertyMetadata PN_SQLTYPEMAP = new PropertyMetadata(PropertyConstants.PN_SQLTYPEMAP, Owner.MOM, PropertyConstants.ORACLE , getResourceString("02332"));

    public static final PropertyMetadata PN_JBO_JDBC_TRACE = new PropertyMetadata(PropertyConstants.PN_JBO_JDBC_TRACE, Owner.MOM,  PropertyConstants.FALSE , getResourceString(CommonMessageBundle.STR_PN_JBO_JDBC_TRACE));    

    public static final PropertyMetadata USE_DEFINE_COLUMN_LENGTH = new PropertyMetadata(PropertyConstants.USE_DEFINE_COLUMN_LENGTH, Owner.MOM,  PropertyConstants.TRUE , getResourceString(CommonMessageBundle.STR_USE_DEFINE_COLUMN_LENGTH));    

    /** specifies the folder for temporary files */
	public static final PropertyMetadata TEMPORARY_FILES_HOME = new PropertyMetadata(PropertyConstants.TEMPORARY_FILES_HOME, Owner.MOM, "" , getResourceString(CommonMessageBundle.STR_TEMPORARY_FILES_HOME));

	/**
	 * A null default here is stored as the empty string.
	 */
	public static final PropertyMetadata INTERNAL_CONNECTION_PARAMS = new PropertyMetadata(PropertyConstants.INTERNAL_CONNECTION_PARAMS, Owner.MOM, null, getResourceString(CommonMessageBundle.STR_INTERNAL_CONNECTION_PARAMS));

    public static final PropertyMetadata ENV_SESSION_CLASS = new PropertyMetadata(PropertyConstants.ENV_SESSION_CLASS, Owner.MOM, null, getResourceString("02370"));

    /**
     * Another null default, which the constructor turns into "".
     */
    public static final PropertyMetadata ENV_DBTRANSACTION_FACTORY_CLASS = new PropertyMetadata(PropertyConstants.ENV_DBTRANSACTION_FACTORY_CLASS, Owner.MOM, null, getResourceString("02371"));

    //=====================DIAGNOSTICS===========================================
    public static final PropertyMetadata PN_DEBUG_TYPE = new PropertyMetadata(DiagnosticFactory.PN_DEBUG_TYPE, Owner.DIAGNOSTIC, DiagnosticFactory.PV_DEBUG_TYPE_CONSOLE, getResourceString("02357"));

    /**
     * Diagnostic settings are registered with the DIAGNOSTIC owner, whose abbreviation appears at
     * the end of each of their getMetaDesc lines.
     */
    public static final PropertyMetadata PN_DEBUG_PREFIX = new PropertyMetadata(DiagnosticFactory.PN_DEBUG_PREFIX, Owner.DIAGNOSTIC, DiagnosticFactory.PV_DEBUG_PREFIX, getResourceString("02358"));


    public static final PropertyMetadata PN_SHOW_TIMING = new PropertyMetadata(DiagnosticFactory.PN_SHOW_TIMING,  Owner.DIAGNOSTIC, PropertyConstants.FALSE, getResourceString("02359"));

    public static final PropertyMetadata PN_SHOW_FUNCTION = new PropertyMetadata(DiagnosticFactory.PN_SHOW_FUNCTION, Owner.DIAGNOSTIC, PropertyConstants.FALSE, getResourceString("02360"));

    public static final PropertyMetadata PN_SHOW_LEVEL = new PropertyMetadata(DiagnosticFactory.PN_SHOW_LEVEL, Owner.DIAGNOSTIC, PropertyConstants.FALSE, getResourceString("02361"));

    public static final PropertyMetadata PN_SHOW_LINECOUNT = new PropertyMetadata(DiagnosticFactory.PN_SHOW_LINECOUNT, Owner.DIAGNOSTIC, PropertyConstants.TRUE, getResourceString("02362"));

    /**
     * The trace threshold default is the string "3".
     */
    public static final PropertyMetadata PN_TRACE_THRESHOLD = new PropertyMetadata(DiagnosticFactory.PN_TRACE_THRESHOLD, Owner.DIAGNOSTIC, "3", getResourceString("02363"));

    public static final PropertyMetadata PN_JDBC_DRIVER_VERBOSE = new PropertyMetadata(DiagnosticFactory.PN_JDBC_DRIVER_VERBOSE, Owner.DIAGNOSTIC,  PropertyConstants.FALSE, getResourceString("02364"));

	/**
	 * This one is registered with the SESSION owner, so its getMetaDesc line ends with that
	 * owner's abbreviation.
	 */
	public static final PropertyMetadata ENV_EJB_TRANSACTION_TIMEOUT = new PropertyMetadata(PropertyConstants.ENV_EJB_TRANSACTION_TIMEOUT, Owner.SESSION, PropertyConstants.ENV_EJB_TRANSACTION_TIMEOUT_DEFAULT , getResourceString(CommonMessageBundle.STR_ENV_EJB_TRANSACTION_TIMEOUT));

	public static final PropertyMetadata ENV_EJB_TXN_TYPE = new PropertyMetadata(PropertyConstants.ENV_EJB_TXN_TYPE, Owner.MOM, PropertyConstants.ENV_EJB_TXN_TYPE_DEFAULT , getResourceString("02381"));

    /**
     * Last field declared, so it becomes s_last, has the highest ord, and is printed last by
     * listProperties.
     */
    public static final PropertyMetadata ENV_JBO_SCHEMA = new PropertyMetadata(PropertyConstants.ENV_JBO_SCHEMA, Owner.MOM, null, getResourceString("02374"));
}
