// Stand-in for oracle.bali.dbUI.constraint.Constrainable of the query-builder widgets: something
// whose rows a DataConstraint filters.
package oracle.bali.dbUI.constraint;

public interface Constrainable
{
  public DataConstraint getDataConstraint();
  public void setDataConstraint(DataConstraint constraint);
}
