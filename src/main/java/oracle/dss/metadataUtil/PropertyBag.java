/*
 * Keeps Property objects in a Vector searched linearly by case-sensitive name; every typed setter
 * funnels into setObjPropertyValue, which appends a new Property or updates the existing one in
 * place, so positions never change on update. Getters give null, or 0 for ints, for unknown names,
 * and clone copies each Property but shares their values.
 */
package oracle.dss.metadataUtil;

import java.io.Serializable;
import java.util.Vector;

/**
 * Named values in the order they were first set; setting a name again replaces its value.
 */
public class PropertyBag implements Cloneable, Serializable
{
  protected Vector m_properties = new Vector();

  public PropertyBag()
  {
  }

  public Property getProperty(String name)
  {
    for (int i = 0; i < m_properties.size(); i++)
    {
      Property p = (Property)m_properties.elementAt(i);
      if (p.getName().equals(name))
        return p;
    }
    return null;
  }

  public Property[] getProperties()
  {
    // The array is a fresh copy, but its Property objects are the bag's own, so changing one
    // through the array changes the bag.
    Property[] a = new Property[m_properties.size()];
    m_properties.copyInto(a);
    return a;
  }

  public int size()
  {
    return m_properties.size();
  }

  /** Sets the value and flags of the name; returns 1. */
  public int setObjPropertyValue(String name, Object value, int flags)
  {
    Property p = getProperty(name);
    // A new name is appended at the end; a known name keeps its position and gets the new value
    // and flags.
    if (p == null)
      m_properties.addElement(new Property(name, value, flags));
    else
    {
      p.setObjValue(value);
      p.setFlags(flags);
    }
    return 1;
  }

  public int setObjPropertyValue(String name, Object value)
  {
    Property p = getProperty(name);
    // Without explicit flags an existing entry keeps its flags and a new one gets 0.
    return setObjPropertyValue(name, value, p == null ? 0 : p.getFlags());
  }

  public int setStrPropertyValue(String name, String value, int flags)
  {
    return setObjPropertyValue(name, value, flags);
  }

  public int setStrPropertyValue(String name, String value)
  {
    return setObjPropertyValue(name, value);
  }

  public int setIntPropertyValue(String name, int value, int flags)
  {
    return setObjPropertyValue(name, new Integer(value), flags);
  }

  public int setIntPropertyValue(String name, int value)
  {
    return setObjPropertyValue(name, new Integer(value));
  }

  public Object getObjPropertyValue(String name)
  {
    Property p = getProperty(name);
    return p == null ? null : p.getObjValue();
  }

  public String getStrPropertyValue(String name)
  {
    Property p = getProperty(name);
    return p == null ? null : p.getStrValue();
  }

  /** The value as an int; 0 when the name is not set. */
  public int getIntPropertyValue(String name)
  {
    Property p = getProperty(name);
    // A present property with a null value also gives 0; a non-numeric string value throws
    // NumberFormatException from getIntValue.
    return p == null || p.getObjValue() == null ? 0 : p.getIntValue();
  }

  public int removeProperty(String name)
  {
    Property p = getProperty(name);
    if (p == null)
      return 0;
    // Property does not override equals, so removeElement drops exactly the entry found, even if
    // another has equal fields.
    m_properties.removeElement(p);
    return 1;
  }

  public Object clone()
  {
    try
    {
      // super.clone copies fields shallowly, so the Vector must be replaced before filling or both
      // bags would share one list.
      PropertyBag b = (PropertyBag)super.clone();
      b.m_properties = new Vector();
      for (int i = 0; i < m_properties.size(); i++)
        b.m_properties.addElement(((Property)m_properties.elementAt(i)).clone());
      return b;
    }
    catch (CloneNotSupportedException e)
    {
      // Unreachable in practice because the class implements Cloneable; the checked exception
      // becomes an InternalError instead of being declared.
      throw new InternalError(e.toString());
    }
  }
}
