/*
 * Cursor specification for a value source, dispatched to visitors through
 * visitValueCursorSpecification.
 */
package oracle.olapi.data.source;

import java.util.List;

public final class ValueCursorSpecification
  extends CursorSpecification
{
  private ValueCursorSpecification _valueCursorSpecification;
  private List _outputs;

  ValueCursorSpecification(SourceDefinition sourceDefinition)
  {
    super(sourceDefinition);
  }

  /**
   * Expired whenever the given definition is not the very object this was built from; the
   * comparison is by identity, and the transaction is ignored.
   */
  final boolean _isExpired(SourceDefinition sourceDefinition, TransactionHolder activeTransaction)
  {
    return _getSourceDefinition() != sourceDefinition;
  }

  public final Object acceptVisitor(CursorSpecificationVisitor visitor, Object context)
  {
    return visitor.visitValueCursorSpecification(this, context);
  }
}
