/*
 * Builds a small XML tree in which each node holds attributes, an optional text value and ordered
 * children, and writes that tree to an XMLOutputStream. print writes the escaped text value, then
 * each child in insertion order, recursing into nested elements. printAttributes wraps the content
 * of the type object in a start tag and an end tag named elemName. When type is a CGXSDElement,
 * the attributes written come from type, not from this node.
 */
package oracle.xml.classgen;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.xml.parser.schema.XSDSimpleType;
import oracle.xml.parser.v2.XMLOutputStream;

public abstract class CGXSDElement extends XSDSimpleType {

  /**
   * String children are written by print with no escaping; any other entry must be a CGXSDElement,
   * or the cast in print throws ClassCastException.
   */
  Vector childElem = new Vector();
  /**
   * Attributes are written in the Hashtable's key order, not the order they were added; a null
   * name or value makes put throw.
   */
  Hashtable attributes = new Hashtable();
  String nodeValue = null;

  protected Object type;

  protected void addAttribute(String name, String value) {
    attributes.put (name, value);
  }

  protected void addElement(Object elem) {
    childElem.addElement(elem);
  }

  public Hashtable getAttributes() {
    return attributes;
  }

  public Vector getChildElements() {
    return childElem;
  }

  public String getNodeValue() {
    return nodeValue;
  }

  public Object getType() {
    return type;
  }

  /**
   *  Allows the class to write out itself down the XMLOutputStream
   *  passed in
   */
  public void print(XMLOutputStream lau) throws IOException {
    // When nodeValue is null no text is written, but the children are still printed.
    if (nodeValue != null) {
      int strLen = nodeValue.length();
      char[] tmpStr = new char[strLen];
      nodeValue.getChars(0, strLen, tmpStr, 0);
      for (int i=0;i<strLen;i++) {
        // '&', '<', '"' and ''' are always escaped; '>' is escaped only after "]]", so "a]]>"
        // becomes "a]]&gt;". A '>' at index 0 or 1 is written as is.
        if (tmpStr[i] == '&')
          lau.writeChars("&amp;");
        else if (tmpStr[i] == '<')
          lau.writeChars("&lt;");
        else if (tmpStr[i] == '\"')
          lau.writeChars("&quot;");
        else if (tmpStr[i] == '\'')
          lau.writeChars("&apos;");
        else if ((i>1) && (tmpStr[i] == '>')) {
          // The i>1 test above keeps i-2 in range, so the two preceding characters can be read.
          if ((tmpStr[i-1] == ']') &&  (tmpStr[i-2] == ']'))
            lau.writeChars("&gt;");
          else
            lau.write(tmpStr[i]);
        }
        else {
          lau.write(tmpStr[i]);
          lau.flush();
        }
      }
    }
    lau.flush();
    Enumeration enm = childElem.elements();
    while (enm.hasMoreElements()) {
      Object obj = enm.nextElement();
      if (obj instanceof String)
        lau.writeChars(obj.toString());
      else {
        CGXSDElement elem = (CGXSDElement) obj;
        elem.print(lau);
      }
    }
  }

  /**
   * type must be set. Attribute values and a non-element type's text are written with '&', '<'
   * and '"' escaped.
   */
  public void printAttributes(XMLOutputStream lau, String elemName) throws IOException {
    lau.writeNewLine();
    lau.writeChars("<"+elemName);
    if (type instanceof CGXSDElement) {
      CGXSDElement gen = (CGXSDElement) type;
      Hashtable attrs = gen.getAttributes();
      Enumeration keys = attrs.keys();
      while (keys.hasMoreElements()) {
        String name = (String) keys.nextElement();
        String val  = (String) attrs.get(name);
        lau.writeChars(" " + name + "=" + "\"" + escape(val) + "\"");
      }
      lau.writeChars(">");
      ((CGXSDElement) type).print(lau);
      lau.writeChars("</"+elemName+">");
    }
    else {
      lau.writeChars(">");
      lau.writeChars(escape(type.toString()));
      lau.writeChars("</"+elemName+">");
    }
  }

  /**
   * Unlike print, this leaves apostrophes and '>' as they are, so "]]>" passes through unchanged;
   * s must not be null.
   */
  protected static String escape(String s) {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '&')
        buf.append("&amp;");
      else if (c == '<')
        buf.append("&lt;");
      else if (c == '\"')
        buf.append("&quot;");
      else
        buf.append(c);
    }
    return buf.toString();
  }

  protected void setNodeValue(String s) {
    nodeValue = s;
  }
}
