/*
 * Handles mouse, key and focus input for a grid view, and gives access to its selection and sizing
 * managers and its selected component handle.
 */
package oracle.dss.gridView;

import java.awt.Cursor;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Controller;

/**
 * The controller of a grid view: selection and sizing of its cells and headers.
 */
public interface GridViewController extends Controller, MouseListener, MouseMotionListener, KeyListener, FocusListener
{
  /**
   * The selection manager decides what the controller may select.
   */
  public GridViewSelectionManager getGridViewSelectionManager();

  public void setGridViewSelectionManager(GridViewSelectionManager manager);

  public GridViewSizingManager getGridViewSizingManager();

  public ComponentHandle getSelectedObject();

  /**
   * The boolean result tells the caller whether the selection was set.
   */
  public boolean setSelectedObject(ComponentHandle handle, boolean b);

  /**
   * Tells listeners that a component, identified by its handle, was resized by the given source.
   */
  public void fireComponentSized(Object source, ComponentHandle handle);

  public Cursor getCursorType(int type);
}
