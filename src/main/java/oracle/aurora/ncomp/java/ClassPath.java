/*
 * Resolves a path string once, at construction, into directories and opened zip archives, then
 * searches them in path order for single files or for all files of a package directory. The
 * archives stay open until close is called.
 */
package oracle.aurora.ncomp.java;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.aurora.ncomp.zip.ZipEntry;
import oracle.aurora.ncomp.zip.ZipFile;

/**
 * A search path of directories and zip files for class and source files,
 * given as a string of entries separated by File.pathSeparator.
 */
public class ClassPath {

  private String pathstr;
  private Object[] path;   // File (directory) or ZipFile

  public ClassPath(String pathstr) {
    this.pathstr = pathstr;
    Vector v = new Vector();
    for (StringTokenizer t = new StringTokenizer(pathstr, File.pathSeparator); t.hasMoreTokens(); ) {
      File f = new File(t.nextToken());
      // Entries that are missing, or are neither a directory nor a file, are left out without
      // notice.
      if (f.isDirectory()) v.addElement(f);
      else if (f.isFile()) {
        try {
          v.addElement(new ZipFile(f));
        } catch (IOException e) {
          // not a readable zip: skipped, as a missing entry is
        }
      }
    }
    path = new Object[v.size()];
    v.copyInto(path);
  }

  /** The first file of this relative name (a/b/C.class) on the path, or null. */
  public ClassFile getFile(String name) {
    for (int i = 0; i < path.length; i++) {
      if (path[i] instanceof File) {
        // The first path entry that holds the file wins, so earlier entries shadow later ones.
        File f = new File((File)path[i], name.replace('/', File.separatorChar));
        if (f.isFile()) return new ClassFile(f);
      } else {
        // Zip entry names use '/', so any platform separator in the name is turned into '/'.
        ZipEntry e = ((ZipFile)path[i]).getEntry(name.replace(File.separatorChar, '/'));
        if (e != null) return new ClassFile((ZipFile)path[i], e);
      }
    }
    return null;
  }

  /** The files of a directory (a package's, '/' separated) with the given suffix, in path order. */
  public Vector getFiles(String dir, String suffix) {
    Vector v = new Vector();
    for (int i = 0; i < path.length; i++) {
      if (path[i] instanceof File) {
        // list() gives null for a missing directory, and the loop test allows for that.
        String names[] = new File((File)path[i], dir.replace('/', File.separatorChar)).list();
        for (int j = 0; names != null && j < names.length; j++) {
          // Each match is resolved again through getFile, which searches from the first path
          // entry, so a name that an earlier entry also holds yields that earlier file.
          if (names[j].endsWith(suffix)) v.addElement(getFile(dir + "/" + names[j]));
        }
      } else {
        for (java.util.Enumeration e = ((ZipFile)path[i]).entries(); e.hasMoreElements(); ) {
          ZipEntry z = (ZipEntry)e.nextElement();
          String p = z.getPath();
          // Only direct children count: for dir a/b, a/b/C.class matches, but a/b/c/D.class does
          // not, because there is a '/' after the prefix.
          if (p.startsWith(dir + "/") && p.endsWith(suffix) && p.indexOf('/', dir.length() + 1) < 0)
            v.addElement(new ClassFile((ZipFile)path[i], z));
        }
      }
    }
    return v;
  }

  public void close() throws IOException {
    for (int i = 0; i < path.length; i++)
      if (path[i] instanceof ZipFile) ((ZipFile)path[i]).close();
  }

  public String toString() {
    return pathstr;
  }
}
