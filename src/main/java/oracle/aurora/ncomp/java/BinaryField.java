/*
 * Keeps a class file member's raw attributes as a linked list and decodes two of them on demand
 * against the owning BinaryClass's constant pool: ConstantValue into a constant, and Exceptions
 * into class declarations.
 */
package oracle.aurora.ncomp.java;

/** A field or method read from a class file, with its attributes (Code, ConstantValue ...). */
public final class BinaryField extends FieldDefinition {
    BinaryAttribute atts;
    Object value;

    public BinaryField(ClassDefinition clazz, int modifiers, Type type, Identifier name,
                       BinaryAttribute atts) {
        super(0, clazz, modifiers, type, name, null, null);
        this.atts = atts;
        if (type.isType(TC_METHOD)) {
            // A zero-length array marks a method's exceptions as not yet decoded; getExceptions
            // fills it only while the length is 0.
            exp = new ClassDeclaration[0];
        }
    }

    public byte[] getAttribute(Identifier name) {
        for (BinaryAttribute a = atts; a != null; a = a.next) {
            if (a.name.equals(name)) {
                return a.data;
            }
        }
        return null;
    }

    public BinaryAttribute getAttributes() {
        return atts;
    }

    public void setAttributes(BinaryAttribute atts) {
        this.atts = atts;
    }

    public void deleteAttributes() {
        atts = null;
    }

    /** The ConstantValue of a static final field, read from the class's pool. */
    public Object getInitialValue() {
        byte data[] = getAttribute(Identifier.lookup("ConstantValue"));
        if (data == null || !(getClassDefinition() instanceof BinaryClass)) {
            return null;
        }
        BinaryConstantPool cp = ((BinaryClass)getClassDefinition()).getConstants();
        // The attribute's first two bytes form a big-endian pool index; for example, bytes 0x00
        // 0x1F give 31.
        int n = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
        // A String entry is followed to its Utf8 text, and other entries, such as Integer or Long,
        // are returned as stored.
        return cp.getConstantType(n) == BinaryConstantPool.CONSTANT_STRING
            ? cp.getString(cp.getInteger(n)) : cp.getValue(n);
    }

    public ClassDeclaration[] getExceptions(Environment env) {
        byte data[] = getAttribute(Identifier.lookup("Exceptions"));
        if (data != null && exp.length == 0 && getClassDefinition() instanceof BinaryClass) {
            BinaryConstantPool cp = ((BinaryClass)getClassDefinition()).getConstants();
            int n = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
            exp = new ClassDeclaration[n];
            for (int i = 0; i < n; i++) {
                // The data is a two-byte count followed by two-byte Class indexes, so index i is
                // read from bytes 2+2i and 3+2i; the second class, for example, is at bytes 4 and
                // 5.
                exp[i] = cp.getDeclaration(env, ((data[2 + 2*i] & 0xff) << 8) | (data[3 + 2*i] & 0xff));
            }
        }
        return exp;
    }
}
