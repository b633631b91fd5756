/*
 * Supplies the English text for each registry exception key, as a fixed table from which
 * ListResourceBundle serves lookups. DSRegistryException names this class as its bundle, and the
 * string keys mirror the int constants in DSRegistryExceptionConstants, so key 31 yields "Service
 * {0} does not exist". Numbered placeholders mark where substitution values go, in the order they
 * are given.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle extends ListResourceBundle {
  /**
   * Returns the shared static table itself rather than a copy; ListResourceBundle reads it to
   * build its key lookup, and asking for a key missing from it makes getString throw
   * MissingResourceException.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row pairs a key with a message, and the keys are strings because ResourceBundle looks
   * messages up by string, so ERR_INTERNAL_WRITE_MISMATCH is found as "96". A message with two
   * slots, such as 96 with its expected and actual byte counts, needs both values passed in that
   * order.
   */
  static final Object[][] contents = {
	  {"1", "Unable to communicate with registry"},
	  {"6", "Unable to service the request"},
	  {"11", "Unsupported Operation"},
	  {"19", "Category {0} is not empty"},

      //security
      {"21", "Unauthorized service consumer. login denied."},
      {"22", "Insufficient privileges"},
      {"23", "Service privilege {0} is not granted to user {1}"},
      {"24", "Administrative privilege is not granted to user {0}"},

      //resource does not exist
	  {"31", "Service {0} does not exist"},
	  {"32", "Category {0} does not exist"},
	  {"33", "Property {0} does not exist"},
	  {"34", "User {0} does not exist"},
	  {"35", "Engine {0} has not been registered"},
      {"36", "Document {0} does not exist"},
      {"37", "Binary {0} does not exist"},
	  {"38", "Category for service {0} does not exist"},

      //resource already exists
	  {"51", "Service {0} exists"},
	  {"52", "Category {0} exists"},
	  {"53", "Property {0} exists"},
	  {"54", "User {0} exists"},
	  {"55", "Engine has been registered"},

	  {"61", "Invalid XML document {0}"},
	  {"62", "Invalid service package - error in accessing component {0}"},
	  {"63", "Invalid service package - component {0} is missing its key {1}"},
	  {"66", "Invalid or null category string \"{0}\" - syntax error "},
	  {"67", "Invalid classification scheme constant {0}"},
	  {"68", "Invalid or null keyword string \"{0}\" - syntax error "},
	  {"69", "Invalid or null interface string \"{0}\" - syntax error "},
	  {"75", "Invalid engine metadata- object : {0}"},
	  {"79", "Invalid object - object: {0} ; reason: {1}"},

      {"91", "Internal Error (misconfiguration) - parameter: {0} ; required class type(if applicable): {1}"},
      {"92", "Internal Error (DSRegistryProvider sanity check failure) - provider  class: {0}; sanity test method: {1}"},
      {"93", "Internal Error (initalizing internal resources) - resource name (if known): {0}"},
      {"94", "Internal Error (unexpected null object) - object : {0}"},
      {"95", "Internal Error (registry integrity violation) - related object: {0}"},
      {"96", "Internal Error (mismatch in size of write) - expected: {0} bytes; actual: {1} bytes"},
      
      {"99", "Internal Error (others) - {0}"},
  };
}
