/*
 * Gives every side of a component an 8-pixel empty margin, the same margin Utils.setBorders
 * applies.
 */
package oracle.dss.datautil.gui;

import javax.swing.border.EmptyBorder;

/**
 * The margin around the panels of the builder dialogs.
 */
public class StandardBorder extends EmptyBorder
{
  public StandardBorder()
  {
    super(8, 8, 8, 8);
  }
}
