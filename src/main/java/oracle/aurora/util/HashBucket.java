package oracle.aurora.util;

/**
 * A bucket of a DynaHash: an open-addressing table of a power-of-two size.
 * Removed slots hold the marker 'deleted' so probe chains stay intact.
 * The start slot of an element comes from all bits of its hash (the
 * directory uses the low bits, which are alike within a bucket).
 */
public class HashBucket {

  static final Object deleted = new Object() {
    public String toString() { return "<deleted>"; }
  };

  HashBucket next;
  int select;
  Object[] tab;
  int size;
  int removed;

  HashBucket(HashBucket next, int bPower, int select) {
    this.next = next;
    this.select = select;
    this.tab = new Object[1 << bPower];
  }

  private int start(int hash) {
    int bits = Integer.numberOfTrailingZeros(tab.length);
    return bits == 0 ? 0 : (hash * 0x9E3779B9) >>> (32 - bits);
  }

  private static boolean matches(DynaHash d, Object obj, Object elt, boolean forInsert) {
    if (d.ident == null) return obj.equals(elt);
    return forInsert ? d.ident.identify(elt, obj) : d.ident.findIdentify(elt, obj);
  }

  /**
   * The slot of the element matching obj, or -1. With forInsert, a missing
   * element gives instead the slot to put it in (the first deleted or empty
   * slot of its chain); the bucket grows if it has none.
   */
  int probe(DynaHash d, Object obj, int hash, boolean forInsert) {
    int mask = tab.length - 1;
    int free = -1;
    int i = start(hash);
    for (int n = 0; n < tab.length; n++, i = (i + 1) & mask) {
      Object elt = tab[i];
      if (elt == null) return forInsert ? (free >= 0 ? free : i) : -1;
      if (elt == deleted) {
        if (free < 0) free = i;
      } else if (matches(d, obj, elt, forInsert)) {
        return i;
      }
    }
    if (!forInsert) return -1;
    if (free >= 0) return free;
    grow(d);
    return probe(d, obj, hash, true);
  }

  /** Probes needed to find obj. */
  int succProbeLength(DynaHash d, Object obj, int hash) {
    int mask = tab.length - 1;
    int i = start(hash), n = 1;
    while (n < tab.length && tab[i] != obj) { i = (i + 1) & mask; n++; }
    return n;
  }

  /** Probes needed to learn that an element of this hash is absent. */
  int failProbeLength(DynaHash d, int hash) {
    int mask = tab.length - 1;
    int i = start(hash), n = 1;
    while (n < tab.length && tab[i] != null) { i = (i + 1) & mask; n++; }
    return n;
  }

  /** Doubles the table and puts the elements back; the deleted markers go. */
  void grow(DynaHash d) {
    Object[] old = tab;
    tab = new Object[old.length * 2];
    size = 0;
    removed = 0;
    for (int i = 0; i < old.length; i++)
      if (old[i] != null && old[i] != deleted) {
        Object o = old[i];
        int h = d.ident == null ? o.hashCode() : d.ident.hash(o);
        tab[probe(d, o, h, true)] = o;
        size++;
      }
  }

  /** Puts every element of this (unlinked) bucket back into d. */
  void reinsert(DynaHash d, boolean merging) {
    for (int i = 0; i < tab.length; i++)
      if (tab[i] != null && tab[i] != deleted) d.reinsert(tab[i]);
  }

  /** Checks that this bucket is at directory slot index and holds only its own elements. */
  void checkIntegrity(DynaHash d, int index) {
    int n = 0, r = 0;
    for (int i = 0; i < tab.length; i++) {
      if (tab[i] == deleted) r++;
      else if (tab[i] != null) {
        n++;
        int h = d.ident == null ? tab[i].hashCode() : d.ident.hash(tab[i]);
        Assertion.assert__3(d.buckets[h & d.dMask] == this);
      }
    }
    Assertion.assert__3(n == size && r == removed);
    Assertion.assert__3(d.buckets[index] == this);
  }
}
