package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class maintains the size information known for the files
 * that belong to a given set of (lang, plat) and corresponding sizes.
 * It supports ways to quickly compute the size that is relevant to a given
 * set of requested languages and/or platforms.
 */

public class OiisFileSizeInfo implements Serializable , Cloneable{
  /**
   * Fixed so that instances serialized earlier still deserialize; changing it makes reading them
   * throw InvalidClassException.
   */
  static final long serialVersionUID = 4567299637806197564L;
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 2097152;

  /**
   * merge expands null to the full list of the platform index mapping before comparing coverage.
   * mergeDiffFSIs sets it back to null when the union equals that list.
   */
  private Vector m_plats;   // platforms covered, null meaning all

  /**
   * Constructor that allows to set the platform index mapping
   * @param platIndMap the platform index mapping
   * @param langIndMap the language index mapping
   */
  public OiisFileSizeInfo(OiisPlatIndexMapping platIndMap,
                   OiisLangIndexMapping langIndMap) {
     // A null platform list means every platform of the mapping is covered.
     this(platIndMap, langIndMap, null);
  }

  /**
   * Constructor that allows to set the platform, language index mapping and
   * platforms list.
   * @param platIndMap the platform index mapping
   * @param langIndMap the language index mapping
   * @param plats list of platforms
   */
  public OiisFileSizeInfo(OiisPlatIndexMapping platIndMap,
                   OiisLangIndexMapping langIndMap, Vector plats) {
    m_platIndMap = platIndMap;
    m_langSets = new Vector();
    m_langIndMap = langIndMap;
    // Both size arrays stay null while sets are collected. addFileGroupSetsInfo only works in that
    // state, and addFileGroupSizeInfo only works after initSizesArray has allocated them.
    m_lSizes = null;
    m_sizes = null;

    m_plats = plats;
  }

  /**
   * The position of a set in this vector is its column in m_sizes and m_lSizes. A null element
   * stands for all platforms.
   */
  private Vector m_platSets = new Vector(); // plat bitsets
    // This vector is a list of lists
    // ie, for each platform in the platform index mapping,
    //   this vector has a vector of platset (from m_platSets) indices.
    // The list refers to the plat sets in the m_platSets vector
    // whose index are added to the vector corresponding to a platform
    //  which that entry represents.
    //  **** This vector needs to be recomputed everytime
    //  ***** m_platSets gets modified.
  private Vector m_platToSetsMapping; // vector of vectors

  private OiisPlatIndexMapping m_platIndMap; // a level of indirection
                                            // mapping platform index to
                                            // the actual platform list,
                                            // which the platset refers to.


  private Vector m_langSets; // lang bitsets

  // This vector is similar to the m_platToSetsMapping vector, except for
  // the language relationships.
  private Vector m_langToSetsMapping;

  private OiisLangIndexMapping m_langIndMap; // a level of indirection
                                            // mapping language index to
                                            // the actual language list,
                                            // which the langset refers to.



  private int[][] m_sizes; // i'th row => i'th lang
                         // j'th column => j'th plat

  private long[][] m_lSizes; // file size arrays.

  /**
   * Method to add the language and platform bitsets of the given FileGroup,
   * accounting for possibly new lang/plat sets that were previously unknown
   * for the files represented by this object.
   */
  public void addFileGroupSetsInfo(OiisFileGroup fg) {
    addFileGroupSetsInfo(fg,null);
  }

  /**
   * Method to add the language and platform bitsets of the given FileGroup,
   * accounting for possibly new lang/plat sets that were previously unknown
   * for the files represented by this object.
   * Only relevant sets for the plats are looked upon.
   */
  public void addFileGroupSetsInfo(OiisFileGroup fg, Vector plats) {
    // First the langSets.
    getSizesArrayEx();
    // Once the arrays exist, their row and column counts are fixed, so no further sets may be
    // added; a new set would have no cell.
    if (m_lSizes != null) {
      // Already an array exists.
      return;
    }

    Vector newLangSets = fg.getLangSets();
    int sz = newLangSets.size();

    for (int i = 0 ; i < sz ; i++) {
      BitSet set = (BitSet) newLangSets.elementAt(i);
      // Each distinct set is kept once so that it maps to exactly one row. BitSet equality
      // compares set bits, not identity.
      int j = indexOfLangBitSet(set);
      if (j == -1) {
        // add it to the list
        m_langSets.addElement(set);
      }
    }

    // now the platSets.

    Vector newPlatSets;
    if (plats == null) {
      newPlatSets = fg.getPlatSets();
    }
    else {
      // Only plat sets relevant to the given platforms become columns.
      newPlatSets = fg.getRelevantPlatSets(plats);
    }

    sz = newPlatSets.size();
    for (int i = 0 ; i < sz ; i++) {
      BitSet set = (BitSet) newPlatSets.elementAt(i);
      int j = indexOfPlatBitSet(set);
      if (j == -1) {
        // add it to the list
        m_platSets.addElement(set);
      }
    }
  }

  /**
   * Method to allocate the sizes arrays for the known lang/plat sets and
   * fill them with zeros.
   */
  public void initSizesArray() {
    // Must run after every addFileGroupSetsInfo call, since rows and columns are sized from the
    // sets known now.
    int nRows = m_langSets.size();
    int nCols = m_platSets.size();
    // allocate the long array
    m_lSizes = new long[nRows][nCols];
    // allocate the int array
    m_sizes = new int[nRows][nCols];
    for (int i = 0 ; i < nRows ; i++) {
      for (int j = 0 ; j < nCols ; j++) {
        m_lSizes[i][j] = 0;
        m_sizes[i][j] = 0;
      }
    }

  }

  /**
   * Method to add the size information for a given FileGroup to the object
   * so that the new sizes for each (lp, plat) set is maintained accurately.
   */
  public void addFileGroupSizeInfo(OiisFileGroup fg) {
    addFileGroupSizeInfo(fg, null);
  }

   /**
   * Method to add the size information for a given FileGroup to the object
   * so that the new sizes for each (lp, plat) set is maintained accurately.
   * The list of platforms specifies the relevant platforms; only the plat
   * sets relevant for them are taken into account.
    */
  public void addFileGroupSizeInfo(OiisFileGroup fg, Vector plats) {
    getSizesArrayEx();
    // Precondition: sets gathered and initSizesArray called; otherwise the group's sizes are
    // silently not recorded.
    if (m_lSizes == null) {
    // sizes array not yet initialized.
      return;
    }

    Vector langSets = fg.getLangSets();
    int sz = langSets.size();

    Vector platSets = fg.getPlatSets();
    int pZ = platSets.size();

    Vector platSetList = null;

    // With a platform list, platSetList holds positions in fg's own plat sets, and only those are
    // visited.
    if (plats != null) {
      platSetList = fg.getRelevantPlatSetList(plats);
      pZ = platSetList.size();
    }

    for (int i = 0 ; i < sz ; i++) {

      // Maps fg's i-th lang set to this object's row. fg's sets must have been added before
      // initSizesArray, or the index is -1.
      int fgIndLangSet = indexOfLangBitSet((BitSet)langSets.elementAt(i));
      for (int j = 0 ; j < pZ ; j++) {
        // j counts visited entries, while index is the position in fg's plat sets used for both
        // the lookup and the size.
        int index = j;
        if (plats!= null)
          index = ((Integer)platSetList.elementAt(j)).intValue();
        int k = indexOfPlatBitSet((BitSet)platSets.elementAt(index));
        long lVal = fg.getSizeForLPSetVals(i, index);
        m_lSizes[fgIndLangSet][k] += lVal;
        // The int copy keeps only the low 32 bits of each sum, so totals above Integer.MAX_VALUE
        // wrap here; m_lSizes holds the full value.
        m_sizes[fgIndLangSet][k] += (int)lVal;
      }
    }
  }

  /**
   * Method called to initialize the mappings for this object so that
   * relevant platsets that can be mapped to a platform, etc., can be
   * returned quickly.
   */
  public void initMappings() {
    // initialize the platform set mapping.
    computePlatToSetsMapping();
    // initialize the language set mapping.
    computeLangToSetsMapping();
  }

  /**
   * This method is used to return an array of platform.xml index that are
   * associated with the given platset.
   * @param index the index of the plat sets vector.
   * @return int[] the array of platforms represented by this plat set.
   * It may be null if no platform index mapping is known or the index is
   * out of range.
   */
  public int[] getPlatformsForPlatSet(int index) {
    int[] retVal = null;
    OiisPlatIndexMapping platsVect = getPlatIndMap();
    // Returns null when no mapping is known or the index is at or beyond the number of plat sets.
    if (platsVect != null && index < m_platSets.size()) {
      BitSet bs = (BitSet)m_platSets.elementAt(index);
      int[] vals = platsVect.getPlats();
      // For the all-platforms set, the array obtained from the mapping is returned directly rather
      // than a new one.
      boolean isAll = isPlatAllBitSet(bs);
      if (!isAll) {
        // Get a vector of the numbers whose bits are set.
        int count = 0;
        int retInd = 0;
        // BitSet.size() is the allocated bit space, which is at least the highest set bit plus
        // one. The first pass only counts set bits so the result array has the exact length. Bit i
        // selects vals[i].
        int size = bs.size();
        for (int i = 0 ; i < size ; i++) {
          if (bs.get(i)) {
            count++;
          }
        }
        retVal = new int[count];
        for (int i = 0 ; i < size ; i++) {
          if (bs.get(i)) {
            retVal[retInd++] = vals[i];
          }
        }
      }
      else {
        // all bits set, so return the entire list.
        retVal = vals;
      }
    }
    return retVal;
  }

  /**
   * This method is used to return an array of java.util.Locale objects
   * that are associated with the given langset.
   * @param index the index of the lang sets vector.
   * @return java.util.Locale[] the array of languages represented by this
   * lang set.
   * It may be null if no language index mapping is known or the index is
   * out of range.
   */
  public Locale[] getLanguagesForLangSet(int index) {
    Locale[] retVal = null;
    OiisLangIndexMapping langsVect = getLangIndMap();
    // Same contract as getPlatformsForPlatSet, with languages and bit i selecting vals[i].
    if (langsVect != null && index < m_langSets.size()) {
      BitSet bs = (BitSet)m_langSets.elementAt(index);
      Locale[] vals = langsVect.getLangs();
      boolean isAll = isLangAllBitSet(bs);
      if (!isAll) {
        // Get a vector of the numbers whose bits are set.
        int count = 0;
        int retInd = 0;
        int size = bs.size();
        for (int i = 0 ; i < size ; i++) {
          if (bs.get(i)) {
            count++;
          }
        }
        retVal = new Locale[count];
        for (int i = 0 ; i < size ; i++) {
          if (bs.get(i)) {
            retVal[retInd++] = vals[i];
          }
        }
      }
      else {
        // all bits set, so return the entire list.
        retVal = vals;
      }
    }
    return retVal;
  }

  /**
   * This method returns the list of plat set indices that are relavant to
   * the current platform.
   * @return java.util.Vector a vector of integers specifying the index of the
   * plat set that are relevant for the current platform.
   */
  public Vector getRelevantPlatSetList() {
    return getRelevantPlatSetList(OiixPlatform.getCurrentPlatform());
  }

  /**
   * This method returns the list of plat set indices that are relavant to
   * the given list of platforms.
   * @return java.util.Vector a vector of integers specifying the index of the
   * plat set that are relevant for the given platform.
   */
  public Vector getRelevantPlatSetList(Vector plats) {
    Vector retVal = new Vector();
    // Null means every platform known to OiixPlatform, not only those in this object's mapping.
    if (plats == null) {
      // the list is null
      // use all the platforms.
      int[] platIDs = OiixPlatform.getPlatforms();
      plats = new Vector();
      for (int i = 0 ; i < platIDs.length ; i++) {
        plats.addElement(new Integer(platIDs[i]));
      }
    }

    // now for each of the elements in the plats vector, union all the
    // plat set indices
    int sz = plats.size();
    for (int i = 0 ; i < sz ; i++) {
      Integer platID = (Integer)plats.elementAt(i);
      Vector list = getRelevantPlatSetList(platID.intValue());
      // The union keeps an index shared by several platforms once, so getSizeEx never adds the
      // same column twice.
      retVal = OiixVectorOps.union(retVal, list);
    }
    return retVal;
  }

  /**
   * This method returns the list of plat set indices that are relavant to
   * the given platform id.
   * @param platID the id of the platform the list of plat set ids for which we
   * want. Normally, it will be the current platform.
   * @return java.util.Vector a vector of integers specifying the index of the
   * plat set that are relevant for the current platform.
   */
  public Vector getRelevantPlatSetList(int platID) {

    Vector retVal = new Vector();
    OiisPlatIndexMapping platsVect = getPlatIndMap();
    if (platsVect == null) {
      // this object never knew anything about platforms.
      return retVal;
    }
    // A platform absent from the mapping yields an empty list and so contributes zero size.
    int index = platsVect.indexOfPlat(platID);
    if (index != -1) {
      // Requires computePlatToSetsMapping to have run. After optimizePlatList, entries of
      // platforms other than the current one are null.
      retVal = (Vector)m_platToSetsMapping.elementAt(index);
    }

    return retVal;
  }

  /**
   * This method returns the list of lang sets index that are relevant for
   * the given list of langs.
   * @return java.util.Vector a vector of integers specifying the lang set
   * indices that can be used to compute the size for the given language list
   */
  public Vector getRelevantLangSetList(Vector langs) {
    Vector retVal = new Vector();
    // Null means every language known to OiixLanguage.
    if (langs == null) {
      // the list is null
      // use all the languages.
      Locale[] langIDs = OiixLanguage.getLanguages();
      langs = new Vector();
      for (int i = 0 ; i < langIDs.length ; i++) {
        langs.addElement(langIDs[i]);
      }
    }

    // now for each of the elements in the langs vector, union all the
    // lang set indices

    int sz = langs.size();
    for (int i = 0 ; i < sz ; i++) {
      Locale langID = (Locale)langs.elementAt(i);
      Vector list = getRelevantLangSetList(langID);
      // The union keeps a lang set index shared by several languages once, so no row is summed
      // twice.
      retVal = OiixVectorOps.union(retVal, list);
    }
    return retVal;
  }

  /**
   * This method returns the list of lang sets index that use the given
   * language
   * @return java.util.Vector a vector of integers specifying the language set
   * indices that can be used to compute the size for the given language id.
   */
  public Vector getRelevantLangSetList(Locale langID) {

    Vector retVal = new Vector();
    OiisLangIndexMapping langsVect = getLangIndMap();
    if (langsVect == null) {
      // this object never knew anything about languages.
      return retVal;
    }
    int index = langsVect.indexOfLang(langID);
    if (index != -1) {
      // Requires computeLangToSetsMapping to have run. After optimizeLangList, languages with no
      // lang set yield null here.
      retVal = (Vector)m_langToSetsMapping.elementAt(index);
    }

    return retVal;
  }
  /**
   * This method computes and sets the m_platToSetsMapping vector.
   */
  public void computePlatToSetsMapping() {
    // Clear if it is not null.
    m_platToSetsMapping = new Vector(); // vector of vectors

    // The mapping is rebuilt from scratch, so it must be recomputed after m_platSets changes.
    OiisPlatIndexMapping platsVect = getPlatIndMap();
    if (platsVect == null) {
      // this object never knew anything about platforms.
      return;
    }

    int[] plats = platsVect.getPlats();

    // This procedure is like a mirror of the procedure involved with
    // computing the sizes array fromthe filegroup, when a new filegroup gets
    // added to the FileSizeInfo object.  In this case
    // For each platform that is supported by the product, determine the set
    // of plat sets that can be associated with it
    for (int i = 0 ; i < plats.length ; i++) {
      // Entry i of the mapping belongs to platform i of the index mapping, and bit i of each plat
      // set refers to that platform.
      Vector set = new Vector();
      // now go through the platSets in m_platSets.
      int pZ = m_platSets.size();
      for (int j = 0 ; j < pZ ; j++) {
        BitSet bs = (BitSet)m_platSets.elementAt(j);
        boolean isAll = isPlatAllBitSet(bs);
        // A null plat set covers every platform, so its index is listed for each one.
        if (isAll || bs.get(i)) {
          Integer theInt = new Integer(j);
          if (!set.contains(theInt)) {
            set.addElement(theInt);
          }
        }
      }
      // Appending in loop order keeps entry positions aligned with the platform index.
      m_platToSetsMapping.addElement(set);
    }
  }

  /**
   * This method computes and sets the m_langToSetsMapping vector
   */
  public void computeLangToSetsMapping() {
    // Clear if it is not null.
    m_langToSetsMapping = new Vector(); // vector of vectors

    OiisLangIndexMapping langsVect = getLangIndMap();
    if (langsVect == null) {
      // this object never knew anything about languages.
      return;
    }

    Locale[] langs = langsVect.getLangs();

    // This procedure is like a mirror of the procedure involved with
    // computing the sizes array from the filegroup, when a new filegroup gets
    // added to the FileSizeInfo object.  In this case
    // For each language that is supported by the product, determine the set
    // of lang sets that can be associated with it
    for (int i = 0 ; i < langs.length ; i++) {
      // Entry i belongs to language i of the index mapping; a null lang set is listed for every
      // language.
      Vector set = new Vector();
      // now go through the langSets in m_langSets.
      int pZ = m_langSets.size();
      for (int j = 0 ; j < pZ ; j++) {
        BitSet bs = (BitSet)m_langSets.elementAt(j);
        boolean isAll = isLangAllBitSet(bs);
        if (isAll || bs.get(i)) {
          Integer theInt = new Integer(j);
          if (!set.contains(theInt)) {
            set.addElement(theInt);
          }
        }
      }
      m_langToSetsMapping.addElement(set);
    }

    return;
  }


  private Vector getPlats() {
    return m_plats;
  }

  private OiisPlatIndexMapping getPlatIndMap() {
    return m_platIndMap;
  }

  private OiisLangIndexMapping getLangIndMap() {
    return m_langIndMap;
  }

  /**
   * A null BitSet is the marker for "all platforms"; any non-null set, even one with every bit on,
   * is not.
   */
  private static  boolean isPlatAllBitSet(BitSet set) {
    if (set != null)
      return false;
    return true;
  }

  /**
   * Gets the index of the bitset from an internal index mapping. Takes
   * into account that there can 1 null bitset among all the bitsets.
   */
  public int indexOfPlatBitSet(BitSet b) {
    int retVal = -1;
    // The all-platforms set is matched by a null test rather than by equals.
    if (isPlatAllBitSet(b)) {
      // handle the search differently.
      int sz = m_platSets.size();
      for (int i = 0 ; i < sz ; i++) {
        if (isPlatAllBitSet((BitSet)m_platSets.elementAt(i))) {
          retVal = i;
          break;
        }
      }
      return retVal;
    }

    // BitSet.equals compares set bits, so a different object with the same bits is found.
    retVal = m_platSets.indexOf(b);
    return retVal;
  }

  /**
   * A null BitSet is the marker for "all languages".
   */
  private static boolean isLangAllBitSet(BitSet set) {
    if (set != null)
      return false;
    return true;
  }

  /**
   * Gets the index of the bitset from an internal index mapping. Takes
   * into account that there can be only 1 null bitset among all the bitsets.
   */
  public int indexOfLangBitSet(BitSet b) {
    int retVal = -1;
    if (isLangAllBitSet(b)) {
      // handle the search differently.
      int sz = m_langSets.size();
      for (int i = 0 ; i < sz ; i++) {
        if (isLangAllBitSet((BitSet)m_langSets.elementAt(i))) {
          retVal = i;
          break;
        }
      }
      return retVal;
    }

    retVal = m_langSets.indexOf(b);
    return retVal;
  }

  /**
   * Method to get the sizes array of file size info.
   */
  public long[][] getSizesArrayEx() {
    // When only the int array exists, the long array is built from it. Every reader of m_lSizes
    // calls this first, so both arrays must stay sized to the current sets.
    if (m_lSizes == null && m_sizes != null) {
      // only the int array is present, so build the long array from it.
      int nRows = m_langSets.size();
      int nCols = m_platSets.size();
      // allocate the long array
      m_lSizes = new long[nRows][nCols];

      for (int i = 0 ; i < nRows ; i++) {
        for (int j = 0 ; j < nCols ; j++) {
          m_lSizes[i][j] = m_sizes[i][j];
        }
      }
    }
    return m_lSizes;
  }

  /**
   * Method for retrieving the size information maintained by this object for
   * all the languages and all the platforms.
   * @return int value of the size.
   */
  public int getSize() {
    return getSize(null);
  }

  /**
   * Method for retrieving the size information maintained by this object in
   * respect to the specified list of languages, for all the platforms.
   * @param langs java.util.Vector list of java.util.Locale objects that
   * specify the languages for which the total size is required.
   * @return int value of the size.
   */
  public int getSize(Vector langs) {
    return getSize(langs, null);
  }

  /**
   * Method for retrieving the size information maintained by this object in
   * respect to the specified list of languages and platforms.
   * @param langs java.util.Vector list of java.util.Locale objects that
   * specify the languages for which the total size is required.
   * @param plats java.util.Vector list of platform IDs for the platforms for
   * which the size is required.
   * @return int value of the size.
   */
  public int getSize(Vector langs, Vector plats) {
    // The cast keeps only the low 32 bits when the total exceeds Integer.MAX_VALUE; getSizeEx
    // returns the full value.
    return (int)getSizeEx(langs, plats);
  }

  /**
   * Method for retrieving the size information maintained by this object for
   * all the languages and all the platforms. Returns a long value.
   * @return long value of the size.
   */
  public long getSizeEx() {
    return getSizeEx(null);
  }

  /**
   * Method for retrieving the size information maintained by this object in
   * respect to the specified list of languages, for all the platforms.
   * Returns a long value.
   * @param langs java.util.Vector list of java.util.Locale objects that
   * specify the languages for which the total size is required.
   * @return long value of the size.
   */
  public long getSizeEx(Vector langs) {
    return getSizeEx(langs, null);
  }

  /**
   * Method for retrieving the size information maintained by this object in
   * respect to the specified list of languages and platforms. Returns a long
   * value.
   * @param langs java.util.Vector list of java.util.Locale objects that
   * specify the languages for which the total size is required.
   * @param plats java.util.Vector list of platform IDs for the platforms for
   * which the size is required.
   * @return long value of the size.
   */
  public long getSizeEx(Vector langs, Vector plats) {
    long retVal = 0;
    // use the proper sizes array.
    getSizesArrayEx();

    // Requires initMappings and an allocated size array. For example, lang sets {0,2} and plat
    // sets {1} sum m_lSizes[0][1] + m_lSizes[2][1].
    Vector langInd = getRelevantLangSetList(langs);
    Vector platInd = getRelevantPlatSetList(plats);

    // sum the cells whose row index is in langInd and whose column index
    // is in platInd.
    int langIndSz = langInd.size();
    int platIndSz = platInd.size();

    for (int i = 0 ; i < langIndSz ; i++) {
      int fRow = ((Integer)langInd.elementAt(i)).intValue();
      for (int j = 0 ; j < platIndSz ; j++) {
        int fCol = ((Integer)platInd.elementAt(j)).intValue();
        retVal += m_lSizes[fRow][fCol];
      }
    }



    return retVal;
  }

  /**
   * Method that can be used to reduce the size of this object by freeing
   * some memory.  The platform to plat sets mapping is reduced to only keep
   * the entry of the current platform; if the current platform is not
   * known, all the entries are discarded.
   * @see oracle.sysman.oii.oiis.OiisPlatIndexMapping
   */
  public void optimizePlatList() {
    // discard the entries of all the platforms other than the current one.
    if (m_platToSetsMapping != null) {
      OiisPlatIndexMapping mapObj = getPlatIndMap();
      if (mapObj != null) {
        // An index of -1 means the current platform is not mapped, so every entry is discarded.
        // Lookups for discarded platforms then get null.
        int ind = mapObj.indexOfPlat(OiixPlatform.getCurrentPlatform());
        int z  = m_platToSetsMapping.size();
        for (int i = 0 ; i < z ; i++) {
          Vector v = (Vector)m_platToSetsMapping.elementAt(i);
          if( (i != ind) || (ind == -1)) {
            // discard it.
            m_platToSetsMapping.setElementAt(null, i);
          }
        }
      }
    }
  }

  /**
   * Method that can be used to reduce the size of this object by freeing
   * some memory.  Empty entries of the language to lang sets mapping are
   * discarded and the language index mapping is asked to optimize itself.
   * @see oracle.sysman.oii.oiis.OiisLangIndexMapping
   */
  public void optimizeLangList() {
    if (m_langToSetsMapping != null) {
      // discard the entries whose list of lang sets is empty.
      int z  = m_langToSetsMapping.size();
      for (int i = 0 ; i < z ; i++) {
        Vector v = (Vector)m_langToSetsMapping.elementAt(i);
        // Only empty lists are dropped; null entries and non-empty lists stay as they are.
        if (v != null && v.size()==0) {
          // delete this entry.
          m_langToSetsMapping.setElementAt(null, i);
        }
      }
    }

    if (m_langIndMap != null) {
      m_langIndMap.optimizeLangList();
    }
  }

  /**
   * Override of the toString method provided for debugging purpose.
   */
  public String toString() {
    // Cells are printed as [row,col]=size, with rows being lang sets and columns plat sets.
    StringBuffer buf = new StringBuffer();
    getSizesArrayEx();
    int lRows = m_langSets.size();
    int lCols = m_platSets.size();

    for (int i = 0; i < lRows ; i++) {
        for (int j = 0; j < lCols ; j++) {
            buf.append("[" + i + "," + j + "]=" + m_lSizes[i][j]);
        }
      }

      return buf.toString()
              + "\n"
              + OiixResourceBundle.getString("S_LOG_PLATSETS")
              + OiixVectorOps.objToString(m_platSets)
              + "\n"
              + OiixResourceBundle.getString("S_LOG_LANGSETS")
              + OiixVectorOps.objToString(m_langSets)
              + "]";
  }

  /**
   * Method to merge two FileSizeInfo objects and return a FileSizeInfo
   * object that contains the combined size information.
   * @param fsi1 OiisFileSizeInfo object.
   * @param fsi2 OiisFileSizeInfo object.
   * @return OiisFileSizeInfo merged object.
   */
  public static OiisFileSizeInfo merge(OiisFileSizeInfo fsi1,
                                       OiisFileSizeInfo fsi2) {
    OiisPlatIndexMapping fsi1PlatMap = fsi1.getPlatIndMap();
    OiisLangIndexMapping fsi1LangMap = fsi1.getLangIndMap();
    OiisPlatIndexMapping fsi2PlatMap = fsi2.getPlatIndMap();
    OiisLangIndexMapping fsi2LangMap = fsi2.getLangIndMap();

    Vector plats1 = fsi1.getPlats();
    Vector plats2 = fsi2.getPlats();
    // Null platform lists are expanded to the mapping's full list so the equality and subset tests
    // compare real coverage.
    if (plats1 == null) {
      plats1 = OiixVectorOps.intArr2Vect(fsi1PlatMap.getPlats());
    }
    if (plats2 == null) {
      plats2 = OiixVectorOps.intArr2Vect(fsi2PlatMap.getPlats());
    }
    // both mappings are always updated.
    boolean mapsAreDifferent = fsi1PlatMap.updateFrom(fsi2PlatMap);
    // updateFrom sits left of || so it always runs, even when the platform maps already differed.
    mapsAreDifferent = (fsi1LangMap.updateFrom(fsi2LangMap) ||
        mapsAreDifferent);

    boolean isPSelect = false;
    boolean isSubsetReln = false;
    boolean returnFsi1 = false;

    // If both cover the same platforms, or the platforms of one are a subset
    // of those of the other, the covering object is returned as is.
    // Otherwise a new merged object is built.
    if (OiixVectorOps.vectorsEqual(plats1, plats2)) {
      // same platforms.
      isPSelect = true;
      returnFsi1 = true;
    }
    else if (OiixVectorOps.vectorSubset(plats1, plats2)) {
      // fsi1 contains the size info. for a subset of the info which
      // fsi2 contains.
      isSubsetReln = true;
      returnFsi1 = false;
    }
    else if (OiixVectorOps.vectorSubset(plats2, plats1)) {
      // fsi2 contains the size info. for a subset of the info which
      // fsi1 contains.
      isSubsetReln = true;
      returnFsi1 = true;
    }


    if (isPSelect) {
      return fsi1;
    }
    else if (isSubsetReln) {
      if (returnFsi1) {
        return fsi1;
      }
      return fsi2;
    }

    // The platform lists only overlap or are disjoint, so a new object covering both is built.
    return mergeDiffFSIs(fsi1, plats1, fsi2, plats2, fsi1PlatMap, fsi1LangMap);

  }

  /**
   * This method is invoked when merging FileSizeInfo objects whose platform
   * lists are neither equal nor one a subset of the other. It builds a new
   * object covering the union of the platforms and of the lang/plat sets.
   */
  public static OiisFileSizeInfo mergeDiffFSIs(OiisFileSizeInfo fsi1,
                                        Vector plats1,
                                        OiisFileSizeInfo fsi2,
                                        Vector plats2,
                                        OiisPlatIndexMapping fsi1PlatMap,
                                        OiisLangIndexMapping fsi1LangMap) {
    Vector plats = OiixVectorOps.union(plats1, plats2);

    // Vector.equals depends on order, so null, meaning all platforms, is used only when the union
    // has the mapping's order.
    if (plats.equals(OiixVectorOps.intArr2Vect(fsi1PlatMap.getPlats()))) {
      // treat as all
      plats = null;
    }

    // The merged object shares fsi1's mapping objects instead of copying them.
    OiisFileSizeInfo retVal =
        new OiisFileSizeInfo(fsi1PlatMap, fsi1LangMap, plats);

    OiisFileSizeInfo[] fsis = new OiisFileSizeInfo[]{ fsi1, fsi2 };
    // The copy below reads m_lSizes directly, so the long arrays must exist first.
    fsi1.getSizesArrayEx();
    fsi2.getSizesArrayEx();
    Vector[] platSetVectors = new Vector[2];
    Vector[] langSetVectors = new Vector[2];

    for (int i = 0 ; i < 2 ; i++) {
      platSetVectors[i] = fsis[i].m_platSets;
      langSetVectors[i] = fsis[i].m_langSets;
    }

    Vector newPlatSets =
                  OiixVectorOps.union(platSetVectors[0], platSetVectors[1]);
    Vector newLangSets =
                  OiixVectorOps.union(langSetVectors[0], langSetVectors[1]);

    // we now have the new list we have to initialize this merged FileSizeInfo
    // object with.
    // Just initialize the vectors and set the sizes array of the new
    // FileSizeInfo object as well.
    retVal.m_platSets = newPlatSets;
    retVal.m_langSets = newLangSets;

    // The arrays are sized from the union of sets, so every input cell has a place.
    retVal.initSizesArray();

    for (int i = 0 ; i < 2 ; i++) {
      int newLangSz = langSetVectors[i].size();
      int newPlatSz = platSetVectors[i].size();

      for (int j = 0 ; j < newLangSz ; j++) {
        int newLangInd = retVal.indexOfLangBitSet(
            (BitSet)langSetVectors[i].elementAt(j));
        for (int k = 0 ; k < newPlatSz ; k++) {
          int newPlatInd = retVal.indexOfPlatBitSet(
              (BitSet)platSetVectors[i].elementAt(k));
          // Cells are assigned, not added. A lang/plat pair present in both inputs ends with
          // fsi2's value, since it is copied last; for example, 100 from fsi1 and 150 from fsi2
          // give 150.
          retVal.m_lSizes[newLangInd][newPlatInd] = fsis[i].m_lSizes[j][k];
        }
      }

    }

    // now initialize the platset to setIndex mapping.
    retVal.initMappings();

    return retVal;
  }

  public static void main(String[] args) {
    Object o=null;
    String fName;
    // Runs only with exactly one argument naming an existing file; otherwise it prints the usage
    // line.
    if (args.length == 1 && new File(fName = args[0]).exists()) {
      try {
        FileInputStream fis = new FileInputStream(fName);
        ObjectInputStream ois = new ObjectInputStream(fis);
        OiisFileMap fm = (OiisFileMap)ois.readObject();
        ois.close();
        fis.close();

        System.out.println(fm.toString());

        // Seven language lists: each of three values alone, each pair, and all three.
        Vector[] langSets = new Vector[7];
        OiisFileSizeInfo[] fsis = new OiisFileSizeInfo[7];
        langSets[0] = new Vector();
        langSets[0].addElement(new Integer(912));

        langSets[1] = new Vector();
        langSets[1].addElement(new Integer(615));

        langSets[2] = new Vector();
        langSets[2].addElement(new Integer(453));

        langSets[3] = new Vector();
        langSets[3].addElement(new Integer(912));
        langSets[3].addElement(new Integer(615));

        langSets[4] = new Vector();
        langSets[4].addElement(new Integer(912));
        langSets[4].addElement(new Integer(453));

        langSets[5] = new Vector();
        langSets[5].addElement(new Integer(615));
        langSets[5].addElement(new Integer(453));

        langSets[6] = new Vector();
        langSets[6].addElement(new Integer(912));
        langSets[6].addElement(new Integer(615));
        langSets[6].addElement(new Integer(453));


        for (int i = 0 ; i < 7 ; i++) {
          fsis[i] = fm.computeFileSizeInfo(langSets[i]);
          System.out.println("");
          System.out.println("[" + i + "]" + "For the vector : " +
                             langSets[i]);
          System.out.println(fsis[i].toString());
        }

        // Every unordered pair i<j is merged once, giving 21 merges.
        for (int i = 0 ; (i < 6) ; i++) {
          for (int j = i+1 ; (j<7) ; j++) {
            // merge i with j
            System.out.println("");
            System.out.println("Merging [" + i + "] with [" + j + "]");
            OiisFileSizeInfo mergedFSI = merge(fsis[i], fsis[j]);
            System.out.println(mergedFSI.toString());

          }
        }
        return;
      }
      catch (Exception ex) {
        ex.printStackTrace();
        return;
      }
    }
    System.out
        .println("Usage : java oracle.sysman.oii.oiis.OiisFileSizeInfo <filemap.ser location>");
  }

   /**
   * Returns a clone object of OiisFileSizeInfo
   *
   * @return Object the cloned object
   */
  public Object clone() {
    OiisFileSizeInfo fsizeinfo = null;
    try {
      // super.clone copies fields shallowly. The vectors below are cloned, but the BitSets and
      // inner vectors they hold are shared, and the size arrays are not copied at all, so adding
      // sizes to one object changes the other.
      fsizeinfo = (OiisFileSizeInfo) super.clone();
    }
    catch (CloneNotSupportedException ex) {
      // can't happen. Implements Cloneable
    }

    if(m_plats != null)
      fsizeinfo.m_plats = (Vector) m_plats.clone();

    if(m_platSets != null)
      fsizeinfo.m_platSets = (Vector) m_platSets.clone();

    if(m_platToSetsMapping != null)
      fsizeinfo.m_platToSetsMapping = (Vector) m_platToSetsMapping.clone();

    if(m_platIndMap != null)
      fsizeinfo.m_platIndMap = (OiisPlatIndexMapping) m_platIndMap.clone();

    if(m_langSets != null)
      fsizeinfo.m_langSets = (Vector) m_langSets.clone();

    if(m_langToSetsMapping != null)
       fsizeinfo.m_langToSetsMapping = (Vector) m_langToSetsMapping.clone();

    if(m_langIndMap != null)
       fsizeinfo.m_langIndMap = (OiisLangIndexMapping) m_langIndMap.clone();

   return fsizeinfo;
  } // end of clone

}
