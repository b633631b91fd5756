/*
 * A metadata object of type "ContentBag" that groups objects of mixed types by relation name.
 * setContentItem files an object under its type, and getContentItems returns what is filed under a
 * type.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Map;

import oracle.dss.util.ErrorHandler;

/**
 * A bag of metadata objects of different types, e.g. the contents of a folder listing.
 */
public class MDContentBag extends MDObject
{
  public MDContentBag()
  {
    setObjectType("ContentBag");
  }

  public MDContentBag(MetadataManagerServices mds, String name, MDObject parent)
  {
    super(mds, name, parent);
    setObjectType("ContentBag");
  }

  /** Adds an object to the bag under its type. */
  public int setContentItem(MDObject item, String type)
  {
    // A null type files the item under "Content", so it is read back with
    // getContentItems("Content").
    return setRelative(item, type == null ? "Content" : type);
  }

  public MDObject[] getContentItems(String type) throws MetadataManagerException
  {
    return getRelatives(type);
  }

  public static MDContentBag[] getContentBagArray(MDObject[] objects)
  {
    return (MDContentBag[])filter(objects, MDContentBag.class);
  }
}
