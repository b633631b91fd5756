/*
 * Wraps a ClassFile found on a class path as a compiler ExternalEntity, along with the qualified
 * name and kind the caller chose. Identity, hashing and toString all use the file's absolute name,
 * so two wrappers of the same file are equal whatever their kinds. Content is read through the
 * ClassFile's input stream, and a Reader is offered only for kind 0.
 */
package oracle.aurora.notinserver;

import oracle.aurora.compiler.QName;

import oracle.aurora.ncomp.java.ClassFile;

public class ExternalClassFile extends oracle.aurora.compiler.ExternalEntity {
    
    ClassFile file;
    QName name;
    int kind;
    String pkg;

    public ExternalClassFile(ClassFile afile, QName name, int kind) {
	super(kind);
	this.file = afile;
	this.name = name;
	this.kind = kind;
    }
    /**
     * Equal only to another ExternalClassFile with the same absolute name; hashCode hashes that
     * same string, so the two stay consistent.
     */
    public boolean equals(Object otherObject)
    {
	boolean result = false;
	if ( otherObject instanceof ExternalClassFile ) {
	    ExternalClassFile other = (ExternalClassFile)otherObject;
	    result = getPath().equals(other.getPath());
	}
	return result;
    }
    ClassFile getClassFile() { return this.file; }

    public String getEncoding() {
	return null;
    }
    public Class getLoadedClass()
    {
	return null;
    }
    /**
     * Keeps what follows the last separator of the ClassFile path, so a/b/C.class gives C.class; a
     * path with no separator is returned whole.
     */
    public String getNameForClassFile() {
	String name = file.getPath();
	int x = name.lastIndexOf(java.io.File.separatorChar);
	if ( x >= 0 )
	    name = name.substring(x + 1);
	return name;
    }
    public String getPath() {
	return file.getAbsoluteName();
    }
    public QName getQualifiedName() {
	return this.name;
    }
    /**
     * Returns null for any kind other than 0; for kind 0 the stream is decoded with the platform
     * default charset, since getEncoding names none.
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
	return file.getInputStream();
    }
    public int hashCode() {
	return getPath().hashCode();
    }
    public boolean isKind(int kind) {
	return kind == this.kind;
    }
    /**
     * A missing qualified name is replaced by one for the package with an empty class part; an
     * existing name is kept.
     */
    public void setPackage(String pkg) {
	this.pkg = pkg;
	if ( name == null )
	    name = new QName(pkg, "");
    }
    public String toString() {
	return getPath();
    }
    
}
