/*
 * Turns Java type descriptor strings into Type objects: the string is parsed by Descriptor, each
 * class name is resolved through a Lnkd.Finder, array levels are wrapped in Type.Array, and method
 * descriptors become Type.Method. Parse failures come back as a Type.TypeError instead of an
 * exception. The factory also lazily looks up and caches the array interfaces and the array
 * superclass, which every Array type built here reads back through its factory reference.
 */
package oracle.aurora.util.classfile;

import oracle.aurora.notinserver.FileLnkdFinder;

import oracle.aurora.ncomp.java.ClassPath;

public class TypeFactory
{
    /**
     * Both fields start null and are filled on the first call of arrayInterfaces or arraySuper,
     * then reused by every Array this factory creates.
     */
    Lnkd[] aInterfaces;
    Lnkd java_lang_object;
    Lnkd.Finder finder;

    Type _errorType; // FIXME: what do we do to recover from a fatal type error.

    public TypeFactory(Lnkd.Finder finder) {
        this.finder = finder;
    }

    public synchronized Lnkd[] arrayInterfaces() {
        if (aInterfaces == null) {
            aInterfaces = new Lnkd[]{finder.find("java/lang/Cloneable"),
                                       finder.find("java/io/Serializable")};
        }
        return aInterfaces;
    }

    public synchronized Lnkd arraySuper() { 
        // If the finder returns null, the field stays null, so the lookup is repeated on the next
        // call.
        if (java_lang_object == null) {
            java_lang_object = finder.find("java/lang/Object");
        }
        return java_lang_object;
    }

    // Construct a concrete implementation of java 2 lang type from
    // a descriptor. The classes designated in the descriptor are
    // looked up with this factory's finder.

    public Type construct(String descriptor) {
        Type t;
        Descriptor d = new Descriptor(descriptor);
        // Checking the error flag first means that no partially parsed Descriptor.Type reaches the
        // conversion below.
        if (d.parseError()) {
            ClassFormatError err = new ClassFormatError("bad descriptor: " + descriptor);
            t = new Type.TypeError(err);
        } else if (d.isMethod()) {
            // The return type was parsed with void allowed, so a trailing 'V' becomes
            // Primitive('V').
            Type returnType = construct(d.getReturnType(), finder);
            Descriptor.Type[] dParams = d.getArgs();
            // For example, "(I[Ljava/lang/String;)V" yields two params, Primitive 'I' and a dim 1
            // Array of the String class type, with return type void.
            Type[] params = new Type[dParams.length];
            for (int xParam = 0; xParam < params.length; xParam++) {
                params[xParam] = construct(dParams[xParam], finder);
            }
            t = new Type.Method(params, returnType);
        } else {
            t = construct(d.getFieldType(), finder);
        }
        return t;
    }

    // Construct a concrete implementation of java 2 lang type
    // from a Descriptor type from a class descriptor.

    public Type construct(Descriptor.Type dType, Lnkd.Finder finder) {
	    // This overload resolves names with the finder it is given; the string overload passes
	    // this factory's own finder.
	    Type t;
	    Type e;
        if (dType.isClass()) {
            // The name is the slash-separated text between 'L' and ';', such as
            // "java/lang/String".
            Lnkd link = finder.find(dType.name());
            if (link != null) {
                e = new Type.User(link);
            } else {
                // An unresolved name becomes an UnboundUser, which carries a NoClassDefFoundError
                // and reports isError.
                e = new Type.UnboundUser(dType.name());
            }
        } else {
            e = new Type.Primitive(dType.getElementCode());
        }
        if (dType.isArray()) {
            // For "[[J", arrayCount is 2 and e is Primitive 'J', giving an Array of dim 2.
            t = new Type.Array(dType.arrayCount, e, this);
        } else {
            t = e;
        }
        return t;
    }

    public Type errorType(String why) {
	return new Type.TypeError(new VerifyError(why));
    }

    //
    // A test program. A quick and dirty test of the factory.
    //

    public static void main(String[] argv) {
        // argv[0] is a class path and argv[1] is the descriptor to test.
        Lnkd.Finder finder = new FileLnkdFinder(new ClassPath(argv[0]));
        TypeFactory factory = new TypeFactory(finder);
        Type t = factory.construct(argv[1]);
        System.out.println(t.declaration("<name>"));
        System.out.println("getKind     " + t.getKind());
        System.out.println("isSimple    " + t.isSimple());
        System.out.println("isPrimitive " + t.isPrimitive());
        System.out.println("isArray     " + t.isArray());
        System.out.println("isObject    " + t.isObject());
        System.out.println("isMethod    " + t.isMethod());
        
        // Test the interfaces.
        Lnkd[] interfaces = t.interfaces();
        int interfaceLen = interfaces == null ? 0 : interfaces.length;
        System.out.println("interfaces  " + interfaceLen);
        for (int xInterface = 0; xInterface < interfaceLen; xInterface++) {
            System.out.println("            " + interfaces[xInterface]);
        }
        System.out.println("superClass  " + t.superClass());

        System.out.println("elem        " + t.elem());
        System.out.println("dim         " + t.dim());
        System.out.println("returnType  " + t.returnType());
        Type params[] = t.params();
        int paramLen = params == null ? 0 : params.length;
        System.out.println("params      " + paramLen);
        for (int xParam = 0; xParam < paramLen; xParam++) {
            System.out.println("            " + params[xParam]);
        }

        // Test equality with a copy and a non copy.
        Type copy = factory.construct(argv[1]);
        // The descriptor is built twice, so the check tests structural equality and not object
        // identity.
        Type iType = factory.construct("I");
        System.out.println("hashCode      " + (t.hashCode() == copy.hashCode()));
        System.out.println("equals        " + t.equals(copy));
        System.out.println("! equals int  " + !t.equals(iType));
    }
}
