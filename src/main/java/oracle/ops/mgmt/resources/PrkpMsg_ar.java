/*
 * Serves as the Arabic (_ar) bundle for the Prkp keys, which ResourceBundle.getBundle returns for
 * an ar locale ahead of the base PrkpMsg. getContents returns the static table itself.
 * ListResourceBundle reads that table on the first lookup and turns it into a key map. The texts
 * match those in PrkpMsg, including the placeholder indices.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkpMsg_ar extends ListResourceBundle implements PrkpMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a PrkpMsgID key with a text whose placeholders match the base entry one for
   * one. For example, UNDEFINED_ENV_INST takes {0} for the variable, {1} for the instance and {2}
   * for the cluster database. Keys and values must be non-null for ListResourceBundle to load
   * them.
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
