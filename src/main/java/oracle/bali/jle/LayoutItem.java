package oracle.bali.jle;

import java.awt.Graphics;

import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventSource;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.ImmTransform;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.geom.Rectangle2D;
import oracle.bali.share.collection.StringKey;

/**
 * A LayoutItem is a node in the JLE canvas hierarchy that can be rendered
 * on a 2D surface and can receive events.
 */
public interface LayoutItem extends Cloneable, JLEEventSource
{
  /**
   * Keys for the bounds, children and parent properties.
   */
  Object BOUNDS_KEY = new StringKey("BOUNDS_KEY");
  
  /**
   * Interface fields are static and final, so every implementation shares these exact key
   * instances.
   */
  Object CHILDREN_KEY = new StringKey("CHILDREN_KEY");
  
  Object PARENT_KEY = new StringKey("PARENT_KEY");
    
  /** Keys used to access transform properties for the LayoutItem.
   */  
  Object ITEM_TRANSFORM_KEY = new StringKey("ITEM_TRANSFORM_KEY");
  Object DEVICE_TRANSFORM_KEY = new StringKey("DEVICE_TRANSFORM_KEY");
  
  /**
   * Key for the cursor property.
   */
  Object CURSOR_KEY = new StringKey("CURSOR_KEY");
  
  /**
   * Its key string is "DISPLAY_NAME", without the _KEY suffix the other keys carry.
   */
  Object DISPLAY_NAME_KEY = new StringKey("DISPLAY_NAME");
  
  /**
   * Attaches a child LayoutItem.
   */
  void addItem(LayoutItem child);

  /** 
   * Attaches a child item at a specified index.
   */
  void addItem(LayoutItem item, int pos);
  
  /**
   * Answers true if this LayoutItem can have children.
   */
  boolean allowsChildren ();
  
  /**
   * Gets a copy of the LayoutItem.
   */
  Object clone()
    throws CloneNotSupportedException;
  
  /** 
   * Answers true if a point is contained inside this LayoutItem.
   */  
  boolean contains(double x, double y);
  
  /** 
   * Checks whether the JLEEvent should be processed by this layout item.
   */
  boolean eventEnabled(JLEEvent e);

  /** 
   * Gets the JLECanvas for this layout item.
   */
  JLECanvas getCanvas();
  
  /** Gets an AffineTransform that transforms content to device coordinates.
   *@see ImmTransform
   */
  AffineTransform getDeviceTransform();
  
  /**
   * Answers the item that a point hit-tests on, or null if none does.
   */
  LayoutItem getHitItem(double x, double y);

  /** 
   * Gets the child item at an index.
   * @see #getItems
   */
  LayoutItem getItem(int indx);
  
  /** 
   * Gets the descendant of this item at the point (x, y).
   */
  LayoutItem getItemAt(double x2D, double y2D);

  /** Gets the bounds of the layout item.
   */
  Rectangle2D getItemBounds();

  /** Gets the number of child items.
   *@see #getItem */
  int getItemCount();

  /**
   * Location of this item, changed through setItemLocation.
   */
  Point2D getItemLocation();

  /**
   * Parent of this item, changed through setItemParent.
   */
  LayoutItem getItemParent();

  /**
   * Size of this item, changed through setItemSize.
   */
  Dimension2D getItemSize();
  
  /**
   * Retrieves the item transform of this LayoutItem.
   */
  AffineTransform getItemTransform();

  /**
   * Gets the children of this LayoutItem.
   * @see #getItem */
  LayoutItem [] getItems();

  /**
   * An identifying name for this LayoutItem.
   */
  String getName();

  /**
   * Gets a property, may be null.
   */
  Object getProperty(Object key);
  
  /**
   * Gets the underlying PropertyManager.
   */
  PropertyManager getPropertyManager();

  /** 
   * Determines whether a point is a "hit" on this LayoutItem.
   */
  boolean hitTest(double x, double y);  
  
  /**
   * Answer true if an item can receive focus through keyboard navigation.
   */
  boolean isFocusTraversable();
  
  /**
   * Draws itself on a given graphics context.
   * @param g the device that paints the item
   * @param xf0 maps the item's content coordinates into the device space
   */
  void paintItem (Graphics g, AffineTransform xf0);
  
  /**
   * Draws itself on a given printing context.
   *
   *@param g the device that prints the item
   *@param xf0 maps content coordinates into the device space
   */
  void printItem (Graphics g, AffineTransform xf0);
  
  /**
   * Receives an event for processing.
   */
  void processEvent(JLEEvent e);
  
  /** 
   * Sets a property.
   * @return the old value
   */
  Object putProperty(Object key, Object value);
  
  /** Removes all the children. 
   * @see #removeItem */
  void removeAllItems();

  /** 
   * Removes the child item at a specified index. 
   * @see #getItem
   * @see #removeAllItems */
  void removeItem(int indx);
  
  /** 
   * Removes a child item.
   * @see #removeItem(int) */
  void removeItem(LayoutItem item);
  
  /**
   * Removes a property.
   * @return the old value
   */
  Object removeProperty(Object key);
  
  /**
   * Requests a repaint of the whole item.
   */
  void repaintItem();
  
  /**
   * Requests a repaint limited to the area given by the two coordinate pairs.
   */
  void repaintItem (double x0, double y0, double x1, double y1);

  /**
   * Counterpart of getItemLocation.
   */
  void setItemLocation(double x, double y);
  
  /**
   * Sets the parent of this LayoutItem.
   * @see #addItem
   * @see #removeItem */
  void setItemParent (LayoutItem parent);
  
  /**
   * Counterpart of getItemSize.
   */
  void setItemSize(double width, double height);
  
  /**
   * Sets the item transform of this LayoutItem.
   * @param xText transform to apply to the item.
   */
  void setItemTransform(AffineTransform xText)
    throws TransformException;
  
  /**
   * Updates the device transform of this item.
   *@see #getDeviceTransform
   */
  void updateDeviceTransform(ImmTransform deviceTransform)
    throws TransformException;
}
