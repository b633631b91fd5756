/*
 * Wraps a server-side admin property object behind a remote proxy, using one shared Hashtable as a
 * two-way map between each Proxy and its backing IAdminProp. getAdminRoot builds the first pair
 * around a fresh AdminRoot and a new table. Each getter that yields admin objects goes through
 * newProxy, which reuses the mapped Proxy or creates one that shares the same table. Setters
 * translate IProxy arguments back to their backing objects through that table. Every
 * PropertyException is flattened into a ProxyPropertyException of propTokens.
 */
package oracle.ldap.admin.common;

import corbaException.ProxyPropertyException;
import corbaException.ProxySaveChangeException;
import corbaException.propTokens;

import java.util.Hashtable;
import java.util.Vector;

public class Proxy extends _IProxyImplBase implements IProxy {

  static boolean  do_gc = true;    // flag for whether to perform GC
  static boolean  do_cache= true;  // flag for whether to perform Caching
  static boolean  do_debug = false;  // flag for whether to print debug info

  /**
   * Identity hash recorded by init, printed only in debug output to tell proxies apart.
   */
  private int m_hCode;
  /**
   * Property ids gathered for the cache when the proxy is made; entries are appended and never
   * cleared.
   */
  private Vector m_initCachePropIdsVec = new Vector();
  /**
   * Cached values, index-aligned with m_initCachePropIdsVec, because both are filled from one
   * getProps call.
   */
  private Vector m_initCacheDataVec = new Vector();
  /**
   * Shared by every proxy reached from the same root: each Proxy maps to its IAdminProp and back,
   * and marker strings from getObjectArrProp map to pending proxy arrays.
   */
  private Hashtable m_mapTable;
  /**
   * Only the most recently added listener is held, and removeAdminPropertyChangeListener
   * unregisters that one.
   */
  private AdminPropertyChangeListener m_adminPropertyChangeListener;

  public void init() {
    // The debug flag is static and only ever switches on, so one proxy reading do_debug=TRUE (any
    // case) turns debug output on for all of them.
    if (!do_debug) {
      String flg = System.getProperty("do_debug");
      if ((flg != null) && flg.equalsIgnoreCase("TRUE"))
        do_debug = true;
    }
    this.hCode(this.hashCode());
  }
  
  // constructors and initializers ---------------------------------- [constructors and initializers]

  // default constructor
  public Proxy( ) {
    super();
    init();
  }

  // constructor taking a binding name
  public Proxy(String bindingName) {
    super(bindingName);
    
    init();
  }

  // constructor for a child Proxy sharing the given mapping table
  public Proxy(Hashtable mapTable) {
    super();
    init();
    // Set after init, which does not use the table; the no-argument constructor leaves it null
    // until setMapTable is called.
    this.m_mapTable = mapTable;
  }

  public void setMapTable(Hashtable mapTable) {
    this.m_mapTable = mapTable;
  }

  public Hashtable getMapTable() {
    return this.m_mapTable;
  }

  public void hCode( int hCode ) {
    this.m_hCode  =  hCode;
  }

  public int hCode( ) {
    return this.m_hCode;
  }

  // this method cache propertyIds in Proxy 
  public void initCachePropIds( int[] ids ) {
    if (ids != null) {
      for (int i=0; i<ids.length; i++) {
        this.m_initCachePropIdsVec.addElement(new Integer(ids[i]));
      }
    }
  }

  // this method cache propertyIds from Proxy 
  public int[] initCachePropIds( ) {
    // Unboxes the Integer elements back into a fresh int array in the order they were added.
    Object[] cachePropIds = AdminProp.vectorToObjectArray(this.m_initCachePropIdsVec);
    int[] initprpids = new int[cachePropIds.length];
    for (int i=0; i<cachePropIds.length; i++)
      initprpids[i] = ((Integer)cachePropIds[i]).intValue();
    return initprpids;
  }

  // this method cache propertyValues in Proxy 
  public void initCacheData( Object[] data ) {
    if (data != null) {
      for (int i=0; i<data.length; i++) {
        this.m_initCacheDataVec.addElement(data[i]);
      }
    }
  }

  // this method cache propertyValues from Proxy 
  public Object[] initCacheData( ) {
    return AdminProp.vectorToObjectArray(m_initCacheDataVec);
  }

  public IProxy getAdminRoot() {
      try {
        // The root proxy gets a new table of its own, and every proxy later reached from it joins
        // that table through newProxy.
        AdminRoot admroot = new AdminRoot();

        Proxy proxyChild = new Proxy();
      	    proxyChild.setMapTable(new Hashtable());
          proxyChild.getMapTable().put(admroot, proxyChild);
          proxyChild.getMapTable().put(proxyChild, admroot);

        if (do_cache) {
          // caching initial properties
          int[] prpids = (int[]) admroot.getProp(281083944);
          Object[] initpropvals = admroot.getProps(prpids);
          proxyChild.initCachePropIds(prpids);
          proxyChild.initCacheData(initpropvals);

        }
        return proxyChild;
      }
      catch (PropertyException pe) {
        // Returns null to the caller instead of passing the failure on.
        System.err.println(pe);
        return null;
      }
  }

	  // returns the Proxy mapped to the given object, creating and registering one if needed
	  private IProxy newProxy (IAdminProp groupobj, Hashtable Proxy) throws PropertyException {
	    // A hit returns the proxy already mapped, so each backing object has at most one proxy per
	    // table.
	    if (Proxy.containsKey(groupobj)) {
	      if (do_debug) 
                System.out.println("MappingTable: hit  -> get " + ((Proxy)Proxy.get(groupobj)).hCode() + "(" + groupobj.getProp(1114150) +")");
	      return (IProxy)Proxy.get(groupobj);
	    }
            Proxy newProxy = new Proxy(Proxy);
	    if (do_debug) 
              System.out.println("MappingTable: miss -> add " + newProxy.hCode() + "(" + groupobj.getProp(1114150) +")");
		    if (do_cache) {
		      int[] cachepropids = (int[])groupobj.getProp(281083944);
		      Object[] cachedata = groupobj.getProps(cachepropids);
	      	newProxy.initCachePropIds(cachepropids);
            	newProxy.initCacheData(cachedata);
       		}
            	// Both directions are stored: getters look up the proxy from the object, and
            	// setters look up the object from the proxy.
            	Proxy.put(newProxy, groupobj);
            	Proxy.put(groupobj, newProxy);
		    return newProxy;
	  } 

  public Object getObjectProp(int ID)
    throws ProxyPropertyException {
      try {
        // Every accessor resolves this proxy to its backing object through the table, so a proxy
        // removed by removeAdminPropertyChangeListener has no object here.
        return ((IAdminProp)(getMapTable().get(this))).getProp(ID);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public IProxy getAdmobjProp(int ID)
    throws ProxyPropertyException {

      IProxy ret = null;

      try {
        Object retobj = ((IAdminProp)(getMapTable().get(this))).getProp(ID);
        if (retobj != null)  
          ret = newProxy((IAdminProp)retobj, this.m_mapTable);
        return ret;
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  /**
   * Returns a zero-length array, never null, when the property is unset. Null elements stay null
   * in the result.
   */
  public IProxy[] getAdmobjArrProp(int ID)
    throws ProxyPropertyException {

      IProxy[] rets = new IProxy[0];

      try {
        Object retobjs = ((IAdminProp)(getMapTable().get(this))).getProp(ID);
        if (retobjs != null) {
          // One proxy per element, in the same order; null elements are skipped and stay null.
          rets = new Proxy[((IAdminProp[])retobjs).length];

          for (int i = 0; i < rets.length; i++) {
            if (((IAdminProp[])retobjs)[i] != null) {
              rets[i] = (Proxy)newProxy(((IAdminProp[])retobjs)[i], this.getMapTable());
            }
          }
          return rets;
        }
        return rets;
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  /**
   * Returns the proxy arrays left under a marker string by getObjectArrProp and removes the entry,
   * so a second call with the same marker returns null.
   */
  public IProxy[][] getMissingAdmobjArr(String ref) {
    if (do_debug) System.out.print("     getMissingAdmobjArr()  ");
    IProxy[][] admobjs = (IProxy[][])getMapTable().get(ref);
    if (admobjs!= null) {
      this.getMapTable().remove(ref);
    }
    // ---------------------- debug -----------------------------------
    if (do_debug) {
      if (admobjs != null)
        System.out.println("length = " + admobjs.length);
      else
        System.out.println("Fatal Error ......................");
    }
    // ---------------------- debug end -------------------------------
    return admobjs;
  }

  /**
   * Same hand-off as getMissingAdmobjArr, for single objects: returns and removes the proxies
   * stored under the marker, or null if none.
   */
  public IProxy[] getMissingAdmobj(String ref) {
    if (do_debug) System.out.print("     getMissingAdmobj()  ");
    IProxy[] admobj = (IProxy[])getMapTable().get(ref);
    if (admobj!= null)
      this.getMapTable().remove(ref);
    // ---------------------- debug -----------------------------------
    if (do_debug) {
      if (admobj != null)
        System.out.println("length = " + admobj.length);
      else 
        System.out.println("Fatal Error ......................");
    }
    // ---------------------- debug end -------------------------------
    return admobj;
  }

  /**
   * Admin objects inside a mixed array cannot be returned directly, so each is replaced by a
   * marker string and its proxies are parked in the table for getMissingAdmobj or
   * getMissingAdmobjArr.
   */
  public Object getObjectArrProp(int ID)
    throws ProxyPropertyException {
      try {
        if (do_debug) System.out.println("getObjectArrProp()");
        int cntarr = 0;
        int cntobj = 0;
        IProxy[][] admobjarrs = null;
        IProxy[] admobjs = null;

        Object[] retobjs = (Object[])((IAdminProp)(getMapTable().get(this))).getProp(ID);
        if (do_debug) {
          if (retobjs == null) System.out.println("     retobjs == null");
          else System.out.println("     retobjs != null");
        }
        if (retobjs != null) {
          // Both markers come from the array's hash code, so all object arrays in one result share
          // one key and all single objects share the other.
          String arrAdmobjArr = (new String("admobjarr")) + retobjs.hashCode();
          String admobj       = (new String("admobj")) + retobjs.hashCode();

          //checks how many admobjarr and admobj present in retsobs
          for (int i = 0; i < retobjs.length; i++) {
            // First pass only counts the two kinds, so the holding arrays can be sized exactly.
            if (retobjs[i] instanceof IAdminProp[])
              cntarr ++;
            else if (retobjs[i] instanceof IAdminProp)
              cntobj ++;
          }

          // With no admin objects inside, the array is returned as it came.
          if (cntarr == 0 && cntobj == 0)
            return retobjs;

          if (cntarr != 0)
            admobjarrs = new IProxy[cntarr][0];
          if (cntobj != 0)
            admobjs = new IProxy[cntobj];

          int idxarr = 0;
          int idxobj = 0;

          // creates IProxy[][] and IProxy[] and the corresponded mapping
          // also suppresses AdminProp[] and AdminProp in retobjs array
          for (int i = 0; i < retobjs.length; i++) {
            if (cntarr != 0 && retobjs[i] instanceof IAdminProp[]) {
              admobjarrs[idxarr] = new IProxy[((IAdminProp[])retobjs[i]).length];

              for (int j = 0; j < admobjarrs[idxarr].length; j++) {
                if (((IAdminProp[])retobjs[i])[j] != null) {
                  admobjarrs[idxarr][j] = newProxy(((IAdminProp[])retobjs[i])[j], this.getMapTable());
                }
              }
              // Writes the marker into the array that getProp returned.
              retobjs[i] = arrAdmobjArr;
              idxarr ++;
            }
            else if (cntobj != 0 &&
                retobjs[i] instanceof IAdminProp) {
              admobjs[idxobj++] = newProxy((IAdminProp)retobjs[i], this.getMapTable());
              retobjs[i] = admobj;
            }
          }

          // put admobjarr and admobj into hash table
          if (cntarr != 0)  {
      	    m_mapTable.put(arrAdmobjArr, admobjarrs);
    	      if (do_debug) System.out.println("       arrAdmobjArr(" + arrAdmobjArr + ") =" + cntarr);
          }
          if (cntobj != 0)  {
      	    m_mapTable.put(admobj, admobjs);
      	    if (do_debug) System.out.println("       arrAdmobjArr(" + admobj + ") =" + cntobj);
          }
          return retobjs;
        }
        else {
          return retobjs;
        }
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public Object[] getObjectProps(int[] prpids)
    throws ProxyPropertyException {
      try {
        return ((IAdminProp)(getMapTable().get(this))).getProps(prpids);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public IProxy[] getAdmobjProps(int[] prpids)
    throws ProxyPropertyException {
      IProxy[] rets = new IProxy[0];

      try {

        Object[] retobjs = ((IAdminProp)(getMapTable().get(this))).getProps(prpids);
        if (retobjs != null) {
          // Sized by the number of requested ids, so retobjs is indexed as if it holds one value
          // per id; null values stay null.
          rets = new IProxy[prpids.length];
          for (int i = 0; i < rets.length; i++) {
            if (retobjs[i] != null) {
              rets[i] = newProxy((IAdminProp)retobjs[i], this.getMapTable());
            }
          }
          return rets;
        }
        return rets;
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public IProxy[][] getAdmobjArrProps(int[] prpids)
    throws ProxyPropertyException {
      // Each slot starts as an empty array, so an unset property comes back as a zero-length
      // array, not null.
      IProxy[][] rets = new IProxy[prpids.length][0];

      try {
        Object[] retobjs = ((IAdminProp)(getMapTable().get(this))).getProps(prpids);

        if (retobjs != null) {
          for (int i = 0; i < rets.length; i++) {
            if (retobjs[i] != null) {
              rets[i] = new IProxy[((IAdminProp[])retobjs[i]).length];
              for (int j = 0; j < ((IAdminProp[])retobjs[i]).length; j++) {
                if (((IAdminProp[])retobjs[i])[j] != null) {
                  rets[i][j] = newProxy(((IAdminProp[])retobjs[i])[j], getMapTable());
                }
              }
            }
          }
          return rets;
        }
        return rets;
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public void setObjectProp(int ID, Object obj)
    throws ProxyPropertyException {
      try {
        ((IAdminProp)(getMapTable().get(this))).setProp(ID, obj);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public void setAdmobjProp(int ID, IProxy obj)
    throws ProxyPropertyException {
      try {
        ((IAdminProp)getMapTable().get(this)).setProp(ID, 
            (IAdminProp)getMapTable().get(obj));
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public void setAdmobjArrProp(int ID, IProxy[] obj)
    throws ProxyPropertyException {
      try {
        IAdminProp ob = (IAdminProp)getMapTable().get(this);
        // Each proxy is swapped for its mapped object, keeping positions.
        IAdminProp[] newobj = new IAdminProp[obj.length];
        for (int i = 0; i < newobj.length; i++)
          newobj[i] = (IAdminProp)getMapTable().get(obj[i]);
        ob.setProp(ID, newobj);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public void setObjectProps(int[] prpids, Object[] obj)
    throws ProxyPropertyException {
      try {
        ((IAdminProp)getMapTable().get(this)).setProps(prpids, obj);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public void setAdmobjProps(int[] prpids, IProxy[] obj)
    throws ProxyPropertyException {
      try {
        IAdminProp ob = (IAdminProp)getMapTable().get(this);
        // The proxy array is read at the same indexes as prpids, one proxy per id.
        IAdminProp[] newobj = new IAdminProp[prpids.length];
        for (int i = 0; i < prpids.length; i++)
          newobj[i] = (IAdminProp)getMapTable().get(obj[i]);
        ob.setProps(prpids, newobj);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public void setAdmobjArrProps(int[] prpids, IProxy[][] obj)
    throws ProxyPropertyException {
      try {
        IAdminProp ob = (IAdminProp)getMapTable().get(this);
        IAdminProp[][] newobj = new IAdminProp[prpids.length][0];
        for (int i = 0; i < prpids.length; i++) {
          // Null proxies are skipped and leave null entries in the inner arrays.
          newobj[i] = new IAdminProp[obj[i].length];
          for (int j = 0; j < obj[i].length; j++) {
            if (obj[i][j] != null)
              newobj[i][j] = (IAdminProp)getMapTable().get(obj[i][j]);
          }
        }
        ob.setProps(prpids, newobj);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    } // end of set methods

  //////// Listener Stuff
  public void addAdminPropertyChangeListener(IListenerProxy obj) {
    // The client listener is wrapped in a ProxyListener so it can be registered with the backing
    // AdminProp.
    m_adminPropertyChangeListener = new ProxyListener(obj);
    ((AdminProp)getMapTable().get(this)).addAdminPropertyChangeListener(m_adminPropertyChangeListener);
  }

  public void removeAdminPropertyChangeListener() {

    // The backing object is read before any mapping is removed.
    AdminProp obj = (AdminProp)getMapTable().get((Object)this) ;

    // Mappings are dropped only when a listener was added, so a proxy that never had one keeps its
    // entries in the table.
    if (m_adminPropertyChangeListener != null) {

      obj.removeAdminPropertyChangeListener(m_adminPropertyChangeListener);
      m_adminPropertyChangeListener = null;

      if (getMapTable().containsKey(this) ) {
        IAdminProp adminprop = (IAdminProp)getMapTable().get(this);
        if ((adminprop!= null) &&  getMapTable().containsKey(adminprop) ) {
          // When do_gc is set both directions are removed, so later calls through this proxy find
          // no backing object.
          if (do_gc) {
            getMapTable().remove(adminprop);
          }
          if (do_debug) {
            try {
              System.out.println("GC: " + this.hCode() +
                  " (" + adminprop.getProp(1114150) + ") garbage collected");
            }
            catch (PropertyException pe) {
              System.err.println(pe);
            }
          }
        }
        if (do_gc)
          getMapTable().remove(this);
      }

    }
  }

  public String getPropName(int propID) {
    return (((IAdminProp)(getMapTable().get((Object)this))).getPropName(propID)) ;        
  }

  public String[] getPropNames(int[] propID)  {
    return (((IAdminProp)(getMapTable().get((Object)this))).getPropNames(propID)) ;   
  }

  public String getPropDescription(int propID) {
    return (((IAdminProp)(getMapTable().get((Object)this))).getPropDescription(propID)) ;
  }

  public String[] getPropDescriptions(int[] propID) {
    return (((IAdminProp)(getMapTable().get((Object)this))).getPropDescriptions(propID)) ;  
  }

  public void saveChanges(int mode) 
    throws ProxySaveChangeException {
      try {
        ((IAdminProp)(getMapTable().get(this))).saveChanges(mode);
      }
      catch (SaveChangeException sce) {
        if (do_debug) System.out.println("==== CONVET SaveChangeException to ProxySaveChangeException ====");
        // Severity defaults to 1 when the exception reports none of the three kinds; 2 is warning
        // and 3 is notice.
        int severity = 1;
        if (sce.isError())
          severity = 1; // error
        else if (sce.isWarning())
          severity = 2; // warning
        else if (sce.isNotice())
          severity = 3; // notice
        throw new ProxySaveChangeException(sce.getMessage(), sce.GetType(), severity);
      } 
    }

  public void deleteProp(int ID) 
    throws ProxyPropertyException {
      try {
        ((IAdminProp)getMapTable().get(this)).deleteProp(ID);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  public void deleteProps(int[] ID) 
    throws ProxyPropertyException {
      try {
        ((IAdminProp)getMapTable().get(this)).deleteProps(ID);
      }
      catch (PropertyException pe) {
        throw convert2corbaException( pe );
      }
    }

  // converts a chain of PropertyExceptions into a ProxyPropertyException
  private ProxyPropertyException convert2corbaException( PropertyException pe ) {
    if (do_debug) System.out.println("===== CONVERT PropertyException to ProxyPropertyException === ");
    PropertyException temppe = pe;
    // Starts at one for pe itself; the loop counts the chained exceptions after it, so a chain pe,
    // pe2, pe3 gives 3 tokens.
    int i = 1;
    while (temppe.hasMoreElements() == true) {
      temppe = (PropertyException)temppe.nextElement();
      i++;
    }
    if (do_debug) System.out.println("==== lenght is " + i + " ============");
    propTokens[] pet = new propTokens[i];

    i = 0;
    do {
      if (do_debug) System.out.println("i=" + i);
      int severity = 1;
      if (pe.isError())
        severity = 1; // error
      else if (pe.isWarning())
        severity = 2; // warning
      else if (pe.isNotice())
        severity = 3; // notice
      boolean bRealException;
      Throwable realEx;
      String strMsg = null;
      // When a wrapped exception is present its message is used instead, and the token records
      // that it came from one.
      if ( (realEx=pe.getRealException()) == null ) {
        strMsg = pe.getMessage(); 
        bRealException = false;
      }
      else {
        if (do_debug) System.out.println("==== REAL Exception ========");
        strMsg = realEx.getMessage();
        bRealException = true;
      }
      pet[i++] = new propTokens(strMsg, pe.GetType(), pe.getProperty(), (org.omg.CORBA.Object)pe.GetValue(), pe.getTitle(), severity, bRealException);
      if (pe.hasMoreElements() == false )
        break;
      // Walks the same chain again, filling tokens in order until no next element remains.
      pe = (PropertyException)pe.nextElement();
    } 
    while (true);
    return new ProxyPropertyException(pet);
  }

}
// end class Proxy
