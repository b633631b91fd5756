/*
 * Hands out MemoizedFinder wrappers so that repeated requests for a source reuse one memoized
 * finder and its cache. finderCache remembers the far factory's finder for each source;
 * memoizedCache maps each such finder to its single MemoizedFinder, so sources that share a finder
 * also share a cache. close closes each finder cached per source and then the far factory.
 */
package oracle.aurora.compiler;

import java.util.Enumeration;
import java.util.Hashtable;

/** A ClassFinder factory for memoizing finders. */
public class MemoizedFinderFactory implements FinderFactory
{
    FinderFactory farFactory;
    Hashtable finderCache, memoizedCache;
    ClassFinder nullFinder;

    public MemoizedFinderFactory(FinderFactory farFactory)
    {
        this.farFactory = farFactory;
        finderCache = new Hashtable(51);
        memoizedCache = new Hashtable(51);
    }

    public void close()
    {
        Enumeration finders = finderCache.elements();
        while (finders.hasMoreElements())
            {
                ClassFinder f = (ClassFinder)finders.nextElement();
                f.close();
            }
        farFactory.close();
    }

    public ClassFinder finder(ExternalEntity source)
    {
        ClassFinder f;
        // A Hashtable cannot hold a null key, so the null source gets its own field instead.
        if (source==null)
            {
                if (nullFinder == null)
                    nullFinder = farFactory.finder(null);
                f = nullFinder;
            }
        else
            {
                f = (ClassFinder)finderCache.get(source);
                if (f==null)
                    {
                        f = farFactory.finder(source);
                        finderCache.put(source, f);
                    }
            }
        // Looked up by the finder rather than by the source, so one memoized wrapper is created
        // per distinct underlying finder.
        MemoizedFinder m = (MemoizedFinder)
            memoizedCache.get(f);
        if (m == null)
            {
                m = new MemoizedFinder(f);
                memoizedCache.put(f, m);
            }
        return m;
    }
}
