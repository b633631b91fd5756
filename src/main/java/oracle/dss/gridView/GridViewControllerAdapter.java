/*
 * Routes AWT mouse, key and focus events, and table resize events, from a grid view's title,
 * subtitle, footnote, table and paging control into the view's selection, sizing and view-event
 * notifications. The constructor registers this adapter on those components, and cleanUp detaches
 * it from the titles, databody, headers and table. Each handler first resolves the event source to
 * a ComponentHandle through the abstract getComponentFromGrid overloads. It then either forwards
 * the handle through a processView...Event call or turns it into a selection via
 * setSelectedObject. The press, release and focus handlers share the clickDragSelection and
 * resizing flags, so drop selection applies only when a release follows a matching press.
 */
package oracle.dss.gridView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.EventObject;

import javax.swing.JComponent;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.table.TableResizeListener;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerAdapter;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.ManagerAdapter;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.ViewKeyListener;
import oracle.dss.dataView.ViewMouseMotionListener;
import oracle.dss.gridView.managers.GridViewSelectionService;
import oracle.dss.util.DataComponentInfo;

public abstract class GridViewControllerAdapter
extends ControllerAdapter
implements GridViewController,
  TableResizeListener,
  VetoableChangeListener,
  Cloneable
{

  private static final boolean DEBUG = false;
  protected int AUTOFIT_CLICKS = 2;

  protected GridViewSelectionManager gridViewSelectionManager;
  protected GridViewSizingManager gridViewSizingManager;

  private GridView gridView;
  /**
   * Handle whose sizing is in progress; fireSizedEvent reports it and then clears it.
   */
  protected transient ComponentHandle sizingComponent;
  /**
   * True from a row or column resizing callback until the resize ends, is vetoed, or the next
   * mouse release clears it.
   */
  protected boolean resizing = false;
  /**
   * Copy of resizing taken at the start of mouseReleased, so later code can tell whether that
   * release ended a resize.
   */
  protected boolean inResize = false;
  private DataComponentInfo wasCell;
  /**
   * True only while setSelectedObject is running, including while it fires the selected event.
   */
  protected boolean inSetSelectedObject = false;
  /**
   * Last handle passed to setSelectedObject; fireSelectedEvent reuses it.
   */
  protected transient ComponentHandle selectedObject;
  /**
   * Set by a press over a handle with ID 6, 7, 8 or 10 through 16; mouseReleased reads it and then
   * clears it.
   */
  protected boolean clickDragSelection = false;
  protected boolean selectingCells = false;

  // Listener counts used to skip mouse motion and key processing when nobody listens
  protected int viewKeyListenerCount;
  protected int viewMouseMotionListenerCount;

  /*
   * Constructor
   */
  public GridViewControllerAdapter(GridView gv) {
    super(gv);

    // Listens for focus, motion, mouse and key events on title, subtitle and footnote, and for
    // vetoable changes on databody, headers and paging component. It also listens for resize,
    // motion, mouse and key events on the table, and for mouse, motion, focus and key events on
    // the paging control.
    gridView = gv;
    ((Title) gridView.getTitle()).addFocusListener(this);
    ((Title) gridView.getTitle()).addMouseMotionListener(this);
    ((Title) gridView.getTitle()).addMouseListener(this);
    ((Title) gridView.getTitle()).addKeyListener(this);
    ((Subtitle) gridView.getSubtitle()).addFocusListener(this);
    ((Subtitle) gridView.getSubtitle()).addMouseMotionListener(this);
    ((Subtitle) gridView.getSubtitle()).addMouseListener(this);
    ((Subtitle) gridView.getSubtitle()).addKeyListener(this);
    ((Footnote) gridView.getFootnote()).addFocusListener(this);
    ((Footnote) gridView.getFootnote()).addMouseMotionListener(this);
    ((Footnote) gridView.getFootnote()).addMouseListener(this);
    ((Footnote) gridView.getFootnote()).addKeyListener(this);
    GridViewTable gvt = gridView.getGridViewTable();
    gridView.getDatabody().addVetoableChangeListener(this);
    gridView.getRowHeader().addVetoableChangeListener(this);
    gridView.getColumnHeader().addVetoableChangeListener(this);
    gvt.addResizeListener(this);
    gvt.addMouseMotionListener(this);
    gvt.addMouseListener(this);
    gvt.addKeyListener(this);
    gridView.getPagingControl().addMouseListener(this);
    gridView.getPagingControl().addMouseMotionListener(this);
    gridView.getPagingControl().addFocusListener(this);
    gridView.getPagingControl().addKeyListener(this);
    ((JComponent) gridView.getPagingControl().getPagingComponent()).addVetoableChangeListener(this);
    // Installs the default selection service both as the base selection manager and as the typed
    // field that fireSelectedEvent checks.
    setGridViewSelectionManager(new GridViewSelectionService());
    setRolloverTextManager(ManagerAdapter.getInstance());
  } // constructor

  public void focusCellChanging(TableEvent event) {
  } // public void focusCellChanging(TableEvent event)

  public abstract void focusCellChanged(TableEvent event);

  public abstract void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException;

  public void columnResizing(TableEvent tableEvent) {
    resizing = true;
    // Resizing is set before listeners are asked, so it is already true while they run; a false
    // reply vetoes. Example: dragging column 3 builds a ColumnComponentHandle with ID 10 for
    // column 3.
    boolean sendEvent = fireSizingEvent(new ColumnComponentHandle(10, gridView.getNameFromID(10), ((EventObject) tableEvent).getSource(), tableEvent.getColumn()));
    // A veto cancels the table event and clears resizing again.
    if(!sendEvent) {
      ((Cancelable) tableEvent).cancel();
      resizing = false;
    } // if
  } // public void columnResizing(TableEvent event)

  public void columnResized(TableEvent tableEvent) {
    // Ends the resize and reports the handle held in sizingComponent, if there is one.
    resizing = false;
    fireSizedEvent();
  } // public void columnResized(TableEvent tableEvent)

  public void rowResizing(TableEvent tableEvent) {
    resizing = true;
    // Same as columnResizing, but the handle is a RowComponentHandle with ID 11 for the event's
    // row.
    boolean sendEvent = fireSizingEvent(new RowComponentHandle(11, gridView.getNameFromID(11), ((EventObject) tableEvent).getSource(), tableEvent.getRow()));
    if(!sendEvent) {
      ((Cancelable) tableEvent).cancel();
      resizing = false;
    } // if
  } // public void rowResizing(TableEvent event)

  public void rowResized(TableEvent tableEvent) {
    resizing = false;
    fireSizedEvent();
  } // public void rowResized(TableEvent tableEvent)

  public void mouseDragged(MouseEvent mouseEvent) {
    // The event is stored before the early return, so getMouseEvent reflects the latest motion
    // even when no ViewMouseMotionListener is registered; only the handle lookup is skipped.
    this.mouseEvent = mouseEvent;
    if(viewMouseMotionListenerCount == 0) {
      return;
    } // if
    processViewMouseMotionEvent(mouseEvent, getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), false));
  } // public void mouseDragged(MouseEvent mouseEvent)

  public void mouseMoved(MouseEvent mouseEvent) {
    this.mouseEvent = mouseEvent;
    if(viewMouseMotionListenerCount == 0) {
      return;
    } // if
    processViewMouseMotionEvent(mouseEvent, getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), false));
  } // public void mouseMoved(MouseEvent mouseEvent)

  public void mouseEntered(MouseEvent mouseEvent) {
    this.mouseEvent = mouseEvent;
    // Unlike motion, enter and exit events are forwarded regardless of listener counts.
    processViewMouseEvent(mouseEvent, getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), false));
  } // public void mouseEntered(MouseEvent mouseEvent)

  public void mouseExited(MouseEvent mouseEvent) {
    this.mouseEvent = mouseEvent;
    processViewMouseEvent(mouseEvent, getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), false));
  } // public void mouseExited(MouseEvent mouseEvent)

  public void keyTyped(KeyEvent keyEvent) {
    // While no ViewKeyListener is registered, key events are dropped without a handle lookup; key
    // events are never stored.
    if(viewKeyListenerCount == 0) {
      return;
    } // if
    processViewKeyEvent(keyEvent, getComponentFromGrid(keyEvent.getSource(), false));
  } // public void keyTyped(KeyEvent keyEvent)

  public ComponentHandle getSelectedObject() {
    return selectedObject;
  } // public ComponentHandle getSelectedObject()

  public void setGridViewSelectionManager(GridViewSelectionManager manager) {
    // Sets the base class manager and keeps a typed reference for the canSelect checks in
    // fireSelectedEvent.
    setSelectionManager(manager);
    gridViewSelectionManager = manager;
  } // public void setGridViewSelectionManager(GridViewSelectionManager manager)

  public GridViewSelectionManager getGridViewSelectionManager() {
    return gridViewSelectionManager;
  } // public GridViewSelectionManager getGridViewSelectionManager()

  public GridViewSizingManager getGridViewSizingManager() {
    return gridViewSizingManager;
  } // public GridViewSizingManager getGridViewSizingManager()

  protected void setGridViewSizingManager(GridViewSizingManager manager) {
    gridViewSizingManager = manager;
  } // protected void setGridViewSizingManager(GridViewSizingManager manager)

  public void fireComponentSized(Object source, ComponentHandle compHandle) {
    super.fireComponentSized(source, compHandle);
  } // public void fireComponentSized(Object source, ComponentHandle compHandle)

  public void mousePressed(MouseEvent mouseEvent) {
    this.mouseEvent = mouseEvent;
    ComponentHandle currentObj = getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), false);
    // The view mouse event goes out before the enabled check, so listeners hear presses even on a
    // disabled view; the selection logic below runs only when the view is enabled.
    processViewMouseEvent(mouseEvent, currentObj);
    if(!gridView.isEnabled()) {
      return;
    } // if
    // Cleared on each enabled press; only the drag block below sets it again.
    clickDragSelection = false;
    boolean b = false;
    // Handles that isSpecialSelectedObject accepts skip the selecting notification, so they never
    // request focus here. For other handles, focus moves to the event source only when
    // fireComponentSelecting returns true.
    if(!isSpecialSelectedObject(currentObj)) {
      b = fireComponentSelecting(gridView, currentObj);
    } // if
    if(b) {
      ((Component) mouseEvent.getSource()).requestFocus();
    } // if

    // Check to select on mouse drag
    drag: {
      if(currentObj.getID() == 8) {
        break drag;
      } // if
      if(currentObj.getID() == 12) {
        break drag;
      } // if
      if(currentObj.getID() == 6) {
        break drag;
      } // if
      if(currentObj.getID() == 13) {
        break drag;
      } // if
      if(currentObj.getID() == 7) {
        break drag;
      } // if
      if(currentObj.getID() == 14) {
        break drag;
      } // if
      if(currentObj.getID() == 10) {
        break drag;
      } // if
      if(currentObj.getID() == 15) {
        break drag;
      } // if
      if(currentObj.getID() == 11) {
        break drag;
      } // if
      if(currentObj.getID() != 16) {
        return;
      } // if
    } // drag:
    clickDragSelection = true;
  } // public void mousePressed(MouseEvent mouseEvent)

  public void mouseReleased(MouseEvent mouseEvent) {
    // Records whether this release ends a resize before resizing is reset for the next gesture.
    inResize = resizing;
    resizing = false;
    this.mouseEvent = mouseEvent;
    ComponentHandle currentObj = getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), false);
    // A disabled view still reports the release, but selects nothing.
    if(!gridView.isEnabled()) {
      processViewMouseEvent(mouseEvent, currentObj);
      return;
    } // if

    // A release over ID 9 re-resolves the handle with the flag true and selects it at once,
    // whatever clickDragSelection holds.
    if(currentObj.getID() == 9) {
      currentObj = getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), true);
      setSelectedObject(currentObj, false);
    } // if

    // Select on mouse drop
    if(clickDragSelection && (currentObj.getID() == 8 || currentObj.getID() == 12
        || currentObj.getID() == 6 || currentObj.getID() == 13 || currentObj.getID() == 7
        || currentObj.getID() == 14 || currentObj.getID() == 10 || currentObj.getID() == 15
        || currentObj.getID() == 11 || currentObj.getID() == 16)) {
      // Reached only when the press set clickDragSelection and the release lands on one of the
      // same IDs. The handle under the release point is re-resolved with the flag true before it
      // is selected.
      currentObj = getComponentFromGrid(mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY(), true);
      setSelectedObject(currentObj, true);
    } // if

    // Reset so that a later release without a matching press cannot select; listeners then get the
    // final handle, which may be the re-resolved one.
    clickDragSelection = false;
    processViewMouseEvent(mouseEvent, currentObj);
  } // public void mouseReleased(MouseEvent mouseEvent)

  public void keyPressed(KeyEvent keyEvent) {
    if(viewKeyListenerCount == 0) {
      return;
    } // if
    processViewKeyEvent(keyEvent, getComponentFromGrid(keyEvent.getSource(), false));
  } // public void keyPressed(KeyEvent keyEvent)

  public void keyReleased(KeyEvent keyEvent) {
    if(viewKeyListenerCount == 0) {
      return;
    } // if
    processViewKeyEvent(keyEvent, getComponentFromGrid(keyEvent.getSource(), false));
  } // public void keyReleased(KeyEvent keyEvent)

  public void setSelectingCells(boolean b) {
    selectingCells = b;
  } // public void setSelectingCells(boolean b)

  public boolean setSelectedObject(ComponentHandle currentObj, boolean b) {
    inSetSelectedObject = true;
    selectedObject = currentObj;
    // A page item handle clears the grid selection and selects the matching item in the paging
    // control.
    if(selectedObject instanceof PageItemComponentHandle) {
      unselectGridView();
      PageItemComponentHandle pich = (PageItemComponentHandle) selectedObject;
      DataviewUtils.selectPageItem(gridView, pich.getPageItem());
    } // if
    else if(!(selectedObject instanceof NonDataComponentHandle)) {
      // Any other handle that is not a NonDataComponentHandle clears the paging component's
      // selected item.
      PagingComponent pc = (PagingComponent) gridView.getPagingControl().getPagingComponent();
      pc.setSelectedItem(null);
     } // else if
    // Title, subtitle and footnote are all deselected first; if a title owns the new handle, the
    // grid is cleared and that title alone is reselected.
    changeTitleSelectedState(false);
    if(selectedObject.getComponent() instanceof BaseTitle) {
      unselectGridView();
      ((BaseTitle) selectedObject.getComponent()).setSelected(true);
    } // if
    fireComponentSelected(gridView, currentObj);
    inSetSelectedObject = false;
    // Always reports success.
    return true;
  } // public boolean setSelectedObject(ComponentHandle currentObj, boolean b)

  public void addViewMouseMotionListener(ViewMouseMotionListener listener) {
    super.addViewMouseMotionListener(listener);
    // The count is re-read from listenerList rather than incremented, so it always equals what the
    // list holds.
    viewMouseMotionListenerCount = listenerList.getListenerCount(ViewMouseMotionListener.class);
  } // public void addViewMouseMotionListener(ViewMouseMotionListener listener)

  public void removeViewMouseMotionListener(ViewMouseMotionListener listener) {
    super.removeViewMouseMotionListener(listener);
    viewMouseMotionListenerCount = listenerList.getListenerCount(ViewMouseMotionListener.class);
  } // public void removeViewMouseMotionListener(ViewMouseMotionListener listener)

  public void addViewKeyListener(ViewKeyListener listener) {
    super.addViewKeyListener(listener);
    viewKeyListenerCount = listenerList.getListenerCount(ViewKeyListener.class);
  } // public void addViewKeyListener(ViewKeyListener listener)

  public void removeViewKeyListener(ViewKeyListener listener) {
    super.removeViewKeyListener(listener);
    viewKeyListenerCount = listenerList.getListenerCount(ViewKeyListener.class);
  } // public void removeViewKeyListener(ViewKeyListener listener)

  public void cleanUp() {
    // Removes the listeners the constructor added to the title, subtitle, footnote, databody,
    // headers and table.
    super.cleanUp();
    ((Title) gridView.getTitle()).removeFocusListener(this);
    ((Subtitle) gridView.getSubtitle()).removeFocusListener(this);
    ((Footnote) gridView.getFootnote()).removeFocusListener(this);
    ((Title) gridView.getTitle()).removeMouseListener(this);
    ((Subtitle) gridView.getSubtitle()).removeMouseListener(this);
    ((Footnote) gridView.getFootnote()).removeMouseListener(this);
    ((Title) gridView.getTitle()).removeMouseMotionListener(this);
    ((Subtitle) gridView.getSubtitle()).removeMouseMotionListener(this);
    ((Footnote) gridView.getFootnote()).removeMouseMotionListener(this);
    ((Title) gridView.getTitle()).removeKeyListener(this);
    ((Subtitle) gridView.getSubtitle()).removeKeyListener(this);
    ((Footnote) gridView.getFootnote()).removeKeyListener(this);
    GridViewTable gvt = gridView.getGridViewTable();
    gridView.getDatabody().removeVetoableChangeListener(this);
    gridView.getRowHeader().removeVetoableChangeListener(this);
    gridView.getColumnHeader().removeVetoableChangeListener(this);
    gvt.removeResizeListener(this);
    gvt.removeMouseMotionListener(this);
    gvt.removeMouseListener(this);
    gvt.removeKeyListener(this);
  } // public void cleanUp()

  public void focusGained(FocusEvent fe) {
    ComponentHandle currentObj = getComponentFromGrid(fe.getSource(), false);
    // A disabled view only forwards the focus event.
    if(!gridView.isEnabled()) {
      processViewFocusEvent(fe, currentObj);
      return;
    } // if

    // Temporary focus changes leave the selection untouched.
    if(!fe.isTemporary()) {
      if(currentObj.getID() == 8 || currentObj.getID() == 12 || currentObj.getID() == 6
          || currentObj.getID() == 13 || currentObj.getID() == 7 || currentObj.getID() == 14
          || currentObj.getID() == 10 || currentObj.getID() == 15 || currentObj.getID() == 11
          || currentObj.getID() == 16) {
        // For IDs 6, 7, 8 and 10 through 16, the handle is re-resolved with the flag true before
        // use.
        currentObj = getComponentFromGrid(fe.getSource(), true);
      } // if
      // A handle with ID 8 is not selected here, but its focus event is still forwarded.
      if(currentObj.getID() != 8) {
        setSelectedObject(currentObj, isSpecialSelectedObject(currentObj));
      } // if
    } // if
    processViewFocusEvent(fe, currentObj);
  } // public void focusGained(FocusEvent fe)

  public void focusLost(FocusEvent fe) {
    ComponentHandle currentObj = getComponentFromGrid(fe.getSource(), false);
    if(!gridView.isEnabled()) {
      processViewFocusEvent(fe, currentObj);
      return;
    } // if

    if(!fe.isTemporary()) {
      // A permanent focus loss deselects the title, subtitle and footnote.
      changeTitleSelectedState(false);
    } // if
    processViewFocusEvent(fe, currentObj);
  } // public void focusLost(FocusEvent fe)

  protected void fireSelectedEvent() {
    // Fires only when the selection manager allows selection in this view at all and also for the
    // stored handle.
    if(gridViewSelectionManager.canSelectComponents(gridView) && gridViewSelectionManager.canSelectComponent(gridView, selectedObject)) {
      fireComponentSelected(gridView, selectedObject);
    } // if
  } // protected void fireSelectedEvent()

  /**
   * Returns false to veto; columnResizing and rowResizing then cancel the table event.
   */
  protected abstract boolean fireSizingEvent(ComponentHandle compHandle);
  protected void fireSizedEvent() {
    // Null means no sizing was recorded, so nothing is fired; clearing afterwards keeps one resize
    // from being reported twice.
    if(sizingComponent != null) {
      fireComponentSized(gridView, sizingComponent);
    } // if
    sizingComponent = null;
  } // protected void fireSizedEvent()

  protected MouseEvent getMouseEvent() {
    return super.getMouseEvent();
  } // protected MouseEvent getMouseEvent()

  protected void changeTitleSelectedState(boolean b) {
    ((Title) gridView.getTitle()).setSelected(b);
    ((Subtitle) gridView.getSubtitle()).setSelected(b);
    ((Footnote) gridView.getFootnote()).setSelected(b);
  } // protected void changeTitleSelectedState(boolean b)

  /**
   * Resolve an event source, with or without a point, to a handle; the handlers call them with
   * false first and re-resolve with true before selecting.
   */
  protected abstract ComponentHandle getComponentFromGrid(Object obj, boolean b);
  protected abstract ComponentHandle getComponentFromGrid(Object source, int x, int y, boolean b);

  /**
   * Null yields false. A DataComponentHandle counts only with ID 8 and an EdgeComponentHandle only
   * with ID 6 or 7, while any RowComponentHandle or ColumnComponentHandle counts whatever its ID.
   * Because the checks form an else-if chain, a DataComponentHandle with ID 9 returns false
   * without reaching the row and column test.
   */
  protected boolean isSpecialSelectedObject(ComponentHandle obj) {
    if(obj == null) {
      return false;
    } // if

    if(obj instanceof DataComponentHandle) {
      switch(((ComponentHandle) obj).getID()) {
      case 8:
        return true;
      } // switch()
    } // if
    else if(obj instanceof EdgeComponentHandle) {
        switch(((ComponentHandle) obj).getID()) {
          case 6:
             case 7:
                return true;
          } // switch()
      } // if
    else if(obj instanceof RowComponentHandle || (obj instanceof ColumnComponentHandle)) {
         return true;
    } // if

    return false;
  } // protected boolean isSpecialSelectedObject(ComponentHandle obj)

  protected void setCursor(Component comp, Cursor cursor) {
    // Sets the cursor on the component and then, depth first, on every descendant; a component
    // that is not a Container ends the recursion.
    comp.setCursor(cursor);
    if(!(comp instanceof Container)) {
      return;
    } // if

    Container container = (Container) comp;
    for(int i = 0; i < container.getComponentCount(); i++) {
      setCursor(container.getComponent(i), cursor);
    } // for
  } // protected void setCursor(Component comp, Cursor cursor)

  /**
   * Called by setSelectedObject before a page item or a title takes the selection.
   */
  protected abstract void unselectGridView();

  /**
   * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the same
   * message.
   */
  static Class class$(String name) {
      try
      {
          return Class.forName(name);
      }
      catch(ClassNotFoundException ex)
      {
          throw new NoClassDefFoundError(ex.getMessage());
      }
  }

} // public abstract class GridViewControllerAdapter
