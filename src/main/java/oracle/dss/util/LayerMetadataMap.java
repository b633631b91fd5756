/*
 * Lists the layer (dimension) metadata types a view can ask for, as a MetadataMap of type names.
 */
package oracle.dss.util;

/**
 * The layer (dimension) metadata types a view asks for ("dimName", "dimLongName", ...).
 */
public class LayerMetadataMap extends MetadataMap
{
  public static final String LAYER_METADATA_NAME = "dimName";
  public static final String LAYER_METADATA_SHORTNAME = "dimShortName";
  public static final String LAYER_METADATA_MEDIUMNAME = "dimMediumName";
  public static final String LAYER_METADATA_LONGNAME = "dimLongName";

  public LayerMetadataMap()
  {
  }

  public LayerMetadataMap(String type)
  {
    // As in MetadataMap, a null type leaves the map empty and duplicates are dropped; equals only
    // matches other LayerMetadataMaps.
    super(type);
  }

  public LayerMetadataMap(String[] types)
  {
    super(types);
  }
}
