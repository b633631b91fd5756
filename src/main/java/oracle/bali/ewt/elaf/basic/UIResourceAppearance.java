/*
 * Marks an Appearance as a UIResource, so look-and-feel code can tell installed appearances from
 * ones an application set.
 */
package oracle.bali.ewt.elaf.basic;

import javax.swing.plaf.UIResource;

import oracle.bali.ewt.graphics.Appearance;

/**
 * An Appearance installed by a look and feel, so it is replaced when the look changes.
 */
public class UIResourceAppearance extends Appearance implements UIResource
{
  public UIResourceAppearance()
  {
  }
}
