/*
 * Method type holding a signature string plus return and argument types; argument comparison and
 * printing both walk the argument array.
 */
package oracle.aurora.ncomp.java;

/** The type of a method: return type and argument types. */
public final class MethodType extends Type {
    Type returnType;
    Type argTypes[];

    MethodType(String sig, Type returnType, Type argTypes[]) {
        super(TC_METHOD, sig);
        this.returnType = returnType;
        this.argTypes = argTypes;
    }

    public Type getReturnType() {
        return returnType;
    }

    public Type[] getArgumentTypes() {
        return argTypes;
    }

    public boolean equalArguments(Type t) {
        if (t.typeCode != TC_METHOD) {
            return false;
        }
        Type a[] = ((MethodType)t).argTypes;
        if (a.length != argTypes.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            // Arguments are compared by identity and the return type is ignored, so methods that
            // differ only in return type count as equal.
            if (a[i] != argTypes[i]) {
                return false;
            }
        }
        return true;
    }

    public String typeString(String id, boolean abbrev, boolean ret) {
        StringBuffer b = new StringBuffer();
        b.append(id).append('(');
        for (int i = 0; i < argTypes.length; i++) {
            if (i > 0) {
                b.append(", ");
            }
            b.append(argTypes[i].typeString("", abbrev, ret));
        }
        b.append(')');
        // With ret true, the text such as "f(int, long)" is handed to the return type's typeString
        // as its id; otherwise that text alone is returned.
        return ret ? getReturnType().typeString(b.toString(), abbrev, ret) : b.toString();
    }
}
