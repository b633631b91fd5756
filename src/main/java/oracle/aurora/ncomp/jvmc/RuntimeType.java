/*
 * Builds the class types of the translator's runtime library by name and keeps the common ones as
 * shared static fields. Each name becomes a class descriptor under translator/rtl/types with the
 * jtc_ prefix; for example, make("object") gives "Ltranslator/rtl/types/jtc_object;".
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;

final class RuntimeType
implements Constants
{
    /**
     * These two fields must stay above the make calls. Static fields initialise in textual order,
     * so if they moved below, productPrefix would still be null when the type fields are built.
     */
    public static String prefixSeparator = "_";
    public static String productPrefix   = "jtc" + RuntimeType.prefixSeparator;

    static Type make(String name) {
        return Type.tType("Ltranslator/rtl/types/" + productPrefix + name + ";");
    }
    static Type make(Identifier name) {
        return make(name.toString());
    }

    public static Type object   = make("object");
    public static Type context  = make("context");

    public static Type tClass   = make("class");
    public static Type clint    = make("clint");

    public static Type frame    = make("frame");
    public static Type method   = make("method");

    public static Type cpool    = make("cpool");

    public static Type environment     = make("environment");
    /**
     * The prefix is added again, which gives jtc_jtc_jni_env.
     */
    public static Type jni_environment = make("jtc_jni_env");

    public static Type fptr_jtc_object = make("fptr_jtc_object");
    public static Type fptr_eosb1      = make("fptr_eosb1");
    public static Type fptr_eosb2      = make("fptr_eosb2");
    public static Type fptr_eosb4      = make("fptr_eosb4");
    public static Type fptr_eosb8      = make("fptr_eosb8");
    public static Type fptr_eodouble   = make("fptr_eodouble");
    public static Type fptr_eofloat    = make("fptr_eofloat");

    public static Identifier toFunctionPointerTypeName(Type t)
    {
        // Names the function-pointer type for t by putting a jtc_fptr_ prefix on its type string.
        return Identifier.lookup("jtc_fptr_" + t.typeString("", true, true));
    }

    public static Type ub2 = make("ub2");
}
