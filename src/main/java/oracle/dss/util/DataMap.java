/*
 * Lists the cell data types a view can ask for, kept as a MetadataMap of type names so that each
 * type has a position.
 */
package oracle.dss.util;

/**
 * The data types a view asks for in each cell ("dataUnformatted", "dataFormatted", ...).
 */
public class DataMap extends MetadataMap
{
  public static final String DATA_UNFORMATTED = "dataUnformatted";
  public static final String DATA_FORMATTED = "dataFormatted";
  public static final String DATA_TYPE = "dataType";
  public static final String DATA_GROUPSORT = "dataGroupSort";
  public static final String DATA_IMAGE = "dataImage";
  public static final String DATA_RATIO = "dataRatio";

  public DataMap()
  {
  }

  public DataMap(String type)
  {
    super(type);
  }

  public DataMap(String[] types)
  {
    super(types);
  }

  /** The layer (position) of the data type in the map, or -1. */
  public int containsType(String type)
  {
    // The position is the order in which types were added, with duplicates dropped; e.g. types
    // {DATA_FORMATTED, DATA_TYPE} give DATA_TYPE position 1, and an absent type gives -1.
    return indexOf(type);
  }
}
