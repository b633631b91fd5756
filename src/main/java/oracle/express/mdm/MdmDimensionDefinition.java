/*
 * Base for dimension definitions, which visitors tell apart by type. The owning dimension is null
 * until MdmDimension's constructor sets it through setDimension.
 */
package oracle.express.mdm;

public abstract class MdmDimensionDefinition
{

  private MdmDimension _dimension = null;

  public MdmDimensionDefinition()
  {
    super();
  }

  public abstract Object acceptVisitor(MdmDimensionDefinitionVisitor visitor, Object context);

  public MdmDimension getDimension()
  {
    return _dimension;
  }

  void setDimension(MdmDimension dimension)
  {
    _dimension = dimension;
  }
}
