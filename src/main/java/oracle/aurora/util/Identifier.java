package oracle.aurora.util;

/**
 * How a DynaHash hashes and matches its elements. hash/identify compare
 * two elements; findHash/findIdentify compare a search key with an element
 * (element first, then key) and default to the same, for tables searched
 * by element.
 */
public abstract class Identifier {
  public abstract int hash(Object obj);

  public abstract boolean identify(Object obj0, Object obj1);

  public int findHash(Object srchKey) {
    return hash(srchKey);
  }

  public boolean findIdentify(Object tabElt, Object srchKey) {
    return identify(tabElt, srchKey);
  }
}
