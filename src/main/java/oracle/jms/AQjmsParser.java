/*
 * Rewrites a JMS message selector into the text of a queue rule in one character scan, without
 * building a syntax tree. The constructor reads the whole stream into input once. SubscriberRule
 * then copies literals, numbers and operators unchanged, swaps the header names in FIELDS for
 * their column names, and lets KEYWORDS and other plain identifiers through. It checks only
 * parenthesis balance and a few forbidden identifier shapes, raising ParseException for grammar
 * faults and TokenMgrError for unreadable text.
 */
package oracle.jms;

import java.io.IOException;
import java.io.InputStream;

/**
 * AQjmsParser checks a subscriber's message selector and turns it into a
 * rule on the queue: the JMS header fields become the queue's columns
 * (JMSPriority priority, JMSCorrelationID corrid, JMSMessageID msgid,
 * JMSTimestamp enq_time, JMSType tab.user_data.header.type).
 */
class AQjmsParser
{
  private String input;

  AQjmsParser(InputStream in)
  {
    try
    {
      // On an IOException, input becomes empty, so a later SubscriberRule call fails with the
      // empty selector error.
      byte[] b = new byte[in.available()];
      in.read(b);
      input = new String(b);
    }
    catch (IOException e)
    {
      input = "";
    }
  }

  private static final String[][] FIELDS = {
    { "JMSPriority", "priority" }, { "JMSCorrelationID", "corrid" }, { "JMSMessageID", "msgid" },
    { "JMSTimestamp", "enq_time" }, { "JMSType", "tab.user_data.header.type" } };

  private static final String[] KEYWORDS = {
    "NOT", "AND", "OR", "BETWEEN", "LIKE", "IN", "IS", "NULL", "ESCAPE", "TRUE", "FALSE" };

  String SubscriberRule() throws ParseException
  {
    String s = input.trim();
    // Only one trailing semicolon is dropped; a semicolon anywhere else reaches the final branch
    // and is rejected as an unexpected character.
    if (s.endsWith(";"))
      s = s.substring(0, s.length() - 1).trim();
    if (s.length() == 0)
      throw new ParseException("empty selector");
    StringBuffer out = new StringBuffer();
    int depth = 0;
    for (int i = 0; i < s.length(); )
    {
      char c = s.charAt(i);
      if (c == '\'')
      {
        int j = i + 1;
        // Doubled quotes stay inside the literal: in 'it''s' the scan jumps over the pair and
        // stops at the last quote, and the literal is copied verbatim.
        while (j < s.length() && (s.charAt(j) != '\'' || (j + 1 < s.length() && s.charAt(j + 1) == '\'')))
          j += s.charAt(j) == '\'' ? 2 : 1;
        if (j >= s.length())
          throw new TokenMgrError("unterminated string literal in " + input);
        out.append(s.substring(i, j + 1));
        i = j + 1;
      }
      else if (Character.isJavaIdentifierStart(c))
      {
        int j = i;
        while (j < s.length() && Character.isJavaIdentifierPart(s.charAt(j)))
          j++;
        String id = s.substring(i, j);
        boolean known = false;
        // Header names match case-sensitively, so JMSPriority becomes priority but jmspriority
        // passes through as a property name.
        for (int k = 0; k < FIELDS.length; k++)
          if (FIELDS[k][0].equals(id))
          {
            id = FIELDS[k][1];
            known = true;
          }
        for (int k = 0; k < KEYWORDS.length; k++)
          if (KEYWORDS[k].equalsIgnoreCase(id))
            known = true;
        // any other identifier is a property name: not a function, qualified name or query
        int k = j;
        while (k < s.length() && Character.isWhitespace(s.charAt(k)))
          k++;
        // Only unknown identifiers are checked. For example, upper(x) and a.b fail because '(' or
        // '.' follows, even after spaces, while the mapped JMSType column keeps its dots.
        if (!known && ((k < s.length() && "(.".indexOf(s.charAt(k)) >= 0)
                       || id.equalsIgnoreCase("SELECT") || id.equalsIgnoreCase("WITH")
                       || id.equalsIgnoreCase("VALUES") || id.equalsIgnoreCase("TABLE")))
          throw new ParseException("unexpected identifier '" + id + "' in " + input);
        out.append(id);
        i = j;
      }
      else if ("()=<>+-*/,. \t\r\n".indexOf(c) >= 0 || Character.isDigit(c))
      {
        if (c == '(') depth++;
        // A closing parenthesis that takes depth below zero fails at once; parentheses still open
        // fail after the loop.
        if (c == ')' && --depth < 0)
          throw new ParseException("unbalanced parenthesis in " + input);
        out.append(c);
        i++;
      }
      else
        throw new TokenMgrError("unexpected character '" + c + "' in " + input);
    }
    if (depth != 0)
      throw new ParseException("unbalanced parenthesis in " + input);
    return out.toString();
  }
}
