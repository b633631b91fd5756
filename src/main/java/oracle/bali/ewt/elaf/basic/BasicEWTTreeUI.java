/*
 * Basic look-and-feel behaviour for DTree components. Row metrics for deferred children and the
 * bounds of the edit area come from font metrics plus the selection and focus insets. Icons and
 * images are read from the tree's own UIDefaults. The item painter is chosen per item, with
 * wrapped variants for the drop highlight item. The item painter comes from the subclass hook
 * createItemPainter and is cached per UI instance, as are the two drop highlight wrappers around
 * it and the text painter used for edit bounds. Subclasses can change the insets and the line
 * style by overriding getSelectionInsets, getFocusInsets and isLineDotted.
 */
package oracle.bali.ewt.elaf.basic;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIDefaults;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeButtonDecoration;
import oracle.bali.ewt.dTree.DTreeDeferringParent;
import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeLineDecoration;
import oracle.bali.ewt.dTree.DTreeStackingDecoration;
import oracle.bali.ewt.elaf.EWTTreeUI;
import oracle.bali.ewt.painter.LinePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.util.ImmInsets;

//-----Documentation-----------------------------------------------------------

/**
 * A basic implementation of a EWTTreeUI, capable of serving as
 * a base for other look and feels.
 */
public abstract class BasicEWTTreeUI extends EWTTreeUI
{
  public BasicEWTTreeUI()
  {
  }


  /**
   * Text height plus the top and bottom of both insets, but never less than the height passed in.
   * For example, ascent 12 and descent 3 give 15, and with the default insets that becomes 15 + 2
   * + 4 = 21. With no font or metrics the result is 0, not height.
   */
  public int getDeferredChildHeight(
    JComponent              lwc,
    PaintContext            context,
    DTreeDeferringParent parent,
    int                     height
  )
  {
    Font font = context.getPaintFont();
    if (font == null)
        return 0;

    FontMetrics fm = context.getFontMetrics(font);
    if (fm == null)
        return 0;

    int fHeight = fm.getAscent() + fm.getDescent();

    ImmInsets insets = getSelectionInsets();
    ImmInsets fInsets = getFocusInsets();
    fHeight += (insets.top + insets.bottom + fInsets.top + fInsets.bottom);

    return Math.max(height, fHeight);
  }


  public Rectangle getEditBounds(
    JComponent   lwc,
    PaintContext pcontext,
    DTreeItem    item
  )
  {
    // Created lazily and kept per UI instance; it is used only to measure the minimum text size.
    if (_textPainter == null)
    {
      _textPainter = new TextPainter();
    }

    Dimension minSize = _textPainter.getMinimumSize(pcontext);

    Dimension size = item.getSize();

    ImmInsets insets = getSelectionInsets();
    ImmInsets fInsets = getFocusInsets();

    // The minimum text size grows by both insets on every side; for example, 40x15 becomes 46x21
    // with the default insets.
    minSize.height += insets.top + insets.bottom + fInsets.top +
      fInsets.bottom;
    minSize.width += insets.left + insets.right + fInsets.left + fInsets.right;

    // Right-aligned and vertically centered within the item. An item of 100x25 with a grown size
    // of 46x21 gives x = 54 and y = 2; if the grown width exceeds the item, x goes negative.
    return new Rectangle(
      size.width - minSize.width,
      (size.height - minSize.height) / 2,
      minSize.width,
      minSize.height
    );
  }


  public Icon getExpansionButtonIcon(
    JComponent lwc,
    DTreeItem    item
  )
  {
    DTree tree = (DTree) lwc;
    UIDefaults defaults = tree.getUIDefaults();
    // The key depends on the item's current expansion state; the icon comes from the tree's own
    // UIDefaults.
    String type = item.isExpanded() ? "Tree.expandedIcon" :
      "Tree.collapsedIcon";

    return defaults.getIcon(type);
  }


  protected ImmInsets getFocusInsets()
  {
    return _focusInsets;
  }


  public Painter getItemPainter(
    JComponent lwc,
    DTreeItem    item
  )
  {
    Painter p = _getItemPainter();

    DTree tree = (DTree) lwc;

    // Check to see if this is the drop highlight item
    if (tree.getDropHighlightItem() == item)
    {
      // Create drop highlight painters if they have not
      // yet been created.
      int highlightStyle = tree.getDropHighlightStyle();
      // Only the drop highlight item is affected: style 2 uses the wrapper built with true, style
      // 3 the one built with false, and any other style keeps the plain item painter.
      if (highlightStyle == 2)
      {
        if (_beforeItemPainter == null)
        {
          // Each wrapper is built once around the shared item painter and reused for later drops.
          _beforeItemPainter = new TreeDropHighlightPainter(
            _getItemPainter(), true);
        }

        p = _beforeItemPainter;
      }
      else if (highlightStyle == 3)
      {
        if (_afterItemPainter == null)
        {
          _afterItemPainter = new TreeDropHighlightPainter(
            _getItemPainter(), false);
        }

        p = _afterItemPainter;
      }
    }

    return p;
  }


  /**
   * The cast assumes a DTree; the result is null when the key has no entry.
   */
  public Image getMultiItemDragImage(JComponent c)
  {
    DTree tree = (DTree) c;
    java.util.Map defaults = tree.getUIDefaults();

    return (Image) defaults.get("EWTTree.multiItemDrag");
  }


  protected ImmInsets getSelectionInsets()
  {
    return _selectionInsets;
  }


  public void installUI(JComponent component)
  {
    // The cast assumes a DTree; any other component throws ClassCastException before anything is
    // installed.
    DTree tree = (DTree) component;

    UIDefaults defaults = tree.getUIDefaults();

    component.setOpaque(true);
    // The colors come from the tree's own UIDefaults, not the global UIManager.
    component.setForeground(defaults.getColor("textText"));
    component.setBackground(defaults.getColor("text"));

    DTreeButtonDecoration d1 = new DTreeButtonDecoration();

    // create line painters
    LinePainter horz = new LinePainter(true, isLineDotted());
    // The line style is read from isLineDotted only at install time, so an override takes effect
    // on the next installUI.
    LinePainter vert = new LinePainter(false, isLineDotted());

    // create and set decoration
    DTreeLineDecoration d2 = new DTreeLineDecoration(
                                 horz,
                                 vert,
                                 defaults.getColor("darkIntensity"));

    // The line decoration and the button decoration are combined into one stacking decoration,
    // which replaces any decoration the tree had.
    tree.setDecoration(new DTreeStackingDecoration(d2, d1));
  }


  /**
   * The subclass painter is created on first use and cached, so createItemPainter runs at most
   * once per UI instance.
   */
  private Painter _getItemPainter()
  {
    if (_itemPainter == null)
    {
      _itemPainter = createItemPainter();
    }

    return _itemPainter;
  }


  /**
   * Subclass hook for the base item painter, which the drop highlight wrappers also reuse.
   */
  protected abstract Painter createItemPainter();


  protected boolean isLineDotted()
  {
    return false;
  }


  private Painter        _itemPainter;
  /**
   * Default insets, one pixel for selection and two for focus, used in both height and edit-bounds
   * calculations.
   */
  private ImmInsets      _selectionInsets = new ImmInsets(1, 1, 1, 1);
  private ImmInsets      _focusInsets = new ImmInsets(2, 2, 2, 2);
  private Painter        _textPainter;
  private Painter        _afterItemPainter;
  private Painter        _beforeItemPainter;
}
