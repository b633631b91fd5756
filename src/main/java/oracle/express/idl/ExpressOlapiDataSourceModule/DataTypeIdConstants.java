package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * This interface contains the DataType IDs.
 */
public interface DataTypeIdConstants extends org.omg.CORBA.Object
{
    /**
     * This is the prefix for the data type IDs.
     */
    public static final String PREFIX = "DataType";

    /**
     * This is the IDL value for the constant <code>Value</code>.
     */
    public static final String ID_VALUE = "Value";

    /**
     * This is the IDL value for the constant <code>Empty</code>.
     */
    public static final String ID_EMPTY = "Empty";

    /**
     * This is the IDL value for the constant <code>Void</code>.
     */
    public static final String ID_VOID = "Void";

    /**
     * This is the IDL value for the constant <code>Boolean</code>.
     */
    public static final String ID_BOOLEAN = "Boolean";

    /**
     * This is the IDL value for the constant <code>String</code>.
     */
    public static final String ID_STRING = "String";

    /**
     * This is the IDL value for the constant <code>Number</code>.
     */
    public static final String ID_NUMBER = "Number";

    /**
     * This is the IDL value for the constant <code>Short</code>.
     */
    public static final String ID_SHORT = "Short";

    /**
     * This is the IDL value for the constant <code>Integer</code>.
     */
    public static final String ID_INTEGER = "Integer";

    /**
     * This is the IDL value for the constant <code>Float</code>.
     */
    public static final String ID_FLOAT = "Float";

    /**
     * This is the IDL value for the constant <code>Double</code>.
     */
    public static final String ID_DOUBLE = "Double";

    /**
     * This is the IDL value for the constant <code>Date</code>.
     */
    public static final String ID_DATE = "Date";
}
