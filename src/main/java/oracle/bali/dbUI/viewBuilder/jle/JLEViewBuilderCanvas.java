package oracle.bali.dbUI.viewBuilder.jle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Dictionary;
import java.util.EventObject;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleSelection;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.dnd.DBUIDataFlavors;
import oracle.bali.dbUI.laf.DBUILookAndFeel;
import oracle.bali.dbUI.viewBuilder.RelationshipLink;
import oracle.bali.dbUI.viewBuilder.RelationshipLinkPainter;
import oracle.bali.dbUI.viewBuilder.ViewBuilder;
import oracle.bali.dbUI.viewBuilder.ViewBuilderCanvas;
import oracle.bali.dbUI.viewBuilder.ViewBuilderComponent;
import oracle.bali.dbUI.viewBuilder.ViewBuilderLink;
import oracle.bali.dbUI.viewBuilder.ViewBuilderLinkPainter;
import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.geom.Rectangle2D;
import oracle.bali.jle.item.CompContainerFactory;
import oracle.bali.jle.item.ComponentItem;
import oracle.bali.jle.tool.BaseTool;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.CompoundTool;
import oracle.bali.jle.tool.ControlPoint;
import oracle.bali.jle.tool.ControlPointSet;
import oracle.bali.jle.tool.DefaultBoundsPainter;
import oracle.bali.jle.tool.EventPassthroughTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.bali.jle.util.AlignmentUtils;
import oracle.bali.jle.util.ItemUtils;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetContext;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;

/**
 * A JLECanvas used by a view builder, or any other class that
 * is capable of displaying the contents of a view.
 */
public class JLEViewBuilderCanvas extends JLECanvas
  implements ViewBuilderCanvas
{
  /**
   * Create a JLEViewBuilderCanvas object.
   */
  public JLEViewBuilderCanvas()
  {
    // Both classes are looked up once and cached in static fields shared by all canvases. The
    // registration itself repeats on every construction with the same pair.
    Class lwComponentClass = null;
    if (JLEViewBuilderCanvas.lwComponentClass != null)
    {
      lwComponentClass = JLEViewBuilderCanvas.lwComponentClass;
    }
    else
    {
      lwComponentClass =
        JLEViewBuilderCanvas.lwComponentClass =
        classForName("oracle.ewt.lwAWT.LWComponent");
    }
    
    Class lwComponentContainerClass = null;
    if (JLEViewBuilderCanvas.lwComponentContainerClass != null)
    {
      lwComponentContainerClass =
        JLEViewBuilderCanvas.lwComponentContainerClass;
    }
    else
    {
      lwComponentContainerClass =
        JLEViewBuilderCanvas.lwComponentContainerClass =
        classForName("oracle.bali.jle.item.LWComponentContainer");
    }
    
    CompContainerFactory.registerCompContainerClass(
      lwComponentClass,
      lwComponentContainerClass);

    // Create the pass-through tool for consuming non-component
    // events.
    _passThruTool = new EventPassthroughTool();
    
    // Create the bounds tool for moving/resizing our children.
    _boundsTool = new Tool(this);
    
    // We don't display any control points.
    ((BoundsTool) _boundsTool).setBoundsPainter(
      new NoControlPointPainter(this));

    // Don't allow deletion.
    ((SelectionTool) _boundsTool).setDeleteAllowed(false);
    
    // Configure the bounds tool to send us the requested events.
    ((BoundsTool) _boundsTool).setMode(17);
    
    // Pass off the tools to the JLECanvas.
    this.setTool(new CompoundTool(_passThruTool, _boundsTool));
    
    // _linkPainters holds every painter in insertion order. The selected and active lists are
    // subsets of it, each painter at most once.
    _linkPainters = new Vector();

    _selectedLinkPainters = new Vector();

    _activeLinkPainters = new Vector();

    _listener = new Listener();
    
    _addDropTarget((LWComponent) this);
  }

  // Adds a drop target to the canvas and all of its children.
  private void _addDropTarget(
    LWComponent c)
  {
    // Finding a drop target stops the walk at this component, so its children are not visited
    // either.
    if (c.getEWTDropTarget() != null)
    {
      // This component is already connected up, we're done.
      return;
    }

    new DropTarget(c, _listener);

    for (int i = 0, num = ((Container) c).getComponentCount(); i < num; i++)
    {
      Component child = ((Container) c).getComponent(i);

      if (child instanceof LWComponent)
      {
        _addDropTarget((LWComponent) child);
      }
    }
  }

  /**
   * Makes the link under the point the only selected link, consumes the event and opens its menu
   * at the click point. Does nothing when no link is there.
   */
  private void _editJoins(
    JLEEvent event)
  {
    // Event coordinates are truncated to int.
    int x = (int) event.getX(), y = (int) event.getY();
    ViewBuilderLinkPainter painter = _findJoinPainter(x, y);
    if (painter == null)
    {
      return;
    }

    ViewBuilderLink link = painter.getLink();
    ViewBuilder viewBuilder = getViewBuilder();

    // Show the selected state.
    viewBuilder.setAllLinksSelected(false);
    viewBuilder.setLinkSelected(link, true);

    // Don't allow this event to slop over.
    event.consume();

    // Ok, edit the join.
    getViewBuilder().showMenu(painter.getLink(), x, y);
  }

  // Allows us to find a link at the given physical location.
  private ViewBuilderLinkPainter _findJoinPainter(
    int x,
    int y)
  {
    PaintContext context = this.getPaintContext();
    int num = _linkPainters.size();
    for (int i = 0; i < num; i++)
    {
      ViewBuilderLinkPainter painter =
        (ViewBuilderLinkPainter) _linkPainters.elementAt(i);

      // The first matching painter in insertion order wins where links overlap.
      if (painter.contains(this.getPaintContext(), x, y))
      {
        return painter;
      }
    }

    return null;
  }

  // Allows us to calculate the canvas (i.e., logical) size for
  // our view.
  private Dimension _getCanvasSize()
  {
    // The logical size is the farthest right and bottom edge among the items and the links'
    // minimum sizes, plus 2. An item at x 10 with width 100 and a link of minimum width 150 give
    // width 152. An empty canvas gives 2 x 2.
    LayoutItem item = getContentItem();
    int num = item.getItemCount(), x = 0, y = 0;

    for (int i = 0; i < num; i++)
    {
      Rectangle bounds = item.getItem(i).getItemBounds().getBounds();

      if (bounds.x + bounds.width > x) x = bounds.x + bounds.width;
      if (bounds.y + bounds.height > y) y = bounds.y + bounds.height;
    }

    PaintContext context = this.getPaintContext();
    num = _linkPainters.size();
    for (int i = 0; i < num; i++)
    {
      ViewBuilderLinkPainter link =
        (ViewBuilderLinkPainter) _linkPainters.elementAt(i);
      Dimension size = link.getMinimumSize(context);

      if (size.width > x) x = size.width;
      if (size.height > y) y = size.height;
    }

    return new Dimension(x + 2, y + 2);
  }

  // Finds the painter associated with the specified link.
  private ViewBuilderLinkPainter _getPainter(
    ViewBuilderLink link)
  {
    // Matches by identity and returns null when no painter belongs to the link.
    int num = _linkPainters.size();
    for (int i = 0; i < num; i++)
    {
      ViewBuilderLinkPainter painter =
        (ViewBuilderLinkPainter) _linkPainters.elementAt(i);

      if (painter.getLink() == link)
      {
        return painter;
      }
    }

    return null;
  }

  // Finds the ScrollBox that we're in.
  private Component _getScrollBox()
  {
    // Returns the nearest enclosing ScrollBox, or null if there is none.
    for (Component c = this.getParent(); c != null;
      c = c.getParent())
    {
      if (c instanceof ScrollBox) return c;
    }

    return null;
  }

  // Processes invalidation of joins.
  private void _invalidateJoins(
    ViewBuilderComponent comp)
  {
    ViewBuilder builder = this.getViewBuilder();
    // A null array means the component has no links. All affected links share one repaint.
    ViewBuilderLink[] links = builder.getLinks(comp);
    if (links == null)
    {
      return;
    }

    for (int i = 0; i < links.length; i++)
    {
      ViewBuilderLinkPainter painter = _getPainter(links[i]);

      painter.invalidate();
    }

    this.repaint();
  }

  // Render the join links.
  private void _paintLinks(
    PaintContext context,
    Graphics g)
  {
    // Paint order is plain links, then active links, then selected links. Selected links end up
    // drawn over active ones, and both over plain ones. A link that is both active and selected is
    // drawn twice, last as selected.
    int num = _linkPainters.size();
    if (num == 0)
    {
      return;
    }
    
    Dimension size = this.getSize();

    for (int i = 0; i < num; i++)
    {
      ViewBuilderLinkPainter link =
        (ViewBuilderLinkPainter) _linkPainters.elementAt(i);

      // Skipping selected and active links here relies on the link flags matching list membership.
      // propertyChange keeps them in step.
      if (!link.getLink().isSelected() && !link.getLink().isActive())
      {
        link.paint(context, g, 0, 0, size.width, size.height);
      }
    }

    num = _activeLinkPainters.size();
    for (int i = 0; i < num; i++)
      ((ViewBuilderLinkPainter) _activeLinkPainters.elementAt(i)).paint(context, g, 0, 0, size.width, size.height);

    num = _selectedLinkPainters.size();
    for (int i = 0; i < num; i++)
      ((ViewBuilderLinkPainter) _selectedLinkPainters.elementAt(i)).paint(context, g, 0, 0, size.width, size.height);
  }

  // Removes a drop target from the canvas and all of its children.
  private void _removeDropTarget(
    LWComponent c)
  {
    // If c has no drop target, the call below throws inside the try. untargeted then stays false,
    // nothing is cleared, and the walk still continues into the children.
    DropTarget dt = (DropTarget) c.getEWTDropTarget();
    boolean untargeted;
    try
    {
      dt.removeDropTargetListener(_listener);
      untargeted = true;
    }
    catch (Exception e)
    {
      untargeted = false;
    }

    if (untargeted)
    {
      c.setEWTDropTarget(null);
    }

    for (int i = 0, num = ((Container) c).getComponentCount(); i < num; i++)
    {
      Component child = ((Container) c).getComponent(i);

      if (child instanceof LWComponent)
      {
        _removeDropTarget((LWComponent) child);
      }
    }
  }
  
  private void _selectJoins(
    JLEEvent event)
  {
    // Repaints are frozen so the several selection changes below yield one repaint. The finally
    // block unfreezes even on an exception.
    this.freezeRepaints();

    try
    {
      int x = (int) event.getX(), y = (int) event.getY();
      ViewBuilderLinkPainter painter = _findJoinPainter(x, y);
      // A click away from every link clears both the link and the component selection.
      if (painter == null)
      {
        this.getViewBuilder().setAllLinksSelected(false);
        this.setSelectedComponent(null);
      }
      else
      {
        ViewBuilderLink link = painter.getLink();
        // One click selects a link and two toggle a relationship's inclusion. Other click counts
        // change nothing.
        switch (event.getClickCount())
        {
          case 1:
          {
            // Toggling?
            boolean select = true;

            // Control toggles this link and keeps the others; Shift adds it; a plain click makes
            // it the only selected link. Control wins when both keys are held.
            if (event.isControlDown())
            {
              select = !link.isSelected();
            }
            else if (event.isShiftDown())
            {
              select = true;
            }
            else
            {
              this.getViewBuilder().setAllLinksSelected(false);
            }

            this.getViewBuilder().setLinkSelected(link, select);

            event.consume();
            
            // Selecting a link clears any component selection.
            this.setSelectedComponent(null);
            
            break;
          }
          case 2:
          {
            if (link instanceof RelationshipLink)
            {
              RelationshipLink relLink = (RelationshipLink) link;
              // The flag is set before setRelationshipIncluded runs, so it is in place during that
              // call.
              relLink.setUserDoubleClick(true);
              boolean enable = !relLink.isIncluded();

              getViewBuilder().setRelationshipIncluded(
                relLink.getRelationship(), enable);

              event.consume();
            }

            break;
          }
        }
      }
    }
    finally
    {
      this.unfreezeRepaints();
    }
  }

  // Updates the active/inactive state of the indicated link.
  private void _updateLinkActiveState(
    ViewBuilderLink link,
    boolean active)
  {
    ViewBuilderLinkPainter painter = _getPainter(link);

    if (active)
    {
      if (_activeLinkPainters.indexOf(painter) == -1)
      {
        _activeLinkPainters.addElement(painter);
      }
    }
    else
    {
      int index = _activeLinkPainters.indexOf(painter);
      if (index != -1)
      {
        _activeLinkPainters.removeElementAt(index);
      }
    }

    // Ask 'em to have a look.
    this.repaint();
  }

  // Updates the selection state of the indicated link.
  private void _updateLinkSelectionState(
    ViewBuilderLink link,
    boolean selected)
  {
    // Announces a change of the view builder's accessible name around the selection update. This
    // happens only if the canvas's accessible context already exists, so one is not created just
    // to fire this event. The view builder must be an LWComponent.
    AccessibleContext ac = null;
    String oldName = null;

    if (this.accessAccessibleContext() != null)
      ac = ((LWComponent) this.getViewBuilder()).getAccessibleContext();

    if (ac != null) oldName = ac.getAccessibleName();

    ViewBuilderLinkPainter painter = _getPainter(link);
    if (selected)
    {
      if (_selectedLinkPainters.indexOf(painter) == -1)
        _selectedLinkPainters.addElement(painter);
    }
    else
    {
      int index = _selectedLinkPainters.indexOf(painter);
      if (index != -1) _selectedLinkPainters.removeElementAt(index);
    }

    if (ac != null)
      ac.firePropertyChange(
        AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
        oldName,
        ac.getAccessibleName());

    // Ask 'em to have a look.
    this.repaint();
  }

  // Validates the scrollbox.
  private void _validateScrollBox()
  {
    // Recomputes the logical size, then revalidates the nearest ScrollBox so its scroll range
    // follows. This is called after every add, remove or bounds change.
    Dimension d = _getCanvasSize();
    this.setCanvasSize(d.width, d.height);

    this.invalidate();
    
    Component c = _getScrollBox();
    if (c != null)
    {
      c.validate();
    }
  }

  /**
   * Add the specified <CODE>ViewBuilderComponent</CODE> to this canvas.
   * The supplied <code>ViewBuilderComponent</code> must be an implementation
   * of <code>JLEViewBuilderComponent</code>.
   * @param         comp          the component to add.
   * @exception     ClassCastException
   *                thrown if the specified component is not an instance
   *                of <code>JLEViewBuilderComponent</code>.
   */
  public void addComponent(
    ViewBuilderComponent comp)
  {
    // comp must be a JLEViewBuilderComponent and a ComponentItem whose component is an
    // LWComponent; otherwise a cast throws ClassCastException.
    comp.getAccessibleContext().setAccessibleParent(this);
    JLEViewBuilderComponent item = (JLEViewBuilderComponent) comp;
    LayoutItem content = this.getContentItem();
    
    content.addItem(item);
    _passThruTool.addTargetItem(item);
    setItemResizable(item, item.isResizable());
    comp.addPropertyChangeListener(_listener);
    // Drop targets are installed on the whole component subtree, so drops over a table also reach
    // _listener.
    _addDropTarget(
      (LWComponent) ((ComponentItem) item).getComponent());
    // A new component takes on the canvas's enabled state.
    comp.setEnabled(this.isEnabled());
    
    _validateScrollBox();
  }

  /**
   * Add a link to this canvas. This method calls <code>createLinkPainter()</code>
   * to obtain an appropriate link painter when adding the link.
   * @param         link          the link to add.
   * @see           #createLinkPainter
   */
  public void addViewBuilderLink(ViewBuilderLink link)
  {
    // Create an associated painter.
    ViewBuilderLinkPainter painter = createLinkPainter(link);
    
    // A null painter means the link is not tracked at all: it gets no listeners, is not painted,
    // and removeViewBuilderLink later returns early for it.
    if (painter != null)
    {
      // Add the painter.
      _linkPainters.addElement(painter);
      
      // Get the view builder components associated with each of the
      // link's ports. An active link is one in which at least one of
      // the components is selected.
      ViewBuilderComponent comp1 = (ViewBuilderComponent)link.getSourcePort(0).getViewBuilderComponent();
      // Only port 0 on each side is consulted. The link is active when either end component is
      // selected.
      ViewBuilderComponent comp2 = (ViewBuilderComponent)link.getDestinationPort(0).getViewBuilderComponent();
      
      boolean active = comp1.isSelected() || comp2.isSelected();
      link.setActive(active);
      
      // The listener is attached only after setActive, so any change event from that call is not
      // heard. The painter is therefore put in the active list here directly.
      if (active)
      {
        _activeLinkPainters.addElement(painter);
      }
      
      // Let's keep an eye on things.
      painter.addPropertyChangeListener(_listener);
      link.addPropertyChangeListener(_listener);
      
      // Invalidation.
      painter.invalidate();
      
      // Validate our enclosing scrollbox (if any).
      _validateScrollBox();

      this.repaint();
    }
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails the
   * constructor with an Error.
   */
  static Class classForName(
    String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Construct a new accessible context for this object.
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleJLECanvas(this, this);
  }

  /**
   * Create the <code>ViewBuilderLinkPainter</code> associated with the
   * specified link.
   * @param         link          a <code>ViewBuilderLink</code> to create
   *                              the link painter for.
   * @return        <code>ViewBuilderLinkPainter</code> instance.
   */
  protected ViewBuilderLinkPainter createLinkPainter(
    ViewBuilderLink link)
  {
    // Only RelationshipLinks get a painter. Subclasses override this to paint other link types.
    if (link instanceof RelationshipLink)
    {
      return new RelationshipLinkPainter((RelationshipLink) link);
    }
    else
      return null;
  }

  /**
   * Returns the Component associated with this canvas.
   * @return        <code>Component</code> instance.
   */
  public Component getComponent()
  {
    return (Component) this;
  }

  /**
   * Calculate the size of the document given the canvas and its
   * contents.
   * @param         context       the paint context.
   * @param         options       a Dictionary containing the print
   *                              and paint options.
   * @return        a <code>Dimension</code> object specifying the 
   *                document size.
   */
  public Dimension getDocumentSize(
    PaintContext context,
    Dictionary options)
  {
    // Ignores context and options; this is the size last set by _validateScrollBox.
    return this.getCanvasSize();
  }
  
  /**
   * Returns the index of the given <code>JLEViewBuilderComponent</code>
   * in the canvas.
   * @param compItem <CODE>JLEViewBuilderComponent</CODE> whose index 
   * to find.
   * @return index in the canvas, a value of -1 means the component 
   * was not found.
   **/
  int getIndexOf(JLEViewBuilderComponent compItem)
  {
    int index = 0;
    int size = getContentItem().getItemCount();

    while (index < size)
    {
      if (getContentItem().getItem(index) == compItem) 
      {
        return index;
      }
      index++;
    }
    return -1 ;
  }

  /**
   * Obtain the bounds of the specified requested page.
   * @param         context       the current paint context.
   * @param         options       a Dictionary containing the print
   *                              and paint options.
   * @param         pageWidth     the page width for the page to render.
   * @param         pageHeight    the page height for the page to render.
   * @param         width         to capture the width of the obtained page.
   * @param         height        to capture the height of the obtained page.
   * @return        a <code>Rectangle</code> object describing the bounds of
   *                the desired drawable area for the page.
   * @see           #printPage
   */
  public Rectangle getPageBounds(
    PaintContext context,
    Dictionary options,
    int pageWidth, int pageHeight,
    int width, int height)
  {
    // Trivial implementation - we ignore options.
    int pageNum = this.getContentItem().getItemCount()  ; 
    int maxWidth = pageWidth + width ;
    LayoutItem item ;
    
    for ( int count = 0 ; count < pageNum ; count++)
      {
        if (maxWidth <pageWidth)
          { 
            maxWidth = pageWidth + width ;
          }
        item = this.getContentItem().getItem(count);
        Rectangle rect = item.getItemBounds().getBounds();
        if (rect.contains(maxWidth,rect.y))
           { 
             maxWidth = rect.x - 10 ;
             count = 0;
           } 
      }
    // Same pull-back for the bottom edge, testing each item at its own left x.
    int maxHeight = pageHeight + height ; 
    for ( int count1 = 0 ; count1 < pageNum ; count1++)
      {
        if (maxHeight < pageHeight)
          {
              maxHeight = pageHeight + height ;
          }
        item = this.getContentItem().getItem(count1);
        Rectangle rec = item.getItemBounds().getBounds();
        if (rec.contains(rec.x,maxHeight))
           { 
             maxHeight = rec.y - 10 ;
             count1 = 0 ;
           }
        
      }
    // The offset past pageWidth/pageHeight is used for both the origin and the size. With maxWidth
    // 440 and pageWidth 0 the rectangle starts at x 440 and is 440 wide.
    return new Rectangle(
      maxWidth - pageWidth,
      maxHeight - pageHeight,
      maxWidth - pageWidth,
      maxHeight - pageHeight);
  }

  /**
   * Obtain the view builder associated with this canvas.
   * @return        a <code>ViewBuilder</code> object.
   */
  public ViewBuilder getViewBuilder()
  {
    return _builder;
  }

  /**
   * Obtain the <code>ViewBuilderComponent</code> at the specified physical
   * location.
   * @param         x             the physical x coordinate.
   * @param         y             the physical y coordinate.
   * @return        the <code>ViewBuilderComponent</code> at the specified
   *                location, or <CODE>null</CODE> if none was found.
   */
  public ViewBuilderComponent getViewBuilderComponentAt(
    int x,
    int y)
  {
    LayoutItem item = this.getItemAt(x, y);
    if (item instanceof ViewBuilderComponent)
    {
      return (ViewBuilderComponent) item;
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Paints the background of this component.
   */
  public void paintBackground(Graphics g)
  {
    // Links are drawn as part of the background, beneath whatever is painted after it.
    super.paintBackground(g);

    PaintContext context = this.getPaintContext();
    this._paintLinks(context, g);
  }
  
  /**
   * Post-process the specified key event.
   */
  public void postProcessKey(KeyEvent event)
  {
    // super sees the key first. Shift+F10 opens the menu of the earliest selected link still in
    // the list, at its bounds' top-left. The event is consumed only when some link is selected.
    super.postProcessKey(event);
          
    if (!event.isConsumed() && isEnabled())
    {
      switch (event.getKeyCode())
      {
        case KeyEvent.VK_F10:
        {
          if (event.isShiftDown())
          {
            if (_selectedLinkPainters.size() != 0)
            {
              event.consume();

              ViewBuilderLinkPainter link =
                (ViewBuilderLinkPainter) _selectedLinkPainters.elementAt(0);
          
              Rectangle r = link.getBounds(this.getPaintContext());
          
              this.getViewBuilder().showMenu(link.getLink(), r.x, r.y);
            }
          }
      
          break;
        }
      }
    }
  }
  

  /**
   * Print the specified requested page.
   * @param         context       the current paint context.
   * @param         options       a Dictionary containing the print
   *                              and paint options.
   * @param         g             the graphics context.
   * @see           #getPageBounds
   */
  public void printPage(
    PaintContext context,
    Dictionary options,
    Graphics g)
  {
    // Save the old clip.
    Shape old = g.getClip();

    // Links are painted before the page contents. The clip is saved and restored around the whole
    // call.
    this._paintLinks(context, g);
    
    // Repaint the background, trusting that the component bounds will clip appropriately.
    super.printPage(context, options, g);
    
    // Restore the clip.
    g.setClip(old);
  }

  /**
   * Remove the specified <CODE>ViewBuilderComponent</CODE> from this canvas.
   */
  void removeComponent(
    JLEViewBuilderComponent comp)
  {
    // Undoes addComponent's registrations. The accessible parent and enabled state are left as
    // they are.
    _passThruTool.removeTargetItem(comp);
    this.getContentItem().removeItem(comp);
    _removeDropTarget(
      (LWComponent) ((ComponentItem) comp).getComponent());
    comp.removePropertyChangeListener(_listener);
    
    _validateScrollBox();
  }
  
  /**
   * Removes the specified <code>ViewBuilderLink</code> from this canvas.
   * @param         link          the link to remove.
   */
  public void removeViewBuilderLink(ViewBuilderLink link)
  {
    // Lookup the painter.
    ViewBuilderLinkPainter painter = _getPainter(link);
    // Links with no painter, including unknown links, are ignored.
    if (painter == null)
    {
      return;
    }

    // Take 'em off.
    painter.removePropertyChangeListener(_listener);
    link.removePropertyChangeListener(_listener);
    painter.cleanup();
    
    // Discard it.
    _linkPainters.removeElement(painter);
    
    // Is it selected?
    int index = _selectedLinkPainters.indexOf(painter);
    if (index != -1)
    {
      _selectedLinkPainters.removeElementAt(index);
    }
    
    // Is it active?
    index = _activeLinkPainters.indexOf(painter);
    if (index != -1)
    {
      _activeLinkPainters.removeElementAt(index);
    }
    
    // Validate the scrollbox (if any).
    _validateScrollBox();

    // Repaint.
    this.repaint();
  }

  /**
   * Sets the enabled state of this component. Setting the enabled
   * state of this model to true will cause the <CODE>SelectionTool</CODE>
   * to accept user interaction. Setting the enabled state of this model
   * to false will cause the model to ignore user interaction.
   * @param         enable        the enable state of this model.
   * @see           #isEnabled
   */
  public void setEnabled(
    boolean enable)
  {
    super.setEnabled(enable);
    // The state is re-read from super so that the tools and children follow what super actually
    // reports.
    enable = super.isEnabled();
    
    ((BaseTool) _boundsTool).setEnabled(enable);
    _passThruTool.setEnabled(enable);
    
    LayoutItem root = this.getContentItem();
    int numItems = root.getItemCount();
    for (int i = 0; i < numItems; i++)
    {
      LayoutItem item = root.getItem(i);
      if (item instanceof ViewBuilderComponent)
      {
        ((ViewBuilderComponent) item).setEnabled(enable);
      }
    }
  }

  /**
   * Specify the resizable state of the given JLEViewBuilderComponent.
   * @param         item          the given item.
   * @param         resizable     the resizable state.
   */
  void setItemResizable(
    JLEViewBuilderComponent item,
    boolean resizable)
  {
    BoundsTool.setResizable(item, resizable);
  }
  
  /**
   * Specifies the selected state of the specified item.
   */
  void setItemSelected(
    JLEViewBuilderComponent item,
    boolean selected)
  {
    if (selected)
    {
      ((SelectionTool) _boundsTool).processSelect(item);
    }
    else
    {
      ((SelectionTool) _boundsTool).processDeselect(item);
    }
  }
  
  /**
   * Set the specified <CODE>ViewBuilderComponent</CODE> as the selected 
   * component.
   * @param         component     the component to select.
   */
  public void setSelectedComponent(
    ViewBuilderComponent component)
  {
    // Deselects every selected item except the given one, then selects it. Passing null clears the
    // selection.
    JLEViewBuilderComponent item = (JLEViewBuilderComponent) component;
    LayoutItem[] selection =
      ((SelectionTool) _boundsTool).getSelectedItems();
    int size = (selection == null) ? 0 : selection.length;

    for (int i = 0; i < size; i++)
    {
      if (selection[i] != component)
      {
        // Deselect this item.
        ((SelectionTool) _boundsTool).processDeselect(selection[i]);
      }
    }
    
    if (component != null)
    {
      ((SelectionTool) _boundsTool).processSelect(item);
    }
  }

  /**
   * Set the view builder associated with this canvas.
   * @param         builder       a <code>ViewBuilder</code> object.
   */
  public void setViewBuilder(ViewBuilder builder)
  {
    _builder = builder;
  }
  
  // AccessibleJLECanvas.
  private static class AccessibleJLECanvas extends AccessibleLWComponent
    implements AccessibleSelection
  {
    // members
    private final JLEViewBuilderCanvas canvas;

    // constructor
    public AccessibleJLECanvas(
      JLEViewBuilderCanvas peer,
      JLEViewBuilderCanvas builder)
    {
      super(builder);
      this.canvas = peer;
    }

    // methods
    public void addAccessibleSelection(
      int index)
    {
      if (index < 0 || index >= getAccessibleChildrenCount())
      {
        return;
      }

      LayoutItem item = canvas.getContentItem().getItem(index);

      // Both the static selected flag and the tool are updated. The tool's processSelect also
      // brings the item to the front and marks a view builder component selected.
      SelectionTool.setSelected(item, true);

      ((SelectionTool) canvas._boundsTool).processSelect(item);
    }

    public void clearAccessibleSelection()
    {
      LayoutItem[] items =
        ((SelectionTool) canvas._boundsTool).getSelectedItems();
      int itemCount = items.length;
      for (int i = 0; i < itemCount; i++)
      {
        SelectionTool.setSelected(items[i], false);

        ((SelectionTool) canvas._boundsTool).processDeselect(items[i]);
      }
    }

    public Accessible getAccessibleChild(
      int index)
    {
      if (index < 0 || index >= getAccessibleChildrenCount())
      {
        return null;
      }

      return 
        (Accessible) canvas.getContentItem().getItem(index);
    }

    public int getAccessibleChildrenCount()
    {
      return canvas.getContentItem().getItemCount();
    }

    public AccessibleSelection getAccessibleSelection()
    {
      return this;
    }

    public Accessible getAccessibleSelection(
      int index)
    {
      if (index < 0 || index >= getAccessibleSelectionCount())
      {
        return null;
      }

      LayoutItem[] items =
        ((SelectionTool) canvas._boundsTool).getSelectedItems();

      // A selected item that is not Accessible is reported as null.
      if (items[index] instanceof Accessible)
      {
        return (Accessible) items[index];
      } 
      else 
      {
        return null;
      }
    }

    public int getAccessibleSelectionCount()
    {
      return ((SelectionTool) canvas._boundsTool).getSelectedItemCount();
    }

    public boolean isAccessibleChildSelected(
      int index)
    {
      if (index >= 0 && index < getAccessibleChildrenCount())
      {
        return SelectionTool.isSelected(canvas.getContentItem().getItem(index));
      }
      else
      {
        return false;
      }
    }

    public void removeAccessibleSelection(
      int index)
    {
      if (index < 0 || index >= getAccessibleChildrenCount())
      {
        return;
      }

      LayoutItem item = canvas.getContentItem().getItem(index);

      SelectionTool.setSelected(item, false);

      ((SelectionTool) canvas._boundsTool).processDeselect(item);
    }

    public void selectAllAccessibleSelection()
    {
      int childCount = canvas.getContentItem().getItemCount();

      for (int i = 0; i < childCount; i++)
      {
        SelectionTool.setSelected(
          canvas.getContentItem().getItem(i), true);

        ((SelectionTool) canvas._boundsTool).processSelect(
          canvas.getContentItem().getItem(i));
      }
    }
  }

  // Tool.
  private static class Tool extends BoundsTool
  {
    private final JLEViewBuilderCanvas canvas;
    private boolean _ignoreEvents;

    public Tool(
      JLEViewBuilderCanvas c)
    {
      canvas = c;
    }

    /**
     * Builds the grab points for an item in content coordinates: the four corners, plus evenly
     * spaced points along each edge. Each edge gets floor(length / _CONTROL_POINT_SIZE - 2)
     * points, never fewer than zero. For a 100 x 40 item that is 18 points on the top and bottom
     * and 6 on each side, so 4 + 36 + 12 = 52 points in all.
     */
    protected ControlPointSet fetchControlPointSet(
      LayoutItem item)
    {
      Rectangle2D r = ItemUtils.parentToContent(item, item.getItemBounds());
      double x1 = r.getX(), y1 = r.getY();
      double x2 = x1 + r.getWidth(), y2 = y1 + r.getHeight();
      int fixedCount = 4;

      int horizCount = (int) (r.getWidth() / _CONTROL_POINT_SIZE - 2);
      if (horizCount < 0)
      {
        horizCount = 0;
      }

      fixedCount += horizCount * 2;

      int vertCount = (int) (r.getHeight() / _CONTROL_POINT_SIZE - 2);
      if (vertCount < 0)
      {
        vertCount = 0;
      }

      fixedCount += vertCount * 2;

      ControlPoint[] controls = new ControlPoint[fixedCount];
      int index;

      // Create the standard elephant ear control points so we can
      // grab the corners.
      controls[0] = new ControlPoint(0, x1, y1,
        item);
      controls[1] = new ControlPoint(2, x2, y1,
        item);
      controls[2] = new ControlPoint(8, x1, y2,
        item);
      controls[3] = new ControlPoint(10, x2, y2,
        item);

      index = 4;
      // When horizCount is 0 this double division gives Infinity rather than throwing, and the
      // loops below never read it. The same holds for h when vertCount is 0, so items narrower or
      // shorter than 15 get corner points only.
      double w = r.getWidth() / horizCount;
      for (int i = 0; i < horizCount; i++)
        controls[index + i] = new ControlPoint(1, x1 + (i + 1) * w, y1, item);
      index += horizCount;
      for (int i = 0; i < horizCount; i++)
        controls[index + i] = new ControlPoint(9, x1 + (i + 1) * w, y2, item);
      index += horizCount;
      double h = r.getHeight() / vertCount;
      for (int i = 0; i < vertCount; i++)
        controls[index + i] = new ControlPoint(4, x1, y1 + (i + 1) * h, item);
      index += vertCount;
      for (int i = 0; i < vertCount; i++)
        controls[index + i] = new ControlPoint(6, x2, y1 + (i + 1) * h, item);

      ControlPointSet set = new ControlPointSet(controls);

      return set;
    }
    
    public boolean processDeselect(
      LayoutItem item,
      EventObject event)
    {
      // _ignoreEvents is set only while processSelect moves an item to the front. Any select or
      // deselect triggered by that move is refused and returns false.
      if (_ignoreEvents)
      {
        return false;
      }
      
      boolean deselected = super.processDeselect(item, event);
      
      if (deselected)
      {
        if (item instanceof JLEViewBuilderComponent)
        {
          ((JLEViewBuilderComponent) item).setSelected(false);
        }
      }
      
      return deselected;
    }
    
    protected void processMousePressed(
      JLEEvent event)
    {
      // A press that was already consumed is replaced by an unconsumed copy with the same fields,
      // so the base tool still acts on it. Consuming the copy later does not touch the original
      // event.
      if (event.isConsumed())
      {
        event = new JLEEvent(
          event.getSource(),
          event.getID(),
          event.getWhen(),
          event.getModifiers(),
          event.getX(),
          event.getY(),
          event.getClickCount());
      }
      
      super.processMousePressed(event);

      if (isEnabled())
      {
        // A non-primary press clears the item selection. On empty canvas it then opens the link
        // menu; on an item it selects that item. A primary press falls through to link selection
        // only when the base tool left no item selected.
        if (!isPrimaryMouseEvent(event))
        {
          LayoutItem target =
            canvas.getContentItem().getItemAt(event.getX(), event.getY());
      
          // Deselect.
          processDeselectAll(event);

          if (target == canvas.getContentItem())
          {
            canvas._editJoins(event);
          }
          else
          {
            processSelect(target);
          }
        }
        else if (getSelectedItemCount() == 0)
        {
          canvas._selectJoins(event);
        }
      }
    }
    
    public boolean processSelect(
      LayoutItem item,
      EventObject event)
    {
      if (_ignoreEvents)
      {
        return false;
      }
      
      _ignoreEvents = true;

      // Make it show up on top.
      AlignmentUtils.moveToFront(item);
      
      _ignoreEvents = false;
      
      // A successful select or deselect is mirrored into the component's own selected flag.
      boolean selected = super.processSelect(item, event);
      
      if (selected)
      {
        if (item instanceof JLEViewBuilderComponent)
        {
          ((JLEViewBuilderComponent) item).setSelected(true);
        }
      }
      
      return selected;
    }
  }

  private static class NoControlPointPainter
    extends DefaultBoundsPainter
  {
    private final JLEViewBuilderCanvas canvas;

    NoControlPointPainter(
      JLEViewBuilderCanvas c)
    {
      canvas = c;
    }

    /**
     * Intentionally empty: control points are never drawn.
     */
    public void drawControlPoint(
      Graphics g,
      ControlPoint controlPoint,
      int x,
      int y)
    {
    }
  }

  // Listener.
  private class Listener implements
    PropertyChangeListener, DropTargetListener, Task
  {
    // members
    private Point _point;
    private Table _table;
    private Column _column;

    // constructors
    Listener()
    {
    }

    // methods
    private boolean _acceptDrag(
      DropTargetDragEvent event)
    {
      // Are we enabled?
      if (!JLEViewBuilderCanvas.this.isEnabled())
      {
        return false;
      }

      DataFlavor[] flavors = event.getCurrentDataFlavors();
      if (flavors == null)
      {
        return false;
      }

      for (int i = 0; i < flavors.length; i++)
      {
        // Accepted as soon as any offered flavor supports a table or a column.
        if (TransferUtils.supportsDataFlavor(
          flavors[i],
          DBUIDataFlavors.TABLE_FLAVOR))
        {
          return true;
        }

        if (TransferUtils.supportsDataFlavor(
          flavors[i],
          DBUIDataFlavors.COLUMN_FLAVOR))
        {
          return true;
        }
      }

      // Nope, we don't support your data flavor(s).
      return false;
    }

    // DropTargetListener methods
    public void dragEnter(
      DropTargetDragEvent event)
    {
      if (_acceptDrag(event))
      {
        // The builder's background is saved before tinting. A null _color means there is no tint
        // to undo.
        _color = ((LWComponent) _builder).getBackground();
        ((LWComponent) _builder).setBackground(Color.lightGray);
      }
      else
      {
        event.rejectDrag();
      }
    }

    public void dragExit(
      DropTargetEvent event)
    {
      if (_color != null)
      {
        ((LWComponent) _builder).setBackground(_color);
      }
      
      _color = null;
    }

    public void dragOver(
      DropTargetDragEvent event)
    {
      if (!_acceptDrag(event))
      {
        event.rejectDrag();
      }
    }

    public void drop(
      DropTargetDropEvent event)
    {
      // The tint is undone before any other check, so a rejected drop also restores the
      // background.
      if (_color != null)
      {
        ((LWComponent) _builder).setBackground(_color);
      }
      
      _color = null;
      
      DropTargetContext context = event.getDropTargetContext();

      // Are we enabled?
      if (!JLEViewBuilderCanvas.this.isEnabled())
      {
        event.rejectDrop();
        context.dropComplete(false);
        return;
      }

      event.acceptDrop(2);

      Transferable transferable = event.getTransferable();

      Table table = null;
      Column column = null;

      // Try a column first.
      if (transferable.isDataFlavorSupported(DBUIDataFlavors.COLUMN_FLAVOR))
      {
        Object data = null;

        try
        {
          data = transferable.getTransferData(DBUIDataFlavors.COLUMN_FLAVOR);
        }
        catch (IOException ioe)
        {
        }
        catch (UnsupportedFlavorException ufe)
        {
        }

        if (data instanceof Column)
        {
          // A column.
          column = (Column) data;

          if (column != null)
          {
            table = column.getTable();
          }
        }
      }

      if ((table == null) &&
          transferable.isDataFlavorSupported(DBUIDataFlavors.TABLE_FLAVOR))
      {
        Object data = null;

        try
        {
          data = transferable.getTransferData(DBUIDataFlavors.TABLE_FLAVOR);
        }
        catch (IOException ioe)
        {
        }
        catch (UnsupportedFlavorException ufe)
        {
        }

        if (data instanceof Table)
        {
          // A table.
          table = (Table) data;
        }
      }

      if (table != null)
      {
        // Compute the physical location. Start with the drag
        // component.
        Point p = event.getLocation();

        // Converts the drop point from the drop component's coordinates to canvas coordinates by
        // adding each ancestor's location up to the canvas. A drop at (5, 5) in a child located at
        // (100, 40) becomes (105, 45). If the canvas is not an ancestor, the walk runs to the top.
        for (Component ce = context.getComponent(); ce != JLEViewBuilderCanvas.this && ce != null;
          ce = ce.getParent())
        {
          Point cp = ce.getLocation();

          p.x += cp.x;
          p.y += cp.y;
        }

        // Drop state is kept on the listener for runTask. A second drop before the task runs
        // overwrites it.
        _table = table;
        _column = column;
        _point = p;

        // Show the wait cursor.
        DBUILookAndFeel laf = DBUILookAndFeel.getLookAndFeel();
        // The wait cursor is turned off again in runTask.
        laf.setCursor(JLEViewBuilderCanvas.this, true);

        // Decouple from the drag/drop thread using our task scheduler.
        DBUILookAndFeel.getTaskScheduler().schedule(this, 100);
      }

      // Success is reported only when a table was found. Otherwise no task is scheduled and the
      // cursor is left as it was.
      context.dropComplete(table != null);
    }

    public void dropActionChanged(
      DropTargetDragEvent event)
    {
    }

    // PropertyChangeListener methods
    public void propertyChange(
      PropertyChangeEvent event)
    {
      String name = event.getPropertyName();
      Object obj = event.getSource();
      Object value = event.getNewValue();

      // Dispatches on property name. A "selected" or "active" event from anything other than a
      // link is ignored without a repaint. Unknown names only repaint.
      if ("selected".equals(name))
      {
        if (obj instanceof ViewBuilderLink)
        {
          _updateLinkSelectionState(
            (ViewBuilderLink) obj,
            ((Boolean) value).booleanValue());
        }
      }
      else if ("active".equals(name))
      {
        if (obj instanceof ViewBuilderLink)
        {
          _updateLinkActiveState(
            (ViewBuilderLink) obj,
            ((Boolean) value).booleanValue());
        }
      }
      else if ("invalid".equals(name))
      {
        JLEViewBuilderCanvas.this.repaint();
      }
      else if ("bounds".equals(name))
      {
        // Assumes "bounds" events come only from view builder components. Their links are marked
        // invalid, and the logical size is recomputed.
        ViewBuilderComponent vbc = (ViewBuilderComponent) event.getSource();
        _invalidateJoins(vbc);

        // Validate the Scrollbox (if any).
        _validateScrollBox();
      }
      else
      {
        // Need a repaint.
        JLEViewBuilderCanvas.this.repaint();
      }
    }

    // Task methods
    public void runTask(
      TaskEvent event)
    {
      ((LWComponent) _builder).freezeRepaints();
      
      // Only a table that is not yet visible is added and placed
      // at the drop location.
      if (!_builder.isTableVisible(_table))
      {
        _builder.addTable(_table);
      
        Rectangle r = _builder.getTableBounds(_table);
        r.x = _point.x;
        r.y = _point.y;
      
        // Set the bounds.
        _builder.setTableBounds(_table, r);
      }

      DBUILookAndFeel laf = DBUILookAndFeel.getLookAndFeel();
      laf.setCursor(JLEViewBuilderCanvas.this, false);

      // The table is selected even when it was already visible, so dropping a shown table just
      // selects it.
      setSelectedComponent(_builder.getComponent(_table));

      if (_column != null)
      {
        _builder.setColumnSelected(_column, true);
      }
      
      ((LWComponent) _builder).unfreezeRepaints();
      ((Component) _builder).repaint();
    }
  }

  /**
   * Spacing unit used to count edge control points.
   */
  private static final int _CONTROL_POINT_SIZE = 5;

  // Members.
  private EventPassthroughTool        _passThruTool;
  private Tool            _boundsTool;
  private ViewBuilder _builder;
  private Color _color;
  private Listener _listener;
  private Vector _linkPainters;
  private Vector _selectedLinkPainters;
  private Vector _activeLinkPainters;
  static Class lwComponentClass;
  static Class lwComponentContainerClass;
}
