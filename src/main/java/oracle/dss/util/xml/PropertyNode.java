/*
 * Holds a name and a string value; the numeric and boolean constructors store String.valueOf text,
 * and the typed getters trim the text before parsing.
 */
package oracle.dss.util.xml;

/**
 * A named value; the value is kept as text and read back in the type asked for.
 */
public class PropertyNode extends BaseNode
{
  private String m_value;

  public PropertyNode(String name, String value)
  {
    super(name);
    m_value = value;
  }

  public PropertyNode(String name, int value)
  {
    this(name, String.valueOf(value));
  }

  public PropertyNode(String name, long value)
  {
    this(name, String.valueOf(value));
  }

  public PropertyNode(String name, double value)
  {
    this(name, String.valueOf(value));
  }

  public PropertyNode(String name, boolean value)
  {
    this(name, String.valueOf(value));
  }

  public String getValueAsString()
  {
    return m_value;
  }

  public int getValueAsInteger()
  {
    // Surrounding whitespace is ignored, so " 42 " reads as 42; any other text throws
    // NumberFormatException.
    return Integer.parseInt(m_value.trim());
  }

  public long getValueAsLong()
  {
    return Long.parseLong(m_value.trim());
  }

  public double getValueAsDouble()
  {
    return Double.parseDouble(m_value.trim());
  }

  public float getValueAsFloat()
  {
    return Float.parseFloat(m_value.trim());
  }

  public boolean getValueAsBoolean()
  {
    // Only true in any letter case reads as true, so "TRUE" gives true, while "yes" and null give
    // false.
    return "true".equalsIgnoreCase(m_value == null ? null : m_value.trim());
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  void write(StringBuffer sb, String indent)
  {
    newLine(sb, indent);
    // Always written as a Property element; ObjectNode.write skips this method and writes a unique
    // property as an attribute instead.
    sb.append("<Property name=\"").append(createEscapes(m_name)).append("\" value=\"")
      .append(createEscapes(m_value)).append("\"/>");
  }

  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
