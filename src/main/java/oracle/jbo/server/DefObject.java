package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.InvalidOperException;
import oracle.jbo.server.xml.JboElementImpl;

// -----------------------------------------------------------------------------
// ---    <CLASS> DefObject
// ---    <DESC> This is the root class of the Business Component MetaModel object
// ---           hierarchy.  It contains properties of a repository entry.
// -----------------------------------------------------------------------------

abstract class DefObject extends NamedObjectImpl
{
  /**
   * Stays true unless a subclass calls setObjectResolved(false).
   */
  private boolean mObjectResolved = true; // default for now true for all objects that
                                          // override will be false
  /**
   * Base DefObject used for extending this def
   */
  private DefObject mBaseDefObject = null;

/**
   *  List of Extended DefObjects
   */
  private ArrayList mExtendedDefObjects = null;

  protected HashMap mCompUsages = new HashMap(5);
  protected ArrayList mCompUsageList = new ArrayList(5);

  /**
   * Gets the enclosing PackageDef
   */
  public PackageDefImpl getPackageDef()
  {
    return(PackageDefImpl)getParent();
  }

  /**
   * Gets BaseDefObject associated with this
   */
  DefObject getBaseDefObject()
  {
    return mBaseDefObject;
  }

  /**
   * Gets extended DefObjects
   */
  ArrayList getExtendedDefObjects()
  {
    return mExtendedDefObjects;
  }

  /**
   * The list is created on the first extension, so getExtendedDefObjects returns null until then.
   */
  void addExtendedDefObject(DefObject eview)
  {
    if(mExtendedDefObjects == null)
    {
      mExtendedDefObjects = new ArrayList(2);
    }
    mExtendedDefObjects.add(eview);
  }

  /**
   * Sets BaseDefObject
   */
  void setBaseDefObject(DefObject def)
  {
    try
    {
      // True when this def is already in def's base chain, including def == this. Linking def as
      // the base would then close a cycle, and error 26004 is thrown instead.
      if(isBaseDefFor(def))
      {
        throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), "26004", new Object[]{getName(), def.getName()});
      }
    }
    catch (ClassNotFoundException e)
    {
      throw sneakyThrow(e);
    }

    // The cycle check runs before any link is made. Both directions are set together: this points
    // to def, and def lists this as an extension.
    mBaseDefObject = def;
    mBaseDefObject.addExtendedDefObject(this);
  }

  /**
   * Walks the base chain of def to detect a circular reference
   */
  boolean isBaseDefFor(DefObject def)
  {
    // Because setBaseDefObject refuses cycles, the walk ends at a def with no base.
    DefObject base = def;
    while(base != null)
    {
      if(base == this)
      {
        return true;
      }
      base = base.getBaseDefObject();
    }
    return false;
  }

  Class getComponentClass()
  {
    return null;
  }

  void resolveReferences()
  {
  } // noop here

  /**
   * Returns the name of this object's package.
   * @return the name of this object's package, or this object's name if the package doesn't exist.
   */
  public String getPackageName()
  {
    // With no package parent, the def's own name is used as the package name.
    if(getPackageDef() == null)
      return getName();

    return getPackageDef().getName();
  }



  public boolean isObjectResolved()
  {
    return mObjectResolved;
  }

  void setObjectResolved(boolean value)
  {
    mObjectResolved = value;
  }

  void loadProperties(JboElementImpl xel)
  {
    // Replaces the whole property map instead of merging into it.
    mProperties = xel.loadPropertiesMap();
  }

  /**
   * Returns if this def object is dynamic.
   */
  boolean isDynamic()
  {
    // Compares by identity with the single dynamic package instance.
    return getPackageDef() == MetaObjectManager.getDynamicObjectsPackage();
  }

  abstract void setDefForComponent(ComponentObjectImpl comp);

  abstract void unsetDefForComponent(ComponentObjectImpl comp);

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
