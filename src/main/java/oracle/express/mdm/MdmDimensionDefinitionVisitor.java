/*
 * Base for dispatch over dimension definition kinds; every visit returns null until overridden,
 * and the context argument is passed through untouched.
 */
package oracle.express.mdm;

public abstract class MdmDimensionDefinitionVisitor
{
  public Object visitMdmAliasDefinition(MdmAliasDimensionDefinition definition, Object context)
  {
    return null;
  }

  public Object visitMdmBaseDefinition(MdmBaseDimensionDefinition definition, Object context)
  {
    return null;
  }

  public Object visitMdmUnionDefinition(MdmUnionDimensionDefinition definition, Object context)
  {
    return null;
  }
}
