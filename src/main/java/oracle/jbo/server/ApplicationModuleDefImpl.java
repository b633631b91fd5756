/*
 * Holds an application module definition read from XML and uses it to populate module instances.
 * loadFromXML fills one definition object, first merging any base definition named by Extends into
 * that same object, then recording view usages, view link usages, remote platform classes, nested
 * module usages and component usages. Usage names are kept in lists beside their maps so that
 * loadComponents can create view objects, then view links between them, then nested modules, then
 * component objects, each in declaration order. loadContainees walks the same usages to look up
 * each referenced definition before instances need it.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.ApplicationModuleCreateException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.ComponentObject;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboContext;
import oracle.jbo.JboException;
import oracle.jbo.PersistenceException;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

public class ApplicationModuleDefImpl extends oracle.jbo.server.DefObject {

    protected Class mComponentClass;
    protected boolean mClearCacheOnCommit = false;
    /**
     * Unlike the other two flags this one starts true; loadFromXML overwrites all three from the
     * element.
     */
    protected boolean mClearCacheOnRollback = true;
    protected boolean mRequeryOnCommit = false;

    protected HashMap mValidatorTypes = null;

    /*-----------------------  ViewUsages   ------------------------ */
    protected HashMap mViewUsages = new HashMap();
    /**
     * Usage names in XML order; the map above gives the ViewUsage for each name, and
     * loadComponents walks this list so view objects are created in declaration order.
     */
    protected ArrayList mViewUsageList = new ArrayList();

    /*-----------------------  ViewLinkUsages   ------------------------ */
    protected HashMap mViewLinkUsages = new HashMap();
    /**
     * Link usage names in XML order, walked by loadComponents after all view objects exist.
     */
    protected ArrayList mViewLinkUsageList = new ArrayList();


    /*-----------------------  ApplicationModuleUsages   ------------------------ */
    private AppModuleUsage[] mApplicationModuleUsages;
    /**
     * Keyed by the runtime platform name from convertPlatform; remote elements whose name does not
     * convert are never stored here.
     */
    protected HashMap mRemoteServers = new HashMap(3);   // xml "ApplicationModule/Remote"

    //--------------------------------------------

    private static ApplicationModuleDefImpl sDefaultDef;

    protected ApplicationModuleDefImpl() {
    }

    /**
     * Looks up without the default-definition shortcut of findDefObject; loadFromXML uses it to
     * attach the base definition named by Extends.
     */
    public static ApplicationModuleDefImpl findDefObjectNoSub(String appModuleDefName) {
        return (ApplicationModuleDefImpl)MetaObjectManager.findMetaObject(appModuleDefName, 101, ApplicationModuleDefImpl.class, false);
    }

    public static ApplicationModuleDefImpl findDefObject(String appModuleDefName) {
        // The default definition has no XML: an empty module, in which a client creates the
        // modules it names (createApplicationModule).
        if (oracle.jbo.ApplicationModule.DEFAULT_DEF_FULL_NAME.equals(appModuleDefName)) {
            // The class lock makes concurrent first calls share one lazily built instance rather
            // than each creating its own.
            synchronized (ApplicationModuleDefImpl.class) {
                if (sDefaultDef == null) {
                    sDefaultDef = new ApplicationModuleDefImpl();
                    sDefaultDef.setName(appModuleDefName);
                    sDefaultDef.setFullName(appModuleDefName);
                }
                return sDefaultDef;
            }
        }
        return (ApplicationModuleDefImpl)MetaObjectManager.findMetaObject(appModuleDefName, 101, ApplicationModuleDefImpl.class, true);
    }


    void setComponentClass(Class componentClass) {
        mComponentClass = componentClass;
    }

    // Defaults to ApplicationModuleImpl when no custom class is set.
    public Class getComponentClass() {
        return (mComponentClass != null) ? mComponentClass : ApplicationModuleImpl.class;
    }

    /**
     * Returns null when platform is null, has no entry, or maps to something other than a
     * RemoteServer; platform must be a runtime name such as "8i", as stored by convertPlatform.
     */
    public String getServerClassName(String platform) {
        String name = null;
        if (platform != null) {
            Object o = mRemoteServers.get(platform);
            if (o instanceof RemoteServer)
                name = ((RemoteServer)o).getServerClassName();
        }
        return name;
    }

    /**
     * Same lookup as getServerClassName but yields the client proxy class name.
     */
    public String getClientProxyClassName(String platform) {
        String name = null;
        if (platform != null) {
            Object o = mRemoteServers.get(platform);
            if (o instanceof RemoteServer)
                name = ((RemoteServer)o).getProxyClassName();
        }
        return name;
    }

    public boolean isClearCacheOnCommit() {
        return mClearCacheOnCommit;
    }

    public boolean isClearCacheOnRollback() {
        return mClearCacheOnRollback;
    }

    public boolean isRequeryOnCommit() {
        return mRequeryOnCommit;
    }

    /**
     * The order of the four blocks matters: view links look up, by name, view objects created in
     * the first block, and any missing one aborts loading.
     */
    void loadComponents(ApplicationModuleImpl amImpl) {

        if (mViewUsages != null && mViewUsages.size() > 0) {
            for (int i = 0; i < mViewUsageList.size(); i++) {
                String viewUsageName = (String)mViewUsageList.get(i);
                ViewUsage viewUsg = (ViewUsage)mViewUsages.get(viewUsageName);
                ViewObject viewObj = amImpl.createViewObject(viewUsageName, viewUsg.getViewDefName());
                // Proxy class names are copied only onto ViewObjectImpl instances; other
                // ViewObject implementations get none.
                if (viewObj instanceof ViewObjectImpl) {
                    Iterator vuIter = viewUsg.getPlatforms();
                    while (vuIter.hasNext()) {
                        String s = (String)vuIter.next();
                        ((ViewObjectImpl)viewObj).setProxyClassName(s, viewUsg.getProxyClassName(s));
                    }
                    Iterator rowIter = viewUsg.getRowPlatforms();
                    while (rowIter.hasNext()) {
                        String s = (String)rowIter.next();
                        ((ViewObjectImpl)viewObj).setRowProxyClassName(s, viewUsg.getRowProxyClassName(s));
                    }
                }
            }
        }

        if (mViewLinkUsages != null && mViewLinkUsages.size() > 0) {
            for (int i = 0; i < mViewLinkUsageList.size(); i++) {
                String viewLinkUsageName = (String)mViewLinkUsageList.get(i);
                ViewLinkUsage viewLinkUsg = (ViewLinkUsage)mViewLinkUsages.get(viewLinkUsageName);
                String srcView = viewLinkUsg.mSrcViewUsageName;
                // Only the part after the last dot is used for lookup: "pkg.AM.DeptView" becomes
                // "DeptView", and a name without a dot gives lastIndexOf -1, so the whole string
                // is kept.
                srcView = srcView.substring(srcView.lastIndexOf(".")+1);
                String destView = viewLinkUsg.mDstViewUsageName;
                destView = destView.substring(destView.lastIndexOf(".")+1);
                ViewObject srcViObj = amImpl.findViewObject(srcView);
                // A missing source or destination view object aborts with error 26008 carrying the
                // full usage name, not the shortened one.
                if (srcViObj == null)
                    throw new PersistenceException("26008", new String[]{viewLinkUsg.mSrcViewUsageName});
                ViewObject destViObj = amImpl.findViewObject(destView);
                if (destViObj != null)
                    amImpl.createViewLink(viewLinkUsageName, viewLinkUsg.mViewLinkDefName, srcViObj, destViObj);
                else
                    throw new PersistenceException("26008", new String[]{viewLinkUsg.mDstViewUsageName});
            }
        }

        if (mApplicationModuleUsages != null) {
            for (int i = 0; i < mApplicationModuleUsages.length; i++) {
                String attrName = mApplicationModuleUsages[i].getName();
                String appModName = mApplicationModuleUsages[i].getDefName();
                // Refuse to nest a module inside one of its own ancestors
                ApplicationModuleImpl amCheck = amImpl;
                // Walks from this module up through getParent: if module A declares a usage of A,
                // or of its parent P, the walk meets that name and throws 25226 instead of nesting
                // without end.
                while (amCheck != null) {
                    if (amCheck.getDefFullName().equals(appModName))
                        throw new ApplicationModuleCreateException(CSMessageBundle.class,
                                                                   "25226",
                                                                   new Object[]{appModName}, null);
                    amCheck = (ApplicationModuleImpl)amCheck.getParent();
                }
                amImpl.createApplicationModule(attrName, appModName);
            }
        }

        // These component usages are filled by loadFromXML from component object usage elements.
        if (mCompUsages != null && mCompUsages.size() > 0) {
            for (int i = 0; i < mCompUsageList.size(); i++) {
                String caName = (String)mCompUsageList.get(i);
                ComponentUsage cu = (ComponentUsage)mCompUsages.get(caName);
                ComponentObject co = amImpl.createComponentObject(caName, cu.getCompDefName());
                if (co instanceof ComponentObjectImpl) {
                    Iterator vuIter = cu.getPlatforms();
                    while (vuIter.hasNext()) {
                        String s = (String)vuIter.next();
                        ((ComponentObjectImpl)co).setProxyClassName(s, cu.getProxyClassName(s));
                    }
                }
            }
        }
    }

    /*-----------------------------------------------------------------------*/
    /*-----------------  PERSISTENCE METHODS  -------------------------------*/
    /*-----------------  Import XML Methods  -------------------------------*/
    /*-----------------------------------------------------------------------*/

    static protected ApplicationModuleDefImpl loadFromXML(JboElementImpl elem) {
        return loadFromXML(elem, new ApplicationModuleDefImpl());
    }

    /**
     * ref is filled in place and returned; when Extends names a base, the base element is loaded
     * into the same ref first, so base usages come first in every list and the values read below
     * replace the base's scalar settings.
     */
    static protected ApplicationModuleDefImpl loadFromXML(JboElementImpl elem, ApplicationModuleDefImpl ref) {
        String attr = elem.readString("Extends");
        if (attr != null && attr.length() > 0) {
            JboElementImpl rootParent = MetaObjectManager.loadBaseElement(attr);
            ref = ApplicationModuleDefImpl.loadFromXML(rootParent, ref);
            ref.setBaseDefObject(ApplicationModuleDefImpl.findDefObjectNoSub(attr));
        }

        attr = elem.readString("Name");
        if (attr != null)
            ref.setName(attr);

        String compClassName = elem.readString("ComponentClass");
        ref.setName(attr);

        // These three flags are set from this element on every call, replacing any values taken
        // from a base.
        ref.mClearCacheOnCommit = elem.readBoolean("ClearCacheOnCommit");
        ref.mClearCacheOnRollback = elem.readBoolean("ClearCacheOnRollback");
        ref.mRequeryOnCommit = elem.readBoolean("RequeryOnCommit");

        // The component class is resolved during loading, so a missing class fails here with
        // CustomClassNotFoundException wrapping the cause.
        try {
            if (compClassName != null)
                ref.setComponentClass(JBOClass.forName(compClassName));
        }
        catch (ClassNotFoundException cnf) {
            throw new CustomClassNotFoundException(compClassName, cnf);
        }

        ArrayList vul = elem.getChildrenList(JTXMLTags.VIEW_USAGE);
        for (int i = 0; i < vul.size(); i++) {
            JboElementImpl vuElem = (JboElementImpl)vul.get(i);
            attr = vuElem.readString("Name");
            // A repeated name is listed twice, while the map keeps only the later ViewUsage under
            // it.
            ref.mViewUsageList.add(attr);
            String voName = vuElem.readString("ViewObjectName");
            ViewUsage vu = new ViewUsage(voName);
            ArrayList remote = vuElem.getChildrenList(JTXMLTags.APPMODULE_REMOTE);
            for (int j = 0; j < remote.size(); j++) {
                JboElementImpl remoteElement = (JboElementImpl)remote.get(j);
                String platform = convertPlatform(remoteElement.readString("Name"));
                String className = remoteElement.readString("ClientProxyName");
                // Empty or absent proxy names are skipped, leaving that platform unset for the
                // usage.
                if (className != null && className.length() > 0)
                    vu.setProxyClassName(platform, className);
                className = remoteElement.readString("ClientRowProxyName");
                if (className != null && className.length() > 0)
                    vu.setRowProxyClassName(platform, className);
            }
            ref.mViewUsages.put(attr, vu);
        }

        ArrayList vlul = elem.getChildrenList(JTXMLTags.VIEW_LINK_USAGE);
        for (int i = 0; i < vlul.size(); i++) {
            JboElementImpl vuElem = (JboElementImpl)vlul.get(i);
            attr = vuElem.readString("Name");
            String vlName = vuElem.readString("ViewLinkObjectName");
            String srcViewUsage = vuElem.readString("SrcViewUsageName");
            String dstViewUsage = vuElem.readString("DstViewUsageName");
            // Both endpoint names are required because loadComponents later resolves them to view
            // objects; a missing one is rejected here with 26000.
            if (srcViewUsage == null || dstViewUsage == null) {
                Diagnostic.println("Invalid Source and Destination View Usages ");
                throw new JboException(CSMessageBundle.class, "26000", null);
            }
            ViewLinkUsage vlu = new ViewLinkUsage();
            vlu.mName = attr;
            vlu.mViewLinkDefName = vlName;
            vlu.mSrcViewUsageName = srcViewUsage;
            vlu.mDstViewUsageName = dstViewUsage;
            ref.mViewLinkUsages.put(attr, vlu);
            ref.mViewLinkUsageList.add(attr);
        }

        ArrayList remoteElems = elem.getChildrenList(JTXMLTags.APPMODULE_REMOTE);
        for (int i = 0; i < remoteElems.size(); i++) {
            JboElementImpl remoteElement = (JboElementImpl)remoteElems.get(i);
            String platform = convertPlatform(remoteElement.readString("Name"));
            // Remote elements whose Name is not one of the three mapped values are dropped.
            if (platform != null) {
                String serverClassName = remoteElement.readString("ServerClassName");
                String proxyName = remoteElement.readString("ClientProxyName");
                ref.mRemoteServers.put(platform, new RemoteServer(serverClassName, proxyName));
            }
        }

        ArrayList amul = elem.getChildrenList(JTXMLTags.APPMODULE_USAGE);
        // Nested module usages are appended after any inherited from the base: with 2 base usages
        // and 3 here, the new array has 5 slots, 0–1 copied and 2–4 filled below.
        AppModuleUsage[] baseUsages = ref.mApplicationModuleUsages;
        int baseCount = (baseUsages != null) ? baseUsages.length : 0;
        ref.mApplicationModuleUsages = new AppModuleUsage[baseCount + amul.size()];
        if (baseCount > 0)
            System.arraycopy(baseUsages, 0, ref.mApplicationModuleUsages, 0, baseCount);
        for (int i = 0; i < amul.size(); i++) {
            JboElementImpl amuElem = (JboElementImpl)amul.get(i);
            ref.mApplicationModuleUsages[baseCount + i] = new AppModuleUsage(amuElem.readString("Name"),
                    amuElem.readString("FullName"));
        }

        ArrayList compList = elem.getChildrenList(JTXMLTags.COMPONENT_OBJECT_USAGE);
        for (int i = 0; i < compList.size(); i++) {
            JboElementImpl caElem = (JboElementImpl)compList.get(i);
            String caName = caElem.readString("Name");
            ref.mCompUsageList.add(caName);
            ComponentUsage cu = new ComponentUsage(caElem.readString("ComponentObjectName"));
            ArrayList caPlatforms = caElem.getChildrenList(JTXMLTags.APPMODULE_REMOTE);
            for (int j = 0; j < caPlatforms.size(); j++) {
                JboElementImpl remoteElement = (JboElementImpl)caPlatforms.get(j);
                String platform = convertPlatform(remoteElement.readString("Name"));
                String proxyClass = remoteElement.readString("ClientProxyName");
                cu.setProxyClassName(platform, proxyClass);
            }
            ref.mCompUsages.put(caName, cu);
        }

        ref.loadProperties(elem);

        Object o = null;

        return ref;
        
    }

    /**
     * Looks up every view, view link and nested module definition named by the usages so each is
     * loaded ahead of instance creation; nested module definitions are handled recursively through
     * their own loadContainees.
     */
    public void loadContainees(){
        
        if (mViewUsages != null && mViewUsages.size() > 0) {
            for (int i = 0; i < mViewUsageList.size(); i++) {
                // Load view defs
                String viewUsageName = (String)mViewUsageList.get(i);
                ViewUsage viewUsg = (ViewUsage)mViewUsages.get(viewUsageName);
                ViewDefImpl.findDefObject(viewUsg.getViewDefName());
            }
        }
        
        if (mViewLinkUsages != null && mViewLinkUsages.size() > 0) {
            for (int i = 0; i < mViewLinkUsageList.size(); i++) {
                // Load view link defs
                String viewLinkUsageName = (String)mViewLinkUsageList.get(i);
                ViewLinkUsage viewLinkUsg = (ViewLinkUsage)mViewLinkUsages.get(viewLinkUsageName);
                ViewLinkDefImpl.findDefObject(viewLinkUsg.mViewLinkDefName);
            }
        }
        
        if (mApplicationModuleUsages != null) {
            for (int i = 0; i < mApplicationModuleUsages.length; i++) {
                String appModName = mApplicationModuleUsages[i].getDefName();
                // For the default full name findDefObject returns the shared empty definition,
                // whose usage maps are empty, so recursion stops there.
                ApplicationModuleDefImpl.findDefObject(appModName).loadContainees();
            }
        }
        
        
    }     

    void setDefForComponent(ComponentObjectImpl aImpl) {
    }


    void unsetDefForComponent(ComponentObjectImpl aImpl) {
        // Only dynamically created definitions are removed from their package definition; others
        // are left in place.
        if (isDynamic())
            getPackageDef().removeChild(this, JTXMLTags.APPMODULE);
    }

    /* Maps XML platform names to runtime platform names */
    private static String convertPlatform(String xml) {
        if (xml != null) {
            // Null and unrecognised names map to null; remote server entries then skip the
            // element, while view and component usages still pass the null platform on.
            if (xml.equals("O8"))
                return "8i";
            else if (xml.equals("EJB"))
                return "Ejb";
            else if (xml.equals("VB"))
                return JboContext.PLATFORM_VB;
        }

        return null;
    }

}
