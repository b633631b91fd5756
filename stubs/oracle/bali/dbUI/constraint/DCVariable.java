// Stand-in for oracle.bali.dbUI.constraint.DCVariable of the query-builder widgets: a named value
// (column or descriptor).
package oracle.bali.dbUI.constraint;

public class DCVariable implements DataConstraint
{
  public DCVariable(Object variable)
  {
    _variable = variable;
  }

  public Object getVariable() { return _variable; }

  public String toSQL()
  {
    if (_variable instanceof oracle.bali.dbUI.db.DataDescriptor)
      return ((oracle.bali.dbUI.db.DataDescriptor)_variable).getName();
    return String.valueOf(_variable);
  }

  public String toString() { return toSQL(); }

  private final Object _variable;
}
