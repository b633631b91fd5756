// Stand-in for oracle.bali.dbUI.constraint.DCUnaryExpression of the query-builder widgets:
// operand 1 NOT, 2 IS NULL, 3 IS NOT NULL.
package oracle.bali.dbUI.constraint;

public class DCUnaryExpression extends DCExpression
{
  public static final int NOT = 1;
  public static final int IS_NULL = 2;
  public static final int IS_NOT_NULL = 3;

  public DCUnaryExpression(DataConstraint constraint, int operand)
  {
    super(new DataConstraint[] { constraint }, operand);
  }

  protected String getOperatorText() { return (getOperand() == NOT) ? "NOT" : (getOperand() == IS_NULL) ? "IS NULL" : "IS NOT NULL"; }

  public String toSQL()
  {
    return (getOperand() == NOT) ? "NOT " + getConstraint(0).toSQL() : getConstraint(0).toSQL() + " " + getOperatorText();
  }
}
