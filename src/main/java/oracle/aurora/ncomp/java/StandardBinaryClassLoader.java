/*
 * Parses a class file, in the order its parts appear, into a BinaryClass. The constant pool is
 * read first, and it resolves every later index into a class declaration, identifier or type. The
 * class gets the pool, its fields and methods, and finally its own attributes. The flags are
 * passed on unchanged to each attribute read.
 */
package oracle.aurora.ncomp.java;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads a class file into a BinaryClass. Flag bit 1 keeps the Code attributes of methods; without
 * it they are skipped.
 */
public class StandardBinaryClassLoader implements Constants {
    private Environment env;

    /**
     * Returns this so the call can be chained after construction; load needs the environment set
     * first.
     */
    public StandardBinaryClassLoader init(Environment env) {
        this.env = env;
        return this;
    }

    public Environment getEnv() {
        return env;
    }

    public BinaryClass load(InputStream input, int flags) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(input));
        if (in.readInt() != 0xCAFEBABE) {
            throw new ClassFormatError("wrong magic");
        }
        // Skips the minor and major version numbers.
        in.readUnsignedShort();
        in.readUnsignedShort();
        BinaryConstantPool cp = new BinaryConstantPool(in);
        Vector deps = new Vector();
        // Every class entry in the pool counts as a dependency, including this class and its
        // superclass. Slot 0 of a class-file pool is unused, so the scan starts at 1.
        for (int i = 1; i < cp.size(); i++) {
            if (cp.getConstantType(i) == BinaryConstantPool.CONSTANT_CLASS) {
                deps.addElement(cp.getDeclaration(env, i));
            }
        }
        int mod = in.readUnsignedShort();
        ClassDeclaration thisClass = cp.getDeclaration(env, in.readUnsignedShort());
        ClassDeclaration superClass = cp.getDeclaration(env, in.readUnsignedShort());
        // The interface count comes first and sets the array length, and one pool index follows
        // for each interface.
        ClassDeclaration interfaces[] = new ClassDeclaration[in.readUnsignedShort()];
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i] = cp.getDeclaration(env, in.readUnsignedShort());
        }
        BinaryClass c = new BinaryClass(null, thisClass, mod, superClass, interfaces, deps);
        c.setConstants(cp);
        // The first pass reads the fields and the second the methods; both have the same layout,
        // so both become BinaryField members.
        for (int pass = 0; pass < 2; pass++) {
            int n = in.readUnsignedShort();
            for (int i = 0; i < n; i++) {
                int fmod = in.readUnsignedShort();
                Identifier name = cp.getIdentifier(in.readUnsignedShort());
                Type type = cp.getType(in.readUnsignedShort());
                BinaryAttribute atts = BinaryAttribute.load(in, cp, flags);
                c.addField(new BinaryField(c, fmod, type, name, atts));
            }
        }
        // The class's own attributes follow the methods and are the last part of the stream to be
        // read.
        c.setAttributes(BinaryAttribute.load(in, cp, flags));
        return c;
    }
}
