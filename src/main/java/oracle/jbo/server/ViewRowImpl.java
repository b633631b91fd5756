/*
 * Implements the client-facing view row by forwarding almost everything to its ViewRowStorage.
 * init attaches the storage and the entity rows for a query collection, and populate fills them
 * from a result set. The attribute, key, lock, validate and remove methods work through the
 * storage's entity rows. Attribute counts and indexes come from the view object of the row's query
 * collection. The XML methods render attributes as child elements and read them back, and
 * updateRowFromXML merges one row element into a row set.
 */
package oracle.jbo.server;

import java.sql.ResultSet;
import java.util.ArrayList;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowReadXMLException;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.DomainAttributeDef;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Row of a view object. Its data lives in a ViewRowStorage (the entity rows of the entity
 * usages plus the calculated and dynamic values); this class is the handle clients hold, and it
 * may be detached from its storage while the storage is spilled to the persistent collection
 * (then only mPersistentId remains).
 */
public class ViewRowImpl extends RowImpl {
    /**
     * Null while the row is detached; the forwarding methods below need it attached.
     */
    ViewRowStorage mInner;
    /**
     * Stays -1 until an id is assigned, and is consulted only while mInner is null.
     */
    long mPersistentId = -1;
    private QueryCollection mQC;

    public ViewRowImpl() {
    }

    /**
     * Attaches a new storage for the query collection and one entity row per entity usage:
     * the given ones (ents[k] belongs to usage eDefIndexs[k], or to usage k without indexes),
     * otherwise blank entity rows to be populated or defaulted.
     */
    ViewRowImpl init(int[] eDefIndexs, EntityImpl[] ents, QueryCollection qc, ResultSet rs) {
        // The collection is stored first, and the storage is initialised with it before any entity
        // rows are attached.
        mQC = qc;
        mInner = new ViewRowStorage(this);
        mInner.init(qc);
        ViewObjectImpl vo = qc.getViewObjectImpl();
        EntityReference[] refs = vo.getViewDef().getEntityReferences();
        EntityImpl[] rows = new EntityImpl[refs == null ? 0 : refs.length];
        DBTransactionImpl txn = vo.getDBTransactionImpl();
        for (int i = 0; i < rows.length; i++) {
            EntityImpl given = null;
            // Without eDefIndexs, ents is positional, and usages past its end get blank rows.
            if (ents != null) {
                // Example: with two usages, eDefIndexs {1} and ents {e} give a blank row for usage
                // 0 and e for usage 1. If several k name the same usage, the last one wins.
                if (eDefIndexs != null) {
                    for (int k = 0; k < eDefIndexs.length; k++)
                        if (eDefIndexs[k] == i) given = ents[k];
                } else if (i < ents.length) given = ents[i];
            }
            // Every usage receives an entity row here; missing ones are blank instances created in
            // the view object's transaction.
            rows[i] = given != null ? given : refs[i].getEntityDef().createBlankInstance(txn);
        }
        mInner.setEntities(rows);
        // Returns this so creation and init can be chained.
        return this;
    }

    /** Reads the selected attributes from the current result set row, in select list order. */
    void populate(ResultSet rs) {
        ViewObjectImpl vo = getViewObjectImpl();
        ViewAttributeDefImpl[] attrs = vo.getViewAttributeDefImpls();
        DBTransactionImpl txn = getDBTransactionImpl();
        // Result set columns are 1-based and are counted only for attributes actually read.
        int col = 1;
        for (int i = 0; i < attrs.length; i++) {
            byte kind = attrs[i].getAttributeDefImpl().getAttributeKind();
            // Kinds 2, 3 and 6 take no column, so the select list must hold the other attributes
            // in order; e.g. attributes A (kind 0), B (kind 2) and C (kind 0) read columns 1 and
            // 2.
            if (kind == 2 || kind == 3 || kind == 6) continue;
            Object v = attrs[i].loadFromResultSet(rs, col++, txn);
            mInner.populateAttribute(i, v);
        }
    }

    ViewRowStorage getRowStorage() {
        return mInner;
    }

    void setInner(ViewRowStorage inner) {
        mInner = inner;
        // The storage is pointed back at this row, so it refers to this row object from then on.
        if (inner != null) inner.setRowImpl(this);
    }

    long getPersistentId() {
        // An attached storage's id wins over the one kept for the detached state.
        return mInner != null ? mInner.getPersistentId() : mPersistentId;
    }

    void setPersistentId(long id) {
        mPersistentId = id;
    }

    QueryCollection getQueryCollection() {
        return mQC;
    }

    void setQueryCollection(QueryCollection qc) {
        mQC = qc;
        // Always pushed down to the storage, unlike initQueryCollection, which touches the storage
        // only when its collection differs.
        if (mInner != null) mInner.setQueryCollection(qc);
    }

    void initQueryCollection(QueryCollection qc) {
        mQC = qc;
        if (mInner != null && mInner.getQueryCollection() != qc) mInner.setQueryCollection(qc);
    }

    void setViewDef(ViewDefImpl vd) {
        mInner.setViewDef(vd);
    }

    public ViewDefImpl getViewDef() {
        return mInner.getViewDef();
    }

    ViewObjectImpl getViewObjectImpl() {
        return mQC.getViewObjectImpl();
    }

    public ViewObject getViewObject() {
        return getViewObjectImpl();
    }

    public Object getHandle() {
        return mInner.getHandle();
    }

    byte getPostState() {
        return mInner.getPostState();
    }

    void saveBuffer() {
        mInner.saveBuffer();
    }

    void entityCacheAdd() {
        mInner.entityCacheAdd();
    }

    public oracle.jbo.Row getEntity(EntityReference ref) {
        return mInner.getEntity(ref);
    }

    public EntityImpl getEntity(int index) {
        return mInner.getEntity(index);
    }

    public int getEntityCount() {
        return mInner.getEntityCount();
    }

    EntityImpl[] getEntities() {
        return mInner.getEntities();
    }

    void removeReference(EntityImpl ei) {
        mInner.removeReference(ei);
    }

    void updateReference(EntityImpl ei, int index) {
        mInner.updateReference(ei, index);
    }

    Object[] getCalcAttrs() {
        return mInner.getCalcAttrs();
    }

    void setCalcAttrs(Object[] calcs) {
        mInner.setCalcAttrs(calcs);
    }

    Object getDynamicAttribute(int index) {
        return mInner.getDynamicAttribute(index);
    }

    protected void populateAttributeAsChanged(int index, Object value) {
        mInner.populateAttributeAsChanged(index, value);
    }

    // ---- RowImpl ----

    protected void create(AttributeList initValues) {
        // The storage creates its defaults first, so the values applied below override them and
        // are marked as changed.
        mInner.create(initValues);
        if (initValues != null) {
            for (int i = 0; i < initValues.getAttributeCount(); i++) {
                Object v = initValues.getAttribute(i);
                // Only AttributeListImpl supplies names. Values from other AttributeList kinds are
                // ignored, as are null values and names the view object does not know.
                if (initValues instanceof AttributeListImpl) {
                    String name = ((AttributeListImpl) initValues).getAttributeNames()[i];
                    int idx = getAttributeIndexOf(name);
                    if (idx >= 0 && v != null) populateAttributeAsChanged(idx, v);
                }
            }
        }
    }

    protected Object getAttributeInternal(int index) {
        return mInner.getAttributeInternal(index);
    }

    void setAttributeValue(int index, Object value) {
        mInner.setAttributeValue(index, value);
    }

    protected void setAttributeInternal(int index, Object value) {
        mInner.setAttributeInternal(index, value);
    }

    protected void populateAttribute(int index, Object value) {
        mInner.populateAttribute(index, value);
    }

    public Object getAttribute(int index) {
        return getAttributeInternal(index);
    }

    public Object getAttribute(String name) {
        int i = getAttributeIndexOf(name);
        // An unknown name raises NoDefException rather than passing -1 to the storage.
        if (i < 0) throw new oracle.jbo.NoDefException(131, name);
        return getAttributeInternal(i);
    }

    public void setAttribute(int index, Object value) {
        setAttributeInternal(index, value);
    }

    public void setAttribute(String name, Object value) {
        int i = getAttributeIndexOf(name);
        if (i < 0) throw new oracle.jbo.NoDefException(131, name);
        setAttributeInternal(i, value);
    }

    public int getAttributeCount() {
        // Counts come from the view object, not from the storage, so they still answer while the
        // row is detached, as long as the query collection is set.
        return getViewObjectImpl().getAttributeCount();
    }

    public int getAttributeIndexOf(String name) {
        return getViewObjectImpl().getAttributeIndexOf(name);
    }

    public boolean isAttributeUpdateable(int index) {
        return mInner.isAttributeUpdateable(index);
    }

    /** Locks the entity rows of the usages that take part in locking. */
    public void lock() {
        for (int i = 0; i < getEntityCount(); i++) {
            EntityImpl e = getEntity(i);
            // Usage 0 is always locked, other usages only when they take part in locking, and
            // missing entity rows are skipped.
            if (e != null && (i == 0 || getViewDef().getEntityReference(i).isLockParticipant())) e.lock();
        }
    }

    /** Validates the entity rows this row can update. */
    public void validate() {
        for (int i = 0; i < getEntityCount(); i++) {
            EntityImpl e = getEntity(i);
            // Usage 0 is always validated, other usages only when they are not reference usages.
            if (e != null && (i == 0 || !getViewDef().getEntityReference(i).isReference())) e.validate();
        }
    }

    /** Removes the entity rows of the usages taking part in deletes; the view drops the row on the entity event. */
    public void remove() {
        // Walks from the last usage to the first, so usage 0 is removed last; other usages are
        // removed only when they take part in deletes.
        for (int i = getEntityCount() - 1; i >= 0; i--) {
            EntityImpl e = getEntity(i);
            if (e != null && (i == 0 || getViewDef().getEntityReference(i).isDeleteParticipant())) e.remove();
        }
    }

    /** The key attribute values, with the view's signature and this row's handle. */
    public Key getKey() {
        ViewObjectImpl vo = getViewObjectImpl();
        oracle.jbo.AttributeDef[] keys = vo.getKeyAttributeDefs();
        Object[] vals = new Object[keys.length];
        // The values follow the view's key attribute order and are read through the storage.
        for (int i = 0; i < keys.length; i++) vals[i] = getAttributeInternal(keys[i].getIndex());
        // The view signature and the row handle travel in the key alongside the values.
        return new Key(vals, vo.getSignature(), getHandle());
    }

    /**
     * The primary key of entity usage entIndex taken from a view row key, or null when the key
     * attributes of the view do not cover that entity's primary key.
     */
    static Key getEntityKeyFromViewRowKey(Key rowKey, int entIndex, ViewObjectImpl vo) {
        oracle.jbo.AttributeDef[] keys = vo.getKeyAttributeDefs();
        Object[] keyVals = rowKey.getKeyValues();
        EntityReference ref = vo.getViewDef().getEntityReference(entIndex);
        AttributeDefImpl[] pk = ref.getEntityDef().getPrimaryKeys();
        Object[] vals = new Object[pk.length];
        // Each primary key attribute of the usage needs a view key attribute mapped to that usage
        // and that entity attribute; e.g. view keys [Deptno of Dept, Empno of Emp] with values
        // [10, 7839] give the Emp key [7839].
        for (int j = 0; j < pk.length; j++) {
            boolean found = false;
            // k stops at the shorter of the key attributes and the key values, so a short key
            // yields null for the attributes beyond it.
            for (int k = 0; k < keys.length && k < keyVals.length; k++) {
                ViewAttributeDefImpl va = (ViewAttributeDefImpl) keys[k];
                if (va.getEntityReference() == ref && va.getAttributeDefImpl() == pk[j]) {
                    vals[j] = keyVals[k];
                    found = true;
                    break;
                }
            }
            // One uncovered primary key attribute makes the whole result null, e.g. an entity
            // keyed on Empno and Seq when the view keys only Empno.
            if (!found) return null;
        }
        return new Key(vals);
    }

    DBTransactionImpl getDBTransactionImpl() {
        return getViewObjectImpl().getDBTransactionImpl();
    }

    AttributeDefImpl[] getAttributeDefImpls() {
        return getViewObjectImpl().getViewAttributeDefImpls();
    }

    String getXMLElementTag() {
        ViewObjectImpl vo = getViewObjectImpl();
        String s = (String) vo.getViewDef().getProperty("XML_ROW_ELEMENT"); //$NON-NLS-1$
        // Without the XML_ROW_ELEMENT property, the tag is the view definition name plus Row; e.g.
        // EmpView gives EmpViewRow.
        return s != null ? s : vo.getViewDef().getName() + "Row"; //$NON-NLS-1$
    }

    // ---- XML ----

    /** The attribute as an element (null value: empty element with null="true"); null for accessors. */
    Element renderAttributeInXMLElement(Document doc, AttributeDefImpl attr, boolean cdata) {
        // Kinds 2 and 6 are skipped here, as in the readers below, so writing and reading cover
        // the same attributes.
        if (attr.mKind == 2 || attr.mKind == 6) return null;
        Element e = doc.createElement(attr.getXMLElementTag());
        Object value = getAttributeInternal(attr.getIndex());
        if (value == null) {
            e.setAttribute("null", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            // When no content node comes back, the element stays empty and carries no null marker.
            Node content = DomainAttributeDef.getXMLContentNode(doc, value, cdata);
            if (content != null) e.appendChild(content);
        }
        return e;
    }

    /** Sets the attribute from the first child element of its tag under node, if any. */
    void readAttributeFromXMLElement(Node node, AttributeDefImpl attr) {
        NodeList l = ((XMLElement) node).getChildrenByTagName(attr.getXMLElementTag());
        if (l.getLength() > 0) {
            Element e = (Element) l.item(0);
            // Writes go through populateAttributeAsChanged, so updateability is not checked here,
            // unlike in readAttrsFromXML and updateRowFromXML. Only the first matching child
            // counts.
            Object v = "true".equals(e.getAttribute("null")) ? null : attr.getXMLContentValue(e); //$NON-NLS-1$ //$NON-NLS-2$
            populateAttributeAsChanged(attr.getIndex(), v);
        }
    }

    void appendXMLElementNodes(Document doc, Node parent, int writeMode, long flags, AttributeDefImpl[] attrs) {
        for (int i = 0; i < attrs.length; i++) {
            // Any value of the XML_CDATA property turns on CDATA content for that attribute.
            Element e = renderAttributeInXMLElement(doc, attrs[i], attrs[i].getProperty("XML_CDATA") != null); //$NON-NLS-1$
            if (e != null) parent.appendChild(e);
        }
    }

    boolean readAttrsFromXML(Element elem, AttributeDefImpl[] attrs, int readMode) {
        for (int i = 0; i < attrs.length; i++) {
            if (attrs[i].mKind == 2 || attrs[i].mKind == 6) continue;
            NodeList l = ((XMLElement) elem).getChildrenByTagName(attrs[i].getXMLElementTag());
            // The loop position i serves as the attribute index, so attrs must be in index order,
            // as getAttributeDefImpls gives them. Read-only attributes and absent elements are
            // skipped without notice.
            if (l.getLength() > 0 && isAttributeUpdateable(i)) {
                Element e = (Element) l.item(0);
                setAttributeInternal(i, "true".equals(e.getAttribute("null")) ? null : attrs[i].getXMLContentValue(e)); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return true;
    }

    public void readXML(Element elem, int readMode) {
        readAttrsFromXML(elem, getAttributeDefImpls(), readMode);
    }

    /**
     * Applies one row element of readXML to a row set: updates the row found by key, or creates
     * and inserts a new one. Failures of single attributes are collected and returned as a
     * RowReadXMLException (null when all went in).
     */
    static Object updateRowFromXML(RowSetImpl rowSet, int readMode, Element rowElem,
                                   ViewAttributeDefImpl[] attrs, boolean allAttrs,
                                   ViewRowImpl row, boolean insertNew) {
        ArrayList errors = new ArrayList();
        boolean isNew = false;
        if (row == null) {
            // A row missing from the set is ignored when insertNew is false, and nothing is
            // reported.
            if (!insertNew) return null;
            row = (ViewRowImpl) rowSet.createRow();
            isNew = true;
        }
        for (int i = 0; i < attrs.length; i++) {
            if (attrs[i].mKind == 2 || attrs[i].mKind == 6) continue;
            NodeList l = ((XMLElement) rowElem).getChildrenByTagName(attrs[i].getXMLElementTag());
            if (l.getLength() == 0) continue;
            try {
                Element e = (Element) l.item(0);
                Object v = "true".equals(e.getAttribute("null")) ? null : attrs[i].getXMLContentValue(e); //$NON-NLS-1$ //$NON-NLS-2$
                // Read-only attributes are skipped without an error; here the attribute's own
                // index is used, not the loop position.
                if (row.isAttributeUpdateable(attrs[i].getIndex()))
                    row.setAttributeInternal(attrs[i].getIndex(), v);
            } catch (RuntimeException ex) {
                // One bad attribute does not stop the rest; each RuntimeException is kept for the
                // combined exception.
                errors.add(ex);
            }
        }
        // The new row is inserted only after all its attributes are set, and it is inserted even
        // when some attributes failed.
        if (isNew) rowSet.insertRow(row);
        if (errors.isEmpty()) return null;
        // The exception is returned, not thrown, and names the row element's tag.
        return new RowReadXMLException(null, rowElem.getTagName(), errors);
    }
}
