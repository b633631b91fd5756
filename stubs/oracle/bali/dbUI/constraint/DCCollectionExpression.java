// Stand-in for oracle.bali.dbUI.constraint.DCCollectionExpression of the query-builder widgets: a
// value tested against a list; operand 1 IN, 2 NOT IN, 3 BETWEEN (two values).
package oracle.bali.dbUI.constraint;

public class DCCollectionExpression extends DCExpression
{
  public DCCollectionExpression(DataConstraint value, DataConstraint[] collection, int operand)
  {
    super(_join(value, collection), operand);
  }

  protected String getOperatorText() { return (getOperand() == 2) ? "NOT IN" : (getOperand() == 3) ? "BETWEEN" : "IN"; }

  public String toSQL()
  {
    StringBuffer b = new StringBuffer(getConstraint(0).toSQL()).append(' ').append(getOperatorText()).append(' ');
    if (getOperand() == 3)
      return b.append(getConstraint(1).toSQL()).append(" AND ").append(getConstraint(2).toSQL()).toString();
    b.append('(');
    for (int i = 1; i < getConstraintCount(); i++)
    {
      if (i > 1) b.append(", ");
      b.append(getConstraint(i).toSQL());
    }
    return b.append(')').toString();
  }

  private static DataConstraint[] _join(DataConstraint value, DataConstraint[] collection)
  {
    DataConstraint[] all = new DataConstraint[collection.length + 1];
    all[0] = value;
    System.arraycopy(collection, 0, all, 1, collection.length);
    return all;
  }
}
