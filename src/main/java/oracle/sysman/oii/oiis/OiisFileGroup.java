/*
 * Keeps a named group of install file entries, sorted by the language set and platform set each
 * entry belongs to, and loads, sizes, writes and unloads them. Each set is a BitSet over the file
 * map's language or platform index mapping, and a null BitSet means "all". An entry records the
 * positions of its two sets in m_langSets and m_platSets. Groups built here keep their entries in
 * a Hashtable keyed "langPos.platPos", with one serialized entries file per key loaded on demand
 * through the file map's class loader; the older modes keep one flat vector. setFileMapRef must
 * come before any index-mapping or loading call, and
 * computeLangToSetsMapping/computePlatToSetsMapping must come before the getRelevant... and
 * getSize queries.
 */
package oracle.sysman.oii.oiis;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Represents a File Group in the distribution. Provides various methods to add
 * entries to the group, get entries and total size of group.
 *
 * @see OiisPathEntry
 */
public class OiisFileGroup implements Serializable {
	/**
	 * Fixed so that the stream class identity stays the same across recompiles; changing it makes
	 * previously serialized groups fail to deserialize.
	 */
	static final long serialVersionUID = -8800567281839697409L;

	private static final boolean s_debug = false;
   private static final int s_debugCategory = 2097152;

   /**
    * Holds the inverse of the archive flag, so the default false means the group is archived;
    * isGroupArchived and setGroupArchived negate it on the way in and out.
    */
   private boolean m_bUnarchive = false;

   /**
    * Replaced by an empty string in setGroupRefs when it comes back null.
    */
   private String m_sLocation;
   /**
    * Distinct platform BitSets; entries refer to them by position, so elements must never be
    * reordered or removed. A null element is the all-platforms set.
    */
   private Vector m_platSets;
   /**
    * One Vector of Integer set positions per platform index of the mapping; null until
    * computePlatToSetsMapping runs.
    */
   private Vector m_platToSetsMapping;
   /**
    * Transient cache filled lazily from the file map, so it is fetched again after
    * deserialization.
    */
   private transient OiisPlatIndexMapping m_platIndMap;

   /**
    * Vector of <code>BitSet</code> structures indexed by
    * <code>OiisLangIndexMapping</code>
    */
   private Vector m_langSets;
   /**
    * Language counterpart of m_platToSetsMapping, filled by computeLangToSetsMapping.
    */
   private Vector m_langToSetsMapping;
   private transient OiisLangIndexMapping m_langIndMap;

   private String m_name;
   /**
    * When null, getJarName falls back to the group name.
    */
   private String m_jarName;
   /**
    * Flat entry list used by the two older storage modes; writeObject leaves it out of the stream
    * in every mode except SINGLE_FILE_MAP_OBJECT.
    */
   private Vector m_entries;
   /**
    * Maps "langPos.platPos" to a Vector of entries, or to the S_NOT_LOADED placeholder when the
    * entries are on disk but not loaded; transient, so rebuilt from m_asEntryKeys.
    */
   private transient Hashtable m_oEntriesTable;
   /**
    * Snapshot of the table keys taken by writeObject, so a deserialized group knows which per-key
    * entries files exist.
    */
   private String[] m_asEntryKeys;
   private static final String S_NOT_LOADED = "not loaded";
   /**
    * Transient back-reference to the owning file map; getLoader and the index-map getters
    * dereference it, so it must be set after construction or deserialization.
    */
   private transient OiisFileMap m_fileMapRef;
   private boolean m_bNewStyleGroup;
   /**
    * Base name for entries files; writing fills it from formDefaultFileName when null.
    */
   private String m_sEntryFileName;
   private static final String s_sExtn = "entries";

   private static final int SINGLE_FILE_MAP_OBJECT = 1;
   private static final int MULTIPLE_FILE_GROUP_OBJECTS = 2;
   private static final int MULTIPLE_FILE_ENTRIES_OBJECTS = 3;
   /**
    * Storage mode; both constructors switch it to MULTIPLE_FILE_ENTRIES_OBJECTS, while a
    * deserialized group takes the value from the stream.
    */
   private int iFileGroupType = SINGLE_FILE_MAP_OBJECT;

   /**
    * Constructor that takes name of file group
    *
    * @param name the name of file group
    */
	public OiisFileGroup(String name)
   {
      // Defaults to an archived group with an empty location.
      this(name, true, "");
   }

   public OiisFileGroup(String name, boolean bArchive, String sLocation)
   {
      m_name = name;
      m_fileMapRef = null;
      m_oEntriesTable = new Hashtable();
      m_platSets = new Vector(5, 5);
      m_platToSetsMapping = null;
      m_langSets = new Vector(5, 5);
      m_langToSetsMapping = null;
      m_bNewStyleGroup = true;

      m_bUnarchive = ! bArchive;
      m_sLocation = sLocation;
      m_jarName = null;

      // New groups always use the per-key entries table.
      iFileGroupType = MULTIPLE_FILE_ENTRIES_OBJECTS;
   }

   public Vector getLangSets()
   {
      return m_langSets;
   }

   public Vector getPlatSets()
   {
      return m_platSets;
   }

   /**
    * Collects the union of languages named by the language sets, in first-seen order, with no
    * duplicates. With no sets at all it returns every language OiixLanguage knows. An
    * all-languages (null) set replaces the result with the whole mapping and stops. Example:
    * mapping [en, fr, de], sets {0} and {0,2} give [en, de].
    */
   public Vector getLanguages()
   {
      Vector lang_vec = new Vector(5, 5);
      int i, j;
      int size = m_langSets.size();

      if (0 == size)
      {
         Locale all_langs[] = OiixLanguage.getLanguages ();
         for (i = 0; i < all_langs.length; i++)
            lang_vec.addElement (all_langs[i]);
      }
   	else
      {
         BitSet bs;
         OiisLangIndexMapping lt = getLangIndMap();
         // Without a mapping, an empty vector is returned even though sets exist.
         if (null == lt)
            return lang_vec;
         Locale langs[] = lt.getLangs ();
         for (i = 0; i < size; i++)
         {
            bs = (BitSet) m_langSets.elementAt (i);
            if (isLangAllBitSet(bs))
            {
               lang_vec.removeAllElements()                                  ;
               for (j = 0; j < langs.length; j++)
                  lang_vec.addElement (langs[j])                            ;
               break                                                      ;
            }
            // size() is the bit capacity of the BitSet, not the count of set bits; only set bits
            // are used, and those come from mapping indices.
            int bs_size = bs.size()                                       ;
            for (j = 0                                                    ;
  						j < bs_size                                                ;
  						j++)
            {
               if (bs.get (j))
               {
                  if (lang_vec.indexOf (langs[j]) == -1)
                  {
                     lang_vec.addElement (langs[j]);
                  }
               }
            }
         }
      }

      return lang_vec;
   }



   public Vector getPlatforms()
   {
      Vector plat_vec = new Vector(5, 5);
      int i, j;
      int size = m_platSets.size();

      if (0 == size)
      {
         // No platform sets means the group applies to every platform.
         int i_plat[] = OiixPlatform.getPlatforms();
         for (i = 0; i < i_plat.length; i++)
         {
            Integer plInt = new Integer(i_plat[i]);
            plat_vec.addElement(plInt);
         }
      }
      else
      {
         BitSet bs;
         OiisPlatIndexMapping lt = getPlatIndMap();
         if (null == lt)
            return plat_vec;
         int i_plats[] = lt.getPlats();
         for (i = 0; i < size; i++)
         {
            bs = (BitSet) m_platSets.elementAt(i);
            if (isPlatAllBitSet(bs))
            {
               plat_vec.removeAllElements();
               for (j = 0; j < i_plats.length; j++)
               {
                  Integer plInt = new Integer(i_plats[j]);
                  plat_vec.addElement(plInt);
               }
               break;
            }

            int bs_size = bs.size();

            for (j = 0; j < bs_size; j++)
            {
               if (bs.get (j))
               {
                  // A bit position is a platform index, turned back into the platform code through
                  // the mapping array.
                  Integer ind = new Integer(i_plats[j]);

                  if (plat_vec.indexOf(ind) == -1)
                  {
                     plat_vec.addElement(ind);
                  }
               }
            }
         }
      }

      return plat_vec;
   }


   /**
    * Sets the file group dependant entries file name.
    */
   public void setEntriesFileName(String m_sEntryFileName)
   {
      this.m_sEntryFileName = m_sEntryFileName;
   }

   /**
    * Returns whether this group is a new style group.
    */
   public boolean isNewStyleGroup()
   {
      return m_bNewStyleGroup;
   }

   /**
    * Sets group type as New type. This information is stored in persistent storage.
    */
   public void setNewStyleGroup()
   {
      m_bNewStyleGroup = true;
   }

   public void setFileMapRef(OiisFileMap fref)
   {
      m_fileMapRef = fref;
   }

   protected OiisFileMap getFileMapRef()
   {
      return m_fileMapRef;
   }

   /**
    * Adds an entry to file group. Useful only when the entry is not a <code>OiisFileEntry</code>
    */

   public void addEntry(OiisPathEntry entry)
   {
      addEntry((OiisFileEntry) entry, (Vector) null, (Vector) null);
   }


   /**
    * Adds a <code>OiisFileEntry</code> to file group. The parameters are used
    * to obtain the language and platform bitsets
    *
    * @param entry the file entry to add
    * @param langs list of languages for the entry
    * @param plats list of platforms for the entry
    */
   public void addEntry(OiisFileEntry entry, Vector langs, Vector plats)
   {
      // Any explicit language or platform list marks the group as new style.
      if (langs != null || plats != null)
         m_bNewStyleGroup = true;
      // Positions of -1 make the five-argument overload look up or append the sets.
      addEntry(entry, genLangsBitSet(langs), -1, genPlatsBitSet(plats), -1);
   }

   /**
    * A non-negative position is used as given without a range check; a negative one is looked up,
    * and a set not yet present is appended. Example: in an empty group, null langs and plats [X]
    * put X's BitSet at platform position 0 and null at language position 0, so the entry lands
    * under key "0.0".
    */
   public void addEntry(OiisFileEntry entry, BitSet bsLangSet, int iLangPos, BitSet bsPlatSet, int iPlatPos)
   {
      if (entry != null)
      {
         if (iPlatPos < 0)
            iPlatPos = indexOfPlatBitSet(bsPlatSet);
         if (iPlatPos == -1)
         {
            iPlatPos = m_platSets.size();
            m_platSets.addElement(bsPlatSet);
         }

         entry.setPlatBitSetRefPos(iPlatPos);

         if (iLangPos < 0)
            iLangPos = indexOfLangBitSet(bsLangSet);
         if (iLangPos == -1)
         {
            iLangPos = m_langSets.size();
            m_langSets.addElement(bsLangSet);
         }

         entry.setLangBitSetRefPos(iLangPos);
         if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
         {
            // For a key not yet in the table this first tries to load that key's entries file; a
            // load failure, including a missing file map, leaves an empty vector cached for the
            // key.
            Vector setEntries = getFileEntries(iLangPos, iPlatPos);
            // Null means no entries file was found for the key, so a fresh vector is registered.
            if (setEntries == null)
            {
               setEntries = new Vector(5, 5);
               m_oEntriesTable.put(getKey(iLangPos, iPlatPos), setEntries);
            }
            setEntries.addElement(entry);
         }
         else
            getFileEntries().addElement(entry);

         // Establish backward reference between actual group and group entries
         entry.setGroupRef(this);
      }
   }

   /**
    * Example: language position 2 and platform position 0 give "2.0"; the same key is used in
    * entries file names.
    */
   private String getKey(int iLangPos, int iPlatPos)
   {
      return (new StringBuffer()).append(iLangPos).append(".").append( iPlatPos).toString();
   }

   /**
    * In table mode the result is a shallow clone, so callers can add or remove without changing
    * the group, but the entry objects are shared; null means the key has no entries.
    */
   public Vector getEntriesForLangPlatSet(int iLangPos, int iPlatPos)
   {
      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
      {
         Vector tmpVector = getFileEntries(iLangPos, iPlatPos);
         if (tmpVector != null)
            tmpVector = (Vector)tmpVector.clone();
         return tmpVector;
      }
      else
         return getEntriesForLangPlatSet1x(iLangPos, iPlatPos);
   }

   /**
    * Out-of-range positions give an empty vector. Entries that are not OiisFileEntry carry no set
    * positions, so they are included for every pair.
    */
   private Vector getEntriesForLangPlatSet1x(int iLangPos, int iPlatPos)
   {
      Vector e = new Vector(5, 5);

      if (iPlatPos >= m_platSets.size() || iLangPos >= m_langSets.size())
         return e;

      Vector entries = getEntries();
      int size = entries.size();
      OiisPathEntry entry;

      for (int i = 0; i < size; i++)
      {
         entry = (OiisPathEntry) entries.elementAt(i);

         if (entry instanceof OiisFileEntry)
         {
            OiisFileEntry fileEntry = (OiisFileEntry) entry;
            int iEntryPlatPos = fileEntry.getPlatBitSetRefPos();
            int iEntryLangPos = fileEntry.getLangBitSetRefPos();

            if (iEntryPlatPos == iPlatPos && iEntryLangPos == iLangPos)
               e.addElement(entry);
         }
         else
         {
            e.addElement(entry);
         }
      }

      return e;
   }


   /**
    * Returns the platform codes for the set at the given position, the mapping's whole array for
    * an all-platforms set, and null when no mapping exists or the position is too large. Example:
    * bits {1,3} over mapping [a, b, c, d] give [b, d].
    */
   public int[] getPlatformsForPlatSet(int bitset)
   {
      int plats[] = null;
      OiisPlatIndexMapping lt = getPlatIndMap();
      if (null == lt)
         return null;
      if (bitset < m_platSets.size())
      {
         BitSet bs = (BitSet) m_platSets.elementAt (bitset);
         int ind[] = lt.getPlats ();
         if (isPlatAllBitSet(bs))
         {
            plats = ind;
         }
         else
         {
            // Count the set bits first to size the result array.
            int count = 0;
            int i;
            int size = bs.size ();
            for (i = 0; i<size; i++)
            {
               if (bs.get (i))
                  count++;
            }
            plats = new int[count];
            int index = 0;
            for (i = 0; i<size; i++)
            {
               if (bs.get (i))
                  plats[index++] = ind[i];
            }
         }
      }
      return plats;
   }
   
   /**
    * Language counterpart of getPlatformsForPlatSet, with the same null and all-set rules.
    */
   public Locale[] getLanguagesForLangSet (int bitset)
   {
      Locale langs[] = null;
      OiisLangIndexMapping lt = getLangIndMap();
      if (null == lt)
         return null;
      if (bitset < m_langSets.size())
      {
         BitSet bs = (BitSet) m_langSets.elementAt (bitset);
         Locale ind[] = lt.getLangs ();
         if (isLangAllBitSet(bs))
         {
            langs = ind;
         }
         else
         {
            // Count the set bits first to size the result array.
            int count = 0;
            int i;
            int size = bs.size ();
            for (i = 0; i<size; i++)
            {
               if (bs.get (i))
                  count++;
            }
            langs = new Locale[count];
            int index = 0;
            for (i = 0; i<size; i++)
            {
               if (bs.get (i))
                  langs[index++] = ind[i];
            }
         }
      }
      return langs;
   }

   /**
    * Uses the platform the installer is running on.
    */
   public Vector getRelevantPlatSetList()
   {
      int i_plat = OiixPlatform.getCurrentPlatform();
      return getRelevantPlatSetList(i_plat);
   }

   /**
    * Returns the Integer positions in m_platSets that apply to any of the given platform codes; a
    * null list stands for every known platform.
    */
   public Vector getRelevantPlatSetList(Vector pl)
   {
      Vector tmp = new Vector(5, 5);

      if (pl == null)
      {
         int i_plats[] = OiixPlatform.getPlatforms();
         pl = new Vector(i_plats.length, 5);
         for (int i = 0; i < i_plats.length; i++)
         {
            pl.addElement(new Integer(i_plats[i]));
         }
      }

      int sz = pl.size();
      for (int i = 0; i < sz; i++)
      {
         Integer p = (Integer) pl.elementAt(i);
         tmp = OiixVectorOps.union(tmp, getRelevantPlatSetList(p.intValue()));
      }

      return tmp;
   }

   /**
    * Reads the precomputed mapping, so computePlatToSetsMapping must have run or the field
    * dereference fails. Unknown platforms give an empty vector; otherwise the stored vector itself
    * is returned, so changing it changes the mapping.
    */
   public Vector getRelevantPlatSetList(int i_plat)
   {
      Vector res_vec = new Vector(5, 5);
      OiisPlatIndexMapping lt = getPlatIndMap();
      if (null == lt)
         return res_vec;
      int i_ind = lt.indexOfPlat(i_plat);
      if (i_ind == -1)
      {
         return res_vec;
      }
      Vector allresult = m_platToSetsMapping;
      res_vec = (Vector) allresult.elementAt(i_ind);
      return res_vec;
   }

   /**
    * Turns the relevant positions into their BitSets; all-platforms sets appear as null elements.
    */
   public Vector getRelevantPlatSets(Vector pl)
   {
      Vector ret_vec;
      Vector indl_vec = getRelevantPlatSetList(pl);
      int sz = indl_vec.size();
      ret_vec = new Vector(sz);

      for (int i = 0; i < sz; i++)
      {
         int ind = ((Integer) indl_vec.elementAt(i)).intValue();
         BitSet sub_plat_set = (BitSet) m_platSets.elementAt(ind);
         ret_vec.addElement(sub_plat_set);
      }

      return ret_vec;
   }

   public Vector getRelevantLangSetList (Vector lang_vec)
   {
      return getRelevantLangSetList(lang_vec, false);
   }

   /**
    * With b_def true the given list is ignored and every known language is used instead.
    */
   public Vector getRelevantLangSetList(Vector lang_vec,
                                        boolean b_def)
   {
      Vector tmp = new Vector(5, 5);

      if (lang_vec == null || b_def)
      {
         Locale i_lang[] = OiixLanguage.getLanguages();
         lang_vec = new Vector(i_lang.length, 5);
         for (int i = 0; i < i_lang.length; i++)
         {
            lang_vec.addElement(i_lang[i]);
         }
      }

      int sz = lang_vec.size();
      for (int i = 0; i < sz; i++)
      {
         Locale l = (Locale) lang_vec.elementAt(i);
         tmp = OiixVectorOps.union(tmp, getRelevantLangSetList(l));
      }

      return tmp;
   }

   /**
    * Needs computeLangToSetsMapping to have run; returns the stored vector, not a copy.
    */
   public Vector getRelevantLangSetList(Locale l)
   {
      Vector res_vec = new Vector(5, 5);
      OiisLangIndexMapping lt = getLangIndMap();
      if (null == lt)
         return res_vec;
      int i_ind = lt.indexOfLang(l);
      if (i_ind == -1)
      {
         return res_vec;
      }
      res_vec = (Vector) m_langToSetsMapping.elementAt(i_ind);
      return res_vec;
   }

   /**
    * For each platform index i, lists the positions j whose set is null or has bit i. Example:
    * sets [null, {1}] with three platforms give [[0], [0,1], [0]]. Must run again after new sets
    * are added; with no mapping it leaves an empty vector.
    */
   public void computePlatToSetsMapping ()
   {
      m_platToSetsMapping = new Vector(5, 5);
      OiisPlatIndexMapping lt = getPlatIndMap();
      if (null == lt)
         return;

      int i_plat[] = lt.getPlats ();
      int sz;
      for (int i = 0; i < i_plat.length; i++)
      {
         Vector result;
         sz = m_platSets.size();
         result = new Vector(sz, 5);

         for (int j = 0; j < sz; j++)
         {
            BitSet bs = (BitSet) m_platSets.elementAt(j);
            if (isPlatAllBitSet(bs) || bs.get(i))
            {
               Integer tmp_integer = new Integer(j);
               if (!result.contains(tmp_integer))
                  result.addElement(tmp_integer);
            }
         }
         m_platToSetsMapping.addElement(result);
      }
   }

   /**
    * Same computation over language indices and m_langSets.
    */
   public void computeLangToSetsMapping ()
   {
      m_langToSetsMapping = new Vector(5, 5);
      OiisLangIndexMapping lt = getLangIndMap();
      if (null == lt)
         return;

      Locale i_lang[] = lt.getLangs ();
      int sz;
      for (int i = 0; i < i_lang.length; i++)
      {
         Vector result;
         sz = m_langSets.size();
         result = new Vector(sz, 5);

         for (int j = 0; j < sz; j++)
         {
            BitSet bs = (BitSet) m_langSets.elementAt(j);
            if (isLangAllBitSet(bs) || bs.get(i))
            {
               Integer tmp_integer = new Integer(j);
               if (!result.contains(tmp_integer))
                  result.addElement(tmp_integer);
            }
         }
         m_langToSetsMapping.addElement(result);
      }
   }

   /**
    * Caches the first non-null mapping from the file map.
    */
   private OiisPlatIndexMapping getPlatIndMap ()
   {
      if (null == m_platIndMap)
         m_platIndMap = getFileMapRef ().getPlatIndexMapping ();
      return m_platIndMap;
   }

   private OiisLangIndexMapping getLangIndMap ()
   {
      if (null == m_langIndMap)
         m_langIndMap = getFileMapRef ().getLangIndexMapping ();
      return m_langIndMap;
   }

   /**
    * A null list yields the all-platforms set (null); otherwise one bit per listed platform found
    * in the mapping, and unknown platforms are skipped. Example: mapping [p0, p1, p2] and list
    * [p2] set only bit 2. Also returns null when no mapping is available.
    */
   public BitSet genPlatsBitSet(Vector p)
   {
      BitSet bs = null;
      if (p == null)
      {
         bs = genPlatAllBitSet();
      }
      else
      {
         OiisPlatIndexMapping lt = getPlatIndMap();
         if (null == lt)
            return bs;
         bs = new BitSet(lt.getPlats().length);

         int sz = p.size();
         for (int i = 0; i < sz; i++)
         {
            Integer pl = (Integer) p.elementAt(i);
            int ind = lt.indexOfPlat(pl);
            if (ind != -1)
               bs.set(ind);
         }
      }
      return bs;
   }

   // Plat all bitset
   public BitSet genPlatAllBitSet ()
   {
      return null;
   }

   // Plat all checker
   private static boolean isPlatAllBitSet (BitSet bs)
   {
      if (bs == null) return true;
      return false;
   }

   /**
    * Null finds the first null element; any other set is found through Vector.indexOf, which uses
    * BitSet.equals, so sets with the same bits share one position. Returns -1 if absent.
    */
   public int indexOfPlatBitSet (BitSet bs)
   {
      int res = -1;
      if (isPlatAllBitSet(bs))
      {
         int sz = m_platSets.size();
         for (int i = 0; i < sz; i++)
         {
            BitSet check_bs = (BitSet) m_platSets.elementAt(i);
            if (isPlatAllBitSet(check_bs))
               return i;
         }
      }
      else
      {
         res = m_platSets.indexOf(bs);
      }
      return res;
   }



   /**
    * Language counterpart of genPlatsBitSet, mapping each Locale to its index.
    */
   public BitSet genLangsBitSet(Vector p)
   {
      BitSet bs = null                                               ;
      if (p == null)
      {
         bs = genLangAllBitSet()                                     ;
      }
      else
      {
         OiisLangIndexMapping lt = getLangIndMap()                      ;
         if (null == lt)
            return bs                                                 ;
         bs = new BitSet(lt.getLangs().length)                         ;

         int sz = p.size()                                             ;
         for (int i = 0                                                ;
  					i < sz                                                     ;
  					i++)
         {
            Locale l = (Locale) p.elementAt(i)                          ;
            int ind = lt.indexOfLang(l)                                 ;
            if (ind != -1)
               bs.set(ind)                                              ;
         }
      }
      return bs                                                         ;
   }

   // Lang all bitset
   public BitSet genLangAllBitSet ()
   {
      return null;
   }

   // Lang all checker
   private static boolean isLangAllBitSet (BitSet bs)
   {
      if (bs == null) return true;
      return false;
   }

   /**
    * Language counterpart of indexOfPlatBitSet.
    */
   public int indexOfLangBitSet(BitSet bs)
   {
      int res = -1                                                     ;
      if (isLangAllBitSet(bs))
      {
         int sz = m_langSets.size()                                       ;
         for (int i = 0                                                ;
  					i < sz                                                     ;
  					i++)
         {
            BitSet check_bs = (BitSet) m_langSets.elementAt(i)             ;
            if (isLangAllBitSet(check_bs))
               return i                                                  ;
         }
      }
      else
      {
         res = m_langSets.indexOf(bs)                                  ;
      }
      return res                                                        ;

   }


   /**
    * In table mode, getEntriesTable first loads every relevant key, then the search stops at the
    * first vector that held the entry; placeholder values are skipped. Only the first matching
    * occurrence is removed.
    */
   public void removeEntry(OiisPathEntry entry)
   {
      if (entry != null)
      {
         if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
         {
            Hashtable tmpTable = getEntriesTable();
            Vector tmpVector;
            Enumeration e = tmpTable.keys();
            String key;
            boolean bFlag = false;
            while (bFlag == false && e.hasMoreElements())
            {
               key = (String)e.nextElement();
               Object o = tmpTable.get(key);
               tmpVector = (o instanceof Vector) ? (Vector)o : null;
               if (tmpVector != null)
                  bFlag = tmpVector.removeElement(entry);
            }
         }
         else
            getFileEntries().removeElement(entry);
      }
   }

   /**
    * In table mode this is a newly merged vector, so edits to it do not reach the group; in the
    * flat modes it is m_entries itself.
    */
   public Vector getEntries()
   {
      return getFileEntries();
   }

   public String getName()
   {
      return m_name;
   }

   public void setJarName (String jarName)
   {
      m_jarName = jarName;
   }

   public String getJarName()
   {
      return (m_jarName != null) ? m_jarName : m_name;
   }

   public long getSize()
   {
      return getSize(null);
   }

   public long getSize(Vector v)
   {
      return getSize(v, null);
   }

   /**
    * l is a list of Locales and p of platform codes; null means all. The sum covers getSizeEx of
    * every OiisFileEntry in a language set and platform set relevant to them.
    */
   public long getSize(Vector l, Vector p)
   {
      Vector relevantLangList = getRelevantLangSetList(l);
      Vector relevantPlatList = getRelevantPlatSetList(p);
      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
         return getSize2x(relevantLangList, relevantPlatList);
      else
         return getSize1x(relevantLangList, relevantPlatList);
   }

   /**
    * Visits every (language position, platform position) pair, loading each key as needed.
    * Example: languages [0,1] and platform [0] read keys "0.0" and "1.0".
    */
   private long getSize2x(Vector relevantLangList, Vector relevantPlatList)
   {
      long ret = 0;
      int iLangSize = relevantLangList.size();
      int iPlatSize = relevantPlatList.size();
      Vector fileEntries;

      for (int i = 0; i < iLangSize; i++)
      {
         int iLang = ((Integer)relevantLangList.elementAt(i)).intValue();
         for (int j = 0; j < iPlatSize; j++)
         {
            int iPlat = ((Integer)relevantPlatList.elementAt(j)).intValue();
            fileEntries = getFileEntries(iLang, iPlat);
            if (fileEntries != null)
            {
               int s = fileEntries.size();
               for (int k = 0; k < s; k++)
               {
                  OiisPathEntry entry = (OiisPathEntry)fileEntries.elementAt(k);
                  if (entry instanceof OiisFileEntry)
                     ret += ((OiisFileEntry)entry).getSizeEx();
               }
            }
         }
      }
      return ret;
   }

   /**
    * Scans the flat list and keeps entries whose two positions are both in the relevant lists.
    */
   private long getSize1x(Vector relevantLangList, Vector relevantPlatList)
   {
      long ret = 0;
      Vector fileEntries = getFileEntries();
      int s = fileEntries.size();

      for (int i = 0; i < s; i++)
      {
         OiisPathEntry entry = (OiisPathEntry) fileEntries.elementAt(i);

         if (entry instanceof OiisFileEntry)
         {
            OiisFileEntry fileEntry = (OiisFileEntry) entry;
            int posLang = fileEntry.getLangBitSetRefPos();
            int posPlat = fileEntry.getPlatBitSetRefPos();

            if (relevantLangList.contains(new Integer(posLang)) && relevantPlatList.contains(new Integer(posPlat)))
               ret += fileEntry.getSizeEx();
         }
      }

      return ret;
   }

   /**
    * Sizes exactly one key; the positions are used directly with no relevance lookup.
    */
   public long getSizeForLPSetVals(int langPos, int platPos)
   {
      Vector langVector = new Vector(1,1);
      langVector.addElement(new Integer(langPos));
      Vector platVector = new Vector(1,1);
      platVector.addElement(new Integer(platPos));

      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
         return getSize2x(langVector, platVector);
      else
         return getSize1x(langVector, platVector);
   }


   /**
    * An overload, not an override of Object.equals, so hash-based collections do not use it.
    */
   public boolean equals(String name)
   {
      return m_name.equals(name);
   }

   /**
    * Equal when names match and the entry lists compare equal through OiixVectorOps.vectorsEqual.
    */
   public boolean equals(OiisFileGroup f)
   {
      if (f != null)
      {
         if (m_name.equals(f.getName()))
            return OiixVectorOps.vectorsEqual(getFileEntries(), f.getEntries());
      }

      return false;
   }

   /**
    * The mapping vectors print as null until the compute methods have run; the labels come from
    * the resource bundle.
    */
   public String toString ()
   {
      StringBuffer buff = new StringBuffer("[");

      buff.append(m_name);
      buff.append("::");

      buff.append(getFileEntries().toString());

      buff.append("\n");

      buff.append(OiixResourceBundle.getString("S_LOG_PLATSETS"));

      buff.append(OiixVectorOps.objToString (m_platSets));
      buff.append("\n");

      buff.append(OiixResourceBundle.getString("S_LOG_PLATSTOSETS"));

      buff.append(m_platToSetsMapping);
      buff.append("\n");

      buff.append(OiixResourceBundle.getString("S_LOG_LANGSETS"));
      buff.append(OiixVectorOps.objToString (m_langSets));

      buff.append("\n");

      buff.append(OiixResourceBundle.getString("S_LOG_LANGSTOSETS"));
      buff.append(m_langToSetsMapping);

      buff.append("\n");
      buff.append(iFileGroupType);
      buff.append("]");

      return buff.toString();
   }

   public boolean isGroupArchived()
   {
      return ! m_bUnarchive;
   }

   public void setGroupArchived(boolean bArchive)
   {
      m_bUnarchive = ! bArchive;
   }

   public String getGroupLocation()
   {
      return m_sLocation;
   }

   public void setGroupLocation(String sLocation)
   {
      m_sLocation = sLocation;
   }

   /**
    * Serialization support. Restores the group references of the entries.
    */
   private void readObject(ObjectInputStream in)
   throws IOException, ClassNotFoundException
   {
      in.defaultReadObject ();
      setGroupRefs (m_entries);
   }

   /**
    * Returns the default entries file name
    */
   public String formDefaultFileName()
   {
      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
         return getName();
      else
         return getName() + "." + s_sExtn;
   }

   /**
    * Dumps the file group entries in the specified directory.
    */
   protected Vector writeFileEntries(String sParentDir) throws IOException
   {
      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
         return writeFileEntries2x(sParentDir);
      else
         return writeFileEntries1x(sParentDir);
   }

   /** Writes one entries file per language/platform set key. */
   protected Vector writeFileEntries2x(String sParentDir) throws IOException
   {
      Vector retVector = new Vector(m_oEntriesTable.size(), 5);

      String tmpStr;
      Object tmpObject;
      Enumeration e = m_oEntriesTable.keys();
      Vector tmpVector;
      while (e.hasMoreElements())
      {
         tmpStr = (String)e.nextElement();
         tmpObject = m_oEntriesTable.get(tmpStr);
         if (tmpObject == null || tmpObject instanceof Vector)
         {
            tmpVector = (Vector)tmpObject;
            if (tmpVector != null && tmpVector.size() > 0)
            {
               if (m_sEntryFileName == null)
                  setEntriesFileName(formDefaultFileName());
               String fileWithPath = sParentDir + File.separator + m_sEntryFileName + "." + tmpStr + "." + s_sExtn;
               retVector.addElement(fileWithPath);
               writeFileEntries(fileWithPath, tmpVector);
            }
         }
      }
      return retVector;
   }

   /** Writes all entries to a single file. */
   protected Vector writeFileEntries1x(String sParentDir) throws IOException
   {
      Vector retVector = new Vector(1,1);
      if (m_sEntryFileName == null)
         setEntriesFileName(formDefaultFileName());
      String fileWithPath = sParentDir + File.separator + m_sEntryFileName;
      retVector.addElement(fileWithPath);
      writeFileEntries(fileWithPath, m_entries);

      return retVector;
   }

   /**
    * The vector is written as one serialized object; closing the ObjectOutputStream flushes the
    * buffer into the file.
    */
   private void writeFileEntries(String fileName, Vector vectorToWrite) throws IOException
   {
      FileOutputStream fos = new FileOutputStream(fileName);

      BufferedOutputStream bos = new BufferedOutputStream(fos);
      ObjectOutputStream out = new ObjectOutputStream(bos);

      out.writeObject(vectorToWrite);

      out.close();
      bos.close();
      fos.close();
   }

   /**
    * Serialization support
    */
   private void writeObject(ObjectOutputStream out) throws IOException
   {
      Vector tmpEntries = m_entries;

      // Leave the entries out of the default serialization.
      if (iFileGroupType != SINGLE_FILE_MAP_OBJECT)
         m_entries = null;
      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
      {
         if (m_oEntriesTable == null)
            m_oEntriesTable = createEntriesTable();
         m_asEntryKeys = new String[m_oEntriesTable.size()];
         int i = 0;
         Enumeration e = m_oEntriesTable.keys();
         while (e.hasMoreElements())
            m_asEntryKeys[i++] = (String)e.nextElement();
      }

      // Perform the default serialization for all non-transient, non-static fields.
      out.defaultWriteObject ();

      // Restore the reference to entries vector.
      m_entries = tmpEntries;
   }

   /**
    * Sets the back-reference on each OiisFileEntry, then replaces null set vectors with a single
    * all set and a null location with an empty string. It runs for every loaded entries vector
    * too.
    */
   private void setGroupRefs(Vector v)
   {
      if (v == null)
         return;
      int sz = v.size();

      for (int i = 0; i < sz; i++)
      {
         OiisPathEntry entry = (OiisPathEntry) v.elementAt(i);

         if (entry instanceof OiisFileEntry)
         {
            OiisFileEntry fileEntry = (OiisFileEntry) entry;
            fileEntry.setGroupRef(this);
         }
      }

      /* Sometimes platform sets are null, in which case it is to be
         interpreted as ALL OS. */
      if (m_platSets == null)
      {
         m_platSets = new Vector(5, 5);
         m_platSets.addElement(genPlatAllBitSet ());
      }
      if (m_langSets == null)
      {
         m_langSets = new Vector(5, 5);
         m_langSets.addElement(genLangAllBitSet ());
      }
      if (m_sLocation == null)
      {
         m_sLocation = "";
      }
   }

   /**
    * In table mode this loads every key reachable from all languages and all platforms before
    * returning the table, so it needs the computed mappings and the file map reference.
    */
   private Hashtable getEntriesTable()
   {
      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
      {
         Vector v1 = getRelevantLangSetList(null,true);
         Vector v2 = getRelevantPlatSetList(null);
         int iVect1Size = v1.size();
         int iVect2Size = v2.size();
         for (int i = 0; i < iVect1Size; i++)
         {
            int il = ((Integer)v1.elementAt(i)).intValue();
            for (int j = 0; j < iVect2Size; j++)
            {
               int ip = ((Integer)v2.elementAt(j)).intValue();
               getFileEntries(il,ip);
            }
         }
      }
      return m_oEntriesTable;
   }

   /**
    * Example: saved keys ["0.0", "1.0"] give a table mapping both to the placeholder, which
    * getFileEntries later replaces by loading the file.
    */
   private Hashtable createEntriesTable()
   {
      Hashtable table;
      int iSize = 0;

      if (m_asEntryKeys != null)
         iSize = m_asEntryKeys.length;

      if (iSize != 0)
         table = new Hashtable(iSize);
      else
         table = new Hashtable();

      int i=0;
      while (i < iSize)
      {
         table.put(m_asEntryKeys[i], S_NOT_LOADED);
         i++;
      }
      return table;
   }

   /**
    * Loads the key's file when the key is absent or holds the placeholder. If the file is not
    * found, null is returned and nothing is cached, so the next call tries again; an exception
    * prints its trace and caches an empty vector.
    */
   private Vector getFileEntries(int iLangPos, int iPlatPos)
   {
      if (m_oEntriesTable == null)
         m_oEntriesTable = createEntriesTable();

      // This entriesExists implementation needs to be in sync with the unloadFiles code
      boolean entriesExist = true;
      Vector entries = null;
      Vector tmp;
      String key = getKey(iLangPos, iPlatPos);
      if (m_oEntriesTable.containsKey(key))
      {
         Object o = m_oEntriesTable.get(key);
         if (o == null || o instanceof Vector)
         {
            entries = (Vector)m_oEntriesTable.get(key);
            if (entries == null)
            {
               entriesExist = false;
            }
         }
         else
         {
            entriesExist = false;
         }
      }
      else
      {
         entriesExist = false;
      }

      if (entriesExist == false)
      {
         try
         {
            String sPath = getFileMapRef().getFileMapPath();

            entries = getFileEntriesInternal(sPath + m_sEntryFileName + "." + key + "." + s_sExtn);
            tmp = entries;
         }
         catch (Exception ex)
         {
            ex.printStackTrace();
            entries = new Vector(5, 5);
            tmp = entries;
         }

         if (tmp != null)
         {
            if (tmp.equals(S_NOT_LOADED))
               m_oEntriesTable.remove(key);
            // Replaces any placeholder with the loaded vector.
            m_oEntriesTable.put(key, tmp);
         }
      }
      return entries;
   }

   private Vector getFileEntries()
   {
      Vector entries;
      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
         entries = getFileEntries2x();
      else
         entries = getFileEntries1x();

      return entries;
   }

   /**
    * Merges every loaded vector into a new one with OiixVectorOps.unionInPlace; the capacity guess
    * is ten entries per key.
    */
   private Vector getFileEntries2x()
   {
      Vector tmpEntries = null;
      Hashtable entriesTable = getEntriesTable();

      if (entriesTable == null)
         return tmpEntries;

      Enumeration e = entriesTable.elements();
      Vector curEntry;
      tmpEntries = new Vector(entriesTable.size() * 10, 10);
      while (e.hasMoreElements())
      {
         Object o = e.nextElement();
         curEntry = (o instanceof Vector) ? (Vector)o : null;
         if (curEntry != null)
            OiixVectorOps.unionInPlace(tmpEntries,curEntry);
      }
      return tmpEntries;
   }

   /**
    * Loads once; on an exception an empty vector is cached, while a missing file leaves m_entries
    * null so the next call retries.
    */
   private Vector getFileEntries1x()
   {
      Vector tmp = null;

      if (m_entries == null)
      {
         try
         {
            String sPath = getFileMapRef().getFileMapPath();

            tmp = getFileEntriesInternal(sPath + m_sEntryFileName);
         }
         catch (Exception ex)
         {
            ex.printStackTrace();
            tmp = new Vector(5, 5);
         }
         m_entries = tmp;
      }
      return m_entries;
   }

   /**
    * res_name is a resource inside the loader's jar. Returns null when that resource is absent and
    * an empty vector when there is no loader; loaded entries get their group references set.
    */
   private Vector getFileEntriesInternal(String res_name) throws IOException, ClassNotFoundException, NullPointerException
   {
      Vector tmp = null;

      // check for null loader
      OiixJarClassLoader loader = getLoader();
      if (loader != null)
      {
         if (loader.entryExists (res_name))
         {
            InputStream s = loader.getLocalResourceAsStream (res_name);
            ObjectInputStream in = new ObjectInputStream (s);
            tmp = (Vector) in.readObject ();
            in.close();
            s.close();
            setGroupRefs (tmp);
         }
         return tmp;
      }
      else
      {
         return new Vector(5,5);
      }
   }

   /**
    * Dereferences m_fileMapRef directly, so it must be set.
    */
   private OiixJarClassLoader getLoader ()
   {
      OiixJarClassLoader loader = m_fileMapRef.getClassLoader();
      return loader;
   }

   /**
    * Empties the key's vector and puts back the placeholder, so the next getFileEntries for that
    * key reloads it from its file.
    */
   public void unloadFileEntries(int langPos, int platPos)
   {
      if (iFileGroupType != MULTIPLE_FILE_ENTRIES_OBJECTS || m_oEntriesTable == null)
         return;
      Object o;
      // This entriesExists implementation needs to be in sync with the getFileEntries code
      String key = getKey(langPos,platPos);
      if (m_oEntriesTable.containsKey(key))
      {
         o = m_oEntriesTable.get(key);
         if ((o != null) && (o instanceof Vector))
         {
            ((Vector)o).removeAllElements();
            m_oEntriesTable.remove(key);
            m_oEntriesTable.put(key, S_NOT_LOADED);
         }
      }
      return;
   }

   /**
    * Table mode drops the whole table, to be rebuilt from m_asEntryKeys;
    * MULTIPLE_FILE_GROUP_OBJECTS empties the flat list; SINGLE_FILE_MAP_OBJECT keeps its entries
    * in memory.
    */
   public void unloadFileEntries()
   {
      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
        unloadFileEntries2x();
      else if (iFileGroupType == MULTIPLE_FILE_GROUP_OBJECTS)
         unloadFileEntries1x();
   }

   private void unloadFileEntries2x()
   {
      if (m_oEntriesTable != null)
         m_oEntriesTable.clear();
      m_oEntriesTable = null;
   }

   private void unloadFileEntries1x()
   {
      if (m_entries != null)
         m_entries.removeAllElements();
      m_entries = null;
   }

   /**
    * Lists the entries file paths: from the saved keys when present, otherwise from the table keys
    * after loading the relevant ones; the flat modes give a single path.
    */
   public Vector getFileEntriesList()
   {
      Vector v;
      String sPath = getFileMapRef().getFileMapPath();

      if (iFileGroupType == MULTIPLE_FILE_ENTRIES_OBJECTS)
      {
         if (m_asEntryKeys == null) 
         {
            Hashtable table = getEntriesTable();
            v = new Vector(table.size(),5);
            StringBuffer buffer;
         
            Enumeration e = table.keys();
            while (e.hasMoreElements())
            {
               buffer = new StringBuffer(String.valueOf(sPath));
               buffer.append(m_sEntryFileName).append(".").append((String)e.nextElement());
               buffer.append(".").append(s_sExtn);
               v.addElement(buffer.toString());
            }
         }
         else
         {
            v = new Vector(m_asEntryKeys.length,5);
            StringBuffer buffer;        
            for (int i=0; i<m_asEntryKeys.length; i++)
            {
               buffer = new StringBuffer(String.valueOf(sPath));
               buffer.append(m_sEntryFileName).append(".").append(m_asEntryKeys[i]);
               buffer.append(".").append(s_sExtn);
               v.addElement(buffer.toString());
            }
         }
      }
      else
      {
         v = new Vector(1,5);
         v.addElement(sPath + m_sEntryFileName);
      }      
      return v;
   }
}
