/*
 * Represents a source file named on the command line, always of kind 0. Its class name is taken
 * from the file name, and its package is set later through setPackage. Equality and hashing use
 * the canonical path, so different spellings of the same file match, and the reader honours an
 * optional charset name.
 */
package oracle.aurora.notinserver;

import java.io.File;

import oracle.aurora.compiler.QName;

public class ExternalSourceFile extends oracle.aurora.compiler.ExternalEntity {
    
    File file;
    String clazz, pkg;
    String encoding;

    public ExternalSourceFile(String afile) {
	this(afile, null);
    }
    
    public ExternalSourceFile(String afile, String encodingName) {
	super(0);
	file = new File(afile);
	encoding = encodingName;
	// Takes the text between the last separator and the last dot, so src/p/Foo.java gives Foo; if
	// the last dot lies before the name, as in a.b/Foo, the name runs to the end and still gives
	// Foo.
	int begin = afile.lastIndexOf(File.separatorChar) + 1;
	int end = afile.lastIndexOf('.');
	if (end < begin) end = afile.length();
	clazz = afile.substring(begin, end);
    }
    public boolean equals(Object otherObj)
    {
	boolean result = false;
	if (otherObj instanceof ExternalSourceFile) {
	    try {
		File otherFile = ((ExternalSourceFile)otherObj).file;
		result = file.getCanonicalPath().equals(otherFile.getCanonicalPath());
	    } catch (java.io.IOException e) {
		result = false;
	    }
	}
	return result;
    }

    public String getEncoding()
    {
	return encoding;
    }

    public Class getLoadedClass()
    {
	return null;
    }
    public String getNameForClassFile() {
	String name = file.getPath();
	int x = name.lastIndexOf(java.io.File.separatorChar);
	if ( x >= 0 )
	    name = name.substring(x + 1);
	return name;
    }
    public String getPath() {
	return file.getAbsolutePath();
    }
    /**
     * Builds a new QName on every call from pkg, which stays null until setPackage runs.
     */
    public QName getQualifiedName() {
	return new QName(pkg, clazz);
    }
    public java.io.Reader getReader() 
	throws java.io.IOException 
    {
	java.io.Reader r;
	// With no encoding, FileReader uses the platform default charset; otherwise the named charset
	// is used, and an unknown name raises UnsupportedEncodingException.
	if (encoding == null)
	    r = new java.io.FileReader(file);
	else
	    r = new java.io.InputStreamReader(new java.io.FileInputStream(file), encoding);
	return r;
    }
    public java.io.InputStream getStream() 
	throws java.io.IOException
    {
	return new java.io.FileInputStream(file);
    }
    public int hashCode() {
	try {
	    return file.getCanonicalPath().hashCode();
	} catch (java.io.IOException e) {
	    return file.hashCode();
	}
    }
    public boolean isKind(int kind) {
	return kind == 0;
    }
    public void setPackage(String pkg) {
	this.pkg = pkg;
    }
    public String toString() {
	return getPath();
    }
    
}
