/*
 * Reads the whole file into memory at construction, then parses it by recursive descent with one
 * cursor into the text. getNLPAllElements resets the cursor and loops over top-level entries, and
 * list handles one parenthesized pair, recursing for nested ones. name, atom, expect, skip and
 * peek move the cursor, and errors report the offset reached.
 */
package oracle.sysman.vxx.vxxTNS;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Vector;

/**
 * Parses a network configuration file (tnsnames.ora, listener.ora): top-level entries
 * "name = value" where the value is an atom or one or more parenthesized (name=value) lists.
 * '#' starts a comment up to the end of the line.
 */
public class OracleNVParser
{
  private String m_text;
  private int    m_pos;

  public OracleNVParser(String fileName) throws IOException
  {
    Reader r = new FileReader(fileName);
    StringBuffer sb = new StringBuffer();
    char[] buf = new char[4096];
    int n;
    while ((n = r.read(buf)) > 0)
      sb.append(buf, 0, n);
    r.close();
    // The pattern removes everything from any '#' to the end of its line before parsing starts,
    // including a '#' inside a value.
    m_text = sb.toString().replaceAll("#[^\n]*", "");
  }

  public OracleNVPair[] getNLPAllElements() throws OracleNVParserException
  {
    Vector v = new Vector();
    // Resetting the cursor lets the method run more than once on the same parser.
    m_pos = 0;
    skip();
    while (m_pos < m_text.length())
    {
      OracleNVPair top = new OracleNVPair(name());
      expect('=');
      skip();
      // With '(' after '=', the entry collects one or more lists. Otherwise it becomes an atom
      // pair whose value ends at the newline, e.g. X = world.
      if (peek() == '(')
      {
        while (peek() == '(')
        {
          top.addListElement(list());
          skip();
        }
      }
      else
        top = new OracleNVPair(top.getName(), atom());
      v.addElement(top);
      skip();
    }
    OracleNVPair[] pairs = new OracleNVPair[v.size()];
    v.copyInto(pairs);
    return pairs;
  }

  private OracleNVPair list() throws OracleNVParserException
  {
    expect('(');
    String name = name();
    expect('=');
    skip();
    OracleNVPair pair;
    if (peek() == '(')
    {
      pair = new OracleNVPair(name);
      while (peek() == '(')
      {
        pair.addListElement(list());
        skip();
      }
    }
    else
      pair = new OracleNVPair(name, atom());
    // Every list must close. At the end of the text peek returns 0, so expect throws with the
    // final offset.
    expect(')');
    return pair;
  }

  private char peek()
  {
    return m_pos < m_text.length() ? m_text.charAt(m_pos) : 0;
  }

  private void skip()
  {
    while (m_pos < m_text.length() && Character.isWhitespace(m_text.charAt(m_pos)))
      m_pos++;
  }

  private void expect(char c) throws OracleNVParserException
  {
    skip();
    if (peek() != c)
      throw new OracleNVParserException("'" + c + "' expected at offset " + m_pos);
    m_pos++;
  }

  private String name() throws OracleNVParserException
  {
    skip();
    int start = m_pos;
    // A name runs up to '=', '(' or ')' and is trimmed, so inner blanks stay and it may span
    // lines. An empty name throws.
    while (m_pos < m_text.length() && "=()".indexOf(peek()) < 0)
      m_pos++;
    String name = m_text.substring(start, m_pos).trim();
    if (name.length() == 0)
      throw new OracleNVParserException("name expected at offset " + start);
    return name;
  }

  private String atom()
  {
    int start = m_pos;
    // An atom stops at a parenthesis or a newline, and its first character is always taken; (PORT
    // = 1521 ) yields 1521.
    while (m_pos < m_text.length() && "()".indexOf(peek()) < 0 && (peek() != '\n' || m_pos == start))
      m_pos++;
    return m_text.substring(start, m_pos).trim();
  }
}
