/*
 * acceptVisitor hands this object and the caller's context to visitMdmBaseDefinition and returns
 * that method's result unchanged.
 */
package oracle.express.mdm;

/**
 * A dimension defined by its own members, not as an alias or a union of others.
 */
public class MdmBaseDimensionDefinition extends MdmDimensionDefinition
{
  MdmBaseDimensionDefinition()
  {
  }

  public Object acceptVisitor(MdmDimensionDefinitionVisitor visitor, Object context)
  {
    return visitor.visitMdmBaseDefinition(this, context);
  }
}
