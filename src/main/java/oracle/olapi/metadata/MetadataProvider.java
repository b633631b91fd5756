/*
 * Declares lookups by ID of metadata objects and data descriptors, singly or as a batch.
 */
package oracle.olapi.metadata;

import java.util.List;

import oracle.olapi.data.source.DataDescriptor;

/**
 * A registry of metadata objects, registered with a DataProvider under its ID.
 */
public interface MetadataProvider
{
  public String getID();
  public MetadataObject getMetadataObject(String id);
  public List getMetadataObjects(String[] ids);
  public DataDescriptor getDataDescriptor(String id);
}
