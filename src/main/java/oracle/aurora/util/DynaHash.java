package oracle.aurora.util;

/**
 * The extensible hash table data structure controls
 * the configuration of the hash buckets. These are all
 * of the same size. As the number of elements they
 * contain grows over a certain threshhold, they are split.
 **/

public class DynaHash {

  /** Identifier used for hashing and comparing elements **/

  protected Identifier ident;

  /** fixed buckets are (1 &lt;&lt; bPower) in length;
      the fill limit and low limit below are derived from it **/

  protected int bPower, bMask;


  /** dPower determines the number of directory entries in use:
      (1 &lt;&lt; dPower). dMask selects the index. **/

  protected int dPower, dMask;


  /** fill factor a float between 0 and 1,
      fillLimit = (int)(fillFactor * bucketsize)
  **/

  protected float fillFactor;
  /**
   * With the defaults, 1 << 8 = 256 slots give fillLimit (int)(0.7 * 256) = 179 and lowLimit
   * (int)(0.4 * 256) = 102.
   */
  protected int fillLimit, lowLimit;

  /** directory and chain of buckets:
    **/

  protected HashBucket[] buckets;
  /**
   * Every bucket appears in the chain from first exactly once, while the directory may hold it in
   * many slots; counting and iteration walk the chain.
   */
  protected HashBucket first;

  /** assertion checker **/
  protected static Assertion assert_ = new Assertion();

  /** Default bucket size as a power of 1 &lt;&lt; size **/

  public static final int DEF_BPOWER = 8;

  /** Initial directory length is 1 &lt;&lt; DEF_INIT_DPOWER **/

  public static final int DEF_INIT_DPOWER = 3;

  /** Default bucket fill factor **/

  public static final float DEF_FILL = 0.7f;

  /** Default bucket low-water factor **/

  public static final float DEF_LOW = 0.4f;

  /** If the smaller bucket resulting from a bucket split contains
      less than this fraction of the elements in the original,
      the split is aborted and the bucket grown instead.
    **/

  protected static final float MIN_SPLIT_FRACTION = 0.1f;

  /** Default identifier, base on object identity
   **/

  public static final Identifier DEF_IDENT = new Identifier() {
    // Identity hash and ==, so two equal but distinct objects are separate elements.
    public int findHash(Object obj) {
      return System.identityHashCode(obj);
    }

    public boolean findIdentify(Object srchKey, Object tabElt) {
      return srchKey == tabElt;
    }

    public int hash(Object obj) {
      return System.identityHashCode(obj);
    }

    public boolean identify(Object obj0, Object obj1) {
      return obj0 == obj1;
    }
  };

  /** Default constructor sets up all the parameters to defaults **/

  public DynaHash() {
    this(DEF_IDENT, DEF_BPOWER, DEF_INIT_DPOWER, DEF_FILL, DEF_LOW);
  }

  /** Constructor just takes the identifier, defaults for the rest **/

  public DynaHash(Identifier ident) {
    this(ident, DEF_BPOWER, DEF_INIT_DPOWER, DEF_FILL, DEF_LOW);
  }

  /** Constructor takes identifier and bucket power **/
  
  public DynaHash(Identifier ident, int bPower) {
    this(ident, bPower, DEF_INIT_DPOWER, DEF_FILL, DEF_LOW);
  }

  /** Constructor takes identifier, bucket power, and
      initial directory power
    **/

  public DynaHash(Identifier ident, int bPower, int initDPower) {
    this(ident, bPower, initDPower, DEF_FILL, DEF_LOW);
  }

  /** Constructor takes identifier, bucket power, and
      initial directory power as well as fill factor **/

  public DynaHash(Identifier ident, int bPower, int initDPower, float fill) {
    this(ident, bPower, initDPower, fill, DEF_LOW);
  }

  /** Most general constructor **/
  
  public DynaHash(Identifier ident, int bPower, int initDPower, float fill, float low) {
    this.ident = ident;
    this.bPower = bPower;
    bMask = (1 << bPower) - 1;
    // The directory starts logically at one slot (dPower 0, dMask 0), so every hash selects
    // buckets[0]. initDPower only presizes the array, so the first grow() calls need not
    // reallocate.
    dPower = 0;
    dMask = 0;
    buckets = new HashBucket[1 << initDPower];
    buckets[0] = first = new HashBucket(null, bPower, 0);
    fillFactor = fill;
    fillLimit = (int)(fillFactor * (1 << bPower));
    lowLimit = (int)(low * (1 << bPower));
  }

  /**
   * Element limit of a fixed-size bucket, not its slot count.
   */
  public int bucketCapacity() {
    return fillLimit;
  }

  public int bucketSize() {
    return (1 << bPower);
  }

  public int buckets() {
    int result = 0;
    for (HashBucket hb = first; hb != null; hb = hb.next)
      ++result;
    return result;
  }

  /**
   * Counts every bucket at the fixed-size limit, whereas getStats().capacity uses each overflow
   * bucket's own length.
   */
  public int capacity() {
    return buckets() * fillLimit;
  }

  /** Given a hash bucket, check if it is full and needs to be extended or
      split.
    **/

  protected final void checkIfFull(HashBucket hb) {
    // A fixed-size bucket splits once size exceeds fillLimit. A bucket whose length is no longer 1
    // << bPower is only grown again, at fillFactor of its own length, and never split.
    if (hb.tab.length == (1 << bPower)) {
      if (hb.size > fillLimit) split(hb);
    }
    else {
      if (hb.size > ((int)(fillFactor * hb.tab.length))) hb.grow(this);
    }
  }

  /** Given a hash bucket, check if it is too empty
   *  and needs to be merged into its twin.
   **/

  protected final void checkIfLow(HashBucket hb) {
    // Merge when empty, or when deleted markers exceed lowLimit while fewer than fillLimit / 2
    // elements remain (89 with the defaults).
    if ((hb.size == 0) ||
	((hb.removed > lowLimit) &&
	 (hb.size < (fillLimit / 2)))) merge(hb);
  }

  /**
   * Only the 1 << dPower slots in use must be filled; array entries past them may still be null.
   */
  protected void checkIntegrity() {
    Assertion.assert__3(bMask == ((1 << bPower) - 1));
    for (int i = 0; i < (1 << dPower); i++) {
      Assertion.assert__3(buckets[i] != null);
      buckets[i].checkIntegrity(this, i);
    }
  }

  /** Returns true if obj is in table, otherwise false **/
  
  public boolean contains(Object obj) {
    // contains hashes with ident.hash, while find and remove use ident.findHash. A key and the
    // element it matches must get the same hash from both. With no identifier, hashCode() is used.
    int hash = (ident == null) ? obj.hashCode() : ident.hash(obj);
    HashBucket hb = buckets[hash & dMask];
    int idx = hb.probe(this, obj, hash, false);
    // if idx == -1, obj is not in table
    return (idx != -1);
  }

  /**
   * Length of the directory array, which can exceed the 1 << dPower slots in use; a fresh default
   * table reports 8.
   */
  public int dirSize() {
    return buckets.length;
  }

  public Cursor enumerate() {
    return new DynaHashCursor(this);
  }

  /** Returns the object found (not the object sought),
      or null if there is none.
    **/

  public Object find(Object obj) {
    int hash = (ident == null) ? obj.hashCode() : ident.findHash(obj);
    HashBucket hb = buckets[hash & dMask];
    int idx = hb.probe(this, obj, hash, false);
    return (idx == -1) ? null : hb.tab[idx];
  }

  public Identifier getIdentifier() {
    return ident;
  }

  public DynaHashStats getStats() {
    DynaHashStats st = new DynaHashStats();
    st.dirSize = dirSize();
    st.fixedBucketSize = (1 << bPower);
    Statistics overflowBucketSize = new Statistics();
    st.fixedBucketCapacity = bucketCapacity();
    Statistics overflowBucketCapacity = new Statistics();
    Statistics totalSize = new Statistics();
    Statistics fixedSize = new Statistics();
    Statistics overflowSize = new Statistics();
    Statistics utilization = new Statistics();
    Statistics fixedUtilization = new Statistics();
    Statistics overflowUtilization = new Statistics();
    Statistics deleted = new Statistics();
    Statistics succ = new Statistics();
    Statistics fail = new Statistics();
    for (HashBucket hb = first; hb != null; hb = hb.next) {
      totalSize.sample(hb.size);
      // Size over the bucket's own fill limit, so a fixed bucket holding 179 of 179.2 scores about
      // 1.
      float util = hb.size / (hb.tab.length * fillFactor);
      utilization.sample(util);
      if (hb.tab.length == (1 << bPower)) {
	fixedSize.sample(hb.size);
	fixedUtilization.sample(util);
      }
      else {
	overflowBucketSize.sample(hb.tab.length);
	overflowBucketCapacity.sample(hb.tab.length * fillFactor);
	overflowSize.sample(hb.size);
	overflowUtilization.sample(util);
      }
      deleted.sample((float)hb.removed / hb.tab.length);
      // Probe lengths are sampled once per stored element, so fuller buckets weigh more. The
      // failing probe is measured at each element's own hash.
      for (int i = 0; i < hb.tab.length; ++i)
        if ((hb.tab[i] != null) && (hb.tab[i] != HashBucket.deleted)) {
          int hash = (ident == null) ? hb.tab[i].hashCode() : ident.hash(hb.tab[i]);
	  succ.sample(hb.succProbeLength(this, hb.tab[i], hash));
	  fail.sample(hb.failProbeLength(this, hash));
        }
    }
    st.buckets = totalSize.nSamples();
    st.fixedBuckets = fixedSize.nSamples();
    st.overflowBuckets = overflowSize.nSamples();
    st.meanOverflowBucketSize = (float)overflowBucketSize.mean();
    st.sigmaOverflowBucketSize = (float)overflowBucketSize.stdDev();
    st.meanOverflowBucketCapacity = (float)overflowBucketCapacity.mean();
    st.sigmaOverflowBucketCapacity = (float)overflowBucketCapacity.stdDev();
    st.totalSize = (int)totalSize.total();
    st.fixedSize = (int)fixedSize.total();
    st.overflowSize = (int)overflowSize.total();
    st.fixedCapacity = st.fixedBuckets * st.fixedBucketCapacity;
    st.overflowCapacity = (int)overflowBucketCapacity.total();
    st.capacity = st.fixedCapacity + st.overflowCapacity;
    st.dirUtilization = (float)st.buckets / st.dirSize;
    st.meanUtilization = (float)utilization.mean();
    st.meanFixedUtilization = (float)fixedUtilization.mean();
    st.meanOverflowUtilization = (float)overflowUtilization.mean();
    st.sigmaUtilization = (float)utilization.stdDev();
    st.sigmaFixedUtilization = (float)fixedUtilization.stdDev();
    st.sigmaOverflowUtilization = (float)overflowUtilization.stdDev();
    st.meanDeleted = (float)deleted.mean();
    st.sigmaDeleted = (float)deleted.stdDev();
    st.meanSuccProbeLength = (float)succ.mean();
    st.sigmaSuccProbeLength = (float)succ.stdDev();
    st.meanFailProbeLength = (float)fail.mean();
    st.sigmaFailProbeLength = (float)fail.stdDev();
    return st;
  }

  /** Standard routines for value equality and value hashing
   *  of various primitive types as well as object types
   *  via their equals and hash routine.
   **/

  public static boolean getValueEquality(byte[] vect0, byte[] vect1) {
    if (vect0.length != vect1.length) return false;
    for (int i = 0; i < vect0.length; ++i)
      if (vect0[i] != vect1[i]) return false;
    return true;
  }

  public static boolean getValueEquality(char[] vect0, char[] vect1) {
    if (vect0.length != vect1.length) return false;
    for (int i = 0; i < vect0.length; ++i)
      if (vect0[i] != vect1[i]) return false;
    return true;
  }

  public static boolean getValueEquality(double[] vect0, double[] vect1) {
    if (vect0.length != vect1.length) return false;
    for (int i = 0; i < vect0.length; ++i)
      if (vect0[i] != vect1[i]) return false;
    return true;
  }

  public static boolean getValueEquality(float[] vect0, float[] vect1) {
    if (vect0.length != vect1.length) return false;
    for (int i = 0; i < vect0.length; ++i)
      if (vect0[i] != vect1[i]) return false;
    return true;
  }

  public static boolean getValueEquality(int[] vect0, int[] vect1) {
    if (vect0.length != vect1.length) return false;
    for (int i = 0; i < vect0.length; ++i)
      if (vect0[i] != vect1[i]) return false;
    return true;
  }

  public static boolean getValueEquality(long[] vect0, long[] vect1) {
    if (vect0.length != vect1.length) return false;
    for (int i = 0; i < vect0.length; ++i)
      if (vect0[i] != vect1[i]) return false;
    return true;
  }

  /**
   * Each element of vect0 must be non-null, since its equals() is called; vect1 elements may be
   * null.
   */
  public static boolean getValueEquality(Object[] vect0, Object[] vect1) {
    if (vect0.length != vect1.length) return false;
    for (int i = 0; i < vect0.length; ++i)
      if (!vect0[i].equals(vect1[i])) return false;
    return true;
  }

  public static boolean getValueEquality(short[] vect0, short[] vect1) {
    if (vect0.length != vect1.length) return false;
    for (int i = 0; i < vect0.length; ++i)
      if (vect0[i] != vect1[i]) return false;
    return true;
  }
  
  /** Hash a byte vector
    **/

  public static int getValueHash(byte[] vect0) {
    // Each step xors the next value into h and multiplies by 17 ((q << 4) + q), wrapping on
    // overflow. For {1}: q = 1 ^ 97169 = 97168, h = 97168 * 17 = 1651856. An empty array hashes to
    // 97169.
    int h = 97169;
    int q = 0;
    for (int i = 0; i < vect0.length; ++i) {
      q = vect0[i];
      q ^= h;
      h = (q << 4) + q;
    }
    return h;
  }

  /** Hash a char vector
    **/

  public static int getValueHash(char[] vect0) {
    // Same scheme with multiplier 257 ((q << 8) + q).
    int h = 97169;
    int q = 0;
    for (int i = 0; i < vect0.length; ++i) {
      q = vect0[i];
      q ^= h;
      h = (q << 8) + q;
    }
    return h;
  }

  /** Hash a double-float vector
   *  by hashing the low 32 bits of each value and
   *  then the 32 bits starting at bit 16
   **/

  public static int getValueHash(double[] vect0) {
    int h = 97169;
    int q = 0;
    for (int i = 0; i < vect0.length; ++i) {
      long l = Double.doubleToLongBits(vect0[i]);
      q = (int)l;
      q ^= h;
      h = (q << 16) + q;
      // (int)(l >> 16) keeps bits 16 to 47, so bits 48 to 63 of each value never reach the hash.
      q = (int)(l >> 16);
      q ^= h;
      h = (q << 16) + q;
    }
    return h;
  }

  /** Hash a float vector
    **/
  
  public static int getValueHash(float[] vect0) {
    int h = 97169;
    int q = 0;
    for (int i = 0; i < vect0.length; ++i) {
      q = Float.floatToIntBits(vect0[i]);
      q ^= h;
      h = (q << 16) + q;
    }
    return h;
  }

  /** Hash an integer vector
    **/
  
  public static int getValueHash(int[] vect0) {
    // Same scheme with multiplier 65537 ((q << 16) + q).
    int h = 97169;
    int q = 0;
    for (int i = 0; i < vect0.length; ++i) {
      q = vect0[i];
      q ^= h;
      h = (q << 16) + q;
    }
    return h;
  }

  /** Hash a long vector
   **/

  public static int getValueHash(long[] vect0) {
    int h = 97169;
    int q = 0;
    for (int i = 0; i < vect0.length; ++i) {
      q = (int)vect0[i];
      q ^= h;
      h = (q << 16) + q;
      // As for doubles, bits 48 to 63 of each value are not used.
      q = (int)(vect0[i] >> 16);
      q ^= h;
      h = (q << 16) + q;
    }
    return h;
  }

  /** Hash a vector of objects **/

  public static int getValueHash(Object[] vect0) {
    // Xor of element hashes. Nulls are skipped, order does not matter, an empty array gives 0, and
    // a pair of equal elements cancels out.
    int h = 0;
    for (int i = 0; i < vect0.length; ++i)
      if (vect0[i] != null)
	h ^= vect0[i].hashCode();
    return h;
  }

  /** Hash a short vector
   **/

  public static int getValueHash(short[] vect0) {
    int h = 97169;
    int q = 0;
    for (int i = 0; i < vect0.length; ++i) {
      q = vect0[i];
      q ^= h;
      h = (q << 8) + q;
    }
    return h;
  }
  
  /** Grows the directory, does not affect buckets.
    **/

  protected void grow() {
    // Reallocate only when the array is too short for the doubled directory; a presized array is
    // reused.
    if (buckets.length < (1 << (dPower + 1))) {
      HashBucket[] ob = buckets;
      buckets = new HashBucket[1 << (dPower + 1)];
      for (int i = 0; i < ob.length; ++i) buckets[i] = ob[i];
    }
    // The upper half mirrors the lower, so each bucket is reached from both i and i + (1 <<
    // dPower) until a split tells them apart. No bucket changes here.
    for (int i = 0; i < (1 << dPower); ++i)
      buckets[i + (1 << dPower)] = buckets[i];
    dPower += 1;
    dMask = (1 << dPower) - 1;
  }

  public Object insert(Object obj) {
    int hash = (ident == null) ? obj.hashCode() : ident.hash(obj);
    HashBucket hb = buckets[hash & dMask];
    int idx = hb.probe(this, obj, hash, true);
    // An element already stored for this key is returned unchanged, and the argument is not added.
    if ((hb.tab[idx] != null) &&
	(hb.tab[idx] != HashBucket.deleted)) return hb.tab[idx];
    // Reusing a deleted slot takes it off the removed count that checkIfLow reads.
    if (hb.tab[idx] == HashBucket.deleted) --hb.removed;
    hb.tab[idx] = obj;
    ++hb.size;
    // May split or grow hb, so neither hb nor idx is valid after this.
    checkIfFull(hb);
    return null;
  }

  /** Returns true if a bucket has the fixed size (1 &lt;&lt; bPower),
      false if it has been grown into an overflow bucket.
    **/

  public boolean isFixed(HashBucket hb) {
    return hb.tab.length == (1 << bPower);
  }

  /** Iterate over all elements, invoking a method on each **/

  public void iterate(Iterator itr) {
    DynaHashCursor curs = new DynaHashCursor(this);
    while (curs.next()) 
      itr.eval(curs.get());
  }

  /** Merge a bucket into its twin **/

  protected void merge(HashBucket hb) {
    if (hb.select == 0) return;  // the bucket with select 0 is never merged
    int pMask;
    // pMask becomes the highest bit of select below 1 << dPower. select is non-zero here, so the
    // loop ends.
    for (pMask = (1 << (dPower - 1)); ((hb.select & pMask) == 0); pMask = pMask >> 1);
    for (int i = 0; i < (1 << dPower); ++i) {
      if (buckets[i] == hb) {
	// The twin is the slot whose index differs only in pMask. Clearing pMask in its select lets it
	// own both slots again.
	int alt = ((i & pMask) == 0) ? (i | pMask) : (i & ~pMask);
	buckets[alt].select &= ~pMask;
	buckets[i] = buckets[alt]; // cross-link to other
      }
    }
    // The directory no longer leads to hb when its contents are reinserted. The directory itself
    // never shrinks here.
    unlink(hb);
    hb.reinsert(this, true);
  }

  protected HashBucket prev(HashBucket hb) {
    // Returns null for the head; a bucket not in the chain fails the assertion.
    if (first == hb) return null;
    for (HashBucket prev = first; prev != null; prev = prev.next)
      if (prev.next == hb) return prev;
    Assertion.assert__3(false);
    return null;
  }

  /** Reinserts an object into _this_ hash table.
      Assumes the object as already been removed from any
      previous hash table.
    **/

  protected void reinsert(Object obj) {
    // Unlike insert, there is no duplicate check and no fullness check, so obj
    // must not already be in the table.
    int hash = (ident == null) ? obj.hashCode() : ident.hash(obj);
    HashBucket hb = buckets[hash & dMask];
    int idx = hb.probe(this, obj, hash, true);
    if (hb.tab[idx] == HashBucket.deleted) --hb.removed;
    hb.tab[idx] = obj;
    ++hb.size;
  }

  public Object remove(Object obj) {
    // Returns the stored element, not the key. The slot gets the deleted marker instead of null;
    // the marker counts in removed and may trigger a merge.
    int hash = (ident == null) ? obj.hashCode() : ident.findHash(obj);
    HashBucket hb = buckets[hash & dMask];
    int idx = hb.probe(this, obj, hash, false);
    if (idx == -1) return null;
    Object old = hb.tab[idx];
    hb.tab[idx] = HashBucket.deleted;
    --hb.size;
    ++hb.removed;
    checkIfLow(hb);
    return old;
  }

  public Object replace(Object obj) {
    int hash = (ident == null) ? obj.hashCode() : ident.hash(obj);
    HashBucket hb = buckets[hash & dMask];
    // An existing equal element is swapped for obj and returned, with size unchanged and no
    // fullness check.
    int idx = hb.probe(this, obj, hash, true);
    if ((hb.tab[idx] != null) &&
        (hb.tab[idx] != HashBucket.deleted)) {
      Object old = hb.tab[idx];
      hb.tab[idx] = obj;
      return old;
    }
    if (hb.tab[idx] == HashBucket.deleted) --hb.removed;
    hb.tab[idx] = obj;
    ++hb.size;
    checkIfFull(hb);
    return null;
  }

  public int size() {
    int result = 0;
    for (HashBucket hb = first; hb != null; hb = hb.next)
      result = result + hb.size;
    return result;
  }

  /** Splits a bucket by moving its contents into two sub-buckets,
      distributed by the lowest bit not used in 'select'.

      It may not split the bucket, if most of the contents end
      up on the same side after a juggle.

      If the directory is full before calling split, split
      will ensure that it gets enlarged before splitting.
    **/

  protected void split(HashBucket hb) {
    // wild holds directory bits not yet used to tell this bucket's slots apart. With none left,
    // the directory doubles first to gain a new bit.
    int wild = (~hb.select) & dMask;
    if (wild == 0) {
      grow();
      wild = (~hb.select) & dMask;
    }
    int pMask;
    // Split on the lowest unused bit.
    for (pMask = 1; ((wild & pMask) == 0); pMask = (pMask << 1));
    unlink(hb);
    // Both halves carry the same select and differ only in which directory slots point to them.
    // They go to the head of the chain, hb1 before hb0.
    HashBucket hb0 = (first = new HashBucket(first, bPower, hb.select | pMask));
    HashBucket hb1 = (first = new HashBucket(first, bPower, hb.select | pMask));
    // Repointed before reinsertion, since reinsert finds buckets through buckets[hash & dMask].
    for (int i = 0; i < (1 << dPower); ++i)
      if (buckets[i] == hb)
	buckets[i] = ((i & pMask) == 0) ? hb0 : hb1;
    hb.reinsert(this, false);
    // Share held by the smaller half. With the defaults, a split of 180 elements is kept only if
    // the smaller side gets at least 18.
    float fraction = (hb0.size <= hb1.size)
      ? (float)hb0.size / (hb0.size + hb1.size) 
      : (float)hb1.size / (hb0.size + hb1.size);
    if (fraction >= MIN_SPLIT_FRACTION) return;
    // Undo: drop both halves, put hb back at the head and point its slots at it again. Any
    // directory doubling done above is kept.
    unlink(hb1); // retract new buckets
    unlink(hb0);
    hb.next = first; // stick hb back in
    first = hb;
    for (int i = 0; i < (1 << dPower); ++i) // and point the bucket table at it
      if ((buckets[i] == hb0) || (buckets[i] == hb1))
	buckets[i] = hb;
    hb.grow(this); // grow the bucket instead
  }

  /** Unlink a bucket from the chain that starts with 'first' **/
  
  protected void unlink(HashBucket hb) {
    if (first == hb) {
      first = hb.next;
      hb.next = null;
      return;
    }
    // Finding the predecessor walks the chain from first, so unlinking is linear in the bucket
    // count.
    HashBucket prev = prev(hb);
    prev.next = hb.next;
    hb.next = null;    
  }

} /** end class DynaHash **/
