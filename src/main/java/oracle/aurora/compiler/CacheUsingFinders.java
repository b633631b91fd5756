/*
 * Caches objects keyed by what a finder resolves a name to from a referencing entity, so lookups
 * from different referrers that find the same entity share one slot. Each get or put builds a Key,
 * whose constructor runs the finder at once. Stored values go into the forward table, and the
 * first value for each found entity is also indexed by that entity alone. The factory is wrapped
 * in MemoizedFinderFactory unless it already is one.
 */
package oracle.aurora.compiler;

import java.util.Hashtable;

public class CacheUsingFinders {

  /*
   *  Cache key made of the name we looked for, the kind (when kinds
   *  are distinguished) and the entity the finder found for it.
   */
  class Key {
    QName name;
    int kind;
    ExternalEntity found;

    /**
     * Building a key runs the lookup: a negative kind calls the kind-less find, otherwise
     * find(name, kind). Kind is stored as 0 unless distinguishOnKind is set, so by default kinds 1
     * and 2 compare equal.
     */
    Key(ExternalEntity refFrom, QName name, int kind) {
      this.name = name;
      if ( kind >= 0 ) {
        found = factory.finder(refFrom).find(name, kind);
      } else {
        found = factory.finder(refFrom).find(name);
      }

      this.kind =  distinguishOnKind ? kind : 0;
    }

    public boolean equals(Object other) {
      boolean eq = false;
      if ( other instanceof Key ) {
        Key otherKey = (Key)other;
        eq = name.equals(otherKey.name) && kind == otherKey.kind;
        if ( found != null && eq ) {
          eq = found.equals(otherKey.found);
        }
      }
      return eq;
    }

    public int hashCode() {
      int h = name.hashCode() + kind;
      if ( found != null ) {
        h += found.hashCode();
      }
      return h;
    }

    public String toString() {
      return "Key("+name+","+kind+","+found+")";
    }
  }

  boolean distinguishOnKind;
  FinderFactory factory;
  Hashtable forwardTable;
  Hashtable simpleTable;

  public CacheUsingFinders(FinderFactory factory) {
    this(factory, false);
  }

  public CacheUsingFinders(FinderFactory factory, boolean distinguishOnKind) {
    forwardTable = new Hashtable();
    simpleTable = new Hashtable();
    this.distinguishOnKind = distinguishOnKind ;
    this.factory = factory;
    if ( ! (this.factory instanceof MemoizedFinderFactory) ) {
      this.factory = new MemoizedFinderFactory(this.factory);
    }
  }

  protected Object get(Key key) {
    return forwardTable.get(key);
  }

  public Object get(ExternalEntity refFrom, QName name) {
    return get( refFrom, name, -1 );
  }

  public Object get(ExternalEntity refFrom, QName name, int kind) {
    return get( new Key(refFrom, name, kind) );
  }

  public Object get(ExternalEntity refFrom) {
    return simpleTable.get(refFrom);
  }

  protected void put(Key key, Object obj) {
    forwardTable.put( key, obj );
    ExternalEntity entity = key.found;
    // Only the first object stored for a found entity goes into simpleTable, and later puts
    // reaching the same entity leave it there. A null lookup result is not indexed.
    if ( entity != null && simpleTable.get(entity) == null ) {
      simpleTable.put( entity, obj );
    }
  }

  public void put(ExternalEntity refFrom, QName name, int kind, Object obj) {
    put( new Key(refFrom, name, kind), obj );
  }

  public void put(ExternalEntity refFrom, QName name, Object obj) {
    Key key = new Key( refFrom, name, -1 );
    put( key, obj );
  }
}
