package oracle.aurora.util.classfile;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;

import oracle.aurora.notinserver.FileLnkdFinder;
import oracle.aurora.util.tools.ToolError;
import oracle.aurora.util.tools.ToolException;

import oracle.aurora.ncomp.java.ClassPath;

/** Linker view of a class file.
 *
 *  A Lnkd object represents one linkage unit. It digests the class file
 *  on demand and resolves the class, field and method references of its
 *  constant pool against other linkage units found through a Finder.
 *
 * @see		oracle.aurora.util.classfile.Raw.Class
 * @see		oracle.aurora.util.classfile.Dig.Class
 */
public class Lnkd implements Raw.JavaConstants, Raw.Fmt {
    // Package domain used when none is given.
    static public Object noPackageDomain = new Object();
    
    // PACKAGE DOMAIN
    // An object identifying a jar file namespace or scope.
    // Never null, so that package tests need not handle 'null'.
    Object packageDomain;

    // IDENTIFICATION
    // Lnkd uses identification for equality tests and hashing.
    Object identification;

    // Finder used to locate referenced linkage units.
    Finder finder;
    TypeFactory factory;
    
    // SOURCE
    // Lnkd is built from either an InputStream or a Dig.Class.
    InputStream in;
    Dig.Class digClass;
    Dig.ConstantPool digConstants;

    /** Linked view of this class, created on demand.
     */
    Class clazz;
    
    // NAME
    // Name of the class.
    // This may differ from identification.toString().
    String name;

    // Uses the stream as identification and no package domain.
    public
    Lnkd(String name, InputStream in, Finder finder) {
	// The stream doubles as identification, so two units built on the same stream object compare
	// equal. A null stream leaves identification null, and equality then falls back to object
	// identity.
	this(name, in, finder, in, noPackageDomain);
    }
    
    /** Basic linkage unit.
     *  identification        file name or another name
     *  in                    input stream for the linkage unit or null
     *  packageDomain         object for a jar file namespace or scope
     */
    public
    Lnkd(String name, InputStream in, Finder finder, Object identification, Object packageDomain) {
	// A null domain is replaced by the shared noPackageDomain, so samePackage can call equals
	// without a null check. All units built without a domain share that one object and count as
	// the same domain.
	if (packageDomain == null) packageDomain = noPackageDomain;
	this.finder = finder;
	this.factory = new TypeFactory(finder);
	this.identification = identification;
	this.packageDomain = packageDomain;
	this.in = in;
	this.name = name;
    }
    
    // Wraps an already digested class.
    public
    Lnkd(Dig.Class digClass, Finder finder) {
	// The digested class doubles as identification, so units wrapping the same Dig.Class compare
	// equal.
	this(digClass, finder, digClass, noPackageDomain);
    }
    
    public
    Lnkd(Dig.Class digClass, Finder finder, Object identification, Object packageDomain) {
	if (packageDomain == null) packageDomain = noPackageDomain;
	this.finder = finder;
	this.factory = new TypeFactory(finder);
	this.identification = identification;
	this.packageDomain = packageDomain;
	this.digClass = digClass;
	this.name = digClass.getName();
    }
    
    /** Compares by identification. */
    public
    boolean equals(Object rhs) {
	boolean ok = false;
	// Without identification only the same object is equal; hashCode matches this by using the
	// identity hash.
	if (identification == null) {
	    ok = super.equals(rhs);
	} else if (rhs instanceof Lnkd) {
	    ok = identification.equals(((Lnkd)rhs).identification);
	} else if (rhs instanceof Class) {
	    ok = identification.equals(((Class)rhs).getLnkd().identification);
	}
	return ok;
    }
    
    public
    void finalize() {
	// Errors while closing are ignored here; getDigClass normally closes the stream first.
	if (in != null) {
	    try { in.close(); } catch (IOException e) {}
	}
    }
    
    /** Find a referenced linkage unit by its name. */
    public
    Lnkd find(String name) {
	if (name == null) return null;
	return finder.find(name.replace('.', '/'));
    }

    /** Get clazz, the linked view of this class, digesting it first if needed. */
    public
    Class getClazz() throws ToolException {
	// The digest must exist before the Class view is built, because the Class constructor throws
	// ToolError without it. A unit with neither a stream nor a digest therefore fails here.
	if (clazz == null) {
	    getDigClass();
	    clazz = new Class();
	}
	return clazz;
    }

    /** Get digested class, reading the input stream if not yet digested.
     * @exception ToolException if reading or closing the stream fails
     * @return digested description of the class
     */
    public
    Dig.Class getDigClass() throws ToolException {
	// The stream is read at most once into digClass. It is closed in all cases, including after a
	// failed read.
	if (digClass == null && in != null) {
	    try {
		Raw.Class rawClass = new Raw.Class(in);
		Dig d = new Dig(rawClass);
		digClass = d.getClazz();
	    } catch (IOException ex) {
		throw new ToolException("reading " + in, ex);
	    } finally {
		try {
		    in.close();
		} catch (IOException ex) {
		    // Because this throw is inside finally, a close failure replaces any read exception
		    // already in flight.
		    throw new ToolException("closing " + in, ex);
		}
	    }
	}
	return digClass;
    }
    /** Gets finder for type resolution.
     */
    public
    Finder getFinder() {
	return finder;
    }

    public
    String getName() {
	// The name is computed once. A unit that cannot be digested gets a placeholder name, which is
	// cached, so digestion is not retried from here.
	if (name == null) {
	    try {
		name = getClazz().getName();
	    } catch (ToolException ex) {
		name = "***BadClass***";
	    }
	}
	return name;
    }

    /** The identification as a string.
     *  Note this path is for output only and may not be a ``legal'' file.
     */
    public
    String getPath() {
	// Requires a non-null identification.
	return identification.toString();
    }

    public
    TypeFactory getTypeFactory() {
	return factory;
    }

    public
    int hashCode() {
	int h;
	if (identification == null) {
	    h = System.identityHashCode(this);
	} else {
	    h = identification.hashCode();
	}
	return h;
    }
    
    /** Walks through a classpath looking for a class and dumps it.
     */
    static public
    void main(String argv[]) {
	try {
	    // argv[0] is a class path and argv[1] the class name to dump.
	    Finder finder = new FileLnkdFinder(new ClassPath(argv[0]));
	    Lnkd app = finder.find(argv[1]);
	    if (app == null) {
		System.out.println("class " + argv[1] + " not found ");
	    } else {
		app.getClazz().output("Class", new Raw.FmtOutput(System.out));
	    }
	} catch (ToolException ex) {
	    ex.printStackTrace();
	}
    }

    public static Finder nullFinder() {
	// A finder that finds nothing, so every reference resolves to null.
	return new Finder() {
	    public Lnkd find(String name) {
		return null;
	    }
	};
    }

    public void output(String name, Raw.FmtOutput fout) {
	fout.out(name, toString());
    }

    public String toString() {
	return "Lnkd " + getPath();
    }

    // Locates linkage units by class name.
    public interface Finder {
	public Lnkd find(String name);
    }

    /** Linked view of the class held by this Lnkd.
     */
    public
    class Class {
	/** Type of this class. */
	Type self;
	
	/**
	 * Null both before lookup and when there is no superclass; superClassKnown tells the two
	 * apart.
	 */
	Lnkd superClass;

	/** Supports caching even the null return of getSuperClass
	 */
	boolean superClassKnown;
	
	/** Interface list.
	 * Entries are null for interfaces that could not be found.
	 */
	Lnkd[] interfaces;
	/**
	 * Resolved constant pool, created on demand.
	 */
	ConstantPool constants;

	/**
	 * Needs digClass already set, so create instances through getClazz, which digests first.
	 */
	Class() {
	    if (digClass == null) {
		throw new ToolError("digClass should have been initialized");
	    }
	}

	public boolean canAccess(Class classRef) {
	    return canAccess(classRef, classRef.getDig().getModifiers(), null);
	}

	/** Tries to support Java access rules.
	 *
	 * public	Access granted from everywhere
	 * private	Access granted only within same class
	 * protected	Access granted from within same package, or
	 *		when this extends classRef and, if actual is
	 *		given, actual extends this.
	 * package	Access granted from within same package.
	 *
	 * @param classRef	Defining clazz.
	 * @param modifiers	Access state
	 * @param actual         When accessing a protected member, the actual
	 *                       type that declares the access.
	 * @return		true if access is allowed.
	 */
	public boolean canAccess(Class classRef, int modifiers, Class actual) {
	    boolean ok;
	    if (Modifier.isPublic(modifiers)) {
		ok = true;
	    } else if (Modifier.isPrivate(modifiers)) {
		ok = this.equals(classRef);
	    } else if (Modifier.isProtected(modifiers)) {
		boolean same = samePackage(classRef.getLnkd());
		ok = same || extend(classRef);
		// Outside the package, protected access also requires that the actual type extend this
		// class. Inside the package, actual is ignored.
		if (ok && !same && actual != null) {
		    // Outside the package the actual type must extend this class.
		    ok = actual.extend(this);
		}
	    } else {
		ok = samePackage(classRef.getLnkd());
	    }
	    return ok;
	}
	
	public boolean canAccess(Member member) {
	    int modifiers = member.getDig().getModifiers();
	    Class classRef = member.getDeclaring();
	    return canAccess(classRef, modifiers, null);
	}

	public boolean canAccess(Type type) {
	    boolean ok;
	    if (type.isClass()) {
		try {
		    // A class type is checked against that class's own modifiers, and a class that cannot
		    // be read is denied. An array is checked through its element type; primitive types are
		    // always accessible.
		    ok = canAccess(type.lnkd().getClazz());
		} catch (ToolException ex) {
		    ok = false;
		}
	    } else if (type.isArray()) {
		ok = canAccess(type.elem());
	    } else {
		ok = true;
	    }
	    return ok;
	}
	
	public boolean equals(Object rhs) {
	    return getLnkd().equals(rhs);
	}

	/** Test Java reference assignment compatibility.
	 * A class extends itself.
	 * @return  true if this class is base or a subclass of base
	 */
	public boolean extend(Class base) {
	    return extend(base.getLnkd());
	}

	/** Test Java reference assignment compatibility.
	 * @return  true if this class is base or a subclass of base
	 */
	public boolean extend(Lnkd base) {
	    try {
		boolean found = false;
		Lnkd app = this.getLnkd();
		// Walks up the superclass chain until it meets base or runs out. A class counts as
		// extending itself. A missing superclass or a read failure answers false.
		while (app != null && !app.equals(base)) {
		    app = app.getClazz().getSuperClass();
		}
		return app != null;
	    } catch (ToolException ex) {
		return false;
	    }
	}

	/** Gets attributes for this clazz.
	 */
	public
	Dig.Attributes getAttributes() {
	    return digClass.getAttributes();
	}

	/** Gets ConstantPool, creating it on first use.
	 */
	public
	ConstantPool getConstants() {
	    // digConstants must be set before ConstantPool is built, because its constructor throws
	    // ToolError otherwise.
	    if (constants == null) {
		if (digConstants == null) {
		    digConstants = digClass.getConstants();
		}
		constants = new ConstantPool();
	    }
	    return constants;
	}

	/** Get digest of this Class.
	 * Assertion: never null.
	 */
	public
	Dig.Class getDig() {
	    return digClass;
	}
	
	public
	Fields getFields() {
	    return new Fields(getDig().getFields());
	}

	public
	Lnkd[] getInterfaces() {
	    // Interfaces are resolved once, in declaration order. Entries stay null for interfaces the
	    // finder cannot find.
	    if (interfaces == null) {
		int count = digClass.getInterfaceCount();
		interfaces = new Lnkd[count];
		for (int i = 0; i < count; i++) {
		    interfaces[i] = find(digClass.getInterface(i));
		}
	    }
	    return interfaces;
	}

	/** Gets a reference to the containing linkage unit.
	 */
	public
	Lnkd getLnkd() {
	    return Lnkd.this;
	}

	public
	Methods getMethods() {
	    return new Methods(getDig().getMethods());
	}

	public
	int getModifiers() {
	    return digClass.getModifiers();
	}

	public
	String getName() {
	    return digClass.getName();
	}
	
	public
	Raw.Class getRaw() {
	    return digClass.getRaw();
	}

	/** Gets the superclass, or null if there is none or it cannot
	 *  be found. The result is cached.
	 */
	public
	Lnkd getSuperClass() {
	    // superClassKnown lets a null result be cached, so a missing superclass is looked up only
	    // once.
	    if (superClass == null && !superClassKnown) {
		superClass = find(digClass.getSuperClass());
		superClassKnown = true;
	    }
	    return superClass;
	}

	/**
	 * Gets the Type representing this class.
	 */
	public
	Type getType() {
	    if (self == null) {
		self = new Type.User(getLnkd());
	    }
	    return self;
	}

	public int hashCode() {
	    return getLnkd().hashCode();
	}

	/** true if this class or a superclass implements iface
	 */
	public boolean implement(Class iface) {
	    return implement(iface.getLnkd());
	}

	/** true if this class or a superclass implements iface
	 */
	public boolean implement(Lnkd iface) {
	    try {
		Lnkd[] interfaces = getInterfaces();
		boolean found = false;
		// Searches each direct interface and its superinterfaces depth-first, skipping null
		// entries, then repeats the search on the superclass. Any read failure answers false.
		for (int i = 0; i < interfaces.length && !found ; i++) {
		    if (interfaces[i] != null) {
			found = (interfaces[i].equals(iface) ||
				 interfaces[i].getClazz().implement(iface));
		    }
		}
		if (!found && getSuperClass() != null) {
		    Class sClass = getSuperClass().getClazz();
		    found = sClass.implement(iface);
		}
		return found;
	    } catch (ToolException ex) {
		return false;
	    }
	}

	public
	boolean isAbstract() {
	    return digClass.is(ACC_ABSTRACT);
	}

	/** Test Java reference assignment compatibility.
	 * @return  true if subClass extends this
	 */
	public boolean isBaseOf(Class subClass) {
	    return subClass.extend(this);
	}

	/** Test Java reference assignment compatibility.
	 * @return  true if subClass extends this
	 */
	public boolean isBaseOf(Lnkd subClass) {
	    try {
		return subClass.getClazz().extend(this);
	    } catch (ToolException ex) {
		return false;
	    }
	}
	
	public
	boolean isFinal() {
	    return digClass.is(ACC_FINAL);
	}
	
	public
	boolean isInterface() {
	    return digClass.is(ACC_INTERFACE);
	}

	public
	boolean isProtected() {
	    return digClass.is(ACC_PROTECTED);
	}

	public void output(String name, Raw.FmtOutput fout) {
	    fout.out("class " + getName());
	    fout.out("path " + Lnkd.this.getPath());

	    fout.out("constants", getConstants());

	    String access = Modifier.toString(getModifiers());
	    fout.out("accessFlags", access);
	    Lnkd superClass = getSuperClass();
	    if (superClass == null) {
		fout.out("super class", digClass.getSuperClass());
	    } else {
		fout.out("super class", superClass);
	    }
	    fout.out("Interfaces");
	    fout.push();
	    Lnkd[] interfaces = getInterfaces();
	    
	    for (int i = 0; i < interfaces.length; i++) {
		fout.out("interface " + i, interfaces[i]);
	    }
	    fout.pop();
	    
	    fout.out("Fields", getFields());
	    fout.out("Methods", getMethods());
	    fout.out("Attributes", getDig().getAttributes());
	}
	
	private String packagePart(String name) {
	    String pkg;
	    // "a.b.C" gives "a.b", and "C" gives "". A dot at position 0 also gives "".
	    if (name.lastIndexOf('.') > 0) {
		pkg = name.substring(0, name.lastIndexOf('.'));
	    } else {
		pkg = "";
	    }
	    return pkg;
	}

	/** True if both classes have the same package name and package domain.
	 */
	public boolean samePackage(Lnkd classRef) {
	    String myPkg = packagePart(getName());
	    String refPkg = packagePart(classRef.getName());
	    Object myDomain = getLnkd().packageDomain;
	    Object refDomain = classRef.packageDomain;
	    // Equal package names in different domains are different packages.
	    return myPkg.equals(refPkg) && myDomain.equals(refDomain);
	}

	/** Identifies the class in full, including its path.
	 */
	public String toString() {
	    return getName() + "[" + Lnkd.this.getPath() + "]";
	}
    }

    /** Constant pool of this class; class, field and method references
     *  are resolved on first access.
     */
    public
    class ConstantPool implements Raw.Fmt {

	ConstantPool() {
	    if (digConstants == null) {
		throw new ToolError("digConstants should have been initialized");
	    }
	    // One slot per pool entry; a slot stays null until that entry is first resolved.
	    resolved = new Constant[digConstants.size()];
	}

	// Passes c along if it resolved to a class, otherwise an error constant of the given kind.
	Constant classOrError(Constant c, int kind) {
	    Constant result;
	    // An existing error is kept, but relabelled with the kind of the referencing entry.
	    if (!c.ok()) {
		result = new Constant(c.getError(), kind);
	    } else if (c.getResolvedClass() == null) {
		LinkageError e = new ClassFormatError(c + " is not a class ");
		result = new Constant(e, kind);
	    } else {
		result = c;
	    }
	    return result;
	}
	
	/** Gets the resolved constant at index x.
	 */
	public Constant get(int x) {
	    // An out-of-range index yields an error constant of kind 0 instead of throwing; this
	    // constant is not cached.
	    if (x < 0 || x >= resolved.length) {
		LinkageError err =
		    new ClassFormatError("index into constant pool out of bounds: " +
					  x);
		return new Constant(err, 0);
	    }
	    // Each entry is resolved at most once, and errors are cached too. A member reference first
	    // resolves its class entry through get, which caches that entry as well.
	    if (resolved[x] == null) {
		int type = digConstants.getConstantType(x);
		switch (type) {
		  case CONSTANT_Class :
		    String name = digConstants.getClass(x);
		    resolved[x] = resolveClass(name);
		    break;
		  case CONSTANT_Fieldref :
		    int xClass = digConstants.getFirst(x);
		    resolved[x] = resolveField(get(xClass),
					       digConstants.getNameOfRef(x),
					       digConstants.getDescriptorOfRef(x));
		    break;
		  case CONSTANT_Methodref :
		    xClass = digConstants.getFirst(x);
		    resolved[x] = resolveMethod(get(xClass),
						digConstants.getNameOfRef(x),
						digConstants.getDescriptorOfRef(x));
		    break;
		  case CONSTANT_InterfaceMethodref :
		    xClass = digConstants.getFirst(x);
		    resolved[x] = resolveInterfaceMethod(get(xClass),
							 digConstants.getNameOfRef(x),
							 digConstants.getDescriptorOfRef(x));
		    break;
		  default :
		    LinkageError err =
			new ClassFormatError("constant of wrong kind");
		    // Entries other than class and member references, such as strings or numbers, produce
		    // an error constant. output never calls get for them.
		    resolved[x] = new Constant(err,
					       digConstants.getConstantType(x));
		} // switch
	    }
	    return resolved[x];
	}

	public
	void output(String name, Raw.FmtOutput fout) {
	    fout.out(name);
	    fout.push();
	    for (int i = 0; i < resolved.length; i++) {
		String buf1 = "constant " + i;
		String buf2 = digConstants.toString(i);
		// Only the four reference kinds are resolved for display; all other entries are printed
		// from the digest.
		switch (digConstants.getConstantType(i)) {
		      case CONSTANT_Class :
		      case CONSTANT_Fieldref :
		      case CONSTANT_Methodref :
		      case CONSTANT_InterfaceMethodref :
			Constant c = get(i);
			    if (c.ok()) {
				fout.out(buf1, c.toString());
			    } else {
				fout.out(buf1, "unresolved " + buf2);
				fout.push();
				fout.out("error", get(i).getError().toString());
				fout.pop();
			    }
		    break;
		  default :
		    fout.out(buf1, buf2);
		    break;
		}
	    }
	    fout.pop();
	}
	
	/**
	 * Resolves a class name or array descriptor to a class constant.
	 */
	Constant resolveClass(String classDescriptor) {
	    Constant c;
	    if (classDescriptor == null || classDescriptor.length() == 0) {
		c = new Constant(new ClassFormatError(), CONSTANT_Class);
	    } else {
		String typeDescriptor;
		
		// A class entry holding a name N becomes the descriptor "L" + N + ";". An array entry such
		// as "[I" is already a descriptor.
		if (classDescriptor.charAt(0) != '[') {
		    // It's a class name
		    typeDescriptor = 'L' + classDescriptor + ';';
		} else {
		    // It's an array descriptor
		    typeDescriptor = classDescriptor;
		}
		Type t = factory.construct(typeDescriptor);
		c = new Constant(t);
	    }
	    return c;
	}

	/**
	 * Lookup "name" "descriptor" in clazz and then in its superclasses.
	 * Null if not found.
	 */
	Member resolveField(Class clazz, String name,
				 String descriptor)
	    throws ToolException {
	    Member field = null;
	    // Searches the declared fields, then the superclass chain; interfaces are not searched. A
	    // superclass that cannot be read ends the search with null.
	    field = clazz.getFields().lookup(name, descriptor);
	    if (field == null) {
		Lnkd sLnkd = clazz.getSuperClass();
		try {
		    if (sLnkd != null) {
			field = resolveField(sLnkd.getClazz(), name, descriptor);
		    }
		} catch (ToolException ignore) {
		}
	    }
	    return field;
	}

	/** Resolves a field reference.
	 * @param cc             constant for the referenced class
	 * @param name           unqualified name of referenced item
	 * @param descriptor     field descriptor; no validity checks performed
	 * @returns              Constant describing the item
	 */
	Constant resolveField(Constant cc,
				       String name, String descriptor) {
	    Constant clazz = classOrError(cc, CONSTANT_Fieldref);
	    Constant result;
	    if (!clazz.ok()) {
		result = clazz;
	    } else {
		Class container = clazz.getResolvedClass();
		Member field = null;
		try {
		    field = resolveField(container, name, descriptor);
		} catch (ToolException ignore) {
		}
		if (field != null) {
		    // The flag is set when the field was found in a different Class object than the
		    // referenced one, that is, inherited.
		    result = new Constant(field,
					  CONSTANT_Fieldref,
					  container != field.getDeclaring());
		} else {
		    LinkageError err = new NoSuchFieldError(clazz + "." + name + "/" + descriptor);
		    result = new Constant(err, CONSTANT_Fieldref);
		}
	    }
	    return result;
	}

	Constant resolveInterfaceMethod(Constant clazz,
					String name,
					String descriptor) {
	    return resolveMethod(true, clazz, name, descriptor);
	}

	/** 
	 * Looks up a method in clazz, then in its superclasses, then in
	 * its interfaces. Null if not found.
	 *
	 * Similar to resolveField().
	 */
	Member resolveMethod(Class clazz, String name,
				      String descriptor)
	    throws ToolException {
	    // The search order is: declared methods, then the superclass chain (each step also
	    // searching its own interfaces), then this class's direct interfaces in order. The first
	    // match wins, and read failures propagate to the caller.
	    Member method = clazz.getMethods().lookup(name, descriptor);
	    if (method == null) {
		Lnkd sLnkd = clazz.getSuperClass();
		if (sLnkd != null) {
		    method = resolveMethod(sLnkd.getClazz(), name, descriptor);
		}
		if (method == null) {
		    Lnkd[] interfaces = clazz.getInterfaces();
		    for (int i = 0; i < interfaces.length && method == null; i++) {
			Lnkd iface = interfaces[i];
			if (iface != null) {
			    method = resolveMethod(iface, name, descriptor);
			}
		    }
		}
	    }
	    return method;
	}

	Constant resolveMethod(Constant clazz,
			       String name,
			       String descriptor) {
	    return resolveMethod(false, clazz, name, descriptor);
	}
	
	Member resolveMethod(Lnkd lnkd, String name, String descriptor)
	    throws ToolException {
	    return resolveMethod(lnkd.getClazz(), name, descriptor);
	}
	
	/**
	 * Resolves a method or interface method reference.
	 * @param isInterface    true if the referenced class must be an interface
	 * @param cc             constant for the referenced class
	 * @param name           unqualified name of referenced item
	 * @param descriptor     method descriptor; no validity checks performed
	 * @returns              Constant describing the item
	 */
	Constant resolveMethod(boolean isInterface,
			       Constant cc,
			       String name,
			       String descriptor) {
	    Constant clazz = classOrError(cc, CONSTANT_Methodref);
	    Constant result;
	    if (!clazz.ok()) {
		result = clazz;
	    } else {
		Class lnkdClass = clazz.getResolvedClass();
		boolean refIsInterface = lnkdClass.isInterface();
		// A Methodref naming an interface, or an InterfaceMethodref naming a class, resolves to
		// IncompatibleClassChangeError.
		if (refIsInterface != isInterface) {
		    LinkageError err =
			new IncompatibleClassChangeError(clazz + "." + name + ":" + descriptor);
		    result = new Constant(err, CONSTANT_Methodref);
		} else {
		    try {
			Member method = resolveMethod(lnkdClass, name, descriptor);
			if (method != null) {
			    result = new Constant(method,
						  CONSTANT_Methodref,
						  method.getDeclaring() != lnkdClass);
			} else {
			    LinkageError err =
				new NoSuchMethodError(clazz + "." + name + ":" + descriptor);
			    result = new Constant(err, CONSTANT_Methodref);
			}
		    } catch (ToolException ex) {
			// Read failures during the search become NoSuchMethodError carrying the exception
			// text.
			LinkageError err = new NoSuchMethodError(ex.toString());
			result = new Constant(err, CONSTANT_Methodref);
		    }
		}
	    }
	    return result;
	}

	/** Gets the number of constants in the pool.
	 */
	public int size() {
	    return resolved.length;
	}
	
	Constant[] resolved;
    }

    /**
     * A resolved constant pool entry, or the linkage error found
     * while resolving it.
     */
    public
    class Constant {
	int kind;
	LinkageError error;
	Class resolvedClass;
	Type resolvedType;
	Member member;

	/**
	 * Set when the member's declaring class differs from the
	 * referenced class.
	 */
	boolean resolvedUsingJVMS;

	Constant(LinkageError error, int kind) {
	    this.kind = kind;
	    this.error = error;
	}

	Constant(Member member, int kind, boolean usedJVMS) {
	    this.kind = kind;
	    this.resolvedUsingJVMS = usedJVMS;
	    // An inaccessible member is stored only as an IllegalAccessError, leaving member null.
	    if (member == null) {
		throw new NullPointerException();
	    } else if (!clazz.canAccess(member)) {
		error = new IllegalAccessError(this + " cannot Access " + member);
	    } else {
		this.member = member;
	    }
	}

	Constant(Type type) {
	    kind = CONSTANT_Class;
	    resolvedType = type;

	    if (type.isError()) {
		error = type.error();
	    }

	    // A class type resolves to its Class view. A read failure becomes a ClassFormatError.
	    if (type.isClass()) {
		try {
		    resolvedClass = type.lnkd().getClazz();
		} catch (ToolException ex) {
		    error = new ClassFormatError("reading " + type.lnkd().getName() +
			  " threw " + ex);
		}
	    }
	    // Strip array dimensions down to the element type.
	    Type t = type;
	    while (t.isArray()) {
		t = t.elem();
	    }
	    // Arrays of classes are checked for access through their element class; arrays of
	    // primitives skip the check.
	    if (t != null && t.isError()) {
		error = t.error();
	    } else if (t != null && t.isClass()) {
		try {
		    Class elemClass = t.lnkd().getClazz();
		    if (clazz.canAccess(elemClass)) {
			this.resolvedType = type;
			if (type.isClass()) {
			    resolvedClass = elemClass;
			}
		    } else {
			error = new IllegalAccessError(clazz + " cannot Access " + elemClass);
		    }
		} catch (ToolException ex) {
		    error = new ClassFormatError("reading " + t.lnkd().getName() +
			  " threw " + ex);
		}
	    }

	    // Any error clears the resolved type and class, so an error constant carries only the
	    // error.
	    if (error != null) {
		resolvedType = null;
		resolvedClass = null;
	    }
	}

	public LinkageError getError() {
	    return error;
	}

	public Member getMember() {
	    return member;
	}

	public Class getResolvedClass() {
	    return resolvedClass;
	}

	public Type getResolvedType() {
	    // For constants built from a class alone, the type is created on first request and cached.
	    if (resolvedType == null && resolvedClass != null) {
		resolvedType = new Type.User(resolvedClass.getLnkd());
	    }
	    return resolvedType;
	}

	public boolean getResolvedUsingJVMS() {
	    return resolvedUsingJVMS;
	}

	/** Returns true if resolution found no error. */
	public boolean ok() {
	    return (error == null &&
		    (clazz != null || member != null));
	}
	
	public String toString() {
	    String kindString;
	    switch (kind) {
		case CONSTANT_Class: kindString = "CLASS"; break;
		case CONSTANT_Fieldref: kindString = "FIELD"; break;
		case CONSTANT_Methodref: kindString = "METHOD"; break;
		case CONSTANT_InterfaceMethodref: kindString = "INTERFACEMETHOD";
						    break;
		default: kindString = String.valueOf(kind);
			   
	    }
	    Object value;
	    // When several values are set, the order of preference is error, class, type, then member.
	    if (error != null) {
		value = error;
	    } else if (resolvedClass != null) {
		value = resolvedClass;
	    } else if (resolvedType != null) {
		value = resolvedType;
	    } else if (member != null) {
		value = member;
	    } else {
		value = "null";
	    }
	    return "resolved " + kindString +
		   "<" + value.toString() + ">" +
		   (resolvedUsingJVMS ? " (JVMS resolved)" : "");
	}
    }

    // Fields of a class.
    public
    class Fields implements Raw.Fmt {
	Dig.Fields digFields;
	
	Fields(Dig.Fields digFields) {
	    this.digFields = digFields;
	}
	
	public
	int count() {
	    return digFields.count();
	}

	public
	Member get(int n) {
	    return new Member(digFields.get(n));
	}

	public
	Member lookup(String name, String descriptor) {
	    // Returns null when no field matches. Each call wraps a new Member, so results from
	    // separate calls are distinct objects.
	    Dig.Member digField = digFields.lookup(name, descriptor);
	    Member field;
	    if (digField != null) {
		field = new Member(digField);
	    } else {
		field = null;
	    }
	    return field;
	}

	public void output(String name, Raw.FmtOutput fout) {
	    fout.out(name);
	    fout.push();
	    for (int i = 0; i < count(); i++) {
		fout.out("field " + i, get(i).toString());
	    }
	    fout.pop();
	}
    }

    // A field or method of this class.
    public
    class Member {
	Dig.Member digMember;
	Type type;

	Member(Dig.Member digMember) {
	    this.digMember = digMember;
	}

	public
	Class containingClass() {
	    return getDeclaring();
	}

	public
	Dig.Attributes getAttributes() {
	    return digMember.getAttributes();
	}

	public
	Class getDeclaring() {
	    return clazz;
	}

	/** Same as containingClass() */
	public
	Class getDeclaringClass() {
	    return getDeclaring();
	}

	public
	Dig.Member getDig() {
	    return digMember;
	}

	public
	int getModifiers() {
	    return digMember.getModifiers();
	}
	
	public
	String getName() {
	    return digMember.getName();
	}
	
	public
	Type getType() {
	    if (type == null) {
		// The type is built from the descriptor once and cached.
		type = factory.construct(digMember.getDescriptor());
	    }
	    return type;
	}
	
	public
	boolean isAbstract() {
	    return digMember.isAbstract();
	}
	
	public
	boolean isConstructor() {
	    return digMember.isConstructor();
	}

	public
	boolean isMethod() {
	    return digMember.isMethod();
	}

	public
	boolean isNative() {
	    return digMember.isNative();
	}

	public
	boolean isProtected() {
	    return digMember.isProtected();
	}

	public
	boolean isStatic() {
	    return digMember.isStatic();
	}

	public String toString() {
	    return clazz.getName() + "." + digMember.getName();
	}
    }
    
    // Methods of a class.
    public
    class Methods implements Raw.Fmt {
	Dig.Methods digMethods;
	
	Methods(Dig.Methods dig) {
	    digMethods = dig;
	}

	public
	int count() {
	    return digMethods.count();
	}

	public
	Member get(int n) {
	    return new Member(digMethods.get(n));
	}

	public
	Member lookup(String name, String descriptor) {
	    Dig.Member digMethod = digMethods.lookup(name, descriptor);
	    Member method;
	    if (digMethod != null) {
		method = new Member(digMethod);
	    } else {
		method = null;
	    }
	    return method;
	}

	public void output(String name, Raw.FmtOutput fout) {
	    fout.out(name);
	    fout.push();
	    for (int i = 0; i < count(); i++) {
		fout.out("method " + i, get(i).toString());
	    }
	    fout.pop();
	}
    }
}
