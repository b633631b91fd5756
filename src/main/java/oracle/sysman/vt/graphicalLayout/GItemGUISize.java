/*
 * Mutable size settings with defaults. adjustWhitespace raises each gap dimension on its own to at
 * least the item margin.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Dimension;

/**
 * Sizes the layout uses: item size, white space between items of a level and the white space
 * kept around each item.
 */
class GItemGUISize
{
  Dimension itemDim = new Dimension(100, 30);
  Dimension whiteSpace = new Dimension(30, 30);
  Dimension itemWhiteSpace = new Dimension(10, 10);

  // the space between items is never smaller than the space each item keeps around it
  static void adjustWhitespace(GraphicalLayout layout, GItemGUISize size)
  {
    // Example: a margin width of 40 against a gap width of 30 raises the gap to 40; heights are
    // compared separately.
    if (size.whiteSpace.width < size.itemWhiteSpace.width)
      size.whiteSpace.width = size.itemWhiteSpace.width;
    if (size.whiteSpace.height < size.itemWhiteSpace.height)
      size.whiteSpace.height = size.itemWhiteSpace.height;
  }
}
