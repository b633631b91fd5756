/*
 * Keeps one DataMap and a table of MetadataMaps keyed by a string: "*" for the default map, "#"
 * plus the edge number for an edge map, and the dimension name otherwise. set methods replace a
 * stored map and apply methods add missing types to it, and both report whether anything changed.
 * clone copies every map, and getXML and setXML store each map's types as a comma-separated list
 * under its key.
 */
package oracle.dss.dataSource.common;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.util.DataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The data map and the metadata maps of a query: one per dimension, one per
 * edge and a default one (name null). The apply and set methods report whether
 * anything changed, so callers can try them on a clone first.
 */
public class MapSupport implements Cloneable, java.io.Serializable
{
  /**
   * A null dimension name maps to this key, so getMetadataMap(null) returns the default map.
   */
  private static final String DEFAULT_KEY = "*";
  /**
   * Edge 1 is stored under "#1".
   */
  private static final String EDGE_PREFIX = "#";

  /**
   * Starts with the unformatted and formatted data types.
   */
  private DataMap m_dataMap = new DataMap(new String[] {"dataUnformatted", "dataFormatted"});
  private Hashtable m_metadataMaps = new Hashtable();

  /** A new map support holds the types a query supplies: both data layers, and value, names, drill state, level and parent by default. */
  public MapSupport() {
    // Stored under "*"; no dimension or edge map exists until set or apply adds one.
    m_metadataMaps.put(DEFAULT_KEY, new MetadataMap(new String[] {"value", "longName", "shortName", "drillState", "hierLevel", "parent"}));
  }

  private static String key(String name) { return name == null ? DEFAULT_KEY : name; }
  private static String key(int edge) { return EDGE_PREFIX + edge; }

  public DataMap getDataMap() {
    return m_dataMap;
  }

  /** Replaces the data map; true if it differs from the old one. */
  public boolean setDataMap(DataMap dataMap) {
    // Replacing with an equal map reports false; null counts as equal only to null.
    boolean changed = !same(m_dataMap, dataMap);
    m_dataMap = dataMap;
    return changed;
  }

  /** Adds the types of the given map to the data map; true if any was new. */
  public boolean applyDataMap(DataMap dataMap) {
    if (m_dataMap == null)
      return setDataMap(dataMap);
    // Example: a data map of dataUnformatted, dataFormatted applied with dataFormatted, x adds x
    // and returns true; applying it again returns false.
    return merge(m_dataMap, dataMap);
  }

  public MetadataMap getMetadataMap(String name) {
    return (MetadataMap)m_metadataMaps.get(key(name));
  }

  public MetadataMap getMetadataMap(int edge) {
    return (MetadataMap)m_metadataMaps.get(key(edge));
  }

  public boolean setMetadataMap(String name, MetadataMap map) {
    return put(key(name), map);
  }

  public boolean setMetadataMap(int edge, MetadataMap map) {
    return put(key(edge), map);
  }

  public boolean applyMetadataMap(String name, MetadataMap map) {
    return apply(key(name), map);
  }

  public boolean applyMetadataMap(int edge, MetadataMap map) {
    return apply(key(edge), map);
  }

  private boolean put(String key, MetadataMap map) {
    boolean changed = !same((MetadataMap)m_metadataMaps.get(key), map);
    // A null map removes the entry, which reports a change only if an entry existed.
    if (map == null)
      m_metadataMaps.remove(key);
    else
      m_metadataMaps.put(key, map);
    return changed;
  }

  private boolean apply(String key, MetadataMap map) {
    MetadataMap old = (MetadataMap)m_metadataMaps.get(key);
    // With no stored map, the given map itself is stored, not a copy.
    if (old == null)
      return put(key, map);
    return merge(old, map);
  }

  private static boolean same(MetadataMap a, MetadataMap b) {
    return a == null ? b == null : a.equals(b);
  }

  private static boolean merge(MetadataMap into, MetadataMap from) {
    boolean changed = false;
    // A null source adds nothing; types already present are skipped and each new one is added with
    // addType.
    for (int i = 0; from != null && i < from.size(); i++) {
      String type = from.getTypeAt(i);
      if (!into.contains(type)) {
        into.addType(type);
        changed = true;
      }
    }
    return changed;
  }

  public Object clone() {
    try {
      MapSupport ms = (MapSupport)super.clone();
      // Each map is copied, so edits to the clone's maps leave this object's maps unchanged.
      ms.m_dataMap = m_dataMap == null ? null : (DataMap)m_dataMap.clone();
      ms.m_metadataMaps = new Hashtable();
      Enumeration keys = m_metadataMaps.keys();
      while (keys.hasMoreElements()) {
        Object k = keys.nextElement();
        ms.m_metadataMaps.put(k, ((MetadataMap)m_metadataMaps.get(k)).clone());
      }
      return ms;
    }
    catch (CloneNotSupportedException e) {
      // Cannot happen, since the class implements Cloneable; it is turned into an error so clone
      // needs no checked exception.
      throw new InternalError(e.toString());
    }
  }

  /** Written as node "Maps": one property per map, its types separated by commas. */
  public Object getXML(XMLContext context) {
    // Example: a default map of value and longName gives a Metadata property with value
    // "*=value,longName".
    ObjectNode node = new ObjectNode("Maps");
    if (m_dataMap != null)
      node.addProperty("Data", types(m_dataMap));
    Enumeration keys = m_metadataMaps.keys();
    while (keys.hasMoreElements()) {
      String k = (String)keys.nextElement();
      node.addProperty(new PropertyNode("Metadata", k + "=" + types((MetadataMap)m_metadataMaps.get(k))));
    }
    return node;
  }

  public void setXML(XMLContext context, ObjectNode node) {
    // Reading replaces all state; a null node leaves no data map and no metadata maps, not even
    // the default one.
    m_dataMap = null;
    m_metadataMaps.clear();
    if (node == null)
      return;
    PropertyNode data = node.getProperty("Data");
    if (data != null) {
      m_dataMap = new DataMap();
      fill(m_dataMap, data.getValueAsString());
    }
    Enumeration props = node.getPropertyNodes("Metadata");
    while (props != null && props.hasMoreElements()) {
      String v = ((PropertyNode)props.nextElement()).getValueAsString();
      // Splits at the first "=", so the key is the text before it and the types follow it.
      int eq = v.indexOf('=');
      MetadataMap map = new MetadataMap();
      fill(map, v.substring(eq + 1));
      m_metadataMaps.put(v.substring(0, eq), map);
    }
  }

  private static String types(MetadataMap map) {
    StringBuffer sb = new StringBuffer();
    // An empty map gives an empty string.
    for (int i = 0; i < map.size(); i++)
      sb.append(i > 0 ? "," : "").append(map.getTypeAt(i));
    return sb.toString();
  }

  private static void fill(MetadataMap map, String types) {
    // Types already in the map are cleared first.
    map.removeAllElements();
    // An empty list yields an empty map; without this check split would add one empty type.
    if (types.length() == 0)
      return;
    String[] t = types.split(",");
    for (int i = 0; i < t.length; i++)
      map.addType(t[i]);
  }
}
