/*
 * Declares one abstraction for every file access the engine makes, with paths given relative to an
 * application root. It reads sources as streams or readers and writes output as streams, writers
 * or print writers. Each of these has an overload that takes a named encoding. It also reports
 * modification times and converts paths between their full, context, absolute and canonical forms.
 * The roots it was set up with can be read back through the three getters.
 */
package oracle.jsp.provider;

import java.io.FileNotFoundException;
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
 * Where pages and the files made from them are read and written, by paths
 * relative to an application root ("/dir/page.jsp").
 */
public interface JspResourceProvider {
  /**
   * The first form of setup: the roots, servlet context, current request and an option table.
   */
  void init(String repositoryRoot, String contextRoot, String appRoot,
            ServletContext scontext, HttpServletRequest request, Hashtable options)
    throws IllegalStateException;
  /**
   * The second form of setup: another provider plus an application root.
   */
  void init(JspResourceProvider prov, String appRoot) throws IllegalStateException;
  String getRepositoryRoot();
  String getContextRoot();
  String getAppRoot();
  InputStream fromStream(String path) throws FileNotFoundException, IOException;
  InputStreamReader fromReader(String path) throws FileNotFoundException, IOException;
  /**
   * The encoding overloads can also throw UnsupportedEncodingException when the named charset is
   * unknown.
   */
  InputStreamReader fromReader(String path, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException;
  OutputStream toStream(String path) throws FileNotFoundException, IOException;
  PrintWriter toPrintWriter(String path) throws FileNotFoundException, IOException;
  PrintWriter toPrintWriter(String path, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException;
  OutputStreamWriter toWriter(String path) throws FileNotFoundException, IOException;
  OutputStreamWriter toWriter(String path, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException;
  /**
   * Can throw FileNotFoundException, so a caller must expect a missing path here as well as on
   * reads.
   */
  long getLastModified(String path) throws FileNotFoundException, IOException;
  String getCanonicalPath(String path);
  String[] listClassRepositories(String path);
  /**
   * The reverse of translateToFullPath; it throws FileNotFoundException rather than returning a
   * value.
   */
  String translateFromFullPath(String path) throws FileNotFoundException;
  String translateToContextPath(String path);
  String translateToFullPath(String path);
  String translateToAbsolutePath(String path);
  String getAbsolutePath(String path);
}
