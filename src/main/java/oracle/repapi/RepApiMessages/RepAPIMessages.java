/*
 * Supplies the English text for RepAPI error codes as a Java resource bundle: the standard
 * ResourceBundle lookup calls getContents once, builds its key map from the returned pairs, and
 * callers then fetch a message by code string, for example getString("108"). Codes are grouped by
 * hundreds: 1xx connection, 2xx refresh groups, 3xx push and refresh, 4xx offline instantiation,
 * 5xx listing, 6xx generic, 7xx JDBC, 8xx properties, 901–905 HTTP client and 951–953 stub.
 * Placeholders such as {0} and {1} use java.text.MessageFormat syntax and are returned unfilled,
 * so the caller must format them with matching arguments.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 *RepAPIMessages defines all RepAPI error messages
 */
public class RepAPIMessages extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a lookup and copies every pair into its
	 * own map, so edits to the array after that first lookup are not seen by that bundle instance.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a copy, so any code holding the
		// result can alter the table.
		return contents;
	}

	/**
	 * Each row is a {key, message} pair whose key is the error code as a String, so lookups must
	 * pass "302", not the number 302. Keys must stay unique, because a repeated key would silently
	 * replace the earlier entry when the base class builds its map. Values must stay Strings,
	 * since getString casts the found object and would throw ClassCastException otherwise. A
	 * message with placeholders needs every argument it names: for example, 401 expects two, the
	 * expected master name and the one read from the offline file.
	 */
	static final Object[][] contents =
	{
// Connection Errors
		{"101", "no connections available to the database"},
		{"102", "the operation has been aborted"},
		{"103", "unable to start RepAPI"},
		{"104", "the master name must be specified"},
		{"105", "the master user name must be specified"},
		{"106", "master URL \"{0}\" was not found or is not published"},
		{"107", "URL \"{0}\" is associated with a different master"},
		{"108", "invalid user name or password"},
		{"109", "user requested abort processed"},
		{"110", "operation requires connection to the server"},
		{"111", "Multiple instances of RepAPI client are not allowed."},
		{"112", "Valid FDSAccess object(s) must be specified."},

// RefreshGroup Errors
		{"201", "received null refresh group from the server"},
		{"202", "unable to insert new refresh group into refresh group table"},
		{"203", "table \"{0}\" already exists"},
		{"204", "unable to insert materialized views into the refresh group"},
		{"205", "unable to drop materialized view \"{0}\""},
		{"206", "unable to drop all refresh groups on server"},
		{"207", "unable to drop refresh group"},
		{"208", "unable to create refresh group"},
		{"209", "the most recent drop failed"},
		{"210", "server error during creation of a refresh group"},
		{"211", "server error during drop of refresh group"},
		{"212", "there are no refresh groups to drop"},
		{"213", "unable to drop RepAPI client metadata"},

// Push & Refresh Errors
		{"301", "the most recent refresh failed to commit"},
		{"302", "refresh unable to update materialized view \"{0}\""},
		{"303", "refresh unable to insert into materialized view \"{0}\""},
		{"304", "the most recent refresh and rollback failed for materialized view"},
		{"305", "unable to send a large object for table"},
		{"306", "unable to find transaction number before last refresh"},
		{"307", "unable to find last pushed transaction number"},
		{"308", "unable to repush materialized view \"{0}\""},
		{"309", "unable to obtain refresh sequence number"},
		{"310", "the last refresh to the master was rolled back"},
		{"311", "error during deferred transaction push"},
		{"312", "unable to obtain push information"},
		{"313", "error during push only commit"},
		{"314", "unable to resend transaction {0}"},
		{"315", "the most recent refresh failed"},
		{"316", "the most recent push failed"},
		{"317", "server error during refresh"},
		{"318", "server error during push"},
		{"319", "refresh group is in use"},
		{"320", "unable to delete inserted rows"},
		{"321", "bad lob information during fast refresh"},

// Offline Instantiation Errors
		{"401", "master name \"{0}\" is different than the name \"{1}\" in offline file"},
		{"402", "master user name is different than the name in offline file"},
		{"403", "offline instantiation is not allowed while online"},
		{"404", "unable to serialize data to the file \"{0}\" during offline instantiation"},
		{"405", "unable to write an object to the file \"{0}\" during offline instantiation"},
		{"406", "conversion error during offline instantiation"},

// List Errors
		{"501", "unable to find materialized view \"{0}\""},
		{"502", "unable to find materialized view table \"{0}\""},
		{"503", "unable to find last transaction number"},
		{"504", "unable to list all refresh groups on the client for server \"{0}\""},
		{"505", "unable to list all refresh groups on the client"},
		{"506", "unable to list all refresh groups on server \"{0}\""},
		{"507", "unable to obtain refresh group \"{0}\""},
		{"508", "refresh group \"{0}\" does not exist"},

// Generic Errors
		{"601", "local database appears to be corrupted"},
		{"602", "client is incompatible with masters version \"{0}\""},
		{"603", "upgrade client to any version in the range \"{0}\" to \"{1}\""},
		{"604", "file \"{0}\" does not contain the objects expected"},
		{"605", "null input parameter is not allowed for method \"{0}\""},
		{"606", "a generic RepAPI error has occurred"},
		{"607", "\"{0}\" datatype is not supported"},
		{"608", "most recent operation and rollback failed"},
		{"609", "server error"},

// JDBC Errors
		{"701", "invalid table name \"{0}\""},
		{"702", "invalid column name \"{0}\""},
		{"703", "cannot instantiate updatable snapshot \"{0}\""},
		{"704", "maximum number of columns exceeded for \"{0}\""},
		{"705", "no matching rows to update"},
		{"706", "table \"{0}\" not found"},
		{"707", "JDBC driver is not installed properly"},
		{"708", "invalid database string for JDBC thin driver"},
		{"709", "invalid database connect string"},

// Invalid Properties
		{"801", "invalid client database username"},
		{"802", "invalid client database password"},
		{"803", "invalid JDBC URL for the client database"},
		{"804", "invalid file name for the client database"},
		{"805", "invalid template file name"},
		{"806", "invalid server username"},
		{"807", "invalid client database password"},
		{"808", "invalid server database name"},
		{"809", "invalid template"},

// HTTP Client messages
		{"901", "no connections available to the database"},
		{"902", "unable to connect to the RepAPI Servlet"},
		{"903", "Invalid servlet URL \"{0}\""},
		{"904", "a RepAPI-HTTP internal error has occurred"},
		{"905", "multiple instances of FDSAccess objects not allowed"},

// Fast Stub Errors
		{"951", "client version \"{0}\" is incompatible with the servlet version \"{1}\""},
		{"952", "no connections available to the database"},
		{"953", "request not from a valid RepAPI client"}

	};

}
