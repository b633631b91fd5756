/*
 * Invisible spacer whose preferred and minimum sizes are both the fixed size given to the
 * constructor.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Empty component of a fixed size, used as a margin.
 */
public class OiifmDummyPanel extends LWComponent
{
  private Dimension m_size;

  public OiifmDummyPanel(int width, int height)
  {
    m_size = new Dimension(width, height);
  }

  public Dimension getPreferredSize()
  {
    // Returns a copy, so a caller that changes the result can't resize the spacer.
    return new Dimension(m_size);
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(m_size);
  }
}
