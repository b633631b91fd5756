/*
 * Base for dispatch over measure, standard and time member types; visits that aren't overridden
 * return null and ignore the context they receive.
 */
package oracle.express.mdm;

public abstract class MdmDimensionMemberTypeVisitor
{
  public Object visitMdmMeasureMemberType(MdmMeasureMemberType memberType, Object context)
  {
    return null;
  }

  public Object visitMdmStandardMemberType(MdmStandardMemberType memberType, Object context)
  {
    return null;
  }

  public Object visitMdmTimeMemberType(MdmTimeMemberType memberType, Object context)
  {
    return null;
  }
}
