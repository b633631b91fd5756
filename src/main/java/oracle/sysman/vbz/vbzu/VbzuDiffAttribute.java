/*
 * Defines the fixed set of attributes a difference entry can concern, each a code paired with an
 * object model key; the constructor is private, so these constants are the only instances. The ALL
 * table drives fromKey, which maps a key read from the model back to its constant by a linear,
 * case-sensitive search, and toKey gives the key for the other direction. ANY is never returned by
 * fromKey.
 */
package oracle.sysman.vbz.vbzu;

/**
 * The attributes a difference may be about, by code; the name of each is the object model's
 * name of the attribute (ANY matches every attribute).
 */
public class VbzuDiffAttribute extends VbzuComparableObject
{
  /**
   * ANY (code 0) acts as a wildcard only where a caller tests for it, as
   * VbzuDiffCollection.getScalarSubObjectEntry does by returning the first entry of the subobject.
   */
  public static final VbzuDiffAttribute ANY = new VbzuDiffAttribute(0, "any");
  public static final VbzuDiffAttribute EXISTENCE = new VbzuDiffAttribute(1, "existence");
  /**
   * Codes 2 to 4 have no constant here, so getAttributeType never returns them.
   */
  public static final VbzuDiffAttribute COLUMN_DATATYPE = new VbzuDiffAttribute(5, "column_datatype");
  /**
   * BODY's key is "text", so fromKey("body") returns null.
   */
  public static final VbzuDiffAttribute BODY = new VbzuDiffAttribute(6, "text");
  public static final VbzuDiffAttribute BUFFERPOOL = new VbzuDiffAttribute(7, "bufferpool");
  public static final VbzuDiffAttribute CACHE = new VbzuDiffAttribute(8, "cache");
  public static final VbzuDiffAttribute CHUNK = new VbzuDiffAttribute(9, "chunk");
  public static final VbzuDiffAttribute CLUSTER = new VbzuDiffAttribute(10, "cluster");
  public static final VbzuDiffAttribute COMMENT = new VbzuDiffAttribute(11, "comment");
  public static final VbzuDiffAttribute DEFAULT_VALUE = new VbzuDiffAttribute(12, "default_value");
  public static final VbzuDiffAttribute DEFERRABLE = new VbzuDiffAttribute(13, "deferrable");
  public static final VbzuDiffAttribute DEFERRED = new VbzuDiffAttribute(14, "deferred");
  public static final VbzuDiffAttribute DEGREE = new VbzuDiffAttribute(15, "degree");
  public static final VbzuDiffAttribute ENABLED = new VbzuDiffAttribute(16, "enabled");
  public static final VbzuDiffAttribute ENABLE_IN_ROW = new VbzuDiffAttribute(17, "enable_in_row");
  public static final VbzuDiffAttribute ENFORCE_CONSTRAINT = new VbzuDiffAttribute(18, "enforce_constraint");
  public static final VbzuDiffAttribute FORCE_REBUILD = new VbzuDiffAttribute(19, "force_rebuild");
  public static final VbzuDiffAttribute FREELISTS = new VbzuDiffAttribute(20, "freelists");
  public static final VbzuDiffAttribute FREELIST_GROUPS = new VbzuDiffAttribute(21, "freelist_groups");
  /**
   * Keys keep their mixed case, such as "iniExtent" beside "initrans"; fromKey compares exactly,
   * so "iniextent" matches nothing.
   */
  public static final VbzuDiffAttribute INIEXTENT = new VbzuDiffAttribute(22, "iniExtent");
  public static final VbzuDiffAttribute INITRANS = new VbzuDiffAttribute(23, "initrans");
  public static final VbzuDiffAttribute IOT_NOT_SUPPORTED = new VbzuDiffAttribute(24, "iot_not_supported");
  public static final VbzuDiffAttribute IS_MONITORING = new VbzuDiffAttribute(25, "is_monitoring");
  public static final VbzuDiffAttribute IS_TABLE_CLUSTERED = new VbzuDiffAttribute(26, "is_table_clustered");
  public static final VbzuDiffAttribute LOGGING = new VbzuDiffAttribute(27, "logging");
  public static final VbzuDiffAttribute MAXEXTENT = new VbzuDiffAttribute(28, "maxExtent");
  public static final VbzuDiffAttribute MAXTRANS = new VbzuDiffAttribute(29, "maxtrans");
  public static final VbzuDiffAttribute MINEXTENT = new VbzuDiffAttribute(30, "minExtent");
  public static final VbzuDiffAttribute NAME = new VbzuDiffAttribute(31, "name");
  public static final VbzuDiffAttribute NEXTEXTENT = new VbzuDiffAttribute(32, "nextExtent");
  public static final VbzuDiffAttribute NOVALIDATE = new VbzuDiffAttribute(33, "novalidate");
  public static final VbzuDiffAttribute NULL_CONSTRAINT = new VbzuDiffAttribute(34, "null_constraint");
  public static final VbzuDiffAttribute OBJECT_NAME = new VbzuDiffAttribute(35, "object_name");
  public static final VbzuDiffAttribute OPTIMAL = new VbzuDiffAttribute(36, "optimal");
  public static final VbzuDiffAttribute PARALLEL = new VbzuDiffAttribute(37, "parallel");
  public static final VbzuDiffAttribute PARTITION_HIGHVALUES = new VbzuDiffAttribute(38, "partition_highvalues");
  public static final VbzuDiffAttribute PCTFREE = new VbzuDiffAttribute(39, "pctFree");
  public static final VbzuDiffAttribute PCTINCREASE = new VbzuDiffAttribute(40, "pctIncrease");
  public static final VbzuDiffAttribute PCTUSED = new VbzuDiffAttribute(41, "pctused");
  public static final VbzuDiffAttribute PCTVERSION = new VbzuDiffAttribute(42, "pctversion");
  public static final VbzuDiffAttribute POSITION = new VbzuDiffAttribute(43, "position");
  public static final VbzuDiffAttribute PRIMARY = new VbzuDiffAttribute(44, "primary");
  public static final VbzuDiffAttribute REPAIR_MIGRATEDROW = new VbzuDiffAttribute(45, "repair_migratedrow");
  public static final VbzuDiffAttribute SCHEMA_NAME = new VbzuDiffAttribute(46, "schema_name");
  public static final VbzuDiffAttribute TABLESPACE = new VbzuDiffAttribute(47, "tablespace");

  /**
   * Lookup table for fromKey: a new constant must be added here too, or fromKey will never return
   * it. ANY must stay at index 0, because fromKey starts its search at 1.
   */
  private static final VbzuDiffAttribute[] ALL = { ANY, EXISTENCE, COLUMN_DATATYPE, BODY, BUFFERPOOL, CACHE, CHUNK, CLUSTER, COMMENT, DEFAULT_VALUE, DEFERRABLE, DEFERRED, DEGREE, ENABLED, ENABLE_IN_ROW, ENFORCE_CONSTRAINT, FORCE_REBUILD, FREELISTS, FREELIST_GROUPS, INIEXTENT, INITRANS, IOT_NOT_SUPPORTED, IS_MONITORING, IS_TABLE_CLUSTERED, LOGGING, MAXEXTENT, MAXTRANS, MINEXTENT, NAME, NEXTEXTENT, NOVALIDATE, NULL_CONSTRAINT, OBJECT_NAME, OPTIMAL, PARALLEL, PARTITION_HIGHVALUES, PCTFREE, PCTINCREASE, PCTUSED, PCTVERSION, POSITION, PRIMARY, REPAIR_MIGRATEDROW, SCHEMA_NAME, TABLESPACE };

  /**
   * Private, so callers cannot create attributes beyond the constants above.
   */
  private VbzuDiffAttribute(int code, String key)
  {
    super(code, key);
  }

  /**
   * Returns the code given at construction, e.g. 5 for COLUMN_DATATYPE.
   */
  public int getAttributeType()
  {
    return getCode();
  }

  /** The object model's name of the attribute. */
  public String toKey()
  {
    return toString();
  }

  /** The attribute of an object model name; null when it is none of these. */
  public static VbzuDiffAttribute fromKey(String key)
  {
    // Starting at 1 skips ANY, so fromKey("any") returns null. A null key also returns null, since
    // String.equals(null) is false.
    for (int i = 1; i < ALL.length; i++)
      if (ALL[i].toKey().equals(key))
        return ALL[i];
    return null;
  }
}
