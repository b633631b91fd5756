/*
 * Member type of a measure dimension, whose members are measures. It lists them and gives the
 * value format from the dimension's bag, rereading the bag on each call.
 */
package oracle.express.mdm;

import java.util.List;

public class MdmMeasureMemberType extends MdmDimensionMemberType
{
  MdmMeasureMemberType(MdmDimension dimension)
  {
    super(dimension);
  }

  public Object acceptVisitor(MdmDimensionMemberTypeVisitor visitor, Object context)
  {
    return visitor.visitMdmMeasureMemberType(this, context);
  }

  /**
   * Reads "Mdm.Measures" through the dimension, so the list follows the dimension's current bag.
   */
  public final List getMeasures()
  {
    return getDimension().getMetadataPropertyBag().getMetadataObjectPropertyValues("Mdm.Measures");
  }

  private final MdmSchema getSchema()
    throws MetadataNotFoundException
  {
    return (MdmSchema) getDimension().getPropertyValue("Mdm.Schema");
  }

  public final String getValueFormat()
    throws MetadataNotFoundException
  {
    return getDimension().getMetadataPropertyBag().getStringPropertyValue("Mdm.ValueFormat");
  }
}
