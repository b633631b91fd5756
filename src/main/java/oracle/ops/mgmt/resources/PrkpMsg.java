/*
 * Holds the English base texts for the Prkp message keys that are defined as constants in
 * PrkpMsgID; the class implements PrkpMsgID so the table can name its keys symbolically.
 * ResourceBundle.getBundle returns this class when no locale-specific subclass matches. The locale
 * bundles in this package fall back to it, as their parent, for any key they lack. The texts carry
 * numbered placeholders {0}, {1} and {2}, and the translations keep the same indices.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkpMsg extends ListResourceBundle implements PrkpMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The keys come from PrkpMsgID, so a key's numeric string is changed there, not here. Each row
   * maps one key to its text, for example START_INST, which is "1001", to the text with {0} for
   * the instance and {1} for the node.
   */
  static final Object[][] contents = {

  {NO_CONFIG, "Cannot retrive configuration for cluster database {0}"}, // $NON-NLS-1
  {START_INST, "Error starting instance {0} on node {1}"}, // $NON-NLS-1
  {STOP_INST, "Error stopping instance {0} on node {1}"}, // $NON-NLS-1
  {PARTIAL_START, "Startup operation partially failed"}, // $NON-NLS-1
  {PARTIAL_STOP, "Shutdown operation partially failed"}, // $NON-NLS-1
  {START_OPS, "Failed to start up cluster database {0}"}, // $NON-NLS-1
  {STOP_OPS, "Failed to shut down cluster database {0}"}, // $NON-NLS-1
  {START_LISTENER, "Failed to start all the listeners associated with all the instances of cluster database {0}"},
  {STOP_LISTENER, "Failed to stop all the listeners associated with all the instances of cluster database {0}"},
  {START_LISTENER_I, "Failed to start listeners associated with instance {0} on node {1}"},
  {STOP_LISTENER_I, "Failed to stop all the listeners associated with instance {0} on node{1}"},
  {GET_LISTENER, "Failed to get all the listeners associated with instance {0} on node{1}"},
  {CHECK_LISTENER_I, "Failed to get status of the listeners associated with instance {0} on node{1}"},
  {INVALID_ENV, "Invalid environment variable {0} setting for cluster database {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_OPS, "{0}: undefined environment variable for cluster database {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_INST, "{0}: undefined environment variable for instance {1} of cluster database {2}"}, // $NON-NLS-1
  {UNDEFINED_ENV, "{0}: undefined environment variable"}, // $NON-NLS-1
  };
}
