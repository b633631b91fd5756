/*
 * Hands out integer ids for server objects through two synchronized maps, one from id to object
 * and one from object identity to id, with ids taken from a counter. The marshal methods build
 * handles carrying an object's id, names and flags. Compound handles list the object first and
 * then the objects it belongs to. When asked, the pending piggyback bytes of the PiggybackManager
 * are drained into the first handle. unMarshal and getObject turn ids back into objects, and
 * addObjectToRemove drops both map entries when a client proxy is finalized.
 */
package oracle.jbo.server.remote;

import java.util.HashMap;
import java.util.IdentityHashMap;

import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackHandleEntry;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.RowHandle;
import oracle.jbo.server.ComponentObjectImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowSetImpl;
import oracle.jbo.server.ViewRowSetIteratorImpl;

/**
 * Server side of the object handles: gives the view objects, row sets,
 * iterators, view links and component objects of one root application
 * module the ids the client proxies use, and finds them again by id.
 * An iterator is kept as its RuntimeViewRowSetIteratorInfo.
 */
public class ObjectMarshallerImpl implements ObjectMarshaller
{
  /**
   * Keys are Integer ids; for an iterator, the value is its RuntimeViewRowSetIteratorInfo and not
   * the iterator itself.
   */
  private HashMap mObjects = new HashMap();              // id -> object
  /**
   * Looked up by identity, so two equal but distinct objects get separate ids; an iterator is
   * keyed here by the iterator, not by its info.
   */
  private IdentityHashMap mIds = new IdentityHashMap();  // object -> id
  /**
   * Ids start at 1 and only count up, so a removed id is not handed out again by this instance; -1
   * marks "no object" in handles.
   */
  private int mNextId = 1;
  private PiggybackManager mPgMgr;

  public ObjectMarshallerImpl()
  {
  }

  public void setPiggybackManager(PiggybackManager m)
  {
    mPgMgr = m;
  }

  public synchronized int objectId(Object obj)
  {
    Integer id = (Integer)mIds.get(obj);
    return (id == null) ? -1 : id.intValue();
  }

  /**
   * An object that is already registered keeps its id and its stored value; only the first call
   * stores a value.
   */
  private synchronized int register(Object key, Object value)
  {
    Integer id = (Integer)mIds.get(key);
    if (id == null)
    {
      id = new Integer(mNextId++);
      mIds.put(key, id);
      mObjects.put(id, value);
    }
    return id.intValue();
  }

  /**
   * The object of an id, or null when there is none or it is not of the
   * given class. An iterator's info also answers for its iterator.
   */
  public synchronized Object getObject(int id, Class cls)
  {
    Object obj = mObjects.get(new Integer(id));
    // Object.class matches anything, so lookups with it return an iterator's info rather than the
    // iterator.
    if (obj == null || cls.isInstance(obj))
      return obj;
    if (obj instanceof RuntimeViewRowSetIteratorInfo)
    {
      Object rsi = ((RuntimeViewRowSetIteratorInfo)obj).getRowSetIterator();
      if (cls.isInstance(rsi))
        return rsi;
    }
    return null;
  }

  /** Called when the client proxy of an id was finalized. */
  public synchronized void addObjectToRemove(int id)
  {
    Object obj = mObjects.remove(new Integer(id));
    if (obj != null)
    {
      Object key = obj;
      // The identity key of an info is its iterator, so the iterator is fetched to remove the
      // reverse entry, and the info is marked to suppress piggyback first.
      if (obj instanceof RuntimeViewRowSetIteratorInfo)
      {
        RuntimeViewRowSetIteratorInfo info = (RuntimeViewRowSetIteratorInfo)obj;
        info.setSuppressPiggyback(true);
        key = info.getRowSetIterator();
      }
      mIds.remove(key);
    }
  }

  public synchronized void removeObject(Object obj)
  {
    Integer id = (Integer)mIds.get(obj);
    if (id != null)
      addObjectToRemove(id.intValue());
  }

  private void piggyback(ObjectHandle h, boolean isPiggyback,
                         AbstractRemoteApplicationModuleImpl rami)
  {
    // Nothing is attached unless piggyback was requested and a manager is set; an empty result
    // leaves the handle's piggyback unchanged.
    if (isPiggyback && mPgMgr != null)
    {
      // getPiggyback empties the manager's queue, so the entries go out with this handle only.
      byte[] p = mPgMgr.getPiggyback(true, rami);
      if (p.length > 0)
        h.piggyback = p;
    }
  }

  private ObjectHandle viewObjectHandle(ViewObjectImpl vo)
  {
    // A null view object gives an empty handle with id -1, the same shape the other marshal
    // methods use for null.
    if (vo == null)
      return new ObjectHandle(ObjectHandle.TYP_VIEW_OBJECT, "", "", -1);
    ObjectHandle h = new ObjectHandle(ObjectHandle.TYP_VIEW_OBJECT, vo.getName(),
                                      vo.getFullName(), register(vo, vo));
    // The two trailing strings are always empty here; the boolean is the read-only flag.
    h.strArray = new String[] { vo.getDefName(), vo.getDefFullName(), "", "" };
    h.boolArray = new boolean[] { vo.isReadOnly() };
    return h;
  }

  private ObjectHandle rowSetHandle(ViewRowSetImpl rs)
  {
    ObjectHandle h = new ObjectHandle(ObjectHandle.TYP_ROW_SET, rs.getName(), "",
                                      register(rs, rs));
    h.boolArray = new boolean[] { rs.isDefaultRS() };
    return h;
  }

  public ObjectHandle marshalViewObject(ViewObjectImpl vo, boolean isPiggyback,
                                        AbstractRemoteApplicationModuleImpl rami)
  {
    ObjectHandle h = viewObjectHandle(vo);
    piggyback(h, isPiggyback, rami);
    return h;
  }

  public ObjectHandle marshalComponentObject(ComponentObjectImpl co, boolean isPiggyback,
                                             AbstractRemoteApplicationModuleImpl rami)
  {
    ObjectHandle h;
    if (co == null)
      h = new ObjectHandle(ObjectHandle.TYP_COMPONENT_OBJECT, "", "", -1);
    else
    {
      h = new ObjectHandle(ObjectHandle.TYP_COMPONENT_OBJECT, co.getName(),
                           co.getFullName(), register(co, co));
      h.strArray = new String[] { co.getDefName(), co.getDefFullName(), "" };
    }
    piggyback(h, isPiggyback, rami);
    return h;
  }

  public CompoundHandle marshalRowSet(RowSet rs, boolean isPiggyback,
                                      AbstractRemoteApplicationModuleImpl rami)
  {
    if (rs == null)
      return new CompoundHandle(new ObjectHandle[] {
        new ObjectHandle(ObjectHandle.TYP_ROW_SET, "", "", -1) });
    // A view object passed as a row set is marshalled as its default row set.
    ViewRowSetImpl vrs = (rs instanceof ViewObjectImpl)
      ? ((ViewObjectImpl)rs).getDefaultRowSet() : (ViewRowSetImpl)rs;
    // The row set comes first and the view object second; piggyback and unMarshal both use index
    // 0.
    CompoundHandle ch = new CompoundHandle(new ObjectHandle[] {
      rowSetHandle(vrs), viewObjectHandle((ViewObjectImpl)vrs.getViewObject()) });
    piggyback(ch.hObjArray[0], isPiggyback, rami);
    // The compound handle repeats the bytes attached to its first handle.
    ch.piggyback = ch.hObjArray[0].piggyback;
    return ch;
  }

  public CompoundHandle marshalRowSetIterator(RowSetIterator rsi, boolean isPiggyback,
                                              AbstractRemoteApplicationModuleImpl rami)
  {
    if (rsi == null)
      return new CompoundHandle(new ObjectHandle[] {
        new ObjectHandle(ObjectHandle.TYP_ROW_SET_ITERATOR, "", "", -1) });
    ViewRowSetIteratorImpl vrsi = ViewObjectImpl.getImplObject(rsi);
    ViewRowSetImpl vrs = vrsi.getRowSetImpl();
    int id;
    // Checking for an existing id and registering a new info happen under one lock, so two threads
    // cannot create two infos for the same iterator; register re-enters the same monitor.
    synchronized (this)
    {
      id = objectId(vrsi);
      if (id < 0)
      {
        RuntimeViewRowSetIteratorInfo info = new RuntimeViewRowSetIteratorInfo(mPgMgr, vrsi);
        id = register(vrsi, info);
        // The info learns its id only after register has assigned it.
        info.setIteratorId(id);
      }
    }
    ObjectHandle h = new ObjectHandle(ObjectHandle.TYP_ROW_SET_ITERATOR, vrsi.getName(), "", id);
    // Range start and range size are sent along, plus whether this is the default iterator.
    h.intArray = new int[] { vrsi.getRangeStart(), vrsi.getRangeSize() };
    h.boolArray = new boolean[] { vrsi.isDefaultRSI() };
    // The order is iterator, then its row set, then the view object.
    CompoundHandle ch = new CompoundHandle(new ObjectHandle[] {
      h, rowSetHandle(vrs), viewObjectHandle((ViewObjectImpl)vrs.getViewObject()) });
    // h is the same object as the first entry of the compound handle, so attaching here also fills
    // ch.hObjArray[0].
    piggyback(h, isPiggyback, rami);
    ch.piggyback = h.piggyback;
    return ch;
  }

  public CompoundHandle marshalViewLink(ViewLink vl, boolean isPiggyback,
                                        AbstractRemoteApplicationModuleImpl rami)
  {
    if (vl == null)
      return new CompoundHandle(new ObjectHandle[] {
        new ObjectHandle(ObjectHandle.TYP_VIEW_LINK, "", "", -1) });
    oracle.jbo.server.ViewLinkImpl vli = (oracle.jbo.server.ViewLinkImpl)vl;
    ViewObject src = vl.getSource();
    ViewObject dst = vl.getDestination();
    ObjectHandle h = new ObjectHandle(ObjectHandle.TYP_VIEW_LINK, vli.getName(),
                                      vli.getFullName(), register(vli, vli));
    // Source and destination definition full names, or empty strings when an end is missing.
    h.strArray = new String[] {
      src == null ? "" : ((ViewObjectImpl)src).getDefFullName(),
      dst == null ? "" : ((ViewObjectImpl)dst).getDefFullName() };
    CompoundHandle ch = new CompoundHandle(new ObjectHandle[] {
      h, viewObjectHandle((ViewObjectImpl)src), viewObjectHandle((ViewObjectImpl)dst) });
    piggyback(h, isPiggyback, rami);
    ch.piggyback = h.piggyback;
    return ch;
  }

  public PiggybackHandleEntry makeSerializable(CompoundHandle ch)
  {
    return new PiggybackHandleEntry(ch);
  }

  /** Iterators, row sets and view objects become handles. */
  public Object marshal(Object object)
  {
    // Objects are marshalled without piggyback, so no queued entries are drained; objects of any
    // other type pass through unchanged.
    if (object instanceof ViewObjectImpl)
      return makeSerializable(new CompoundHandle(new ObjectHandle[] {
        viewObjectHandle((ViewObjectImpl)object) }));
    if (object instanceof ViewRowSetImpl)
      return makeSerializable(marshalRowSet((RowSet)object, false, null));
    if (object instanceof ViewRowSetIteratorImpl)
      return makeSerializable(marshalRowSetIterator((RowSetIterator)object, false, null));
    return object;
  }

  /** Handles become the objects they name. */
  public Object unMarshal(Object handle)
  {
    // Only the first handle's id is used; an iterator id therefore resolves to its
    // RuntimeViewRowSetIteratorInfo.
    if (handle instanceof ObjectHandle)
      return getObject(((ObjectHandle)handle).id, Object.class);
    if (handle instanceof CompoundHandle)
      return getObject(((CompoundHandle)handle).hObjArray[0].id, Object.class);
    if (handle instanceof RowHandle)
    {
      RowHandle rh = (RowHandle)handle;
      if (rh.isNull())
        return null;
      // The iterator handle resolves to its info, which maps the row handle to a row; an unknown
      // id or an object of another type gives null.
      Object info = unMarshal(rh.getRSIHandle());
      return (info instanceof RuntimeViewRowSetIteratorInfo)
        ? ((RuntimeViewRowSetIteratorInfo)info).getRowFromHandle(new Integer(rh.getRowHandle()))
        : null;
    }
    return handle;
  }
}
