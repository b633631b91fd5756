/*
 * Base for every MDM metadata object. It keeps the object's ID, provider and tags, plus a metadata
 * property bag that can be dropped and lazily refetched. A null bag after a refetch means the
 * object was deleted. Once the object is flushed it never refetches, and property reads throw
 * MetadataObjectDeletedException.
 */
package oracle.express.mdm;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.MetadataObject;

public abstract class MdmObject implements MetadataObject
{

  private String _id;
  private MetadataPropertyBag _metadataPropertyBag;
  private List _mdmTags = new ArrayList();
  private MdmMetadataProvider _metadataProvider;
  private boolean _flushed;

  
  protected MdmObject(String objectID, MetadataPropertyBag metadataPropertyBag, MdmMetadataProvider mdmMetadataProvider)
  {
    _id = objectID;
    _metadataPropertyBag = metadataPropertyBag;
    setMetadataProvider(mdmMetadataProvider);

    // Runs before subclass constructors finish, so the provider's map holds the object from this
    // point on.
    mdmMetadataProvider._registerMetadataObject(this);
  }

  /**
   * Refetches only after _invalidate has cleared the bag and only while the object is not flushed.
   * A fetch that finds nothing leaves the bag null.
   */
  private void _ensurePropertyBag()
  {
    if(!_flushed && _metadataPropertyBag == null)
    {
      _metadataPropertyBag = _metadataProvider._getMetadataPropertyBag(_id);
    }
  }

  final void _invalidate()
  {
    _metadataPropertyBag = null;
  }

  final void _setFlushed()
  {
    _flushed = true;
  }

  public abstract Object acceptVisitor(MdmObjectVisitor visitor, Object context);

  
  void addMdmTag(MdmTag tag)
  {
    _mdmTags.add(tag);
  }

  
  public final String getDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.Description");
  }

  
  public final String getID()
  {
    return _id;
  }

  
  public List getMdmTags()
  {
    // Returns a copy, so callers cannot change this object's tags.
    return new ArrayList(_mdmTags);
  }

  
  protected final MetadataPropertyBag getMetadataPropertyBag()
  {
    _ensurePropertyBag();

    if(_metadataPropertyBag == null)
    {
      throw new MetadataObjectDeletedException();
    }

    return _metadataPropertyBag;
  }

  
  public MdmMetadataProvider getMetadataProvider()
  {
    return _metadataProvider;
  }

  
  public final String getName()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.Name");
  }

  
  public boolean hasMdmTag(MdmTag tag)
  {
    return _mdmTags.contains(tag);
  }

  
  public final boolean isDeleted()
  {
    // May fetch the bag, so after update the result reflects whether the provider still has the
    // object.
    _ensurePropertyBag();

    return _metadataPropertyBag == null;
  }

  
  private void setMetadataProvider(MdmMetadataProvider metadataProvider)
  {
    _metadataProvider = metadataProvider;
  }
}
