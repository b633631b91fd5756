/*
 * Finds source and class files for a qualified name on a ClassPath and wraps them as
 * ExternalClassFile entities. Each name is mapped by kind to a relative file name, 0 for .java and
 * 1 for .class, and looked up on the class path; when nothing is found the result is null. The
 * same object serves as its own finder for every source, and the package and class listing queries
 * are not supported.
 */
package oracle.aurora.notinserver;

import oracle.aurora.ncomp.java.ClassFile;
import oracle.aurora.ncomp.java.ClassPath;

class FileFinder implements oracle.aurora.compiler.FinderFactory, oracle.aurora.compiler.ClassFinder {
    
    ClassPath classPath;	// A Sun object

    FileFinder(ClassPath aClassPath) {
	classPath = aClassPath;
    }
    public void close() { }
    /** 
     * If there is no class file, the source file is used.  If there
     * are both, the class file is used only when it is newer than the
     * source file.
     */
    public oracle.aurora.compiler.ExternalEntity
	find(oracle.aurora.compiler.QName className)
    {
	ClassFile source = null;
	// Inner names get no source lookup, so for them only a class file can be returned.
	if ( ! className.isInner() ) {
	    source = findClassFile(className, 0);
	}
	ClassFile object = findClassFile(className, 1);
	// use picks the kind to return: when both files exist, the class file wins only if strictly
	// newer, so equal timestamps choose the source; when neither exists, use is 0 and the result
	// is null.
	int use;
	if ( object == null ) {
	    use = 0;
	} else if ( source == null ) {
	    use = 1;
	} else if ( source.lastModified() < object.lastModified() ) {
	    use = 1;
	} else {
	    use = 0;
	}
	oracle.aurora.compiler.ExternalEntity result = null;
	if ( use == 0 && source != null ) {
	    result = makeExternal(source, className, use);
	} else if ( use == 1 && object != null ) {
	    result = makeExternal(object, className, use);
	}
	return result;
    }
    /**
     * Looks up the file of the specified kind; returns null if there
     * is none.
     */
    public oracle.aurora.compiler.ExternalEntity 
	find(oracle.aurora.compiler.QName className, int kind)
    {
	ClassFile file = findClassFile(className, kind);
	return makeExternal(file, className, kind);
    }
    private ClassFile findClassFile(oracle.aurora.compiler.QName className, int kind)
    {
	return classPath.getFile(makeFileName(className, kind));
    }
    /**
     * The same finder serves every source, whatever that source is.
     */
    public oracle.aurora.compiler.ClassFinder
	finder(oracle.aurora.compiler.ExternalEntity source)
    {
	return this;
    }
    /**
     * Not supported; always throws DontKnowException.
     */
    public String[] getAllClasses(String packageName, int kind)
	throws oracle.aurora.compiler.DontKnowException
    {
	throw new oracle.aurora.compiler.DontKnowException(
							   new StringBuffer("FileFinder.getAllClasses(").
							   append(packageName).
							   append(", ").
							   append(kind).
							   append(")").
							   toString());
    }
    /**
     * Not supported; always throws DontKnowException.
     */
    public String[] getAllPackages(String packageName)
	throws oracle.aurora.compiler.DontKnowException
    {
	throw new oracle.aurora.compiler.DontKnowException(
							   new StringBuffer("FileFinder.getAllPackages(").
							   append(packageName).
							   append(")").
							   toString());
    }
    /**
     * Every source is accepted as a possible origin for any class.
     */
    public boolean isPotentialSource(oracle.aurora.compiler.ExternalEntity source,
				     oracle.aurora.compiler.QName className)
    {
	return true;
    }
    private oracle.aurora.compiler.ExternalEntity makeExternal(ClassFile file, 
							       oracle.aurora.compiler.QName name, 
							       int kind)
    {
	if ( file == null ) return null;
	return new ExternalClassFile(file, name, kind);
    }
    private String makeFileName(oracle.aurora.compiler.QName className, int kind)
    {
	// Source names use the outermost class and class files use the flat name; any other kind
	// leaves both the class part and the suffix empty, giving just the package directory.
	String packagePart = className.getPackagePart();
	String classPart = "";
	String suffix = "";
	if ( kind == 0 ) {
	    suffix = ".java";
	    classPart = className.getOutermost();
	} else if ( kind == 1 ) {
	    suffix = ".class";
	    classPart = className.getFlatName();
	}
	// An empty package adds no directory; otherwise dots become separators and a trailing
	// separator is appended, so p.q becomes p/q/ on a slash-separated system.
	if ( ! packagePart.equals("") ) {
	    packagePart = packagePart.
		replace('.', java.io.File.separatorChar).
		concat(new Character(java.io.File.separatorChar).toString());
	}
	String fileName = new StringBuffer().append(packagePart).
	    append(classPart).append(suffix).toString();
	return fileName;
    }
    /**
     * Not supported; always throws DontKnowException.
     */
    public boolean packageExists(String packageName)
	throws oracle.aurora.compiler.DontKnowException
    {
	throw new oracle.aurora.compiler.DontKnowException(
					   new StringBuffer("FileFinder.packageExists(").
					   append(packageName).
					   append(")").
					   toString());
    }
    public String toString() { return classPath.toString(); }
    
}
