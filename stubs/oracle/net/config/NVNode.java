// Stand-in for the network configuration API (oracle.net.config): a name-value node of the
// network files, "(NAME=atom)" or "(NAME=(...)(...))", with the parser of whole files.
package oracle.net.config;

import java.util.Vector;

public class NVNode
{
  public String name;
  public String atom;
  public Vector  children = new Vector();

  public NVNode(String name, String atom)
  {
    this.name = name;
    this.atom = atom;
  }

  public NVNode child(String n)
  {
    for (int i = 0; i < children.size(); i++)
      if (((NVNode)children.elementAt(i)).name.equalsIgnoreCase(n))
        return (NVNode)children.elementAt(i);
    return null;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("(").append(name).append('=');
    if (atom != null)
      sb.append(atom);
    for (int i = 0; i < children.size(); i++)
      sb.append(children.elementAt(i));
    return sb.append(')').toString();
  }

  /** The entries of a file: "NAME = value" at the top level, '#' comments dropped. */
  public static Vector parseFile(String text) throws SOExceptionConfig
  {
    Parser p = new Parser(text.replaceAll("#[^\n]*", ""));
    Vector v = new Vector();
    p.skip();
    while (p.pos < p.s.length())
    {
      String n = p.name();
      p.expect('=');
      NVNode top = new NVNode(n, null);
      p.skip();
      if (p.peek() == '(')
        while (p.peek() == '(')
        {
          top.children.addElement(p.node());
          p.skip();
        }
      else
        top.atom = p.atom();
      v.addElement(top);
      p.skip();
    }
    return v;
  }

  /** One "(NAME=...)" node. */
  public static NVNode parse(String text) throws SOExceptionConfig
  {
    Parser p = new Parser(text);
    p.skip();
    return p.node();
  }

  private static class Parser
  {
    String s;
    int    pos;

    Parser(String s)
    {
      this.s = s;
    }

    char peek()
    {
      return pos < s.length() ? s.charAt(pos) : 0;
    }

    void skip()
    {
      while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
        pos++;
    }

    void expect(char c) throws SOExceptionConfig
    {
      skip();
      if (peek() != c)
        throw new SOExceptionConfig("'" + c + "' expected at " + pos + " in " + s);
      pos++;
    }

    String name() throws SOExceptionConfig
    {
      skip();
      int start = pos;
      while (pos < s.length() && "=()".indexOf(peek()) < 0)
        pos++;
      String n = s.substring(start, pos).trim();
      if (n.length() == 0)
        throw new SOExceptionConfig("name expected at " + start + " in " + s);
      return n;
    }

    String atom()
    {
      int start = pos;
      while (pos < s.length() && "()".indexOf(peek()) < 0 && (peek() != '\n' || pos == start))
        pos++;
      return s.substring(start, pos).trim();
    }

    NVNode node() throws SOExceptionConfig
    {
      expect('(');
      NVNode n = new NVNode(name(), null);
      expect('=');
      skip();
      if (peek() == '(')
        while (peek() == '(')
        {
          n.children.addElement(node());
          skip();
        }
      else
        n.atom = atom();
      expect(')');
      return n;
    }
  }
}
