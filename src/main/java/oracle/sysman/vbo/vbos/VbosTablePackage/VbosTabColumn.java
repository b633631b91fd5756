/*
 * Value object for one table column, filled through the constructor or field by field and
 * duplicated with copy, whose shallow clone shares only strings and copies the primitives.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/**
 * A column of a table: its name, datatype name, length (or precision) and scale, whether it
 * may be null, its default, and its position (ordinal). isNew marks a column being added.
 */
public class VbosTabColumn implements java.io.Serializable, Cloneable
{
  public String name;
  public String datatype;
  /**
   * Both length and precision stay -1 when the no-argument constructor is used.
   */
  public int length = -1;
  public int precision = -1;
  public boolean nullable = true;
  public String defaultValue;
  public short ordinal;
  public boolean isNew = false;

  public VbosTabColumn()
  {
  }

  public VbosTabColumn(String name, String datatype, int length, int precision, boolean nullable, String defaultValue,
                       short ordinal)
  {
    this.name = name;
    this.datatype = datatype;
    this.length = length;
    this.precision = precision;
    this.nullable = nullable;
    this.defaultValue = defaultValue;
    this.ordinal = ordinal;
  }

  /**
   * Clone cannot fail because the class implements Cloneable; the catch only satisfies the checked
   * exception.
   */
  public VbosTabColumn copy()
  {
    try
    {
      return (VbosTabColumn)clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
