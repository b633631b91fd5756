package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for PrvtcMsg, chosen by getBundle through the _ja suffix.
 */
public class PrvtcMsg_ja extends ListResourceBundle
  implements PrvtcMsgID
{
  /**
   * ListResourceBundle calls this when it first needs the table and builds its key map from the
   * pairs. A null key or value then fails with NullPointerException. Keys 4001 and 4003, and 4002
   * and 4004, share text but remain separate keys, each looked up on its own.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  // Japanese translations for messages of package 'oracle.sysman.prv.resources'.

  static final Object[][] contents = 
  {
    {"4001","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},// cluster database
    {"4002","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"},// cluster database instance
    {"4003","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},// cluster database
    {"4004","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"},// cluster database instance
    {"4010","\u95A2\u9023\u30C4\u30FC\u30EB..."},// Related Tools...
    {"4011","\u8A73\u7D30\u306E\u8868\u793A/\u7DE8\u96C6..."},// View/Edit Details...
    {"4012","\u524A\u9664"},// Delete
    {"5000","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8D77\u52D5"},// Start up cluster database(s)
    {"5001","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u8D77\u52D5\u3057\u307E\u3059"},// Starts up cluster database(s).
    {"5002","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u505C\u6B62"},// Shutdown cluster database(s)
    {"5003","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u505C\u6B62\u3057\u307E\u3059"},// Shuts down cluster database(s).
    {"5004","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u306EDBA\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C"},// Run a DBA Script on cluster database(s).
    {"5005","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u306EDBA\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u5B9F\u884C..."}// Run DBA Script on cluster database(s)...
  };
}
