/*
 * Resolves a class name to a Lnkd by reading the name with .class appended from a ClassPath, and
 * passes itself and the ClassPath to the Lnkd constructor. Apart from that suffix the name is used
 * exactly as given. A missing file or an I/O error yields null.
 */
package oracle.aurora.notinserver;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.util.classfile.Lnkd;

import oracle.aurora.ncomp.java.ClassFile;
import oracle.aurora.ncomp.java.ClassPath;

/**
 * Locate the Lnkd for a class by looking at files in a class
 * path.
 */
public class FileLnkdFinder implements Lnkd.Finder {
    ClassPath classPath;
    public FileLnkdFinder(ClassPath classPath)
    {
        this.classPath = classPath;
    }
    public Lnkd find(String name)
    {
        Lnkd link = null;
        
        try {
            String filename = (name + ".class");
            ClassFile file = classPath.getFile(filename);
            if (file != null) {
                // The buffered stream is handed to the Lnkd and is not closed here.
                InputStream in = new BufferedInputStream(file.getInputStream());
                link = new Lnkd(null, in, this, file, classPath);
            }
        } catch (IOException ioe) {
        }
        return link;
    }
}
