package oracle.aurora.compiler;

/**
 * Resolves qualified names to entities. A DontKnowException means the question cannot be answered;
 * ClassFinderBase throws it from every such method.
 */
public interface ClassFinder {

  public void close();

  public boolean equals(Object rhs);

  public ExternalEntity find(QName name);

  public ExternalEntity find(QName name, int kind);

  public String[] getAllClasses(String root, int kind) throws DontKnowException;

  public String[] getAllPackages(String root) throws DontKnowException;

  public int hashCode();

  public boolean isPotentialSource(ExternalEntity source, QName className)
    throws DontKnowException;

  /* See if any class files exist for a particular package.

  @return true if any classes exist in the package whose name is the
  argument.
  */
  public boolean packageExists(String aPackage) throws DontKnowException;

} /* class ClassFinder definition */
