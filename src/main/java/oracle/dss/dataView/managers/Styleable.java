/*
 * Lets a view component expose and replace its ViewStyle.
 */
package oracle.dss.dataView.managers;

/**
 * A view component that carries a style.
 */
public interface Styleable
{
  public ViewStyle getViewStyle();

  public void setViewStyle(ViewStyle vs);
}
