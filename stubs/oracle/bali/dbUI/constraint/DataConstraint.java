// Stand-in for oracle.bali.dbUI.constraint.DataConstraint of the query-builder widgets: a
// condition tree (variables, constants, expressions) that prints as SQL text.
package oracle.bali.dbUI.constraint;

public interface DataConstraint
{
  /** The condition as SQL text. */
  public String toSQL();
}
