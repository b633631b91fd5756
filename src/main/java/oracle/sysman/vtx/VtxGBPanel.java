package oracle.sysman.vtx;

import java.awt.GridBagLayout;

import oracle.ewt.EwtContainer;

/**
 * The grid-bag panel that task and property pages are built on.
 */
public class VtxGBPanel extends EwtContainer
{
  public VtxGBPanel()
  {
    setLayout(new GridBagLayout());
  }
}
