package oracle.aurora.compiler;

/** A fully-qualified identifier. */
public class QName
{
    String name;
    String pkg = null;
    String clazz = null;
    String className = null;
    String flat = null;
    String inFile;

    /** 
     * Construct a QName corresponding to the fully-qualified *name*.
     * No error checking is performed.
     */
    public QName(String name)
    {
        // A null name becomes "", so no method sees null.
        if (name==null)
            name = "";
        this.name = name;
    }
  
    /** Construct a QName from package and class components. */
    public QName(String packageName, String className)
    {
        String packagePart;
        // A package that already ends with a period does not get a second one.
        if (packageName==null || packageName.equals(""))
            packagePart = "";
        else if (packageName.endsWith("."))
            packagePart = packageName;
        else
            packagePart = new StringBuffer().append(packageName).append(".").toString();
   
        String classPart = className;
        if (classPart==null)
            classPart = "";
        // Nested class separators become '$'. For example, ("p", "Outer.Inner") gives the name
        // "p.Outer$Inner".
        classPart = classPart.replace('.', '$');

        name = new StringBuffer().append(packagePart).append(classPart).toString();
    }
  
    public boolean equals(Object other)
    { return (other instanceof QName && name.equals(((QName)other).name)); }
    
    /**
     * Returns <tt>getFlatName()</tt> with dollar signs replaced 
     * by periods.
     */
    public String getClassPart()
    {
        // The derived parts are computed once and cached; name is never reassigned after
        // construction.
        if (clazz == null)
            {
                clazz = getFlatName();
                clazz = clazz.replace('$', '.');
            }
        return clazz;
    }
    
    /** Returns the full name with periods replaced with slashes. */
    public String getClassfileName()
    {
        // For example, "p.Outer$Inner" becomes "p/Outer$Inner".
        if (inFile == null)
            inFile = name.replace('.', '/');
        return inFile;
    }
    
    /**
     * Returns the part of the name after the last period.
     */
    public String getFlatName()
    {
        if (flat == null)
            {
                int ix = name.lastIndexOf('.');
                // A period at index 0 is not treated as a split, so ".X" has flat name ".X" and
                // package "".
                if (ix > 0)
                    flat = name.substring(ix+1);
                else flat = name;
            }
        return flat;
    }
    
    /** 
     * Returns the full name.
     * Equivalent to <tt>getPackagePart() + "." + getClassPart()</tt>.
     */
    public String getFullName()
    {
        // Unlike getName, this uses periods for nesting. For example, "p.Outer$Inner" gives
        // "p.Outer.Inner".
        String p = getPackagePart();
        String c = getClassPart();
        if (p.equals("")) return c;
        if (c.equals("")) return p;
        return new StringBuffer().append(p).append(".").append(c).toString();
    }
    
    /** Return the qualified name. */
    public String getName()
    { return name; }
    
    /** 
     * Return the top-level class.
     * Part of the class name up to the first period.
     */
    public String getOutermost()
    {
        if (className == null)
            {
                className = getClassPart();
                // For example, "Outer.Inner" gives "Outer".
                int x = className.indexOf('.');
                if (x >= 0)
                    className = className.substring(0, x);
            }
        return className;
    }
    
    /** Returns the package part. */
    public String getPackagePart()
    {
        if (pkg == null)
            {
                int ix = name.lastIndexOf('.');
                if (ix > 0)
                    pkg = name.substring(0, ix);
                else pkg = "";
            }
        return pkg;
    }

    /**
     * Hashes the same string that equals compares.
     */
    public int hashCode()
    { return name.hashCode(); }

    /** Returns true if the class part contains a '.' */
    public boolean isInner()
    { return getClassPart().indexOf('.') >= 0; }

    /** The name of a non-existent class. */
    public static QName noName()
    {
        // The angle brackets cannot appear in a Java identifier, so no real class has this name.
        return new QName("<<noName>>");
    }

    public String toString()
    { return name; }
}
