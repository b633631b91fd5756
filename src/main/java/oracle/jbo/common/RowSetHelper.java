package oracle.jbo.common;

import java.util.ArrayList;

import java.util.Vector;

import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.RowSetListener;
import oracle.jbo.ScrollEvent;
import oracle.jbo.UpdateEvent;

/**
 * RowSetHelper manages RowSetIterator's Listeners.
 */
public abstract class RowSetHelper extends PropertiesHelper
{
  protected String mName;

  /**
   * Stays null until the first addListener and goes back to null when the last listener is
   * removed. Every reader must handle null.
   */
  protected ArrayList listeners = null;

  /**
   * Set the name of the Collection. No restrictions on the format of the name.
   * Names does not have to be unique either.
   */
  public void setName(String name)
  {
    mName = name; 
  }


  /**
   * Programmatic name of the collection. Defaults to null; can be set by the user.
   */
  public String getName()
  {
    return mName;
  }


  protected ArrayList getListenersList()
  {
     return listeners;
  }


  /**
     @return the listeners as a Vector
  */
  protected Vector getListeners()
  {
     return JboEnvUtil.convertArrayListToVector(listeners);
  }


  /** Add a RowSetListener, unless it is already registered.
   * @param p listener object
   **/
  public synchronized void addListener(Object p)
  {
    // contains uses equals, so a listener equal to one already registered is not added twice.
    if (this.listeners == null) this.listeners = new ArrayList();
    if (this.listeners.contains(p) == false) this.listeners.add(p);
  }


  /** remove a RowSetListener.
   * @param p listener object to be removed from listeners list
   **/
  public synchronized void removeListener(Object p)
  {
	if (this.listeners == null) return;
	if (this.listeners.contains(p))
	{
       // Removes only the first equal entry; addListener keeps at most one.
       this.listeners.remove(p);
       if (this.listeners.size() == 0)
       {
          // Resetting to null lets the fire methods return at once without copying an empty list.
          this.listeners = null; // GC
       }
	}
  }


   //  ------------------------------------------------------------------------- s
   //
   // Event Handling
   //
  /** Fire all RowSetListeners.
   * Notification iterates over a copy of the listener list, so listeners
   * may be added or removed while events are delivered.
   */
  //  ------------------------------------------------------------------------- s
  public void fireRangeRefreshed(RangeRefreshEvent e)
  {
    // The copy lets a listener call addListener or removeListener from its callback without
    // disturbing this pass. A listener removed during dispatch still gets this event, and one
    // added during dispatch does not. An exception from a listener skips the rest.
    if (listeners == null) return;
    ArrayList cpListeners = (ArrayList) listeners.clone();
    // addListener accepts any Object, but only RowSetListener instances can be fired; any other
    // object throws ClassCastException here.
    for (int i = 0; i < cpListeners.size(); i++)
      ((RowSetListener) (cpListeners.get(i))).rangeRefreshed(e);    
  }

  //  ------------------------------------------------------------------------- s
  public void fireRangeScrolled(ScrollEvent e)
  {
    if (listeners == null) return;
    ArrayList cpListeners = (ArrayList) listeners.clone();
    for (int i = 0; i < cpListeners.size(); i++)
      ((RowSetListener) (cpListeners.get(i))).rangeScrolled(e);    
  }

  public void fireRowInserted(InsertEvent e)
  {
     if (listeners == null) return;
     ArrayList cpListeners = (ArrayList) listeners.clone();
     for (int i = 0; i < cpListeners.size(); i++)
       ((RowSetListener) (cpListeners.get(i))).rowInserted(e);
  }


  public void fireRowDeleted(DeleteEvent e)
  {
     if (listeners == null) return;
     ArrayList cpListeners = (ArrayList) listeners.clone();
     for (int i = 0; i < cpListeners.size(); i++)
       ((RowSetListener) (cpListeners.get(i))).rowDeleted(e);
  }

  //  ------------------------------------------------------------------------- s
  public void fireRowUpdated(UpdateEvent e)
  {
    if (listeners == null) return;
    ArrayList cpListeners = (ArrayList) listeners.clone();
    for (int i = 0; i < cpListeners.size(); i++)
      ((RowSetListener) (cpListeners.get(i))).rowUpdated(e);    
  }


  public void fireNavigationEvent(NavigationEvent e)
  {
     if (listeners == null) return;
     ArrayList cpListeners = (ArrayList) listeners.clone();
     for (int i = 0; i < cpListeners.size(); i++)
       ((RowSetListener)(cpListeners.get(i))).navigated(e);
  }

}
