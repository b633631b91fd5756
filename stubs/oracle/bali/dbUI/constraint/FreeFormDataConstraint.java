// Stand-in for oracle.bali.dbUI.constraint.FreeFormDataConstraint of the query-builder widgets: a
// condition typed as text.
package oracle.bali.dbUI.constraint;

public class FreeFormDataConstraint implements DataConstraint
{
  public FreeFormDataConstraint(String text)
  {
    _text = text;
  }

  public String getString() { return _text; }

  public String toSQL() { return _text; }

  public String toString() { return _text; }

  private final String _text;
}
