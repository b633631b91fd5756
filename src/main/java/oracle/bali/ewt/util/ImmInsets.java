/*
 * Insets for sharing; EMPTY_INSETS is one instance used by all its callers, so none may assign its
 * inherited public fields.
 */
package oracle.bali.ewt.util;

import java.awt.Insets;

/**
 * Insets meant to be shared and never changed.
 */
public class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }

  public ImmInsets(Insets insets)
  {
    this(insets.top, insets.left, insets.bottom, insets.right);
  }

  public static final ImmInsets EMPTY_INSETS = new ImmInsets(0, 0, 0, 0);
}
