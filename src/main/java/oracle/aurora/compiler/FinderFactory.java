package oracle.aurora.compiler;

/** A ClassFinder factory. */
public interface FinderFactory
{
    /** Close this factory.
      * Garbage collect all created finders. */
    public void close();

    /**
     * Returns a finder for the classes referenced from *source*.
     */
    public ClassFinder finder(ExternalEntity source);
}
