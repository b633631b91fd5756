/*
 * Loads one package of metadata definitions from a classpath resource, either a serialized element
 * tree (.ser) or an XML file (.xml), and builds child definitions for entities, associations, view
 * objects, view links, application modules and nested packages. Each child is registered in
 * MetaObjectManager under its full name and recorded by type in mContainees. Unresolved children
 * go into one static queue shared by every instance. The outermost (non-child) package resolves
 * that queue only after all loading is done. Name queries read mContainees and walk nested
 * packages through MetaObjectManager.findPackage.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;

import oracle.jbo.JboException;
import oracle.jbo.NoXMLFileException;
import oracle.jbo.PersistenceException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.server.rules.JbiValidator;
import oracle.jbo.server.util.JboNamedData;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;
import oracle.xml.parser.v2.XMLParseException;

class PackageDefImpl extends DefObject
{
  // Global Data Members 

  protected HashMap mValidatorTypes = null;
  /**
   * Set only after a load and its reference resolution both succeed, so a failed load leaves it
   * false and a later loadFromXML call tries again.
   */
  private boolean   mXMLLoaded      = false;
  /**
   * Stays true until loadFromXMLFile overwrites it with the HasJava attribute.
   */
  private boolean   mHasJava        = true;

  /**
   * Static, so the queue is shared by every package instance. Nested packages add to it but never
   * drain it; the outermost package's resolveAllReferences resolves everything queued, then
   * empties it.
   */
  private static ArrayList mUnresolvedObjects = new ArrayList();
  // Containees is a map of
  //  [ ContaineeObjectType -> List of ContaineeNames ]
  private HashMap   mContainees      = new HashMap();
  /**
   * Dotted resource path without extension; loadFromXML turns "model.Dept" into "/model/Dept.ser"
   * or "/model/Dept.xml".
   */
  private String    mXMLFileName     = null;
  private String    mXMLSectionName  = null;
  private String    mJavaPackageName = null;
  /**
   * True only for packages created by loadChildPackages; it stops them resolving the shared queue,
   * so the outermost package resolves everything once after all nested packages have queued their
   * children.
   */
  private boolean   mChildPackage    = false;
  private boolean   mIsProject       = false;


  // Helper Methods - Not a part of public API ( Methods to return a Set of appropriate
  // children - for internal use ).
  ArrayList getEntityDefNames(boolean recurse)
  {
    // Collects full names, not definitions; with recurse true, names from nested packages are
    // appended after this package's own.
    ArrayList entities = new ArrayList();
    getChildObjectNames(recurse, JTXMLTags.ENTITY, entities);
    return entities;
  }

  ArrayList getViewDefNames(boolean recurse)
  {
    ArrayList views = new ArrayList();
    getChildObjectNames(recurse, JTXMLTags.VIEW_OBJECT, views);
    return views;
  }

  ArrayList getEntityAssociationDefNames(boolean recurse)
  {
    ArrayList assoc = new ArrayList();
    getChildObjectNames(recurse, JTXMLTags.ASSOCIATION, assoc);
    return assoc;
  }

  ArrayList getViewLinkDefNames(boolean recurse)
  {
    ArrayList links = new ArrayList();
    getChildObjectNames(recurse, JTXMLTags.VIEW_LINK, links);
    return links;
  }

  ArrayList getApplicationModuleDefNames(boolean recurse)
  {
    ArrayList appmodules = new ArrayList();
    getChildObjectNames(recurse, JTXMLTags.APPMODULE, appmodules);
    return appmodules;
  }

  ArrayList getPackageDefNames(boolean recurse)
  {
    ArrayList packages = new ArrayList();
    getChildObjectNames(recurse, JTXMLTags.PACKAGE, packages);
    return packages;
  }


  public boolean isProject()
  {
    return mIsProject;
  }

  protected void setIsProject(boolean isProject)
  {
    mIsProject = isProject;
  }

  public boolean isXMLLoaded()
  {
    return mXMLLoaded;
  }
    
  /**
   * Must be called before loadFromXML, which does nothing while the file name is null.
   */
  protected void setXMLName( String xmlFileName, String xmlSectionName )
  {
    mXMLFileName = xmlFileName;
    mXMLSectionName = xmlSectionName;
  }

  protected void setJavaPackageName(String javaPackageName)
  {
    mJavaPackageName = javaPackageName;
  }

  /**
   * Falls back to the runtime class name when no Java package name was set, so a plain instance
   * yields "oracle.jbo.server.PackageDefImpl".
   */
  protected String getJavaPackageName()
  {
    if (mJavaPackageName == null)
      return getClass().getName();
    
    return mJavaPackageName;
  }

  protected boolean hasJava()
  {
    return mHasJava;
  }

  protected void addChild(DefObject defObj, String objectType)
  {
    addChild(defObj);
    // The name list for a type is created on first use; ArrayList.add performs no duplicate check,
    // so adding the same def twice records its name twice.
    ArrayList containees = (ArrayList) mContainees.get(objectType);
    if (containees == null)
    {
      containees = new ArrayList();
      mContainees.put(objectType, containees);
    }
    // Only the FullName is added.
    containees.add(defObj.getFullName());
  }

  /**
   * The full name is the registry key, so callers must set it before this call; each load method
   * calls setFullName first for this reason.
   */
  protected void addChild(DefObject defObj)
  {
    defObj.setParent(this);
    MetaObjectManager.insertMetaObject(defObj.getFullName(), defObj);
    // Resolved defs are only registered; unresolved ones also wait in the static queue until an
    // outermost package runs resolveAllReferences.
    if (defObj.isObjectResolved() == false)
      mUnresolvedObjects.add(defObj);
  }

  /**
   * Undoes addChild in reverse: drops the name from the type list, the def from the pending queue
   * and the registry entry, then clears its parent.
   */
  protected void removeChild(DefObject defObj, String objectType)
  {
    String objName = defObj.getFullName();
    if (mContainees.containsKey(objectType))
    {
      ArrayList containees = (ArrayList) mContainees.get(objectType);
      if (containees != null)
      {
        // ArrayList.remove(Object) drops only the first matching name, so a name added twice
        // leaves one copy behind.
        if (containees.contains(objName))
          containees.remove(objName);
      }
    }

    if (mUnresolvedObjects.contains(defObj))
      mUnresolvedObjects.remove(defObj);

    MetaObjectManager.removeMetaObject(objName);
    defObj.setParent(null);
  }

  void setDefForComponent(ComponentObjectImpl coImpl)
  {
    // Do Nothing - this method is a NO-OP for packages.
  }

  void unsetDefForComponent(ComponentObjectImpl coImpl)
  {
    // Do Nothing - this method is a NO-OP for packages.
  }

  // Convenience Methods.
  public JbiValidator getValidatorByName(String validatorName)
  {
    // Returns null both when no validators were ever stored and when the name is absent.
    if ( mValidatorTypes != null )
    {
      return ((JbiValidator)mValidatorTypes.get(validatorName));
    }

    return null;
  }

  // Helper Routine to instantiate a Named Validator.
  private JbiValidator createNewValidatorInstance(JboElementImpl valElem,
                                                 String name) throws Exception
  {
    // Loads the class by name and creates it through its public no-argument constructor. Each
    // NamedData child element is then read and applied as a bean property found through
    // Introspector. A missing class, constructor or property surfaces as the thrown Exception.
    Class validatorClass = JBOClass.forName(name);
    JbiValidator validator = (JbiValidator) validatorClass.newInstance();
    BeanInfo beanInfo = Introspector.getBeanInfo(validatorClass);
    ArrayList mNamedData = valElem.getChildrenList(JTXMLTags.NAMED_DATA);
    if (mNamedData != null)
    {
      for (int i = 0; i < mNamedData.size(); i++)
      {
        JboNamedData namedDataObj  = new JboNamedData();
        JboElementImpl namedDataElem = (JboElementImpl) mNamedData.get(i);
        namedDataObj.loadFromXMLFile(namedDataElem);
        namedDataObj.setBeanProperty(beanInfo, validator);
      }
    }
    return validator;
  }


  /**
   * Tries the serialized form first and the XML form second. It throws NoXMLFileException when
   * neither resource exists, and it does nothing when the package is already loaded or has no file
   * name.
   */
  public void loadFromXML()
  {
    if( mXMLLoaded != true && mXMLFileName != null )
    {
      // Example: "model.Dept" becomes "/model/Dept", a path rooted at the classpath top for
      // Class.getResourceAsStream.
      String className = mXMLFileName.replace('.', '/');
      className = '/' + className;
      InputStream in = this.getClass().getResourceAsStream(className+".ser");
      boolean serializedFile = false;
      // A .ser resource takes precedence; the .xml lookup runs only when none is found.
      if (in != null)
      {
        serializedFile = true;
      }
      else
      {
        in = getClass().getResourceAsStream(className + ".xml");
      }

      if (in != null)
      {
        try
        {
          if (serializedFile)
          {
            Diagnostic.println("Loading Metadata from '" + className + ".ser' file.");
            // The serialized stream must hold a JboElementImpl root, and any other object type
            // raises PersistenceException 26009.
            ObjectInputStream objin = new ObjectInputStream(in);
            Object serObj = objin.readObject();
            if (serObj instanceof JboElementImpl)
            {
              this.loadFromXMLFile((JboElementImpl) serObj);
            }
            else
            {
              Diagnostic.println("Invalid Serialized File  '" + className + ".ser'");
              PersistenceException pe = new PersistenceException(
                                                 "26009",
                                                 new String[]{className + ".ser"});
              throw pe;
            }
          }
          else
          {
            // Parse the metdata xml file.
            Diagnostic.println("Loading Metadata from '" + className + ".xml' file.");
            in = new ByteArrayInputStream(in.readAllBytes());
            // The root element is read back from the same parser immediately after parsing, so
            // these two calls must stay in this order.
            MetaObjectManager.getParser().parse(in);

            this.loadFromXMLFile((JboElementImpl)
                                 MetaObjectManager.getParser().getDocument().getDocumentElement());
          }

          // Resolve the references for all child metadata objects.
          if (mChildPackage == false)
          {
            // Child packages skip this step and leave their queued children to the outermost
            // package. In the inline-definition case loadFromXMLFile has already resolved the
            // queue, so this second call finds it empty.
            resolveAllReferences();
          }
          // Mark this package as being XML Loaded.
          mXMLLoaded = true;
        }
        catch (XMLParseException e)
        {
          // Parse errors are wrapped as PersistenceException 26002 with the original exception
          // kept in its details.
          Diagnostic.println("Error Parsing XML File '" + className + ".xml'");
          Diagnostic.println(e.toString());
          PersistenceException pe = new PersistenceException("26002",
                                                             new String[]{mXMLFileName});
          pe.addToDetails(e);
          throw pe;
        }
        catch (oracle.jbo.PersistenceException e)
        {
          // PersistenceExceptions, including the 26009 thrown above, are rethrown unchanged.
          Diagnostic.println("Persistence Exception Caught");
          Diagnostic.println(e.toString());
          throw e;
        }
        catch (JboException e)
        {
          throw e;
        }
        catch (Exception e)
        {
          // Any remaining non-Jbo exception, such as an I/O or class-loading failure, is wrapped
          // as PersistenceException 26000 with the cause in its details.
          Diagnostic.println("A Generic Exception While trying to load Metadata from '" + className + "' file.");
          Diagnostic.println(e.toString());
          PersistenceException pe = new PersistenceException("26000", null);
          pe.addToDetails(e);
          throw pe;
        }

        Diagnostic.println("Successfully loaded Metadata from the Package '" + this.getFullName()+"'.");
      }
      else
      {
        Diagnostic.println("Could not locate XML file '" + className + "' " +
                           " in the CLASSPATH.");
        throw new NoXMLFileException(className + ".xml");
      }
    }
    else
    {
      Diagnostic.ASSERT(mXMLFileName == null, "XML File Name is NULL");
    }
  }


  public void loadFromXMLFile(JboElementImpl defElem) throws Exception
  {
    // The full name is built from the Java package name and Name. When PackageName is absent the
    // Name is used for both, so Name "Dept" gives full name "Dept.Dept".
    String pkgNam = defElem.readString("Name");
    setName(pkgNam);
    String javaPkgNam = defElem.readString("PackageName");
    if (javaPkgNam == null)
      javaPkgNam = getName();

    setJavaPackageName(javaPkgNam);
    setFullName(getJavaPackageName() + "." + getName());
    mHasJava = defElem.readBoolean("HasJava");

    // Common properties are read by the superclass after the names are set, so they can rely on
    // getFullName.
    super.loadProperties(defElem);

    // SeparateXMLFiles chooses between Containee references to separate files and definitions
    // embedded in this element.
    if(defElem.readBoolean("SeparateXMLFiles"))
    {
      Diagnostic.println("Loading from indvidual XML files");
      loadContainees(defElem);
    }
    else
    {
        // Every definition is registered and queued first, and the references are resolved only
        // after all six kinds are loaded, so a def can refer to one that appears later in the
        // file.
        loadEntities(defElem);
        loadAssociations(defElem);
        loadViewObjects(defElem);
        loadViewLinks(defElem);
        loadAppModules(defElem);
        loadChildPackages(defElem);

        // Now resolve all the references - object defs have been loaded.
        resolveAllReferences();
    }
  }
  


  /**
   * Each Containee's FullName is recorded under its ObjectType. The object itself is loaded
   * immediately, with this package as parent, only when lazy loading is off.
   */
  private void loadContainees(JboElementImpl packageElem) throws Exception
  {
    Diagnostic.println("Loading the Containees for the Package '" + getFullName() + "'.");
    // First get the list of all containees.
    ArrayList containees = packageElem.getChildrenList(JTXMLTags.CONTAINEE);
    String objectType, objectName;
    DefObject def = null;
    if (containees != null && containees.size() > 0)
    {
      JboElementImpl containee = null;
      for (int i=0;i<containees.size();i++)
      {
        containee = (JboElementImpl)containees.get(i);
        objectName = containee.readString("FullName");
        objectType = containee.readString("ObjectType");
        // First maintain the name map.
        ArrayList containeesList = (ArrayList) mContainees.get(objectType);
        if (containeesList == null)
        {
          containeesList = new ArrayList();
          mContainees.put(objectType, containeesList);
        }
        // The name is recorded even when loading is deferred, so name queries list containees that
        // have not been loaded yet.
        containeesList.add(objectName);
        // Now load the containee object.
        if (MetaObjectManager.isLazyLoading() == false)
        {
          try
          {
            def = (DefObject) MetaObjectManager.loadLazyObject(objectName, this, false, true);
          }
          catch (Exception exc)
          {
            Diagnostic.println("Error loading Containee : " + objectName);
            Diagnostic.println(exc.toString());
            // The original failure is only printed; the thrown exception carries just the object
            // name.
            throw new NoXMLFileException(objectName);
          }
        }
      }
    }
  }

  /**
   * Reads Containee elements and keeps only those whose ObjectType equals PACKAGE, ignoring case.
   * Each child package is fully loaded from its own resource before it is registered here.
   */
  private void loadChildPackages(JboElementImpl packageElem)
  {
    Diagnostic.println("Loading ChildPackages for the Package '" +
                       this.getFullName() + "'.");

    ArrayList childPackages = packageElem.getChildrenList(JTXMLTags.CONTAINEE);
    if (childPackages != null && childPackages.size() > 0)
    {
      JboElementImpl childPackageElem = null;
      int noPackages = childPackages.size();
      for (int i = 0; i < noPackages; i++)
      {
        childPackageElem = (JboElementImpl) childPackages.get(i);
        if (childPackageElem.readString("ObjectType").equalsIgnoreCase(JTXMLTags.PACKAGE))
        {
          PackageDefImpl pkgElem = new PackageDefImpl();
          // Must be set before loadFromXML so the child queues its definitions instead of
          // resolving the shared queue itself.
          pkgElem.mChildPackage = true;
          String objName = childPackageElem.readString("FullName");
          // The section name is the text after the last dot, so "model.sub.Pkg" gives "Pkg".
          pkgElem.setXMLName(objName, objName.substring(objName.lastIndexOf(".")+1));
          pkgElem.loadFromXML();
          addChild(pkgElem, JTXMLTags.PACKAGE);
        }
      }
    }
  }

  private void loadEntities(JboElementImpl packageElem)
  {
    Diagnostic.println("Loading Entities for the Package '" +
                       this.getFullName() + "'.");

    ArrayList entities = packageElem.getChildrenList(JTXMLTags.ENTITY);
    if (entities != null && entities.size() > 0)
    {
      EntityDefImpl entity = null;
      int noEntities = entities.size();
      for (int i = 0; i < noEntities; i++)
      {
        entity = EntityDefImpl.loadFromXML(((JboElementImpl) entities.get(i)));
        // The full name is overwritten with this package's Java package name plus the entity name
        // before addChild, because that full name becomes the registry key.
        entity.setFullName(getJavaPackageName() + "." + entity.getName());
        addChild(entity, JTXMLTags.ENTITY);
        Diagnostic.println("Successfully loaded Entity '" + entity.getFullName() + "'.");
      }
    }
  }

  private void loadViewObjects(JboElementImpl packageElem)
  {
    ArrayList viewObjects = packageElem.getChildrenList(JTXMLTags.VIEW_OBJECT);
    if (viewObjects != null && viewObjects.size() > 0)
    {
      ViewDefImpl viewObj = null;
      int noViewObjects = viewObjects.size();
      for (int i = 0; i < noViewObjects; i++)
      {
        viewObj = ViewDefImpl.loadFromXML(((JboElementImpl) viewObjects.get(i)));
        // Same naming rule as for entities: the Java package name of this package, a dot, then the
        // view object's own name.
        viewObj.setFullName(getJavaPackageName() + "." + viewObj.getName());
        addChild(viewObj, JTXMLTags.VIEW_OBJECT);
        Diagnostic.println("Successfully loaded View Object '" + viewObj.getFullName() + "'.");
      }
    }
  }

  private void loadAssociations(JboElementImpl packageElem) throws Exception
  {
    ArrayList assocs = packageElem.getChildrenList(JTXMLTags.ASSOCIATION);
    if (assocs != null && assocs.size() > 0)
    {
      EntityAssociation assoc = null;
      int noAssocs = assocs.size();
      for (int i = 0; i < noAssocs; i++)
      {
        assoc = EntityAssociation.loadFromXML(((JboElementImpl) assocs.get(i)));
        // Associations get their registry key the same way before being queued.
        assoc.setFullName(getJavaPackageName()+"."+assoc.getName());
        addChild(assoc, JTXMLTags.ASSOCIATION);
        Diagnostic.println("Successfully loaded Entity Association '" + assoc.getFullName() + "'.");
      }
    }
  }

  private void loadViewLinks(JboElementImpl packageElem) throws Exception
  {
    ArrayList links = packageElem.getChildrenList(JTXMLTags.VIEW_LINK);
    if (links != null && links.size() > 0)
    {
      ViewLinkDefImpl link = null;
      int noLinks = links.size();
      for (int i = 0; i < noLinks; i++)
      {
        link = ViewLinkDefImpl.loadFromXML(((JboElementImpl) links.get(i)));
        // View links get their full name from this package the same way.
        link.setFullName(getJavaPackageName()+"."+link.getName());
        addChild(link, JTXMLTags.VIEW_LINK);
        Diagnostic.println("Successfully loaded ViewLink '" + link.getFullName() + "'.");
      }
    }
  }

  private void loadAppModules(JboElementImpl packageElem) throws Exception
  {
    ArrayList modules = packageElem.getChildrenList(JTXMLTags.APPMODULE);
    if (modules != null && modules.size() > 0)
    {
      ApplicationModuleDefImpl module = null;
      int noModules = modules.size();
      for (int i = 0; i < noModules; i++)
      {
        module = ApplicationModuleDefImpl.loadFromXML(((JboElementImpl) modules.get(i)));
        // Application modules get their full name the same way.
        module.setFullName(getJavaPackageName()+"."+module.getName());
        addChild(module, JTXMLTags.APPMODULE);
        Diagnostic.println("Successfully loaded ApplicationModule '" + module.getFullName() + "'.");
      }
    }
  }

  /**
   * Resolves every queued def and marks it resolved, then empties the queue. Only a package not
   * flagged as a child does this.
   */
  public void resolveAllReferences() throws Exception
  {
    // Resolve the references for all unresolved objects.
    if ( mChildPackage == false )
    {
      // The count covers everything queued since the queue was last emptied, including defs from
      // nested packages.
      Diagnostic.println("Unresolved References Count for the Package '" +
                         this.getFullName() + "'=" + mUnresolvedObjects.size());
      Diagnostic.println("Trying to Resolve these references.");
      DefObject defObj = null;
      // The static queue is iterated directly, so resolveReferences must not add to it during the
      // loop, or the fail-fast iterator throws ConcurrentModificationException. If any def throws,
      // the queue is kept whole and earlier entries are resolved again on the next call.
      Iterator iter = mUnresolvedObjects.iterator();
      while (iter.hasNext())
      {
        defObj = (DefObject) iter.next();
        defObj.resolveReferences();
        defObj.setObjectResolved(true);
        Diagnostic.println("Successfully resolved references for '" +
                           defObj.getFullName() + "'. ");
      }
      // The static list is replaced rather than cleared, which empties the queue for every
      // instance.
      mUnresolvedObjects = new ArrayList();
    }
    else
    {
      Diagnostic.println("No Unresolved references for the Package '" + getFullName() + "'.");
    }
  }

  /**
   * Appends into the caller's list rather than replacing it, working depth first: first this
   * package's names, then each nested package's names through a recursive call. Example: own
   * entities [E1] and a nested package holding [E2] give [E1, E2]. A nested package name that
   * MetaObjectManager cannot find is skipped.
   */
  private void getChildObjectNames(boolean withChildPackages, String objectType,
                                   ArrayList namesOfChildren)
  {
    ArrayList nameList = (ArrayList) mContainees.get(objectType);
    if (nameList != null)
    {
      Iterator objNames = nameList.iterator();
      while (objNames.hasNext())
      {
        namesOfChildren.add(objNames.next());
      }
    }
    if (withChildPackages)
    {
      ArrayList subPackageNames = (ArrayList) mContainees.get(JTXMLTags.PACKAGE);
      if (subPackageNames != null)
      {
        Iterator pkgNames = subPackageNames.iterator();
        while (pkgNames.hasNext())
        {
          PackageDefImpl pkgDef = MetaObjectManager.findPackage(pkgNames.next().toString());
          if (pkgDef != null)
          {
            pkgDef.getChildObjectNames(true, objectType, namesOfChildren);
          }
        }
      }
    }
  }

}
