package oracle.bali.ewt.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.LWComponent;

/**
 * The TitledPane container arranges components to mirror those found in the
 * Swing TitledBorder.
 * <p> A TitledPane contains...
 * <ul>
 *   <li> A single component used as the Pane's title. </li>
 *   <li> A single component used as the Pane's content. </li>
 * </ul>
 * <p>
 * The title is positioned horizontally according to the pane's alignmentX.
 *
 */
// ------------------------------------------------------ TitledPane --

public class TitledPane
  extends LWComponent
  implements Accessible
{
  //
  // PUBLIC methods
  //

  /**
   * Construct a TitledPane, optionally with a title and content.
   */
  public TitledPane()
  {
    this(null, null);
  }

  /**
   * Construct a TitledPane, optionally with a title and content.
   */
  public TitledPane
    (Component title,
     Component content)
  {
    setTitle(title);
    setContent(content);

    // setLayout is a no-op in this class, so the private layout is installed through super.
    super.setLayout(new Layout());
    // Alignment 0 places the title at the left end of its available range.
    setAlignmentX(0.0f);
  }

  /**
   * Get the Pane's Content component.
   * @see #setContent
   */
  public Component getContent()
  {
    return _content;
  }

  /**
   * Get the Pane's Title component.
   * @see #setTitle
   */
  public Component getTitle()
  {
    return _title;
  }

  /**
   *{@inheritDoc}
   */
  public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
      accessibleContext = new AccessibleTitledPane(this);
    return accessibleContext;
  }

  /**
   * {@inheritDoc}
   */
  protected void paintBorder(Graphics g)
  {
    super.paintBorder(g);

    // Erase the border line behind the title, leaving a gap on each side.
    if (_title == null)
      return;
    Color oldColor = g.getColor();
    g.setColor(getBackground());
    Rectangle titleBounds = _title.getBounds();
    // The erased band reaches _COMPONENT_INSET pixels past each side of the title, so the line
    // stops short of the text. Without a title nothing is erased.
    g.fillRect(titleBounds.x - _COMPONENT_INSET,
               titleBounds.y,
               titleBounds.width + (2 * _COMPONENT_INSET),
               titleBounds.height);
    g.setColor(oldColor);
  }

  /**
   * Set the Pane's Content component.
   * @param c Component acting as the Pane's content. Passing in null removes
   *          the current content.
   * @see #getContent
   */
  public void setContent
    (Component c)
  {
    // Remove the old _content if we're changing the content
    if (c != _content)
    {
      // The old content is removed from the container as well as forgotten. Passing the current
      // content does nothing.
      if (_content != null)
      {
        remove(_content);
        _content = null;
      }

     // Install the new _content
     if (c != null)
     {
       _content = c;
       add(c);
     }
    }
  }

  /**
   * Set the Pane's Title component.
   * @param c Component acting as the Pane's title. Passing in null removes
   *          the current title.
   * @see #getTitle
   */
  public void setTitle
    (Component c)
  {
    // Remove the old _title if we're changing the title
    if (c != _title)
    {
      // The old title is removed from the container as well as forgotten. Passing the current
      // title does nothing.
      if (_title != null)
      {
        remove(_title);
        _title = null;
      }

     // Install the new _title
     if (c != null)
     {
       _title = c;
       add(c);
     }
    }
  }

  /**
   * Users cannot change the border.
   */
  public void setBorder(Border border)
  {
    // Don't allow changing the border
  }

  /**
   * Users cannot change the layout.
   */
  public void setLayout(LayoutManager mgr)
  {
    // Don't allow changing the layout, as it's privately created
  }

  //
  // PRIVATE methods
  //

  /**
   * Calculate the size given the preferred sizes of each component.
   */
  Dimension __calculateSize
    (Dimension titlePref,
     Dimension contentPref)
  {
    Insets innerInsets = _sInnerBorder.getBorderInsets(this);

    // Width is the wider of the content and the title plus 30 pixels of insets, plus the inner
    // border's side insets. Height adds only the bottom inset, because the title row takes the
    // top. Example: title 60x20, content 100x80 and inner insets of 2 give 104x102.
    return new Dimension(Math.max(contentPref.width,
                                  titlePref.width +
                                  (2 * (_LABEL_INSET  +
                                        _COMPONENT_INSET)))
                         + innerInsets.left + innerInsets.right,
                         titlePref.height + contentPref.height +
                         innerInsets.bottom);
  }

  /**
   * Size the title and content components.  The title is placed at the top,
   * positioned horizontally by alignmentX, and the content fills the area
   * inside the inner border below the title.
   */
  void __doLayout()
  {
    int offX; // Horizontal position of the title

    Dimension size = this.getSize();
    // A missing title or content is treated as an empty component of zero size.
    Dimension titlePref = (_title != null) ? _title.getPreferredSize() : new Dimension();
    Insets    innerIns  = _sInnerBorder.getBorderInsets(this);

    // The title may span the full width minus the label and component insets on both sides, 30
    // pixels in all.
    int maxWidth =  size.width - (2 * (_LABEL_INSET + _COMPONENT_INSET));

    int prefWidth = titlePref.width;
    if (maxWidth < prefWidth)
      prefWidth = maxWidth;

    // Leftover space is split by alignmentX. Example: a width of 200 gives maxWidth 170, and a
    // 50-wide title at alignment 0.5 gets offX 15 + 60 = 75.
    offX = _COMPONENT_INSET +
           _LABEL_INSET   +
           (int)((maxWidth - prefWidth)  *
                 getAlignmentX());
    if (_title != null)
      _title.setBounds(offX,
                    0,
                    prefWidth,
                    titlePref.height);

    // The content starts directly under the title and ignores the inner border's top inset,
    // because the title occupies that band.
    if (_content != null)
      _content.setBounds(innerIns.left,
                      titlePref.height,
                      size.width - (innerIns.left + innerIns.right),
                      size.height - (titlePref.height  +
                                     innerIns.bottom));

    // Shift the inner border down so its top line runs through the middle
    // of the title.
    super.setBorder(new CompoundBorder(new EmptyBorder(titlePref.height / 2,
                                                       0, 0, 0),
                                       _sInnerBorder));
  }

  //
  // OVERRIDDEN methods
  //

  /**
   * A component added that is neither the current title nor the current
   * content becomes the title if there is no title yet; otherwise it
   * replaces the current content.
   *
   * Using this addImpl hook enables TitledPanes to be treated identically
   * to JPanels.
   *
   * @param c the component to be added
   * @param constraints an object expressing layout contraints
   * @param index the position in the container's list to insert
   *      the component; &lt; 0 means append to end
   * @see #getComponent
   */
    protected void addImpl
      (Component c,
       Object        constraints,
       int           index)
  {
    // The set methods store the field before calling add, so their components match here and are
    // not reassigned. A plain add of any other component makes it the title when there is none.
    // Otherwise it removes the current content and takes its place.
    if ((c != _title) && (c != _content))
    {
      if (_title == null)
        _title = c;
      else
      {
        if (_content != null)
          remove(_content);
        _content = c;
      }
    }

    super.addImpl(c, constraints, index);
  }


  //
  // PRIVATE inner classes
  //

  private class Layout
    implements LayoutManager
  {
    public void addLayoutComponent
      (String name,
       Component   comp)
    {
      // We don't use this.
    }

    public void layoutContainer
      (Container parent)
    {
      TitledPane.this.__doLayout();
    }

    public Dimension minimumLayoutSize
     (Container parent)
    {
      return TitledPane.this.__calculateSize(
        (getTitle() != null) ? getTitle().getMinimumSize() : new Dimension(),
        (getContent() != null) ? getContent().getMinimumSize() : new Dimension());
    }

    public Dimension preferredLayoutSize
     ( Container parent )
    {
      return TitledPane.this.__calculateSize(
        (getTitle() != null) ? getTitle().getPreferredSize() : new Dimension(),
        (getContent() != null) ? getContent().getPreferredSize() : new Dimension());
    }

    public void removeLayoutComponent
      (Component comp)
    {
      // We don't use this.
    }

  } // End inner class Layout

  // The border around the pane.  Shared between all.
  private static final Border _sInnerBorder = new TitledBorder((String)null);

  // The horizontal offset at which the title is drawn from the left inset
  private static final int _LABEL_INSET     = 10;

  // The number of pixels between the label edges and the component edges.
  private static final int _COMPONENT_INSET = 5;

  // The component at the top used as a label
  private Component _title;

  // The content of the pane being composed.
  private Component _content;

  /**
  * <code>AccessibleTitledPane</code> implements the default accessibility
  * behavior for a TitledPane.
  */
  protected static class AccessibleTitledPane
    extends JComponent.AccessibleJComponent
  {
    private final TitledPane _titledPane;

    protected AccessibleTitledPane(TitledPane titledPane)
    {
      // This is a qualified superclass constructor call. AccessibleJComponent is an inner class of
      // JComponent and needs the pane as its enclosing instance.
      titledPane.super();
      _titledPane = titledPane;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This implementation returns the accessible name of the title, if it
     * is {@link Accessible}.</p>
     */
    public String getAccessibleName()
    {
      // An explicitly set name wins. Otherwise the title's accessible name is used, and only when
      // that is missing does the default lookup run.
      String name = accessibleName;
      if (name == null)
      {
        Component title = _titledPane.getTitle();
        if (title instanceof Accessible)
        {
          name = ((Accessible)title).getAccessibleContext().getAccessibleName();
          if (name != null)
            return name;
        }
      }
      return super.getAccessibleName();
    }

    /**
     * {@inheritDoc}
     */
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PANEL;
    }
  }
}
