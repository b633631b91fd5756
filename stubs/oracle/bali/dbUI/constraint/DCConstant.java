// Stand-in for oracle.bali.dbUI.constraint.DCConstant of the query-builder widgets: a literal;
// strings print quoted with embedded quotes doubled.
package oracle.bali.dbUI.constraint;

public class DCConstant implements DataConstraint
{
  public DCConstant(Object value)
  {
    _value = value;
  }

  public Object getValue() { return _value; }

  public String toSQL()
  {
    if (_value == null) return "NULL";
    if (_value instanceof Number || _value instanceof Boolean) return _value.toString();
    return "'" + _value.toString().replace("'", "''") + "'";
  }

  public String toString() { return toSQL(); }

  private final Object _value;
}
