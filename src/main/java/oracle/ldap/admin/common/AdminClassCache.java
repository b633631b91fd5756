/*
 * Caches a proxy's per-property lookups for one class name, keyed by property id, in three
 * Hashtables: names, descriptions and values. Each call passes a cache-level bitmask: bit 0x8
 * turns on caching for names and descriptions, and bit 0x10 does the same for values. Every lookup
 * logs at level 2 and bumps one counter in the statistics object. A hit bumps a cache counter,
 * while a miss or a bypass bumps a fetch counter. The array methods go through the single-id
 * methods when caching is on, and clearAll resets all three tables.
 */
package oracle.ldap.admin.common;

import corbaException.ProxyPropertyException;

import java.util.Hashtable;

/** A caching wrapper for class property lookups on a proxy.
 */
class AdminClassCache
{
   /**
    * Matched by isTheCache; a null name here makes isTheCache throw NullPointerException.
    */
   private String      m_className;

   /*
    * The hashtables used in this object, keyed by property id:
    * property names, property descriptions and property values.
    */

   private Hashtable hPropNameTable     = new Hashtable();
   private Hashtable hPropDescpTable    = new Hashtable();
   /**
    * Only non-null values are stored here, so a property whose proxy value is null is fetched
    * again on every call.
    */
   private Hashtable hPropValueTable    = new Hashtable();

   /** Constructor.
    */
   public AdminClassCache(String className)
   {
       m_className = className;
   }

   public boolean isTheCache(String className)
   {
       // Case-insensitive, so "User" and "USER" select the same cache.
       return m_className.equalsIgnoreCase(className);
   }

   /**
    * Returns the name from the table when bit 0x8 is set and the id was seen before; otherwise it
    * asks the proxy. For example, iCache 0x18 gives 0x18 & 8 = 8, so the cached path is taken,
    * while iCache 0x10 gives 0 and the proxy is always called.
    */
   public String getPropName(IProxy iProxy, int iPropId, ProxyLog pLog,
       ProxyCacheStatistics pStats, int iCache)
   {
       String propName;
       // Boxed so the id can be a Hashtable key.
       Integer propIdInteger = new Integer(iPropId);
       // bit 0x8 of the cache level enables the class property cache
       if ( (iCache == 0) || (( iCache & 8) == 0) )
       {
           pLog.put(2, "AdminClassCache::getPropName: cacheLevel=" +
               Integer.toHexString(iCache) + "iPropId = " +
               Integer.toHexString(iPropId));
           pStats.addNumGetPropName();
           propName = iProxy.getPropName(iPropId);
       }
       else
       {
           if ( hPropNameTable.containsKey(propIdInteger) == true)
           {
               pLog.put(2, "CLASS PROP NAME CACHE: found in cache : iPropId = " +
                   Integer.toHexString(iPropId));
               pStats.addNumCacheClassPropName();
               propName = (String) hPropNameTable.get(propIdInteger);
           }
           else
           {
               pLog.put(2, "CLASS PROP NAME CACHE: put a new item to cache : iPropId = " + Integer.toHexString(iPropId));
               pStats.addNumGetPropName();
               propName = iProxy.getPropName(iPropId);
               // Hashtable rejects null values, so this needs a non-null name from the proxy.
               hPropNameTable.put(propIdInteger, propName);
           }
       }

       return propName;
   }

   /**
    * When bypassing, the whole array goes to the proxy in one call and one fetch is counted. When
    * caching, each id goes through getPropName, so ids {1, 2} with only 1 cached count one cache
    * hit and one fetch.
    */
   public String[] getPropNames(IProxy iProxy, int[] iPropIds, ProxyLog
       pLog, ProxyCacheStatistics pStats, int iCache)
   {
       int size;

       if ( (iCache == 0) || (( iCache & 8) == 0) )
       {
           pLog.put(2, "AdminClassCache::getPropNames: cacheLevel=" +
               Integer.toHexString(iCache));
           pStats.addNumGetPropName();
           return iProxy.getPropNames(iPropIds);
       }
       else
       {
           size = iPropIds.length;
           String[] propNames = new String[size];

           for ( int i = 0; i < iPropIds.length; i++) {
               propNames[i] = getPropName(iProxy, iPropIds[i], pLog, pStats, iCache);
           }

           return propNames;
       }
   }

   /**
    * Same hit/miss/bypass scheme as getPropName, on the description table and with the description
    * counters.
    */
   public String getPropDescription(IProxy iProxy, int iPropId,
       ProxyLog pLog, ProxyCacheStatistics pStats, int iCache)
   {
       Integer iPropIdInteger = new Integer(iPropId);
       String strDesc;

       if ( (iCache == 0) || (( iCache & 8) == 0) )
       {
           pLog.put(2, "CLASS PROP DESCRIPTION CACHE: iPropId = " + Integer.toHexString(iPropId));
           pStats.addNumGetPropDescp();
           return iProxy.getPropDescription(iPropId);
       }
       else
       {
           if (hPropDescpTable.containsKey(iPropIdInteger) == true)
           {
               pLog.put(2, "CLASS PROP DESCRIPTION CACHE: found in cache : iPropId = " + Integer.toHexString(iPropId));
               pStats.addNumCacheClassPropDescp();
               strDesc = (String) hPropDescpTable.get(iPropIdInteger );
           }
           else
           {
               pLog.put(2, "CLASS PROP DESCRIPTION CACHE: put a new item to cache : iPropId = " + Integer.toHexString(iPropId));
               pStats.addNumGetPropDescp();
               strDesc = iProxy.getPropDescription(iPropId);
               // As with names, Hashtable needs a non-null description here.
               hPropDescpTable.put(iPropIdInteger,strDesc);
           }

           return strDesc;
       }
   }

   /**
    * Bypass sends the whole array to the proxy in one call. The cached path fills the result id by
    * id, in input order, through getPropDescription.
    */
   public String[] getPropDescriptions(IProxy iProxy, int[] piPropIds,
                       ProxyLog pLog, ProxyCacheStatistics pStats, int iCache)
   {
       int size;

       if ( (iCache == 0) || (( iCache & 8) == 0) )
       {
           pLog.put(2, "AdminClassCache::getPropDescriptions: cacheLevel=" + Integer.toHexString(iCache));
           pStats.addNumGetPropDescp();
           return iProxy.getPropDescriptions(piPropIds);
       }
       else
       {
           size = piPropIds.length;
           String[] propDescriptions = new String[size];

           for ( int i = 0; i < piPropIds.length; i++) {
               propDescriptions[i] = getPropDescription(iProxy, piPropIds[i], pLog, pStats, iCache);
           }

           return propDescriptions;
       }
   }

   /**
    * Uses bit 0x10 rather than 0x8, so values can be cached independently of names and
    * descriptions. A ProxyPropertyException from the proxy propagates before anything is stored.
    */
   public Object getProp(IProxy iProxy, int iPropId, ProxyLog pLog,
       ProxyCacheStatistics pStats, int iCache)
       throws ProxyPropertyException
   {
       Object returnObject;
       Integer iPropIdInteger = new Integer(iPropId);

       // bit 0x10 of the cache level enables the property value cache
       if ( (iCache != 0) && (( iCache & 0x10) != 0) )
       {
           if ( hPropValueTable.containsKey(iPropIdInteger) == true)
           {
               pLog.put(2, "CLASS PROP VALUE CACHE: found in cache");
               pStats.addNumCacheClassPropVal();
               returnObject = hPropValueTable.get(iPropIdInteger);
           }
           else
           {
               pLog.put(2, "CLASS PROP VALUE CACHE: access server proxy : iPropId"
                   + Integer.toHexString(iPropId));
               pStats.addNumGetProp();
               returnObject = iProxy.getObjectProp(iPropId);
               if (returnObject != null)
                   hPropValueTable.put(iPropIdInteger, returnObject);
           }
       }
       else
       {
           pLog.put(2, "CLASS PROP VALUE CACHE: access server proxy : iPropId=" +
               Integer.toHexString(iPropId));
           pStats.addNumGetProp();
           returnObject = iProxy.getObjectProp(iPropId);
       }

       return returnObject;
   }

   /**
    * Only the tables are emptied; m_className is kept, so isTheCache still matches the same class
    * afterwards.
    */
   public void clearAll()
   {
       hPropNameTable.clear();
       hPropDescpTable.clear();
       hPropValueTable.clear();

       return;
   }

} // end of class definition
