/*
 * Holds a package-like definition that owns child definitions and loads them from metadata on the
 * classpath. addChild registers each child with the DefinitionManager and records its full name in
 * mContainees under an object type. Children that are not yet resolved are queued in a static list
 * that every container shares. loadFromXML finds a resource named after the dotted file name,
 * reading a serialized DefElementImpl in preference to parsing XML, and hands the root element to
 * loadFromXMLFile; subclasses supply loadContainees and createContainerType. Child containers are
 * flagged so that only a top-level container runs resolveAllReferences, which resolves each queued
 * definition and then clears the shared list.
 */
package oracle.jbo.mom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;

import oracle.jbo.JboException;
import oracle.jbo.NoXMLFileException;
import oracle.jbo.PersistenceException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.NamedObjectImpl;
import oracle.jbo.mom.xml.DefElementImpl;
import oracle.jbo.mom.xml.DefXMLParser;

public abstract class ContainerDefImpl extends DefinitionObject
{

  /**
   * Set only at the end of a successful loadFromXML, after which further calls do nothing.
   */
  protected boolean mXMLLoaded = false; // True means that Package has Loaded XML definition already

  protected boolean mHasJava = true; // True means this Package has a class in Bc4J

  /**
   * Static, so unresolved definitions added by child containers wait here until a top-level
   * container resolves them; null until first needed and reset to null after resolution.
   */
  protected static ArrayList mUnresolvedObjects = null; // A Collection of Definition Objects that do not have their references resolved

  /**
   * Receives every added child, supplies the XML parser and does eager loading of containees; set
   * once by the constructor.
   */
  protected DefinitionManager mDefMgr; // The DefManager object.

  /**
   * Values hold full names rather than objects, and the Tags.CONTAINER key lists child containers;
   * duplicates are not checked, so adding a name twice lists it twice.
   */
  protected HashMap mContainees = new HashMap(20); // A Hashmap of ObjectType and an arraylist of object names, thecontainees.

  /**
   * Dotted name that loadFromXML turns into a resource path, e.g. "a.b.Pkg" becomes "/a/b/Pkg.ser"
   * or "/a/b/Pkg.xml".
   */
  protected String mXMLFileName = null;

  protected String mXMLSectionName = null;

  protected String mJavaPackageName = null;

  /**
   * Set to true by loadChildContainers on the containers it creates, so that their loads leave
   * reference resolution to the top-level container.
   */
  protected boolean mChildPackage = false;

  protected boolean mIsProject = false;

  /**
   * Being private, it forces subclasses to pass a DefinitionManager.
   */
  private ContainerDefImpl()
  {
  }

  protected ContainerDefImpl(DefinitionManager defMgr)
  {
    mDefMgr = defMgr;
  }

  protected abstract ArrayList getContainerDefNames(boolean excludePrivate);

  public boolean isProject()
  {
    return mIsProject;
  }

  protected void setIsProject(boolean yesno)
  {
    mIsProject = yesno;
  }

  public boolean isXMLLoaded()
  {
    return mXMLLoaded;
  }

  /**
   * loadChildContainers passes a child's full dotted name as the file name and its last segment as
   * the section name.
   */
  protected void setXMLName(String xmlFileName, String dotNotationPackageName)
  {
    mXMLFileName = xmlFileName;
    mXMLSectionName = dotNotationPackageName;
  }

  /**
   * Does everything addChild(def) does and also records the full name under objectType, creating
   * the list on first use; getChildObjectNames and generateUniqueChildName read only these lists.
   */
  protected void addChild(DefinitionObject def, String objectType)
  {
    addChild(def);
    ArrayList containees = (ArrayList)mContainees.get(objectType);
    if ( containees == null )
    {
      containees = new ArrayList();
      mContainees.put(objectType, containees);
    }
    containees.add(def.getFullName());
  }

  /**
   * Sets this container as parent, registers the definition with the manager under its full name,
   * and queues it on the shared unresolved list if it is not yet resolved.
   */
  public void addChild(DefinitionObject def)
  {
    def.setParent(this);
    String objName = def.getFullName();

    mDefMgr.insertDefinition(objName, def);

    if (!def.isObjectResolved())
    {
      if (mUnresolvedObjects == null)
        mUnresolvedObjects = new ArrayList(5);

      mUnresolvedObjects.add(def);
    }
  }

  /**
   * Reverses addChild(def, objectType); an unknown type or a name that is not listed is simply
   * ignored.
   */
  protected void removeChild(DefinitionObject def, String objectType)
  {
    String objName = def.getFullName();
    if (mContainees.containsKey(objectType) )
    {
      ArrayList containees = (ArrayList)mContainees.get(objectType);
      if ( containees != null )
      {
        // ArrayList.remove(Object) drops only the first matching entry, so a name listed twice
        // stays once.
        if (containees.contains(objName))
          containees.remove(objName);
      }
    }
    if (mUnresolvedObjects != null && mUnresolvedObjects.contains(def))
          mUnresolvedObjects.remove(def);
    mDefMgr.removeDefinition(objName);
    def.setParent(null);
  }

  // Loads the package definition from a serialized (.ser) resource if present,
  // otherwise from the XML (.xml) resource found on the classpath.
  protected void loadFromXML()
  {
    if (!mXMLLoaded && mXMLFileName !=null)
    {
      // The leading slash makes Class.getResourceAsStream search from the classpath root rather
      // than relative to this class's package.
      String sRsrcName = '/'+mXMLFileName.replace('.', '/');
      // The .xml resource is tried only when no .ser resource exists.
      InputStream doc = getClass().getResourceAsStream(sRsrcName + ".ser");
      boolean isSerialized = false;
      if(doc != null)
      {
        isSerialized = true; 
      }
      else
      {
        doc = getClass().getResourceAsStream(sRsrcName + ".xml");
      }
      if (doc != null)
      {
        try {
            if (isSerialized)
            {
              Diagnostic.println(("Loading Metadata from '"+sRsrcName + ".ser' file."));
              ObjectInputStream ois = new ObjectInputStream(doc);
              Object obj = ois.readObject();
             // Any other object in the stream is rejected with error 26009.
             if(obj instanceof DefElementImpl)
             {
               loadFromXMLFile((DefElementImpl)obj);
             }
             else
             {
               Diagnostic.println("Invalid Serialized File  '"+sRsrcName + ".ser'");
               throw new PersistenceException("26009",
                                              new String[]{sRsrcName + ".ser"});                  
             }
              
            }
            else
            {
              Diagnostic.println(("Loading Metadata from '"+sRsrcName + ".xml' file."));
              // The whole resource is read into memory before the manager's parser parses it.
              byte soapXmlDocInBytes[] = doc.readAllBytes();
              InputStream xmlStream = new ByteArrayInputStream(soapXmlDocInBytes);
              DefXMLParser parser = mDefMgr.getJboXMLDoc();
              parser.parse(xmlStream);
              loadFromXMLFile((DefElementImpl)parser.getDocument().getDocumentElement());
            }
            // A child package skips this step; the top-level container's call covers the shared
            // static list.
            if ( !mChildPackage )
            resolveAllReferences();
            // Set only after loading and resolution succeed; an exception leaves it false, so a
            // later call tries again.
            mXMLLoaded = true;
        } 
        catch (PersistenceException ex)
        {
              Diagnostic.println("Persistence Exception Caught");
              Diagnostic.println(ex.toString());
            throw ex;
        } 
        catch (JboException ex)
        {
          // A JboException is passed on unchanged, with nothing logged.
          throw ex;
        }
        catch (Exception ex)
        {
            // Any other failure, such as an IOException or a ClassNotFoundException from
            // readObject, is logged and wrapped in PersistenceException 26000, with the cause
            // added to its details.
            Diagnostic.println("A Generic Exception While trying to load Metadata from '"+sRsrcName +
                                   "' file.");
            Diagnostic.println(ex.toString());
            PersistenceException pe = new PersistenceException("26000",null);
            pe.addToDetails(ex);
            throw pe;
        }         
        Diagnostic.println("Successfully loaded Metadata from the Package '"+getFullName()+"'.");        
      }
      else
      {
        // The exception names only the .xml resource, although the .ser resource was tried first.
        Diagnostic.println("Could not locate XML file '"+sRsrcName+"' "+" in the CLASSPATH.");
        throw new NoXMLFileException(sRsrcName + ".xml");
      }
    }
    else
    {
      Diagnostic.ASSERT(mXMLFileName==null,"XML File Name is NULL");
    }
  }

  /**
   * Builds the full name as PackageName + "." + Name, e.g. "a.b" and "Pkg" give "a.b.Pkg"; with no
   * PackageName the name repeats, giving "Pkg.Pkg".
   */
  protected void loadFromXMLFile(DefElementImpl xmlRoot)
  {
    setName(xmlRoot.readString("Name"));
    String sPkgName = xmlRoot.readString("PackageName");
    if (sPkgName==null)
      sPkgName = getName();
    setFullName(sPkgName + "." + getName());
    mHasJava =  xmlRoot.readBoolean("HasJava");

    // Read Properties
    super.loadProperties(xmlRoot);

    // When true, the subclass's loadContainees handles containees kept in separate files; when
    // false, child containers are loaded from this document and references are resolved here.
    boolean separateXmlFiles = xmlRoot.readBoolean("SeparateXMLFiles");
    loadContainees(xmlRoot, separateXmlFiles);
    if(!separateXmlFiles)
    {
      // When Declarations are in One file.
      loadChildContainers(xmlRoot);
      // Has effect only for a top-level container; when loadFromXML calls it again afterwards, it
      // finds the list null and does nothing.
      resolveAllReferences();
    }
  }

  /**
   * Subclasses choose how to read containees for either layout, and may use the one-argument
   * overload below.
   */
  protected abstract void loadContainees(DefElementImpl xmlRoot, boolean separateXmlFiles);

  // Loads the Containees from the <Containee></Containee> Tag information
  protected void loadContainees(DefElementImpl containeesList)
  {
    Diagnostic.println(("Loading the Containees for the Package '"+getFullName()+"'."));
    // A missing or empty Containee list leaves mContainees unchanged.
    ArrayList containeesArr = containeesList.getChildrenList(Tags.CONTAINEE);
    if(containeesArr!=null && containeesArr.size()>0)
    {
      String objectFullName = null;
      String objectType = null;

      // Each containee element names a definition in this package; record its
      // full name under its object type.
      for(int i=0;i<containeesArr.size();i++)
      {
        DefElementImpl containeeData = (DefElementImpl)containeesArr.get(i);
        objectFullName = containeeData.readString("FullName");
        objectType = containeeData.readString("ObjectType");

        ArrayList containees = (ArrayList)mContainees.get(objectType);
        if ( containees == null )
        {
          containees = new ArrayList();
          mContainees.put(objectType, containees);
        }
        // Names are appended without a duplicate check.
        containees.add(objectFullName);

        // Unless lazy loading is on, load the definition right away
        if (!mDefMgr.isLazyLoadingMode())
        {
          try
          {
            // Loads the definition eagerly; a failure of any kind becomes a NoXMLFileException
            // naming the containee and stops processing of the remaining entries.
            mDefMgr.loadLazyDefinitionObject(objectFullName, this, false,true);
          }
          catch(Exception ex)
          {
            Diagnostic.println("Error loading Containee : "+objectFullName);
            Diagnostic.println(ex.toString());
            throw new NoXMLFileException(objectFullName);
          }
        }
      }
    }
  }

  /**
   * Returns a new container for the given object type, or null when the type is not a container
   * kind; loadChildContainers skips null results.
   */
  protected abstract ContainerDefImpl createContainerType(String objectType);

  private void loadChildContainers(DefElementImpl xmlRoot)
  {
    Diagnostic.println("Loading Child Containers for the container '" + getFullName() + "'.");
    ArrayList containeesArr = xmlRoot.getChildrenList(Tags.CONTAINEE);
    int arrSz = 0;
    // arrSz is assigned inside the condition, so it is set only when the list is non-null.
    if(containeesArr!=null && (arrSz = containeesArr.size())>0)
    {
      ContainerDefImpl containerDef = null;
      DefElementImpl containeeData = null;
      String objectFullName = null;
      // For each containee whose object type is a container, create the child
      // container, load it from its own XML and register it as a child.
      for(int i=0;i<arrSz;i++)
      {
        containeeData = (DefElementImpl)containeesArr.get(i);
        String objectType = containeeData.readString("ObjectType");

        containerDef = createContainerType(objectType);
        if (containerDef != null)
        {
          // Must be set before loadFromXML so that the child leaves its unresolved definitions on
          // the shared list for this container.
          containerDef.mChildPackage = true;
          objectFullName = containeeData.readString("FullName");
          // E.g. "a.b.Sub" gives section "Sub"; a name with no dot gives lastIndexOf -1, and
          // substring(0) keeps the whole name.
          int beginIdx = objectFullName.lastIndexOf(".");
          containerDef.setXMLName(objectFullName, objectFullName.substring(beginIdx + 1));
          containerDef.loadFromXML();
          // Added after loading, so the full name set by the child's loadFromXMLFile is the key;
          // listing it under Tags.CONTAINER lets getChildObjectNames recurse into it.
          addChild(containerDef, Tags.CONTAINER);
        }
      }
    }
  }

  protected boolean hasJava()
  {
    return mHasJava;
  }

  protected void resolveAllReferences()
  {
    // Child containers return here without touching the shared list.
    if (!mChildPackage && mUnresolvedObjects != null)
    {
      Iterator itr = mUnresolvedObjects.iterator();
      while (itr.hasNext())
      {
        DefinitionObject def = (DefinitionObject)itr.next();
        // If resolveReferences throws, the loop ends before the list is cleared.
        def.resolveReferences();
        def.setObjectResolved(true);
        Diagnostic.println("Successfully resolved references for '"+def.getFullName());
      }
      // Because the list is static, this clears it for every container.
      mUnresolvedObjects = null;
    }
  }

  /**
   * Appends to the caller's list without deduplication; with wantRecursive, the names under
   * Tags.CONTAINER are looked up in the manager, and names it cannot find are skipped.
   */
  protected void getChildObjectNames(boolean wantRecursive, String objectType,
                                     ArrayList allAppMNames)
  {
    // get just the names of the objcets listed, without resolving their metadata
    ArrayList objectsListedHere = (ArrayList)mContainees.get(objectType);
    if(objectsListedHere != null)
    {
      Iterator elements = objectsListedHere.iterator();
      while ( elements.hasNext() )
      {
        allAppMNames.add(elements.next());
      }
    }
    if(wantRecursive)
    {
      ArrayList objectsListedInChildPKG = (ArrayList)mContainees.get(Tags.CONTAINER);
      if(objectsListedInChildPKG != null)
      {
        Iterator elements = objectsListedInChildPKG.iterator();
        while ( elements.hasNext() )
        {
          ContainerDefImpl pkgDef = mDefMgr.findContainer(elements.next().toString());
          if (pkgDef != null)
            pkgDef.getChildObjectNames(true, objectType, allAppMNames);
        }
      }
    }
  }

  protected void setName(String name)
  {
    super.mObjName = name;
  }

  protected void setParent(NamedObjectImpl parent)
  {
    super.mParent = parent;
  }

  /**
   * Tries the prefix, then prefix1, prefix2 and so on against the names listed for objectType;
   * e.g. with "View" and "View1" listed, "View2" is returned, and with no list the prefix is
   * returned unchanged.
   */
  protected String generateUniqueChildName(String objectPrefix, String objectType)
  {
    ArrayList containees = (ArrayList)mContainees.get(objectType);
    String objectName = objectPrefix;
    if (containees != null)
    {
      int number = 1;
      // The loop body is empty; the update expression builds each next candidate.
      for (;containees.indexOf(objectName) >= 0;
           objectName = objectPrefix + Integer.toString(number++));
    }
    return objectName;
  }
}
