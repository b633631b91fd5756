/*
 * Checks that Global.getMessage, once Global holds a bundle whose package is set, builds the
 * message text with its id prefix and the host passed as the parameter.
 */
package oracle.olap.express.AdminCommon;

import static org.junit.Assert.assertEquals;

import oracle.olap.express.DBAdmin.DBAdminAppMsgID;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import org.junit.Test;

public class GlobalTest
{
  /** Message.displayError(id, param) gives the text with its id and the parameter (the host). */
  @Test
  public void messageWithIdAndParameter()
  {
    MessageBundle bundle = new MessageBundle("DBAdminApp");
    bundle.setPackage("oracle.olap.express.DBAdmin");
    Global.setMessageBundle(bundle);
    String text = Global.getMessage(DBAdminAppMsgID.MSG_UNABLE_TO_CONTACT_EXPRESS_AGENT, true, "olaphost");
    // Only the first line is compared, split on any line break, because the message text may run
    // on over further lines.
    assertEquals("DBADMINAPP-10207: Unable to connect to Express Agent on olaphost host.", text.split("\\R")[0]);
  }
}
