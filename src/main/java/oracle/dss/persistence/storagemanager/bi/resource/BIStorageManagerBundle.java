package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Storage manager messages, keyed by the EXC_, CNSTR_ and LOG_ constants. Each constant's value is
 * the numeric ID that the format places after the product code.
 */
public class BIStorageManagerBundle extends ListResourceBundle 
{
	
	
	/**
	 * No arguments. ID:14550. Name argument is null or is empty; no folder/object name provided
	 */
	public static final String EXC_EMPTY_NAME = "14550";
	
	/**
	 * No arguments. ID:14551. Cannot find the parent folder in which to create the new folder 
	 */
	public static final String EXC_NO_PARENTFOLDER = "14551";

	/**
	 * No arguments. ID:14552. BIStoragemanagerImpl does not have an active adapter.
	 */
	public static final String CNSTR_NO_ACTIVE_ADAPTER = "14552";

	/**
	 * No arguments. ID:14553. BIStoragemanagerImpl does not have a folder_id.
	 */
	public static final String CNSTR_NO_FOLDERID = "14553";
	
	/**
	 * No arguments. ID:14554. No folder id returned.
	 */
	public static final String EXC_NO_NEW_FOLDERID = "14554";

	/**
	 * No arguments. ID:14555. Folder not found.
	 */
	public static final String EXC_FOLDER_NOT_FOUND = "14555";

	/**
	 * No arguments. ID:14556. Name not bound to Folder.
	 */
	public static final String EXC_NAME_NOT_BOUND_TO_FOLDER = "14556";

	/**
	 * No arguments. ID:14557. Object is not a StateAgent.
	 */
	public static final String EXC_OBJECT_NOT_STATEAGENT = "14557";

	/**
	 * No arguments. ID:14558. One of the aggregate StateAgent is a Named object (User-visible) but does not have an object_id specified).
	 */
	public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID = "14558";

	/**
	 * No arguments. ID:14559. The StateAgent or one of its aggregate StateAgents does not have the OBJECT_TYPE specified.
	 */
	public static final String EXC_NO_OBJECT_TYPE_SPECIFIED = "14559";

	/**
	 * No arguments. ID:14560. No StorageManager attributes updated.
	 */
	public static final String EXC_NO_UPDATEATTRIBUTES = "14560";

	/**
	 * No arguments. ID:14561. Error building the fullpath name for a folder.
	 */
	public static final String EXC_ERROR_BUILDING_FULL_PATHNAME = "14561";


	/**
	 * No arguments. ID:14562. Cound not merge attributes as the StateAgent = null.
	 */
	public static final String LOG_EMPTY_STATEAGENT = "14562";

	/**
	 * One argument {0} = the attribute key. ID:14563. Attribute with key {0} ignored, because The Attribute key is invalid.
	 */
	public static final String LOG_ATTR_IGNORED = "14563";

	/**
	 * No arguments. ID:14564. Objectname to long.
	 */
	public static final String EXC_OBJECT_NAME_TO_LONG = "14564";

	/**
	 * One argument {0} = the attribute key. ID:14565. Attribute with key {0} ignored, because it doesn't contain an Attribute value.
	 */
	public static final String LOG_ATTR_IGNORED_NO_VALUE = "14565";

	/**
	 * Three argumnets, {0} = the attribute key,
	 *                  {1} = the datatype of the supplied attribute value,
	 *                  {2} = the expected datatype
	 * ID:14566. Attribute with key {0} ignored, because The Attribute value provided is of the wrong datatype: received datatype {1}, expected datatype {2}.
	 */
	public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE = "14566";


	/**
	 * No arguments. ID:14567. Name argument is null; no folder/object name provided.
	 */
	public static final String EXC_NULL_NAME = "14567";

	/**
	 * No arguments. ID:14568. Object ID argument is null.
	 */
	public static final String EXC_OBJECT_ID_NULL = "14568";

	/**
	 * No arguments. ID:14569. Object not found, maybe no access or object no longer exists.
	 */
	public static final String EXC_NOT_FOUND_EXCEPTION = "14569";

	/**
	 * No arguments. ID:14570. The intermediate pathnames of the old and the new name are not the same
	 */
	public static final String EXC_PATHNAME_NOT_THE_SAME = "14570";

	/**
	 * No arguments. ID:14571. The new name is the same as the old name
	 */
	public static final String EXC_NEW_NAME_IS_THE_SAME = "14571";

	/**
	 * One argument {0} = the attribute key. ID:14572. Attribute modification operation with key {0} ignored, because
	 * the operation is not supported.
	 */
	public static final String LOG_OPERATION_IGNORED = "14572";

	/**
	 * One arguments. {0} = the attribute key, ID:14573. Attribute with key {0} ignored, as it is a read-only Attribute.        
	 */
	public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573";

	/**
	 * No arguments. ID:14574. Operation not allowed on root.
	 */
	public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574";


	/**
	 * No arguments. ID:14575. Folder to perform search on not found
	 */
	public static final String EXC_DIRECTORY_NOT_FOUND = "14575";


	/**
	 * No arguments. ID:14576. No entries provided, should be not null.
	 */
	public static final String EXC_ENTRIES_NOT_NULL = "14576";

	/**
	 * One arguments. {0} = the entry index , ID:14577. Entry {0} ignored, it does not implement AclEntry or no user/privilege is provided.        
	 */
	public static final String LOG_ENTRY_IGNORED = "14577";

	/**
	 * One arguments. {0} = the entry index, ID:14578. Entry {0} ignored, a user cannot change its own privileges.        
	 */
	public static final String LOG_CANNOT_CHANGE_OWN_ENTRY = "14578";

	/**
	 * No arguments. ID:14579. User argument cannot be null.
	 */
	public static final String EXC_EMPTY_USER = "14579";

	/**
	 * No arguments. ID:14580. Privilege argument cannot be null.
	 */
	public static final String EXC_EMPTY_PRIVILEGE = "14580";


	/**
	 * No arguments. ID:14581. Target is null or not a BIStorageManagerImpl
	 */
	public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581";

	/**
	 * No arguments. ID:14582. Unsupported copy mode operation
	 */
	public static final String EXC_UNSUPPORTED_COPY_MODE = "14582";

	/**
	 * One arguments. {0} = the aggregate number of the ignored StateAgent, ID:14583. No child stateagent provided, aggregate number {0} ignored.
	 */
	public static final String LOG_NO_CHILD_STATEAGENT = "14583";

	/**
	 * No arguments. ID:14584, Circular reference in the StateAgent aggregate tree
	 */
	public static final String EXC_CIRCULAR_REFERENCE = "14584";

	

	
	/**
	 * Returns the same static array on every call. ListResourceBundle builds its key lookup from
	 * these rows.
	 */
	public Object[][] getContents() {
		return sMessageStrings;
	}


	/**
	 * Every text already starts with "BIB-" and its ID, and getResourceString adds the prefix
	 * again. EXC_FOLDER_NOT_FOUND therefore gives "BIB-14555: BIB-14555 Folder not found". Keys
	 * must be unique and non-null. A constant without a row here makes getString throw
	 * MissingResourceException. When a text goes through the two-argument getResourceString,
	 * MessageFormat treats a single quote as a quote mark.
	 */
	private static final Object[][] sMessageStrings = {
		{EXC_EMPTY_NAME, "BIB-14550 Name argument is null or is empty; no folder/object name provided"},
		{EXC_NO_PARENTFOLDER, "BIB-14551 Cannot find the parent folder in which to create the new folder"},
		{CNSTR_NO_ACTIVE_ADAPTER, "BIB-14552 BIStoragemanagerImpl does not have an active adapter"},
		{CNSTR_NO_FOLDERID, "BIB-14553 BIStoragemanagerImpl does not have a folder_id"},
		{EXC_NO_NEW_FOLDERID, "BIB-14554 No folder id returned"},
		{EXC_FOLDER_NOT_FOUND, "BIB-14555 Folder not found"},
		{EXC_NAME_NOT_BOUND_TO_FOLDER, "BIB-14556 Name not bound to Folder"},
		{EXC_OBJECT_NOT_STATEAGENT, "BIB-14557 Object is not a StateAgent"},
		{EXC_USER_VISIBLE_HAS_NO_OBJECT_ID, "BIB-14558 One of the aggregate StateAgent is a Named object (User-visible) but does not have an object_id specified)"},
		{EXC_NO_OBJECT_TYPE_SPECIFIED, "BIB-14559 The StateAgent or one of its aggregate StateAgents does not have the OBJECT_TYPE specified"},
		{EXC_NO_UPDATEATTRIBUTES, "BIB-14560 No StorageManager attributes updated"},
		{EXC_ERROR_BUILDING_FULL_PATHNAME, "BIB-14561 Error building the fullpath name for a folder"},
		{LOG_EMPTY_STATEAGENT, "BIB-14562 Cound not merge attributes as the StateAgent = null"},
		{LOG_ATTR_IGNORED, "BIB-14563 Attribute with key {0} ignored, because the Attribute key is invalid"},
		{EXC_OBJECT_NAME_TO_LONG, "BIB-14564 Objectname to long"},
		{LOG_ATTR_IGNORED_NO_VALUE, "BIB-14565 Attribute with key {0} ignored, because it doesn't contain an attribute value"},
		{LOG_ATTR_IGNORED_WRONG_DATATYPE, "BIB-14566 Attribute with key {0} ignored, because the attribute value provided is of the wrong datatype: received datatype {1}, expected datatype {2}"},
		{EXC_NULL_NAME, "BIB-14567 Name argument is null; no folder/object name provided"},
		{EXC_OBJECT_ID_NULL, "BIB-14568 Object ID argument is null"},
		{EXC_NOT_FOUND_EXCEPTION, "BIB-14569 Object not found, maybe no access or object no longer exists"},
		{EXC_PATHNAME_NOT_THE_SAME, "BIB-14570 The intermediate pathnames of the old and the new name are not the same"},
		{EXC_NEW_NAME_IS_THE_SAME, "BIB-14571 The new name is the same as the old name"},
		{LOG_OPERATION_IGNORED,  "BIB-14572 Attribute modification operation with key {0} ignored, because the operation is not supported"},
		{LOG_ATTRIBUTE_READONLY_IGNORED, "BIB-14573 Attribute with key {0} ignored, as it is a read-only Attribute"},
		{EXC_NOT_ALLOWED_ON_ROOT, "BIB-14574 Operation not allowed on root"},
		{EXC_DIRECTORY_NOT_FOUND, "BIB-14575 Folder to perform search on not found"},
		{EXC_ENTRIES_NOT_NULL, "BIB-14576 No entries provided, should be not null"},
		{LOG_ENTRY_IGNORED, "BIB-14577 Entry {0} ignored, it does not implement AclEntry or no user/privilege is provided"},
		{LOG_CANNOT_CHANGE_OWN_ENTRY, "BIB-14578 Entry {0} ignored, a user cannot change its own privileges"},
		{EXC_EMPTY_USER, "BIB-14579 User argument cannot be null"},
		{EXC_EMPTY_PRIVILEGE, "BIB-14580 Privilege argument cannot be null"},
		{EXC_TARGET_EMPTY_NOT_FOLDER, "BIB-14581 Target is null or not a BIStorageManagerImpl"},
		{EXC_UNSUPPORTED_COPY_MODE, "BIB-14582 Unsupported copy mode operation"},
		{LOG_NO_CHILD_STATEAGENT, "BIB-14583 No child stateagent provided, aggregate number {0} ignored"},
		{EXC_CIRCULAR_REFERENCE, "BIB-14584 Circular reference in the StateAgent aggregate tree"},
	};

	/**
	 * Created on the first call and then shared by both getResourceString methods.
	 */
	static BIStorageManagerBundle bundle;
	
	

	/**
	 * Meant for texts without placeholders. The text is passed as an argument, not as a pattern,
	 * so "{0}" in a text such as LOG_ATTR_IGNORED stays literal here.
	 */
	public static String getResourceString(String key) {
		if (bundle == null) {
			bundle = new BIStorageManagerBundle();
		}
		// The key is the ID constant, so the code shown is numeric. EXC_NOT_ALLOWED_ON_ROOT gives
		// "BIB-14574: BIB-14574 Operation not allowed on root".
		return MessageFormat.format(getFormatString(), 
			getProductCode(), key, bundle.getString(key));
	}

  /**
   * Gets a string for the given key from this resource bundle or one of its parents.
   * Calling this method is equivalent to calling <code>MessageFormat.format(getFormatString(), getProductCode(), key, MessageFormat.format(getString(key), arguments))</code>.
   * 
   * @param key  the key for the desired string
   * @param arguments  arguments to be used as parameters by MessageFormat for placeholder values such as "{0}"
   * 
   * @return the string for the given key
   * @exception  MissingResourceException  if the given key cannot be found among the
   *     resource bundles
   * @exception  ClassCastException  if the object found for the given key is not a string
   * @exception  NullPointerException  if <code>key</code> is <code>null</code>
   */
	public static String getResourceString(String key, Object[] arguments) {
		if (bundle == null) {
			bundle = new BIStorageManagerBundle();
		}
		// Arguments are applied to the text before the prefix is added.
		// LOG_ATTR_IGNORED_WRONG_DATATYPE needs three, in the order attribute key, received
		// datatype, expected datatype. A missing argument, or a null array, leaves "{n}" in the
		// output. Numbers are formatted for the default locale: LOG_ENTRY_IGNORED with {1234}
		// reads "Entry 1,234 ignored" under an English locale.
		String messageItem = java.text.MessageFormat.format(bundle.getString(key), arguments);
		return MessageFormat.format(getFormatString(), 
			getProductCode(), key, messageItem);
	}

	/**
	 * Fills {0} of the format string, the same code that already opens every text.
	 */
	static String getProductCode() { return "BIB"; }
	
	/**
	 * {0} is the product code, {1} the key and {2} the message text after its own arguments are
	 * filled.
	 */
	static String getFormatString() { return "{0}-{1}: {2}"; }




}
