package oracle.jbo.mom;

import java.util.HashMap;
import java.util.Iterator;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidDefNameException;
import oracle.jbo.JboException;
import oracle.jbo.NoDefException;
import oracle.jbo.NoXMLFileException;
import oracle.jbo.PersistenceException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.MOMProperties;
import oracle.jbo.common.MetaObjectBase;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.mom.xml.DTDVersion;
import oracle.jbo.mom.xml.DefElementImpl;
import oracle.jbo.mom.xml.DefXMLParser;
import oracle.jbo.mom.xml.XMLContext;
import oracle.xml.parser.v2.XMLParseException;

/**
 * Entity definition manager
 */

public abstract class DefinitionManager implements MetaObjectBase
{
  /**
   * Keys are full names. Projects are keyed by name plus project extension, and the dynamic
   * container by its fixed name.
   */
  protected HashMap     mMetaObjects  = new HashMap(); /* definition objects by full name */
  /**
   * Defaults to lazy. It can be changed by the lazy-loading property or by setLazyLoadingMode.
   */
  protected boolean     mLazyLoading  = true; /* flag to indicate lazy metadata loading */
  protected Context     mContext      = null;
  /**
   * Set only when a configured project defines substitutes. It turns off the name-match check on
   * lazy loads and switches loadBaseXMLElement to classpath resources.
   */
  protected boolean     mSubstituteStat = false;
  protected DefXMLParser xmlDoc = null; /* xml parser for both Project and Entity */
  /**
   * When false, names reach the map and the context without the full-name syntax check.
   */
  protected boolean mbValidateName = true;
  private   ClassLoader mAppClassLoader = null;
  
  /**
   * Constructor 
   */
  protected DefinitionManager()
  {
    this(null);
  }
  
  /**
   * Constructor 
   */
  protected DefinitionManager(ClassLoader appClassLoader)
  {    
    mAppClassLoader = appClassLoader;
    try
    {
      xmlDoc = new DefXMLParser(this);
    }
    catch (XMLParseException pce)
    {
      // A parser failure is only logged, so construction goes on with xmlDoc left null.
      Diagnostic.println(pce.toString());
    }
    // Order matters here: the parser must exist before loadRTProperties, because
    // initSubExtendsPropForProject parses the project file through xmlDoc. Inside
    // loadRTProperties, the JNDI context is created before that step, because the project lookup
    // goes through mContext.
    reportVMProperties();
    loadRTProperties();
  }

  /**
   *  Turn name validation On or Off
   */
  protected void setNameCheck(boolean enableCheck)
  {
    mbValidateName = enableCheck; 
  }

  /**
   * Gives access to the parser used to parse the xml files.
   * @return the parser used for parsing xml files.
   */
  public DefXMLParser getJboXMLDoc()
  {
    return xmlDoc;
  }
  
  /**
   * Returns the HashMap that contains metaobjects maintained by the MOM.
   */
  protected HashMap getDefinitionObjectsMap()
  {
    return mMetaObjects;
  }

  /**
   * Sets the context implementation the MOM will work against.
   * This is only valid if it isa XMLContext.
   */
  public void setContextImpl(Context xmlContext)
  {
    // Any other context type is rejected with a log message only, and the current context is kept.
    if (xmlContext instanceof XMLContext)
    {
      mContext = xmlContext;
      Diagnostic.println(" New JNDI Context set for BC4J Framework");
    }
    else
      Diagnostic.println(new StringBuffer(" Error:  Expecting XMLContext.  Got ").
                         append(xmlContext.getClass().getName()));
  }

  /**
   * Return true if the XMLNGR is running in lazy loading mode
   * @return true if the DefinitionManager is running in lazy loading mode
   */
  public boolean isLazyLoadingMode()
  {
    return mLazyLoading;
  }

  /**
   * Sets the defn mgr lazy loading mode
   */
  protected void setLazyLoadingMode(boolean mode)
  {
    mLazyLoading = mode;
  }
  
  /**
   * Returns the Container object with the specified name
   * 
   * @param name fully qualified name of the container
   * @return the container named name, or null if it is not a container
   */
  protected ContainerDefImpl findContainer(String name)
  {
    if (mbValidateName && !JboNameUtil.isFullNameValid(name))
    {
      // NOT a valid Name
      throw new InvalidDefNameException(151,name); // "151" where name is invalid
    }    

    Object obj = mMetaObjects.get(name);
    // The container is loaded without creating parents, and root-object errors are ignored.
    if (obj==null)
      obj = loadLazyDefinitionObject(name, null, false, true);

    // A lazily loaded object that is not a container yields null rather than an error.
    if (obj instanceof ContainerDefImpl)
      return (ContainerDefImpl)obj;
    else
      return null;
  }
    
  /**
   * Returns the meta object with the specified name and optionally derives that object from xml file
   * Uses current context. If it can't  find, throws get def exception
   * 
   * @param name fully qualified name of the Definition Object
   * @param errCode error code
   * @param type expected type of the definition object
   * @param sub_on, turns this on when running at the modelLevel
   * @return the meta object named name
   */
  public Object findDefinitionObject(String name, int errCode, Class type, boolean sub_on)
  {
    return findDefinitionObject(name, errCode, type, sub_on, true);
  }
  
  public Object findDefinitionObject(String name, int errCode, Class type, boolean sub_on, boolean isLazyAllowed)
  {
    Object obj = null;

    if (mbValidateName && !JboNameUtil.isFullNameValid(name))
    {
      // NOT a valid PkgName
      throw new InvalidDefNameException(errCode, name);
    }    
    
    try
    {
      // now search for the package definition
      // if the package is not currently loaded, find it using the context implementation
      synchronized (this)
      {
        // don't check substitute stuff if not Extends
        if (sub_on) name = findSubstituteName(name);
          obj = mMetaObjects.get(name);
      }

      // In the server the definition comes from the shared-object loader. Elsewhere it is parsed
      // from XML through the context.
      if (isLazyAllowed && obj == null)
      {
        if (JboEnvUtil.inJServer())
          obj = loadLazyFromSharedObject(name, null, true, sub_on);
        else
          obj = loadLazyDefinitionObject(name, null, true, sub_on);
      }

      if (type.isInstance(obj))
        return obj;
    }
    catch (NoXMLFileException nxfe)
      {}
    
    // always expect file to be present
    throw new NoDefException(errCode,name);
  }

  /**
   * Inserts the definition identifiable by fullName into the metadata object tree.
   * 
   * @param fullName fullname of the definition object
   * @param defObj package that has fullName with all nested objects
   */
  protected synchronized void insertDefinition(String fullName, Object defObj)
  {
    mMetaObjects.put(fullName, defObj);
  }
  
  /**
   * Removes the definition (identifiable by fullName), from the metadata tree.
   * 
   * @param fullName fullname of the definition object
   * @return Object previous definition object that previously identified by fullName
   */
  protected synchronized Object removeDefinition(String fullName)
  {
    return mMetaObjects.remove(fullName);
  }

  /* returns the name bound as substitute for aName, or aName itself if there is none */
  protected String findSubstituteName(String aName)
  {
    String name = aName;
    try
    {
      // Only the first binding is used. With no binding, the name is returned unchanged.
      NamingEnumeration bindings = mContext.listBindings(name);
      if (bindings.hasMoreElements())
      {
        Binding b = (Binding)bindings.nextElement();
        name = (String)b.getObject();
      }
    }
    catch (NamingException e)
    {
      Diagnostic.println("Error trying to find substitute name for "+name);
      // Any naming failure is raised as the generic 26000 error, with the cause attached.
      JboException jbe = new JboException(CSMessageBundle.class,
                                          "26000",
                                          null);
      jbe.addToDetails(e);
      throw jbe;
    }
    return name;
  }
  
  /**
   * Loads special (non-definition) objects from the given xml element.
   * 
   * @param defXML root element of the xml file
   * @param fullName fully qualified name of the object
   * @param className tag name of the root element
   * @return the special object, or null if the element does not describe one
   */
  abstract protected Object loadSpecialObjects(DefElementImpl defXML, String fullName, String className);

  /**
   * if running in aurora then load from shared object file.
   * Otherwise load from xml file from backingstore.
   * 
   * @param fullNameOfObject fullname of the shared object file
   * @param parentContainerObj container for the child definition object we expect to exist
   * @param chainParent chain parents of the new definition object
   * @return the newly created definition object.
   */
  abstract protected Object loadLazyFromSharedObject(String fullNameOfObject,
                                                 ContainerDefImpl parentContainerObj,
                                                 boolean chainParent,
                                                 boolean ignoreRootObjError);

  /**
   * Loads the definition object from xml file. The newly created definition object
   * is chained to the parent (creates default if null)
   * returns the loaded definition object
   * 
   * @param fullNameOfObject fullname of the definition object
   * @param parentContainerObj container for the child definition object we expect to exist
   * @param createParents if true, gets parents of this definition object upto the container level
   * @return the newly created definition object.
   */
  protected Object loadLazyDefinitionObject(String fullNameOfObject,
                                            ContainerDefImpl parentContainerObj,
                                            boolean createParents,
                                            boolean ignoreRootObjError)
  {
    String tagName = null;
    // Dots become path separators, so a.b.Emp maps to /a/b/Emp. The ".xml" suffix is only added in
    // log and error text.
    String xmlFileName = "/"+fullNameOfObject.replace('.','/');

    // The parent chain is resolved before this file is looked up and parsed, so the shared parser
    // is not re-entered while this document is in use.
    if (parentContainerObj == null && createParents)
      parentContainerObj = loadParent(fullNameOfObject);
        
    try
    {
      InputStream xmlFileStream = null;

      try
      {
        xmlFileStream  = (InputStream)mContext.lookup(fullNameOfObject);
        if (xmlFileStream==null)
        {
           Diagnostic.println(" No xml file: "+xmlFileName+".xml, metaobj = "+fullNameOfObject);
           throw new NoXMLFileException(xmlFileName);
        }
      }
      
      catch (NamingException e)
      {
        Diagnostic.println("Error trying to lookup XML File '"+xmlFileName+".xml'");
        PersistenceException pe = new  PersistenceException("26013",
                                            new String[] {
                                                      xmlFileName+".xml"});
        pe.addToDetails(e);
        throw pe;
      }
      DefElementImpl defElement;
      synchronized (this)
      {
        xmlDoc.parse(xmlFileStream);

        Diagnostic.println(new StringBuffer(" Loading from ").append(xmlFileName).append(".xml file "));
      
        // The root element is taken before reset, so it stays usable after the parser is cleared for
        // the next file.
        defElement = (DefElementImpl)xmlDoc.getDocument().getDocumentElement();
        // call doCleanup which will reset the state of the parser for the next xml file being loaded.
        xmlDoc.reset();
      }

      // an Object that can be a definition or special object (e.g. RepositoryModelBaseElement)
      Object obj         = null;
      tagName =  defElement.getTagName();
      // The map is checked again after parsing, so a definition that is already registered under
      // this name is returned instead of a second copy built from the file.
      obj =  (DefinitionObject)mMetaObjects.get(fullNameOfObject);
      if (obj != null) // this is already loaded package come back from here
        return obj;
      // Special objects take precedence over definitions. They are returned as is, with no name
      // check, no parent chaining and no reference resolution.
      obj  = loadSpecialObjects(defElement, fullNameOfObject, tagName);
      if (obj != null)
        return obj;
      else
      {
        obj = loadFromXML(xmlFileName, defElement, tagName);
        
        if (obj != null)
        {
          
          String           localName = null;
          
          if (parentContainerObj != null)
          {
            String baseContainer = JboNameUtil.getContainerPartOfName(parentContainerObj.getFullName());
            // The expected name is built from the parent's container part plus the name found in
            // the file. For example, if the parent is a.b.b and its container part is a.b, then an
            // object named Emp must have been asked for as a.b.Emp.
            localName = baseContainer + "." + ((DefinitionObject)obj).getName();
          }
          else
          {
            localName = ((DefinitionObject)obj).getName();
          }
                      
          // When substitution is off, a file whose object name differs from the requested name is
          // treated as absent. findDefinitionObject then reports this as NoDefException. When
          // substitution is on, the check is skipped, because the file read may belong to the
          // substitute.
          if (!mSubstituteStat && (!localName.equals(fullNameOfObject)))
          {
            Diagnostic.println(" Object name in xml file "+localName+" does not match metaobj name "+fullNameOfObject);
            throw new NoXMLFileException(fullNameOfObject);
          }
  
          if (parentContainerObj != null)
          {
            ((DefinitionObject)obj).setFullName(fullNameOfObject);
            parentContainerObj.addChild((DefinitionObject)obj);
          }
          else
          {
            ((DefinitionObject)obj).setFullName(fullNameOfObject);
          }

          // In eager mode, references are resolved as soon as the object is loaded and chained.
          if (!mLazyLoading)
          {
            ((DefinitionObject)obj).resolveReferences();
          }
        }
      }
      return obj;
    }
    catch (XMLParseException xpe)
    {
      Diagnostic.println("Error Parsing XML File '"+xmlFileName+".xml'");
      Diagnostic.println(xpe.toString());
      // "Error Parsing xml file-{0} "
      PersistenceException pe = new
        PersistenceException("26002",
                             new String[] {
                                       xmlFileName});
      pe.addToDetails(xpe);
      throw pe;
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // somehow, we were unable to find the resource
      // this is fine, since it should be handled at a higher level
      Diagnostic.println("Error trying to lookup XML File '"+xmlFileName+".xml'");
      JboException je = new
        JboException(CSMessageBundle.class,
                     "26000",
                     null);
      je.addToDetails(e);
      throw je;
    }
  }

  /**
   * Creates a definition object from the given xml element.
   */
  abstract protected DefinitionObject loadFromXML(String xmlFileName, DefElementImpl defXML, String className);

  /**
   * Look-up the parent and recursively make its parent. 
   * If the parent is not present in mMetaObjects, it is created using 
   * the context implementation's lookup.
   * This process is fired only when the child does not exist currently.
   * 
   * @param fullNameOfObject fullname of the definition object
   * @return the Container(package) definition object
   */
  protected ContainerDefImpl loadParent(String fullNameOfObject)
  {
    // get the parent name (looks like this name is containing the parent fullname
    String parentsFullName = JboNameUtil.getContainerPartOfName(fullNameOfObject);
    // A name with no container part is a top-level name. Its object is chained to the shared
    // dynamic container.
    if (null == parentsFullName)
    {
      // no parent found.  just kick this out, since we add it to the default one
      return getDynamicObjectsContainer();
    }

    String lastPartOfParentName = JboNameUtil.getLastPartOfName(parentsFullName);
    // this the case where we have a reference from someone like this:
    // package PackageA with JPX
    // We look for the case where we have a packages "sub.PackageB.PackageA", 
    // and the container should look like:
    // package sub
    //    package PackageB
    //      package PackageA (this is the reference - the one that's added below)
    String parentsFullNameAndContainer = parentsFullName+"."+lastPartOfParentName;
    
    // see if the parentFullname is present a the metaObject tree.
    Object obj = mMetaObjects.get(parentsFullNameAndContainer);
    if ((null != obj) && (obj instanceof ContainerDefImpl))
      return (ContainerDefImpl)obj;

    // root object is immediate child of the package alltogether
    try
    {
      // createParents is false, so only one level is loaded here. A missing parent file falls back
      // to the dynamic container instead of failing.
      return (ContainerDefImpl)loadLazyDefinitionObject(parentsFullNameAndContainer, null, false, true);
    }
    catch (NoXMLFileException nxfe)
    {
      Diagnostic.println("Cannot Load parent Package : " + parentsFullNameAndContainer);  
      Diagnostic.println("Business Object Browsing may be unavailable");
      return getDynamicObjectsContainer();
    }
  }

  /**
   * Returns the dynamic object container.
   * 
   * @return the dynamic objects container
   */
  protected ContainerDefImpl getDynamicObjectsContainer()
  {
    // The dynamic container is created on first use and cached under its fixed name. Later calls
    // return the same instance.
    ContainerDefImpl me = (ContainerDefImpl)mMetaObjects.get("JBODynamicObjectsPackage");
    if (me == null)
    {
      me = createContainerDefObject(false);
      me.setName("JBODynamicObjectsPackage");
      me.setFullName("JBODynamicObjectsPackage");

      this.insertDefinition("JBODynamicObjectsPackage", me);
    }
    return me;    
  }

  /**
   * Returns the extension for the project definition
   * 
   * @return String the extension for project definition.
   */
  abstract protected String getProjectFileExtension();

  /**
   * Returns a new instance of ContainerDefImpl
   * @param isProject Yes if this is a project
   * 
   * @return a new PackageDef.
   */
  abstract protected ContainerDefImpl createContainerDefObject(boolean isProject);

  /**
   * Loads the project definition file. 
   * @param jpxFileStream stream of the project file
   * @param jpxFileName name of the project file
   */
  protected ContainerDefImpl loadProjectDefinition(InputStream jpxFileStream, String jpxFileName) {
    // This flag separates a NullPointerException thrown while parsing, which is reported as a
    // missing DTD (26021), from one thrown later, which is reported as 26000.
    boolean parseIncomplete = true;
    try {
      ContainerDefImpl retProject = null;
      xmlDoc.parse(jpxFileStream);
      parseIncomplete = false;

      Diagnostic.println(new StringBuffer(" Loading from ").append(jpxFileName).append(" file "));      
  
      DefElementImpl defElement = (DefElementImpl)xmlDoc.getDocument().getDocumentElement();
      // call doCleanup which will reset the state of the parser for the next xml file being loaded.
      xmlDoc.reset();

      String tagName =  defElement.getTagName();
      if (tagName.equalsIgnoreCase(Tags.PROJECT))
      {   
        retProject = createContainerDefObject(true);
        retProject.loadFromXMLFile(defElement);
        // Substitutes are bound into the context before the project is cached. If a bind fails,
        // the project is not inserted.
        loadSubstitutes(defElement);
        retProject.setIsProject(true);
        // The project is cached under its name plus the project extension, which is the same key
        // loadProjectDefinition(String) looks up.
        insertDefinition(jpxFileName, retProject);
      }
      else 
      {
        // Throw a new xml file exception
        Diagnostic.println(new StringBuffer("Project definition file-")
                           .append(jpxFileName)
                           .append(" has invalid tag ")
                           .append(tagName)
                           .append(", expecting ")
                           .append(Tags.PROJECT));
        throw new NoXMLFileException(jpxFileName);
      }
      return retProject;
    }
    catch (XMLParseException xpe) {
      Diagnostic.println("Error Parsing XML File-" + jpxFileName);
      Diagnostic.println(xpe.getMessage());
      // "Error Parsing xml file-{0}"
      PersistenceException pe = new  PersistenceException("26002",
                                            new String[] {
                                                      jpxFileName });
      pe.addToDetails(xpe);
      throw pe;
      
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      if (parseIncomplete && e instanceof java.lang.NullPointerException) {
        Diagnostic.println("Error while parsing XML File '"+jpxFileName+"', Missing DTD?");
        PersistenceException pe = new PersistenceException("26021",
                                        new String[] {
                                                  jpxFileName});
        pe.addToDetails(e);
        throw pe;
      }
      // log a really bad, exception had occurred.
      Diagnostic.println("Unexpected exception while processing XML File-" + jpxFileName);
      JboException je = new
        JboException(CSMessageBundle.class,
                     "26000",
                     null);
      je.addToDetails(e);
      throw je;
      
    }
  }

  /**
   * Loads the project definition that is accessible from the current naming context.
   * @param projectName name of the project
   */
  public ContainerDefImpl loadProjectDefinition(String projectName) {
    ContainerDefImpl retProject = null;
    
    if (mbValidateName && !JboNameUtil.isFullNameValid(projectName))
    {
      // NOT a valid Name
      throw new InvalidDefNameException(151,projectName); // "151" - projectName is invalid
    }

    InputStream jpxFileStream = null;
    // The cache and context key carry the project extension, so a project and a definition with
    // the same base name do not collide.
    String jpxFileName = projectName + getProjectFileExtension();
    Object obj = mMetaObjects.get(jpxFileName);

    if (obj == null)
    {
      try {
        jpxFileStream = (InputStream)mContext.lookup(jpxFileName);
        if (jpxFileStream == null){
          Diagnostic.println(" No jpx file: " + jpxFileName);
          throw new NoXMLFileException(jpxFileName);
        }
        
      }
      catch (NameAlreadyBoundException e){
        Diagnostic.println("Error trying to load substitutes from XML File '"+jpxFileName);
        PersistenceException pe = new  PersistenceException("26014",
                                            new String[] {
                                                      jpxFileName});
        pe.addToDetails(e);
      }
      catch (NamingException e){
        Diagnostic.println("Error trying to look up XML File-" + jpxFileName);
        PersistenceException pe = new  PersistenceException("26013",
                                            new String[] {
                                                      jpxFileName});
        pe.addToDetails(e);
        throw pe;
      }
      
      obj = loadProjectDefinition(jpxFileStream, jpxFileName);
    }
    // A cached entry under this key that is not a container yields null.
    if (obj instanceof ContainerDefImpl)
      return (ContainerDefImpl)obj;
    else
      return null;
  }

  /**
   * loads the run time properties from command line and properties file
   */
  protected void loadRTProperties()
  {
    initLazyLoadingProperty();
    initJNDIContext();
    initSubExtendsPropForProject();
  }

  /**
   * Flip the mSubstituteStat (default is false) if the project file has "substitutes"
   */
  protected void initSubExtendsPropForProject()
  {
    try
    {
      // check if project is set
      String viewProject = PropertyMetadata.JBO_PROJECT.getProperty();
      // JBO_PROJECT takes precedence. GLOBAL_SUBSTITUTION is consulted only when no project is
      // set.
      if(!JboEnvUtil.isEmptyString(viewProject))
      {
        if(checkForSubExtendsinProject(viewProject.trim()))
        {
          // Substitution is switched on before the project loads, so it stays on even if the load
          // below throws. That error is only logged.
          mSubstituteStat = true;
          loadProjectDefinition(viewProject.trim());
        }
      }
      else
      {
        String globalProject = PropertyMetadata.GLOBAL_SUBSTITUTION.getProperty();
        if(!JboEnvUtil.isEmptyString(globalProject))
        {
          String gProject = globalProject.trim();
          if(checkForSubExtendsinProject(gProject))
          {
            mSubstituteStat = true;
            loadProjectDefinition(gProject);
          }
        }
      }
    }
    catch(Exception e)
    {
      Diagnostic.println("DefinitionManager: Error loading project with Sub-Extends");
      Diagnostic.printStackTrace(e);
    }
  }

  private boolean checkForSubExtendsinProject(String projectName)
  {
    if (mbValidateName && !JboNameUtil.isFullNameValid(projectName))
    {
      // NOT a valid Name
      throw new InvalidDefNameException(151,projectName); // "151" - projectName is invalid
    }

    String name = projectName + getProjectFileExtension();
    Object obj = mMetaObjects.get(name);

    // A project already in the map reports false, so it is not parsed or loaded again.
    if (obj != null)
      return false;
    else
    {
      InputStream jpxFileStream = null;
      try
      {
        jpxFileStream = (InputStream)mContext.lookup(name);
        if (jpxFileStream == null)
        {
          Diagnostic.println(" No jpx file-"+name);
          throw new NoXMLFileException(name);
        }
        xmlDoc.parse(jpxFileStream);
       
        DefElementImpl defElement = (DefElementImpl)xmlDoc.getDocument().getDocumentElement();
        String tagName =  defElement.getTagName();
       
        if (tagName.equalsIgnoreCase(Tags.PROJECT))
        {   
         HashMap substitutes = defElement.loadTableMap(Tags.SUBSTITUTES,
                                          Tags.SUBSTITUTE,
                                          Tags.OLD_NAME,
                                          Tags.NEW_NAME);
         // Only a project with at least one substitute entry counts. An empty or absent table
         // yields false.
         return ((substitutes != null) && (substitutes.size()>0));
        }
        else
        {
          // Throw a new xml file exception
          Diagnostic.println(new StringBuffer("Project definition file-")
                           .append(name)
                           .append(" has invalid tag ")
                           .append(tagName)
                           .append(", expecting ")
                           .append(Tags.PROJECT));
          throw new NoXMLFileException(name);
        }
      }
      catch (XMLParseException xpe)
      {
              Diagnostic.println("Error Parsing XML File-" + name);
              Diagnostic.println(xpe.toString());
              // "Error Parsing xml file-{0}
              PersistenceException pe = new
                PersistenceException("26002",
                                     new String[] {
                                               name});
              pe.addToDetails(xpe);
              throw pe;
      }
      catch (JboException e)
      {
        throw e;
      }
      catch (NamingException e)
      {
        Diagnostic.println("Error trying to lookup XML File-"+name);
        PersistenceException pe = new
                        PersistenceException("26013",
                                         new String[] {name});
        pe.addToDetails(e);
        throw  pe;
      }
      catch (Exception e)
      {
        Diagnostic.println("Error trying to lookup XML File-"+name);
        JboException je =  new JboException(CSMessageBundle.class,
                                           "26000",
                                           null);
        je.addToDetails(e);
        throw je;
      }
    }
  }  

  /**
   * Create the naming context under which all definition objects will be
   * bound.
   */
  private void initJNDIContext()
  {
    Hashtable env = null;

    try
    {
      String cxtFactoryClass = PropertyMetadata.MOM_CONTEXT_FACTORY.getProperty();
      // Configured values are trimmed, and a null value falls back to the property's default.
      if (cxtFactoryClass != null) 
        cxtFactoryClass = cxtFactoryClass.trim();
      else
        cxtFactoryClass = PropertyMetadata.MOM_CONTEXT_FACTORY.pDefault;

      String initCtx = PropertyMetadata.MOM_INITIAL_CONTEXT.getProperty();
      if (initCtx != null)
        initCtx = initCtx.trim();
      else
        initCtx = PropertyMetadata.MOM_INITIAL_CONTEXT.pDefault;

      env = new Hashtable(5);
      env.put(PropertyMetadata.INITIAL_CONTEXT_FACTORY.pName,cxtFactoryClass); 
      env.put(PropertyMetadata.MOM_INITIAL_CONTEXT.pName,initCtx);
      // The application class loader is passed through the environment only when one was given.
      if(mAppClassLoader!=null)
        env.put("jbo.xml.appclassloader", mAppClassLoader);
                                          
      // A failure here is fatal: it is rethrown as 26024, and the constructor fails with it.
      mContext = createInitialContext(env);
    }
    
    catch (Exception e)
    {
      //If we don't have an initial context the application cannot run
      PersistenceException pe = new  PersistenceException("26024",
                                          null);
      pe.addToDetails(e);
      Diagnostic.println("DefinitionManager: Error Creating Initial Context ");
      Diagnostic.println("Exception class is "+pe.getClass().getName());
      Diagnostic.printStackTrace(pe); 
      throw pe;
    }
  }

  /**
   * Reads the lazy loading property; only "true" or "false" change the mode.
   */
  private void initLazyLoadingProperty() {
    try
    {
      String lazyProp = PropertyMetadata.IS_LAZY_LOADING_TRUE.getProperty();
      String prop_value;
      if (lazyProp != null)
      {
        prop_value = lazyProp.trim();
        // Only the exact lowercase strings "true" and "false" change the mode. Any other value
        // keeps the default of lazy loading.
        if(prop_value.compareTo("true") == 0 || prop_value.compareTo("false") == 0)
        {
          mLazyLoading = Boolean.valueOf(prop_value).booleanValue(); 
        }
      }
    }
    catch (Exception e)
    {
      Diagnostic.println("DefinitionManager: Error setting lazyloading Property");
      Diagnostic.printStackTrace(e);
    }
  }

  /**
   * Loads the context implementation from the caller
   */
  public void loadContext(String contextFactory, String serverRootURL)
  {
    Hashtable env = null;
    try
    {
      // Null arguments fall back to the property defaults.
      if (contextFactory == null)
        contextFactory = PropertyMetadata.MOM_CONTEXT_FACTORY.pDefault;

      if (serverRootURL == null)
        serverRootURL = PropertyMetadata.MOM_INITIAL_CONTEXT.pDefault;

      env = new Hashtable(10);
      env.put(PropertyMetadata.INITIAL_CONTEXT_FACTORY.pName,contextFactory); 
      env.put(PropertyMetadata.MOM_INITIAL_CONTEXT.pName,serverRootURL); 
      
      // The context is replaced only if creation succeeds. On failure the error is only logged and
      // the previous context stays in use.
      mContext = createInitialContext(env);
      
      /* if successfully loaded new context impl, say so */
      if (mContext != null)
      {
        Diagnostic.println("DefinitionManager: Created Initial Context '" + mContext + "'");
      }
    }
    catch (Exception e)
    {
      Diagnostic.println("Error Loading Initial Context");
    }
    return;
  }

  /**
   * Returns the end user assigned context object
   * @return the loaded context object from loadContext method
   */
  public Context getContext()
  {
    return mContext;
  }

  /**
   * Returns the MOM properties.
   */
  public Properties getMOMProperties()
  {
    return MOMProperties.getProperties();
  }
  
  /**
   * load the substitutes HashMap with old name and new name for substitution
   * 
   * @param parentElement xml root element
   */
  private void loadSubstitutes(DefElementImpl parentElement) throws Exception  {

    HashMap substitutes = parentElement.loadTableMap(Tags.SUBSTITUTES, Tags.SUBSTITUTE,
                                          Tags.OLD_NAME,
                                          Tags.NEW_NAME);

    if ((substitutes != null) && (substitutes.size()>0)) {
      String key = null;
      Iterator i = substitutes.keySet().iterator();
      while (i.hasNext()) {
        key = (String)i.next();
        // Each old name is bound to its new name. findSubstituteName later lists the bindings
        // under the old name and takes the bound object as the replacement. JNDI bind fails on a
        // name that is already bound.
        mContext.bind(key, substitutes.get(key));
      }
      
    }
  }

  /**
   * Loads the base xml element that contains the basic xml info within the component
   * 
   * @param fullNameOfObject fullname of the definition object
   * @return the new base xml element that point to the root of the definition
   */
  public DefElementImpl loadBaseXMLElement(String fullNameOfObject)
  {
    String xmlFileName = null;
    
    try {
      InputStream xmlFileStream = null;
      // Without substitution, the file comes from the context. With substitution, it is read as a
      // classpath resource relative to this class, bypassing the context; for example, pkg.Emp is
      // read as /pkg/Emp.xml.
      if (!mSubstituteStat) {
        xmlFileStream  = (InputStream)mContext.lookup(fullNameOfObject);
        if (xmlFileStream==null)  {
           Diagnostic.println(" No xml file: " + fullNameOfObject);
        }
      }
      else { // handles extends case
        xmlFileName = "/"+fullNameOfObject.replace('.','/')+".xml";
        Class klass = Class.forName("oracle.jbo.mom.DefinitionManager");
        xmlFileStream = klass.getResourceAsStream(xmlFileName);

        if (xmlFileStream==null) {        
           Diagnostic.println(" No xml file: " + xmlFileName);
        }
      }
      if (xmlFileStream==null)
        throw new NoXMLFileException(fullNameOfObject);
        
      // using the new parser, parse the stream.
      xmlDoc.parse(xmlFileStream);
      // The element belongs to the parser's current document and is returned without resetting the
      // parser.
      DefElementImpl defElement = (DefElementImpl)xmlDoc.getDocument().getDocumentElement();// only load this element

      return defElement;
    }
    catch (XMLParseException xpe)  {
      Diagnostic.println("Error Parsing XML File '"+fullNameOfObject+".xml'");
      Diagnostic.println(xpe.toString());
      // "Error Parsing xml file-{0} "
      PersistenceException pe = new  PersistenceException("26002",
                                            new String[] {
                                                      fullNameOfObject});
      pe.addToDetails(xpe);
      throw pe;
    }
    
    catch (JboException e)  {
      throw e;
    }
    catch (Exception e)  {
      // somehow, we were unable to find the resource
      // this is fine, since it should be handled at a higher level
      Diagnostic.println("Error trying to lookup XML File '"+fullNameOfObject+".xml'");
      JboException je = new JboException(CSMessageBundle.class,
                                           "26000",
                                           null);
      je.addToDetails(e);
      throw je;
    }
  }

  URL createURL(String pathToFile) {
    URL path = null;

    // The file Separator on Windows is not recognized by the URL constructor,
    // so a plain file name is converted into a path with '/' separators.
    try {
      // A string that already parses as a URL is used unchanged. Only a MalformedURLException
      // falls back to treating it as a file path.
      path = new URL(pathToFile);
      // success!!!
    }
    catch (MalformedURLException mue) {
      // maybe it's a file
      // Convert using File.getAbsolutePath, then normalize the separator.
      //
      // To ensure that the path is in "URL" format, ensure 
      // that the path starts with the "/" character.
      // (E.g. On Windoz, C:\ becomes file://C:/ ...
      //  for directory C:\temp that is NOT OK
      //  it should start with '/' ===> file:///C:/
      //  Otherwise we would create file://localhost/C:/

      File pathAsFile = new File(pathToFile);
      try
      {
        String filePath = pathAsFile.getAbsolutePath();
        String separatorSetting = System.getProperty("file.separator");
        // Paths are only normalized when the separator is a single character.
        if (separatorSetting.length() == 1)
        {
          char separator = separatorSetting.charAt(0);
  
          // If the separator character is already a "/", then don't bother replacing
          if (separator != '/')
          {
            // Force the file Path to have the correct separator in 
            // the platform-independent methods
            filePath = filePath.replace(separator, '/');
          }  
          
          // If the file path does not start with a "/" character, then ensure
          // that the URL will be constructed correctly by prepending a "/"
          if (filePath.charAt(0) != '/')
          {
            filePath = '/' + filePath;
          }
        }
        
        // Wrap the converted path into the classic "file://" protocol
        String urlpath = "file://" + filePath;
        path = new URL( urlpath );
      }
      catch (MalformedURLException fmue)
      {
        System.out.println("Cannot create url for: " + pathToFile);
        System.exit(0);
      }
    }

    return path;
  }

  /** Wrapper on createInitialContext */
  private Context createInitialContext(Hashtable env) throws NamingException
  {
    if(JboEnvUtil.inJServer())
    {
      try
      {
        // The helper class is loaded by name, so it is needed only when running in the server.
        return 
        (Context) JBOClass.forName("oracle.jbo.mom.xml.aurora.AuroraJNDIContextHelper").
            getMethod("createContext",new Class[] {Class.forName("java.util.Hashtable")}).
            invoke (null,new Object[] {env});
      }
      catch (InvocationTargetException e)
      {
        // The helper's own NamingException propagates as is. Any other cause is wrapped in a
        // NamingException with the original as root cause.
        Throwable exception = e.getTargetException();
        
        NamingException me;
        if (exception instanceof NamingException)
          me = (NamingException)exception;
        else {
          me = new NamingException(exception.getMessage());
          me.setRootCause(exception);
        }
        throw me ;
      }
      catch(Exception e)
      {
        NamingException me = new NamingException(e.getMessage());
        me.setRootCause(e);
        throw me;
      }
    }
    else { // client
	  return new InitialContext(env);
	}
  }
    
  public void reportVMProperties() {
    String VMversion = "unknown";
    String VMvendor = "unknown";
    String VMname = "unknown";
    String OSname = "unknown";
    String OSversion = "unknown";
    String OSusername = "unknown";

    try {
      // When java.version starts with 1.1, the java.vm.* properties are not read, and the vendor
      // doubles as the VM name. A version string shorter than three characters throws here,
      // leaving every value "unknown".
      if (System.getProperty("java.version").substring(0, 3).equals("1.1")) {
        VMversion = System.getProperty("java.version");
        VMvendor = System.getProperty("java.vendor");
        VMname = VMvendor;
      } else {
        VMversion = System.getProperty("java.vm.version");
        VMvendor = System.getProperty("java.vm.vendor");
        VMname = System.getProperty("java.vm.name");
      }
      OSname = System.getProperty("os.name");
      OSversion = System.getProperty("os.version");
      OSusername = System.getProperty("user.name");
    }
    catch (Exception e)
    {
      Diagnostic.println("WARNING: ReportVMproperties had problems accessing SystemProperties");
    }

    Diagnostic.println(new StringBuffer("JavaVMVersion: ").append(VMversion));
    Diagnostic.println(new StringBuffer("JavaVMVendor: ").append(VMvendor));
    Diagnostic.println(new StringBuffer("JavaVMName: ").append(VMname));
    Diagnostic.println(new StringBuffer("OperatingSystemName: ").append(OSname));
    Diagnostic.println(new StringBuffer("OperatingSystemVersion: ").append(OSversion));
    Diagnostic.println(new StringBuffer("OperatingSystemUsername: ").append(OSusername));
  }

  public abstract String[] getXMLVersionArray();

  protected String getLatestDTDVersion() {
    return  DTDVersion.getLatestXMLVersion(this);
  }
}
