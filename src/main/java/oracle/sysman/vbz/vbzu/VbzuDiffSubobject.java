package oracle.sysman.vbz.vbzu;

/**
 * The part of an object a difference is about: the object itself, or one of its columns,
 * constraints, partitions or LOB index storages.
 */
public class VbzuDiffSubobject
{
  public static final int NONE = 0;
  public static final int COLUMN = 1;
  public static final int CONSTRAINT = 2;
  public static final int PARTITION = 3;
  public static final int LOB_INDEX_STORAGE = 4;
}
