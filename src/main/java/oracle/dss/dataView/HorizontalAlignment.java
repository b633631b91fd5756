/*
 * Lets tools read and set a component's horizontal alignment.
 */
package oracle.dss.dataView;

/**
 * A view component with a horizontal alignment (SwingConstants LEFT, CENTER, RIGHT).
 */
public interface HorizontalAlignment
{
  public int getHorizontalAlignment();

  public void setHorizontalAlignment(int alignment);
}
