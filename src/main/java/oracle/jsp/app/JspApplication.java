/*
 * Serves the JSP pages of one servlet context. dispatchRequest maps a request to its page file,
 * and page keeps one servlet per page path, rebuilding it when the file's modification time
 * changes. translate writes the Java source and compiles it into the repository, and load defines
 * the class with a fresh JspClassLoader and initialises it with the servlet config. Compiling and
 * loading both search the same list from appPath: the repository, then WEB-INF/classes, the
 * WEB-INF/lib jars and the classpath parameter. The pages map is guarded by this object's lock,
 * while service calls run outside it.
 */
package oracle.jsp.app;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jsp.parse.Jsp2JavaParms;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.parse.OracleJsp2Java;
import oracle.jsp.provider.JspCompileException;
import oracle.jsp.provider.JspFilesystemResource;
import oracle.jsp.util.JspUtil;

/**
 * The JSP pages of one servlet context. A page is translated to Java on its
 * first request, compiled into the page repository (a scratch directory)
 * and loaded by its own JspClassLoader; when the page file changes it is
 * translated and loaded again.
 */
public class JspApplication {

  private ServletConfig config;
  private ServletContext context;
  private Hashtable props;
  private File repository;
  /**
   * Page path to Page; entries are put only under the lock in page and cleared by destroy.
   */
  private Hashtable pages = new Hashtable();
  /**
   * Raised by JspAppLoader.getApplication and lowered by callers through decrementRefCount.
   */
  private int refCount;

  /** A loaded page and the time of the file it was made from. */
  static class Page {
    Servlet servlet;
    long fileTime;
  }

  JspApplication(ServletConfig config, Hashtable props) {
    this.config = config;
    this.context = config.getServletContext();
    this.props = props;
    // The page_repository_root parameter wins; otherwise a _pages directory under the container's
    // temp dir; otherwise the VM temp dir, with a name made from the context's hash code so each
    // context gets its own directory name.
    String root = (String)props.get("page_repository_root");
    Object tmp = context.getAttribute("javax.servlet.context.tempdir");
    repository = root != null ? new File(root)
      : tmp instanceof File ? new File((File)tmp, "_pages")
      : new File(System.getProperty("java.io.tmpdir"), "_pages" + Math.abs(context.hashCode()));
    // The result of mkdirs is ignored; translate creates the page's own directories again before
    // it writes.
    repository.mkdirs();
  }

  public ServletContext getServletContext() { return context; }

  synchronized void incrementRefCount() { refCount++; }

  public synchronized void decrementRefCount() { refCount--; }

  /** Serves the request with the page it names, translating and loading the page when needed. */
  public void dispatchRequest(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException, JspReloadException, JspCompileException, JspParseException
  {
    String path = JspRequestContext.pagePath(req);
    // getRealPath gives null when the container does not serve from a filesystem; that case, a
    // directory and a missing file all end as a FileNotFoundException naming the page path.
    String real = context.getRealPath(path);
    File file = real == null ? null : new File(real);
    if (file == null || !file.isFile()) throw new FileNotFoundException(path);
    // page runs under the lock but service does not, so several requests may run one page servlet
    // at once.
    page(path, file).service(req, resp);
  }

  synchronized Servlet page(String path, File file)
    throws ServletException, IOException, JspCompileException, JspParseException
  {
    // The cached servlet is returned while the file's time equals the one it was built from. Any
    // other time, earlier or later, destroys the old servlet and builds a new one. If translate or
    // load throws, the map keeps the old Page, whose time still differs, so the next request tries
    // again.
    Page p = (Page)pages.get(path);
    if (p != null && p.fileTime == file.lastModified()) return p.servlet;
    if (p != null) p.servlet.destroy();
    p = new Page();
    // The time is read before translating, so an edit made during translation is picked up on the
    // next request.
    p.fileTime = file.lastModified();
    p.servlet = load(path, translate(path));
    pages.put(path, p);
    return p.servlet;
  }

  /** Translates the page to Java in the repository; returns the class name. */
  String translate(String path) throws IOException, JspParseException, JspCompileException {
    // For '/shop/cart.jsp', rel is 'shop/cart.jsp'; JspUtil gives the package and class names, and
    // an empty package puts the class in the default package.
    String rel = path.startsWith("/") ? path.substring(1) : path;
    String pkg = JspUtil.getPackageNameFromRelPath(rel, '/');
    String cls = JspUtil.getClassNameFromRelPath(rel, '/');
    String fq = pkg.length() == 0 ? cls : pkg + "." + cls;
    // The source sits in the repository under its package's directories, the same place where
    // javac -d puts the class file.
    File src = new File(repository, fq.replace('.', File.separatorChar) + ".java");
    src.getParentFile().mkdirs();

    JspFilesystemResource pages = new JspFilesystemResource();
    pages.init(context.getRealPath("/"), "/", "/", context, null, props);
    Jsp2JavaParms parms = new Jsp2JavaParms();
    parms.sourceFileName = rel;
    // Everything up to and including the last '/', so '/shop/cart.jsp' gives '/shop/' and
    // '/cart.jsp' gives '/'.
    parms.pagePath = path.substring(0, path.lastIndexOf('/') + 1);
    parms.packageName = pkg;
    parms.className = cls;
    parms.resourceProvider = pages;
    // the page's beans are looked up where the page will find them
    parms.classLoader = new JspClassLoader(getClass().getClassLoader());
    ((JspClassLoader)parms.classLoader).init(appPath());
    parms.encoding = (String)props.get("page_encoding");
    // One charset reads the page, writes the Java source and tells javac how to read that source,
    // so all three agree; it is ISO-8859-1 when page_encoding is unset.
    String enc = parms.encoding == null ? "ISO-8859-1" : parms.encoding;
    // Both streams are closed before compile runs, so javac sees the complete source.
    try (BufferedReader in = new BufferedReader(new InputStreamReader(pages.fromStream(path), enc));
         OutputStreamWriter out = new OutputStreamWriter(new java.io.FileOutputStream(src), enc)) {
      new OracleJsp2Java().transform(parms, in, out, null, 0);
    }
    compile(src, enc);
    return fq;
  }

  void compile(File src, String enc) throws JspCompileException {
    // Compiles with the platform compiler inside this VM; a runtime without the compiler tools
    // returns null here, and that is reported as a compile error. Compiler messages are caught
    // byte by byte into msgs and become the exception text when javac returns a nonzero code.
    javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
    if (javac == null) throw new JspCompileException("no Java compiler in this VM");
    StringWriter msgs = new StringWriter();
    java.io.PrintStream err = new java.io.PrintStream(new java.io.OutputStream() {
        public void write(int b) { msgs.write(b); }
      });
    // The null out argument sends standard output to the VM's own; -proc:none turns annotation
    // processing off, and -d places the class under the repository by package.
    int rc = javac.run(null, null, err, "-nowarn", "-proc:none", "-encoding", enc,
                       "-classpath", classPath(), "-d", repository.getPath(), src.getPath());
    if (rc != 0) throw new JspCompileException(msgs.toString());
  }

  /**
   * The VM's class path with where the JSP runtime and the servlet API were
   * loaded from, the application's WEB-INF classes and jars, "classpath"
   * and the repository.
   */
  String classPath() {
    // Starts from java.class.path and adds the file locations of the JSP runtime, servlet and JSP
    // API classes, which a container may load from places not on that path; a class with no code
    // source or one not loaded from a file URL is skipped.
    StringBuffer b = new StringBuffer(System.getProperty("java.class.path"));
    Class[] api = { oracle.jsp.runtime.HttpJsp.class, Servlet.class, javax.servlet.jsp.JspFactory.class };
    for (int i = 0; i < api.length; i++) {
      java.security.CodeSource cs = api[i].getProtectionDomain().getCodeSource();
      if (cs != null && "file".equals(cs.getLocation().getProtocol()))
        b.append(File.pathSeparator).append(new File(cs.getLocation().getPath()).getPath());
    }
    // The appPath entries follow the VM path, the repository first among them.
    Vector dirs = appPath();
    for (int i = 0; i < dirs.size(); i++) b.append(File.pathSeparator).append(dirs.elementAt(i));
    return b.toString();
  }

  Vector appPath() {
    // Compiling and class loading both use this list, so a page compiles and runs against the same
    // classes. The classpath parameter goes in as a single entry.
    Vector v = new Vector();
    v.addElement(repository.getPath());
    String classes = context.getRealPath("/WEB-INF/classes");
    if (classes != null && new File(classes).isDirectory()) v.addElement(classes);
    String lib = context.getRealPath("/WEB-INF/lib");
    // listFiles gives null when lib is not a readable directory, which ends the loop at once.
    File[] jars = lib == null ? null : new File(lib).listFiles();
    for (int i = 0; jars != null && i < jars.length; i++)
      if (jars[i].getName().endsWith(".jar")) v.addElement(jars[i].getPath());
    String cp = (String)props.get("classpath");
    if (cp != null) v.addElement(cp);
    return v;
  }

  Servlet load(String path, String className) throws ServletException {
    // Each load uses a new JspClassLoader: a loader defines a class name only once, and a
    // retranslated page gets its name from the same path. The parent is the thread's context
    // loader when there is one.
    ClassLoader parent = Thread.currentThread().getContextClassLoader();
    JspClassLoader loader = new JspClassLoader(parent != null ? parent : getClass().getClassLoader());
    loader.init(appPath());
    try {
      Servlet s = (Servlet)loader.loadClass(className).newInstance();
      s.init(config);
      return s;
    } catch (ServletException e) {
      throw e;
    } catch (Exception e) {
      throw new ServletException("cannot load page " + path + ": " + e);
    }
  }

  /**
   * Destroys every page servlet and empties the map; a page requested afterwards is translated
   * again.
   */
  synchronized void destroy() {
    for (Enumeration e = pages.elements(); e.hasMoreElements(); )
      ((Page)e.nextElement()).servlet.destroy();
    pages.clear();
  }
}
