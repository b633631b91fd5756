/*
 * Adds the parent and ancestors relations to dimensions that have a hierarchy; each relation is an
 * attribute stored in the metadata bag. Levels and hierarchies build on it, and both getters throw
 * MetadataNotFoundException when the bag lookup does.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public abstract class MdmHierarchicalDimension extends MdmDimension
{
  protected MdmHierarchicalDimension(String id, MetadataPropertyBag metadataPropertyBag, MdmMetadataProvider metadataProvider,
                                     DataProvider dataProvider, MdmDimensionDefinition definition)
  {
    super(id, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }
  
  public MdmAttribute getAncestorsRelation()
    throws MetadataNotFoundException
  {
    return (MdmAttribute)getMetadataPropertyBag().getMetadataObjectPropertyValue("Mdm.AncestorsRelation");
  }

  public MdmAttribute getParentRelation()
  throws MetadataNotFoundException
{
    return (MdmAttribute)getMetadataPropertyBag().getMetadataObjectPropertyValue("Mdm.ParentRelation");
}
}
