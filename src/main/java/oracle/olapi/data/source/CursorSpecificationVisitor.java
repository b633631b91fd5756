package oracle.olapi.data.source;

/**
 * A visitor on {@link CursorSpecification} instances.
 *
 * @see CursorSpecification#acceptVisitor(CursorSpecificationVisitor, Object)
 */
public abstract class CursorSpecificationVisitor
{
  /**
   * Constructor.  Does nothing.
   */
  protected CursorSpecificationVisitor()
  { }

  /**
   * Called when a {@link CompoundCursorSpecification} is visited.
   *
   * @param compoundCursorSpecification visited object
   * @param context passed from {@link CursorSpecification#acceptVisitor}
   * @return any value that acceptVisitor should return
   * @see #visitCursorSpecification
   */
  public Object visitCompoundCursorSpecification(
    CompoundCursorSpecification compoundCursorSpecification, Object context)
  { return visitCursorSpecification(compoundCursorSpecification, context); }

  /**
   * Called when a {@link CursorSpecification} is visited.
   *
   * @param cursorSpecification visited object
   * @param context passed from {@link CursorSpecification#acceptVisitor}
   * @return any value that acceptVisitor should return
   */
  public Object visitCursorSpecification(
    CursorSpecification cursorSpecification, Object context)
  { return null; }

  /**
   * Called when a {@link ValueCursorSpecification} is visited.
   *
   * @param valueCursorSpecification visited object
   * @param context passed from {@link CursorSpecification#acceptVisitor}
   * @return any value that acceptVisitor should return
   * @see #visitCursorSpecification
   */
  public Object visitValueCursorSpecification(
    ValueCursorSpecification valueCursorSpecification, Object context)
  { return visitCursorSpecification(valueCursorSpecification, context); }
}
