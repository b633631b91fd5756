/*
 * Exposes one server-side application module to remote clients through integer handles and
 * piggyback byte streams. Most calls follow the same path: readPiggyback first applies the
 * client's pending iterator changes and removal notices, then the handle is resolved to a server
 * object through the marshaller. The operation runs on the module, its view objects, row sets or
 * iterators, and the piggyback manager packs the outgoing entries that go back with the result.
 * The marshaller, the piggyback manager and the adaptee module are shared by every method and must
 * be installed before handle-taking calls run. Errors raised inside the module come back through
 * handleException and handleWarning as piggyback entries, and every Throwable is rethrown
 * unchecked through sneakyThrow.
 */
package oracle.jbo.server.remote;

import java.util.ArrayList;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.ComponentObject;
import oracle.jbo.JboException;
import oracle.jbo.JboExceptionHandler;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.ClientDocument;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackHandleEntry;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.PiggybackKeyEntry;
import oracle.jbo.common.PiggybackObjRemovedEntry;
import oracle.jbo.common.PiggybackOutput;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackValueEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.jbo.domain.LobStreamInterface;
import oracle.jbo.domain.NullValue;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ComponentObjectImpl;
import oracle.jbo.server.ContainerObjectEvent;
import oracle.jbo.server.ContainerObjectListener;
import oracle.jbo.server.SessionImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;
import oracle.jbo.server.ViewRowSetIteratorImpl;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Abstract class that can be implemented when building server-side implementations
 * of RMI, SOAP, or other objects.
 * @see PiggybackManager
 */
public abstract class AbstractRemoteApplicationModuleImpl
  implements JboExceptionHandler 
{
  /**
   * Definition name used only by createRootApplicationModule; it stays at this default until
   * setApplicationModuleDefName replaces it.
   */
  private String mAmDefName = "$DefaultAppModule";
  /**
   * Every forwarding method calls through this reference. It is set by the constructor or
   * setAdaptee and set to null by remove().
   */
  private ApplicationModuleImpl mAppModuleImpl;                                         /* underlying Business Components application module object */
  /**
   * Collects the outgoing entries (rows, handles, values, exceptions) that each call packs into
   * its returned byte stream; installed through setPiggybackManager.
   */
  private PiggybackManager rvManager; // object to handle piggyback
  /**
   * Maps integer handles to server objects and back; every handle lookup below goes through it, so
   * setMarshaller has to run before any of them.
   */
  private ObjectMarshallerImpl mMarshaller; 

  /**
   * Default constructor
   */
  public AbstractRemoteApplicationModuleImpl() 
  {
  }

  /**
    * The public constructor to create an instance of this object
    * The object also sets its underlying Business Components 
    * application module to handle the requests from the client.
    * @param amImpl  
    */
  public AbstractRemoteApplicationModuleImpl(ApplicationModuleImpl amImpl)
  {
    mAppModuleImpl = amImpl;
    // Registering this object routes the module's errors and warnings into handleException and
    // handleWarning, which queue them for the client. Unlike setAdaptee, this constructor attaches
    // no container listener.
    mAppModuleImpl.setExceptionHandler(this);
  }

  protected void setMarshaller(ObjectMarshallerImpl m) 
  {
    mMarshaller = m;
  }

  protected void setPiggybackManager(PiggybackManager m) 
  {
    rvManager = m;
  }

  protected PiggybackManager getPiggybackManager() 
  {
    return rvManager;
  }

  public ApplicationModuleImpl createRootApplicationModule(Hashtable env)
  {
    // Builds a session from the environment table, then creates a root module of the configured
    // definition in it. The result is returned but not stored; this object only works on it once
    // it is passed to setAdaptee or the constructor.
    SessionImpl session = SessionImpl.init(env);
    return ApplicationModuleImpl.createRootApplicationModule(mAmDefName,
                                                             session);
  }

  /**
   * Sets the fully qualified name of the ApplicationModule definition object 
   * for this instance to override the default.
   * 
   * @param amDefName Name of application module definition in XML.
   * 
   * @see #getApplicationModuleDefName()
   */
  public final void setApplicationModuleDefName(String amDefName)
  {
    mAmDefName = amDefName;
  }


  /**
   * Gets the fully qualified name of the application module definition
   * associated with instances of this object.
   * 
   * @return The fully qualified name of the application module definition
   * associated with instances of this object.
   * 
   * @see #setApplicationModuleDefName(String)
   */
  public final String getApplicationModuleDefName()
  {
    return mAmDefName;
  }

  /* interface methods */
  public String getClientProxyClassName() {
    String clientProxyClassName = null;
    clientProxyClassName = mAppModuleImpl.getClientProxyClassName();
    // A null proxy class name becomes the empty string, so a remote caller always receives a
    // non-null value.
    if (clientProxyClassName == null)
      clientProxyClassName = "";
    return clientProxyClassName;
  }

  public void loadPackage(String pkgName) 
  {
    // The package-loading and definition-name calls here and below go to the module's session
    // rather than the module itself, so their results cover the whole session.
    mAppModuleImpl.getSession().loadPackage(pkgName);
  }

  public String[] getPackageNames() 
  {
    return mAppModuleImpl.getSession().getPackageNames();
  }

  public String[] getViewObjectNames() 
  {
    return mAppModuleImpl.getViewObjectNames();
  }

  public String[] getEntityAssociationDefNames(String pkgName) 
  {
    return mAppModuleImpl.getSession().getEntityAssociationDefNames(pkgName);
  }

  public String[] getAllEntityAssociationDefNames() 
  {
    return mAppModuleImpl.getSession().getAllEntityAssociationDefNames();
  }

  public String[] getViewLinkDefNames(String pkgName) 
  {
    return mAppModuleImpl.getSession().getViewLinkDefNames(pkgName);
  }

  public String[] getAllViewLinkDefNames() 
  {
    return mAppModuleImpl.getSession().getAllViewLinkDefNames();
  }

  public String[] getViewLinkNames() 
  {
    return mAppModuleImpl.getViewLinkNames();
  }
  
  public rAttributeDescription[] getQueryInfo(int vHandle){
    // Class.forName throws the checked ClassNotFoundException. Like every catch in this class, the
    // one here rethrows each Throwable unchanged through sneakyThrow, so the method declares no
    // checked exceptions.
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(vHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));        
    // An unknown handle yields an empty array rather than an error, so the client sees a view
    // object with no query columns.
    if (vo == null)
      return new rAttributeDescription[0];
    else
       return mAppModuleImpl.getQueryInfo(vo);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public String[] getAllEntityDefNames() 
  {
    return mAppModuleImpl.getSession().getAllEntityDefNames();
  }


  public String[] getApplicationModuleNames() 
  {
    return mAppModuleImpl.getApplicationModuleNames();
  }

  public PiggybackInt getRowCountInRange(int hIterator, boolean piggybackMode)
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo;
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    
    int results = 0;
    // The count stays 0 when the iterator handle does not resolve. The piggyback is packed after
    // the count is read, so anything queued while counting travels back with it.
    if (itInfo != null) 
      results = itInfo.getRowSetIterator().getRowCountInRange();
    byte[] piggyback = getPiggybackManager().getPiggyback(piggybackMode, this);
    return new PiggybackInt(results, piggyback);
      }
    catch(Throwable t){throw sneakyThrow(t);}    
  }

  protected ObjectMarshallerImpl getMarshaller() 
  {
    return mMarshaller;
  }

  public ObjectHandle getApplicationModuleInfo() 
  {
    ObjectHandle objH = new ObjectHandle();
    objH.name = mAppModuleImpl.getName();
    objH.fullName = mAppModuleImpl.getFullName();
    objH.strArray = new String[2];
    // Slot 0 holds the short definition name and slot 1 the full one; findApplicationModule fills
    // its handle with the same layout.
    objH.strArray[0] = mAppModuleImpl.getDefName();
    objH.strArray[1] = mAppModuleImpl.getDefFullName();
    return objH;
  }

  public byte[] rollback(boolean isPiggyback, byte[] piggyback) 
  {
    // Pending client changes are applied before the rollback. If any iterator fails to take its
    // entry, the rollback is skipped, but the piggyback, which can carry the queued error, is
    // still returned.
    boolean noError = readPiggyback(isPiggyback, piggyback);

    if (noError)
      mAppModuleImpl.getTransaction().rollback();

    return getPiggybackManager().getPiggyback(isPiggyback, this);
  }

  public CompoundHandle getDefaultRowSet(int hViewObject) 
  {
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hViewObject, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    ViewRowSetImpl rs;
    // For an unknown view object handle, a null row set is still passed to the marshaller, which
    // decides what handle to return for it.
    rs = vo != null ? vo.getDefaultRowSet() : null;

    return getMarshaller().marshalRowSet(rs, false, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}    
  }

  public CompoundHandle getDefaultRowSetIterator(int hRowSet) 
  {
    try{
    ViewRowSetImpl rs;
    rs = (ViewRowSetImpl)getMarshaller().getObject(hRowSet, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
    RowSetIterator rsi;
    rsi = rs != null ? rs.getDefaultRowSetIterator() : null;

    return getMarshaller().marshalRowSetIterator(rsi, false, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}    
  }


  public CompoundHandle createRowSet(int hViewObject, String rsName,
                                     boolean isPiggyback, byte[] piggyback) 
  {
    try{
    // The result of applying the incoming piggyback is not checked here, so the row set is created
    // even when an iterator rejected its entry.
    readPiggyback(isPiggyback, piggyback);
    ViewObject vo  = (ViewObject)getMarshaller().getObject(hViewObject, Class.forName("oracle.jbo.ViewObject"));
    RowSet rs;
    rs = vo != null ? vo.createRowSet(rsName) : null;

    return getMarshaller().marshalRowSet(rs, isPiggyback, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}    

  }

  /**
   * There are three results. An unknown handle gives an empty array, and a view object with no row
   * sets gives the one-element end-marker array. Otherwise there is one handle per row set,
   * marshalled without piggyback; for example, two row sets give a two-element array.
   */
  public CompoundHandle[] getRowSets(int hVO) 
  {
    try{
    CompoundHandle[] arr = null;
    ViewObject vo  = (ViewObject)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.ViewObject"));
    RowSet[] rso = null;

    if (vo != null) {
      rso = vo.getRowSets();

      if (rso.length == 0) {
        // single end marker handle for an empty list
        arr = new CompoundHandle[1];
        arr[0] = new CompoundHandle(-2);
      }
      else {
        arr = new CompoundHandle[rso.length];
        for (int i = 0; i < rso.length; i++) {
          RowSet rs = rso[i];
          CompoundHandle handle = getMarshaller().marshalRowSet(rs, false, this);
          arr[i] = handle;
        }
      }
    }
    else 
    {
      arr = new CompoundHandle[0];
    }

    return arr;
    }
    catch(Throwable t){throw sneakyThrow(t);}    
  }

  public CompoundHandle findRowSet(int hVO, String rsName, boolean isPiggyback,
                                   byte[] piggyback) 
  {
    try{
    readPiggyback(isPiggyback, piggyback);
    ViewObject vo  = (ViewObject)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.ViewObject"));
    RowSet rs = null;
    rs = vo != null ? vo.findRowSet(rsName) : null;

    return getMarshaller().marshalRowSet(rs, isPiggyback, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}    
  }


  /**
   * Follows the same three-way result as getRowSets, with the row set's iterators in place of a
   * view object's row sets. An unknown row set gives an empty array, no iterators give the single
   * end-marker handle with id -2, and otherwise there is one marshalled handle per iterator.
   */
  public CompoundHandle[] getRowSetIterators(int hRS) 
  {
    try{
    CompoundHandle[] arr = null;
    ViewRowSetImpl rs;
    rs = (ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
    RowSetIterator[] rsio = null;

    if (rs != null) {
      rsio = rs.getRowSetIterators();

      if (rsio.length == 0) {
        // Same end-marker convention as getRowSets, so the client can tell "no iterators" apart
        // from "unknown row set".
        arr = new CompoundHandle[1];
        arr[0] = new CompoundHandle(-2);
      }
      else {
        arr = new CompoundHandle[rsio.length];
        for (int i = 0; i < rsio.length; i++) {
          RowSetIterator rsi = rsio[i];
          CompoundHandle handle = getMarshaller().marshalRowSetIterator(rsi, false, this);
          arr[i] = handle;
        }
      }
    }
    else {
      arr = new CompoundHandle[0];
    }

    return arr;
    }
    catch(Throwable t){throw sneakyThrow(t);}    
  }

  public CompoundHandle findRowSetIterator(int hRS, String rsiName,
                                           boolean isPiggyback,
                                           byte[] piggyback) 
  {
    try{
    readPiggyback(isPiggyback, piggyback);
    ViewRowSetImpl rs;
    rs = (ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
    RowSetIterator rsi = null;
    rsi = rs != null ? rs.findRowSetIterator(rsiName) : null;

    return getMarshaller().marshalRowSetIterator(rsi, isPiggyback, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}    
  }


  public CompoundHandle createRowSetIterator(int hRS, String rsiName,
                                             boolean isPiggyback,
                                             byte[] piggyback) 
  {
    try{
    readPiggyback(isPiggyback, piggyback);
    RowSet rs  = (RowSet)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.RowSet"));
    RowSetIterator rsi = null;

    rsi = rs != null ? rs.createRowSetIterator(rsiName) : null;

    return getMarshaller().marshalRowSetIterator(rsi, isPiggyback, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}    
  }

  /**
   * The two streams have different roles. outPiggyback carries the pending client changes and is
   * applied first. piggyback carries the operation itself: its first entry is a view entry, and
   * the first sub-entry of that is a row entry naming the iterator, the row handle and the
   * operation code.
   */
  public byte[] rowOperation(byte[] piggyback, boolean isPiggyback, byte[] outPiggyback) 
  {
    try{
    boolean noError = readPiggyback(isPiggyback, outPiggyback);
    // Streams of four bytes or fewer are treated as carrying no entries, and the operation runs
    // only when the pending changes were applied without error.
    if (noError && piggyback != null && piggyback.length > 4) {
      PiggybackInput input = new PiggybackInput(piggyback);
      PiggybackViewEntry viewEntry = 
        (PiggybackViewEntry)(input.getPiggybackEntries())[0];


      if (viewEntry != null) {
        PiggybackRowEntry itEntry = (PiggybackRowEntry)viewEntry.getEntries()[0];
        RuntimeViewRowSetIteratorInfo r;
        r = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(itEntry.getViewId(), Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
        if (r != null) {
          // The row is looked up among the rows the iterator info has handed out under that
          // handle.
          Row row = r.getRowFromHandle(itEntry.getHandle());

          // Only codes 10, 11 and 13 act; any other code leaves the row untouched, and the call
          // still returns the outgoing piggyback.
          switch (itEntry.getType()) {
          case 10: // remove
            row.remove();
            break;
          case 11: // validate
            row.validate();
            break;
          case 13: // lock
            row.lock();
            break;

          }
        }


      }


    }

    return getPiggybackManager().getPiggyback(isPiggyback, this);
      }
    catch(Throwable t){throw sneakyThrow(t);}    
  }

  public String getQuery(int hViewObject) 
  {
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hViewObject, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    // Returns the empty string instead of null for an unknown handle, like getWhereClause and
    // getOrderByClause.
    return vo != null ? vo.getQuery() : "";
    }
    catch(Throwable t){throw sneakyThrow(t);}    
  }


  public byte[] executeQuery(int hRS, boolean isPiggyback, byte[] piggyback) 
  {
    try{
    ViewRowSetImpl rs = null;
    boolean noError = readPiggyback(isPiggyback, piggyback);
    // The row set is resolved only when every pending client change was applied; otherwise rs
    // stays null and no query runs.
    if (noError) {
      rs = (ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
    }

    if (rs != null) {
      rs.executeQuery();
    }

    return getPiggybackManager().getPiggyback(isPiggyback, this);
      }
    catch(Throwable t){throw sneakyThrow(t);}    
  }

  public ApplicationModuleImpl createApplicationModule(String amInstanceName, String amDefName)
  {
    // Returns the nested server module itself rather than a handle, so this call is meant for
    // local callers, not for the marshalling path.
    return (ApplicationModuleImpl)mAppModuleImpl.createApplicationModule(amInstanceName, amDefName);
  }

  public String[] getEntityDefNames(String pkgName) 
  {
    return mAppModuleImpl.getSession().getEntityDefNames(pkgName);
  }

  public byte[] setViewRowSetIteratorSize(int hIt, int rangeSize, 
                                          boolean isPiggyback)
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIt, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));

    if (itInfo != null) {
      // Every non-positive range size is passed on as -1; for example, both 0 and -5 reach
      // setRangeSize as -1.
      if (rangeSize <= 0)
        rangeSize = -1;
      itInfo.getRowSetIterator().setRangeSize(rangeSize);
    }
    return getPiggybackManager().getPiggyback(isPiggyback, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public byte[] getRow(int hIterator, byte[] piggyback) 
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    Row row = null;
    Key key = null;

    // The lookup key is the first entry of the stream; streams of four bytes or fewer leave the
    // key null and no row is looked up.
    if (piggyback != null && piggyback.length > 4) {
      PiggybackInput input = new PiggybackInput(piggyback);
      PiggybackKeyEntry keyEntry = (PiggybackKeyEntry)(input.getPiggybackEntries())[0];      
      if (keyEntry != null) 
        key = keyEntry.getKey();
    }


    RowSetIterator rsi;

    // Only a positive iterator handle is resolved, so a handle of 0 or less returns an empty
    // response.
    if (key != null && hIterator > 0) {
      itInfo =(RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));

      if (itInfo != null) {

        rsi = itInfo.getRowSetIterator();
        row = rsi.getRow(key);

      }

    }
    if (row != null) {
      // The found row is queued as a row entry under the caller's iterator handle and the row's
      // own handle, so the client can map it into its cache.
      PiggybackRowEntry re = 
        new PiggybackRowEntry(getMarshaller(), 2, hIterator, 0,
                              row, ((ViewRowImpl)row).getHandle(), null);
      getPiggybackManager().addEntry(re);
    }

    // The mode is always true here, so the queued row entry is packed into the response whatever
    // mode the client uses elsewhere.
    return getPiggybackManager().getPiggyback(true, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  /**
   * Queues a row entry for each found row. A row whose view object differs from the iterator's
   * cannot be filed under the caller's handle. Instead, the default iterator of the iterator view
   * object's by-key finder row set is marshalled, and its handle entry is queued ahead of the row
   * entry that refers to it.
   */
  void packUpRows(RowSetIterator rsi, int handle, Row[] rows) 
  {
    ViewObjectImpl vo = (ViewObjectImpl)rsi.getRowSet().getViewObject();
    for (int i = 0; i < rows.length; i++) {
      ViewRowImpl row = (ViewRowImpl)rows[i];
      RowSetIterator byKeyRsi = null;
      CompoundHandle csi = null;
      int byKeyHandle = -1;
      // byKeyRsi is reset on every pass, so the finder iterator is marshalled again for each row
      // that belongs to another view object.
      if (byKeyRsi == null && ((ViewObjectImpl)row.getViewObject()) != vo) {
        ViewObjectImpl finderVo = vo;
        byKeyRsi = finderVo.getByKeyFinderRS().getDefaultRowSetIterator();

        csi = getMarshaller().marshalRowSetIterator(byKeyRsi, false, this);
        PiggybackHandleEntry e = getMarshaller().makeSerializable(csi);
        // Add the new rowset iterator handle to the response piggyback
        getPiggybackManager().addEntry(e);
        // The id of the first object handle in the compound handle identifies the finder iterator
        // in the row entry.
        byKeyHandle  = csi.hObjArray[0].id;
      }
      
      // A row of the iterator's own view object keeps the caller's handle, and any other row uses
      // the finder iterator's handle.
      PiggybackRowEntry re = 
        new PiggybackRowEntry(getMarshaller(), 2, vo == row.getViewObject() ? 
                              handle : byKeyHandle, 0, row, row.getHandle(),
                              null);
      getPiggybackManager().addEntry(re);
    }
  }

  public byte[] findByKey(int hIterator, byte[] piggyback, int fetchSize) 
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    Row[] rows = null;
    Key key = null;
    RowSetIterator rsi = null;

    if (piggyback != null && piggyback.length > 4) {
      PiggybackInput input = new PiggybackInput(piggyback);
      PiggybackKeyEntry keyEntry = (PiggybackKeyEntry)(input.getPiggybackEntries())[0];      
      if (keyEntry != null) 
        key = keyEntry.getKey();
    }

    if (key != null && hIterator > 0) {
      itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));

      if (itInfo != null) {
        rsi = itInfo.getRowSetIterator();
        // fetchSize is passed straight to findByKey; the rows it returns are queued through
        // packUpRows, not returned directly.
        rows = rsi.findByKey(key, fetchSize);

      }

    }
    if (rows != null && rsi != null) {
      packUpRows(rsi, hIterator, rows);
    }


    // The response is always packed in mode true, because it is the only way the found rows reach
    // the client.
    return getPiggybackManager().getPiggyback(true, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}
    }

  public String[] getApplicationModuleDefNames(String pkgName) 
  {
    return mAppModuleImpl.getSession().getApplicationModuleDefNames(pkgName);
  }

  public PiggybackInt getCurrentRowIndex(int hIterator, boolean piggybackMode) 
  {
    try{
    // Stays -1 when the iterator handle does not resolve; otherwise it is the current row's index
    // within the range.
    int rangeIndex = -1;
    RuntimeViewRowSetIteratorInfo itInfo = null;
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));

    if (itInfo != null) {
      RowSetIterator rsi = itInfo.getRowSetIterator();
      Row r = rsi.getCurrentRow();
      rangeIndex = rsi.getRangeIndexOf(r);
    }
    byte[] piggyback = getPiggybackManager().getPiggyback(piggybackMode, this);
    return new PiggybackInt(rangeIndex, piggyback);
    }
  catch(Throwable t){throw sneakyThrow(t);}
  }

public PiggybackInt viewIteratorHasMore(int hIterator, boolean forward,
                                        boolean isPiggyback, byte[] piggyback) 
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    boolean viewIteratorHasMore = false;


    // The iterator is resolved only after the pending changes were applied without error;
    // otherwise the answer is false.
    if (readPiggyback(isPiggyback, piggyback)) {
      itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    }

    if (itInfo != null) {
      RowSetIterator rsi = itInfo.getRowSetIterator();
      if (forward) {
        viewIteratorHasMore = rsi.hasNext();
      }
      else {
        viewIteratorHasMore = rsi.hasPrevious();
      }
    }

    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);
    // The boolean travels as 1 or 0 inside PiggybackInt, which carries an int beside the piggyback
    // bytes.
    return new PiggybackInt(viewIteratorHasMore ? 1 : 0, rPiggyback);
    }
  catch(Throwable t){throw sneakyThrow(t);}
  }

  public PiggybackInt viewIteratorRangeAt(int hIterator, boolean bottom,
                                           boolean isPiggyback,
                                           byte[] piggyback) 
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    int rangeAtTopBottom = 0;

    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));

    if (itInfo != null) {
      RowSetIterator rsi = itInfo.getRowSetIterator();
      // bottom selects isRangeAtBottom and otherwise isRangeAtTop; the answer is encoded as 1 or
      // 0, and as 0 for an unknown handle.
      if (bottom) {
        rangeAtTopBottom = rsi.isRangeAtBottom() ? 1 : 0;
      }
      else {
        rangeAtTopBottom = rsi.isRangeAtTop() ? 1 : 0;
      }
    }

    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);
    return new PiggybackInt(rangeAtTopBottom, rPiggyback);
    }
  catch(Throwable t){throw sneakyThrow(t);}
  }

  public ObjectHandle createViewObject(String voName, String voDefName, boolean isPiggyback) 
  {
    // The new view object is cast to ViewObjectImpl because the marshaller only takes the server
    // implementation.
    ViewObject vo = mAppModuleImpl.createViewObject(voName, voDefName);

    return getMarshaller().marshalViewObject((ViewObjectImpl)vo, isPiggyback, this);
  }

  public ObjectHandle createComponentObject(String coName, String coDefName, 
                                            boolean isPiggyback) 
  {
    ComponentObject co = mAppModuleImpl.createComponentObject(coName, coDefName);
    return getMarshaller().marshalComponentObject((ComponentObjectImpl)co, isPiggyback, this);
  }


  public PiggybackInt scroll(int hIterator, int noScroll, int currentHandle, boolean isPiggyback, byte[] piggyback) 
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    
    if (readPiggyback(isPiggyback, piggyback)) {
      itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    }

    int rCurrRowIndex = 0;
    if (itInfo != null) {
      // A non-negative currentHandle scrolls so that this row moves by noScroll; a negative one
      // scrolls the range by noScroll rows. For example, currentHandle -1 with noScroll 5 calls
      // scrollRange(5).
      if (currentHandle >= 0) {
        //  current row scrolling
        Row currRow = itInfo.getRowFromHandle(new Integer(currentHandle));
        rCurrRowIndex = itInfo.getRowSetIterator()
          .scrollRangeTo(currRow, noScroll);
      }
      else {
        //  ordinal scrolling
        rCurrRowIndex = itInfo.getRowSetIterator().scrollRange(noScroll);
      }
    }
    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);
    // The index returned by the iterator goes back as the int part, and 0 is returned when the
    // handle did not resolve or the piggyback failed.
    return new PiggybackInt(rCurrRowIndex, rPiggyback);
    }
  catch(Throwable t){throw sneakyThrow(t);}
  }

  public ObjectHandle createViewObjectFromQueryStmt(String voName, String queryStmt,
                                                    boolean isPiggyback) 
  {
    ViewObject vo = mAppModuleImpl.createViewObjectFromQueryStmt(voName,
                                                                  queryStmt);

    return getMarshaller().marshalViewObject((ViewObjectImpl) vo, isPiggyback, this);
  }

  public ObjectHandle createViewObjectFromQueryClauses(String voName,
                                                       String selectClause,
                                                       String fromClause,
                                                       String whereClause,
                                                       String orderByClause,
                                                       String havingClause,
                                                       boolean isPiggyback) 
  {
    ViewObject vo =
      mAppModuleImpl.createViewObjectFromQueryClauses(voName, selectClause,
                                                      fromClause, whereClause,
                                                      orderByClause,
                                                      havingClause);

    return getMarshaller().marshalViewObject((ViewObjectImpl) vo, isPiggyback, this);
  }

  public int executeCommand(String stmt) 
  {
    // The statement goes straight to the transaction; the int it returns is passed back unchanged
    // and no piggyback is involved.
    return mAppModuleImpl.getTransaction().executeCommand(stmt);
  }

  public String dumpQueryResult(String qryStmt, String sep,
                                String[] cIndicator) 
  {
    return mAppModuleImpl.getTransaction().dumpQueryResult(qryStmt, sep, cIndicator);
  }

  public PiggybackReturn getKeyForRow(int hIterator, int currentHandle, 
                                      boolean isPiggyback, byte[] piggyback)
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    
    if (readPiggyback(isPiggyback, piggyback)) {
      itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    }

    // The key goes into its own stream, built with the session locale and module, so it is kept
    // apart from the regular outgoing piggyback; PiggybackReturn carries both streams.
    PiggybackOutput outPiggyback =
      new PiggybackOutput(mAppModuleImpl.getSession().getLocale(), mAppModuleImpl);

    if (itInfo != null) {
      Row currRow = itInfo.getRowFromHandle(new Integer(currentHandle));
      PiggybackKeyEntry ke = new PiggybackKeyEntry(currRow.getKey());
      outPiggyback.addEntry(ke);
    }
    byte[] piggybackOut = outPiggyback.getPiggybackStream();

    byte[] piggybackInOut = getPiggybackManager().getPiggyback(isPiggyback, this);

    return new PiggybackReturn(piggybackOut, piggybackInOut);
    }
   catch(Throwable t){throw sneakyThrow(t);}
  }

  public PiggybackBoolean isAttributeUpdateable(int hIterator, int currentHandle, 
                                       int index, boolean isPiggyback, byte[] piggyback)
  {
 
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    readPiggyback(isPiggyback, piggyback);
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));

    // Defaults to true when the iterator handle does not resolve. The pending changes are applied
    // before the check, but their result does not gate it.
    boolean rIsAtttributeUpdateable = true;
    if (itInfo != null) {
      Row currRow = itInfo.getRowFromHandle(new Integer(currentHandle));
      rIsAtttributeUpdateable = currRow.isAttributeUpdateable(index);
    }
    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);
    return new PiggybackBoolean(rIsAtttributeUpdateable , rPiggyback);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }


  public long getRowCount(int rsHandle, int itHandle, int rowCountOption) 
  {
    try{
    // Option 0 reads the row set handle; options 1 and 2 read the iterator handle. An unresolved
    // handle gives 0 and an unknown option gives -1; for example, option 2 with a valid iterator
    // returns its fetched row count.
    switch (rowCountOption) {
    case 0: // estimated row count of the row set
      RowSet rs = (RowSet)getMarshaller().getObject(rsHandle, Class.forName("oracle.jbo.RowSet")); 
      return rs != null ? rs.getEstimatedRowCount() : 0;
    case 1: // row count of the iterator
      RuntimeViewRowSetIteratorInfo itInfo = 
         (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(itHandle, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      return itInfo != null ? itInfo.getRowSetIterator().getRowCount() : 0;
    case 2: // fetched row count of the iterator
      RuntimeViewRowSetIteratorInfo itInfo2 = 
        (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(itHandle, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      return itInfo2 != null ? itInfo2.getRowSetIterator().
        getFetchedRowCount() : 0;
    default:
      return -1;
    }
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public CompoundHandle findViewLink(String vlName, boolean isPiggyback) 
  {
    ViewLink vl = mAppModuleImpl.findViewLink(vlName);
    return getMarshaller().marshalViewLink(vl, isPiggyback, this);
  }

  public CompoundHandle createViewLink(String vlName, String vlDefName,
                                       int srcViewHandle, int dstViewHandle, 
                                       boolean isPiggyback) 
  {
    try{
    ViewObjectImpl srcViewImpl = null;
    // A negative handle stands for no view object on that side, and null is passed to the module
    // for it.
    if (srcViewHandle >= 0)
      srcViewImpl = (ViewObjectImpl)getMarshaller().getObject(srcViewHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));

    ViewObjectImpl dstViewImpl = null;
    if (dstViewHandle >= 0)
      dstViewImpl = (ViewObjectImpl)getMarshaller().getObject(dstViewHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));

    ViewLink vl;
    vl = mAppModuleImpl.createViewLink(vlName, vlDefName, srcViewImpl,
                                       dstViewImpl);
    return getMarshaller().marshalViewLink(vl, isPiggyback, this);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public CompoundHandle createViewLinkFromEntityAssocName(String vlName,
                                                          String aDefName,
                                                          int srcViewHandle,
                                                          int dstViewHandle,
                                                          boolean isPiggyback) 
  {
    try{
    ViewObjectImpl srcViewImpl = null;
    if (srcViewHandle >= 0)
      srcViewImpl = (ViewObjectImpl)getMarshaller().getObject(srcViewHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    ViewObjectImpl dstViewImpl = null;
    if (dstViewHandle >= 0)
      dstViewImpl = (ViewObjectImpl)getMarshaller().getObject(dstViewHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    ViewLink VL;
    VL = mAppModuleImpl.createViewLinkFromEntityAssocName(vlName, aDefName,
                                                          srcViewImpl,
                                                          dstViewImpl);
    return getMarshaller().marshalViewLink(VL, isPiggyback, this);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public CompoundHandle createViewLinkBetweenViewObjects(String vlName,
                                                         String vlDefName,
                                                         int srcViewHandle,
                                                         int[] srcViewBCIndices,
                                                         int dstViewHandle,
                                                         int[] dstViewBCIndices,
                                                         String cardinality,
                                                         boolean isPiggyback) 
  {
    try{
    ViewObjectImpl srcViewImpl = null;
    if (srcViewHandle >= 0)
      srcViewImpl = (ViewObjectImpl)getMarshaller().getObject(srcViewHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    ViewObjectImpl dstViewImpl = null;
    if (dstViewHandle >= 0)
      dstViewImpl = (ViewObjectImpl)getMarshaller().getObject(dstViewHandle, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    ViewLink VL = null;

    // Each index is resolved against its own view object, for example source indices {0, 2} become
    // attribute definitions 0 and 2 of the source view. Both views must therefore resolve whenever
    // their index array is non-empty.
    AttributeDef[] srcViewBcFilterAttrDefs =
      new AttributeDef[srcViewBCIndices.length];
    AttributeDef[] dstViewBcFilterAttrDefs =
      new AttributeDef[dstViewBCIndices.length];

    for (int i = 0; i < srcViewBCIndices.length; i++) {
      srcViewBcFilterAttrDefs[i] = srcViewImpl.getAttributeDef(srcViewBCIndices[i]);
    }

    for (int i = 0; i < dstViewBCIndices.length; i++) {
      dstViewBcFilterAttrDefs[i] = dstViewImpl.getAttributeDef(dstViewBCIndices[i]);
    }

    VL = mAppModuleImpl.createViewLinkBetweenViewObjects(vlName, vlDefName,
                                                         srcViewImpl,
                                                         srcViewBcFilterAttrDefs,
                                                         dstViewImpl,
                                                         dstViewBcFilterAttrDefs,
                                                         cardinality);
    return getMarshaller().marshalViewLink(VL, isPiggyback, this);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }


  /**
   * The meaning of paroperation depends on rsiOp: a range index for 4, a row handle for 5 and 7,
   * and a range start for 70. The result stays -1 unless a navigation or a set-current step
   * succeeds.
   */
  public PiggybackInt syncIterator(int hIterator, int paroperation, int rsiOp,
                                boolean resetCache, 
                                boolean isPiggyback, byte[] piggyback) 
  {
    try{
    int rCurrRowIndex = -1;

    RuntimeViewRowSetIteratorInfo itInfo = null;
    
    if (readPiggyback(isPiggyback, piggyback)) {
      itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    }
    if (itInfo != null) {
      RowSetIterator rsi = itInfo.getRowSetIterator();
      // The refresh-cache flag is set on the iterator info before any operation, so it applies to
      // the step chosen below.
      itInfo.setRefreshCache(resetCache);
      Row currRow;
      switch (rsiOp) {
      case 0: // first
        currRow = rsi.first();
        if (currRow != null)
            rCurrRowIndex = rsi.getCurrentRowIndex();
        break;
      case 1: // previous
        currRow = rsi.previous();
        if (currRow != null)
            rCurrRowIndex = rsi.getCurrentRowIndex();
        break;
      case 2: // next
        currRow = rsi.next();
        if (currRow != null)
            rCurrRowIndex = rsi.getCurrentRowIndex();
        break;
      case 3: // last
        currRow = rsi.last();
        if (currRow != null)
            rCurrRowIndex = rsi.getCurrentRowIndex();
        break;
      case 4: // set current row at range index
        // Return process row only when scroll to input range index.
        boolean success = rsi.setCurrentRowAtRangeIndex(paroperation);
        // Only a successful move to the range index processes the current row; a failed move
        // leaves the result at -1.
        if (success)
            rCurrRowIndex = itInfo.processCurrentRow(true);
        break;
      case 5: // set current row by handle
        Row row = itInfo.getRowFromHandle(new Integer(paroperation));
        // setCurrentRow reports success, and only then is the current row processed and its index
        // returned.
        success = rsi.setCurrentRow(row);
        if (success)
            rCurrRowIndex = itInfo.processCurrentRow(false);
        break;
      case 6: // process current row
        // Processes the current row without moving it; the returned index stays -1.
        itInfo.processCurrentRow(false);
        break;
      case 7: // process row by handle
        currRow = itInfo.getRowFromHandle(new Integer(paroperation));

        // Queues the row named by the handle as a row entry under this iterator, so the client
        // receives its data without a change of current row.
        PiggybackRowEntry re =
          new PiggybackRowEntry(getMarshaller(), 2, hIterator,
                                0, currRow, ((ViewRowImpl)currRow).getHandle(),
                                null);
        getPiggybackManager().addEntry(re);
        break;
      case 20: // reset
              rsi.reset();
          break;
      case 50: // refresh
        // The cache is refreshed before the current row is processed, so the processed row
        // reflects the refreshed data.
        itInfo.refreshCache();
        itInfo.processCurrentRow(false);
        break;
      case 70: // set range start
          try {
              // Piggyback suppression is switched on only for the range-start change, and the
              // finally block switches it off even if setRangeStart throws.
              itInfo.setSuppressPiggyback(true);
              rsi.setRangeStart(paroperation);
          }
          finally {
              itInfo.setSuppressPiggyback(false);
          }
          break;
      }
    }
    // An unknown rsiOp does nothing, and only the collected piggyback and -1 are returned.
    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);
    return new PiggybackInt(rCurrRowIndex, rPiggyback);
    }
  catch(Throwable t){throw sneakyThrow(t);}
  }

  public String[] getViewDefNames(String pkgName) 
  {
    return mAppModuleImpl.getSession().getViewDefNames(pkgName);
  }

  public byte[] setMasterRowSetIterator(int hRS, int hMasterIterator, 
                                        boolean isPiggyback)
  {
    try{
    RowSet rs = null;

    rs = (RowSet)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.RowSet"));


    if (rs != null) {
      RuntimeViewRowSetIteratorInfo masterInfo;
      // The master iterator handle is resolved only when the detail row set exists; its info must
      // resolve as well.
      masterInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hMasterIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));

      RowSetIterator master = masterInfo.getRowSetIterator();
      rs.setMasterRowSetIterator(master);
    }
    return getPiggybackManager().getPiggyback(isPiggyback, this);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public byte[] removeMasterRowSetIterator(int hRS, int hMasterIterator, 
                                           boolean isPiggyback)
  {
    try{
    RowSet rs = null;

    rs = (RowSet)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.RowSet"));


    if (rs != null) {
      RuntimeViewRowSetIteratorInfo masterInfo;
      masterInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hMasterIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));

      RowSetIterator master = masterInfo.getRowSetIterator();
      rs.removeMasterRowSetIterator(master);
    }
    return getPiggybackManager().getPiggyback(isPiggyback, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  /**
   * Same three-way result as getRowSets, with the row set's master iterators in place of a view
   * object's row sets: an empty array, the single end-marker handle, or one marshalled handle
   * each.
   */
  public CompoundHandle[] getMasterRowSetIterators(int hRS)
  {
    try{
    CompoundHandle[] arr = null;
    RowSet rs  = (RowSet)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.RowSet"));

    RowSetIterator[] rsio = null;

    if (rs != null) {
      rsio = rs.getMasterRowSetIterators();

      if (rsio.length == 0) {
        arr = new CompoundHandle[1];
        arr[0] = new CompoundHandle(-2);
      }
      else {
        arr = new CompoundHandle[rsio.length];
        for (int i = 0; i < arr.length; i++) {
          arr[i] = getMarshaller().marshalRowSetIterator(rsio[i], false, this);
        }
      }
    }
    else {
      arr = new CompoundHandle[0];
    }
    return arr;
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public byte[] sync(byte[] piggyback) 
  {
    // Applies the incoming piggyback and returns the outgoing one, always in mode true. It serves
    // as a round trip when there is no other operation, and its success flag is not checked.
    readPiggyback( true, piggyback);
    return getPiggybackManager().getPiggyback(true, this);
  }

  public String[] getAllApplicationModuleDefNames() 
  {
    return mAppModuleImpl.getSession().getAllApplicationModuleDefNames();
  }

  public void disconnect() 
  {
    // The connection calls from here to connectToDataSource forward straight to the transaction;
    // none of them reads or returns piggyback.
    mAppModuleImpl.getTransaction().disconnect();
  }
  
  
  public void disconnectWithRetainState(boolean fRetainState) 
  {
    mAppModuleImpl.getTransaction().disconnect(fRetainState);
  }


  public void reconnectWithoutForce() 
  {
    mAppModuleImpl.getTransaction().reconnect();

  }

  public void reconnect(boolean fForce) 
  {
    mAppModuleImpl.getTransaction().reconnect(fForce);
  }

  public void connectUsingURL(String url) 
  {
    mAppModuleImpl.getTransaction().connect(url);
  }

  public void connectUsingInfo(String url, byte[] info) 
  {
    try{
    // info is a serialized Properties object, decoded through TypeMarshaller before it is handed
    // to connect.
    Properties p = (Properties)TypeMarshaller.readObject(Class.forName("java.util.Properties"), info);
    mAppModuleImpl.getTransaction().connect(url, p);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }


  public void connectUsingUserPassword(String url, String user, 
                                       String passwd) 
  {
    mAppModuleImpl.getTransaction().connect(url, user, passwd);
  }

  public void connectToDataSource(String dsName, String dbUser, 
                                  String dbPwd, String dbURL, String dbDriver, 
                                  String connectionName) 
  {
    mAppModuleImpl.getTransaction().connectToDataSource(dsName, dbUser, dbPwd,
                                                        dbURL, dbDriver,
                                                        connectionName);
  }

  public void connectToDataSource(String dsName, String userId, 
                                  String passWord, String connectionName) 
  {
    mAppModuleImpl.getTransaction().connectToDataSource(dsName, userId,
                                                        passWord,
                                                        connectionName);
  }

  public boolean isConnected() 
  {
    return mAppModuleImpl.getTransaction().isConnected();
  }

  public void setLockingMode(int mode) 
  {
    mAppModuleImpl.getTransaction().setLockingMode(mode);
  }

  public int getLockingMode() 
  {
    return mAppModuleImpl.getTransaction().getLockingMode();
  }

  public void setClearCacheOnCommit(boolean fClearOnCommit) 
  {
    mAppModuleImpl.getTransaction().setClearCacheOnCommit(fClearOnCommit);
  }

  public boolean isClearCacheOnCommit() 
  {
    return mAppModuleImpl.getTransaction().isClearCacheOnCommit();
  }

  public void setClearCacheOnRollback(boolean fClearOnRollback) 
  {
    mAppModuleImpl.getTransaction().setClearCacheOnRollback(fClearOnRollback);
  }

  public boolean isClearCacheOnRollback() 
  {
    return mAppModuleImpl.getTransaction().isClearCacheOnRollback();
  }

  public void setLocale(byte[] lc) 
  {
    try{
    // The locale arrives as a serialized stream; getLocale below encodes the session locale back
    // with the matching TypeMarshaller call.
    Locale locale = (Locale)TypeMarshaller.readObject(Class.forName("java.util.Locale"), lc);
    mAppModuleImpl.getSession().setLocale(locale);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public String getVersion() 
  {
    return mAppModuleImpl.getSession().getVersion();
  }

  public byte[] getLocale() 
  {
    Locale locale = mAppModuleImpl.getSession().getLocale(); 
    return TypeMarshaller.createStream(locale.getClass(), locale);
  }

  public void setStoreForPassiveState(byte store) 
  {
    mAppModuleImpl.setStoreForPassiveState(store);
  }

  public int passivateState(Object remoteColl, byte[] piggyback) 
  {
    // A NullValue argument is turned into null before the cast to byte[], so a client can ask for
    // passivation with no collection.
    if (remoteColl instanceof NullValue)
        remoteColl = null;
    int results = 0;

    // When the pending changes fail to apply, nothing is passivated and 0 is returned. No outgoing
    // piggyback is returned by this method.
    boolean noError = readPiggyback(true, piggyback);

    if (noError) {
      results = mAppModuleImpl.passivateState((byte[])remoteColl);
    }
    return results;
  }

  public byte[] activateState(int id, boolean state, byte[] piggyback) 
  {
    try{
    byte[] results = null;
    boolean noError = readPiggyback(true, piggyback);

    if (noError) {
      results = mAppModuleImpl.activateState(id, state);
    }

    // The outgoing piggyback is collected after activation, so entries raised while activating are
    // included.
    byte[] outPiggyback = 
        getPiggybackManager().getPiggyback(true, this);
    // The response is framed as the state length, the state bytes, the piggyback length and the
    // piggyback bytes, with lengths written as DataOutputStream big-endian ints. For example, 10
    // state bytes and 3 piggyback bytes give 4 + 10 + 4 + 3 = 21 bytes.
    try {
      ByteArrayOutputStream bOStream = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bOStream);
      if (results != null) {
        dos.writeInt(results.length);
        if (results.length > 0)
          dos.write(results);
      } else {
        // A null state is framed as length 0, so the reader always finds the piggyback length at
        // the same place.
        dos.writeInt(0);  // no state bytes                 
      }
      dos.writeInt(outPiggyback.length);
      if (outPiggyback.length > 0)
        dos.write(outPiggyback);
      dos.flush();
      dos.close();
      results = bOStream.toByteArray();
    } catch (IOException e1) {
      throw new JboException(e1);
    }
        
    return results;
    }
 catch(Throwable t){throw sneakyThrow(t);}

  }

  public void removeState(int id) 
  {
    mAppModuleImpl.removeState(id);
  }

  public byte[] applyChangeSet(int hChangeSet, byte[] piggyback) 
  {
    boolean noError = readPiggyback( true, piggyback);

    if (noError) {
      // The change set is applied only when the pending changes were taken without error.
      mAppModuleImpl.getTransaction().applyChangeSet(hChangeSet);
    }

    return getPiggybackManager().getPiggyback(true, this);
  }

  public void removeChangeSet(int hChangeSet, byte[] piggyback)
  {
    // The change set is removed only after the pending changes apply cleanly; unlike
    // applyChangeSet, no piggyback is returned.
    boolean noError = readPiggyback( true, piggyback);
      
    if (noError) {
      mAppModuleImpl.getTransaction().removeChangeSet(hChangeSet);
    }
  }

  public void setStyles(String classname, byte[] clientDocument) 
  {
    try{
    // The client document arrives serialized and is decoded into a ClientDocument; getStyles
    // encodes it back the same way.
    ClientDocument cd = (ClientDocument)TypeMarshaller.readObject(Class.forName("oracle.jbo.common.ClientDocument"), clientDocument);
    mAppModuleImpl.setStyles(classname, cd);
    }
     catch(Throwable t){throw sneakyThrow(t);}

  }

  public byte[] getStyles(String classname) 
  {
    ClientDocument cd = mAppModuleImpl.getStyles(classname); 
    return TypeMarshaller.createStream(cd.getClass(), cd);
  }


  public byte[] validate(boolean isPiggyback, byte[] piggyback) 
  {
    // validate, postChanges and commit all follow the same order: apply the pending changes, run
    // the transaction step only if that succeeded, then return the piggyback.
    boolean noError = readPiggyback( isPiggyback, piggyback);

    if (noError) {
      mAppModuleImpl.getTransaction().validate();
    }

    return getPiggybackManager().getPiggyback(isPiggyback, this);
  }

  public byte[] postChanges(boolean isPiggyback, byte[] piggyback) 
  {
    boolean noError = readPiggyback( isPiggyback, piggyback);

    if (noError) {
      mAppModuleImpl.getTransaction().postChanges();
    }

    return getPiggybackManager().getPiggyback(isPiggyback, this);
  }

  /**
   * Forwards a row post operation to the application module.
   * @param hIterator
   * @param rowhandle
   */
  public void transPostRowOp(int hIterator, int rowhandle) 
  {
    mAppModuleImpl.transPostRowOp(hIterator, rowhandle);
  }


  public byte[] transPostGetAttr(int hIterator, int rowhandle, int index, 
                                 String id) 
  {
    // The module builds the attribute's entry itself; it is queued and returned in mode true so
    // the value always reaches the client.
    Object entry = mAppModuleImpl.transPostGetAttr(hIterator, rowhandle, index, id);
    getPiggybackManager().addEntry(entry);
    return getPiggybackManager().getPiggyback(true, this);
  }

  public void transPostSetAttr(int hIterator, int rowhandle, int index, 
                               String id, 
                               byte[] piggyback) 
  {
    // Only the first entry of the stream is taken as the attribute value, and there is no
    // four-byte size check here as there is elsewhere.
    PiggybackInput input = new PiggybackInput(piggyback);
    Object entry = (input.getPiggybackEntries())[0];
    mAppModuleImpl.transPostSetAttr(hIterator, rowhandle, index, id, entry);
  }

  public PiggybackInt isTransactionDirty(boolean isPiggyback, byte[] piggyback) 
  {
    readPiggyback( isPiggyback, piggyback);

    // The dirty flag is read even when the pending changes failed to apply, and it is returned as
    // 1 or 0.
    boolean isDirty =
      mAppModuleImpl.getTransaction().isDirty();

    byte[] outPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);
    return new PiggybackInt(isDirty ? 1 : 0, outPiggyback);
  }

  public byte[] commit(boolean isPiggyback, byte[] piggyback) 
  {
    boolean noError = readPiggyback( isPiggyback, piggyback);

    if (noError) {
      mAppModuleImpl.getTransaction().commit();
    }

    return getPiggybackManager().getPiggyback(isPiggyback, this);
  }

  public PiggybackInt commitAndSaveChangeSet(boolean isPiggyback, byte[] piggyback) 
  {
    boolean noError = readPiggyback( isPiggyback, piggyback);
    // Stays -1 when the pending changes fail, since the commit is then skipped; otherwise it is
    // the handle of the saved change set.
    int handle = -1;

    if (noError) {
      handle = mAppModuleImpl.getTransaction().commitAndSaveChangeSet();
    }

    byte[] outPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);
    return new PiggybackInt(handle, outPiggyback);
  }

  public ObjectHandle findViewObject(String voName, boolean isPiggyback) 
  {
    ViewObject vo = mAppModuleImpl.findViewObject(voName);
    // An unfound view object is passed to the marshaller as null, which decides the handle
    // returned for it.
    return getMarshaller().marshalViewObject((ViewObjectImpl)vo, isPiggyback, this);
  }

  public ObjectHandle findComponentObject(String coName, boolean isPiggyback) 
  {
    ComponentObject co = mAppModuleImpl.findComponentObject(coName);
    return getMarshaller().marshalComponentObject((ComponentObjectImpl)co, isPiggyback, this);
  }

  public byte[] getProperties() 
  {
// create an empty hash table to avoid run time null pointer exceptions,
// if no properties are returned from getProperties

    Hashtable table = mAppModuleImpl.getProperties();
    if (table == null)
      table = new Hashtable();
    // The table's runtime class is given to the encoder, so the empty fallback table is encoded
    // like a real one.
    return TypeMarshaller.createStream(table.getClass(), table);
  }

  public void setProperty(String key, Object value) 
  {
    mAppModuleImpl.setProperty(key, value);
  }

  public Object refreshProperty(String key) 
  {
    // Returns the module's current value for the key as a raw object, with no piggyback.
    Object value;

    // get the property object
    value = mAppModuleImpl.getProperty(key);

    // return the object
    return value;
  }

  public byte[] getPropertiesForVO(int hVO) 
  {
    try{
    Hashtable table = null;
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));

    // An unknown handle and a view object with no properties both end as an empty table.
    table = vo != null ? vo.getProperties() : null;
// create an empty hash table to avoid run time null pointer exceptions
// if no properties are returned from getProperties

    if (table == null)
      table = new Hashtable();
    return TypeMarshaller.createStream(table.getClass(), table);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public void setPropertyForVO(int hVO, String key, Object value) 
  {
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    vo.setProperty(key, value);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public Object refreshPropertyForVO(int hVO, String key) 
  {
    try{    
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    return vo.getProperty(key);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public byte[] getPropertiesForVOAttr(int hVO, int atIndex) 
  {
    try{
    Hashtable table = null;
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));


    if (vo != null) {
      // The attribute definition at atIndex supplies the table; the view object and the attribute
      // index must both be valid.
      table = vo.getAttributeDef(atIndex).getProperties();
    
// create an empty hash table to avoid run time null pointer exceptions
// if no properties are returned from getProperties

      if (table == null)
        table = new Hashtable();
    }
    else 
    {
      table = new Hashtable();
    }
    return TypeMarshaller.createStream(table.getClass(), table);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public String[] getAllViewDefNames() 
  {
    return mAppModuleImpl.getSession().getAllViewDefNames();
  }

  public byte[] createRow(int hIterator, boolean isPiggyback, byte[] piggyback)
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;


    if (readPiggyback( isPiggyback, piggyback)) {
      itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    }

    if (itInfo != null) {
      RowSetIterator rsi = itInfo.getRowSetIterator();
      // The new row is queued as a row entry under this iterator, and the response is always
      // packed in mode true so the client receives it.
      Row row = rsi.createRow();

      PiggybackRowEntry re =
        new PiggybackRowEntry(getMarshaller(), 2, hIterator, 0,
                              row, ((ViewRowImpl)row).getHandle(), null);
      getPiggybackManager().addEntry(re);
    }
    return getPiggybackManager().getPiggyback(true, this);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public PiggybackInt addDynamicAttribute(int hRS, String attrType, boolean isPiggyback) 
  {
    try{
    int rAttrbuteDefindex = -1;

    ViewObjectImpl vo;
    // The handle is resolved as a view object; the index of the added attribute is returned, or -1
    // when there is no view object or no attribute.
    vo = (ViewObjectImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewObjectImpl"));

    AttributeDef attrib = null;


    if (vo != null) {
      attrib = vo.addDynamicAttribute(attrType);
      if (attrib != null)
          rAttrbuteDefindex = attrib.getIndex();
    }

    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);

    return new PiggybackInt(rAttrbuteDefindex, rPiggyback);
      }
       catch(Throwable t){throw sneakyThrow(t);}  
}

  public int[] getAttrIndicesForEntityAttr(int hVO, String entityName, 
                                           String attrName) 
  {
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));

    // An unknown handle gives an empty index array rather than null.
    return vo != null ? vo.getAttrIndicesForEntityAttr(entityName, attrName) : new int[0];
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public String getWhereClause(int hVO) 
  {
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));

    return vo != null ? vo.getWhereClause() : "";
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public byte[] setWhereClause(int hVO, String whereClause, boolean isPiggyback, byte[] piggyback)
  {
    try{
    
    boolean noError =
      readPiggyback( isPiggyback, piggyback);
    // The outgoing piggyback is packed before the where clause is set, so anything queued by
    // setWhereClause itself is not in this response.
    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);

    if (noError) {
      ViewObjectImpl vo;
      vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));

      if (vo != null) 
        vo.setWhereClause(whereClause);
    }

    return rPiggyback;
      }
    catch(Throwable t){throw sneakyThrow(t);}

  }

  public byte[] getWhereClauseParams(int hRS) 
  {
    try{
    ViewRowSetImpl vrs;
    vrs =(ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));


    Object[] whereClauseloc = null;



    if (vrs != null) {
      whereClauseloc = vrs.getWhereClauseParams();
      PiggybackValueEntry entry = null;

      // Each parameter becomes a value entry carrying its position. A null becomes a NullValue
      // entry so that its position is kept; for example, {"A", null} gives entries (0, "A") and
      // (1, NullValue).
      for (int i = 0; i < whereClauseloc.length; i++) {
        if (whereClauseloc[i] != null)
          entry = new PiggybackValueEntry(i, whereClauseloc[i]);
        else 
        {
          entry = new PiggybackValueEntry(i, new NullValue());
        }

        getPiggybackManager().addEntry(entry);
      }

    }

    return getPiggybackManager().getPiggyback(true, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public byte[] setWhereClauseParam(int hRS, int index, byte[] data, boolean isPiggyback, 
                                    byte[] piggyback) {
    try{
    ViewRowSetImpl r = null;

    boolean haveData =
      readPiggyback( isPiggyback, piggyback);
    // As in setWhereClause, the response is packed before the parameter is set.
    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);

    if (haveData) {
      r = (ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));

      if (r != null) {
        // data is a separate stream holding the value. Only its first entry is used, and the
        // position comes from index, not from the entry.
        PiggybackInput input = new PiggybackInput(data);
        if (input.getNumOfEntries() > 0) {
          PiggybackValueEntry pve =
            (PiggybackValueEntry)(input.getPiggybackEntries())[0];
          r.setWhereClauseParam(index, pve.getValue());
        }
      }
    }

    return rPiggyback;
    }
    catch(Throwable t){throw sneakyThrow(t);}   
   
  }

  public byte[] setWhereClauseParams(int hRS, byte[] data, boolean isPiggyback, 
                                     byte[] piggyback) {
    try{
    ViewRowSetImpl r = null;


    Object[] array = null;
    boolean hasData = readPiggyback( isPiggyback, piggyback);
    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);


    if (hasData) {
      r = (ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));

      if (r != null) {
        PiggybackInput input = new PiggybackInput(data);
        if (input.getNumOfEntries() > 0) {
          // The array is sized by the entry count, and each value lands at its entry's own index.
          // For example, entries with indexes 1 and 0 fill array[1] and array[0]. Every index must
          // be below the count. With no entries, null is passed to setWhereClauseParams.
          array = new Object[input.getNumOfEntries()];
          Object[] entries = input.getPiggybackEntries();

          for (int i = 0; i < entries.length; i++) {
            PiggybackValueEntry val = (PiggybackValueEntry)entries[i];
            array[val.getIndex()] = val.getValue();
          }
        }
        r.setWhereClauseParams(array);
      }
    }

    return rPiggyback;
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public String getOrderByClause(int hVO) 
  {
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));

    return vo != null ? vo.getOrderByClause() : "";
      }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public byte[] setOrderByClause(int hVO, String orderByClause, 
                                 boolean isPiggyback, byte[] piggyback)
  {
    try{
    
    boolean noError =
      readPiggyback( isPiggyback, piggyback);
    // Packed before the order-by clause is set, like the other setters that take a piggyback.
    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);


    if (noError) {
      ViewObjectImpl vo;
      vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));
      if (vo != null) 
          vo.setOrderByClause(orderByClause);
    }

    return rPiggyback;
      }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public CompoundHandle[] getViewLinks(int hVO)
  {
    CompoundHandle[] arr = null;
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    ViewLink[] vlo = null;

    // Same three-way result as getRowSets, with the view object's view links in place of its row
    // sets: an empty array, the single end-marker handle, or one marshalled handle per link.
    if (vo != null) {
      vlo = vo.getViewLinks();

      if (vlo.length == 0) {
        arr = new CompoundHandle[1];
        arr[0] = new CompoundHandle(-2);
      }
      else {
        arr = new CompoundHandle[vlo.length];
        for (int i = 0; i < vlo.length; i++) {
          ViewLink vl = vlo[i];
          CompoundHandle handle = getMarshaller().marshalViewLink(vl, false, this);
          arr[i] = handle;
        }
      }
    }
    else 
    {
      arr = new CompoundHandle[0];
    }
    }
    catch(Throwable t){throw sneakyThrow(t);}  
    return arr;
  }


  /**
   * Applies a set of temporary query predicates on the viewobject.
   * @return byte[] representing the piggyback of the work performed
   */
  public byte[] applyViewCriteria(int hVO, byte[] dataArray, boolean isPiggyback,
                                  byte[] inPiggybackArray) 
  {
    try{
    ViewObjectImpl vo = null;
    boolean noError = readPiggyback( isPiggyback, inPiggybackArray);
    // The response is packed before the criteria are applied, so entries raised while applying
    // them are not in it.
    byte[] rPiggyback = getPiggybackManager().getPiggyback(isPiggyback, this);
    if (noError) {
      PiggybackInput input = new PiggybackInput(dataArray);
      Object[] entries = input.getPiggybackEntries();
      vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));        
      ViewCriteria vcToMove = null;
      PiggybackEntry[] vos;
      // dataArray's first entry must be a view entry. Each row sub-entry becomes one criteria row,
      // and other sub-entries are skipped.
      if (entries.length > 0
          && (vos = ((PiggybackViewEntry)entries[0]).getEntries()) != null && vo != null) {
        vcToMove = 
            vo.createViewCriteria();
        for (int i = 0; i < vos.length; i++) {
          if (vos[i] instanceof PiggybackRowEntry) {
            PiggybackRowEntry value = (PiggybackRowEntry)vos[i];
            ViewCriteriaRow vcRow = 
              new ViewCriteriaRow(vcToMove, 
                                  value.getDataRow());
            if (value.getType() == 7) // upper-case data row
                vcRow.setUpperColumns(true);
            vcToMove.addElement(vcRow);
          }
        }
      }
      // When the data held no entries, vcToMove is still null and null criteria are applied to the
      // view object.
      if (vo != null) 
          vo.applyViewCriteria(vcToMove);
    }
    return rPiggyback;
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public byte[] removeComponent(int hComp, boolean isPiggyback)
  {
    try{
    ComponentObject comp;
    // The component is resolved through the ComponentObject interface, so any marshalled component
    // type can be removed with this call.
    comp = (ComponentObject)getMarshaller().getObject(hComp, Class.forName("oracle.jbo.ComponentObject"));

    if (comp != null) {
        comp.remove();
    }

    return getPiggybackManager().getPiggyback(isPiggyback, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }


  /**
   * Collects the view objects that use the entity, maps each to its marshaller id and drops
   * negative ids, which belong to objects the marshaller has no id for. For example, three view
   * objects, one with id -1, give two ids.
   */
  int[] getVOIdsWithEntityUsage(String entityName, boolean isPiggyback)
  {
    ArrayList voList = new ArrayList();
    mAppModuleImpl.findVOsWithEntityUsage(entityName, isPiggyback, voList);
    ArrayList voIdList = new ArrayList();
    for (int i=0; i<voList.size(); i++)
    {
        Object obj = voList.get(i);
        int id = getMarshaller().objectId(obj);
        if (id >= 0)
            voIdList.add(new Integer(id));
    }
    int[] voIds = new int[voIdList.size()];
    for (int i=0; i<voIdList.size(); i++)
    {
        voIds[i] = ((Integer)voIdList.get(i)).intValue();
    }
    return voIds;
  }
  
  /**
     * Clears the entity cache of the passed-in entity and
     * returns handles to the view objects whose caches need to be
     * cleared.
     * @param entityName the full name of the entity
     * @return handles to the impacted view objects
     * @see ApplicationModule#clearEntityCache
     */
  public int[] clearEntityCache(String entityName) 
    {
    // The ids are gathered before the cache is cleared, and they are returned so the client can
    // clear its own copies of those view objects.
    int[] voIds = getVOIdsWithEntityUsage(entityName, true);
    mAppModuleImpl.getTransaction().clearEntityCache(entityName);
    return voIds;
  }

  public int[] clearVOCaches(String entityName, boolean isPiggyback) {
    int[] voIds = getVOIdsWithEntityUsage(entityName, isPiggyback);
    // As in clearEntityCache, the ids are taken before the module clears the view object caches.
    mAppModuleImpl.clearVOCaches(entityName, isPiggyback);    
    return voIds;
  }


  public void clearVOCache(int hVO)
  {
    try{
    ViewObjectImpl vo;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVO, Class.forName("oracle.jbo.server.ViewObjectImpl"));


    // An unknown handle is ignored rather than raising an error.
    if (vo != null) 
      vo.clearCache();
      }
     catch(Throwable t){throw sneakyThrow(t);}
  }


  public void remove() 
  {
    // The module is removed once and the field set to null, so a second call does nothing.
    if (mAppModuleImpl != null) 
      {
        mAppModuleImpl.remove();
        mAppModuleImpl = null;
      }
  }

  /**
   * Reads the incoming piggyback entries.
   * @return false if an iterator failed to apply its entry, true otherwise
   */
    private boolean readPiggyback(boolean isPiggyback, byte[] piggyback) 
  {
      try{
    boolean noError = true;

    // Streams of four bytes or fewer carry no entries and count as success.
    if (piggyback != null && piggyback.length > 4) {
      Object[] piggybacks = null;
      PiggybackInput input = new PiggybackInput(piggyback);
      PiggybackViewEntry viewEntry = null;
      PiggybackObjRemovedEntry removeEntry = null;
      piggybacks = input.getPiggybackEntries();
      // Every entry is handled even after a failure. View entries go to the iterator info their
      // view id names, and removal entries queue the object id with the marshaller. Any other type
      // fails a diagnostic assertion.
      for (int i = 0; i < piggybacks.length; i++) {
        Object obj = piggybacks[i];
        if (obj != null && obj instanceof PiggybackViewEntry) {
          viewEntry = (PiggybackViewEntry)obj;
          RuntimeViewRowSetIteratorInfo itInfo;
          itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(viewEntry.getViewId(), Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
          // An unknown iterator handle is skipped without counting as an error; only an iterator
          // info that rejects its entry clears the flag.
          if (itInfo != null && !itInfo.readPiggyback(viewEntry)) {
            noError = false;
          }
        }
        else if (obj != null && obj instanceof PiggybackObjRemovedEntry) {
            removeEntry = (PiggybackObjRemovedEntry)obj;
            getMarshaller().addObjectToRemove(removeEntry.getId());
        }
        else if (obj != null) {
            Diagnostic.ASSERT(false, "Unknown piggyback entry "+obj.toString()+", type="+obj.getClass().getName());
        }
        }
    }
    return noError;
      }
    catch(Throwable t){throw sneakyThrow(t);}

  }

  /**
   * Factories for the collaborators that setMarshaller and setPiggybackManager install; the
   * piggyback manager is always built around a marshaller.
   */
  protected ObjectMarshallerImpl createObjectMarshaller()
  {
    return new oracle.jbo.server.remote.ObjectMarshallerImpl();
  }
  
  protected PiggybackManager createPiggybackManager(ObjectMarshaller m)
  {
    return new PiggybackManager(m);
  }
  
  /**
   * A single listener instance is kept so that setAdaptee can detach the same object it attached
   * to the previous module.
   */
  private ContainerObjectListener containerObjListener = new ContainerObjectAdapter();
  
  protected void setAdaptee(ApplicationModuleImpl adaptee)
  {
    // The listener is detached from the previous module first, so that module's removals no longer
    // reach this marshaller.
    if (mAppModuleImpl != null)
      mAppModuleImpl.removeContainerListener(containerObjListener);
    adaptee.addContainerListener(containerObjListener);
    mAppModuleImpl = adaptee;
    // Reinstalls this object as exception handler on the new module, as the constructor does.
    mAppModuleImpl.setExceptionHandler(this);
  }
  
  protected ApplicationModuleImpl getAdaptee()
  {
    return mAppModuleImpl;
  }
  
  /**
   * Tracks component removal in the adaptee: each removed component is also removed from the
   * marshaller. Additions need no action, because components get handles when they are marshalled.
   */
  class ContainerObjectAdapter
    implements ContainerObjectListener
  {
    public void componentAdded(ContainerObjectEvent event)
    {
      // do nothing.
    }
    public void componentRemoved(ContainerObjectEvent event)
    {
      getMarshaller().removeObject(event.getComponentObject());
    }
  };

  public CompoundHandle createDetailRowSet(int hRSI, String vlName, String vlInstanceName, boolean isPiggyback) 
  {
    try{
    RowSet rs = null;

    RuntimeViewRowSetIteratorInfo itInfo = null;
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hRSI, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));    
    if(itInfo!=null)
    {
          // The detail row set is created from the iterator through the named view link and
          // instance, and a null row set is passed to the marshaller when the handle is unknown.
          rs = itInfo.getRowSetIterator().createDetailRowSet(vlName, vlInstanceName);
    }
    return getMarshaller().marshalRowSet(rs, isPiggyback, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  /**
   * Same three-way result as getRowSets, over the detail row sets of the iterator.
   */
  public CompoundHandle[] getDetailRowSets(int hRSI) 
  {
    try{
    CompoundHandle[] arr = null;

    RuntimeViewRowSetIteratorInfo itInfo = null;
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hRSI, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));    
    RowSet[] rso = null;

    if(itInfo != null)
    {
          rso = itInfo.getRowSetIterator().getDetailRowSets();

          if (rso.length == 0) {
              arr = new CompoundHandle[1];
              arr[0] = new CompoundHandle(-2);
          }
          else {
              arr = new CompoundHandle[rso.length];
              for (int i = 0; i < rso.length; i++) {
                  RowSet rs = rso[i];
                  CompoundHandle handle = getMarshaller().marshalRowSet(rs, false, this);
                  arr[i] = handle;
              }
          }
    }
    else 
    {
        arr = new CompoundHandle[0];
    }
    return arr;
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public boolean processPiggyback(byte[] piggyback) 
  {
    // processPiggyback and getPiggyback split sync into its two halves, so a caller can apply and
    // collect at separate points.
    return readPiggyback(true, piggyback);
  }

  public byte[] getPiggyback() 
  {
    return getPiggybackManager().getPiggyback(true, this);        
  }



  public boolean isExecuted(int hRS)
  {
    try{
    // Reports false both for an unknown handle and for a row set not yet executed.
    boolean isExecuted = false;
    ViewRowSetImpl rs = null;
    rs = (ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
    if(rs!= null)
    {
      isExecuted = rs.isExecuted();
    }
    return isExecuted;
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public void setForwardOnly(int hRS, boolean forwardOnly)
  {
    try{
    ViewRowSetImpl rs = null;
    rs = (ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
    if(rs!=null)
    {
        rs.setForwardOnly(forwardOnly);
    }
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }
  
  
  public void setAssociationConsistent(int hRS, boolean associationConsistent)
  {
    try{
    ViewRowSetImpl rs = null;
    rs = (ViewRowSetImpl)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.server.ViewRowSetImpl"));
    if(rs!=null)
    {
        rs.setAssociationConsistent(associationConsistent);
    }
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }
  
  public int findViewLinkAccessor(int hVo, int hVl) 
  {
    try{
    ViewObjectImpl vo = null;
    ViewLinkImpl   vl    = null;
    vo = (ViewObjectImpl)getMarshaller().getObject(hVo, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    vl = (ViewLinkImpl)getMarshaller().getObject(hVl, Class.forName("oracle.jbo.server.ViewLinkImpl"));
    // Returns the index of the view link's source accessor attribute only when that accessor
    // belongs to this very view object, compared by identity; otherwise it returns -1.
    if(vo!=null && vl!=null)
    {
      AttributeDefImpl vlAccessor = (AttributeDefImpl)vl.getSourceAccessor();
      if(vlAccessor!=null)
      { 
        Object parent = vlAccessor.getParent();
        if(parent==vo)
        {
          return vlAccessor.getIndex();
        }
      }
    }
    return -1;  
    }
    catch(Throwable t){throw sneakyThrow(t);}        
  }  

  public Object readLob(int hIterator, int rowHandle, String attrPath, int off, 
                        int noOfBytes) 
  {
    try{
    byte[] b = null;    
    // Makes a single read of at most noOfBytes. A short read is trimmed, and end of stream (-1)
    // gives an empty array. For example, asking for 8 bytes and reading 5 returns a 5-byte array.
    byte[] tmpArr = new byte[noOfBytes];
    int read = 0;
    try{
      read = findLob(hIterator, rowHandle, attrPath).getInputStream().read(tmpArr, 0, noOfBytes);
    } catch(IOException e) { throw new JboException(e); }
    if (read < tmpArr.length) {
      b = new byte[read > 0 ? read : 0];
      System.arraycopy(tmpArr, 0, b, 0, b.length);
    } else {
      b = tmpArr;
    }
    return b;
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  public void writeLob(int hIterator, int rowHandle, String attrPath, 
                       byte[] ba) 
  {
      try{
    try{
    // An empty array closes the LOB's output stream; any other array is written to it. findLob
    // runs again on every call.
    if (ba.length != 0)
      findLob(hIterator, rowHandle, attrPath).getOutputStream().write(ba, 0, ba.length);  
    else
      findLob(hIterator, rowHandle, attrPath).getOutputStream().close();
    } catch(IOException e) { throw new JboException(e); }
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }

  /**
   * Resolves a dot-separated path of attribute indices, starting at the given row,
   * to the LOB attribute it ends at.
   */
  LobStreamInterface findLob(int hIterator, int rowHandle, String attrPath) 
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    LobStreamInterface lsi = null;
    if (itInfo != null)
    {
      AttributeList al = itInfo.getRowFromHandle(new Integer(rowHandle));
      int index;
      // attrPath is a dot-separated list of attribute indices. Every index before the last selects
      // a nested attribute list, and the last selects the LOB; for example, "3.1.4" reads
      // attribute 3, then its attribute 1, then that list's attribute 4.
      while ((index = attrPath.indexOf('.')) > 0) 
      {
        al = (AttributeList)al.getAttribute(new Integer(attrPath.substring(0, index)).intValue());
        attrPath = attrPath.substring(index + 1);
        // A missing nested list ends the walk and returns null instead of failing on the next
        // step.
        if (al == null) return lsi;
      }
      index = (new Integer(attrPath)).intValue();
      lsi = (LobStreamInterface)al.getAttribute(index);
    }
    return lsi;
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }
  
  public Object getDomainValue(String classname, String[] argClasses, Object[] args) 
  {
      try{
    Object value = null;
    // The factory method createInstanceWithAM is looked up with the given argument classes plus
    // ApplicationModule appended last, and the module is appended to the arguments the same way.
    // For example, {"java.lang.String"} and {"x"} call createInstanceWithAM(String,
    // ApplicationModule) with ("x", module).
    Class[] cons = new Class[argClasses.length + 1];
    try {
      for (int i = 0; i < argClasses.length; i++)
        cons[i] = JBOClass.forName(argClasses[i]);
      cons[argClasses.length] = Class.forName("oracle.jbo.ApplicationModule");
      Object[] newArgs = new Object[args.length + 1];
      System.arraycopy(args, 0, newArgs, 0, args.length);
      newArgs[args.length] = mAppModuleImpl;
      Class domainClass = JBOClass.forName(classname);
      java.lang.reflect.Method domainMethod = domainClass.getMethod("createInstanceWithAM", cons);
      // The class is passed as the target, which Java reflection ignores for a static method.
      value = domainMethod.invoke(domainClass, newArgs);
    } catch (Exception e1) {
      Throwable ex = e1;
      // unwrap the reflective call so that a JboException raised by the
      // domain factory reaches the caller unchanged
      if (ex instanceof InvocationTargetException)
        ex = ((InvocationTargetException)ex).getTargetException();
      if (ex instanceof JboException)
        throw (JboException)ex;
      else
         throw new JboException(ex);
    }
    return value;
      }
    catch(Throwable t){throw sneakyThrow(t);}
  }
  
  /* interface methods */
  public void handleException(Exception e, boolean fRethrow) 
  {
    // With fRethrow the exception is rethrown unchanged. Otherwise it is queued as an exception
    // entry so the client receives it in the outgoing piggyback of the current call.
    if (fRethrow)
      throw sneakyThrow(e);
    getPiggybackManager().addEntry(new PiggybackExceptionEntry(e));
  }

  public void handleWarning(JboWarning e) 
  {
    // Warnings are never thrown; they always travel back as exception entries in the piggyback.
    PiggybackExceptionEntry pe = new PiggybackExceptionEntry(e);
    getPiggybackManager().addEntry(pe);
  }

  /* interface methods */
  public void finishedProcessingPiggyback(Exception[] exs) 
  {
  }

  protected void finalize() throws Throwable 
  {
    super.finalize();
  }


  public CompoundHandle findRSIForEntity(int[] handles, int entityNum) 
  {
    try{
    // Each handle is resolved as a RowSetIterator; an unknown handle leaves a null slot in the
    // array passed to the module.
    RowSetIterator[] rsis = new RowSetIterator[handles.length];
    for (int i=0; i<handles.length; i++)
    {
       rsis[i] = (RowSetIterator)getMarshaller().getObject(handles[i], Class.forName("oracle.jbo.RowSetIterator"));
    }
    RowSetIterator foundRsi = mAppModuleImpl.findRSIForEntity(rsis, entityNum);
    return getMarshaller().marshalRowSetIterator(foundRsi, false, this);
    }
    catch(Throwable t){throw sneakyThrow(t);}    

  }


  public byte[] findByEntity(int handle, int entityNum, int fetchSize) 
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(handle, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    Row[] rows = null;
    RowSetIterator rsi = null;

    if (itInfo != null) {
       rsi = itInfo.getRowSetIterator();
       // The iterator is cast to ViewRowSetIteratorImpl for findByEntity, and the found rows are
       // queued through packUpRows like findByKey's.
       rows = ((ViewRowSetIteratorImpl)rsi).findByEntity(entityNum, fetchSize);
    }


    if (rows != null && rsi != null) {
       packUpRows(rsi, handle, rows);
    }

    return getPiggybackManager().getPiggyback(true, this);    
  }
  catch(Throwable t){throw sneakyThrow(t);}    
    
  }
  
  public void readRowSetXML(int hRS, byte[] b, int type)
  {        
    try
    {
        RowSet rs = (RowSet)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.RowSet"));
        // The XML is decoded before the row set is checked, so a malformed stream fails even for
        // an unknown handle.
        Element element = (Element)TypeMarshaller.readObject(Class.forName("org.w3c.dom.Element"),b);
        if (rs!= null)
            rs.readXML(element,type);
    }
    catch(Throwable t){throw sneakyThrow(t);}        
  }
  
    
  public byte[] writeRowSetXML(int hRS, int ignoreMode, long control)
  {
    try{
    RowSet rs = (RowSet)getMarshaller().getObject(hRS, Class.forName("oracle.jbo.RowSet"));
    Node doc = null;
    if (rs != null)
        doc = rs.writeXML(ignoreMode, control);
    // The Node class is given explicitly because doc is null for an unknown handle, and taking its
    // runtime class would then fail.
    return TypeMarshaller.createStream(Class.forName("org.w3c.dom.Node"), doc);
    }
     catch(Throwable t){throw sneakyThrow(t);}
  }
  
  public void readRowXML(int hIterator, int handle, byte[] b, int type)
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    Element element = (Element)TypeMarshaller.readObject(Class.forName("org.w3c.dom.Element"),b);
    // The row is looked up by its handle within the iterator info; an unknown iterator leaves the
    // decoded element unused.
    if( itInfo != null )
       itInfo.getRowFromHandle(new Integer(handle)).readXML(element,type);
     }
      catch(Throwable t){throw sneakyThrow(t);}
  }

  
  public byte[] writeRowXML(int hIterator, int handle, int ignoreMode, long control)
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    Node doc = null;
    if( itInfo != null )
    {
      doc = 
       itInfo.getRowFromHandle(new Integer(handle)).writeXML(ignoreMode, control);
    }
    // As in writeRowSetXML, a null document is encoded when the iterator handle does not resolve.
    return TypeMarshaller.createStream(Class.forName("org.w3c.dom.Node"), doc);    
    }            
    catch(Throwable t){throw sneakyThrow(t);}

  }  
  
  public int getMaxFetchSize(int hViewObject) 
  {
    try{
    ViewObjectImpl vo = null;
    vo = (ViewObjectImpl)getMarshaller().getObject(hViewObject, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    // The view object is used without a null check, so the handle must resolve.
    return vo.getMaxFetchSize();
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  public void setMaxFetchSize(int hViewObject, int newSize) 
  {
    try{
    ViewObjectImpl vo = null;
    vo = (ViewObjectImpl)getMarshaller().getObject(hViewObject, Class.forName("oracle.jbo.server.ViewObjectImpl"));
    vo.setMaxFetchSize(newSize);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }
  
  public void setRowValidation(int itHandle, boolean status)
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = null;
    itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(itHandle, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    // An unknown iterator handle is ignored.
    if (itInfo != null)
      itInfo.getRowSetIterator().setRowValidation(status);
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }    

  /**
   * Reserves a passivation id: the current state is stored under it, to be
   * replaced by passivateState(int, ...).
   */
  public int reservePassivationId()
  {
    return mAppModuleImpl.passivateState(null);
  }

  /**
   * Passivates in place of the state reserved under passivationId; returns
   * the id of the new state.
   */
  public int passivateState(int passivationId, Object remoteColl, byte[] piggyback)
  {
    int results = passivateState(remoteColl, piggyback);
    // Any id other than the reserved one means new state was written, so the reserved state is
    // removed. For example, reserved 7 and new 9 removes 7 and returns 9. A failed piggyback
    // returns 0, which also removes the reserved state unless it was 0.
    if (results != passivationId)
      mAppModuleImpl.removeState(passivationId);
    return results;
  }

  /**
   * Calls a method of a domain: on the attribute value of a row, or (global
   * reference) a static one of the domain class. methodInfo holds the method
   * name; colNames and rowValue the classes and values of its arguments.
   */
  public Object invokeDomainMethod(int rowHandle, int hIterator, String attrName,
                                   boolean useGlobalReference, String domainDefFullName,
                                   String[] colNames, Object[] rowValue, byte[] methodInfo)
  {
    try{
    // colNames name the argument classes and rowValue holds the matching values, so both arrays
    // must have the same length.
    Class[] types = new Class[colNames.length];
    for (int i = 0; i < colNames.length; i++)
      types[i] = JBOClass.forName(colNames[i]);
    Class domainClass = JBOClass.forName(domainDefFullName);
    // Only a global, static call insists that the class implements DomainInterface.
    if (useGlobalReference && !oracle.jbo.domain.DomainInterface.class.isAssignableFrom(domainClass))
      throw new JboException("Not a domain class: " + domainDefFullName);
    // methodInfo is decoded as UTF-8 to give the method name, which is looked up on the domain
    // class with the argument classes.
    java.lang.reflect.Method m = domainClass.getMethod(new String(methodInfo, "UTF-8"), types);
    Object target = null;
    // For an instance call the target is the row's attribute value; for a global reference the
    // target stays null, which Java reflection accepts only for a static method.
    if (!useGlobalReference)
    {
      RuntimeViewRowSetIteratorInfo itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
      target = itInfo.getRowFromHandle(new Integer(rowHandle)).getAttribute(attrName);
    }
    try {
      return m.invoke(target, rowValue);
    } catch (InvocationTargetException e) {
      // The exception raised inside the domain method is unwrapped and rethrown unchanged through
      // the outer catch.
      throw e.getTargetException();
    }
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  // the optimizer hint of an iterator's view object, kept as its property
  public String getQueryOptimizerHint(int hIterator)
  {
    ViewObjectImpl vo = iteratorViewObject(hIterator);
    // The hint lives as the view object property "OptimizerHint"; an unknown iterator gives null,
    // and setQueryOptimizerHint then does nothing.
    return vo == null ? null : (String)vo.getProperty("OptimizerHint");
  }

  public void setQueryOptimizerHint(int hIterator, String hint)
  {
    ViewObjectImpl vo = iteratorViewObject(hIterator);
    if (vo != null)
      vo.setProperty("OptimizerHint", hint);
  }

  private ViewObjectImpl iteratorViewObject(int hIterator)
  {
    try{
    RuntimeViewRowSetIteratorInfo itInfo = (RuntimeViewRowSetIteratorInfo)getMarshaller().getObject(hIterator, Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo"));
    // Walks from the iterator to its row set and then to that row set's view object, or gives null
    // for an unknown handle.
    return itInfo == null ? null : (ViewObjectImpl)itInfo.getRowSetIterator().getRowSet().getViewObject();
    }
    catch(Throwable t){throw sneakyThrow(t);}
  }

  /**
   * Handle of a nested application module found by name in this module, or
   * else (if asked) in its root; type 0 when there is none.
   */
  public ObjectHandle findApplicationModule(String amName, boolean findFromRootIfNotFound)
  {
    oracle.jbo.ApplicationModule am = mAppModuleImpl.findApplicationModule(amName);
    // The root is searched only when asked and when this module is not itself the root, since that
    // search would repeat the first one.
    if (am == null && findFromRootIfNotFound && !mAppModuleImpl.isRoot())
      am = mAppModuleImpl.getRootApplicationModule().findApplicationModule(amName);
    if (am == null)
      return new ObjectHandle(ObjectHandle.TYP_NULL);
    ApplicationModuleImpl ami = (ApplicationModuleImpl)am;
    ObjectHandle objH = new ObjectHandle();
    objH.name = ami.getName();
    objH.fullName = ami.getFullName();
    objH.strArray = new String[] { ami.getDefName(), ami.getDefFullName() };
    return objH;
  }

  /**
   * Rethrows the given throwable unchanged, including checked ones.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased at run time, and Java's type inference picks RuntimeException
    // for T at each call site, so checked exceptions pass without being declared. The return type
    // lets callers write throw sneakyThrow(t), although the method never returns.
    throw (T) thrown;
  }

}
