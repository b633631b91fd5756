/*
 * A class loader over an ordered list of directories and zip or jar files, with no duplicates.
 * init, addApplicationPath and addClassPath append to the list through add, and findClass and
 * findResource scan it in order, where the first hit wins. loadClass keeps the default
 * parent-first delegation, so these entries are consulted only for names the parent cannot supply.
 */
package oracle.jsp.app;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.jsp.provider.JspResourceProvider;

/**
 * Loads the classes of a JSP application (translated pages, beans) from its
 * repository: directories and jar/zip files, searched in order after the
 * parent loader.
 */
public class JspClassLoader extends ClassLoader {

  /**
   * Holds File objects; add skips any File equal to one already present.
   */
  private Vector repository = new Vector();

  public JspClassLoader() {
    // The parent is the loader of this class.
    super(JspClassLoader.class.getClassLoader());
  }

  public JspClassLoader(ClassLoader parent) {
    super(parent);
  }

  /** Starts the repository with the given directories (File or String). */
  public void init(Vector paths) {
    // Each element goes through toString, so both File and String entries work.
    for (int i = 0; i < paths.size(); i++) add(new File(paths.elementAt(i).toString()));
  }

  /** Adds the class repositories (WEB-INF/classes) of an application. */
  public void addApplicationPath(JspResourceProvider app) {
    String[] dirs = app.listClassRepositories("/");
    for (int i = 0; dirs != null && i < dirs.length; i++) add(new File(dirs[i]));
  }

  /**
   * Adds the entries of a class path ("dir/*" stands for the jars in dir); a
   * missing entry is an error unless ignoreMissing is set.
   */
  public void addClassPath(String path, boolean ignoreMissing) throws IllegalArgumentException {
    for (StringTokenizer t = new StringTokenizer(path, File.pathSeparator); t.hasMoreTokens(); ) {
      String entry = t.nextToken();
      File f = new File(entry.endsWith("*") ? entry.substring(0, entry.length() - 1) : entry);
      if (!f.exists() && !ignoreMissing) throw new IllegalArgumentException(f + " does not exist");
      File[] jars = entry.endsWith("*") ? f.listFiles() : null;
      // A starred entry whose directory cannot be listed is added as a plain entry.
      if (jars == null) add(f);
      for (int i = 0; jars != null && i < jars.length; i++)
        if (jars[i].getName().endsWith(".jar")) add(jars[i]);
    }
  }

  void add(File f) {
    if (!repository.contains(f)) repository.addElement(f);
  }

  /** The directories and archives searched, in order. */
  public Vector getRepository() {
    // Returns the live list, not a copy, so changes made by the caller change the search.
    return repository;
  }

  protected Class findClass(String name) throws ClassNotFoundException {
    // 'a.b.C' is read as 'a/b/C.class'.
    byte[] b = read(name.replace('.', '/') + ".class");
    if (b == null) throw new ClassNotFoundException(name);
    return defineClass(name, b, 0, b.length);
  }

  protected URL findResource(String name) {
    for (int i = 0; i < repository.size(); i++) {
      File f = (File)repository.elementAt(i);
      try {
        if (f.isDirectory() && new File(f, name).isFile()) return new File(f, name).toURI().toURL();
        if (f.isFile()) {
          try (ZipFile z = new ZipFile(f)) {
            if (z.getEntry(name) != null) return new URL("jar:" + f.toURI().toURL() + "!/" + name);
          }
        }
      } catch (IOException e) {
      }
    }
    return null;
  }

  /**
   * Returns the bytes of name from the first entry that holds it, or null. An entry that fails to
   * read, such as a damaged archive, is skipped and the search goes on. Each archive is opened and
   * closed again on every lookup.
   */
  byte[] read(String name) {
    for (int i = 0; i < repository.size(); i++) {
      File f = (File)repository.elementAt(i);
      try {
        if (f.isDirectory()) {
          File c = new File(f, name);
          if (c.isFile()) return Files.readAllBytes(c.toPath());
        } else if (f.isFile()) {
          try (ZipFile z = new ZipFile(f)) {
            ZipEntry e = z.getEntry(name);
            if (e != null) return z.getInputStream(e).readAllBytes();
          }
        }
      } catch (IOException e) {
      }
    }
    return null;
  }

  public String toString() {
    return "JspClassLoader" + repository;
  }
}
