package oracle.aurora.vm;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SharedDataHandle;

/**
 * Stores one value per calling class for each locale. Values live in a per-locale Hashtable keyed
 * by the caller's class name. Each table is identified by owner ID, optional prefix and locale, is
 * cached for the session, and is saved to or loaded from database shared data.
 */
public final class CachedLocaleData implements CachedLocales
{
    private String        name;
    /**
     * Interned through allSharedIDs, so instances from classes with the same owner and prefix
     * share one object and the identity checks in get and put usually succeed.
     */
    private CLDSharedID   sharedID;       // combination of owner ID and prefix

    // -------- static: --------
    private static Locale      cachedLocale        = null;
    /**
     * cachedLocale, cachedSharedID and cachedLocaleObjects form a one-entry cache of the last
     * table found. They are set together in getLocaleHashtable and cleared together in clearCache,
     * so cachedSharedID is non-null whenever cachedLocale is.
     */
    private static CLDSharedID cachedSharedID      = null;
    private static Hashtable   cachedLocaleObjects = null;

    /**
     * Maps CLDKey to a locale table for tables created or loaded in this session. save removes an
     * entry once it is stored, and remove drops it together with the stored copy.
     */
    private static Hashtable cachedLocaleHashtables = new Hashtable(3);

    // Interned, canonicalized table of shared IDs
    private static Hashtable allSharedIDs = new Hashtable();

    // -------- CLDSharedID --------
    private static class CLDSharedID
    {
        String prefix;
        int    ownerID;

        CLDSharedID(int ownerID)
        {
            this.ownerID = ownerID;
        }
        CLDSharedID(int ownerID, String prefix)
        {
            this.ownerID = ownerID;
            this.prefix  = prefix;
        }
    
        // Overrides Object
        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            if (!(obj instanceof CLDSharedID))
                return false;
            return fastEquals((CLDSharedID) obj);
        }

        // Compares without a type check.
        public boolean fastEquals(CLDSharedID obj)
        {
            if (this == obj)
                return true;
            // The cheap int test goes first. The prefix may be null, and two null prefixes count
            // as equal.
            if (ownerID != obj.ownerID)
                return false;
            // Here we have a hit on an int property, so we expect these
            // to be less expensive:
            if (prefix == null && obj.prefix == null)
                return true;
            else if (prefix == null || obj.prefix == null)
                return false;
            else
                return prefix.equals(obj.prefix);
        }

        // Given a locale, retrieve the root Hashtable for this named LocaleDATA.
        // If create is true and the root does not exist, create it.
        public Hashtable getRoot(Locale loc, boolean create, 
                                 Hashtable cache)
        {
            CLDKey key = new CLDKey(this, loc);
            return key.getRoot(create, cache);
        }

        // Overrides Object.
        // Prefixes are assumed to be a rare property of a CachedLocaleData
        // object.  We simply produce an int that could change when the
        // prefix changes, so that we expect a cache bucket to get hit
        // and then expect that equals() will return false.
        public int hashCode()
        {
            // Consistent with equals: equal IDs have the same owner and equal or both-null
            // prefixes. For example, owner 7 with no prefix hashes to 7.
            return (prefix == null)? ownerID : prefix.hashCode() ^ ownerID;
        }

        // Adds this CLDSharedID to the supplied Hashtable unless an equivalent
        // was already there.  Returns the interned equivalent instance in any case.
        public CLDSharedID intern(Hashtable tab)
        {
            // Relies on equals and hashCode above, so a new ID with the same owner and prefix
            // finds the existing instance.
            CLDSharedID entry = (CLDSharedID) tab.get(this);
            if (entry != null)
                return entry;

            // Not found - make it the canonical instance.
            tab.put(this, this);
            return this;
        }

        public boolean remove(Locale loc, Hashtable cache)
        {
            CLDKey key = new CLDKey(this, loc);
            return key.remove(cache);
        }

        public boolean save(Locale loc, Hashtable cache)
        {
            CLDKey key = new CLDKey(this, loc);
            return key.save(cache);
        }

        // Lookup key for a particular locale's data table.
        private static class CLDKey
        {
            CLDSharedID  sharedID;
            Locale       loc;

            CLDKey(CLDSharedID sharedID, Locale loc)
            {
                this.sharedID = sharedID;
                this.loc      = loc;
            }

            // Overrides Object.
            public boolean equals(Object obj)
            {
                if (this == obj)
                    return true;
                if (!(obj instanceof CLDKey))
                    return false;
                CLDKey other = (CLDKey) obj;
                // other.sharedID is never null, since every key is built from an existing
                // CLDSharedID.
                if (!sharedID.fastEquals(other.sharedID))
                    return false;
                return loc.equals(other.loc);
            }

            // Helper for getRoot().
            // If create is true and the root does not exist, create it.
            public Hashtable getRoot(boolean create, Hashtable cache)
            {
                SharedDataHandle sdh;
                // A cached table is returned as is, whatever create says.
                Hashtable hash = (Hashtable) cache.get(this);

                if (hash == null)
                {
                    // If we're initializing, no stored table is looked up:
                    if (!HotLoader.isIniting())
                    {
                        String name = sharedDataName(loc); 
                        Schema schema = Schema.lookup(sharedID.ownerID);
                        // A null handle means nothing is stored under this name in the owner's
                        // schema.
                        sdh = Handle.lookupSharedData(name, schema);
                        if (sdh != null)
                        {
                            try
                            {
                                hash = (Hashtable) sdh.access();
                                // Caching the loaded table means the stored data is accessed only
                                // once, until save or remove drops the entry.
                                cache.put(this, hash);
                            }
                            catch (ClassNotFoundException cnfe)
                            {
                                // Stored table could not be loaded; fall through.
                            }
                        }
                    }

                    // Also reached when the stored table failed to load. The new empty table is
                    // then used in memory while the stored data stays in place.
                    if (hash == null && create)
                    {
                        hash = new Hashtable(7);
                        cache.put(this, hash);
                    }
                }
                
                return hash;
            }

            // Overrides Object.
            public int hashCode()
            {
                // Consistent with equals, which compares sharedID by fastEquals and loc by equals.
                return sharedID.hashCode() ^ loc.hashCode();
            }

            public boolean remove(Hashtable cache)
            {
                String name = sharedDataName(loc);
                Schema schema = Schema.lookup(sharedID.ownerID);
                SharedDataHandle sdh = Handle.lookupSharedData(name, schema);
                boolean success = false;
                // With no stored version, any in-memory table is kept and false is returned.
                if (sdh != null)
                {
                    try
                    {
                        sdh.drop();   // Destroy stored version in database
                        success = true;
                        // The cache entry is dropped only after drop() succeeds.
                        cache.remove(this); // Remove in-memory version too
                    }
                    catch (Exception e)
                    {
                        // We will just return false.
                    }
                }
                
                return success;
            }

            /**
             * The argument is the cache of locale tables. On success the entry is removed so the
             * next lookup reads the stored copy; on failure it stays in memory.
             */
            public boolean save(Hashtable rootTable)
            {
                boolean success = false;
                Hashtable hash  = (Hashtable) rootTable.get(this);
                if (hash == null) 
                {
                 // Nothing to save.
                    return success; // false
                } 
                Schema schema = Schema.lookup(sharedID.ownerID);
                String name = sharedDataName(loc);
                SharedDataHandle sdh = null;
                try
                {
                    boolean fromBoot = HotLoader.isIniting();
                    sdh = SharedDataHandle.create(name, schema, 
                                                  hash, fromBoot, true);
                    success = true;
                 // We don't need to save this table in memory anymore.
                 // Next time this table is requested, take it from the database.
                    rootTable.remove(this);
                }
                catch (Exception e)
                {
                    System.out.println(e + " occurred during CachedLocaleData.save()");
                }
                return success;
            }

            private String sharedDataName(Locale   loc)
            {
                // E.g. prefix "X" and locale en_US give "LocaleData_X_en_US"; with no prefix the
                // name is "LocaleData_en_US".
                String prefix = (sharedID.prefix == null)? "" :
                                 sharedID.prefix + "_";
                return "LocaleData_" + prefix + loc.toString();
            }
        }
    }

    // -------- Instance --------

    // Keys using the caller class only.
    public CachedLocaleData() 
    {
        // The caller's class name becomes this instance's key inside each locale table, so all
        // instances created from one class read and write the same slot.
        Class cl = getCallerClass();
        name = cl.getName();
        int ownerID = DbmsJava.ownerID(cl);
        sharedID = new CLDSharedID(ownerID).intern(allSharedIDs);
    }

    // Version keys using both caller class and a prefix string.
    public CachedLocaleData(String prefix)
    {
        Class cl = getCallerClass();
        name = cl.getName();
        int ownerID = DbmsJava.ownerID(cl);
        sharedID = new CLDSharedID(ownerID, prefix).intern(allSharedIDs);
    }

    private static void clearCache()
    {
        cachedLocale        = null;
        cachedSharedID      = null;
        cachedLocaleObjects = null;
    }

    // PUBLIC
    public Object get(Locale loc)
    {
        Hashtable hash;

        // Identity is tried before equals. A null loc throws NullPointerException. Since
        // cachedLocale and cachedSharedID are set together, the second test only runs when
        // cachedSharedID is non-null.
        if ((loc != cachedLocale && !loc.equals(cachedLocale)) ||
                (sharedID != cachedSharedID && !sharedID.fastEquals(cachedSharedID)))
            hash = getLocaleHashtable(loc, false);
         else
            hash = cachedLocaleObjects;

        return (hash == null) ? null : hash.get(name);
    }

    // Returns the application caller.
    static native Class getCallerClass();

    // Looks up the table for loc and caches it when found.
    private Hashtable getLocaleHashtable(Locale loc, boolean create)
    {
        // Only a found table replaces the one-entry cache.
        Hashtable hash = sharedID.getRoot(loc, create, cachedLocaleHashtables);
        if (hash != null)
        { 
         // Update cache
            cachedLocale        = loc;
            cachedSharedID      = sharedID;
            cachedLocaleObjects = hash;
        }
        return hash;
    }

    // PUBLIC
    public Object put(Locale loc, Object obj) 
    {
        Hashtable hash;

        if ((loc != cachedLocale && !loc.equals(cachedLocale)) ||
                (sharedID != cachedSharedID && !sharedID.fastEquals(cachedSharedID)))
            hash = getLocaleHashtable(loc, true);
         else
            hash = cachedLocaleObjects;

        // hash is never null here: with create true getRoot always returns a table, and the cached
        // table is non-null. Hashtable rejects a null obj with NullPointerException. Returns the
        // previous value for this class, or null.
        return hash.put(name, obj);
    }

    public static boolean removeAll(Locale loc)
    {
        boolean success = true;  // Assume success until we find another truth.
        for (Enumeration keys = allSharedIDs.keys(); keys.hasMoreElements(); )
        {
            CLDSharedID key = (CLDSharedID) keys.nextElement();
            // A shared ID with no stored table for loc reports false. The loop still visits every
            // ID.
            if (!key.remove(loc, cachedLocaleHashtables))
                success = false;
        }
        // The cached table may belong to a dropped entry. Entries whose drop failed stay in
        // cachedLocaleHashtables.
        clearCache(); 
        return success;
    }

    public static boolean saveAll(Locale loc)
    {
        boolean success = true;  // Assume success until we find another truth.
        for (Enumeration keys = allSharedIDs.keys(); keys.hasMoreElements(); )
        {
            CLDSharedID key = (CLDSharedID) keys.nextElement();
            // A shared ID with no table for loc in the cache reports false, so success is false
            // whenever any known ID has nothing to save.
            if (!key.save(loc, cachedLocaleHashtables))
                success = false;
        }
        // Now that all these guys' cached hashtables are saved to normal storage that can be reaccessed 
        // from other sessions, we can flush the cache. NOTE: if saving fails, table is not flushed
        // on that CLDSharedID, and may not be accessible from other parts of this session either.
        clearCache(); 
        return success;
    }
}
