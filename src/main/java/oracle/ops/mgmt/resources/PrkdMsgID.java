/*
 * Facility name and message keys; each key is the first column of a row in PrkdMsg's table.
 */
package oracle.ops.mgmt.resources;

/**
 * Keys of the "Prkd" (daemon) messages.
 */
public interface PrkdMsgID
{
   public static final String facility = "Prkd";
   public static final String INIT_FAIL = "3000";
   public static final String READY     = "3001";
}
