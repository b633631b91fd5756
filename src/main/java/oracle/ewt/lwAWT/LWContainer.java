/*
 * An LWComponent for holding children, with no layout manager unless one is passed in.
 */
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

/**
 * Lightweight container: an LWComponent that lays out children (no layout unless given).
 */
public class LWContainer extends LWComponent
{
  public LWContainer()
  {
  }

  public LWContainer(LayoutManager layout)
  {
    setLayout(layout);
  }
}
