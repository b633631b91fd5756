/*
 * Wraps a java.io.File as a compiler ExternalEntity with a caller-given qualified name and kind,
 * and reads its bytes through a buffered file stream. getPath returns the path as given, but
 * equality and hashing use only the file's last name component, so files of the same name in
 * different directories compare equal.
 */
package oracle.aurora.notinserver;

import java.io.File;

import oracle.aurora.compiler.QName;

public class ExternalFile extends oracle.aurora.compiler.ExternalEntity {
    
    File file;
    QName name;
    int kind;
    String pkg;

    public ExternalFile(File afile, QName name, int kind) {
	super(kind);
	this.file = afile;
	this.name = name;
	this.kind = kind;
    }
    public boolean equals(Object otherObject)
    {
	if ( ! (otherObject instanceof ExternalFile) ) return false;
	ExternalFile other = (ExternalFile)otherObject;
	return file.getName().equals(other.file.getName());
    }
    public String getEncoding() {
	return null;
    }
    File getFile() { return this.file; }
    public Class getLoadedClass()
    {
	return null;
    }
    /**
     * Returns the part of the path after the last separator, or the whole path if it has none.
     */
    public String getNameForClassFile() {
	String name = file.getPath();
	int x = name.lastIndexOf(java.io.File.separatorChar);
	if ( x >= 0 )
	    name = name.substring(x + 1);
	return name;
    }
    public String getPath() {
	return file.getPath();
    }
    public QName getQualifiedName() {
	return this.name;
    }
    /**
     * Yields null unless kind is 0; for kind 0 it reads the buffered stream with the platform
     * default charset.
     */
    public java.io.Reader getReader() 
	throws java.io.IOException
    {
	java.io.Reader r = null;
	if ( r == null ) {
	    if ( kind == 0 ) {
		r = new java.io.InputStreamReader(getStream());
	    }
	}
	return r;
    }
    public java.io.InputStream getStream() 
	throws java.io.IOException
    {
	// Each call opens a new stream, which the caller must close.
	return new java.io.BufferedInputStream(new java.io.FileInputStream(file));
    }
    public int hashCode() {
	return file.getName().hashCode();
    }
    public boolean isKind(int kind) {
	return kind == this.kind;
    }
    public void setPackage(String pkg) {
	this.pkg = pkg;
	if ( name == null )
	    name = new QName(pkg, "");
    }
    public String toString() {
	return getPath();
    }
    
}
