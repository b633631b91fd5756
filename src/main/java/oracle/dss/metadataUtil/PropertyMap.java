/*
 * A PropertyBag subclass with no members or behavior of its own.
 */
package oracle.dss.metadataUtil;

/**
 * The settings of a driver (connection, metadata) as a property bag.
 */
public class PropertyMap extends PropertyBag
{
  public PropertyMap()
  {
  }
}
