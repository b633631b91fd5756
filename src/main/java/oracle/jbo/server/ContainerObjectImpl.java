package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.ComponentObject;

/**
 * A container is a super-class that lets you group together instances of a component and assign a name to each one. 
 *
 * @see ApplicationModule
 * @see Session
 */
public abstract class ContainerObjectImpl extends ComponentObjectImpl
  implements ContainerObject
{
  /**
   * findComponentObject looks instances up in this map by name.
   */
  public HashMap mComponents = new HashMap(50);
  public ArrayList mComponentList = new ArrayList();
  
  private ArrayList mListeners = new ArrayList(); 

  /**
   * Adds a component object to the container.
   * @see ComponentObject
   */
  void addChild(ComponentObjectImpl compInst)
  {
    // A child that already has a parent keeps it, yet listeners are still told it was added here.
    if (compInst.getParent() == null)
      compInst.setParent(this);

    // Fire Event...
    final ContainerObjectEvent cae = new ContainerObjectEvent(this,compInst);
    // Listeners are iterated over a copied array, so they can add or remove listeners during
    // dispatch.
    final ContainerObjectListener[] lsnrs = getListeners();
    for (int lsnrNum=0; lsnrNum<lsnrs.length; lsnrNum++)
      lsnrs[lsnrNum].componentAdded(cae);
  }

  /**
   * Removes a component object from the container.
   * @see ComponentObject
   */
  void removeChild(ComponentObjectImpl child)
  {
    // The parent is cleared only when it is this container. componentRemoved fires in every case,
    // including for a null child.
    if (child != null && child.getParent() == this)
    {
      child.setParent(null);
    }
    // Fire Event...
    final ContainerObjectEvent cae = new ContainerObjectEvent(this,child);
    final ContainerObjectListener[] lsnrs = getListeners();
    for (int lsnrNum=0; lsnrNum<lsnrs.length; lsnrNum++)
      lsnrs[lsnrNum].componentRemoved(cae);
  }

  /**
   * Add component listener
   * @see ContainerObjectListener
   */  
  public void addContainerListener(ContainerObjectListener cl)
  {
    synchronized (mListeners)
    {
      // Registering the same listener twice has no effect.
      if (!mListeners.contains(cl))
        mListeners.add(cl);
    }
  }
  
  /**
   * Remove component listener
   * @see ContainerObjectListener
   */  
  public void removeContainerListener(ContainerObjectListener cl)
  {
    mListeners.remove(cl);
  }

 /**
  * Retrieve the list of listeners of this container object
  * @see ContainerObjectListener
  */ 
  private synchronized ContainerObjectListener[] getListeners()
  {
    return (ContainerObjectListener[])mListeners.
      toArray(new ContainerObjectListener[mListeners.size()]);
  } 


  /**
   * Returns a specific runtime component object given its instance name.
   * @return a component object
   * @param name the name of the component object to be found
   */
  public ComponentObject findComponentObject(String name)
  {
    return (ComponentObject)mComponents.get(name);
  }


  /**
   * Creates a runtime component given an instance name and a definition.
   * @return a component object
   * @param compName the runtime name of the component object
   * @param compDefName the name of the component definition from which to instantiate this component
   *
   */
  public ComponentObject createComponentObject(String compName, String compDefName)
  {
    ComponentDefImpl compDef = ComponentDefImpl.findDefObject(compDefName);
    // The instance is built first and then added as a child, which sets its parent and fires
    // componentAdded. Only after that is create() called.
    ComponentObjectImpl compImpl = ComponentObjectImpl.createRef(compName, compDef);
    
    // Add the component as a child of this container...
    addChild(compImpl);
    
    // Delegate creation to component...
    compImpl.create();
    
    return compImpl;
  }

}
