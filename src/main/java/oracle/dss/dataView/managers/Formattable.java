/*
 * Lets a view or component expose and replace its ViewFormat.
 */
package oracle.dss.dataView.managers;

/**
 * A view or component that carries a number/date format.
 */
public interface Formattable
{
  public ViewFormat getViewFormat();

  public void setViewFormat(ViewFormat vf);
}
