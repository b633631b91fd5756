package oracle.ldap.admin.common;

import corbaException.ProxyPropertyException;
import corbaException.ProxySaveChangeException;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This Wrapper Proxy class implements the methods of IAdminProp and IListenerProxy.
 * When a method is called, a Wrapper Proxy forwards the method call to its
 * underlying proxy.  It is used for client side caching.
 * <p>
 * A WrapperProxy pattern is used to allow recursive relation between IProxy's.
 * The Wrapper Proxy uses a hash table to maintain proxy ids to wrapper proxies mapping.
 * A wrapper proxy is added to the mapping table when there is no hit of a proxy id in the
 * mapping table.
 *
 * Note: to turn on the debug messages, set DEBUG_FLAG to (OP_DEBUG | GC_DEBUG).
 *    For other combinations, please refer to the debug codes in this file.
 *    For example, if you want only garbage collection
 *    messages, just set DEBUG_FLAG to GC_DEBUG.
 */
public class WrapperProxy extends _IListenerProxyImplBase implements IAdminProp , IListenerProxy
{
    //-------------------------
    // Debug codes start
    //-------------------------
    /**
     * Hashtable for mapping.
     */
    static Hashtable hTable = new Hashtable();

    /**
     * The Listener thread.
     */
    static ListenerThread lThread = new ListenerThread("admThread");

    /**
     * Hold all AdminClassCache objects.
     */
    static Vector adminClassCacheVec = new Vector();

    /**
     * Each code is a separate bit, so codes can be combined with "|" in DEBUG_FLAG.
     */
    static int OP_DEBUG        = 1;
    static int GC_DEBUG        = 16;
    static int CACHE_DEBUG     = 256;
    static int DEBUG_FLAG      = GC_DEBUG | OP_DEBUG; // set the debug flag here for different messages

    // debug on garbage collection only, for debugging purpose.
    static int hCount          = 0;             // number of wrapper proxies created
    static boolean do_gc       = true ;
    //-------------------------
    // Debug codes end
    //-------------------------

    static ProxyLog pLog                                    = new ProxyLog();
    // Cache statistics
    static ProxyCacheStatistics pCacheStat = new ProxyCacheStatistics();
    // Cache level bit masks, 999 means not yet initialized
    static int m_cacheLevel                                 = 999;


    /**
     * dummy string used to represent a null object in the property value cache pool.
     */
    private static final String DUMMY_STRING                = new String("dummy string");

    /**
     * To be forwarded to the underlying server proxy.
     */
    private IProxy p;

    /**
     * Admin Property Change Listener.
     */
    public Vector m_adminPropertyChangeListener;

    /**
     * The class name of the underlying proxy.
     */
    private String m_sClassName;

    /**
     * All properties to be pre-cached.
     */
    private Vector m_initCachePropIds;

    /**
     * Volatile Admin property value cache pool.
     */
    private Hashtable hPropValCacheTable;

    /**
     * Index of this wrapper proxy, used for debugging garbage collection.
     */
    public int hIndex;

    /**
     * Both constructors call this, so the listener vector is never null.
     */
    public void init()
    {
        m_adminPropertyChangeListener = new Vector();
    }


    public WrapperProxy() {init();}

    public WrapperProxy(IProxy p)
    {
        init();
        this.p = p;
    }


    /**
     * For GC!!!
     * Obtain the object IProxy.
     *
     * @return IProxy  The IProxy object.
     */
    public IProxy getProxy() {
        return p;
    }


    /**
     * Prints out debug message.
     * @param cond Debug level, defined above in the debug codes section.
     * @param msg  Message to be printed on stdout
     */
    public static void DebugMessageLn(int cond, String msg) {
        // Prints when cond shares any bit with DEBUG_FLAG. With DEBUG_FLAG 17 (16|1), cond 1 or 16
        // prints and cond 256 does not.
        if ((DEBUG_FLAG & cond) != 0) {
            System.out.println(msg);
        }
    }


    /**
     * Initializes log file and sets operation parameters.
     *
     * @param logFileFlag  flag to open the log file and turn on cache and exception messages.
     * @param isTurnOnStat turn on or off proxy statistics feature.
     * @param isSetCache   whether to set the cache level.
     * @param cacheLevel   The cache level to set.
     */
    public void initResource (boolean logFileFlag,
                              boolean isTurnOnStat,
                              boolean isSetCache,
                              int cacheLevel)
    {
        // The first failure is printed to stderr and the remaining steps are skipped.
        try {
            if (logFileFlag) {
                openProxyLog();
                turnOnProxyLogCacheFlag(); // turn on cache msgs. View them in log file.
                turnOnProxyLogExcepFlag(); // turn on exception msgs
            }

            if (isTurnOnStat) {
                turnOnProxyStatistColl(); // turn on statistics collection
            }
            else {
                turnOffProxyStatistColl();
            }

            if (isSetCache) {
                setCacheLevel(cacheLevel); // set cache level
            }

        }catch (Exception e) {
            System.err.println(e);
        }

    }


    /**
     * Returns the one wrapper kept in the static hTable for a proxy's hCode(), building and
     * pre-caching it on a miss. Any two proxies reporting the same hCode() share one wrapper. A
     * null proxy gives null.
     */
    public WrapperProxy newWrapperProxy(IProxy p)
    {
        if (p != null) {                         // if we find proxy from server then try to maintain only one wrapper proxy.
            Integer key = new Integer (p.hCode());

           /***********************************
            * if p associates with an existing WrapperProxy return it.
            **********************************/
            if (!hTable.containsKey (key)) /** try MAPPING table !!! **/
            {
                // hCount, and hIndex below, only change while GC_DEBUG is set in DEBUG_FLAG.
                // Otherwise every wrapper keeps hIndex 0.
                if ((DEBUG_FLAG & GC_DEBUG) != 0)
                    hCount ++;      /** hCount is used only for DEBUG   **/

                // construct wrapper proxy from p
                WrapperProxy WholeProxy = new WrapperProxy(p);

                //****************************************************
                //* Let the entity attribute cache to initialize itself.
                //****************************************************
                int allProps[] = p.initCachePropIds();

                Object allVals[] = p.initCacheData();

                // Order matters. The id list and value table must exist before initClassName and
                // initCacheLevel, which look in hPropValCacheTable before asking the server.
                // mightInitTableProp must come after initCacheLevel, because it tests bit 2 of the
                // level just read.
                WholeProxy.addInitCachePropIds (allProps);

                WholeProxy.addInitCacheHashTable (allProps, allVals);

                WholeProxy.initClassName();

                WholeProxy.initCacheLevel();

                WholeProxy.mightInitTableProp();

                // add to MAPPING TABLE
                hTable.put (key, WholeProxy);
                logCacheStatistics();

                pLog.put (4,  "MappingTable: miss -> add " + key.intValue() + "("+ m_sClassName + ") " + hCount);
                if((DEBUG_FLAG & GC_DEBUG)!=0)
                    WholeProxy.hIndex = hCount;
                return  WholeProxy;
            }
            else {
                pLog.put (4, "MappingTable: hit  -> get " + key.intValue() + "(" + ((WrapperProxy)hTable.get(key)).m_sClassName + ") " + ((WrapperProxy)hTable.get(key)).hIndex);
                return (WrapperProxy) hTable.get(key);
            }
        }
        else
            return null;

    } // newWrapperProxy()


    public Object getProp(int iPropId)
    throws PropertyException
    {
        try {
            // The mask keeps the kind bits of a property id. For example, 0x10400005 & 0x10f00000
            // = 0x10400000, so it is read as an array of AdminObjects. 0x00400005 gives
            // 0x00400000, a single AdminObject.
            int iPropType = iPropId & 0x10f00000;
            IProxy val;

            switch (iPropType)
            {
                case 0x00400000:
                    pLog.put (1, "(" + m_sClassName + ") getAdminProp(" + iPropId + ") " + hIndex );
                    // if property is for AdminObject
                    val = p.getAdmobjProp(iPropId);

                    return newWrapperProxy(val);
                case 0x10400000:
                    // if property is for an array of AdminObjects
                    String sPropId;

                    // These names only change the log text. The id passed to the server is always
                    // iPropId.
                    if (iPropId == 273612805)                   // Special, tree view children
                        sPropId = new String("PR_TREE_VIEW_CHILDREN_LIST");
                    else if (iPropId == 272695330)                   // Special, tab
                        sPropId = new String("PR_TAB_OBJ_LIST");
                    else if (iPropId == 272630384)           // Special, split panel
                        sPropId = new String("PR_SPLIT_PANEL_OBJ_LIST");
                    else if (iPropId == 273219999)              // Special, table command list
                        sPropId = new String("PR_GRID_VIEW_COMMAND_LIST");
                    else
                        sPropId = String.valueOf(iPropId);

                    pLog.put (1, "(" + m_sClassName + ") getAdminArrProp(" + sPropId + ") " + hIndex );
                    IProxy vals[] = p.getAdmobjArrProp(iPropId);
                    if (vals != null)
                    {
                        WrapperProxy wvals[] = new WrapperProxy [vals.length];
                        for (int i=0; i < vals.length;  i++)
                            wvals[i] = newWrapperProxy(vals[i]);
                        return wvals;
                    }
                    else
                        return null;

                case 0x10700000:
                    // if property is an array of objects which may hold placeholders
                    // for AdminObjects or arrays of AdminObjects
                    pLog.put (1, "(" + m_sClassName + ") getObjectArrProp(" + iPropId + ") " + hIndex );
                    Object objvals[] = (Object[]) p.getObjectArrProp(iPropId);
                    if (objvals != null)
                    {
                        // determine if AdminObjects or AdminObjectArrays are in this array
                        boolean admobjarr = false;
                        boolean admobj = false;
                        String haadminobjarr = null;
                        String haadminobj = null;

                        // The scan stops once one placeholder of each kind is found. Only that
                        // first placeholder string is later passed to the server, which returns
                        // values for all placeholders of that kind.
                        for (int i=0; i < objvals.length; i++)
                        {
                            if (objvals[i] instanceof String)
                            {
                                // "admobjarr" also starts with "admobj", so the array test must
                                // come first, or array placeholders would be taken for single
                                // ones.
                                if ((admobjarr == false) && (((String)objvals[i]).startsWith ("admobjarr")))
                                {
                                    admobjarr = true;
                                    haadminobjarr = (String) objvals[i];
                                }
                                else if ((admobj == false) && (((String)objvals[i]).startsWith ("admobj")))
                                {
                                    admobj = true;
                                    haadminobj = (String) objvals[i];
                                }
                            }

                            if ((admobjarr == true) && (admobj == true))
                                break;
                        }

                        // process AdminObjectArrays

                        if (admobjarr == true)
                        {
                            IProxy admobjvals[][] = p.getMissingAdmobjArr(haadminobjarr);
                            if (admobjvals != null)
                            {
                                // A null inner array from the server stays null in the result, and
                                // null elements stay null rather than being wrapped.
                                WrapperProxy wadmobjvals[][] = new WrapperProxy [admobjvals.length][0];
                                for (int i=0; i < admobjvals.length; i++)
                                {
                                    WrapperProxy objarrvals[] = null;
                                    if (admobjvals[i] != null)
                                    {
                                        objarrvals = new WrapperProxy [admobjvals[i].length];
                                        for (int j=0; j < objarrvals.length; j++)
                                            objarrvals[j] = (admobjvals[i][j] == null ? null : newWrapperProxy(admobjvals[i][j]));
                                    }

                                    wadmobjvals[i] = objarrvals;
                                }

                                // Results are matched to placeholders purely by position. The i-th
                                // "admobjarr" string gets the i-th returned array.
                                int idx = 0;
                                for (int i=0; i < objvals.length; i++)
                                {
                                    if ((objvals[i] instanceof String) &&
                                        (((String)objvals[i]).startsWith ("admobjarr")))
                                        objvals[i] = wadmobjvals[idx++];
                                }
                            }
                        }

                        // process AdminObjects

                        if (admobj == true)
                        {
                            IProxy admobjvals[] = p.getMissingAdmobj(haadminobj);
                            if (admobjvals != null)
                            {
                                WrapperProxy wadmobjvals[] = new WrapperProxy [admobjvals.length];
                                for (int i=0; i < wadmobjvals.length; i++)
                                    wadmobjvals[i] = newWrapperProxy(admobjvals[i]);

                                int idx = 0;
                                for (int i=0; i < objvals.length; i++)
                                {
                                    if ((objvals[i] instanceof String) &&
                                        (((String)objvals[i]).startsWith ("admobj")) &&
                                        !(((String)objvals[i]).startsWith ("admobjarr")))
                                        objvals[i] = wadmobjvals[idx++];
                                }

                                return objvals;
                            }
                        }

                        return objvals;
                    }
                    else
                        return objvals;

                default:
                    pLog.put (1, "(" + m_sClassName + ") getObjectProp(" + iPropId +") "+ hIndex );
                    return getPropFromCacheOrServer(iPropId);
            }
        }
        catch (ProxyPropertyException p) {throw convert2AdminPropertyException(p);}
    }

    public void setProp(int iPropId, Object objVal)
    throws PropertyException
    {
        IProxy pVal;
        IProxy p = this.p;

        try
        {
            int iPropType = iPropId & 0x10f00000;
            switch (iPropType)
            {
            case 0x00400000:
                // if property is for AdminObject
                pLog.put (1, "(" + m_sClassName + ") setAdminProp(" + iPropId + ") "+ hIndex );
                // objVal must be a WrapperProxy here, since the server gets its underlying IProxy.
                // A null objVal fails on the call to getProxy.
                pVal = ((WrapperProxy)objVal).getProxy();
                p.setAdmobjProp(iPropId, pVal);
                break;
            case 0x10400000:
                // if property is for an array of AdminObjects
                pLog.put (1, "(" + m_sClassName + ") setAdminArrProp(" + iPropId + ") " + hIndex );
                IProxy pVals[] = null;
                if (objVal != null)
                {
                    pVals = new IProxy [((IAdminProp[])objVal).length];
                    for (int i=0; i < pVals.length;  i++)
                        pVals[i] = ((WrapperProxy)((IAdminProp[])objVal)[i]).getProxy();
                }
                else
                    pVals = new IProxy [0];
                p.setAdmobjArrProp(iPropId, pVals);
                break;
            default:
                pLog.put (1, "(" + m_sClassName + ") setObjectProp(" + iPropId + ") "+ hIndex );
                p.setObjectProp(iPropId, objVal);
            }
        }
        catch (ProxyPropertyException ppe) { throw convert2AdminPropertyException(ppe); }
    }

    /**
     * Ids are grouped by kind so that each kind needs one batched server call. The iOrigin arrays
     * record where each id came from, so results come back in the caller's order. An empty id
     * array returns an empty array.
     */
    public Object[] getProps(int[] iPropIds)
    throws PropertyException
    {
        pLog.put (1, "(" + m_sClassName + ") getProps " + hIndex);
        try {
            if (iPropIds == null)
                return null;

            Object []objVal = new Object[iPropIds.length];

            WrapperProxy[] val = null;
            WrapperProxy[][] arr_of_vals = null;
            Object[] objvals = null;

            // counters, etc
            int iAdmObj = 0;
            int iArrAdmObj = 0;
            int iOther = 0;
            int iPropType;

            int[] iOrigin_buf = null;

            int[] iAdmPropIds = null;
            int[] iArrPropIds = null;
            int[] iObjPropIds = null;
            int[] iOrigin = null;
            int[] iOrigin1= null;


            for (int i = 0; i < iPropIds.length; i++)
            {
                iPropType = iPropIds[i] & 0x10f00000;

                switch(iPropType) {

                case 0x00400000:
                    iAdmObj++;
                    break;
                case 0x10400000:
                    iArrAdmObj++;
                    break;
                case 0x10700000:
                    // fetched one by one below
                    break;
                default:
                    iOther++;
                }
            }

            pLog.put (1, "   numAdmObj=" + iAdmObj + " numArrAdmObj=" +iArrAdmObj +
                                                  " other=" +iOther);

            if (iAdmObj > 0)
            {
                iAdmPropIds = new int[iAdmObj];
                iOrigin = new int[iAdmObj];
                val = new WrapperProxy[iAdmObj];
            }

            if (iArrAdmObj > 0)
            {
                iArrPropIds = new int[iArrAdmObj];
                iOrigin1 = new int[iArrAdmObj];
                arr_of_vals = new WrapperProxy[iArrAdmObj][0];
            }

            if (iOther > 0)
            {
                iObjPropIds = new int[iOther];
                iOrigin_buf = new int[iOther];
                objvals = new Object[iOther];
            }

            int iAdmIndex = 0;
            int iArrIndex = 0;
            int iObjIndex = 0;

            // Classify properties with property type

            for(int i = 0; i < iPropIds.length; i++)
            {
                iPropType = iPropIds[i] & 0x10f00000;

                switch(iPropType) {
                case 0x00400000:
                    iAdmPropIds[iAdmIndex] = iPropIds[i];
                    iOrigin[iAdmIndex++] = i;
                    break;

                case 0x10400000:
                    iArrPropIds[iArrIndex] = iPropIds[i];
                    iOrigin1[iArrIndex++] = i;
                    break;

                // Object arrays that may hold placeholders are fetched one at a time through
                // getProp, and the result is stored directly at its original position.
                case 0x10700000:
                    objVal[i] = getProp(iPropIds[i]);
                    break;

                default:
                    iObjPropIds[iObjIndex] = iPropIds[i];
                    iOrigin_buf[iObjIndex++] = i;
                }
            }

            IProxy[] vals = null;
            IProxy[][] arr_of_vals_buf = null;
            Object[] objvals_buf = null;

            if (iAdmObj > 0)
            {
                // Server nulls stay null instead of being wrapped. If the server returns a null
                // array, the whole group stays null.
                if ((vals = p.getAdmobjProps(iAdmPropIds)) != null)
                    for (int i = 0; i < vals.length; i++)
                        val[i] = (vals[i] == null ?  null : newWrapperProxy (vals[i]));

                if (val.length != iAdmObj)
                    System.err.println("getProps error--1");
            }

            if (iArrAdmObj > 0)
            {
                if ((arr_of_vals_buf = p.getAdmobjArrProps(iArrPropIds)) != null)
                {
                    for (int i = 0; i < arr_of_vals_buf.length; i++)
                    {
                        WrapperProxy[] val_buf = null;
                        if (arr_of_vals_buf[i] != null)
                        {
                            val_buf = new WrapperProxy[arr_of_vals_buf[i].length];
                            for (int j = 0; j < arr_of_vals_buf[i].length; j++)
                            {
                                val_buf[j] = (arr_of_vals_buf[i][j] == null ? null : newWrapperProxy (arr_of_vals_buf[i][j]));
                            }
                        }

                        arr_of_vals[i] = val_buf;
                    }
                }

                if (arr_of_vals.length != iArrAdmObj)
                    System.err.println("getProps error--2");
            }

            if (iOther > 0)
            {
                // Plain properties in a batch go straight to the server. They skip the instance
                // and class caches used by getProp, and the results are not stored in any cache.
                objvals_buf = p.getObjectProps(iObjPropIds);

                if (objvals_buf.length != iOther)
                    System.err.println("getProps error--3");
            }


// Merge the values in the correct output order !!!

            if (iAdmObj > 0) {
                // Worked example. For ids {adminObj, plain, adminArr}, iOrigin={0},
                // iOrigin_buf={1} and iOrigin1={2}, so each value lands back at the index it was
                // asked for.
                for (int i = 0; i < iAdmObj; i++) {
                    int j = iOrigin[i];
                    objVal[j] = val[i];
                }
            }

            if (iArrAdmObj > 0) {
                for (int i = 0; i < iArrAdmObj; i++)  {
                    int j = iOrigin1[i];
                    objVal[j] = arr_of_vals[i];
                }
            }

            if (iOther > 0) {
                for (int i = 0; i < iOther; i++)  {
                    int j = iOrigin_buf[i];
                    objVal[j] = objvals_buf[i];
                }
            }

            return objVal;
        }
        catch (ProxyPropertyException p) {
            throw convert2AdminPropertyException(p);
        }
    }

    /**
     * objVal must run parallel to iPropIds. Ids are grouped by kind, and each group is sent in one
     * batched server call.
     */
    public void setProps(int[] iPropIds, Object[] objVal)
    throws PropertyException
    {
        pLog.put (1, "(" + m_sClassName + ") setProps " + hIndex);
        try {
            if (iPropIds == null)
                return;

            IProxy[] vals = null;
            IProxy[][] arr_of_vals = null;

            // counters, etc
            int iAdmObj = 0;
            int iArrAdmObj = 0;
            int iOther = 0;
            int iPropType;

            int[] iAdmPropIds = null;
            int[] iArrPropIds = null;
            int[] iObjPropIds = null;

            Object[]objval = null;

            // count the properties of each type

            for(int i = 0; i < iPropIds.length; i++)
            {
                iPropType = iPropIds[i] & 0x10f00000;

                switch(iPropType)
                {
                    case 0x00400000:
                        iAdmObj++;
                        break;

                    case 0x10400000:
                        iArrAdmObj++;
                        break;

                    // Unlike getProps, 0x10700000 ids have no case of their own here and are set
                    // as plain objects.
                    default:
                        iOther++;
                }
            }

            pLog.put (1, "   numAdmObj=" + iAdmObj + " numArrAdmObj=" +iArrAdmObj + " other=" +iOther);

            if (iAdmObj > 0)
            {
                iAdmPropIds = new int[iAdmObj];
                vals = new IProxy[iAdmObj];
            }

            if (iArrAdmObj > 0)
            {
                iArrPropIds = new int[iArrAdmObj];
                arr_of_vals = new IProxy[iArrAdmObj][0];
            }

            if (iOther > 0)
            {
                iObjPropIds = new int[iOther];
                objval = new Object[iOther];
            }

            int iAdmIndex = 0;
            int iArrIndex = 0;
            int iObjIndex = 0;

            for(int i = 0; i < iPropIds.length; i++)
            {
                iPropType = iPropIds[i] & 0x10f00000;
                switch(iPropType) {

                    case 0x00400000:
                        iAdmPropIds[iAdmIndex] = iPropIds[i];
                        vals[iAdmIndex++] = (objVal[i] == null ? null : ((WrapperProxy)objVal[i]).getProxy());
                        break;

                    case 0x10400000:                   // remember to check null !!!
                        iArrPropIds[iArrIndex] = iPropIds[i];
                        {
                            IProxy val [] = null;
                            // Unlike setProp, a null array is sent as null here, not as an empty
                            // array. Null elements inside an array stay null.
                            if (((IAdminProp[])objVal[i]) != null)
                            {
                                val = new IProxy [((IAdminProp[])objVal[i]).length];
                                for (int j=0; j < ((IAdminProp[])objVal[i]).length; j++)
                                    val[j] = (((IAdminProp[])objVal[i])[j] == null ? null : ((WrapperProxy)((IAdminProp[])objVal[i])[j]).getProxy());
                            }

                            arr_of_vals[iArrIndex++] = val;
                        }

                        break;

                    default:
                        iObjPropIds[iObjIndex] = iPropIds[i];
                        objval[iObjIndex++] = (objVal == null ? null : objVal[i]);
                }
            }

            if (iAdmObj > 0)
                p.setAdmobjProps(iAdmPropIds, vals);
            if (iArrAdmObj > 0)
                p.setAdmobjArrProps(iArrPropIds, arr_of_vals);
            if (iOther > 0)
                p.setObjectProps(iObjPropIds, objval);
        }
        catch (ProxyPropertyException p) { throw convert2AdminPropertyException(p); }
    }

    public PropValue getPropValue(int iPropId)
    throws PropertyException
    {
        System.out.println("Sorry! getPropValue() is not implemented yet.******");
        return null;
    }

    public PropValue[] getPropValues(int[] iPropIds)
    throws PropertyException
    {
        System.out.println("Sorry! getPropValues() is not implemented yet.*****");
        return null;
    }

    public void setPropValue(PropValue pv)
    throws PropertyException
    {
        System.out.println("Sorry! setPropValue() is not implemented yet.******");
    }

    public void setPropValues(PropValue[] pvs)
    throws PropertyException
    {
        System.out.println("Sorry! setPropValues() is not implemented yet.*****");
    }
    public void deleteProp(int iPropId)
    throws PropertyException
    {
        System.out.println("WrapperProxy::deleteProp " + hIndex);
        try {
            // Id 0 is ignored and never reaches the server.
            if (iPropId != 0)
            {
                p.deleteProp(iPropId);
               return;
            }
            else
                return;
        }
        catch (ProxyPropertyException p)  { throw convert2AdminPropertyException(p); }
    }

    public void deleteProps(int[] iPropIds)
    throws PropertyException
    {
        pLog.put (1, "(" + m_sClassName + ") deleteProps " + hIndex);
        try
        {
            if (iPropIds != null)
                p.deleteProps(iPropIds);
            else
                return;
        }
        catch (ProxyPropertyException p)  { throw convert2AdminPropertyException(p); }
    }

    public String getPropName(int iPropId)
    {
        pLog.put (1, "(" + m_sClassName + ") getPropName " + hIndex);

        if (iPropId != 0)
        {
            // Class caches are shared by all wrappers with the same class name and are created on
            // first use.
            AdminClassCache acc = getAdminClassCache (m_sClassName);
            if (acc == null)
                acc = addAdminClassCache (m_sClassName);

            return acc.getPropName (p, iPropId, pLog, pCacheStat, m_cacheLevel);
        }
        else
            return null;
    }

    public String[] getPropNames(int[] iPropIds)
    {
        pLog.put (1, "(" + m_sClassName + ") getPropNames " + hIndex);

        if (iPropIds != null)
        {
            AdminClassCache acc = getAdminClassCache (m_sClassName);
            if (acc == null)
                acc = addAdminClassCache (m_sClassName);

            return acc.getPropNames (p, iPropIds, pLog, pCacheStat, m_cacheLevel);
        }
        else
        return null;
    }

    public String getPropDescription(int iPropId)
    {
        pLog.put (1, "(" + m_sClassName + ") getPropDescription " + hIndex);

        if (iPropId != 0)
        {
            AdminClassCache acc = getAdminClassCache (m_sClassName);
            if (acc == null)
                acc = addAdminClassCache (m_sClassName);

            return acc.getPropDescription (p, iPropId, pLog, pCacheStat, m_cacheLevel);
        }
        else
            return null;
    }

    public String[] getPropDescriptions(int[] iPropIds)
    {
        pLog.put (1, "(" + m_sClassName + ") getPropDescriptions " + hIndex);

        if (iPropIds != null)
        {
            AdminClassCache acc = getAdminClassCache (m_sClassName);
            if (acc == null)
                acc = addAdminClassCache (m_sClassName);

            return acc.getPropDescriptions (p, iPropIds, pLog, pCacheStat, m_cacheLevel);
        }
        else
            return null;
    }

    public void saveChanges(int iried)
    throws SaveChangeException
    {
        // The outer catch passes everything through rethrow, including the SaveChangeException
        // built below. The "throw" in front of rethrow only tells the compiler the branch ends;
        // rethrow itself always throws.
        try {
            pLog.put (1, "(" + m_sClassName + ") saveChanges " + hIndex);
            try {
                p.saveChanges(iried);
                return;
            } catch (ProxySaveChangeException s) {
                pLog.put (8, "CATCH ProxySaveChangeException");
                SaveChangeException ret = new SaveChangeException(s.m_msg, s.m_type);

                // Only types 1, 2 and 3 are marked. Any other type leaves the exception unmarked.
                if (s.type == 1)
                    ret.setError();
                else if (s.type == 2)
                    ret.setWarning();
                else if (s.type == 3)
                    ret.setNotice();

                throw ret;
            }
        } catch (Throwable e) { throw rethrow(e); }
    }

    // Listener interface
    public void addAdminPropertyChangeListener(AdminPropertyChangeListener l)
    {
        int sz = m_adminPropertyChangeListener.size()+1;
        pLog.put (1,  "(" + m_sClassName + ") addAdminPropListener #=" + sz + " " + hIndex);

        // The wrapper registers itself with the server proxy only for the first listener. Later
        // listeners are only added to the local vector, and all of them are served through this
        // one registration.
        if (m_adminPropertyChangeListener.size() == 0) {
            p.addAdminPropertyChangeListener(this);
        }

        m_adminPropertyChangeListener.addElement(l);
    }

    public void removeAdminPropertyChangeListener(AdminPropertyChangeListener l)
    {
        m_adminPropertyChangeListener.removeElement(l);

        String strLog = new String("(" + m_sClassName + ") removeAdminPropListener #=" + m_adminPropertyChangeListener.size() + " " + hIndex);
        pLog.put (1, strLog);

        // Once the last listener leaves, this wrapper is unregistered from the server proxy and
        // dropped from hTable. The next newWrapperProxy for the same hCode() then builds a fresh
        // wrapper with a freshly loaded cache.
        if (m_adminPropertyChangeListener.size() == 0)
        {
            p.removeAdminPropertyChangeListener();
            // remove this Proxy from the Hash Table.
            Integer key = new Integer(getProxy().hCode());
            if(hTable.containsKey(key))                       /** Mapping Table !!! **/
            {
                // With do_gc false the entry stays in hTable, although the log line below still
                // reports it as collected.
                if(do_gc)                                     /** DEBUG Only !!! **/
                    hTable.remove (key);
                pLog.put (4, "==== "+ hIndex + " " + key.intValue()+ "(" + m_sClassName + ") "  +" garbage collected ====");
            }
        }


    }

    /*
    * callback method to process native server side adminPropertyChange events
    *
    */
    public void adminPropertyChange(AdminPropertyChangeEvent event)
    {
        pLog.put (1, "Callback: (" + m_sClassName + ") callback is called ");

        /////////////////////////////
        // CHECK INSTANCE CACHE HERE
        if (hPropValCacheTable != null) {
            // Only the first event's property id is evicted from the instance cache. Events
            // chained after it are forwarded but not evicted here.
            int iPropId = event.getPropId();
            Integer key = new Integer(iPropId);
            String msg = Integer.toHexString(iPropId);

            if (hPropValCacheTable.containsKey(key)) {
                pLog.put (2, "remove from hPropValCacheTable: property id=" + msg);
                hPropValCacheTable.remove(key);
            }
        }
        //
        ///////////////////////////

        AdminPropertyChangeEvent head = null;
        AdminPropertyChangeEvent tail = null;

        // Copies the server event chain into new events whose source is this wrapper, keeping
        // their order, so listeners see the wrapper rather than the underlying proxy.
        while (true)
        {
            if (head == null) {
                head = tail = new AdminPropertyChangeEvent(this, event);
            }
            else {
                tail.setNext (new AdminPropertyChangeEvent(this, event));
                tail = tail.getNext();
            }

            if (event.hasMoreElements())
                event = (AdminPropertyChangeEvent) event.nextElement();
            else
                break;
        }

        // The whole chain is queued as one job on the shared listener thread rather than delivered
        // to listeners inside this callback.
        lThread.addJob (this, head);
        pLog.put (1, "Callback: (" + m_sClassName + ") exit callback .....");
    }

    /**
     * Sets the cache level.
     *
     * @param  cacheLevel  The cache level.
     */
    public void setCacheLevel(int cacheLevel)
    {
        pLog.put (2, "====================  Setting CACHE LEVEL ============");
        pLog.put (16, "              cache level is " + Integer.toHexString(cacheLevel));

        // The level is static and applies to every wrapper at once. A value other than 999 also
        // stops later wrappers from reading their own level in initCacheLevel.
        m_cacheLevel = cacheLevel;
    }

    /**
     * Clears proxy cache.
     */
    public void clearProxyClassCache()
    {
        // Each class cache is emptied and then dropped. The next name, description or value lookup
        // creates a fresh one.
        for (int i=0; i < adminClassCacheVec.size(); i++)
            ((AdminClassCache)adminClassCacheVec.elementAt (i)).clearAll();
        adminClassCacheVec.removeAllElements();
    }


    /**
     * Clears proxy cache statistics.
     */
    public void clearProxyCacheStat()
    {
        pCacheStat.clearAll();
    }


    /**
     * Logs cache statistics.
     */
    public void logCacheStatistics()
    {
        String msg = new String ("GetProp num=" + pCacheStat.getNumGetProp() + "\n" +
                                 "   GetPropName num=" + pCacheStat.getNumGetPropName() + "\n" +
                                 "   GetPropDescp num=" + pCacheStat.getNumGetPropDescp() + "\n" +
                                 "   CacheInstance num=" + pCacheStat.getNumCacheInstance() + "\n" +
                                 "   CacheClassPropName num=" + pCacheStat.getNumCacheClassPropName() + "\n" +
                                 "   CacheClassPropDescp num=" + pCacheStat.getNumCacheClassPropDescp() + "\n" +
                                 "   CacheClassPropVal num=" + pCacheStat.getNumCacheClassPropVal());

        pLog.put (2, "Cache Statistics :");
        pLog.put (16, msg);
    }


    /**
     * Returns # of times getProp() is called on remote side.
     *
     * @return	The # of times getProp() is called on remote side.
     */
    public int getNumGetProp()
    {
        return pCacheStat.getNumGetProp();
    }


    /**
     * Returns # of times getPropName() is called on remote side.
     *
     * @return	The # of times getPropName() is called on remote side.
     */
    public int getNumGetPropName()
    {
        return pCacheStat.getNumGetPropName();
    }


    /**
     * Returns # of times getPropDescription() is called on remote side.
     *
     * @return	The # of times getPropDescription() is called on remote side.
     */
    public int getNumGetPropDescp()
    {
        return pCacheStat.getNumGetPropDescp();
    }


    /**
     * Returns # of "get" results for proxy cache.
     *
     * @return	The # of "get" results for proxy cache.
     */
    public int getNumCacheInstance()
    {
        return pCacheStat.getNumCacheInstance();
    }


    /**
     * Returns # of "get" results for Admin class property name cache.
     *
     * @return	The # of "get" results for Admin class property name cache.
     */
    public int getNumCacheClassPropName()
    {
        return pCacheStat.getNumCacheClassPropName();
    }


    /**
     * Returns # of "get" results for Admin class property description cache.
     *
     * @return	The # of "get" results for Admin class property Description cache.
     */
    public int getNumCacheClassPropDescp()
    {
        return pCacheStat.getNumCacheClassPropDescp();
    }


    /**
     * Returns # of "get" results for Admin class property value cache.
     *
     * @return	The # of "get" results for Admin class property value cache.
     */
    public int getNumCacheClassPropVal()
    {
        return pCacheStat.getNumCacheClassPropVal();
    }


    /**
     * Turns on the proxy statistics collection.
     */
    public void turnOnProxyStatistColl()
    {
        pCacheStat.turnOn();
    }


    /**
     * Turns off the proxy statistcs collection.
     */
    public void turnOffProxyStatistColl()
    {
        pCacheStat.turnOff();
    }


    /**
     * Stops the ListenerThread(WorkerThread). It is part of cleanup procedure.
     */
    public void stopWPThread()
    {
        lThread.stop();
    }


    /**
     * Turns off the proxy log flag if it is on.
     */
    public void turnOffProxyLogFlag()
    {
        pLog.turnOff();
    }


    /**
     * Turns on the logging feature for operations executed on proxies.
     * It records all the proxy method calls.
     */
    public void turnOnProxyLogOperFlag()
    {
        pLog.turnOnOper();
    }


    /**
     * Turns on the logging feature for cached values.
     */
    public void turnOnProxyLogCacheFlag()
    {
        pLog.turnOnCache();
    }


    /**
     * Turns on the logging feature for garbage collection.
     */
    public void turnOnProxyLogGarbCollFlag()
    {
        pLog.turnOnCarbColl();
    }


    /**
     * Turns on the logging feature for exception.
     */
    public void turnOnProxyLogExcepFlag()
    {
        pLog.turnOnExcep();
    }


    /**
     * Opens the proxy log file.
     */
    public void openProxyLog()
    {
        // The name depends on the current time's hash code, so each call opens a differently named
        // file. A negative hash gives a name such as "proxy-42.log".
        pLog.open("proxy" + (new Date()).hashCode() + ".log");
    }


    /**
     * Closes the proxy log file.
     */
    public void closeProxyLog()
    {
        pLog.close();
    }

    /**
     * Converts a Proxy Property Exception to a PropertyException.
     */
    private PropertyException convert2AdminPropertyException(ProxyPropertyException p)
    {
        pLog.put (8, "CATCH ProxyPropertyException");
        PropertyException ret = null;
        PropertyException last;

        // The dummy is only a placeholder for "last". SetNext is never called on it, because the
        // first entry becomes ret instead.
        last = new PropertyException("dummy"); // make a dummy Exception

        // Builds a linked chain in list order and returns its head. An empty exceptionList returns
        // null.
        for (int i=0; i < p.exceptionList.length; i++)
        {
            PropertyException current;
            // Real exceptions carry only their message. Titled entries use title and message.
            // Otherwise message, type, property and value are all kept.
            if (p.exceptionList[i].isRealException)
            {
                current = new PropertyException(new Exception(p.exceptionList[i].m_msg));
            }
            else if (p.exceptionList[i].m_title != null) {
                current = new PropertyException (p.exceptionList[i].m_title, p.exceptionList[i].m_msg);
            }
            else {
                current = new PropertyException(p.exceptionList[i].m_msg,
                                                p.exceptionList[i].m_type,
                                                p.exceptionList[i].m_property,
                                                p.exceptionList[i].m_value);
            }

            if (p.exceptionList[i].type == 1)
                current.setError();
            else if (p.exceptionList[i].type == 2)
                current.setWarning();
            else if (p.exceptionList[i].type == 3)
                current.setNotice();


            if (ret == null)
                ret = current;
            else
                last.SetNext(current);

            last = current;
        }

        return ret;
    }

    /**
     * Adds the pre-cache property IDs to <code>m_initCachePropIds</code>.
     * @param iPropIds Pre-cache property IDs.
     */
    private void addInitCachePropIds (int iPropIds[])
    {
        // m_cacheLevel is static and starts at 999 (0x3E7), whose bits 1, 2 and 4 all test set. So
        // the first wrapper ever built passes these checks and collects pre-cache ids before
        // initCacheLevel has read the real level.
        if (m_cacheLevel == 0)
            return;

        if (
             ((m_cacheLevel & 1) == 0) &&
             ((m_cacheLevel & 2) == 0) &&
             ((m_cacheLevel & 4) == 0)
           )
            return;

        if (m_initCachePropIds == null)
            m_initCachePropIds = new Vector();

        if (iPropIds != null) {
            for (int i=0; i < iPropIds.length; i++)
            m_initCachePropIds.addElement(new Integer(iPropIds[i]));
        }
    }


    /**
     * Puts property ID and value into instance cache.
     * @param keys  The property ID.
     * @param vals  The property value in one to one mapping with <code>keys</code>.
     */
    private void addInitCacheHashTable (int keys[], Object vals[])
    {
        if (m_cacheLevel == 0)
            return;

        if (
            ((m_cacheLevel & 1) == 0) &&
            ((m_cacheLevel & 2) == 0) &&
            ((m_cacheLevel & 4) == 0)
           )
            return;

        if (hPropValCacheTable == null)
            hPropValCacheTable = new Hashtable();

        for(int i=0; i < keys.length; i++) {
            Integer ptr = new Integer (keys[i]);
            // Null values are stored as a copy of DUMMY_STRING, so containsKey can tell a cached
            // null from an uncached property. This writes into the caller's vals array.
            if (vals[i] == null) {
                vals[i] = new String(DUMMY_STRING);
            }
            hPropValCacheTable.put (ptr, vals[i]);
        }
    }


    /**
     * Initializes the class name of the underlying proxy, from the instance cache if present,
     * otherwise from the server.
     */
    private void initClassName()
    {
        try {
            Integer key = new Integer (1114150); // PR_CLASS_NAME

            if ((hPropValCacheTable != null) && hPropValCacheTable.containsKey (key)) {
                pLog.put (2, "initClassName: found in cache : iPropId = PR_CLASS_NAME");
                pCacheStat.addNumCacheInstance();
                m_sClassName = (String) hPropValCacheTable.get (key);
            }

           // Falls back to the server when the id was not pre-cached. On a server failure the
           // message is printed and m_sClassName stays null.
           if (m_sClassName == null) {
                pLog.put (2, "initClassName: access server proxy : iPropId = PR_CLASS_NAME");
                pCacheStat.addNumGetProp();
                m_sClassName = (String) p.getObjectProp (1114150);
            }

            pLog.put (2, "initClassName: m_sClassName=" + m_sClassName);
        }
        catch (ProxyPropertyException p) {
            PropertyException pe = convert2AdminPropertyException(p);
            System.out.println (pe.getMessage());
        }
    }


    /**
     * Initializes the cache level from the instance cache or the server, if the level is still
     * on the default level <strong>999</strong>.
     */
    private void initCacheLevel()
    {
        try {
            // m_cacheLevel is static, so the first wrapper to read a level sets it for all
            // wrappers, unless setCacheLevel is called later.
            if (m_cacheLevel != 999)
                return;

            Integer val = null;
            Integer key = new Integer (3080231); // PR_CACHE_LEVEL

            if ((hPropValCacheTable != null) && hPropValCacheTable.containsKey (key)) {
                pLog.put (2, "initCacheLevel: found in cache : iPropId = PR_CACHE_LEVEL");
                pCacheStat.addNumCacheInstance();
                val = (Integer) hPropValCacheTable.get (key);
            }

            if (val == null) {
                pLog.put (2, "initCacheLevel: access server proxy: iPropId = PR_CACHE_LEVEL");
                val = (Integer) p.getObjectProp (3080231);
                pCacheStat.addNumGetProp();
            }

            m_cacheLevel = val.intValue();
            pLog.put (2, "initCacheLevel: m_cacheLevel=" + Integer.toHexString(m_cacheLevel));
        }
        catch (ProxyPropertyException p) {
            PropertyException pe = convert2AdminPropertyException(p);
            System.out.println (pe.getMessage());
        }

    }


    /**
     * Caches a list of properties into instance cache, as long as the cache level is set on init cache level.
     */
    private void mightInitTableProp()
    {
        try {
            if (m_cacheLevel == 0)
                return;

            // Table pre-caching needs bit 2. The id list is fetched first, then all its values in
            // one batched call.
            if ((m_cacheLevel & 2) == 0)
                return;

            // Get a list of property IDs to be pre-cached
            int[] vals = (int[]) p.getObjectProp (281083945);
            Object[] ids = p.getObjectProps (vals);

            // The ids are appended to any already listed, so an id may appear twice in
            // m_initCachePropIds.
            addInitCachePropIds(vals);
            addInitCacheHashTable (vals, ids);
        }
        catch (ProxyPropertyException p) {
            PropertyException pe = convert2AdminPropertyException(p);
            System.out.println (pe.getMessage());
        }
    }


    /**
     * Searches for instance of Admin class cache, given a class name <code>sClassName</code>.
     *
     * @param sClassName  The class name of a proxy.
     * @return AdminClassCache  The instance of class cache.
     */
    private AdminClassCache getAdminClassCache (String sClassName)
    {
        AdminClassCache acc;
        // Linear search, matched by isTheCache. Returns null when no cache has this class name
        // yet.
        for (Enumeration e = adminClassCacheVec.elements(); e.hasMoreElements(); ) {
            acc = (AdminClassCache)e.nextElement();
            if (acc.isTheCache(sClassName))
                return acc;
        }

        return null;
    }


    /**
     * Adds a new instance of the class cache into <code>AdminClassCache</code>.
     *
     * @param sClassName	The class name of a proxy.
     * @return <code>AdminClassCache</code>
     */
    private AdminClassCache addAdminClassCache (String sClassName)
    {
        pLog.put (2, "Add Class Name to Class Cache Vector : " + sClassName);
        AdminClassCache acc = new AdminClassCache (sClassName);
        adminClassCacheVec.addElement(acc);

        return acc;
    }

    /**
     * Method used to wrap around the Admin IProxy ojects, gets property from cache or server.
     * @param iPropId  The property ID.
     * @return Object  The property value, from a cache or from the server.
     * @exception ProxyPropertyException
     */
    private Object getPropFromCacheOrServer(int iPropId)
    throws ProxyPropertyException
    {
        Object val = null;
        Integer key = new Integer(iPropId);

        // Level 0 disables every cache. Each read goes to the server and nothing is stored.
        if (m_cacheLevel == 0) {
            pLog.put (2, "getPropFromCacheOrServer: access server proxy : iPropId=" + Integer.toHexString(iPropId));
            pCacheStat.addNumGetProp();
            val = p.getObjectProp (iPropId);
            return val;
        }

        // Bits 1 and 2 make the pre-cached table authoritative for the ids it holds.
        if (((m_cacheLevel & 1) != 0) ||
            ((m_cacheLevel & 2) != 0))
        {
            if (hPropValCacheTable.containsKey (key)) {
                pLog.put (2, "INSTANCE INIT CACHE: found in cache: iPropId =" + Integer.toHexString(iPropId));
                pCacheStat.addNumCacheInstance();
                val = hPropValCacheTable.get (key);
                if ((val.getClass().getName()).equalsIgnoreCase("java.lang.String")) {
                    if (((String)val).equalsIgnoreCase(DUMMY_STRING))
                        val = null;
                }
                // A stored DUMMY_STRING stands for null and is returned as null.
                return val;
            }
        }

        // The second id mask picks the caching rule. For example, 0x02100007 & 0x0f000000 =
        // 0x02000000, which means the class cache is used when bit 0x10 is set. 0x01000000 ids are
        // never cached.
        int propType = iPropId & 0x0f000000;
        switch(propType) {

            case 0x01000000:
                pLog.put (2, "NO CACHE: access server proxy : iPropId=" + Integer.toHexString(iPropId));
                pCacheStat.addNumGetProp();
                val = p.getObjectProp (iPropId);
                return val;

            case 0x02000000:
                // Without bit 0x10, class-cached ids fall through to the instance-cache rule
                // below.
                if ((m_cacheLevel & 0x10) != 0) {
                    AdminClassCache acc = getAdminClassCache (m_sClassName);
                    if (acc == null)
                        acc = addAdminClassCache (m_sClassName);

                    val = acc.getProp (p, iPropId, pLog, pCacheStat, m_cacheLevel);
                    return val;
                }

                break;
        }

        if (((m_cacheLevel & 4) != 0) &&
            (hPropValCacheTable.containsKey (key)))
        {
            pLog.put (2, "INSTANCE CACHE: found in cache : iPropId=" + Integer.toHexString(iPropId));
            pCacheStat.addNumCacheInstance();
            val = hPropValCacheTable.get (key);
            // A cached non-String value does not return here. It falls through and is stored again
            // by putPropToCache.
            if ((val.getClass().getName()).equalsIgnoreCase("java.lang.String")) {
                if (((String)val).equalsIgnoreCase(DUMMY_STRING))
                    return null;
                return val;
            }
        }
        else {
            pLog.put (2, "INSTANCE CACHE: access server object : iPropId=" + Integer.toHexString(iPropId));
            pCacheStat.addNumGetProp();
            val = p.getObjectProp (iPropId);
        }

        // Server values and non-String cache hits are stored according to putPropToCache's rules.
        putPropToCache( iPropId, val);

        return val;
    }

    /**
     * Puts property into cache.
     * @param iPropId Property id.
     * @param val     The value of the property.
     */
    private void putPropToCache (int iPropId, Object val)
    {
        Integer key = new Integer(iPropId);

        // Null is cached as DUMMY_STRING so that a later lookup counts as a hit.
        if (val == null)
        {
            pLog.put (2, "putPropToCache: val is null");
            val = new String(DUMMY_STRING);
        }

        // Under bits 1 or 2, only ids in the pre-cache list are stored. If bit 4 is clear too,
        // other ids are not cached at all.
        if ((m_cacheLevel & 1) != 0 ||
            (m_cacheLevel & 2) != 0)
        {
            // overwrite it if it is in the init pre cache list.
            for (int i=0; i < m_initCachePropIds.size(); i++)
            {
                if (iPropId == ((Integer)(m_initCachePropIds.elementAt(i))).intValue())
                {
                    pLog.put (2, "putPropToCache: put a new entry");
                    hPropValCacheTable.put (key, val);
                    return;
                }
            }
        }

        // Bit 4 caches every id that reaches this point.
        if ((m_cacheLevel & 4) != 0)
        {
            hPropValCacheTable.put (key, val);
        }

    } // putPropToCache()

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Declared return type is never produced. T is inferred as RuntimeException at the call
        // site, so the compiler accepts any Throwable here. The cast is erased at run time, so the
        // original throwable propagates unchanged, checked or not.
        throw (T) thrown;
    }

}
