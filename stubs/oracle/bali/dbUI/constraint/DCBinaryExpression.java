// Stand-in for oracle.bali.dbUI.constraint.DCBinaryExpression of the query-builder widgets: an
// operator between two constraints.
package oracle.bali.dbUI.constraint;

public class DCBinaryExpression extends DCExpression
{
  public DCBinaryExpression(DataConstraint left, DataConstraint right, int operand)
  {
    super(new DataConstraint[] { left, right }, operand);
  }

  public DataConstraint getLeft() { return getConstraint(0); }

  public DataConstraint getRight() { return getConstraint(1); }

  protected String getOperatorText() { return "?" + getOperand(); }
}
