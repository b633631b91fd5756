/*
 * Base for metadata definitions held by a ContainerDefImpl, whose parent is that container. Each
 * definition tracks whether its references are resolved, along with its base definition and the
 * definitions that extend it. setBaseDefObject links both directions and refuses a link that would
 * form a cycle. Subclasses override resolveReferences, which ContainerDefImpl.resolveAllReferences
 * calls once for each queued definition.
 */
package oracle.jbo.mom;

import java.util.ArrayList;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidOperException;
import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.mom.xml.DefElementImpl;

public abstract class DefinitionObject extends NamedObjectImpl
{
  /**
   * Defaults to true, so addChild queues a definition only if a subclass sets this to false before
   * adding it.
   */
  protected boolean mObjectResolved = true;  // true means that all the references have been resolved

  protected DefinitionObject mBaseDefObject = null;
  
  /**
   * Filled by addExtendedDefObject when another definition names this one as its base; null until
   * the first such link.
   */
  protected ArrayList mExtendedDefObjects = null;

  public DefinitionObject()
  {
  }


  public ContainerDefImpl getContainerDef()
  {
    return (ContainerDefImpl) getParent();
  }


  public DefinitionObject getBaseDefObject()
  {
    return mBaseDefObject;
  }
  
  public ArrayList getExtendedDefObjects()
  {
    return mExtendedDefObjects;
  }  


  protected void addExtendedDefObject(DefinitionObject subType)
  {
    if(mExtendedDefObjects == null)
      mExtendedDefObjects = new ArrayList(2);
    mExtendedDefObjects.add(subType);
  }   

  protected void setBaseDefObject(DefinitionObject baseDefObject)
  {
    // E.g. if B's base is A, calling A.setBaseDefObject(B) finds A in B's chain and throws 26004;
    // passing this itself also throws, while null passes the check.
    if (isBaseDefFor(baseDefObject))
      throw new InvalidOperException(CSMessageBundle.class, "26004",
                                     new Object[]{getName(), baseDefObject.getName()});
    mBaseDefObject = baseDefObject;    
    if(mBaseDefObject != null)
      mBaseDefObject.addExtendedDefObject(this);
  }
  

// returns true if "this" is a base definition for the given definition,
// walking up the given definition's chain of base definitions

  public boolean isBaseDefFor(DefinitionObject subDefObject)
  {
    // A null argument returns false at once.
    while (subDefObject != null)
    {
      if (subDefObject == this)
        return true;

      subDefObject = subDefObject.getBaseDefObject();
    }
    return false;
  }

  protected void resolveReferences()
  {
  }

  public String getContainerName()
  {
    // Returns the parent's name when attached, otherwise this definition's own name.
    return getParent()== null? getName():getParent().getName();
  }

  protected boolean isObjectResolved()
  {
    return mObjectResolved;
  }

  protected void setObjectResolved(boolean resolved)
  {
    mObjectResolved = resolved;
  }

  protected void loadProperties(DefElementImpl def)
  {
    mProperties = def.loadPropertiesMap();
  }

  public boolean isDynamicDefinitionObject(DefinitionManager mgr)
  {
    // True only when the parent is the very object the manager returns as its dynamic container.
    return mParent == mgr.getDynamicObjectsContainer();
  }

  protected void setName(String name)
  {
    super.mObjName = name;
  }

  protected void setParent(NamedObjectImpl parent)
  {
    super.mParent = parent;
  }
}
