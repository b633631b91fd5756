/*
 * Supplies the message text for the two daemon keys; getContents hands ListResourceBundle key and
 * text pairs whose keys come from PrkdMsgID.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle for the "Prkd" facility, used when no bundle matches the locale.
 */
public class PrkdMsg extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
  {INIT_FAIL, "Failed to initialize and register with clusterware"},
  {READY, "Ready to receive client requests"},
  };
}
