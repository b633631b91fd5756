package oracle.sysman.vbz.vbzu;

/**
 * The attributes a difference may be about. Each stands for the attribute of the object model
 * named in KEYS (ANY matches every attribute).
 */
public class VbzuDiffAttribute
{
  public static final int ANY = 0;
  public static final int BODY = 1;
  public static final int BUFFERPOOL = 2;
  public static final int CACHE = 3;
  public static final int CHUNK = 4;
  public static final int CLUSTER = 5;
  public static final int COLUMN_DATATYPE = 6;
  public static final int COMMENT = 7;
  public static final int DEFAULT_VALUE = 8;
  public static final int DEFERRABLE = 9;
  public static final int DEFERRED = 10;
  public static final int DEGREE = 11;
  public static final int ENABLED = 12;
  public static final int ENABLE_IN_ROW = 13;
  public static final int ENFORCE_CONSTRAINT = 14;
  public static final int EXISTENCE = 15;
  public static final int FORCE_REBUILD = 16;
  public static final int FREELISTS = 17;
  public static final int FREELIST_GROUPS = 18;
  public static final int INIEXTENT = 19;
  public static final int INITRANS = 20;
  public static final int IOT_NOT_SUPPORTED = 21;
  public static final int IS_MONITORING = 22;
  public static final int IS_TABLE_CLUSTERED = 23;
  public static final int LOGGING = 24;
  public static final int MAXEXTENT = 25;
  public static final int MAXTRANS = 26;
  public static final int MINEXTENT = 27;
  public static final int NAME = 28;
  public static final int NEXTEXTENT = 29;
  public static final int NOVALIDATE = 30;
  public static final int NULL_CONSTRAINT = 31;
  public static final int OBJECT_NAME = 32;
  public static final int OPTIMAL = 33;
  public static final int PARALLEL = 34;
  public static final int PARTITION_HIGHVALUES = 35;
  public static final int PCTFREE = 36;
  public static final int PCTINCREASE = 37;
  public static final int PCTUSED = 38;
  public static final int PCTVERSION = 39;
  public static final int POSITION = 40;
  public static final int PRIMARY = 41;
  public static final int REPAIR_MIGRATEDROW = 42;
  public static final int SCHEMA_NAME = 43;
  public static final int TABLESPACE = 44;

  private static final String[] KEYS = {
    "any",
    "text",
    "bufferpool",
    "cache",
    "chunk",
    "cluster",
    "column_datatype",
    "comment",
    "default_value",
    "deferrable",
    "deferred",
    "degree",
    "enabled",
    "enable_in_row",
    "enforce_constraint",
    "existence",
    "force_rebuild",
    "freelists",
    "freelist_groups",
    "iniExtent",
    "initrans",
    "iot_not_supported",
    "is_monitoring",
    "is_table_clustered",
    "logging",
    "maxExtent",
    "maxtrans",
    "minExtent",
    "name",
    "nextExtent",
    "novalidate",
    "null_constraint",
    "object_name",
    "optimal",
    "parallel",
    "partition_highvalues",
    "pctFree",
    "pctIncrease",
    "pctused",
    "pctversion",
    "position",
    "primary",
    "repair_migratedrow",
    "schema_name",
    "tablespace"
  };

  /** The object model's name of the attribute. */
  public static String toKey(int attribute)
  {
    return KEYS[attribute];
  }

  /** The attribute of an object model name; -1 when it is none of these. */
  public static int fromKey(String key)
  {
    for (int i = 1; i < KEYS.length; i++)
      if (KEYS[i].equals(key))
        return i;
    return -1;
  }
}
