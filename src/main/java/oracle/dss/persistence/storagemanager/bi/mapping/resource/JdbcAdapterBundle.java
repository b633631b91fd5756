/*
 * Supplies the error messages for the JDBC mapping layer as a list resource bundle and formats
 * them into coded messages. Keys map to message patterns in a static table. Both static lookup
 * methods share one lazily created bundle instance. Each fetches the pattern by key and wraps it
 * in the pattern from getFormatString, together with the product code and the key. For example,
 * key "14673" yields "BIB-14673: Time limit exceeded for the query".
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Lookups go through ResourceBundle.getString, which throws MissingResourceException for a key
 * that is absent from the table.
 */
public class JdbcAdapterBundle extends ListResourceBundle {
	public JdbcAdapterBundle() {
		super();
	}

	/**
	 * ListResourceBundle calls this to build its key lookup, and the static table is returned as
	 * is, so every instance reads the same rows.
	 */
	public Object[][] getContents() {
		return sMessageStrings;
	}


	/**
	 * Each row pairs a string key with its message pattern. Keys are either numeric codes or
	 * symbolic names, and the key itself is printed in the formatted output. Patterns holding {0}
	 * or {1} need the overload that takes arguments.
	 */
	private static final Object[][] sMessageStrings = {
		{"14665", "Attribute {0} not specified "},
		{"14666", "Modification items cannot be null"},	
		{"14667", "Modification value not supplied for attribute {0}"},	
		{"14668", "More than one value is provided for attribute {0}"}, 
		{"14669", "Attribute {0} is inserted more than once"},	
		{"14670", "Cannot modify object_name - name already exists"},	
		{"14671", "Attribute {0} cannot be modified by user"},	
		{"14672", "Value {0} supplied for attribute {1} is invalid"},	
		{"14673", "Time limit exceeded for the query"},
		{"14674", "Object cannot be rebound as a folder"},
		{"14675", "Operation failed; {0}"}, 
		{"14685", "Illegal operation : {0} "},
		{"14686", "Operation {0} cannot proceed; {1} "},
		{"14687", "Invalid arguments to operation"},
		{"14688", "Illegal copy operation; cannot copy root folder"},
		{"14689", "Cannot unbind folder"},
		{"14690", "Invalid move operation; target folder is subfolder of source folder"},
		{"14691", "Illegal move operation; cannot move root folder"},
		{"14692", "Invalid copy operation; target folder is subfolder of source folder"},
		{"14694", "Operation {0} not supported"},
		{"14695", "Insufficient privileges for folder"},
		{"14696", "Insufficient privileges for source folder"},
		{"14697", "Insufficient privileges for target folder"},
		{"14698", "Insufficient privileges for a folder in the hierarchy"},
		{"14699", "No privileges"},
		{"14700", "No privileges for source folder"},
		{"14701", "No privileges for target folder"},
		{"14702", "No privileges for a folder in the hierarchy"},
		{"14703", "Invalid privilege"},
		{"14715", "Root folder not found"},
		{"14716", "Folder not found"},
		{"14717", "Source folder not found"},
		{"14718", "Target folder not found"},
		{"14719", "Parent folder not found"},
		{"14720", "Target is not folder"},
		{"14721", "Folder already exists"},
		{"14722", "Folder has dependents"},
		{"14723", "Cannot delete folder"},
		{"14724", "Specified path not found"},
		{"14725", "Object not found"},
		{"14726", "Object already exists in this folder"},
		{"14727", "Object has dependents"},
		{"14735", "User not found"},
		{"14736", "User could not be identified"},
		{"14737", "User exists more than once"},
		{"14740", "Error during transaction"},
		{"14741", "Error on commit"},
		{"14742", "Error on rollback"},
		{"14745", "Unrecognized or unexpected return value"},
		{"14746", "Unknown or unexpected SQLException occurred"},
		{"14747", "Unknown or unexpected NamingException occurred"},
		{"14748", "Unknown or unexpected Java Runtime Exception occurred"},
		{"14749", "Unknown or unexpected Java Exception occurred"},		
		{"FID_NOT_SPECIFIED_IN_BIND",  "Folder ID not specified in bind operation"},
		{"RELATION_EXISTS", "Relation already exists"},
		{"SEC_PRINCIPAL_NOT_SPECIFIED",  "javax.naming.Context.SECURITY_PRINCIPAL not specified"},
		{ "NAMED_OBJ_DONT_EXIST", "Named objects in the given hierarchy do not exist"},
		{ "OBJ_HIER_HAS_NO_OBJ_ID","Object hierarchy contains a named object with no value for OBJECT_ID attribute"},
		{ "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Anonymous object cannot be shared between a named object and an anonymous object"},
		{"INVALID_COPY_TYPE", "Invalid copy type"},
		{ "UNKNOWN_SQLEXCEPTION_OCCURRED", "Unknown or unexpected SQLException occurred" },
		{ "CIRCULAR_REFERENCE", "Circular reference detected in the object hierarchy" },
		{ "JDBC_FOLDER_DEPTH_EXCEEDED", "Maximum folder depth of 50 has exceeded" },
		{ "JDBC_PATH_GREATER_THAN_2000", "Folder path exceeded 2000 characters" },
		{ "INVALID_FOLDER_PATH", "Invalid folder path" },
		{ "JDBC_UC_DRIVER_IS_NULL", "User community driver is null" },
	};

	/**
	 * Shared by both getResourceString overloads. It stays null until the first lookup creates it
	 * and is reused after that.
	 */
	static JdbcAdapterBundle bundle;
	
	public static String getResourceString(String key) {
		if (bundle == null) {
			bundle = new JdbcAdapterBundle();
		}
		// The message text is passed in as argument {2} and is not parsed again, so placeholders
		// in a pattern come out literally. For example, key "14694" gives "BIB-14694: Operation
		// {0} not supported".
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
			bundle = new JdbcAdapterBundle();
		}
		// Placeholders are filled first, by index, from the arguments array, and a placeholder
		// whose index has no argument stays as written. For example, key "14686" with the single
		// argument "copy" gives "Operation copy cannot proceed; {1} ".
		String messageItem = java.text.MessageFormat.format(bundle.getString(key), arguments);
		// The filled text is then wrapped exactly as in the single-argument overload, giving
		// "BIB-" followed by the key, a colon and the message.
		return MessageFormat.format(getFormatString(), 
			getProductCode(), key, messageItem);
	}
		
	/**
	 * Supplies argument {0} of the format string, the prefix before the hyphen.
	 */
	static String getProductCode() { return "BIB"; }
	
	/**
	 * Its arguments are {0} the product code, {1} the key and {2} the message text.
	 */
	static String getFormatString() { return "{0}-{1}: {2}"; }
}
