/*
 * An empty border resource with equal 6-pixel insets on all four sides; it paints nothing.
 */
package oracle.bali.ewt.olaf;

import javax.swing.plaf.BorderUIResource;

/**
 * The border of gray panes in the Oracle look: a 6-pixel margin.
 */
public class OracleGrayPaneBorder extends BorderUIResource.EmptyBorderUIResource
{
  public OracleGrayPaneBorder()
  {
    super(6, 6, 6, 6);
  }
}
