/*
 * Caches what the wrapped finder's two find methods return, in a Hashtable keyed by name and kind;
 * the kind-less find uses -1 as its kind. Only non-null results are stored, so a class that is not
 * found is looked up again on every call. close closes the wrapped finder and drops the cache by
 * replacing it. All other ClassFinder calls go straight through FwdFinder.
 */
package oracle.aurora.compiler;

import java.util.Hashtable;

/** Stores the names and values of recently found ExternalEntitys. */
public class MemoizedFinder extends FwdFinder implements ClassFinder
{
    Hashtable cache;
    
    public MemoizedFinder(ClassFinder original)
    {
        super(original);
        cache = new Hashtable(31);
    }
    
    public void close()
    {
        farFinder.close();
        cache = new Hashtable(31);
    }
    
    public ExternalEntity find(QName name)
    {
        // The kind -1 keeps results of find(name) apart from those of find(name, kind).
        Key key = new Key(name, -1);
        ExternalEntity file = (ExternalEntity)cache.get(key);
        if (file==null)
        {
            file = farFinder.find(name);
            if (file!=null)
                cache.put(key, file);
        }
        return file;
    }
    
    public ExternalEntity find(QName name, int kind)
    {
        Key key = new Key(name, kind);
        ExternalEntity file = (ExternalEntity)cache.get(key);
        if (file==null)
        {
            file = farFinder.find(name, kind);
            if (file!=null)
                cache.put(key, file);
        }
        return file;
    }

    public String toString()
    { return new StringBuffer().append("memoized ").append(farFinder.toString()).toString(); }

    class Key
    {
        QName name;
        int kind;
            
        Key(QName name, int kind)
        {
            this.name = name;
            this.kind = kind;
        }
            
        public boolean equals(Object other)
        {
            if (other instanceof Key)
            {
                Key otherKey = (Key)other;
                return name.equals(otherKey.name) && kind==otherKey.kind;
            }
            else return false;
        }
            
        /**
         * QName.toString returns the name that QName.equals compares, so equal keys hash alike.
         * The kind is not hashed, so keys that differ only by kind share a bucket.
         */
        public int hashCode()
        { return name.toString().hashCode(); }
    }
}
