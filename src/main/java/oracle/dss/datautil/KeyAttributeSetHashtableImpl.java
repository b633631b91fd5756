/*
 * Keeps a Hashtable from each key to a SimpleAttributeSet of its attributes. initializeContents
 * fills it from a resource bundle, and it is then read or edited one key at a time, or in bulk for
 * every key whose given attribute has a given value. The private set helper creates a key's set
 * only on the first write, so reading an unknown key gives null rather than an empty set.
 */
package oracle.dss.datautil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

/**
 * A table of keys (token names) each with a set of named attributes
 * ("syntax", "displaySyntax", colours, ...), filled from a resource bundle
 * whose values are arrays of {attribute name, value} pairs.
 */
public class KeyAttributeSetHashtableImpl
{
  /**
   * Key to its SimpleAttributeSet. Since Hashtable rejects null keys, the update methods refuse a
   * null key before reaching it.
   */
  protected Hashtable m_keys = new Hashtable();

  /** Loads the bundle of the class name; false when it cannot be found. */
  public boolean initializeContents(String bundleName)
  {
    try
    {
      ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
      for (Enumeration e = bundle.getKeys(); e.hasMoreElements(); )
      {
        String key = (String)e.nextElement();
        // Each bundle value must be an array of rows with the attribute at index 0 and the value
        // at index 1. Any other type throws a ClassCastException, which is not caught here.
        Object[][] pairs = (Object[][])bundle.getObject(key);
        for (int i = 0; i < pairs.length; i++)
          updateKeyAttribute(key, pairs[i][0], pairs[i][1], 0);
      }
      return true;
    }
    catch (MissingResourceException e)
    {
      return false;
    }
  }

  private SimpleAttributeSet set(Object key, boolean create)
  {
    // A null key gives null without touching the Hashtable. Callers that pass create as true have
    // already refused null keys.
    SimpleAttributeSet s = key == null ? null : (SimpleAttributeSet)m_keys.get(key);
    if (s == null && create)
      m_keys.put(key, s = new SimpleAttributeSet());
    return s;
  }

  public AttributeSet getKeyAttributes(String key)
  {
    // Returns the stored set itself, so changes made through it change the table.
    return set(key, false);
  }

  public Object getKeyAttributeValue(Object key, Object attribute)
  {
    SimpleAttributeSet s = set(key, false);
    return s == null || attribute == null ? null : s.getAttribute(attribute);
  }

  /** The keys whose attribute has the value (strings compared ignoring case). */
  public Vector getAttributeNameList(Object attribute, Object value)
  {
    Vector v = new Vector();
    for (Enumeration e = m_keys.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      Object a = getKeyAttributeValue(key, attribute);
      // Strings match ignoring case, so the value "Keyword" matches a stored "KEYWORD". Other
      // types match only through equals, and a missing attribute never matches.
      if (a != null && (a.equals(value) || (value instanceof String && a instanceof String && ((String)a).equalsIgnoreCase((String)value))))
        v.addElement(key);
    }
    return v;
  }

  /** Each key with its attribute set. */
  public AttributeSet getKeyList()
  {
    // The result maps each key to its stored set as the attribute value. The inner sets are
    // shared, not copied.
    SimpleAttributeSet list = new SimpleAttributeSet();
    for (Enumeration e = m_keys.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      list.addAttribute(key, m_keys.get(key));
    }
    return list;
  }

  public boolean updateKeyAttribute(String key, Object attribute, Object value, int nSyntaxMode)
  {
    if (key == null || attribute == null)
      return false;
    // A null value removes the attribute, but it still creates an empty set for a key not yet in
    // the table.
    if (value == null)
      set(key, true).removeAttribute(attribute);
    else
      set(key, true).addAttribute(attribute, value);
    return true;
  }

  public boolean updateKeyAttributeSet(String key, AttributeSet as, int nSyntaxMode)
  {
    if (key == null || as == null)
      return false;
    set(key, true).addAttributes(as);
    return true;
  }

  /** Sets the attribute on every key whose nameSpace attribute is the given value. */
  public boolean updateAttribute(Object value, Object nameSpace, Object attributeValue, Object attribute, int nSyntaxMode)
  {
    Vector keys = getAttributeNameList(nameSpace, value);
    for (int i = 0; i < keys.size(); i++)
      updateKeyAttribute((String)keys.elementAt(i), attribute, attributeValue, nSyntaxMode);
    // True when at least one key matched, whatever each update returned.
    return !keys.isEmpty();
  }

  public boolean updateAttributeSet(Object value, Object nameSpace, AttributeSet attributeSet, int nSyntaxMode)
  {
    Vector keys = getAttributeNameList(nameSpace, value);
    for (int i = 0; i < keys.size(); i++)
      updateKeyAttributeSet((String)keys.elementAt(i), attributeSet, nSyntaxMode);
    return !keys.isEmpty();
  }
}
