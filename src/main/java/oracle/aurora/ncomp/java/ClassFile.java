/*
 * Reads a class file that lives either as a plain file on disk or as an entry inside a zip
 * archive, behind one set of queries. Each accessor checks whether the file field is set: if so it
 * asks java.io.File, otherwise it asks the zip file and entry. The file constructor leaves both
 * zip fields null, and the zip constructor leaves the file null, so which one was used decides
 * every branch.
 */
package oracle.aurora.ncomp.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.ncomp.zip.ZipEntry;
import oracle.aurora.ncomp.zip.ZipFile;
import oracle.aurora.ncomp.zip.ZipFormatException;

public class ClassFile {

    /**
     * When null, this object stands for a zip entry and every accessor takes its zip branch.
     */
    protected File file;
    private ZipFile zipFile;
    private ZipEntry zipEntry;

    public ClassFile(File file)
    {
        this.file = file;
    }

    public ClassFile(ZipFile zipFile, ZipEntry zipEntry) {
        this.zipFile = zipFile;
        this.zipEntry = zipEntry;
    }


    public boolean exists()
    {
        if (file != null) {
            return file.exists();
        } else {
            // zip entries are assumed to exist
            return true;
        }
    }

    public InputStream getInputStream() throws IOException
    {
        if (file != null) {
            return new FileInputStream(file);
        } else {
            try {
                return zipFile.getInputStream(zipEntry);
            } catch (ZipFormatException zfe) {
                // The zip format error is rethrown as an IOException carrying only its message, so
                // callers handle a single checked exception type.
                throw new IOException(zfe.getMessage());
            }
        }
    }

    public String getName()
    {
        if (file != null) {
            return file.getName();
        } else {
            return zipEntry.getName();
        }
    }

    public String getParent()
    {
        if (file != null) {
            return file.getParent();
        } else {
            // A zip entry has no parent directory string here, so callers must expect null.
            return null;
        }
    }

    public String getPath()
    {
        if (file != null) {
            return file.getPath();
        } else {
            // For a zip at "lib/a.zip" holding entry "p/C.class" this yields
            // "lib/a.zip(p/C.class)"; String.valueOf turns a null zip path into the text "null".
            return new StringBuffer(String.valueOf(zipFile.getPath())).append("(").append(zipEntry.getPath()).append(")").toString();
        }
    }

    /** The full path: the file's absolute path, or the zip's path with the entry path. */
    public String getAbsoluteName()
    {
        return file != null ? file.getAbsolutePath() : getPath();
    }

    public boolean isDirectory()
    {
        if (file != null) {
            return file.isDirectory();
        } else {
            return zipEntry.isDirectory();
        }
    }

    public boolean isZipped()
    {
        // Tests the zip field rather than the file, so it agrees with the branches above only
        // while exactly one of the two is set.
        return zipFile != null;
    }

    public long lastModified()
    {
        if (file != null) {
            return file.lastModified();
        } else {
            return zipEntry.lastModified();
        }
    }

    public long length()
    {
        if (file != null) {
            return file.length();
        } else {
            return zipEntry.length();
        }
    }

    public String toString()
    {
        if (file != null) {
            return file.toString();
        } else {
            return zipEntry.toString();
        }
    }

}
