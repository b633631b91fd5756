/*
 * Declares the calls a deployer makes on a JSP compiler: options first, then translateAndLoadOne
 * once for each page entry, each call returning a status.
 */
package oracle.aurora.mts.http.deployment;

import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Translates and loads the JSP pages of a web application archive when the
 * in-database servlet engine deploys it.
 */
public interface JspCompiler {
  /** Takes the deployment options (from the archive's descriptor) for the archive. */
  void processOptions(Hashtable options, ZipFile warFile);

  /**
   * Takes only the archive, without an options table.
   */
  void processOptions(ZipFile warFile);

  /** Translates and loads one page of the archive; returns the status (0 is success). */
  int translateAndLoadOne(ZipEntry page);
}
