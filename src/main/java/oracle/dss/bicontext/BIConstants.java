/*
 * Holds the string keys used for an object's type, name and class name.
 */
package oracle.dss.bicontext;

public class BIConstants
{
    // Base type
    public static final String OBJECT_TYPE  = "object_type";
    public static final String OBJECT_NAME  = "object_name";
    public static final String CLASS_NAME   = "class_name";
}
