package oracle.sysman.oii.oiis;

import java.util.Vector;

//@formatter:off
/**
 * Provides details of the data types that can be used by user properties. Each data type has an ID (typically a constant),
 * a name and a <code>class</code> object.
 * 
 * <h3>Registered Data Types</h3>
 * The following data types are registered by default:
 * <ul>
 * <li> {@link #STRING <code>STRING</code>} - Used for string values
 * <li> {@link #STRINGLIST <code>STRINGLIST</code>} - Used for lists of string values as <code>String[]</code>
 * <li> {@link #NUMBER <code>NUMBER</code>} - Used for numeric values (integer)
 * <li> {@link #BOOL <code>BOOL</code>} - Used for Boolean/logical values (true or false)
 * </ul>
 */
//@formatter:on
public class OiisDataTypes {
    /** Vector of the supported data type details. */
    private static Vector                       m_Types      = new Vector();
    // Constants for supported data types
    /** ID for a data type that handles string values. */
    public static final OiisDataTypeDetails     STRING       = new OiisDataTypeDetails(
                                                                     1,
                                                                     "String",
                                                                     (OiisDataTypes.stringClass != null) ? OiisDataTypes.stringClass
                                                                             : (OiisDataTypes.stringClass = classForName("java.lang.String")));

    /**
     * ID for a data type that handles numeric values.
     */
    public static final OiisDataTypeDetails     NUMBER       = new OiisDataTypeDetails(
                                                                     2,
                                                                     "Number",
                                                                     (OiisDataTypes.integerClass != null) ? OiisDataTypes.integerClass
                                                                             : (OiisDataTypes.integerClass = classForName("java.lang.Integer")));

    /**
     * ID for a data type that handles a logical/Boolean value.
     */
    public static final OiisDataTypeDetails     BOOL         = new OiisDataTypeDetails(
                                                                     3,
                                                                     "Boolean",
                                                                     (OiisDataTypes.booleanClass != null) ? OiisDataTypes.booleanClass
                                                                             : (OiisDataTypes.booleanClass = classForName("java.lang.Boolean")));

    /**
     * ID for a data type that handles a <code>String[]</code>.
     */
    public static final OiisDataTypeDetails     STRINGLIST   = new OiisDataTypeDetails(
                                                                     4,
                                                                     "StringList",
                                                                     (OiisDataTypes.stringArrayClass != null) ? OiisDataTypes.stringArrayClass
                                                                             : (OiisDataTypes.stringArrayClass = classForName("[Ljava.lang.String;")));

    /**
     * The data type ID for a data type whose type has not been specified.
     */
    public static final int                     UNKNOWN_TYPE = -1;

    static {     
        // This block runs after the four constants above are built, so none of them is null when
        // added. The order here is also the search order of the find methods. The cache fields
        // declared below have no initializer; one would run after this block and clear the classes
        // cached while building the constants.
        m_Types.addElement(OiisDataTypes.STRING);
        m_Types.addElement(OiisDataTypes.NUMBER);
        m_Types.addElement(OiisDataTypes.BOOL);
        m_Types.addElement(OiisDataTypes.STRINGLIST);
    };

    /** The <code>class</code> object for the <code>String</code> class */
    static Class stringClass;

    /** The <code>class</code> object for the <code>Integer</code> class */
    static Class integerClass;

    /** The <code>class</code> object for the <code>Boolean</code> class */
    static Class booleanClass;

    /** The <code>class</code> object for the <code>String[]</code> class */
    static Class stringArrayClass;

    /** Default constructor. This cannot be invoked by any code outside this class. */
    private OiisDataTypes() {
    }

    /**
     * Adds a new data type to the list of valid types. An exception is thrown if a data type already exists with
     * the supplied ID number, name or class object.
     * @param newType Details of the new data type.
     * @throws IllegalArgumentException if the new type is already registered (as a type, name or class).
     */
    public static void addDataType(OiisDataTypeDetails newType) {
        // A new type is rejected if it shares the ID, the name ignoring case, or the class object
        // with any registered type. For example, a type named "string" with ID 9 clashes with
        // STRING. A null newType throws NullPointerException.
        if (null != findDataType(newType.getID(), newType.getName(), newType.getTypeClass())) 
          throw new IllegalArgumentException ("Data type already exists:" + newType);        
        m_Types.addElement (newType);        
    }

    /**
     * Find a data type with the supplied ID and return an {@link oracle.sysman.oii.oiis.OiisDataTypeDetails <code>OiisDataTypeDetails</code>} 
     * object representing the details of the data type.
     * @param ID The ID number as per {@link oracle.sysman.oii.oiis.OiisDataTypeDetails#getID <code>getID()</code>} for
     * the data type.
     * @return Details of the data type. Null is returned if no match is found.
     */
    public static OiisDataTypeDetails findTypeWithID(int ID) {
        // The first registered type with this ID wins. addDataType keeps IDs unique.
        for (int i=0; i<m_Types.size(); i++) {
            OiisDataTypeDetails  type = (OiisDataTypeDetails) m_Types.elementAt(i);
            if (type.getID() == ID) return (type);
        }        
        return null;
    }        

    /**
     * Find a data type with the supplied name and return an {@link oracle.sysman.oii.oiis.OiisDataTypeDetails <code>OiisDataTypeDetails</code>} 
     * object representing the details of the data type.
     * @param typeName The name of the data type as per {@link oracle.sysman.oii.oiis.OiisDataTypeDetails#getName <code>getName()</code>} 
     *                 for the data type.
     * @return Details of the data type. Null is returned if no match is found.
     */
    public static OiisDataTypeDetails findTypeWithName(String typeName) {
        // Passes ID 0 and a null class so that only the name should match. A type registered with
        // ID 0 or with a null class would match any name. A null typeName matches no name.
        return findDataType(0, typeName, null);
    }        

    /**
     * Find a data type with the supplied class object and return an {@link oracle.sysman.oii.oiis.OiisDataTypeDetails <code>OiisDataTypeDetails</code>} 
     * object representing the details of the data type.
     * @param typeClass The class object for the data type as per 
     * {@link oracle.sysman.oii.oiis.OiisDataTypeDetails#getTypeClass <code>getTypeClass()</code>} 
     * for the data type.
     * @return Details of the data type. Null is returned if no match is found.
     */
    public static OiisDataTypeDetails findTypeWithClass(Class typeClass) {
        // Passes ID 0 and an empty name so that only the class should match. A null typeClass also
        // matches any type registered with a null class.
        return findDataType(0, "", typeClass);
    }        

    /**
     * Finds the first data type that matches any of the supplied ID, name or class object. To leave a property out of
     * the match, pass a value that no type has (i.e. 0 for the integer ID, an empty name or null for the class object).
     * @param ID The method matches this as per
     * {@link oracle.sysman.oii.oiis.OiisDataTypeDetails#getID <code>getID()</code>}.
     * @param typeName The method matches this, ignoring case, as per 
     * {@link oracle.sysman.oii.oiis.OiisDataTypeDetails#getName <code>getName()</code>}.
     * @param typeClass The method matches this as per 
     * {@link oracle.sysman.oii.oiis.OiisDataTypeDetails#getTypeClass <code>getTypeClass()</code>}.
     * @return The data type details for the first matching type, <code>null</code> if none matches.
     */
    public static OiisDataTypeDetails findDataType(int ID, String typeName, Class typeClass) {        
        for (int i=0; i<m_Types.size(); i++) {
            OiisDataTypeDetails  type = (OiisDataTypeDetails) m_Types.elementAt(i);
            // Any one matching property is enough, checked in registration order. findDataType(1,
            // "Boolean", null) returns STRING, because STRING has ID 1 and is checked before BOOL.
            if (type.getID() == ID || type.getName().equalsIgnoreCase(typeName) || type.getTypeClass() == typeClass) {
                return (type);
            }                    
        }        
        return null;
    }

    /**
     * Checks to see if the class of the object supplied is exactly the class of the supplied data type. 
     * @param dataType the data type to check against, as per 
     * {@link oracle.sysman.oii.oiis.OiisDataTypeDetails#getID <code>getID()</code>} for the data type.
     * @param valueToCheck The value to check.
     * @return <code>true</code> if the data type is unknown or the object is of the supplied data type, 
     * <code>false</code> otherwise.
     */
    static boolean checkObjectType(int dataType, Object valueToCheck) {
        // UNKNOWN_TYPE accepts every value, null included.
        if (dataType == UNKNOWN_TYPE) return (true);        
        OiisDataTypeDetails    type = OiisDataTypes.findTypeWithID(dataType);
        // An unregistered ID rejects every value.
        if (null == type) return (false);        
        // The class must match exactly, so a subclass instance is rejected. A null value throws
        // NullPointerException.
        if (valueToCheck.getClass() == type.getTypeClass()) return (true); 
        return (false);
    }
    
    /**
     * Loads a class object by its name. If the class name is invalid, a <code>NoClassDefFoundError</code> is
     * thrown, so callers need not handle a checked exception.
     * @param className The fully qualified class name of the data type.
     * @return The class object for the class.
     */
    static Class classForName(String className) {
        try {
        	// Turning the checked exception into an Error lets this be called from the static
        	// field initializers above, which cannot throw checked exceptions.
        	return Class.forName(className);
		} catch (ClassNotFoundException e) {
        	throw new NoClassDefFoundError(e.getMessage());
		 }
    }
}
