/*
 * Defines the fixed subobject kinds as code and name constants; the private constructor keeps
 * these the only instances, and NONE marks a difference of the object itself.
 */
package oracle.sysman.vbz.vbzu;

/**
 * The part of an object a difference is about: the object itself, or one of its columns,
 * constraints, partitions or LOB index storages.
 */
public class VbzuDiffSubobject extends VbzuComparableObject
{
  public static final VbzuDiffSubobject NONE = new VbzuDiffSubobject(0, "NONE");
  public static final VbzuDiffSubobject COLUMN = new VbzuDiffSubobject(1, "COLUMN");
  public static final VbzuDiffSubobject PARTITION = new VbzuDiffSubobject(2, "PARTITION");
  public static final VbzuDiffSubobject LOB_INDEX_STORAGE = new VbzuDiffSubobject(3, "LOB INDEX STORAGE");
  public static final VbzuDiffSubobject CONSTRAINT = new VbzuDiffSubobject(5, "CONSTRAINT");

  private VbzuDiffSubobject(int code, String name)
  {
    super(code, name);
  }

  /**
   * Returns the code, e.g. 5 for CONSTRAINT; code 4 has no constant.
   */
  public int getSubobjectType()
  {
    return getCode();
  }
}
