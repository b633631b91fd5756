/*
 * Subclasses override only the kinds they care about; overriding visitMdmObject gives a shared
 * fallback, which every visit left unoverridden reaches with the same context.
 */
package oracle.express.mdm;

/**
 * Visits metadata objects; each visit defaults to the one of the object's superclass.
 */
public abstract class MdmObjectVisitor
{
  public Object visitMdmObject(MdmObject object, Object context)
  {
    // End of every chain: with no override, visitMdmLevel(level, ctx) returns
    // visitMdmObject(level, ctx), which is null.
    return null;
  }

  public Object visitMdmSchema(MdmSchema schema, Object context)
  {
    return visitMdmObject(schema, context);
  }

  public Object visitMdmAttribute(MdmAttribute attribute, Object context)
  {
    return visitMdmObject(attribute, context);
  }

  public Object visitMdmMeasure(MdmMeasure measure, Object context)
  {
    return visitMdmObject(measure, context);
  }

  public Object visitMdmHierarchy(MdmHierarchy hierarchy, Object context)
  {
    return visitMdmObject(hierarchy, context);
  }

  public Object visitMdmLevel(MdmLevel level, Object context)
  {
    return visitMdmObject(level, context);
  }

  public Object visitMdmListDimension(MdmListDimension dimension, Object context)
  {
    return visitMdmObject(dimension, context);
  }
}
