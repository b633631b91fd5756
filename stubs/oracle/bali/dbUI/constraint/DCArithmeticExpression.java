// Stand-in for oracle.bali.dbUI.constraint.DCArithmeticExpression of the query-builder widgets:
// operand 1 +, 2 -, 3 *, 4 /.
package oracle.bali.dbUI.constraint;

public class DCArithmeticExpression extends DCBinaryExpression
{
  public DCArithmeticExpression(DataConstraint left, DataConstraint right, int operand)
  {
    super(left, right, operand);
    if (operand < 1 || operand > 4) throw new IllegalArgumentException("operand " + operand);
  }

  protected String getOperatorText() { return "+-*/".substring(getOperand() - 1, getOperand()); }
}
