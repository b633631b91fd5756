/*
 * Builds and serves a session. init loads the runtime properties over the caller's environment,
 * initialises the definition registry and loads the configured project. After that the session
 * serves its environment, deploy platform, transaction handler factory and locale. The name
 * queries all scan the MetaObjectManager registry, so they list only definitions already loaded in
 * this VM.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import oracle.jbo.JboContext;
import oracle.jbo.Session;
import oracle.jbo.Version;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyManager;
import oracle.jbo.common.PropertyMetadata;

/**
 * Server-side session of a root application module: the naming environment it was created
 * with, its locale (jbo.default.language/country) and the definitions loaded in this VM.
 */
public class SessionImpl implements Session {
    private Hashtable mEnv;
    private Locale mLocale;
    /**
     * Each session starts with its own default factory, which setTransactionHandlerFactory
     * replaces.
     */
    private TransactionHandlerFactory mTxnHandlerFactory = new TransactionHandlerFactory();

    protected SessionImpl() {
    }

    /**
     * A session for the given environment: the runtime properties are loaded (client
     * environment first), then the project named by jbo.project.
     */
    public static SessionImpl init(Hashtable env) {
        SessionImpl s = new SessionImpl();
        // A null environment is treated as an empty one.
        s.mEnv = PropertyManager.loadProperties(env == null ? new Hashtable() : env);
        MetaObjectManager.init();
        Object project = s.mEnv.get(JboContext.JBO_PROJECT);
        // The project named in the environment wins. The global jbo.project property is only a
        // fallback, and with neither set no project is loaded.
        if (project == null) project = JboEnvUtil.getProperty(JboContext.JBO_PROJECT);
        if (project != null) MetaObjectManager.loadProject(project.toString());
        return s;
    }

    public Hashtable getEnvironment() {
        return mEnv;
    }

    public String getDeployPlatform() {
        Object p = mEnv.get(JboContext.DEPLOY_PLATFORM);
        // Without a platform entry, the session reports the local platform.
        return p == null ? JboContext.PLATFORM_LOCAL : p.toString();
    }

    public TransactionHandlerFactory getTransactionHandlerFactory() {
        return mTxnHandlerFactory;
    }

    public void setTransactionHandlerFactory(TransactionHandlerFactory f) {
        mTxnHandlerFactory = f;
    }

    public String getVersion() {
        return Version.getVersion();
    }

    public Locale getLocale() {
        // The locale is resolved once and then cached; setLocale(null) makes the next call resolve
        // it again.
        if (mLocale == null) {
            String lang = PropertyMetadata.ENV_DEFAULT_LANGUAGE.getProperty();
            String country = PropertyMetadata.ENV_DEFAULT_COUNTRY.getProperty();
            // Without a language the JVM default is used, and a missing country becomes empty;
            // e.g. language fr with no country gives new Locale("fr", "").
            mLocale = lang == null ? Locale.getDefault() : new Locale(lang, country == null ? "" : country); //$NON-NLS-1$
        }
        return mLocale;
    }

    public void setLocale(Locale locale) {
        mLocale = locale;
    }

    public void loadPackage(String pkgName) {
        MetaObjectManager.findMetaObject(pkgName, 151, PackageDefImpl.class, false);
    }

    /** Full names of the loaded definitions of a type, within a package (null for all). */
    private String[] names(Class type, String pkgName) {
        ArrayList out = new ArrayList();
        Iterator it = MetaObjectManager.getMetaObjectsMap().values().iterator();
        while (it.hasNext()) {
            Object o = it.next();
            // isInstance also accepts subclasses of the requested type.
            if (!type.isInstance(o)) continue;
            String full = ((DefObject) o).getFullName();
            // Matching on pkgName plus a dot keeps a.bc.X out of package a.b but includes nested
            // packages such as a.b.c.Y. With no package given, definitions without a full name are
            // listed too.
            if (pkgName == null || (full != null && full.startsWith(pkgName + "."))) out.add(full); //$NON-NLS-1$
        }
        // The order follows the registry map's iteration order.
        return (String[]) out.toArray(new String[out.size()]);
    }

    public String[] getPackageNames() { return names(PackageDefImpl.class, null); }
    public String[] getApplicationModuleDefNames(String pkgName) { return names(ApplicationModuleDefImpl.class, pkgName); }
    public String[] getAllApplicationModuleDefNames() { return names(ApplicationModuleDefImpl.class, null); }
    public String[] getViewDefNames(String pkgName) { return names(ViewDefImpl.class, pkgName); }
    public String[] getAllViewDefNames() { return names(ViewDefImpl.class, null); }
    public String[] getEntityDefNames(String pkgName) { return names(EntityDefImpl.class, pkgName); }
    public String[] getAllEntityDefNames() { return names(EntityDefImpl.class, null); }
    public String[] getEntityAssociationDefNames(String pkgName) { return names(EntityAssociation.class, pkgName); }
    public String[] getAllEntityAssociationDefNames() { return names(EntityAssociation.class, null); }
    public String[] getViewLinkDefNames(String pkgName) { return names(ViewLinkDefImpl.class, pkgName); }
    public String[] getAllViewLinkDefNames() { return names(ViewLinkDefImpl.class, null); }
}
