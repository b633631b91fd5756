/*
 * FontProxy subclass whose setName changes the family, and with it toString, equals and hashCode.
 */
package oracle.cabo.style.util;

/**
 * FontProxy whose family name can be changed.
 */
public class MutableFontProxy extends FontProxy
{
  public MutableFontProxy(String name, int style, int size)
  {
    super(name, style, size);
  }

  public void setName(String name)
  {
    _name = name;
  }
}
