package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for PrvttiMsg, chosen by getBundle through the _ja suffix, with four progress
 * labels, keys 1001 to 1004.
 */
public class PrvttiMsg_ja extends ListResourceBundle
  implements PrvttiMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  // Japanese translations for messages of package 'oracle.sysman.prv.resources'.

  static final Object[][] contents = 
  {
    {"1001","\u8D77\u52D5..."},// Starting...
    {"1002","\u505C\u6B62..."},// Shutting Down...
    {"1003","\u7D50\u679C..."},// Results...
    {"1004","\u9032\u884C..."}// Progress...
  };
}
