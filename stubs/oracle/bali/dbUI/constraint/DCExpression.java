// Stand-in for oracle.bali.dbUI.constraint.DCExpression of the query-builder widgets: an operator
// over sub-constraints.
package oracle.bali.dbUI.constraint;

public abstract class DCExpression implements DataConstraint
{
  protected DCExpression(DataConstraint[] constraints, int operand)
  {
    if (constraints == null) throw new IllegalArgumentException();
    _constraints = (DataConstraint[])constraints.clone();
    _operand = operand;
  }

  public int getConstraintCount() { return _constraints.length; }

  public DataConstraint getConstraint(int index) { return _constraints[index]; }

  /** The operator code; its meaning depends on the expression class. */
  public int getOperand() { return _operand; }

  /** The SQL text of the operator. */
  protected abstract String getOperatorText();

  public String toSQL()
  {
    StringBuffer b = new StringBuffer("(");
    for (int i = 0; i < _constraints.length; i++)
    {
      if (i > 0) b.append(' ').append(getOperatorText()).append(' ');
      b.append(_constraints[i].toSQL());
    }
    return b.append(')').toString();
  }

  public String toString() { return toSQL(); }

  private final DataConstraint[] _constraints;
  private final int _operand;
}
