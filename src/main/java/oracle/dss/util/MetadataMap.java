/*
 * Holds the metadata types a view asks for as an ordered Vector of distinct strings; DataMap and
 * LayerMetadataMap add only their own type names. A type's position in the vector is the order in
 * which it was added.
 */
package oracle.dss.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The member metadata types a view asks a DataDirector for, by name
 * ("value", "longName", "drillState", ...).
 */
public class MetadataMap extends Vector implements Cloneable, java.io.Serializable
{
  public static final String METADATA_VALUE = "value";
  public static final String METADATA_SHORTLABEL = "shortName";
  public static final String METADATA_MEDIUMLABEL = "mediumName";
  public static final String METADATA_LONGLABEL = "longName";
  public static final String METADATA_DRILLSTATE = "drillState";
  public static final String METADATA_INDENT = "indent";
  public static final String METADATA_IMAGE = "image";
  public static final String METADATA_HIERLEVEL = "hierLevel";
  public static final String METADATA_PARENT = "parent";
  /** setMetadataMap option: keep the map even if the layout does not match. */
  public static final int FLAG_IGNORE_MISMATCH_LAYOUT = 1;

  public MetadataMap()
  {
  }

  public MetadataMap(String type)
  {
    // A null type leaves the map empty.
    addType(type);
  }

  public MetadataMap(String[] types)
  {
    // A null array gives an empty map; a type repeated in the array is kept once, at its first
    // position.
    if (types != null)
      for (int i = 0; i < types.length; i++)
        addType(types[i]);
  }

  public void addType(String type)
  {
    // The null and duplicate check exists only here; Vector's own add methods skip it.
    if (type != null && !contains(type))
      addElement(type);
  }

  public void removeType(String type)
  {
    removeElement(type);
  }

  public String getTypeAt(int i)
  {
    // Throws ArrayIndexOutOfBoundsException for a position outside 0..size()-1.
    return (String)elementAt(i);
  }

  public Enumeration types()
  {
    return elements();
  }

  /** True if the map asks for the drill state, which members need to be drilled. */
  public boolean isDrillable()
  {
    return contains(METADATA_DRILLSTATE);
  }

  public boolean equals(Object o)
  {
    // The same types in a different order are not equal, and maps of different classes never are,
    // e.g. a DataMap and a MetadataMap that both hold "value".
    return o != null && o.getClass() == getClass() && super.equals(o);
  }

  public int hashCode()
  {
    // Keeps the Vector hash, which agrees with equals because equal maps hold equal elements in
    // the same order.
    return super.hashCode();
  }
}
