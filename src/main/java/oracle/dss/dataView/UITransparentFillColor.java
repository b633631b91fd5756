/*
 * Adds a transparency flag to the fill color getter and setter.
 */
package oracle.dss.dataView;

/**
 * A filled component whose fill can be transparent.
 */
public interface UITransparentFillColor extends UIFillColor
{
  public boolean isFillTransparent();

  public void setFillTransparent(boolean transparent);
}
