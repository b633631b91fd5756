/*
 * Turns one full output path into a compiler Destination by splitting it at the last separator
 * into a directory and a file name. The File is built on the first call to getFile, which also
 * creates any missing directories. Every later stream or writer opens that same file and truncates
 * it.
 */
package oracle.aurora.notinserver;

import java.io.File;

/**
 * Destination in the file system; the file and its directories are
 * created lazily on first use.
 */
class FileDestination implements oracle.aurora.compiler.Destination {
    
    String destDir, name;
    File file;

    FileDestination(String d) {
	// For out/p/C.class this gives destDir out/p and name C.class; a path with no separator leaves
	// destDir null.
	int ix = d.lastIndexOf(java.io.File.separatorChar);
	if ( ix >= 0 ) {
	    destDir = d.substring(0, ix);
	    name = d.substring(ix + 1);
	} else {
	    destDir = null;
	    name = d;
	}
	this.destDir = destDir;
	this.name = name;
    }
    java.io.File getFile() throws java.io.IOException {
	if ( file == null ) {
	    try {
		if ( destDir != null ) {
		    File dir = new File(destDir);
		    dir.mkdirs();
		    file = new File(dir, name);
		} else {
		    file = new File(name);
		}
	    } catch (SecurityException e) {
		throw new java.io.FileNotFoundException(getPath());
	    }
	}
	return file;
    }
    public String getPath() {
	return new StringBuffer().
            append(destDir).append(File.separator).append(name).toString();
    }
    public java.io.OutputStream getStream() throws java.io.IOException {
	return new java.io.FileOutputStream(getFile());
    }
    public java.io.Writer getWriter() throws java.io.IOException {
	return new java.io.FileWriter(getFile());
    }
    public String toString() {
	return getPath();
    }
    
}
