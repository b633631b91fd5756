// Stand-in for oracle.bali.dbUI.constraint.DCBooleanExpression of the query-builder widgets:
// operand 1 AND, 2 OR over two or more constraints.
package oracle.bali.dbUI.constraint;

public class DCBooleanExpression extends DCExpression
{
  public static final int AND = 1;
  public static final int OR = 2;

  public DCBooleanExpression(DataConstraint[] constraints, int operand)
  {
    super(constraints, operand);
    if (operand != AND && operand != OR) throw new IllegalArgumentException("operand " + operand);
  }

  protected String getOperatorText() { return (getOperand() == AND) ? "AND" : "OR"; }
}
