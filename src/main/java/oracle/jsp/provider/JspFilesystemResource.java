/*
 * Maps page paths to files under one root directory and opens them as streams, readers and
 * writers. init must run first: it sets physicalRoot, which every other method builds on through
 * file(). A path comes either as a slash path such as "/a/b.jsp" or as an absolute file path
 * already under the root, and translateFromFullPath turns the second form back into the first.
 */
package oracle.jsp.provider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Resources in a directory of the file system: a path "/a/b.jsp" is the file
 * a/b.jsp under physicalRoot. Writing creates the directories needed.
 */
public class JspFilesystemResource implements JspResourceProvider {

  /** The root directory, ending in the file separator. */
  protected String physicalRoot;
  protected String contextRoot;
  protected String appRoot;

  public void init(String repositoryRoot, String contextRoot, String appRoot,
                   ServletContext scontext, HttpServletRequest request, Hashtable options)
    throws IllegalStateException
  {
    // The root may not exist yet, because writing creates directories, but an existing plain file
    // is rejected.
    if (repositoryRoot == null) throw new IllegalStateException("no repository root");
    File root = new File(repositoryRoot);
    if (root.exists() && !root.isDirectory()) throw new IllegalStateException(repositoryRoot + " is not a directory");
    physicalRoot = root.getAbsolutePath();
    // The trailing separator lets file() append a relative path directly, and it makes the prefix
    // test in translateFromFullPath stop at a directory boundary.
    if (!physicalRoot.endsWith(File.separator)) physicalRoot += File.separator;
    this.contextRoot = contextRoot;
    this.appRoot = appRoot;
  }

  /**
   * Copies both roots from another provider; neither init uses the servlet context, request or
   * options.
   */
  public void init(JspResourceProvider prov, String appRoot) throws IllegalStateException {
    init(prov.getRepositoryRoot(), prov.getContextRoot(), appRoot, null, null, null);
  }

  public String getRepositoryRoot() { return physicalRoot; }
  public String getContextRoot() { return contextRoot; }
  public String getAppRoot() { return appRoot; }

  File file(String path) {
    File f = new File(path);
    // A path already under the root is used as it is; anything else, even an absolute path
    // elsewhere, is taken as relative to the root, so on Unix with root "/srv/app/", "/a/b.jsp"
    // gives "/srv/app/a/b.jsp".
    if (f.isAbsolute() && path.startsWith(physicalRoot)) return f;
    String p = path.replace('/', File.separatorChar);
    while (p.startsWith(File.separator)) p = p.substring(1);
    return new File(physicalRoot + p);
  }

  File output(String path) {
    File f = file(path);
    // Parent directories are made before the stream opens, since FileOutputStream fails when they
    // are missing; a failed mkdirs is not checked here and only shows when that open fails.
    if (f.getParentFile() != null) f.getParentFile().mkdirs();
    return f;
  }

  public InputStream fromStream(String path) throws FileNotFoundException, IOException {
    return new FileInputStream(file(path));
  }

  public InputStreamReader fromReader(String path) throws FileNotFoundException, IOException {
    // Without an encoding the reader uses the platform default charset.
    return new InputStreamReader(fromStream(path));
  }

  public InputStreamReader fromReader(String path, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException
  {
    return new InputStreamReader(fromStream(path), encoding);
  }

  public OutputStream toStream(String path) throws FileNotFoundException, IOException {
    return new FileOutputStream(output(path));
  }

  public PrintWriter toPrintWriter(String path) throws FileNotFoundException, IOException {
    return new PrintWriter(toWriter(path));
  }

  public PrintWriter toPrintWriter(String path, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException
  {
    return new PrintWriter(toWriter(path, encoding));
  }

  public OutputStreamWriter toWriter(String path) throws FileNotFoundException, IOException {
    return new OutputStreamWriter(toStream(path));
  }

  public OutputStreamWriter toWriter(String path, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException
  {
    return new OutputStreamWriter(toStream(path), encoding);
  }

  public long getLastModified(String path) throws FileNotFoundException, IOException {
    File f = file(path);
    // File.lastModified returns 0 for a missing file, so a missing file is reported as
    // FileNotFoundException.
    if (!f.exists()) throw new FileNotFoundException(f.getPath());
    return f.lastModified();
  }

  public String getCanonicalPath(String path) {
    try {
      return file(path).getCanonicalPath();
    } catch (IOException e) {
      // When canonical resolution fails, the absolute path is returned instead, which keeps any .
      // or .. parts.
      return file(path).getAbsolutePath();
    }
  }

  /** The class directories of the application under path: WEB-INF/classes if there is one. */
  public String[] listClassRepositories(String path) {
    File f = file(path + "/WEB-INF/classes");
    // Gives at most one directory, and an empty array when the application has no WEB-INF/classes.
    return f.isDirectory() ? new String[] { f.getPath() } : new String[0];
  }

  public String translateFromFullPath(String path) throws FileNotFoundException {
    if (!path.startsWith(physicalRoot)) throw new FileNotFoundException(path + " is not under " + physicalRoot);
    // The inverse of file(): "/srv/app/a/b.jsp" gives "/a/b.jsp".
    return "/" + path.substring(physicalRoot.length()).replace(File.separatorChar, '/');
  }

  public String translateToContextPath(String path) {
    // Without a context root the path is returned unchanged.
    return contextRoot == null ? path : contextRoot + path;
  }

  public String translateToFullPath(String path) {
    return file(path).getPath();
  }

  public String translateToAbsolutePath(String path) {
    return file(path).getAbsolutePath();
  }

  public String getAbsolutePath(String path) {
    return translateToAbsolutePath(path);
  }
}
