/*
 * Assigns the integer keys that registry exceptions carry; DSRegistryException implements this
 * interface, so its code can name these keys directly. Each value matches, as text, a key in
 * DSRegistryExceptionRsrcBundle and in its Catalan variant, which hold the message for that key,
 * so a new constant needs an entry in both bundles. Values are grouped in ranges of ten by kind of
 * failure, with gaps left between.
 */
package oracle.ds.registry;

/**
 * Interface DSRegistryExceptionConstants<br>
 * Interface containing all exception keys for Service Registry Engine exception
 */

public interface DSRegistryExceptionConstants {
	//All The registry providers should use the key(s) from a unified set of keys.
	public static final int ERR_REGISTRY_COMM					=   1;
	public static final int ERR_SERVICE_UNAVAILABLE 			=   6;
	public static final int ERR_NOT_SUPPORTED                   =  11;
	public static final int ERR_NON_EMPTY_CATEGORY				=  19;

	//security
	public static final int ERR_SECURITY_LOGIN                  =  21;
	/**
	 * Key 23 has two message slots, {0} for the privilege and {1} for the user, so it needs two
	 * substitution objects in that order.
	 */
	public static final int ERR_SECURITY_NO_PRIV                =  22;
	public static final int ERR_SECURITY_NO_SERVICE_PRIV        =  23;
	public static final int ERR_SECURITY_NO_ADMIN_PRIV          =  24;

	//resource does not exist
	public static final int ERR_MISSING_SERVICE                 =  31;
	public static final int ERR_MISSING_CATEGORY                =  32;
	public static final int ERR_MISSING_PROPERTY                =  33;
	public static final int ERR_MISSING_USER                    =  34;
	public static final int ERR_MISSING_ENGINE                  =  35;
	public static final int ERR_MISSING_DOCUMENT                =  36;
	public static final int ERR_MISSING_BINARY                  =  37;
	public static final int ERR_MISSING_CATEGORY_FOR_SERVICE    =  38;

	//resource already exists
	public static final int ERR_EXISTS_SERVICE                  =  51;
	public static final int ERR_EXISTS_CATEGORY                 =  52;
	public static final int ERR_EXISTS_PROPERTY                 =  53;
	public static final int ERR_EXISTS_USER                     =  54;
	public static final int ERR_EXISTS_ENGINE                   =  55;

	/**
	 * Invalid-object keys run from 61 to 79; several values in this range, such as 64 and 65, are
	 * unused and free for new validation errors.
	 */
	public static final int ERR_INVALID_OBJ_XML_DOC				=  61;
	public static final int ERR_INVALID_OBJ_PACKAGE_OBJ			=  62;
	public static final int ERR_INVALID_OBJ_PACKAGE_OBJ_MISSING_KEY     =  63;
	public static final int ERR_INVALID_OBJ_CATEGORY 			=  66;
	public static final int ERR_INVALID_OBJ_CLASSIFICATION		=  67;
	public static final int ERR_INVALID_OBJ_KEYWORD				=  68;
	public static final int ERR_INVALID_OBJ_INTERFACE 			=  69;
	public static final int ERR_INVALID_OBJ_DSEMETADATA         =  75;
	public static final int ERR_INVALID_OBJ_OTHERS              =  79;
	
	//integrity issues
	public static final int ERR_INTERNAL_MISCONFIG              =  91;
	public static final int ERR_INTERNAL_SANITY_PROVIDER        =  92;
	public static final int ERR_INTERNAL_INIT_RSRC              =  93;
    public static final int ERR_INTERNAL_NULL_OBJ              	=  94;
    public static final int ERR_INTERNAL_INTEGRITY              = 95;
    public static final int ERR_INTERNAL_WRITE_MISMATCH         = 96;

	/**
	 * Key 99 closes the internal range, and its message has only {0}, so it takes one substitution
	 * object that describes the failure.
	 */
	public static final int ERR_INTERNAL_OTHERS                 =  99;
}
