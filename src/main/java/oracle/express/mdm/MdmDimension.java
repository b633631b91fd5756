/*
 * Base for dimensions: ties each dimension to one definition, which gets a back reference to it,
 * and reads descriptions, formats and attributes from the metadata bag. Alias dimensions are made
 * by wrapping this dimension in an alias definition and asking the concrete subclass, through
 * newInstance, for a new object of its own type. The member type is worked out lazily from the bag
 * and cached, choosing measure, time or standard members.
 */
package oracle.express.mdm;

import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.source.DataProvider;

public abstract class MdmDimension extends MdmSource
{

  private MdmDimensionMemberType _memberType = null;
  private MdmDimension _aliasBaseDimension = null;
  /**
   * Set once by the constructor and not null afterwards, since a null definition throws in
   * setDefinition.
   */
  private MdmDimensionDefinition _definition = null;

  
  protected MdmDimension(String id, MetadataPropertyBag metadataPropertyBag, MdmMetadataProvider metadataProvider,
                         DataProvider dataProvider, MdmDimensionDefinition definition)
  {
    super(id, metadataPropertyBag, metadataProvider, dataProvider);

    setDefinition(definition);
  }

  
  /**
   * Example: on an MdmLevel this returns a new MdmLevel with the given id and bag. Its definition
   * reports this level as the alias base, while the definition's getDimension points at the new
   * level.
   */
  MdmDimension createAliasDimension(String id, MetadataPropertyBag metadataPropertyBag,
                                    MdmMetadataProvider metadataProvider, DataProvider dataProvider)
  {
    MdmDimensionDefinition definition = new MdmAliasDimensionDefinition(this);

    return newInstance(id, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }

  
  private MdmDimensionMemberType createMemberType()
  {
    // Checked first, so a measure dimension gets measure members even if it also has End_Date and
    // Time_Span attributes.
    if(getMetadataPropertyBag().getStringPropertyValue("Mdm.Class").equals("MeasureDimension"))
    {
      // This is a measure dimension and is strictly a collection of measures.
      return new MdmMeasureMemberType(this);
    }

    MdmAttribute endDate = null;
    MdmAttribute timeSpan = null;

    // The loop stops as soon as both names are seen. If a name repeats while the other is still
    // missing, the later match replaces the earlier one.
    for(Iterator ia = getAttributes().iterator(); (endDate == null || timeSpan == null) && ia.hasNext();)
    {
      MdmAttribute attribute = (MdmAttribute)ia.next();
      if(attribute.getName().equals("End_Date"))
      {
        endDate = attribute;
      }
      else if(attribute.getName().equals("Time_Span"))
      {
        timeSpan = attribute;
      }
    }

    // If the end date and time span attributes have been found, then the members are times.
    if(endDate != null && timeSpan != null)
    {
      return new MdmTimeMemberType(this, endDate, timeSpan);
    }
      
    // If the end date and time span attributes were not both found, then  this is not a time dimension.
    return new MdmStandardMemberType(this);
  }

  
  public List getAttributes()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues("Mdm.Attributes");
  }

  
  public MdmDimension getContainer()
    throws MetadataNotFoundException
  {
    return (MdmDimension) getMetadataPropertyBag().getMetadataObjectPropertyValue("Mdm.Dimension");
  }

  
  public MdmDimensionDefinition getDefinition()
  {
    return _definition;
  }

  
  public MdmDimensionMemberType getMemberType()
  {
    // Computed on the first call and reused; nothing in this class clears it, so later bag changes
    // do not recompute it.
    if(_memberType == null)
    {
      setMemberType(createMemberType());
    }

    return _memberType;
  }

  
  public String getPluralDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.PluralDescription");
  }

  
  protected Object getPropertyValue(String propertyID)
    throws MetadataNotFoundException
  {
    // A null id is rejected before the bag is consulted, so callers such as the member types get
    // MetadataNotFoundException.
    if(propertyID == null)
    {
      throw new MetadataNotFoundException();
    }

    return getMetadataPropertyBag().getMetadataObjectPropertyValue(propertyID);
  }

  
  protected List getPropertyValues(String propertyID)
    throws MetadataNotFoundException
  {
    if(propertyID == null)
    {
      throw new MetadataNotFoundException();
    }

    return getMetadataPropertyBag().getMetadataObjectPropertyValues(propertyID);
  }

  
  public String getShortDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.ShortDescription");
  }

  
  public String getShortPluralDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.ShortPluralDescription");
  }

  
  public String getValueFormat()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.ValueFormat");
  }

  @Override
  void initializeSourceDefinition()
  {
    // Unlike attributes, dimensions get a source definition built directly on this object with the
    // provider's data provider.
    setSourceDefinition(
      new MdmSourceDefinition(getMetadataProvider(), this, getMetadataProvider().getDataProvider()));
  }

  
  protected abstract MdmDimension newInstance(String s, MetadataPropertyBag metadataPropertyBag,
                                              MdmMetadataProvider metadataProvider, DataProvider dataProvider,
                                              MdmDimensionDefinition definition);

  
  private void setDefinition(MdmDimensionDefinition definition)
  {
    _definition = definition;
    // Back-links the definition to this dimension; a null definition throws NullPointerException
    // here.
    definition.setDimension(this);
  }

  
  private void setMemberType(MdmDimensionMemberType memberType)
  {
    _memberType = memberType;
  }
}
