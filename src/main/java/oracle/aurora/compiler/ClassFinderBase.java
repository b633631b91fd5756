package oracle.aurora.compiler;

/* This is a null implementation of ClassFinder, in case you don't
 * want to implement all methods.
 */
public abstract class ClassFinderBase implements ClassFinder {

  /**
   * There is nothing to release, so subclasses without resources need not override this.
   */
  public void close () { /* OK */ }

  /* By default, do object identity comparison.

    @param rhs object we are comparing ourselves to.
    @return true if we and the object are the same object.
   */
  public boolean equals (Object rhs) {
    // Identity equality pairs with the inherited identity hashCode, so a subclass overriding one
    // must override the other.
    return ( this == rhs );
  }

  /* Look up a name to get an entity.
     @param name qualified name (dot-separated) that we are looking up.
     @return the entity if it can be found, otherwise null.
   */
  public abstract ExternalEntity find (QName name);

  /* Look up a name to get an entity.
     @param name qualified name (dot-separated) that we are looking up.
     @param kind kind of category we are looking for.
     @return the entity if it can be found, otherwise null.
   */
  public abstract ExternalEntity find (QName name, int kind);

  /* We don't know how to do this, so just throw DontKnowException.*/
  public String[] getAllClasses (String root, int kind)
    throws DontKnowException
  {
    // The exception means the answer is unknown, not that there are none. Callers must not read it
    // as an empty result.
    throw new DontKnowException("getAllClasses "+
                                "not implemented");
  }

  /* We don't know how to do this, so just throw DontKnowException.*/
  public String[] getAllPackages (String root) throws DontKnowException {
    throw new DontKnowException("getAllPackages "+
                                "not implemented");
  }

  /* See if a file exists which could be the source of a particular
  class file.  We don't know how to do this, so just throw
  DontKnowException.*/
  public boolean isPotentialSource( ExternalEntity source, QName className )
    throws DontKnowException
  {
    // Same convention as above: throwing means unknown, never false.
    throw new DontKnowException("isPotentialSource "+
                                "not implemented");
  }


  /* See if any class files exist for a particular package.
  We don't know how to do this, so just throw DontKnowException.*/
  public boolean packageExists(String pkg) throws DontKnowException {
    throw new DontKnowException("packageExists "+
                                "not implemented");
  }

} /* class ClassFinderBase definition */
