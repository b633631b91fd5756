package oracle.aurora.rdbms;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

import oracle.aurora.compiler.ClassFinder;
import oracle.aurora.compiler.ClassFinderBase;
import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.FinderFactory;
import oracle.aurora.compiler.QName;
import oracle.aurora.compiler.SimpleErrorReporter;
import oracle.aurora.compiler.TaggingErrorReporter;

/**
 * implementation of CompilerInterface for use within the DBMS
 *
 */
public class DbmsCompilerInterface implements CompilerInterface {

  public DbmsCompilerInterface(OutputStream out) {
    // Uses the current schema as the base for the default resolver.
    this(Schema.currentSchema(), out);
  }

  public DbmsCompilerInterface(Resolver resolver, OutputStream out) {
    this.resolver = resolver;
    // Autoflush is on, so each println reaches the stream at once rather than waiting for close.
    log = new PrintWriter(new OutputStreamWriter(out), true);
  }

  public DbmsCompilerInterface(Schema baseSchema, OutputStream out) {
    this(mkResolver(baseSchema), out);
  }

  /**
   * close the interface (environment).  Subsequent use of the
   * environment is impossible.  At present, this has no effect,
   * since no resources are held (like, for instance, file descriptors)
   * and the required functionality of the environment is unchanged.
   */
  @Override
  public void close() {}

  /**
   * provides a Destination based on name and kind within
   * this environment. 
   */
  @Override
  public Destination getDestination(oracle.aurora.compiler.ExternalEntity source,
                                                           oracle.aurora.compiler.QName name, int kind)
    throws FileNotFoundException
   {
     throw new FileNotFoundException("DbmsCompilerInterface.getDestination not implemented");
  }

  /**
   * The factory used to create finders for this environment
   * @return the factory used to create ClassFinders 
   */
  @Override
  public oracle.aurora.compiler.FinderFactory getFinderFactory() {
    // Created on first request and then reused, so every caller shares one factory.
    if (factory == null)
      factory = new DbmsFinderFactory();
      return factory;
  }

  /**
   * The writer used for printing of messages
   * @return a Writer, or null to have no messages
   */
  @Override
  public Writer getLog() { return log;}

  /**
   * The reporter for compiler errors and warnings.
   * @return an error reporter
   */
  @Override
  public ErrorReporter getReporter() {
    // Built once. The plain reporter writes to the log, and the tagging wrapper adds a prefix by
    // severity in the order info, warning, error, abort.
    if (errorReporter == null) {
      errorReporter = new SimpleErrorReporter(getLog(), true);
      String[] tags = new String[4];
      tags[0] = "Info: ";
      tags[1] = "Warning: ";
      tags[2] = "";               // errors are not tagged 'ABORT'
      tags[3] = "ABORT: ";
      errorReporter = new TaggingErrorReporter(errorReporter, tags);
    }
    return errorReporter;
  }

  /**
   * hook to allow non-standard command line arguments to be interpreted
   * @param argv command line arguments
   * @param argc number of arguments processed so far
   * @param sources list of ExternalEntity's to be added to, if non-null
   * @return updated value for argc (number of arguments processed so far)
   */
  @Override
  public int interpretArg(String[] argv, int argc, final Vector sources) { return argc;}

  // standard conversion from a QName to a "library unit name" (i.e. class Handle name)
  static String libUnitName(oracle.aurora.compiler.QName className) {
    // For example, "java.lang.String" becomes "java/lang/String".
    String name = className.getName();
    char Dot = '.';
    char Slash = '/';

    // this will need to change if anonymous classes or virtual classes are supported
    name = name.replace(Dot, Slash);
    return name;
  }

  // internal fields
  Resolver resolver;
  PrintWriter log;
  FinderFactory factory;
  ErrorReporter errorReporter;

  /**
   * Defaults to false (linking) until setForCompiler is called.
   */
  boolean forCompiler; // true if we are compiling, false -- linking

  /**
   * Builds a resolver with one "*" term on the base schema. Returns null if the pattern or the
   * schema is rejected.
   */
  private static final Resolver mkResolver(Schema baseSchema) {
    Resolver r = null;
    try {
      ResolverTerm t = new ResolverTerm("*", baseSchema);
      r = new Resolver(new ResolverTerm[]{t});
    } catch (InvalidResolverPatternException e) {
    } catch (SchemaNotFoundException e) {}
    return r;
  }

  public void setForCompiler(boolean forCompiler) {
    this.forCompiler = forCompiler;
  }

  /**
   * implementation of FinderFactory for use with DbmsCompilerInterface
   */
  class DbmsFinderFactory implements FinderFactory {
    DbmsFinderFactory() {}

    /**
     * provide preferred Finder for given source
     * @param source  provides perspective for which finder is needed
     *                if null, finder for all of database is returned
     */
    @Override
    public ClassFinder finder(final ExternalEntity source) {
      // A null source gives a finder over the whole resolver. A class handle gives a finder
      // limited to that class and its references. Any other source gives null.
      if (source == null)
        return new DbmsTopFinder();
      else if (source instanceof ExternalEntityClassHandle) 
        return new DbmsFinder(((ExternalEntityClassHandle) source).getHandle());
      else 
        return null;
    }

    @Override
    public void close() {}
  }

  class DbmsFinder extends ClassFinderBase implements ClassFinder {
    DbmsFinder(ClassHandle handle) {
      this.handle = handle;
      try {
        // On ObjectTypeChangedException the error is only printed, and construction goes on.
        referencedHandles = handle.referencedClassHandles();
      }
      catch (ObjectTypeChangedException ehe)
      {
        ehe.printStackTrace();
        System.err.println(ehe.getMessage());
      }
    }

    @Override
    public boolean equals(Object rhs) {
      // Equality follows the wrapped handle, which matches hashCode below.
      if (rhs instanceof DbmsFinder)
        return handle.equals(((DbmsFinder) rhs).handle);
      else
        return super.equals(rhs);
    }

    @Override
    public ExternalEntity find(oracle.aurora.compiler.QName className) {
        String name = libUnitName(className);

        // make a lookup check first
      ClassHandle found = null;
        // The search order is the handle itself, then its referenced handles in array order. The
        // first match wins and null entries are skipped. Only then are java/lang/ names tried in
        // the system schema.
        if (name.equals(handle.name())) found = handle;
        for (int x = 0; x < referencedHandles.length && found == null; x++) {
            if (referencedHandles[x] != null && name.equals(referencedHandles[x].name()))
              found = referencedHandles[x];
        }

        // see if java/lang is known
        if (found == null && name.startsWith("java/lang/")) {
            // use the system schema
            found = Handle.lookupClass(name, DbmsRealm.theSystemSchema);
        }

        // forCompiler is read here at lookup time, so setForCompiler affects later finds too.
        return (found != null) ?
          new ExternalEntityClassHandle(found, className, forCompiler) :
          null;
    }

    @Override
    public ExternalEntity find(oracle.aurora.compiler.QName className, int kind) {
      ExternalEntity result = null;
      // Only kind 1 is searched. Every other kind yields null.
      if (kind == 1)
       result = find(className);
      return result;
     }
    
    @Override
    public int hashCode() { return handle.hashCode();}

    ClassHandle handle;
    ClassHandle[] referencedHandles;
  }

  /**
   * The top-level ClassFinder of a CompilerInterface, searching
   * with the resolver of the enclosing interface.
   */
  class DbmsTopFinder extends ClassFinderBase implements ClassFinder {
    DbmsTopFinder() {
    }

    @Override
    public boolean equals(Object rhs) {
      // Top finders are equal when their resolvers are equal, which keeps equals consistent with
      // hashCode.
      if (rhs instanceof DbmsTopFinder)
        return resolver.equals(((DbmsTopFinder) rhs).getResolver());
      else
        return super.equals(rhs);
    }

    @Override
    public ExternalEntity find(oracle.aurora.compiler.QName className) {
      String name = libUnitName(className);
      ClassHandle h = Handle.lookupClass(name, resolver);
      return h != null ?
        new ExternalEntityClassHandle(h, className, forCompiler) :
        null;
    }

    @Override
    public ExternalEntity find(oracle.aurora.compiler.QName className, int kind) {
      ExternalEntity result = null;
      if (kind == 1)
        result = find(className);
      return result;
    }

     // internal
    Resolver getResolver() { return resolver; }

    @Override
    public int hashCode() { return resolver.hashCode();}
  }
}
