/*
 * Bases equality, hashing and printing of every difference value on the subclass's getValue.
 */
package oracle.sysman.vbz.vbzu;

/**
 * The value an attribute has on one side of a difference.
 */
public abstract class VbzuDiffValue implements java.io.Serializable
{
  /** The value as the object model keeps it. */
  public abstract Object getValue();

  public boolean equals(Object o)
  {
    // Requires an exact class match, so values of two different subclasses are never equal, even
    // when getValue gives equal objects.
    if (o == null || o.getClass() != getClass())
      return false;
    Object a = getValue(), b = ((VbzuDiffValue)o).getValue();
    return a == null ? b == null : a.equals(b);
  }

  public int hashCode()
  {
    return getValue() == null ? 0 : getValue().hashCode();
  }

  public String toString()
  {
    return String.valueOf(getValue());
  }
}
