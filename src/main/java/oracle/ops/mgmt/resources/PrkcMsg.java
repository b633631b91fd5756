/*
 * Supplies the default English text for the Prkc message codes as a java.util.ListResourceBundle,
 * keyed by the numeric code strings from PrkcMsgID. ResourceBundle.getBundle picks this class when
 * no locale-suffixed sibling such as PrkcMsg_de matches. It is also the parent those siblings fall
 * back to for any key they lack.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg extends ListResourceBundle implements PrkcMsgID
{
   /**
    * Returns the shared static table itself, and ListResourceBundle reads it once, on the first
    * lookup, to build its key map.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * Rows are {code, text} pairs, so a lookup of "1022" (NO_SUCH_NODE) yields the last row. In
    * that text, {0} and {1} are MessageFormat-style argument slots.
    */
   static final Object[][] contents =
   {
      {NO_CLUSTER, "No active nodes detected in the cluster"},
      {NO_SUBMIT, "Error submitting commands in the buffer"},
      {PARTIAL_SUCCESS, "All the submitted commands did not " +
       "execute successfully"},
      {INTERRUPTED, "Interrupted while blocked"},
      {COPY_FAIL, "Problem in copying file to nodes"},
      {REMOVE_FAIL, "Problem in removing file from nodes"},
      {MOVE_FAIL, "Problem in moving file to nodes"},
      {DIR_CREATE_FAIL, "Problem in creating directories on the nodes"},
      {DIR_REMOVE_FAIL, "Problem in removing directories from the nodes"},
      {START_SERVICE, "Failed to start the service on all nodes"},
      {STOP_SERVICE, "Failed to stop the service on all nodes"},
      {DELETE_SERVICE, "Failed to delete the service from all nodes"},
      {CREATE_SERVICE, "Failed to create the service on all node"},
      {PREPARE_PHASE, "Prepare phase of transaction failed...transaction"
       + " rolled back"},
      {SECOND_PHASE, "Secong phase of transaction failed...use manual " +
       "procedures to clean up"},
      {LINK_FAIL, "Problem in creating symbolic links between files"},
      {ENVIRONMENT_FAIL, "Problem in retrieving value of the enviornment" +
       " variable"},
      {NO_RESTART, "Problem restarting GSD"},
      {NO_COORDINATOR, "Error getting coordinator node"},
      {NO_DAEMON_HANDLE, "Error creating handle to daemon on the node {0}"},
      {REMOTE_EXCEPTION, "Exception while executing the operation on the " +
      "remote node {0}"},
      {SKGXN_PROBLEM, "Problem in the clusterware"},
      {NO_SUCH_NODE, "Could not get \"node name\" for node {0} in {1}"} 
   };
}
