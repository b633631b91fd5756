/*
 * A compile call sorts the options into javac's and the interface's own, wraps each entity as a
 * Source and runs the system compiler through a Manager. The Manager lists class path classes from
 * the interface's finders, hands them over as Found objects and writes class files through Output
 * into the interface's destinations. javac diagnostics are mapped to reporter levels with a
 * Position, and javac's own text output goes to the interface log.
 */
package oracle.aurora.jdkcompiler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;
import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;

import oracle.aurora.compiler.ClassFinder;
import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.DontKnowException;
import oracle.aurora.compiler.ErrorPosition;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.Kinds;
import oracle.aurora.compiler.QName;
import oracle.aurora.compiler.TooManyErrorsException;

/**
 * Compiles Java sources with the platform's javac, all through a CompilerInterface: the sources
 * are its entities, the classes they use are found by its finders (else on the class path),
 * the class files go to its destinations and the messages to its error reporter.
 */
public class JdkDriver implements Kinds {

  /**
   * Supplies argument parsing, finders, destinations, the error reporter and the log; name
   * prefixes the driver's own messages.
   */
  private CompilerInterface face;
  private String name;

  /** javac options passed on as they are (-encoding with its value). */
  private static final String[] JAVAC_OPTIONS = { "-g", "-g:none", "-nowarn", "-verbose", "-deprecation", "-encoding" };

  public JdkDriver(CompilerInterface face, String name) {
    this.face = face;
    this.name = name;
  }

  /**
   * Options javac knows are passed on; the interface takes its own (-classpath, -d, sources...),
   * and others are reported and skipped. True when every source compiled.
   */
  public boolean compile(String[] options, ExternalEntity[] sources) {
    // Starts with the given sources; interpretArg receives it and may add more entities.
    Vector all = new Vector();
    for (int i = 0; i < sources.length; i++) all.addElement(sources[i]);
    List javacOptions = new ArrayList();
    javacOptions.add("-proc:none");   // no annotation processing, as in the server
    // Each branch advances i itself: {"-encoding", "UTF-8", "-g"} gives -proc:none, -encoding,
    // UTF-8, -g, and a trailing -encoding with no value is passed alone as a listed option.
    for (int i = 0; i < options.length; ) {
      String o = options[i];
      if (o.equals("-encoding") && i + 1 < options.length) {
        javacOptions.add(o);
        javacOptions.add(options[i + 1]);
        i += 2;
      } else if (java.util.Arrays.asList(JAVAC_OPTIONS).contains(o)) {
        javacOptions.add(o);
        i++;
      } else {
        // interpretArg returns the next index: negative aborts with false before javac is even
        // looked up, and i itself means it did not take the option, which is warned about and
        // skipped.
        int next = face.interpretArg(options, i, all);
        if (next < 0) return false;
        if (next == i) {
          report(ErrorPosition.none(), ErrorReporter.WarnLevel, name + ": option ignored: " + o);
          next = i + 1;
        }
        i = next;
      }
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    // getSystemJavaCompiler returns null in a runtime that ships no compiler.
    if (javac == null) {
      report(ErrorPosition.none(), ErrorReporter.ErrorLevel, name + ": no Java compiler in this runtime");
      return false;
    }
    List units = new ArrayList();
    for (int i = 0; i < all.size(); i++)
      units.add(new Source((ExternalEntity)all.elementAt(i)));
    DiagnosticListener listener = new DiagnosticListener() {
      public void report(Diagnostic d) {
        // ERROR maps to ErrorLevel, NOTE and OTHER to InfoLevel, and both warning kinds to
        // WarnLevel.
        int level = d.getKind() == Diagnostic.Kind.ERROR ? ErrorReporter.ErrorLevel
          : d.getKind() == Diagnostic.Kind.NOTE || d.getKind() == Diagnostic.Kind.OTHER ? ErrorReporter.InfoLevel
          : ErrorReporter.WarnLevel;
        Object source = d.getSource();
        // The entity is known only for diagnostics from our own Source objects; javac gives -1 for
        // an unknown line or column, cast here to int.
        JdkDriver.this.report(new Position(source instanceof Source ? ((Source)source).entity : null,
          (int)d.getLineNumber(), (int)d.getColumnNumber()), level, d.getMessage(Locale.getDefault()));
      }
    };
    // Default locale and charset, as both are passed as null.
    StandardJavaFileManager standard = javac.getStandardFileManager(listener, null, null);
    // Collects javac's own text output, such as -verbose lines, which is then copied to the
    // interface log.
    StringWriter out = new StringWriter();
    boolean ok;
    try {
      // call returns a Boolean that is true only when compilation succeeded; no class names are
      // passed for annotation processing.
      ok = javac.getTask(out, new Manager(standard), listener, javacOptions, null, units).call().booleanValue();
    } catch (RuntimeException e) {
      // Runtime failures inside javac, including ones raised from the listener, are reported and
      // make the compile fail.
      report(ErrorPosition.none(), ErrorReporter.ErrorLevel, name + ": " + e);
      ok = false;
    }
    try {
      // Log failures are ignored; the result depends only on javac.
      if (out.getBuffer().length() > 0) face.getLog().write(out.toString());
      face.getLog().flush();
    } catch (IOException e) {
    }
    return ok;
  }

  private void report(ErrorPosition where, int level, String msg) {
    try {
      // TooManyErrorsException is checked, so it is rethrown unchecked with the message, letting
      // it leave the listener.
      face.getReporter().report(where, level, msg);
    } catch (TooManyErrorsException e) {
      throw new IllegalStateException(msg);
    }
  }

  /** A source entity as javac reads it. */
  static class Source extends SimpleJavaFileObject {
    final ExternalEntity entity;

    Source(ExternalEntity entity) {
      // The URI is built from getNameForClassFile, e.g. entity:/a/b/C.java.
      super(URI.create("entity:/" + entity.getNameForClassFile() + ".java"), JavaFileObject.Kind.SOURCE);
      this.entity = entity;
    }

    /**
     * Reads the whole entity in 4096-char chunks and always closes the reader; a null reader fails
     * with IOException.
     */
    public CharSequence getCharContent(boolean ignoreEncodingErrors) throws IOException {
      Reader r = entity.getReader();
      if (r == null) throw new IOException("cannot read " + entity.getPath());
      StringBuilder s = new StringBuilder();
      char[] buf = new char[4096];
      try {
        for (int n; (n = r.read(buf)) > 0;) s.append(buf, 0, n);
      } finally {
        r.close();
      }
      return s;
    }

    /**
     * The path is the name javac shows in its messages.
     */
    public String getName() { return entity.getPath(); }

    /** Named after the entity's class, whatever its path. */
    public boolean isNameCompatible(String simpleName, JavaFileObject.Kind kind) {
      // "a.b.C" yields C; a name without a dot is used whole, since lastIndexOf returns -1 and
      // substring starts at 0.
      String n = entity.getQualifiedName().getName();
      return kind == JavaFileObject.Kind.SOURCE && simpleName.equals(n.substring(n.lastIndexOf('.') + 1));
    }
  }

  /** A class file found by the interface's finders. */
  static class Found extends SimpleJavaFileObject {
    final ExternalEntity entity;
    final String binaryName;

    Found(ExternalEntity entity, String binaryName) {
      // A binary name a.b.C gives the URI entity:/a/b/C.class.
      super(URI.create("entity:/" + binaryName.replace('.', '/') + ".class"), JavaFileObject.Kind.CLASS);
      this.entity = entity;
      this.binaryName = binaryName;
    }

    /**
     * Each call opens the entity's stream anew.
     */
    public InputStream openInputStream() throws IOException { return entity.getStream(); }
  }

  /** Where a class file goes: the interface's destination for it. */
  class Output extends SimpleJavaFileObject {
    final ExternalEntity source;
    final String className;

    /**
     * source is null when javac names no Source as the sibling.
     */
    Output(String className, ExternalEntity source) {
      super(URI.create("entity:/" + className.replace('.', '/') + ".class"), JavaFileObject.Kind.CLASS);
      this.className = className;
      this.source = source;
    }

    public OutputStream openOutputStream() throws IOException {
      // The destination is looked up only when javac opens the stream to write.
      return face.getDestination(source, new QName(className), CLASSFILE).getStream();
    }
  }

  class Manager extends ForwardingJavaFileManager {
    Manager(JavaFileManager m) { super(m); }

    /**
     * Asks the factory for a finder each time one is needed.
     */
    private ClassFinder finder() { return face.getFinderFactory().finder(null); }

    /** The classes of a package on the class path: the finders' if they know them. */
    public Iterable list(Location location, String pkg, Set kinds, boolean recurse) throws IOException {
      // Only class listings on the class path are taken over; other locations and kinds go to the
      // standard manager.
      if (location == StandardLocation.CLASS_PATH && kinds.contains(JavaFileObject.Kind.CLASS)) {
        try {
          String[] names = finder().getAllClasses(pkg, CLASSFILE);
          List found = new ArrayList();
          for (int i = 0; names != null && i < names.length; i++) {
            // Simple names get the package prefix: pkg a.b with C gives a.b.C, while dotted names
            // and names in the default package stay as they are.
            String binary = names[i].indexOf('.') < 0 && pkg.length() > 0 ? pkg + "." + names[i] : names[i];
            ExternalEntity e = finder().find(new QName(binary), CLASSFILE);
            // Names the finder then cannot find are dropped.
            if (e != null) found.add(new Found(e, binary));
          }
          return found;
        } catch (DontKnowException e) {
          // the finders cannot list it: the class path's own classes
        }
      }
      return super.list(location, pkg, kinds, recurse);
    }

    public String inferBinaryName(Location location, JavaFileObject file) {
      // Found objects keep the binary name they were listed under; all others are asked of the
      // standard manager.
      return file instanceof Found ? ((Found)file).binaryName : super.inferBinaryName(location, file);
    }

    public boolean isSameFile(FileObject a, FileObject b) {
      // Our own objects match only themselves; the standard comparison runs only when neither side
      // is one of them.
      return a == b || !(a instanceof SimpleJavaFileObject || b instanceof SimpleJavaFileObject) && super.isSameFile(a, b);
    }

    public JavaFileObject getJavaFileForOutput(Location location, String className, JavaFileObject.Kind kind, FileObject sibling) throws IOException {
      if (kind != JavaFileObject.Kind.CLASS) return super.getJavaFileForOutput(location, className, kind, sibling);
      // The sibling is the Source being compiled, so its class files go to that entity's
      // destination.
      return new Output(className, sibling instanceof Source ? ((Source)sibling).entity : null);
    }
  }

  /** A javac message's place in a source entity. */
  static class Position extends ErrorPosition {
    private ExternalEntity source;
    private int line, column;

    Position(ExternalEntity source, int line, int column) {
      this.source = source;
      this.line = line;
      this.column = column;
    }

    public int getLine() { return line; }
    public int getColumn() { return column; }
    public ExternalEntity getSource() { return source; }
    /**
     * With no source entity there is no identification.
     */
    public String getIdentification() { return source == null ? null : source.getPath(); }
  }
}
