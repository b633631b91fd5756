/*
 * Parses a selector text read whole from a stream against one fixed pattern. It leaves the decoded
 * value in msg_id or corr_id and returns the header name; the constructor supplies the input.
 */
package oracle.jms;

import java.io.IOException;
import java.io.InputStream;

/**
 * AQjmsDeqSel parses the dequeue selectors a queue receiver can hand to the
 * database as dequeue criteria:  JMSMessageID = 'ID:<hex>';  or
 * JMSCorrelationID = '<text>';  Anything else is no token of this grammar.
 */
class AQjmsDeqSel
{
  String corr_id;
  byte[] msg_id;
  private String input;

  AQjmsDeqSel(InputStream in)
  {
    try
    {
      byte[] b = new byte[in.available()];
      in.read(b);
      input = new String(b);
    }
    catch (IOException e)
    {
      input = "";
    }
  }

  /** The name of the header selected on; its value is left in msg_id or corr_id */
  String DequeueSelector() throws ParseException
  {
    // The value is single-quoted with '' standing for a quote, the semicolon is required and the
    // whole input must match, so " JMSCorrelationID='O''Brien' ;" gives "O'Brien".
    java.util.regex.Matcher m = java.util.regex.Pattern
      .compile("(?s)\\s*(JMSMessageID|JMSCorrelationID)\\s*=\\s*'((?:[^']|'')*)'\\s*;\\s*")
      .matcher(input);
    if (!m.matches())
      throw new TokenMgrError("not a message id or correlation id selector: " + input);
    String value = m.group(2).replace("''", "'");
    if (m.group(1).equals("JMSCorrelationID"))
      corr_id = value;
    else
    {
      try
      {
        // "ID:0A1F" becomes {0x0A, 0x1F}; a non-hex digit raises a runtime exception, which is
        // reported as a ParseException.
        msg_id = AQjmsMessage.StringtoByteArray(value);
      }
      catch (RuntimeException e)
      {
        throw new ParseException("invalid message id " + value);
      }
    }
    return m.group(1);
  }
}
