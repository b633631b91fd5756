package oracle.dss.calculation.client.calcBuilder;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;

/**
 * Displays a panel that contains the Shuttle.
 *
 */
public class DefaultShuttlePanel
       extends DefaultStandardPanel
       implements ItemPicker
{
  //------------------------------------------------------------------
  // Interface Implemented: oracle.bali.ewt.shuttle.ItemPicker
  //------------------------------------------------------------------
  /**
   * Fire an ActionEvent to all registered listeners if
   * there is one or more.
   * 
   * @param source  The source object which the ActionEvent based on.
   * @param inputEvent  The inputEvent which causes the ActionEvent.
   */
  public void fireActionPerformed( Object source, InputEvent inputEvent )
  {
    // Nothing fires without listeners or without a source; the source is required because
    // ActionEvent rejects null. Without an input event, the id and modifiers are -1 and the
    // command is null.
    if ( ( m_actionListener != null ) && ( source != null ))
    {
      // AWTEventMulticaster will dispatch the ActionEvent to all
      // the listeners.
      m_actionListener.actionPerformed(
        new ActionEvent(source,
                        (inputEvent != null) ? inputEvent.getID():-1, 
                        null,
                        (inputEvent != null) ? inputEvent.getModifiers():-1));
    }
  }

  /**
   * Fire a PropertyChangeEvent to all registered listeners if
   * there is one or more.
   * 
   * @return void
   */
  public void firePropertyChange(String propertyName, 
                                 Object oldValue, 
                                 Object newValue)
  { 
    // The support object is created by the first addPropertyChangeListener, so firing before any
    // listener is registered does nothing.
    if( m_changeSupport != null )
    {
      // PropertyChangeSupport will dispatch the PropertyChangeEvent to all
      // the listeners.
      m_changeSupport.firePropertyChange (propertyName, oldValue, newValue);
    }
  } 

  /**
   * BuilderContext
   */
  public BuilderContext getBuilderContext()
  {
    Component component = null;

    // The context is found two levels up: the container must be a StandardPanel whose own
    // container is a BuilderDialog, otherwise null.
    if( (m_container != null) && (m_container instanceof StandardPanel))
    {
      component = ((StandardPanel)m_container).getContainer();
      if( (component != null) && 
          (component instanceof BuilderDialog) )
      {
        return ((BuilderDialog)component).getBuilderContext();
      }
    }
    return null;
  }

  /**
   * Panel Content
   */
  public Object getPanelContent()
  { 
    // Content lives in the container; this panel keeps none, so a read without a StandardPanel
    // container gives null.
    if( (m_container != null) && (m_container instanceof StandardPanel)) 
    {
      return ((StandardPanel)m_container).getPanelContent();
    }
    else 
      return null;
  }

  public void setPanelContent(Object obj)
  { 
    // Without a StandardPanel container the value is dropped silently.
    if( (m_container != null) && (m_container instanceof StandardPanel)) 
    {
      ((StandardPanel)m_container).setPanelContent(obj);
    }
  }


  /**
   * Add PropertyChangeListener to and from this ItemPicker
   * 
   * @param listener PropertyChangeListener
   * 
   * @return void
   */
  public void addPropertyChangeListener( PropertyChangeListener listener ) 
  {
    if (m_changeSupport == null) 
    {
      m_changeSupport = new PropertyChangeSupport(this);
    }
    m_changeSupport.addPropertyChangeListener( listener );
  }

  /**
   * Remove PropertyChangeListener from this ItemPicker
   * 
   * @param listener PropertyChangeListener
   * 
   * @return void
   */
  public void removePropertyChangeListener( PropertyChangeListener listener ) 
  {
    if ( m_changeSupport != null )
    {
      m_changeSupport.removePropertyChangeListener( listener );
    }
  }

  /**
   * ItemPicker stubs: nothing is selectable, no items or flavors are accepted, and there is no
   * component.
   */
  public boolean isSelectableItemPresent() {return false;}
  public boolean isItemSelected(){return false;}
  public void deselectAll(){}
  public boolean addSelectedItems(Transferable[] items){return false;}
  public void removeSelectedItems(){}
  public void removeAllSelectableItems(){}
  public Transferable[] getSelectedItems(){return null;}
  public Transferable[] getAllSelectableItems(){return null;}
  public DataFlavor[] getSelectionDataFlavors(){return null;}
  public boolean canAcceptFlavors( DataFlavor[]flavors ){return false;}
  public Component getComponent(){return null;}
  public void addActionListener( ActionListener listener )
  {
    // AWTEventMulticaster chains the listeners; adding or removing null leaves the chain
    // unchanged.
    m_actionListener = AWTEventMulticaster.add( m_actionListener, listener );
  }
 
  public void removeActionListener( ActionListener actionListener )
  {
    m_actionListener = AWTEventMulticaster.remove( m_actionListener, 
                                                   actionListener );
  }

  private ActionListener m_actionListener = null;

  private PropertyChangeSupport m_changeSupport;

}
