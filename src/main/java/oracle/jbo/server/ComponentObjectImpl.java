package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;

import java.util.Vector;

import oracle.jbo.ApplicationModule;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.ComponentObject;
import oracle.jbo.ComponentObjectListener;
import oracle.jbo.InvalidOwnerException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;

/**
 * A component object is a JBO base class for independently addressable units such as application modules, entity definitions, and custom components.  Applications built from Business Components for Java typically manipulate component objects indirectly, via their underlying run-time implementation objects.
 * Component objects are addressable in their own context; they do not necessarily require an associated session, application module or reference to a container.
 * @see ApplicationModule
 * @see Session
*/
public abstract class ComponentObjectImpl extends NamedObjectImpl implements ComponentObject
{
  /**
   * Proxy class names are keyed by deploy platform name.
   */
  private HashMap mProxyClassNames = new HashMap(3); 
  private ArrayList mCompListeners = new ArrayList();
  
  DefObject compDef = new ComponentDefImpl();
  
  /**
   * @undocumented
   */
  // Unbinds the current definition and binds the new one to this component.
  void setDef(DefObject newDef)
  {
    // Passing the current definition again does nothing, so it is not unbound and then rebound.
    if (compDef == newDef) return; // nothing to do
    
    // The old definition is unbound first. For a dynamic definition, this removes it from its
    // package.
    if (compDef != null)
      compDef.unsetDefForComponent(this);
    
    // A null newDef only unbinds, which is how remove() uses this method.
    if (newDef != null)
      newDef.setDefForComponent(this);
    compDef = newDef;
  }

  // Retrieve the ComponentDefImpl associated with this component.
  DefObject getDef()
  {
    return compDef;
  }
  
  /**
   * @undocumented
   */
  protected ArrayList getCompListenersList()
  {
    return mCompListeners;
  }  

  /**
   * @undocumented
   */
  protected Vector getCompListeners()
  {
    return JboEnvUtil.convertArrayListToVector(getCompListenersList());
  }  
  
 /**
  * The first non-transient application module hosting the application module.
  * @see ApplicationModule
  */
  final public ApplicationModuleImpl getRootApplicationModule()
  {
    // Grab parent...
    NamedObjectImpl parent = getParent();
    
    // Special case: We are an ApplicationModule
    if (parent == null)
    {
      // With no parent, only an application module can be the root. Any other component throws
      // 25302.
      if (!(this instanceof ApplicationModuleImpl))
        throw new InvalidOwnerException(CSMessageBundle.class, "25302", getName(), null);
      
      // if a top-level application module is transient, it's not allowed
      ApplicationModuleImpl current = (ApplicationModuleImpl)this;        
      // A parentless module that is not a root throws 25301.
      if (!current.isRoot())
      {
        throw new InvalidOwnerException(CSMessageBundle.class, "25301", getName(), null);
      }

      // This always holds, because the check above has already thrown otherwise.
      Diagnostic.ASSERT(current.isRoot(), "Non-root module w/o parent");
      return (ApplicationModuleImpl)this;      
    }
    
    // General case: climb the tree...
    if (parent instanceof ApplicationModuleImpl)
      return ((ApplicationModuleImpl)parent).getRootApplicationModule();
    
    // This is reached only when the parent is neither null nor an application module, and null is
    // returned after the assertion.
    Diagnostic.ASSERT(false, "Parent is not an Application Module");
    return null;
  }

  /**
   * @undocumented
   */
  public static ComponentObjectImpl createRef(String name, DefObject compDef)
  {
    ComponentObjectImpl refObj = null;
    Class comClass = compDef.getComponentClass();

    comClass.getName();
    if (compDef != null && comClass != null)
    {
      try
      {
        // The component class needs an accessible no-argument constructor, because newInstance()
        // calls it.
        refObj = (ComponentObjectImpl)comClass.newInstance();
        refObj.setName(name);
        // The instance gets the definition's properties map before it is bound to the definition.
        refObj.setPropertiesMap(compDef.getPropertiesMap());
        refObj.setDef(compDef);     
      }
      catch (Exception nex)
      {
        // Any failure is only printed, so callers receive null instead of an exception.
        nex.printStackTrace();
      }
    }
    return refObj;
  }
  
  /**
   * @undocumented
   */
  protected void create()
  {
    // Nothing to do by default.
  }

  /**
   * @undocumented
   */
  public String getDefName()
  {
    return (getDef()).getName();
  }

  /**
   * @undocumented
   */
  public String getDefFullName()
  {
    return (getDef()).getFullName();
  }

  /**
   * @undocumented
   */
  public void remove()
  {
    final NamedObjectImpl parent    = getParent();
    if (parent instanceof ContainerObjectImpl)
      ((ContainerObjectImpl)parent).removeChild(this);
    // The component is detached from its container before its definition is unbound.
    setDef(null);
  }

 /**
  * @undocumented
  */
  public String getProxyClassName()
  {
    // The parent must be an application module whose session is a SessionImpl. Otherwise
    // getApplicationModule() returns null here.
    String platform = (((SessionImpl)getApplicationModule().getSession()).getDeployPlatform());
    return getProxyClassName(platform);
  }

  /**
   * @undocumented
   */
  public ApplicationModule getApplicationModule()
  {
    NamedObjectImpl compParent = getParent();
    if (compParent instanceof ApplicationModuleImpl)
    {
      return (ApplicationModule)compParent;
    }
    else
      return null;
  }

  /**
   * @undocumented
   */
  protected String getProxyClassName(String platform)
  {
    // A null platform returns null without a map lookup.
    if (platform != null)   
      return (String)mProxyClassNames.get(platform);
    else 
      return null;
  }

 /**
  * @undocumented
  */
  protected void setProxyClassName(String platform, String proxyClassName)
  {
      mProxyClassNames.put(platform, proxyClassName);
  }
  
  public boolean isRegWithPiggyMan()
  {
    return false;
  }
  
  
  public void addListener( ComponentObjectListener lsnr)
  {
    mCompListeners.add(lsnr);
  }
}
