/*
 * Gives every node of the XML state tree a name that can be changed, and a package-private write
 * method that subclasses implement to append their XML to a shared StringBuffer. The static
 * helpers escape text for attribute values and handle the optional indentation.
 */
package oracle.dss.util.xml;

/**
 * A named node of the XML state tree: a property, an object or a container.
 */
public abstract class BaseNode implements Cloneable, java.io.Serializable
{
  protected String m_name;

  protected BaseNode(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /** Writes this node as XML at the given indentation ("" for none, null for no line breaks). */
  abstract void write(StringBuffer sb, String indent);

  /** Replaces the XML special characters of a text by entities. */
  public static String createEscapes(String s)
  {
    // null becomes the empty string, so a null value is written as an empty attribute.
    if (s == null)
      return "";
    StringBuffer sb = new StringBuffer(s.length() + 8);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default:
          // Control characters other than tab become numeric references, so a newline (10) is
          // written as &#10; and survives inside an attribute value.
          if (c < 0x20 && c != '\t')
            sb.append("&#").append((int)c).append(';');
          else
            sb.append(c);
      }
    }
    return sb.toString();
  }

  static void newLine(StringBuffer sb, String indent)
  {
    if (indent != null)
      sb.append('\n').append(indent);
  }

  /**
   * Each level adds two spaces, so "" gives "  " and then "    "; null stays null, so one-line
   * output stays on one line.
   */
  static String deeper(String indent)
  {
    return indent == null ? null : indent + "  ";
  }
}
