/*
 * Keeps one EventListenerList for controller, key and mouse-motion listeners and fans view events
 * out to them, walking the list from its end so the most recently added listener hears first.
 * Mouse events pass through processViewMouseEvent or processViewMouseMotionEvent, which also store
 * the latest one for getMouseEvent. The view given to the constructor maps a component back to its
 * id and name and finds page item indexes through its paging control; without a view these lookups
 * fall back to id -1 and index -1. cleanUp swaps in a fresh listener list, dropping every
 * registration.
 */
package oracle.dss.dataView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.event.EventListenerList;

/**
 * Base of the view controllers: keeps the listeners and fires selection and sizing events.
 */
public abstract class ControllerAdapter implements Controller
{
  /** Public, as the controllers copy each other's listeners when they clone. */
  public EventListenerList listenerList = new EventListenerList();
  /**
   * Latest event seen by either mouse process method; null until the first one arrives.
   */
  protected MouseEvent mouseEvent;
  private RolloverTextManager m_rolloverTextManager;
  private Manager m_selectionManager;

  protected Dataview m_view;

  public ControllerAdapter()
  {
  }

  public ControllerAdapter(Dataview view)
  {
    m_view = view;
  }

  public void addControllerListener(ControllerListener l) { listenerList.add(ControllerListener.class, l); }

  public void removeControllerListener(ControllerListener l) { listenerList.remove(ControllerListener.class, l); }

  public void addViewKeyListener(ViewKeyListener l) { listenerList.add(ViewKeyListener.class, l); }

  public void removeViewKeyListener(ViewKeyListener l) { listenerList.remove(ViewKeyListener.class, l); }

  public void addViewMouseMotionListener(ViewMouseMotionListener l) { listenerList.add(ViewMouseMotionListener.class, l); }

  public void removeViewMouseMotionListener(ViewMouseMotionListener l) { listenerList.remove(ViewMouseMotionListener.class, l); }

  /** Asks whether the component may be selected; true unless a vetoing listener says no. */
  protected boolean fireComponentSelecting(Object source, ComponentHandle handle)
  {
    // A null handle gives false; any other handle gives true.
    return handle != null;
  }

  public void fireComponentSelected(Object source, ComponentHandle handle)
  {
    ControllerEvent e = new ControllerEvent(source, handle);
    Object[] l = listenerList.getListenerList();
    // EventListenerList keeps class and listener in alternating slots, so the loop steps by two
    // from the last pair and the latest ControllerListener is told first.
    for (int i = l.length - 2; i >= 0; i -= 2)
      if (l[i] == ControllerListener.class)
        ((ControllerListener)l[i + 1]).componentSelected(e);
  }

  public void fireComponentSized(Object source, ComponentHandle handle)
  {
  }

  /** Asks whether the component may be resized; true unless there is nothing to size. */
  protected boolean fireComponentSizing(Object source, ComponentHandle handle)
  {
    return handle != null;
  }

  /** The handle of a part of the view (title, header, databody ...), found by its component id. */
  protected ComponentHandle getNonDataComponent(ViewComponent component)
  {
    // Tries ids 0 to 63 and returns the first whose component is this same object, compared by
    // identity. With Dataview's own getComponentFromID, ids 3 and 4 both give the paging
    // component, so a match on it yields id 3.
    if (m_view != null)
      for (int id = 0; id < 64; id++)
        if (m_view.getComponentFromID(id) == component)
          return new NonDataComponentHandle(id, m_view.getNameFromID(id), component);
    // Reached when nothing matched or there is no view: id -1 and a null name.
    return new NonDataComponentHandle(-1, null, component);
  }

  /** The handle of a page item of the paging control. */
  protected ComponentHandle createComponentFromPageItem(Object pageItem)
  {
    // Stays -1 when there is no view, no paging control, or the item is not a PageItem.
    int index = -1;
    if (m_view != null && m_view.getPagingControl() != null && pageItem instanceof oracle.bali.ewt.pivot.PageItem)
      index = m_view.getPagingControl().getPagingComponent().getIndex((oracle.bali.ewt.pivot.PageItem)pageItem);
    // Without a view the name is the same text Dataview keeps for id 4.
    return new PageItemComponentHandle(Dataview.PAGE_ITEM, m_view != null ? m_view.getNameFromID(Dataview.PAGE_ITEM) : "PageItem", pageItem, index);
  }

  /** Remembers the last mouse event on a part of the view (see getMouseEvent). */
  protected void processViewMouseEvent(MouseEvent e, ComponentHandle handle)
  {
    mouseEvent = e;
  }

  /** Passes a move or drag on a part of the view to the ViewMouseMotionListeners. */
  protected void processViewMouseMotionEvent(MouseEvent e, ComponentHandle handle)
  {
    mouseEvent = e;
    Object[] l = listenerList.getListenerList();
    for (int i = l.length - 2; i >= 0; i -= 2)
      if (l[i] == ViewMouseMotionListener.class)
      {
        // Drags go to mouseDragged; every other id, plain moves included, goes to mouseMoved.
        if (e.getID() == MouseEvent.MOUSE_DRAGGED)
          ((ViewMouseMotionListener)l[i + 1]).mouseDragged(e);
        else
          ((ViewMouseMotionListener)l[i + 1]).mouseMoved(e);
      }
  }

  /** Passes a key event on a part of the view to the ViewKeyListeners. */
  protected void processViewKeyEvent(KeyEvent e, ComponentHandle handle)
  {
    Object[] l = listenerList.getListenerList();
    for (int i = l.length - 2; i >= 0; i -= 2)
      if (l[i] == ViewKeyListener.class)
      {
        ViewKeyListener k = (ViewKeyListener)l[i + 1];
        // Anything that is not a press or a release, such as KEY_TYPED, goes to keyTyped.
        if (e.getID() == KeyEvent.KEY_PRESSED)
          k.keyPressed(e);
        else if (e.getID() == KeyEvent.KEY_RELEASED)
          k.keyReleased(e);
        else
          k.keyTyped(e);
      }
  }

  protected void processViewFocusEvent(FocusEvent e, ComponentHandle handle)
  {
  }

  protected MouseEvent getMouseEvent()
  {
    return mouseEvent;
  }

  /** The cursor for a state of the view: 2 busy, 13 over a drill area, else the default. */
  public Cursor getCursorType(int type)
  {
    // Any other type, negative ones included, gives the platform default cursor.
    switch (type)
    {
      case 2: return Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
      case 13: return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
      default: return Cursor.getDefaultCursor();
    }
  }

  /** Sets the cursor on the window of the view (during long commands). */
  protected void setCursor(Component window, Cursor cursor)
  {
    // A null window is ignored rather than failing.
    if (window != null)
      window.setCursor(cursor);
  }

  public Manager getSelectionManager() { return m_selectionManager; }

  public void setSelectionManager(Manager m) { m_selectionManager = m; }

  public RolloverTextManager getRolloverTextManager() { return m_rolloverTextManager; }

  public void setRolloverTextManager(RolloverTextManager m) { m_rolloverTextManager = m; }

  public void cleanUp()
  {
    // Replaces rather than clears the list, so another controller that copied this list reference
    // keeps its listeners while this one starts empty.
    listenerList = new EventListenerList();
  }
}
