/*
 * Value object for one table constraint; its column lists live in a VbosConsColumns built from the
 * constructor's two arrays, and copy duplicates the constraint shallowly.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/**
 * A constraint of a table: name, type (PRIMARY, UNIQUE, FOREIGN, CHECK), its columns (and the
 * referenced table and columns of a foreign key), its CHECK condition, state (disable,
 * noValidate, deferrable) and position (ordinal). isNew marks a constraint being added.
 */
public class VbosTabConstraint implements java.io.Serializable, Cloneable
{
  public String name;
  public String type;
  /**
   * Starts with empty lists, so a constraint built with the no-argument constructor holds no null
   * column data.
   */
  public VbosConsColumns columns = new VbosConsColumns(new String[0], null);
  public String refdSchema;
  public String refdTable;
  public String refdConsName;
  public String condition;
  public boolean disable = false;
  public boolean noValidate = false;
  public boolean deferrable = false;
  public short ordinal;
  public boolean isNew = false;

  public VbosTabConstraint()
  {
  }

  public VbosTabConstraint(String name, String type, String[] cols, String refdSchema, String refdTable,
                           String[] refdCols, String condition)
  {
    this.name = name;
    this.type = type;
    this.columns = new VbosConsColumns(cols, refdCols);
    this.refdSchema = refdSchema;
    this.refdTable = refdTable;
    this.condition = condition;
  }

  /**
   * The copy shares the same VbosConsColumns instance and arrays with the original, so changing a
   * column list through one shows in both; refdConsName and the state flags are copied as they
   * stand.
   */
  public VbosTabConstraint copy()
  {
    try
    {
      return (VbosTabConstraint)clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
