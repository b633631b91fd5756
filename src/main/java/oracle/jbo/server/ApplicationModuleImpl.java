/*
 * Builds and manages a tree of application modules. Each module registers its view objects, view
 * links and nested modules by name in mComponents and in per-kind lists, and the create, find and
 * remove methods work on those. Session, transaction, deferred mode, serializer and the flat list
 * of nested modules are kept on the root only; accessors reach them through root(), so a nested
 * module's own fields stay unused. Passivation calls go to an AMSerializer built lazily on the
 * root. The transPost methods let a remote client act on entity rows identified by handles in the
 * live transaction.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.ComponentObject;
import oracle.jbo.InvalidObjNameException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.JboWarning;
import oracle.jbo.NameClashException;
import oracle.jbo.NoDefException;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSetIterator;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.ClientDocument;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Server side application module: a container of view objects, view links and nested
 * application modules that share the root module's transaction. The root module is created by
 * its home for a session; until connect the transaction is a NullDBTransactionImpl, and the
 * real DBTransactionImpl announces itself through txnCreated/txnRemoved.
 */
public class ApplicationModuleImpl extends ContainerObjectImpl implements ApplicationModule {
    /** Nested application modules of a root module, depth first (used by passivation). */
    ArrayList mApplicationModuleList = new ArrayList();
    /**
     * Direct children of this module by kind, in creation order; remove walks them from the end.
     */
    private ArrayList mViewObjects = new ArrayList();
    private ArrayList mViewLinks = new ArrayList();
    private ArrayList mAppModules = new ArrayList();
    private SessionImpl mSession;
    private DBTransaction mTransaction;
    private AMSerializer mSerializer;
    private JboExceptionHandler mExceptionHandler;
    private HashMap mStyles = new HashMap();
    private int mSyncMode;
    private boolean mDeferredMode;
    /**
     * -1 means no store was set explicitly, so the jbo.passivationstore property decides.
     */
    private byte mPassiveStore = -1;
    /**
     * Per-module counter for generated names; it grows only when a name is generated.
     */
    private int mDynNameCount;

    public ApplicationModuleImpl() {
    }

    /** Creates the root module of definition defName for the session; its components are created from the definition. */
    public static ApplicationModuleImpl createRootApplicationModule(String defName, SessionImpl session) {
        ApplicationModuleDefImpl def = ApplicationModuleDefImpl.findDefObject(defName);
        if (def == null) throw new NoDefException(1, defName);
        ApplicationModuleImpl am = (ApplicationModuleImpl) ComponentObjectImpl.createRef(JboNameUtil.getLastPartOfName(defName), def);
        am.mSession = session;
        // The null transaction is installed before loadComponents and create run. Anything they
        // build that asks the root for its transaction then gets an object rather than null.
        NullDBTransactionImpl txn = new NullDBTransactionImpl();
        txn.setTxnApplicationModuleImpl(am);
        am.mTransaction = txn;
        def.loadComponents(am);
        am.create();
        return am;
    }

    ApplicationModuleDefImpl getApplicationModuleDef() {
        return (ApplicationModuleDefImpl) getDef();
    }

    public boolean isRoot() {
        // A module whose parent is not an application module, including one with no parent, is a
        // root.
        return !(getParent() instanceof ApplicationModuleImpl);
    }

    private ApplicationModuleImpl root() {
        return isRoot() ? this : getRootApplicationModule();
    }

    // ---- session and transaction ----

    public Session getSession() {
        return root().mSession;
    }

    public Transaction getTransaction() {
        return root().mTransaction;
    }

    public DBTransaction getDBTransaction() {
        return root().mTransaction;
    }

    /** The live transaction; before connect the null transaction, which raises NotConnectedException on use. */
    DBTransactionImpl getDBTransactionImpl() {
        DBTransaction t = root().mTransaction;
        // Throws NotConnectedException while only the null transaction is present.
        if (t instanceof DBTransactionImpl) return (DBTransactionImpl) t;
        throw new oracle.jbo.NotConnectedException();
    }

    void txnCreated(DBTransactionImpl txn) {
        // Always stores on the root, whichever module of the tree is called.
        root().mTransaction = txn;
    }

    void txnRemoved(DBTransactionImpl txn) {
        ApplicationModuleImpl r = root();
        // Only the current transaction is replaced. A late removal notice for an older transaction
        // leaves a newer one in place.
        if (r.mTransaction == txn) {
            NullDBTransactionImpl nt = new NullDBTransactionImpl();
            nt.setTxnApplicationModuleImpl(r);
            r.mTransaction = nt;
        }
    }

    /** Closes the row sets of all view objects of this module tree (disconnect, reconnect). */
    void resetState(boolean reconnecting) {
        // View objects of this module are reset first, then each nested module recursively with
        // the same flag.
        for (int i = 0; i < mViewObjects.size(); i++) ((ViewObjectImpl) mViewObjects.get(i)).resetState();
        for (int i = 0; i < mAppModules.size(); i++) ((ApplicationModuleImpl) mAppModules.get(i)).resetState(reconnecting);
    }

    boolean isDeferredMode() {
        return root().mDeferredMode;
    }

    void setDeferredMode(boolean b) {
        root().mDeferredMode = b;
    }

    EntityImpl getEntityRowFromHandle(int handle) {
        // The handle is looked up among the live transaction's post listeners. It throws when not
        // connected and returns null when the handle is unknown.
        return (EntityImpl) getDBTransactionImpl().getTransPostListener(handle);
    }

    // ---- components ----

    private void checkName(String name, int type) {
        // Null or invalid names are rejected before the clash check. The clash check covers only
        // this module's own map, so nested modules may reuse a name.
        if (name == null || !JboNameUtil.isNameValid(name)) throw new InvalidObjNameException(type, name);
        if (mComponents.get(name) != null) throw new NameClashException(type, name);
    }

    private void register(String name, ComponentObjectImpl comp, ArrayList list) {
        // The child is recorded in four places. removeChild undoes all but the kind list of nested
        // modules, which a nested module's remove clears itself.
        addChild(comp);
        mComponents.put(name, comp);
        mComponentList.add(comp);
        list.add(comp);
    }

    private String dynName(String name, String base) {
        // A null or empty name becomes base plus a running number, so the first two unnamed query
        // views are "QueryView_1" and "QueryView_2".
        return name == null || name.length() == 0 ? base + "_" + (++mDynNameCount) : name; //$NON-NLS-1$
    }

    public ViewObject createViewObject(String name, String defName) {
        ViewDefImpl def = ViewDefImpl.findDefObject(defName);
        if (def == null) throw new NoDefException(11, defName);
        return createViewObject(dynName(name, JboNameUtil.getLastPartOfName(defName)), def);
    }

    ViewObject createViewObject(String name, ViewDefImpl def) {
        // The name is checked before createRef, so a bad name creates no component.
        checkName(name, 111);
        ViewObjectImpl vo = (ViewObjectImpl) ComponentObjectImpl.createRef(name, def);
        register(name, vo, mViewObjects);
        // create runs only after registration, so the view object is already findable by name
        // while it initialises.
        vo.create();
        return vo;
    }

    /** A view object over a query of its own (SELECT/FROM/WHERE/ORDER BY/GROUP BY clauses). */
    public ViewObject createViewObjectFromQueryClauses(String name, String select, String from, String where,
                                                       String orderBy, String groupBy) {
        // Clauses are always assembled in SQL order, whatever the parameter order. For example,
        // select "ENAME", from "EMP", where "SAL>0" and orderBy "ENAME" give "SELECT ENAME FROM
        // EMP WHERE SAL>0 ORDER BY ENAME". Empty or null optional clauses are left out.
        StringBuffer q = new StringBuffer("SELECT ").append(select).append(" FROM ").append(from); //$NON-NLS-1$ //$NON-NLS-2$
        if (where != null && where.length() > 0) q.append(" WHERE ").append(where); //$NON-NLS-1$
        if (groupBy != null && groupBy.length() > 0) q.append(" GROUP BY ").append(groupBy); //$NON-NLS-1$
        if (orderBy != null && orderBy.length() > 0) q.append(" ORDER BY ").append(orderBy); //$NON-NLS-1$
        return createViewObjectFromQueryStmt(name, q.toString());
    }

    public ViewObject createViewObjectFromQueryStmt(String name, String query) {
        name = dynName(name, "QueryView"); //$NON-NLS-1$
        // The definition is built on the spot and never looked up. Full-SQL mode makes the view
        // object use the query text as given.
        ViewDefImpl def = new ViewDefImpl();
        def.setName(name);
        def.setFullSql(true);
        def.setQuery(query);
        return createViewObject(name, def);
    }

    public ViewObject findViewObject(String name) {
        if (name == null) return null;
        int dot = name.indexOf('.');
        // A dotted name like "Nested.Emp" finds module "Nested" and asks it for "Emp", so deeper
        // paths resolve one level at a time. A leading dot is not treated as a path separator.
        if (dot > 0) {
            ApplicationModule am = findApplicationModule(name.substring(0, dot));
            return am == null ? null : am.findViewObject(name.substring(dot + 1));
        }
        Object o = mComponents.get(name);
        // Returns null when the name belongs to a component of another kind.
        return o instanceof ViewObject ? (ViewObject) o : null;
    }

    public String[] getViewObjectNames() {
        String[] n = new String[mViewObjects.size()];
        for (int i = 0; i < n.length; i++) n[i] = ((ViewObjectImpl) mViewObjects.get(i)).getName();
        return n;
    }

    public ViewObject[] getViewObjects() {
        return (ViewObject[]) mViewObjects.toArray(new ViewObject[mViewObjects.size()]);
    }

    public ViewLink createViewLink(String name, String defName, ViewObject src, ViewObject dst) {
        ViewLinkDefImpl def = ViewLinkDefImpl.findDefObject(defName);
        if (def == null) throw new NoDefException(12, defName);
        // The name is generated after the definition lookup, so an unknown definition uses up no
        // generated number.
        name = dynName(name, JboNameUtil.getLastPartOfName(defName));
        checkName(name, 115);
        ViewLinkImpl vl = (ViewLinkImpl) ComponentObjectImpl.createRef(name, def);
        register(name, vl, mViewLinks);
        // Source and destination are set only after the link is registered.
        vl.setSource(src);
        vl.setDestination(dst);
        return vl;
    }

    public ViewLink createViewLinkFromEntityAssocName(String name, String assocName, ViewObject src, ViewObject dst) {
        // Always refused with InvalidOperException; no link is created.
        throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] { "createViewLinkFromEntityAssocName" }); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public ViewLink createViewLinkBetweenViewObjects(String name, String accessorName, ViewObject src,
                                                     AttributeDef[] srcAttrs, ViewObject dst,
                                                     AttributeDef[] dstAttrs, String where) {
        // Always refused with InvalidOperException, whatever the arguments.
        throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] { "createViewLinkBetweenViewObjects" }); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public ViewLink findViewLink(String name) {
        // Unlike findViewObject, dotted paths are not resolved here.
        Object o = mComponents.get(name);
        return o instanceof ViewLink ? (ViewLink) o : null;
    }

    public String[] getViewLinkNames() {
        String[] n = new String[mViewLinks.size()];
        for (int i = 0; i < n.length; i++) n[i] = ((ViewLinkImpl) mViewLinks.get(i)).getName();
        return n;
    }

    public ApplicationModule createApplicationModule(String name, String defName) {
        ApplicationModuleDefImpl def = ApplicationModuleDefImpl.findDefObject(defName);
        if (def == null) throw new NoDefException(1, defName);
        name = dynName(name, JboNameUtil.getLastPartOfName(defName));
        checkName(name, 101);
        ApplicationModuleImpl am = (ApplicationModuleImpl) ComponentObjectImpl.createRef(name, def);
        // The module joins the root's flat list before loadComponents runs. Modules that
        // loadComponents creates inside it are therefore listed after it, which gives the
        // depth-first order.
        register(name, am, mAppModules);
        root().mApplicationModuleList.add(am);
        def.loadComponents(am);
        am.create();
        return am;
    }

    public ApplicationModule findApplicationModule(String name) {
        Object o = mComponents.get(name);
        return o instanceof ApplicationModule ? (ApplicationModule) o : null;
    }

    public String[] getApplicationModuleNames() {
        String[] n = new String[mAppModules.size()];
        for (int i = 0; i < n.length; i++) n[i] = ((ApplicationModuleImpl) mAppModules.get(i)).getName();
        return n;
    }

    /** Removes this module with its view links, view objects and nested modules; a root module also closes its transaction. */
    public void remove() {
        // Links go first, then view objects, then nested modules. Walking each list from the end
        // keeps the loop correct when removing a child takes it out of the list, as a nested
        // module's remove does with its parent's list.
        for (int i = mViewLinks.size() - 1; i >= 0; i--) ((ViewLinkImpl) mViewLinks.get(i)).remove();
        for (int i = mViewObjects.size() - 1; i >= 0; i--) ((ViewObjectImpl) mViewObjects.get(i)).remove();
        for (int i = mAppModules.size() - 1; i >= 0; i--) ((ApplicationModuleImpl) mAppModules.get(i)).remove();
        // Only a real transaction is disconnected; the null one is left alone.
        if (isRoot() && mTransaction instanceof DBTransactionImpl) mTransaction.disconnect();
        if (!isRoot()) {
            ApplicationModuleImpl p = (ApplicationModuleImpl) getParent();
            // A nested module detaches itself from its parent's map and module list and from the
            // root's flat list before the superclass remove runs.
            p.mComponents.remove(getName());
            p.mAppModules.remove(this);
            root().mApplicationModuleList.remove(this);
        }
        super.remove();
    }

    /**
     * Unregisters a removed component. It keeps this module as parent: a view object still
     * reaches the transaction while its definition is unbound after this call.
     */
    void removeChild(ComponentObjectImpl child) {
        // mAppModules is not touched here; a nested module removes itself from it.
        mComponents.remove(child.getName());
        mComponentList.remove(child);
        mViewObjects.remove(child);
        mViewLinks.remove(child);
    }

    /** The first iterator of the list whose current row holds an entity row of the given entity usage index. */
    public RowSetIterator findRSIForEntity(RowSetIterator[] rsis, int entityIndex) {
        // A null array gives null, null iterators are skipped, and an index past a row's entity
        // count skips that row instead of failing.
        for (int i = 0; rsis != null && i < rsis.length; i++) {
            oracle.jbo.Row r = rsis[i] == null ? null : rsis[i].getCurrentRow();
            if (r instanceof ViewRowImpl && entityIndex < ((ViewRowImpl) r).getEntityCount()
                && ((ViewRowImpl) r).getEntity(entityIndex) != null)
                return rsis[i];
        }
        return null;
    }

    /** Clears the query caches of one view object, or of all when clearAll is set. */
    public void clearVOCaches(String voName, boolean clearAll) {
        for (int i = 0; i < mViewObjects.size(); i++) {
            ViewObjectImpl vo = (ViewObjectImpl) mViewObjects.get(i);
            // Only this module's own view objects are searched, not nested ones. With clearAll
            // false and a null name, nothing is cleared.
            if (clearAll || vo.getName().equals(voName)) vo.clearCache();
        }
    }

    public void addWarning(JboWarning warning) {
        // A warning travels up to the nearest module with a handler. With no handler up to the
        // root, it is dropped.
        if (mExceptionHandler != null) mExceptionHandler.handleWarning(warning);
        else if (!isRoot()) ((ApplicationModuleImpl) getParent()).addWarning(warning);
    }

    public void setExceptionHandler(JboExceptionHandler handler) {
        mExceptionHandler = handler;
    }

    public void setStyles(String viewId, ClientDocument doc) {
        // Styles are kept per module and per view id; a second call for the same id replaces the
        // document.
        mStyles.put(viewId, doc);
    }

    public ClientDocument getStyles(String viewId) {
        return (ClientDocument) mStyles.get(viewId);
    }

    /**
     * Does nothing in this class.
     */
    public void sync() {
    }

    public void setSyncMode(int mode) {
        mSyncMode = mode;
    }

    public int getSyncMode() {
        return mSyncMode;
    }

    // ---- passivation ----

    /** The state store, chosen by jbo.passivationstore: database, file, or memory. */
    AMSerializer getAMSerializer() {
        // The store is chosen once, on the root, and then reused. The database check runs first,
        // then file. For example, with mode -1 and the property "FILE", equalsIgnoreCase picks the
        // file store; with the property unset the default "memory" picks the memory store. A
        // property value of "database" selects the database store whatever the explicit mode.
        ApplicationModuleImpl r = root();
        if (r.mSerializer == null) {
            String store = JboEnvUtil.getProperty("jbo.passivationstore", "memory"); //$NON-NLS-1$ //$NON-NLS-2$
            if (r.mPassiveStore == 0 || "database".equalsIgnoreCase(store)) //$NON-NLS-1$
                r.mSerializer = new AMSerializer(new DBSerializer(r));
            else if (r.mPassiveStore == 1 || "file".equalsIgnoreCase(store)) //$NON-NLS-1$
                r.mSerializer = new AMSerializer(new FileSerializer(r));
            else
                r.mSerializer = new AMSerializer(new MemSerializer(r));
        }
        return r.mSerializer;
    }

    public int passivateState(byte[] clientData) {
        return getAMSerializer().passivateRootAM(clientData);
    }

    public byte[] activateState(int handle, boolean remove) {
        // remove is inverted into the keep flag: remove true asks the store not to keep the state.
        return getAMSerializer().activateRootAM(handle, !remove);
    }

    public void removeState(int key) {
        getAMSerializer().removeRootAM(key);
    }

    /** 0 database, 1 file, other memory; takes effect before the store is first used. */
    public void setStoreForPassiveState(byte mode) {
        root().mPassiveStore = mode;
        // Clearing the cached serializer makes the next getAMSerializer build a store for the new
        // mode.
        root().mSerializer = null;
    }

    /** Hook for subclasses to add their own state to the passivated XML. */
    protected void passivateState(XMLDocument doc, XMLElement parent) {
    }

    /** Hook for subclasses to read back what passivateState wrote. */
    protected void activateState(XMLElement elem) {
    }

    // ---- remote clients ----

    /** Class of the client proxy of this module; none is defined, so the client uses its own. */
    public String getClientProxyClassName() {
        return null;
    }

    /** Descriptions of the attributes of a view object, for its client proxy. */
    public rAttributeDescription[] getQueryInfo(ViewObjectImpl vo) {
        // One description per attribute, in getAttributeDefs order. Each definition is cast to
        // AttributeDefImpl.
        AttributeDef[] defs = vo.getAttributeDefs();
        rAttributeDescription[] ret = new rAttributeDescription[defs.length];
        for (int i = 0; i < defs.length; i++) {
            AttributeDefImpl ad = (AttributeDefImpl) defs[i];
            // True only for view attributes whose entity reference exists and is flagged as a
            // reference.
            boolean ref = ad instanceof ViewAttributeDefImpl
                && ((ViewAttributeDefImpl) ad).getEntityReference() != null
                && ((ViewAttributeDefImpl) ad).getEntityReference().isReference();
            // A null Java type is sent as a null type name.
            ret[i] = new rAttributeDescription(ad.getName(), ad.getColumnName(), ad.getColumnNameForQuery(),
                ad.getJavaType() == null ? null : ad.getJavaType().getName(), ad.getSQLType(),
                ad.getAttributeKind(), ad.isQueriable(), ref, ad.getUpdateableFlag(), ad.isPrimaryKey(),
                ad.isMandatory(), ad.getPrecision(), ad.getScale());
        }
        return ret;
    }

    /** Adds the view objects based on the named entity, of this module and, if asked, its nested ones. */
    public void findVOsWithEntityUsage(String entityName, boolean includeNested, ArrayList list) {
        for (int i = 0; i < mViewObjects.size(); i++) {
            ViewObjectImpl vo = (ViewObjectImpl) mViewObjects.get(i);
            EntityDefImpl[] eds = vo.getEntityDefs();
            for (int j = 0; eds != null && j < eds.length; j++) {
                // Entities are matched by full name. The break adds a view object only once even
                // if it uses the entity twice.
                if (eds[j].getFullName().equals(entityName)) {
                    list.add(vo);
                    break;
                }
            }
        }
        // Nested modules are searched depth first, in creation order.
        if (includeNested)
            for (int i = 0; i < mAppModules.size(); i++)
                ((ApplicationModuleImpl) mAppModules.get(i)).findVOsWithEntityUsage(entityName, true, list);
    }

    private EntityImpl transPostRow(int handle) {
        EntityImpl e = getEntityRowFromHandle(handle);
        // An unknown handle becomes RowNotFoundException naming the handle and this module.
        if (e == null) throw new RowNotFoundException(String.valueOf(handle), getName());
        return e;
    }

    /** Operations of a client on the entity row of a post error: 11 push back, 12 remove, 13 revert. */
    public void transPostRowOp(int op, int handle) {
        EntityImpl e = transPostRow(handle);
        // Operation codes other than 11, 12 and 13 do nothing.
        if (op == 12) e.remove();
        else if (op == 13) e.revert();
        else if (op == 11) getDBTransactionImpl().addTransactionPostListener(e);
    }

    /** 101 value by index, 102 by name, 131 attribute count, 132 index of a name. */
    public Object transPostGetAttr(int op, int handle, int index, String name) {
        EntityImpl e = transPostRow(handle);
        switch (op) {
        case 101: return e.getAttribute(index);
        case 102: return e.getAttribute(name);
        // Counts and indexes are returned boxed as Integer.
        case 131: return new Integer(e.getAttributeCount());
        case 132: return new Integer(e.getAttributeIndexOf(name));
        // Any other code is refused with InvalidOperException.
        default: throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] { "transPostGetAttr" });
        }
    }

    /** 111 value by index, 122 by name. */
    public void transPostSetAttr(int op, int handle, int index, String name, Object value) {
        EntityImpl e = transPostRow(handle);
        // Any code other than 111 sets the attribute by name.
        if (op == 111) e.setAttribute(index, value);
        else e.setAttribute(name, value);
    }
}
