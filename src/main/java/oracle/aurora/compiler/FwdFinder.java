/*
 * Delegates every ClassFinder call to the wrapped finder, so a subclass can override only some
 * calls; MemoizedFinder overrides the finds, for example. equals accepts a FwdFinder that wraps an
 * equal finder, or anything the wrapped finder itself equals. hashCode returns the wrapped
 * finder's hash, so a wrapper hashes like its target.
 */
package oracle.aurora.compiler;

/** Forwards all ClassFinder calls to another ClassFinder. */
public class FwdFinder implements ClassFinder
{
    protected ClassFinder farFinder;
    public FwdFinder(ClassFinder farFinder) { this.farFinder = farFinder; }
    
    public void close() { farFinder.close(); }
    
    public boolean equals(Object rhs)
    {
        if (rhs==this) return true;
        // Two forwarders count as equal when their wrapped finders are equal.
        if (rhs instanceof FwdFinder &&
            farFinder.equals(((FwdFinder)rhs).farFinder)) return true;
        return farFinder.equals(rhs);
    }
    
    public ExternalEntity find(QName name) { return farFinder.find(name); }
    
    public ExternalEntity find(QName name, int kind)
    { return farFinder.find(name, kind); }
    
    public String[] getAllClasses(String packageName, int kind)
            throws DontKnowException
    { return farFinder.getAllClasses(packageName, kind); }
    
    public String[] getAllPackages(String packageName)
            throws DontKnowException
    { return farFinder.getAllPackages(packageName); }
    
    public int hashCode() { return farFinder.hashCode(); }
    
    public boolean isPotentialSource(ExternalEntity source, QName className)
            throws DontKnowException
    { return farFinder.isPotentialSource(source, className); }
    
    public boolean packageExists(String packageName)
            throws DontKnowException
    { return farFinder.packageExists(packageName); }

}
