package oracle.jbo.server;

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
import oracle.jbo.SharedHandle;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.MOMProperties;
import oracle.jbo.common.MetaObjectBase;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;
import oracle.jbo.server.xml.JboXMLDoc;
import oracle.jbo.server.xml.XMLContext;
import oracle.xml.parser.v2.XMLParseException;

public final class MetaObjectManager implements MetaObjectBase {

    /**
     * Registry of loaded objects by full name. Values are DefObject instances, PackageDefImpl
     * packages (project packages use the key name + ".jpx") or HashMap domain property maps, so
     * callers must check the type of whatever they get.
     */
    private static HashMap mMetaObjects = new HashMap();

    /**
     * Parsed root elements by object name; loadLazyObject fills it only inside the JServer when
     * the shared handle flag is on and no handle name is set.
     */
    private static HashMap mXMLMetaObjects = new HashMap();
    /**
     * When false, each loader calls resolveReferences on a new object straight after loading it;
     * when true, that call is skipped.
     */
    private static boolean mLazyLoading = true;
    /**
     * Naming context used for every XML stream lookup and for the substitute name bindings; null
     * until setJNDIContext, loadContext or setContextImpl assigns it.
     */
    private static javax.naming.Context mContext = null;
    private static Properties s_Properties = new Properties();
    /**
     * Set once a project with substitutes is loaded; it switches off the declared-name check in
     * both loaders and makes loadBaseElement read class resources instead of the context.
     */
    private static boolean mSubstituteStat = false;
    private static boolean mSharedHandleStat = false;
    private static String mSharedHandleName = null;
    private static SharedHandle mSharedHandle = null;
    /**
     * Project name that setSubExtendsFor8iProp uses ahead of the global substitution property; it
     * only has an effect if set before the first init().
     */
    private static String m8iProjectSubName = null;
    /**
     * Single parser shared by every load: callers parse, read the document's root element and then
     * reset it for the next parse.
     */
    private static JboXMLDoc xmlDoc = null;


    /**
     * Can still return null, because init only logs an XMLParseException from the JboXMLDoc
     * constructor and leaves xmlDoc unset.
     */
    public static JboXMLDoc getParser() {
        init(); // the tools (VerifyXML, JboXMLUtil) reach the parser before any session
        return xmlDoc;
    }
    /**
     * Both Hashtable getters go through JboEnvUtil, while the two Map getters below hand out the
     * static maps themselves, so writes through those bypass the lock that insertMetaObject takes.
     */
    public static Hashtable getMetaObjects() {
        return JboEnvUtil.convertHashMapToHashTable(mMetaObjects);
    }


    public static Hashtable getXMLMetaObjects() {
        return JboEnvUtil.convertHashMapToHashTable(mXMLMetaObjects);
    }



    public static HashMap getMetaObjectsMap() {
        return mMetaObjects;
    }




    public static HashMap getXMLMetaObjectsMap() {
        return mXMLMetaObjects;

    }

    /**
     * A non-null name makes findMetaObject read from the shared handle when inside the JServer;
     * setSharedHandleProp replaces it at init when the handle name property is non-empty.
     */
    public static void setSharedHandleName(String handleName) {
        mSharedHandleName = handleName;
    }

    public static void set8iProjectSub(String project) {
        m8iProjectSubName = project;
    }
    /**
     * Only an XMLContext replaces mContext; any other type is logged and the current context kept,
     * and a null argument fails at cx.getClass() since instanceof is false for null.
     */
    public static void setContextImpl(Context cx) {
        if (cx instanceof XMLContext) {
            mContext = cx;
            Diagnostic.println(" New JNDI Context set for BC4J Framework");
        } else {
            Diagnostic.println(" Error:  Expecting XMLContext.  Got " + cx.getClass().getName());

        }
    }
    public static String getSharedHandleName() {
        return mSharedHandleName;
    }



    /**
     * Value read from the shared data handle property during init; false until then.
     */
    public static boolean getSharedHandleStatus() {

        return mSharedHandleStat;



    }
    /**
     * Null unless the shared handle flag was on at init and createSharedDataHandle succeeded.
     */
    public static SharedHandle getSharedHandle() {

        return mSharedHandle;



    }
    /**
     * Set only after every init step returns, so if loadRTProperties or JDBCInteract.init throws,
     * the next init() call runs the whole sequence again.
     */
    private static boolean initdone = false;

    public static void init() {

        if (initdone == false) {

            reportVMProperties();

            try {

                // A parse error here is only logged: xmlDoc stays null and every later parse fails
                // inside the loaders' exception handlers.
                xmlDoc = new JboXMLDoc();

            } catch (XMLParseException ex) {
                Diagnostic.println(ex.toString());
            }


            // Must follow the parser creation, because the substitution step inside
            // loadRTProperties parses .jpx files through xmlDoc.
            loadRTProperties();

            JDBCInteract.init();

            initdone = true;
        }
    }

    private MetaObjectManager() {
    }

    public static void setProperty(String name, String value) {

    }
    public static boolean isLazyLoading() {
        return mLazyLoading;
    }


    /**
     * Changing this affects only objects loaded afterwards; objects already in the registry are
     * not re-resolved.
     */
    public static void setLazyLoading(boolean b) {
        mLazyLoading = b;
    }

    /**
     * The caller's error code is reused for both failure kinds. An invalid name throws
     * InvalidDefNameException(error), and a missing XML file or a result that is not of the
     * requested type throws NoDefException(error). Either way the caller gets a definition
     * exception rather than a file exception.
     */
    static synchronized Object findMetaObject(String fullName, int error, Class type,
                                              boolean startLoadingFromTop) {

        if (!JboNameUtil.isFullNameValid(fullName)) {
            throw new InvalidDefNameException(error, fullName);
        }

        try {
            // With this flag set, the name is first replaced by any substitute bound in the
            // context, and the registry lookup and any load below then use the replacement name.
            if (startLoadingFromTop) {
                fullName = findSubstituteName(fullName);
            }

            Object obj = mMetaObjects.get(fullName);
            // Inside the JServer with a handle name, elements come from the shared handle;
            // everywhere else the XML stream is looked up in the naming context.
            if (obj == null) {
                // inside the JServer with a named shared handle, load
                // lazily from the shared data handle
                if (JboEnvUtil.inJServer() && (mSharedHandleName != null)) {
                    obj =
                            loadLazyFromSharedObject(fullName, null, true, startLoadingFromTop);
                } else {
                    obj = loadLazyObject(fullName, null, true, startLoadingFromTop);
                }
            }
            // isInstance(null) is false, so a loader that returns null (for example for a tag
            // loadFromXML does not handle) also ends up as NoDefException.
            if (!type.isInstance(obj)) {
                throw new NoDefException(error, fullName);
            }
            return obj;
        } catch (NoXMLFileException nxe) {
            throw new NoDefException(error, fullName);
        }
    }


    /**
     * Replaces any entry already stored under the same name.
     */
    static synchronized void insertMetaObject(String fullName, Object obj) {
        mMetaObjects.put(fullName, obj);
    }
    static synchronized Object removeMetaObject(String fullName) {
        return mMetaObjects.remove(fullName);
    }

    /**
     * Uses fixed error code 151 for bad names and loads with abort false, so no parent package is
     * loaded first. It returns null for anything that is not a package, such as a domain property
     * map, and does not catch NoXMLFileException.
     */
    static PackageDefImpl findPackage(String fullName) {
        if (!JboNameUtil.isFullNameValid(fullName)) {
            throw new InvalidDefNameException(151, fullName);
        }

        Object obj = mMetaObjects.get(fullName);
        if (obj == null) {
            obj = loadLazyObject(fullName, null, false, true);
        }
        if (obj instanceof PackageDefImpl) {
            return (PackageDefImpl)obj;
        } else {
            return null;
        }

    }

    /**
     * Splits at the last dot: "pkg.Emp.Sal" looks up entity "pkg.Emp" and returns its attribute
     * "Sal". A name without a dot returns null at once.
     */
    static AttributeDefImpl findEntityAttribute(String attrName) {
        int dotIx = attrName.lastIndexOf('.');
        if (dotIx < 0) {
            return null;
        }

        EntityDefImpl entDef =
            EntityDefImpl.findDefObject(attrName.substring(0, dotIx));
        return entDef.getAttributeDefImpl(attrName.substring(dotIx + 1));
    }

    /**
     * Takes the object of the first binding listed under the name as the replacement, cast to
     * String; with no bindings the name is returned unchanged. Needs mContext set, and maps a
     * NamingException to JboException 26000.
     */
    static String findSubstituteName(String metaObjName) {
        try {
            NamingEnumeration ne = mContext.listBindings(metaObjName);
            if (ne.hasMoreElements()) {
                metaObjName = (String)((Binding)ne.nextElement()).getObject();
            }
        } catch (NamingException nx) {
            Diagnostic.println("Error trying to find substitute name for " +
                               metaObjName);
            JboException jx = new JboException(CSMessageBundle.class, "26000",
                                               null);
            jx.addToDetails(nx);
            throw jx;
        }
        return metaObjName;
    }


    /**
     * Builds one definition from its XML stream. def is the package that receives the object; when
     * it is null and abort is true, the parent package is loaded first. Packages and domain
     * property maps are registered here, while other objects are only named and attached to def.
     * The stream is looked up under the dotted name itself; xmlFileName ("a.b.Emp" gives
     * "/a/b/Emp") is used only in messages and passed to loadFromXML.
     */
    static synchronized Object loadLazyObject(String metaObjName,
                                              PackageDefImpl def,
                                              boolean abort,
                                              boolean startLoadingFromTop) {
        if (def == null && abort) {
            def = loadParent(metaObjName);
        }
        String xmlFileName = "/" + metaObjName.replace('.', '/');

        try {

            InputStream is;

            is = (InputStream)mContext.lookup(metaObjName);
            if (is == null) {
                Diagnostic.println(" No xml file: " + xmlFileName + ".xml, metaobj = " +
                                   metaObjName);
                throw new NoXMLFileException(xmlFileName);
            }
            // The root element is kept and the parser reset before any object is built, so the
            // parser is free for the next parse while elem stays in use below.
            xmlDoc.parse(is);
            Diagnostic.println(" Loading from " + xmlFileName + ".xml file ");

            JboElementImpl elem =
                (JboElementImpl)xmlDoc.getDocument().getDocumentElement();
            xmlDoc.reset();

            // Fills the element cache only in the mode that has a shared handle but no handle
            // name.
            if (JboEnvUtil.inJServer() && mSharedHandleStat &&
                (mSharedHandleName == null)) {
                mXMLMetaObjects.put(metaObjName, elem);
            }

            String fullName = null;
            String objType = elem.getTagName();
            // The registry is checked again after parsing; if the name is already present, that
            // object is returned and the parsed element goes unused.
            DefObject metaObj = (DefObject)mMetaObjects.get(metaObjName);
            if (metaObj != null) {
                return metaObj;
            } else {
                // loadFromXML has no branch for package or domain tags and returns null for them,
                // so those two cases are handled next.
                metaObj = loadFromXML(xmlFileName, elem, objType);
// Load PackageDefImpl here


                if (objType.equalsIgnoreCase(JTXMLTags.PACKAGE)) {
                    PackageDefImpl pkg = new PackageDefImpl();
                    pkg.loadFromXMLFile(elem);
                    pkg.setIsProject(false);
                    insertMetaObject(metaObjName, pkg);
                    return pkg;
                } else if (objType.equalsIgnoreCase(JTXMLTags.DOMAIN)) {
                    // For a domain, the property map (if any) is registered under the name, but
                    // the caller receives the ValidationBeanLoader result instead, so the registry
                    // entry and the return value differ.
                    HashMap props = elem.loadPropertiesMap();
                    if (props != null) {
                        insertMetaObject(metaObjName, props);
                    }
                    return ValidationBeanLoader.loadFromXML(elem);
                }


                // Expected name is the container part of the parent's full name plus the object's
                // own name. Requesting "a.b.Emp" loads parent "a.b.b", whose container part is
                // "a.b", and an object named "Emp" gives "a.b.Emp", which matches. An XML name of
                // "Employee" would give "a.b.Employee" and be rejected unless substitution is on.
                if (metaObj != null) {

                    if (def != null) {
                        fullName =
                                JboNameUtil.getContainerPartOfName(def.getFullName()) +
                                "." + metaObj.getName();
                    } else {
                        fullName = metaObj.getName();
                    }

                    if (!mSubstituteStat && !fullName.equals(metaObjName)) {
                        Diagnostic.println(" Object name in xml file " + fullName +
                                           " does not match metaobj name " +
                                           metaObjName);
                        throw new NoXMLFileException(metaObjName);
                    }

                    // The requested name, not the XML name, becomes the full name, so with
                    // substitution the object is known by the name it was asked for; only with a
                    // parent is it added as a child.
                    if (def != null) {
                        metaObj.setFullName(metaObjName);
                        def.addChild(metaObj);
                    } else {
                        metaObj.setFullName(metaObjName);
                    }

                    if (!mLazyLoading) {
                        metaObj.resolveReferences();
                    }
                }
                return metaObj;
            }


        } catch (XMLParseException xe) {
            Diagnostic.println("Error Parsing XML File '" + xmlFileName + ".xml'");
            Diagnostic.println(xe.toString());
            PersistenceException px =
                new PersistenceException("26002", new String [] {xmlFileName});
            px.addToDetails(xe);
            throw px;
        } catch (NamingException ne) {
            Diagnostic.println("Error trying to lookup XML File '" + xmlFileName +
                               ".xml'");
            PersistenceException px =
                new PersistenceException("26013", new String [] {xmlFileName+".xml"});
            px.addToDetails(ne);
            throw px;
        } catch (JboException je) {
            throw je;
        } catch (Exception e) {
            Diagnostic.println("Error trying to lookup XML File '" + xmlFileName +
                               ".xml'");
            JboException jx = new JboException(CSMessageBundle.class, "26000",
                                               null);
            jx.addToDetails(e);
            throw jx;
        } finally {

            if (xmlDoc != null) {
            }
        }


    }


    /**
     * Same steps as loadLazyObject, but the root element comes already parsed from the shared data
     * handle under the dotted name. The registry is not re-checked before building. Apart from
     * NoXMLFileException, every exception, including JboExceptions raised while building, is
     * wrapped as JboException 26000.
     */
    static synchronized Object loadLazyFromSharedObject(String metaObjectName,
                                                        PackageDefImpl def,
                                                        boolean abort,
                                                        boolean startLoadingFromTop) {
        if (def == null && abort) {
            def = loadSharedParent(metaObjectName);
        }
        // Used only to label errors inside loadFromXML; no file is opened here.
        String xmlFileName = "/" + metaObjectName.replace('.', '/');

        DefObject metaObj;

        try {
            // the parsed XML element is taken from the shared data handle
            JboElementImpl elem =
                (JboElementImpl)loadXMLFromSharedDataHandle(metaObjectName);
            String fullName = null;

            String objType = elem.getTagName();

            metaObj = loadFromXML(xmlFileName, elem, objType);


            if (objType.equalsIgnoreCase(JTXMLTags.PACKAGE)) {
                PackageDefImpl pkg = new PackageDefImpl();
                pkg.loadFromXMLFile(elem);
                pkg.setIsProject(false);
                insertMetaObject(metaObjectName, pkg);
                return pkg;
            } else if (objType.equalsIgnoreCase(JTXMLTags.DOMAIN)) {
                HashMap props = elem.loadPropertiesMap();
                if (props != null) {
                    insertMetaObject(metaObjectName, props);
                }
                return ValidationBeanLoader.loadFromXML(elem);
            }


            if (metaObj != null) {

                if (def != null) {
                    fullName =
                            JboNameUtil.getContainerPartOfName(def.getFullName()) +
                            "." + metaObj.getName();
                } else {
                    fullName = metaObj.getName();
                }

                // Same declared-name check as in loadLazyObject, computed from the parent's
                // container part and the object's own name.
                if (!mSubstituteStat && !fullName.equals(metaObjectName)) {
                    Diagnostic.println(" Object name in xml file " + fullName +
                                       " does not match metaobj name " +
                                       metaObjectName);
                    throw new NoXMLFileException(metaObjectName);
                }

                if (def != null) {
                    // Finally bind the name of the shared child object
                    metaObj.setFullName(metaObjectName);
                    // then add that object as a child of the loaded parent
                    // definition
                    def.addChild(metaObj);
                } else {
                    metaObj.setFullName(metaObjectName);
                }

                if (!mLazyLoading) {
                    metaObj.resolveReferences();
                }
            }
        } catch (NoXMLFileException nxe) {
            throw nxe;
        } catch (Exception e) {
            Diagnostic.println("Error trying to lookup XML metaObjectName'" +
                               metaObjectName + ".xml'");
            JboException jx = new JboException(CSMessageBundle.class, "26000",
                                               null);
            jx.addToDetails(e);
            throw jx;
        }

        return metaObj;
    }


    /**
     * Chooses the definition class by root tag, ignoring case; entity and CMP entity tags both go
     * to EntityDefImpl. Any other tag returns null without an error, and the caller decides what
     * that means.
     */
    public static DefObject loadFromXML(String xmlFileName,
                                        JboElementImpl elem,
                                        String objType) {
        try {


            DefObject metaObj = null;

            if (objType.equalsIgnoreCase(JTXMLTags.ENTITY) ||
                objType.equalsIgnoreCase(JTXMLTags.CMPENTITY)) {
                metaObj = EntityDefImpl.loadFromXML(elem);
            } else if (objType.equalsIgnoreCase(JTXMLTags.VIEW_OBJECT)) {
                metaObj = ViewDefImpl.loadFromXML(elem);
            } else if (objType.equalsIgnoreCase(JTXMLTags.ASSOCIATION)) {
                metaObj = EntityAssociation.loadFromXML(elem);
            } else if (objType.equalsIgnoreCase(JTXMLTags.APPMODULE)) {
                metaObj = ApplicationModuleDefImpl.loadFromXML(elem);
            } else if (objType.equalsIgnoreCase(JTXMLTags.VIEW_LINK)) {
                metaObj = ViewLinkDefImpl.loadFromXML(elem);
            } else if (objType.equalsIgnoreCase(JTXMLTags.COMPONENT_OBJECT)) {
                metaObj = ComponentDefImpl.loadFromXML(elem);
            }
            return metaObj;
        } catch (XMLParseException xe) {
            Diagnostic.println("Error Parsing XML File '" + xmlFileName + ".xml'");
            Diagnostic.println(xe.getMessage());
            PersistenceException px =
                new PersistenceException("26002", new String [] {xmlFileName});
            px.addToDetails(xe);
            throw px;
        } catch (JboException je) {
            throw je;
        } catch (Exception e) {
            Diagnostic.println("Error trying to lookup XML File '" + xmlFileName +
                               ".xml'");
            JboException jx = new JboException(CSMessageBundle.class, "26000",
                                               null);
            jx.addToDetails(e);
            throw jx;
        }
    }

    /**
     * Package files are named after the package's last segment inside its own folder: for
     * "a.b.Emp" the container is "a.b" and the package loaded is "a.b.b". A name with no
     * container, such as "Emp", goes to the dynamic objects package.
     */
    private static PackageDefImpl loadParent(String metaObjName) {
        String parentName = JboNameUtil.getContainerPartOfName(metaObjName);
        PackageDefImpl pkg;

        if (parentName == null) {
            pkg = getDynamicObjectsPackage();
        } else {
            String lastName = JboNameUtil.getLastPartOfName(parentName);
            parentName += "." + lastName;
            Object obj = mMetaObjects.get(parentName);
            if (obj != null && obj instanceof PackageDefImpl) {
                pkg = (PackageDefImpl)obj;
            } else {
                // abort false stops the chain at one level, so the package's own parent is never
                // loaded. A package with no XML file falls back to the dynamic package, so the
                // child still gets a parent.
                try {
                    pkg =
                            (PackageDefImpl)loadLazyObject(parentName, null, false,
                                                           true);
                } catch (NoXMLFileException e) {
                    Diagnostic.println("Cannot Load parent Package : " +
                                       parentName);
                    Diagnostic.println("Business Object Browsing may be unavailable");
                    pkg = getDynamicObjectsPackage();
                }

            }
        }

        return pkg;
    }

    /**
     * Mirrors loadParent, with the same "a.b.b" naming, but loads a missing package from the
     * shared data handle.
     */
    private static PackageDefImpl loadSharedParent(String metaObjName) {
        String parentName = JboNameUtil.getContainerPartOfName(metaObjName);
        PackageDefImpl pkg;

        if (parentName == null) {
            pkg = getDynamicObjectsPackage();
        } else {
            String lastName = JboNameUtil.getLastPartOfName(parentName);
            parentName += "." + lastName;
            Object obj = mMetaObjects.get(parentName);
            if (obj != null && obj instanceof PackageDefImpl) {
                pkg = (PackageDefImpl)obj;
            } else {
                try {
                    pkg =
                            (PackageDefImpl)loadLazyFromSharedObject(parentName, null, false,
                                                                     true);
                } catch (NoXMLFileException e) {
                    Diagnostic.println("Cannot Load parent Package : " +
                                       parentName);
                    Diagnostic.println("Business Object Browsing may be unavailable");
                    pkg = getDynamicObjectsPackage();
                }

            }
        }

        return pkg;
    }


    /**
     * Creates the package on first use and registers it; the method's lock makes every later call
     * return that same instance unless the entry is removed.
     */
    static synchronized PackageDefImpl getDynamicObjectsPackage() {
        PackageDefImpl pkg =
            (PackageDefImpl)mMetaObjects.get(PropertyConstants.DYNAMIC_PKG_NAME);
        if (pkg == null) {

            pkg = new PackageDefImpl();
            pkg.setName(PropertyConstants.DYNAMIC_PKG_NAME);
            pkg.setFullName(PropertyConstants.DYNAMIC_PKG_NAME);
            insertMetaObject(PropertyConstants.DYNAMIC_PKG_NAME, pkg);
        }

        return pkg;
    }


    /**
     * Loads a project file once and caches it under name + ".jpx". A cached entry that is not a
     * package gives null. A root tag other than the project tag throws NoXMLFileException, and on
     * success the substitutes are bound into the context before the package is registered.
     */
    public static PackageDefImpl loadProject(String projectName) {

        String xmlFileName = projectName;
        PackageDefImpl pkg = null;

        if (!JboNameUtil.isFullNameValid(projectName)) {
            throw new InvalidDefNameException(151, projectName);

        }


        Object obj =
            mMetaObjects.get(projectName + ".jpx");
        if (obj == null) {
            // True only around the parse call, so a NullPointerException raised by the parser is
            // reported as 26021 (possible missing DTD), while one from anywhere else becomes
            // 26000.
            boolean inXMLParse = false;
            try {

                InputStream is;

                is = (InputStream)mContext.lookup(xmlFileName + ".jpx");
                if (is == null) {
                    Diagnostic.println(" No jpx file: " + xmlFileName + ".jpx");
                    throw new NoXMLFileException(xmlFileName + ".jpx");
                }


                inXMLParse = true;
                xmlDoc.parse(is);
                inXMLParse = false;
                Diagnostic.println(" Loading from " + projectName + ".jpx file ");

                JboElementImpl elem =
                    (JboElementImpl)xmlDoc.getDocument().getDocumentElement();
                // Reset right after taking the root element so the parser can serve the next load;
                // elem is still read below.
                xmlDoc.reset();

                String objType = elem.getTagName();

                if (objType.equalsIgnoreCase(JTXMLTags.PROJECT)) {
                    pkg = new PackageDefImpl();
                    pkg.loadFromXMLFile(elem);
                    // Runs before insertMetaObject, so if a binding fails the project is not
                    // cached and the next call parses the file again.
                    loadSubstitutes(elem);
                    pkg.setIsProject(true);
                    insertMetaObject(projectName + ".jpx", pkg);
                } else {
                    Diagnostic.println(" JPX file " + projectName +
                                       ".jpx has invalid tag " + objType +
                                       ", expecting " + JTXMLTags.PROJECT);
                    throw new NoXMLFileException(xmlFileName + ".jpx");
                }

            } catch (XMLParseException xe) {
                Diagnostic.println("Error Parsing XML File '" + xmlFileName + ".jpx'");
                Diagnostic.println(xe.getMessage());
                PersistenceException px =
                    new PersistenceException("26002", new String [] {xmlFileName+".jpx"});
                px.addToDetails(xe);
                throw px;
            } catch (JboException je) {
                throw je;
            } catch (NameAlreadyBoundException nx) {
                Diagnostic.println("Error trying to load substitutes from XML File '" +
                                   xmlFileName + ".jpx'");
                PersistenceException px =
                    new PersistenceException("26014", new String [] {xmlFileName+".jpx"});
                px.addToDetails(nx);
                throw px;

            } catch (NamingException ne) {

                Diagnostic.println("Error trying to look up XML File '" +
                                   xmlFileName + ".jpx'");

                PersistenceException px =
                    new PersistenceException("26013", new String [] {xmlFileName+".jpx"});
                px.addToDetails(ne);
                throw px;

            } catch (Exception e) {
                if (inXMLParse && (e instanceof NullPointerException)) {
                    Diagnostic.println("Error while parsing XML File '" + xmlFileName +
                                       ".jpx', Missing DTD?");
                    PersistenceException px =
                        new PersistenceException("26021", new String [] {xmlFileName+".jpx"});
                    px.addToDetails(e);
                    throw px;
                } else {
                    Diagnostic.println("Unexpected exception while processing XML File '" +
                                       xmlFileName + ".jpx'");
                    JboException jx =
                        new JboException(CSMessageBundle.class, "26000",
                                         null);
                    jx.addToDetails(e);
                    throw jx;
                }
            }
        } else if (obj instanceof PackageDefImpl) {
            pkg = (PackageDefImpl)obj;
        } else {
            pkg = null;
        }
        return pkg;
    }


    // handling SharedDataHandle implementation

    public static Object loadFromSharedDataHandle(String identifier) {
        Object xno = null;

        xno = mSharedHandle.access(mSharedHandleName).get(identifier);


        return xno;
    }


    public static Object loadXMLFromSharedDataHandle(String identifier) {
        Object xno = null;
        xno = mSharedHandle.access(mSharedHandleName).get(identifier);
        return xno;
    }


    /**
     * Returns a domain's property map, or null when it has none or anything fails, since every
     * exception is swallowed here.
     */
    static HashMap findDomainProperties(String domainName) {
        try {

            if (!mMetaObjects.containsValue(domainName)) {

                // avoid unnecessary lookup of context...
                if ((domainName.indexOf("oracle") == 0) &&
                         (domainName.indexOf("oracle.jbo.") == 0 ||
                         domainName.indexOf("oracle.ord.") == 0)) {

                    insertMetaObject(domainName, new HashMap(1));
                    return null;

                } else {

                    // Error code 41 with Object.class accepts any loaded result, so the type is
                    // checked here instead.
                    Object found = findMetaObject(domainName, 41, Object.class, true);
                    if (found instanceof HashMap) {
                        return (HashMap)found;
                    }
                    // For a domain, findMetaObject returns the ValidationBeanLoader result rather
                    // than the property map, so the map that loadLazyObject registered is read
                    // under the substituted name.
                    return (HashMap)mMetaObjects.get(findSubstituteName(domainName));
                }
            }

            return (HashMap)mMetaObjects.get(domainName);


        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Order matters: setJNDIContext must run before the substitution step, because loadProject
     * looks up and binds through mContext. The other three setters catch and log their own errors,
     * so only a context failure reaches the handlers here and makes init fail.
     */
    static void loadRTProperties() {
        try {
            Class c =
                Class.forName("oracle.jbo.server.MetaObjectManager");

            try {
                setLazyLoadingProperty();
                setSharedHandleProp();
                setJNDIContext();
                setSubExtendsPropForProject();

            } catch (JboException je) {
                throw je;
            } catch (Exception e) {
                Diagnostic.println("Error in loadRTProperties");
                Diagnostic.printStackTrace(e);

                JboException jx = new JboException(CSMessageBundle.class, "26000",
                                                   null);
                jx.addToDetails(e);
                throw jx;
            }
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Inside the JServer, substitution comes from the set8iProjectSub name or the global property
     * and is switched on without checking for substitute entries; elsewhere it is switched on only
     * when the project file actually lists substitutes.
     */
    private static void setSubExtendsPropForProject() {
        if (JboEnvUtil.inJServer()) {
            setSubExtendsFor8iProp();
        } else {
            setSubExtendsProp();
        }

    }


    /**
     * mSubstituteStat is set before loadProject runs, so it stays true even when the load fails
     * and the error is only logged.
     */
    private static void setSubExtendsFor8iProp() {
        try {
            if (m8iProjectSubName != null) {
                String project = m8iProjectSubName.trim();
                mSubstituteStat = true;
                loadProject(project);

            } else {
                String project =
                    PropertyMetadata.GLOBAL_SUBSTITUTION.getProperty();

                if (!JboEnvUtil.isEmptyString(project)) {
                    project = project.trim();
                    mSubstituteStat = true;
                    loadProject(project);
                }
            }
        }

        catch (Exception ex) {
            Diagnostic.println("MetaObjectManager: Error loading project with Sub-Extends in 8i");
            Diagnostic.printStackTrace(ex);
        }
    }


    /**
     * The project is parsed twice: once to check whether it lists any substitutes and once in
     * loadProject to build and bind them. Any failure is logged and leaves substitution off.
     */
    private static void setSubExtendsProp() {
        try {
            String project = null;
            // The project property takes precedence over the
            // global substitution property
            project = PropertyMetadata.JBO_PROJECT.getProperty();

            if (!JboEnvUtil.isEmptyString(project)) {
                project = project.trim();
                if (checkForSubExtendsinProject(project)) {
                    mSubstituteStat = true;
                    loadProject(project);
                }


            } else {

                // Fall back to the global substitution property
                project =
                        PropertyMetadata.GLOBAL_SUBSTITUTION.getProperty();
                if (!JboEnvUtil.isEmptyString(project)) {
                    project = project.trim();
                    if (checkForSubExtendsinProject(project)) {
                        mSubstituteStat = true;
                        loadProject(project);
                    }
                }

            }

        } catch (Exception ex) {
            Diagnostic.println("MetaObjectManager: Error loading project with Sub-Extends");
            Diagnostic.printStackTrace(ex);
        }
    }


    /**
     * Returns true only when the project's substitutes table has at least one entry. A project
     * already in the registry returns false without being read, and a bad name throws
     * InvalidDefNameException 151.
     */
    private static boolean checkForSubExtendsinProject(String projectName) {
        String xmlFileName = projectName;

        if (!JboNameUtil.isFullNameValid(projectName)) {
            throw new InvalidDefNameException(151, projectName);

        }


        Object obj =
            mMetaObjects.get(projectName + ".jpx");
        if (obj == null) {

            try {

                InputStream is;

                is = (InputStream)mContext.lookup(xmlFileName + ".jpx");
                if (is == null) {
                    Diagnostic.println(" No jpx file: " + xmlFileName + ".jpx");
                    throw new NoXMLFileException(xmlFileName + ".jpx");
                }


                xmlDoc.parse(is);


                JboElementImpl elem =
                    (JboElementImpl)xmlDoc.getDocument().getDocumentElement();

                String objType = elem.getTagName();
                if (objType.equalsIgnoreCase(JTXMLTags.PROJECT)) {
                    HashMap hm = elem.loadTableMap(JTXMLTags.SUBSTITUTES,
                                                   JTXMLTags.SUBSTITUTE,
                                                   JTXMLTags.OLD_NAME,
                                                   JTXMLTags.NEW_NAME);
                    return (hm != null && hm.size() > 0);


                } else {
                    Diagnostic.println(" JPX file " + projectName +
                                       ".jpx has invalid tag " + objType +
                                       ", expecting " + JTXMLTags.PROJECT);
                    throw new NoXMLFileException(xmlFileName + ".jpx");
                }

            } catch (XMLParseException xe) {
                Diagnostic.println("Error Parsing XML File '" + xmlFileName + ".jpx'");
                Diagnostic.println(xe.toString());
                PersistenceException px =
                    new PersistenceException("26002", new String [] {xmlFileName+".jpx"});
                px.addToDetails(xe);
                throw px;
            } catch (JboException je) {
                throw je;
            } catch (NamingException ne) {
                Diagnostic.println("Error trying to lookup XML File '" +
                                   xmlFileName + ".jpx'");
                PersistenceException px =
                    new PersistenceException("26013", new String [] {xmlFileName+".jpx"});
                px.addToDetails(ne);
                throw px;
            } catch (Exception e) {
                Diagnostic.println("Error trying to lookup XML File '" +
                                   xmlFileName + ".jpx'");
                JboException jx =
                    new JboException(CSMessageBundle.class, "26000",
                                     null);
                jx.addToDetails(e);
                throw jx;
            }
        }
        return false;
    }

    /**
     * The handle name is replaced only by a non-empty property value, and the handle is created
     * only when the flag is on. Errors are logged, not rethrown, so init continues with
     * mSharedHandle left null.
     */
    private static void setSharedHandleProp() {

        try {
            String sharedHandleName;

            mSharedHandleStat =
                    PropertyMetadata.SHARED_DATA_HANDLE.getPropertyAsBoolean();

            sharedHandleName =
                    PropertyMetadata.HANDLE_NAME.getProperty();

            if (!JboEnvUtil.isEmptyString(sharedHandleName)) {
                mSharedHandleName = sharedHandleName.trim();
            }
            if (mSharedHandleStat) {
                createSharedDataHandle();
            }

        } catch (Exception ex) {
            Diagnostic.println("MetaObjectManager: Error Creating Shared Handle");
            Diagnostic.printStackTrace(ex);
        }
    }

    /**
     * Each setting falls back to its metadata default when the property is absent. Unlike the
     * other setters, a failure here is logged and rethrown as PersistenceException 26024, which
     * stops init.
     */
    private static void setJNDIContext() {
        Hashtable env = new Hashtable();
        try {

            String contextFactory =
                PropertyMetadata.MOM_CONTEXT_FACTORY.getProperty();

            if (contextFactory != null) {
                contextFactory = contextFactory.trim();
            } else {
                contextFactory = PropertyMetadata.MOM_CONTEXT_FACTORY.pDefault;
            }

            String initialContext =
                PropertyMetadata.MOM_INITIAL_CONTEXT.getProperty();
            if (initialContext != null) {
                initialContext = initialContext.trim();
            } else {
                initialContext = PropertyMetadata.MOM_INITIAL_CONTEXT.pDefault;
            }

            // Required properties
            env.put(PropertyMetadata.INITIAL_CONTEXT_FACTORY.pName,
                    contextFactory);

            env.put(PropertyMetadata.MOM_INITIAL_CONTEXT.pName, initialContext);

            mContext = createInitialContext(env);


        } catch (Exception e) {
            PersistenceException pe = new PersistenceException("26024", null);
            pe.addToDetails(e);
            Diagnostic.println("MetaObjectManager: Error Creating Initial Context ");
            Diagnostic.println("Exception class is " +
                               pe.getClass().getName());
            Diagnostic.printStackTrace(pe);
            throw pe;
        }

    }


    /**
     * Accepts only the exact lower-case strings "true" or "false" after trimming; any other value,
     * such as "TRUE" or "yes", leaves the current setting.
     */
    private static void setLazyLoadingProperty() {
        try {
            String isLazyLoadingStr = null;
            isLazyLoadingStr =
                    PropertyMetadata.IS_LAZY_LOADING_TRUE.getProperty();
            if (isLazyLoadingStr != null) {
                isLazyLoadingStr = isLazyLoadingStr.trim();
                if ((isLazyLoadingStr.compareTo("true") == 0) ||
                    (isLazyLoadingStr.compareTo("false") == 0)) {
                    mLazyLoading = new Boolean(isLazyLoadingStr).booleanValue();

                    if (!mLazyLoading && mLazyLoading) {
                        mLazyLoading = true;
                    }

                }
            }

        } catch (Exception ex) {
            Diagnostic.println("MetaObjectManager: Error setting lazyloading Property");
            Diagnostic.printStackTrace(ex);
        }
    }

    /**
     * Public way to replace the context with explicit names, where nulls mean the defaults. Errors
     * are only logged, and since the assignment never happens on failure, the previous context
     * stays in place.
     */
    public static void loadContext(String contextFactoryName,
                                   String initialContextName) {


        Hashtable env = new Hashtable();
        try {


            if (contextFactoryName == null) {
                contextFactoryName = PropertyMetadata.MOM_CONTEXT_FACTORY.pDefault;
            }


            if (initialContextName == null) {
                initialContextName = PropertyMetadata.MOM_INITIAL_CONTEXT.pDefault;
            }


            // Required properties
            env.put(PropertyMetadata.INITIAL_CONTEXT_FACTORY.pName,
                    contextFactoryName);
            env.put(PropertyMetadata.MOM_INITIAL_CONTEXT.pName,
                    initialContextName);

            mContext = createInitialContext(env);



            if (mContext != null) {
                Diagnostic.println("MetaObjectManager: Created Initial Context '" +
                                   mContext + "'");
            }


        } catch (Exception e) {
            Diagnostic.println("Error Loading Initial Context");
        }
    }

    public static javax.naming.Context getContext() {
        return mContext;
    }

    public static Properties getServerProperties() {
        return MOMProperties.getProperties();
    }

    /**
     * Binds each old name to its new name in the context; this is what findSubstituteName later
     * reads. Iteration follows HashMap order, and a NameAlreadyBoundException propagates to
     * loadProject.
     */
    private static void loadSubstitutes(JboElementImpl elem) throws Exception {
        HashMap ht = elem.loadTableMap(JTXMLTags.SUBSTITUTES,
                                       JTXMLTags.SUBSTITUTE, JTXMLTags.OLD_NAME,
                                       JTXMLTags.NEW_NAME);
        if (ht != null && ht.size() > 0) {
            String name = null;
            Iterator keys = ht.keySet().iterator();
            while (keys.hasNext()) {
                name = (String)keys.next();
                mContext.bind(name, ht.get(name));
            }
        }
    }

    /**
     * Without substitution the name is looked up in the context as given. With substitution,
     * "a.b.Emp" is read from the classpath resource "/a/b/Emp.xml". Either way a missing stream
     * throws NoXMLFileException, and the method returns the parsed root element.
     */
    public static JboElementImpl loadBaseElement(String fileName) {
        InputStream is;

        try {
            // Access file Name using context[] or resource[]

            if (!mSubstituteStat) {
                is = (InputStream)mContext.lookup(fileName);
                if (is == null) {
                    Diagnostic.println(" No xml file: " + fileName);
                }
            } else {
                Class c = Class.forName("oracle.jbo.server.MetaObjectManager");
                String fName = "/" + fileName.replace('.', '/') + ".xml";
                is = c.getResourceAsStream(fName);
                if (is == null) {
                    Diagnostic.println(" No xml file: " + fName);
                }
            }


            if (is == null) {
                throw new NoXMLFileException(fileName);
            }

            xmlDoc.parse(is);
            return (JboElementImpl)xmlDoc.getDocument().getDocumentElement();
        } catch (XMLParseException xe) {
            Diagnostic.println("Error Parsing XML File '" + fileName + ".xml'");
            Diagnostic.println(xe.toString());

            PersistenceException px =
                new PersistenceException("26002", new String [] {fileName});
            px.addToDetails(xe);
            throw px;
        } catch (JboException je) {
            throw je;
        } catch (Exception e) {
            Diagnostic.println("Error trying to lookup XML File '" + fileName +
                               ".xml'");
            JboException jx = new JboException(CSMessageBundle.class, "26000",
                                               null);
            jx.addToDetails(e);
            throw jx;
        }
    }

    static URL createURL(String xmlUrlSpec) {

        URL url = null;
        try {

            url = new URL(xmlUrlSpec);


        } catch (MalformedURLException mue) {

            File xmlFile = new File(xmlUrlSpec);

            try {
                String path = xmlFile.getAbsolutePath();
                String fileSeparator = System.getProperty("file.separator");
                if (fileSeparator.length() == 1) {
                    char sep = fileSeparator.charAt(0);
                    if (sep != '/') {
                        path = path.replace(sep, '/');

                    }
                    if (path.charAt(0) != '/') {
                        path = '/' + path;
                    }

                }
                String fileUrlSpec = "file://" + path;

                url = new URL(fileUrlSpec);
            } catch (MalformedURLException e) {
                System.out.println("Cannot create url for: " + xmlUrlSpec);
                System.exit(0);
            }

        }
        return url;
    }



    /**
     * Inside the JServer, a helper class is loaded by name and its static createContext(Hashtable)
     * called reflectively. A NamingException thrown inside it is rethrown as is, and other
     * failures are wrapped as NamingException with the cause attached. Outside the JServer, a
     * standard InitialContext is built from the same environment.
     */
    private static javax.naming.Context createInitialContext(Hashtable ht) throws NamingException {


        if (JboEnvUtil.inJServer()) {
            try {
                Class c = JBOClass.forName("oracle.jbo.server.xml.aurora.AuroraJNDIContextHelper");
                Context xc = (Context)c.getMethod("createContext", new Class [] {Class.forName("java.util.Hashtable")}).invoke(null,
                                                                                                                                            new Object [] {ht});

                return xc;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getTargetException();
                NamingException ex;
                if (cause instanceof NamingException) {
                    ex = (NamingException)cause;
                } else {
                    ex = new NamingException(cause.getMessage());
                    ex.setRootCause(cause);
                }
                throw ex;
            } catch (Exception e) {
                NamingException ex = new NamingException(e.getMessage());
                ex.setRootCause(e);
                throw ex;
            }

        } else {
            return new InitialContext(ht);
        }

    }


    /**
     * Builds the handle through the class's no-argument constructor; any failure is rethrown as
     * NamingException with the original as root cause, leaving mSharedHandle unchanged.
     */
    public static void createSharedDataHandle() throws NamingException {

        try {
            Class c = JBOClass.forName("oracle.jbo.server.xml.aurora.SharedDataHandleImpl");
            mSharedHandle = (SharedHandle)c.newInstance();
            return;
        } catch (Exception ex) {

            NamingException e =
                    new NamingException(ex.getMessage());
            e.setRootCause(ex);
            throw e;

        }
    }

    /**
     * A java.version starting with "1.1" is reported from java.version and java.vendor; any other
     * is reported from the java.vm properties.
     */
    public static void reportVMProperties() {
        String vert;
        String vendor = "unknown";
        String ver = "unknown";
        String name = "unknown";
        String osname = "unknown";
        String osver = "unknown";
        String user = "unknown";
        // report JVM, operating system and user properties
        try {
            vert = System.getProperty("java.version");
            // A version string shorter than three characters makes substring throw; the outer
            // handler then logs a warning and all values stay "unknown".
            if (vert.substring(0, 3).equals("1.1")) {
                ver = System.getProperty("java.version");
                vendor = System.getProperty("java.vendor");
                name = vendor;
            }
            else {
                ver = System.getProperty("java.vm.version");
                vendor = System.getProperty("java.vm.vendor");
                name = System.getProperty("java.vm.name");
            }
            // Each OS and user property has its own handler, so a failure reading one, such as a
            // SecurityException, still lets the others be reported.
            try {
                osname = System.getProperty("os.name");
            }
            catch (Exception e) {
            }
            try {
                osver = System.getProperty("os.version");
            }
            catch (Exception e) {
            }
            try {
                user = System.getProperty("user.name");
            }
            catch (Exception e) {
            }
        }
        catch (Exception e) {
            Diagnostic.println("WARNING: ReportVMproperties had problems accessing SystemProperties");
        }
        Diagnostic.println("JavaVMVersion: " + ver);
        Diagnostic.println("JavaVMVendor: " + vendor);
        Diagnostic.println("JavaVMName: " + name);
        Diagnostic.println("OperatingSystemName: " + osname);
        Diagnostic.println("OperatingSystemVersion: " + osver);
        Diagnostic.println("OperatingSystemUsername: " + user);
    }

}
