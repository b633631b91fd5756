package oracle.aurora.util;

import java.lang.reflect.Method;

// A cache entry: the class, the method name and signature, and the
// resolved method once it has been looked up.

class MCacheEntry
{
   Class      cls;
   byte[]     methodName;
   byte[]     signature;
   Method     method;

   static final int DH_BPOWER = 6;

   // Created lazily by the first call to intern().

   static DynaHash mCache = null;

   MCacheEntry(Class cls,
               byte[] methodName,
               byte[] signature)
   {
     this.cls = cls;
      this.methodName = methodName;
      this.signature = signature;
      this.method = null;
   }

   /**
    * Name and signature compare by byte content, not array identity. Arrays freshly built from the
    * same bytes therefore find the same entry, and hashCode agrees with this.
    */
   public boolean equals(Object obj)
   {
      MCacheEntry entry = (MCacheEntry) obj;
      return entry.cls.equals(cls)
          && DynaHash.getValueEquality(entry.methodName, methodName)
          && DynaHash.getValueEquality(entry.signature, signature);
   }

   public int hashCode()
   {
      return cls.hashCode()
          ^ DynaHash.getValueHash(methodName)
          ^ DynaHash.getValueHash(signature);
   }

   static MCacheEntry intern(Class cls,
                             byte[] methodName,
                             byte[] signature)
   {
      if (mCache == null)
      {
         mCache = new DynaHash(null, DH_BPOWER);
      }

      MCacheEntry entry = new MCacheEntry(cls, methodName, signature);
      // An equal entry already in the table is reused, which keeps its resolved method. Otherwise
      // the new entry is the one kept.
      MCacheEntry found = (MCacheEntry) mCache.insert(entry);
      return (found != null) ? found : entry;
   }
}
