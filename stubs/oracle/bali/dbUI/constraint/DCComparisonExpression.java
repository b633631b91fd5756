// Stand-in for oracle.bali.dbUI.constraint.DCComparisonExpression of the query-builder widgets:
// operand 1 =, 2 <>, 3 <, 4 <=, 5 >, 6 >=, 7 LIKE.
package oracle.bali.dbUI.constraint;

public class DCComparisonExpression extends DCBinaryExpression
{
  public static final int EQUAL = 1;
  public static final int NOT_EQUAL = 2;
  public static final int LESS = 3;
  public static final int LESS_EQUAL = 4;
  public static final int GREATER = 5;
  public static final int GREATER_EQUAL = 6;
  public static final int LIKE = 7;

  public DCComparisonExpression(DataConstraint left, DataConstraint right, int operand)
  {
    super(left, right, operand);
    if (operand < EQUAL || operand > LIKE) throw new IllegalArgumentException("operand " + operand);
  }

  protected String getOperatorText()
  {
    return _OPS[getOperand()];
  }

  private static final String[] _OPS = { "", "=", "<>", "<", "<=", ">", ">=", "LIKE" };
}
