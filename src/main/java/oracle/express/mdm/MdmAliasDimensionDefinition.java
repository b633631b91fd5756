/*
 * Marks a dimension as an alias of another by holding the base dimension it was made from.
 * MdmDimension.createAliasDimension builds one with itself as the base, and visitors receive it
 * through visitMdmAliasDefinition.
 */
package oracle.express.mdm;

public class MdmAliasDimensionDefinition extends MdmDimensionDefinition
{

  private MdmDimension _aliasBaseDimension = null;

  public MdmAliasDimensionDefinition(MdmDimension baseDimension)
  {
    super();

    setAliasBaseDimension(baseDimension);
  }

  @Override
  public Object acceptVisitor(MdmDimensionDefinitionVisitor visitor, Object context)
  {
    return visitor.visitMdmAliasDefinition(this, context);
  }

  public MdmDimension getAliasBaseDimension()
  {
    return _aliasBaseDimension;
  }

  protected void setAliasBaseDimension(MdmDimension aliasBaseDimension)
  {
    _aliasBaseDimension = aliasBaseDimension;
  }
}
