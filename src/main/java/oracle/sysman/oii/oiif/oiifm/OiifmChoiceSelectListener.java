/*
 * Receives the handler itself, so an implementation can replace its items for the given row and
 * column before the choice is used.
 */
package oracle.sysman.oii.oiif.oiifm;

import oracle.ewt.grid.ChoiceInputHandler;

/**
 * Told when a choice cell starts being edited, to fill the handler with
 * the items of that row.
 */
public interface OiifmChoiceSelectListener
{
  public void selectionGained(ChoiceInputHandler cih, int row, int column);
}
