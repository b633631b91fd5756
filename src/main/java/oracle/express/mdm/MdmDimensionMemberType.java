/*
 * Describes what a dimension's members are and holds the dimension it was created for. It reads
 * the value-description attributes from that dimension's bag through getPropertyValue.
 * MdmDimension.createMemberType picks the subtype.
 */
package oracle.express.mdm;

public abstract class MdmDimensionMemberType
{

  private MdmDimension _dimension = null;

  MdmDimensionMemberType(MdmDimension dimension)
  {
    setDimension(dimension);
  }

  public abstract Object acceptVisitor(MdmDimensionMemberTypeVisitor memberTypeVisitor, Object context);

  
  public final MdmDimension getDimension()
  {
    return _dimension;
  }

  
  public final MdmAttribute getShortValueDescription()
    throws MetadataNotFoundException
  {
    return (MdmAttribute) getDimension().getPropertyValue("Mdm.ShortValueDescription");
  }

  
  public final MdmAttribute getValueDescription()
    throws MetadataNotFoundException
  {
    return (MdmAttribute) getDimension().getPropertyValue("Mdm.ValueDescription");
  }

  
  private final void setDimension(MdmDimension dimension)
  {
    _dimension = dimension;
  }
}
