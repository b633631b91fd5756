/*
 * Stores a Rectangle as four int properties and a Vector as repeated "item" properties; the read
 * methods rebuild them from the same names.
 */
package oracle.dss.util.xml;

import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Writes and reads common values as properties of an object node.
 */
public class CommonHelper
{
  public static void writeRectangle(ObjectNode node, Rectangle r)
  {
    node.addProperty("x", r.x);
    node.addProperty("y", r.y);
    node.addProperty("width", r.width);
    node.addProperty("height", r.height);
  }

  public static Rectangle readRectangle(ObjectNode node)
  {
    // If any of the four properties is missing, NoSuchPropertyException is thrown.
    return new Rectangle(node.getPropertyValueAsInteger("x"), node.getPropertyValueAsInteger("y"),
                         node.getPropertyValueAsInteger("width"), node.getPropertyValueAsInteger("height"));
  }

  /** One "item" property per element, in order. */
  public static void writeStringVector(ObjectNode node, Vector v)
  {
    // A null vector writes nothing. replace is false, so every element gets its own property.
    // Elements are stored as String.valueOf text, so a null element becomes "null" and reads back
    // as text.
    for (int i = 0; v != null && i < v.size(); i++)
      node.addProperty("item", String.valueOf(v.elementAt(i)), false);
  }

  public static Vector readStringVector(ObjectNode node)
  {
    Vector v = new Vector();
    for (Enumeration e = node.getPropertyNodes("item"); e.hasMoreElements(); )
      v.addElement(((PropertyNode)e.nextElement()).getValueAsString());
    return v;
  }
}
