/*
 * Reads all of the filter text up front, trims it, and parses it by recursive descent with one
 * cursor, m_pos, that only moves forward. filter handles a parenthesized group and item handles
 * one attribute comparison. Each builds a SimpleNode and opens and closes its scope on jjtree,
 * which links children to the enclosing node. Errors come back as ParseException, giving the rest
 * of the text and a one-based column within the trimmed text.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.io.IOException;
import java.io.Reader;

/**
 * Parses an LDAP-style search filter (RFC 2254), e.g.
 * "(&(object_type=Graph)(|(created_by=scott)(description=*sales*)))",
 * into a tree of SimpleNode.
 */
public class SearchFilterParser
{
  protected JJTSearchFilterParserState jjtree = new JJTSearchFilterParserState();
  private String m_text;
  private int m_pos;

  public SearchFilterParser(Reader in)
  {
    StringBuffer sb = new StringBuffer();
    try
    {
      for (int c; (c = in.read()) >= 0; )
        sb.append((char)c);
    }
    catch (IOException e)
    {
      // An IOException from the reader is rethrown as an unchecked exception that keeps only its
      // message.
      throw new IllegalArgumentException(e.getMessage());
    }
    m_text = sb.toString().trim();
  }

  /** Parses the whole filter; the root node is "Start" with the filter as its child. */
  public SimpleNode Start() throws ParseException
  {
    jjtree.reset();
    SimpleNode start = new SimpleNode("Start");
    jjtree.openNodeScope(start);
    filter();
    // Text left after the outer closing parenthesis, as in "(a=1)(b=2)", raises an error instead
    // of being ignored.
    if (m_pos != m_text.length())
      throw error("end of filter");
    jjtree.closeNodeScope(start, true);
    return (SimpleNode)jjtree.rootNode();
  }

  private void filter() throws ParseException
  {
    expect('(');
    char c = peek();
    if (c == '&' || c == '|')
    {
      m_pos++;
      SimpleNode n = new SimpleNode(c == '&' ? "And" : "Or");
      jjtree.openNodeScope(n);
      // And and Or take one or more subfilters, looping while the next character opens another.
      // "(&)" fails in the nested filter's expect('(').
      do
        filter();
      while (peek() == '(');
      jjtree.closeNodeScope(n, true);
    }
    else if (c == '!')
    {
      m_pos++;
      SimpleNode n = new SimpleNode("Not");
      jjtree.openNodeScope(n);
      filter();
      // Not closes with exactly one child, the subfilter just parsed.
      jjtree.closeNodeScope(n, 1);
    }
    else
      item();
    expect(')');
  }

  private void item() throws ParseException
  {
    int start = m_pos;
    // The attribute runs up to the first operator character or parenthesis and is then trimmed. In
    // "( cn =x)" the attribute is "cn".
    while (m_pos < m_text.length() && "=~<>()".indexOf(m_text.charAt(m_pos)) < 0)
      m_pos++;
    String attr = m_text.substring(start, m_pos).trim();
    if (attr.length() == 0)
      throw error("attribute name");
    String op;
    // For "cn~=x" the scan stops at "~". The single "=" test fails there, so the two-character
    // test takes "~=" and the cursor advances by two.
    if (m_text.startsWith("=", m_pos))
      op = "=";
    else if (m_text.startsWith("~=", m_pos) || m_text.startsWith(">=", m_pos) || m_text.startsWith("<=", m_pos))
      op = m_text.substring(m_pos, m_pos + 2);
    else
      throw error("=, ~=, >= or <=");
    m_pos += op.length();
    start = m_pos;
    // The value is everything up to the next parenthesis, untrimmed. "(cn= x )" keeps " x ", and
    // "*" characters stay in the text as written.
    while (m_pos < m_text.length() && m_text.charAt(m_pos) != ')' && m_text.charAt(m_pos) != '(')
      m_pos++;
    SimpleNode n = new SimpleNode("Item");
    n.m_attribute = attr;
    n.m_operator = op;
    n.m_value = m_text.substring(start, m_pos);
    jjtree.openNodeScope(n);
    // Closing with 0 gives an item node no children.
    jjtree.closeNodeScope(n, 0);
  }

  private char peek()
  {
    // Returns 0 at the end of the text, which matches no expected character, so a missing ")" is
    // reported by expect.
    return m_pos < m_text.length() ? m_text.charAt(m_pos) : 0;
  }

  private void expect(char c) throws ParseException
  {
    if (peek() != c)
      throw error("\"" + c + "\"");
    m_pos++;
  }

  private ParseException error(String expected)
  {
    // For "(cn)" the error is raised at m_pos 3 and reports the remaining text ")" at column 4.
    return new ParseException("Encountered \"" + (m_pos < m_text.length() ? m_text.substring(m_pos) : "<EOF>")
                              + "\" at column " + (m_pos + 1) + ". Was expecting " + expected);
  }
}
