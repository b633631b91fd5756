/*
 * Reads a class file's constant pool into parallel arrays of tags and values, indexed from 1, so
 * slot 0 is never used. The getters decode the packed indexes, and getConstant turns entries into
 * Java values. indexString and indexObject append new entries and deduplicate them through
 * indexHash, whose keys are a one-letter kind prefix plus the text. write emits the same layout,
 * so a pool that was read can be extended and written out again.
 */
package oracle.aurora.ncomp.java;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * The constant pool of a class file. Each entry keeps its tag and its value: the text of a Utf8,
 * the number of an Integer/Float/Long/Double, and for the entries that point at others the
 * indexes packed into an int (Class and String: the Utf8 index; Fieldref, Methodref,
 * InterfaceMethodref: class index << 16 | name-and-type index; NameAndType: name << 16 |
 * descriptor). Entries can be added for writing a class back out.
 */
public final class BinaryConstantPool implements Constants {
    /**
     * Tag values as in the class file format; every entry read or written starts with one of them
     * as a byte.
     */
    public static final int CONSTANT_UTF8 = 1;
    public static final int CONSTANT_INTEGER = 3;
    public static final int CONSTANT_FLOAT = 4;
    public static final int CONSTANT_LONG = 5;
    public static final int CONSTANT_DOUBLE = 6;
    public static final int CONSTANT_CLASS = 7;
    public static final int CONSTANT_STRING = 8;
    public static final int CONSTANT_FIELD = 9;
    public static final int CONSTANT_METHOD = 10;
    public static final int CONSTANT_INTERFACEMETHOD = 11;
    public static final int CONSTANT_NAMEANDTYPE = 12;
    public static final int CONSTANT_METHODHANDLE = 15;
    public static final int CONSTANT_METHODTYPE = 16;
    public static final int CONSTANT_DYNAMIC = 17;
    public static final int CONSTANT_INVOKEDYNAMIC = 18;
    public static final int CONSTANT_MODULE = 19;
    public static final int CONSTANT_PACKAGE = 20;

    private byte types[];
    private Object cpool[];
    /**
     * One past the last used index, which is also the pool count written by write.
     */
    private int count;
    /**
     * Maps keys such as "U"+text or "C"+internal name to an entry's index, so add hands back the
     * existing index when a key repeats.
     */
    private Hashtable indexHash = new Hashtable();

    public BinaryConstantPool(DataInputStream in) throws IOException {
        int n = in.readUnsignedShort();
        types = new byte[n];
        cpool = new Object[n];
        count = n;
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            types[i] = (byte)tag;
            switch (tag) {
              case CONSTANT_UTF8:
                cpool[i] = in.readUTF();
                // Only Utf8 entries are keyed while reading, and Class, String and number entries
                // read here are not in indexHash. When the same text appears twice, the later
                // index is kept.
                indexHash.put("U" + cpool[i], new Integer(i));
                break;
              case CONSTANT_INTEGER: cpool[i] = new Integer(in.readInt()); break;
              case CONSTANT_FLOAT: cpool[i] = new Float(in.readFloat()); break;
              // A Long or Double fills two slots. The i++ skips the second slot, which stays null
              // with tag 0.
              case CONSTANT_LONG: cpool[i++] = new Long(in.readLong()); break;
              case CONSTANT_DOUBLE: cpool[i++] = new Double(in.readDouble()); break;
              case CONSTANT_CLASS: case CONSTANT_STRING: case CONSTANT_METHODTYPE:
              case CONSTANT_MODULE: case CONSTANT_PACKAGE:
                cpool[i] = new Integer(in.readUnsignedShort()); break;
              case CONSTANT_FIELD: case CONSTANT_METHOD: case CONSTANT_INTERFACEMETHOD:
              case CONSTANT_NAMEANDTYPE: case CONSTANT_DYNAMIC: case CONSTANT_INVOKEDYNAMIC:
                // Two 16-bit indexes are packed into one int. For example, class 5 and
                // name-and-type 9 give 5<<16|9 = 327689.
                cpool[i] = new Integer((in.readUnsignedShort() << 16) | in.readUnsignedShort()); break;
              case CONSTANT_METHODHANDLE:
                // A MethodHandle has a one-byte kind and a two-byte index, packed as
                // kind<<16|index.
                cpool[i] = new Integer((in.readUnsignedByte() << 16) | in.readUnsignedShort()); break;
              default:
                throw new ClassFormatError("invalid constant type: " + tag);
            }
        }
    }

    /** An empty pool, filled through indexString and indexObject. */
    public BinaryConstantPool() {
        // Starts with room for 64 slots and count 1, which keeps index 0 unused; add doubles the
        // arrays when they fill.
        types = new byte[64];
        cpool = new Object[64];
        count = 1;
    }

    public int size() { return count; }
    /**
     * Gives 0 rather than a tag for index 0 or any index at or past count, so callers can test the
     * type without a range check.
     */
    public int getConstantType(int n) { return n > 0 && n < count ? types[n] : 0; }
    public int getInteger(int n) { return n == 0 ? 0 : ((Number)cpool[n]).intValue(); }
    public Object getValue(int n) { return n == 0 ? null : cpool[n]; }
    public String getString(int n) { return n == 0 ? null : (String)cpool[n]; }
    public Identifier getIdentifier(int n) { return n == 0 ? null : Identifier.lookup(getString(n)); }
    public Type getType(int n) { return Type.tType(getString(n)); }

    /** The class named by a Class entry ('/' becomes '.'; array classes keep their signature). */
    public ClassDeclaration getDeclaration(Environment env, int n) {
        if (n == 0) {
            return null;
        }
        // A Class entry holds the index of its Utf8 name, so reading the name takes two lookups.
        String name = getString(getInteger(n));
        // Internal names use '/', so java/lang/String becomes java.lang.String, while an array
        // descriptor starting with '[' is kept as it is.
        return env.getClassDeclaration(Identifier.lookup(name.startsWith("[") ? name : name.replace('/', '.')));
    }

    /** Class, String and number entries as values; null for the others. */
    public Object getConstant(int n, Environment env) {
        switch (getConstantType(n)) {
          case CONSTANT_INTEGER: case CONSTANT_FLOAT: case CONSTANT_LONG: case CONSTANT_DOUBLE:
            return cpool[n];
          case CONSTANT_STRING:
            return getString(getInteger(n));
          case CONSTANT_CLASS:
            return getDeclaration(env, n);
        }
        return null;
    }

    private int add(int tag, Object value, Object key) {
        // A key that is already present returns its old index without touching the arrays.
        Integer old = (Integer)indexHash.get(key);
        if (old != null) {
            return old.intValue();
        }
        // Long and Double take two slots, so count advances by 2 and the next entry skips an
        // index.
        int slots = tag == CONSTANT_LONG || tag == CONSTANT_DOUBLE ? 2 : 1;
        // Doubling once is enough because at most two slots are added. Only the first count
        // entries are copied.
        if (count + slots > types.length) {
            byte t[] = new byte[types.length * 2];
            Object c[] = new Object[types.length * 2];
            System.arraycopy(types, 0, t, 0, count);
            System.arraycopy(cpool, 0, c, 0, count);
            types = t;
            cpool = c;
        }
        int n = count;
        types[n] = (byte)tag;
        cpool[n] = value;
        count += slots;
        indexHash.put(key, new Integer(n));
        return n;
    }

    public int indexString(String s, Environment env) {
        // The "U" prefix keeps a Utf8 text apart from a String or Class entry with the same text.
        return add(CONSTANT_UTF8, s, "U" + s);
    }

    /** The index of a class, string or number, added if not yet present. */
    public int indexObject(Object obj, Environment env) {
        if (obj instanceof ClassDeclaration) {
            String name = ((ClassDeclaration)obj).getName().toString();
            // Class entries use the internal '/' form, the reverse of getDeclaration. The Utf8
            // name is added first, so it gets the lower index.
            name = name.startsWith("[") ? name : name.replace('.', '/');
            return add(CONSTANT_CLASS, new Integer(indexString(name, env)), "C" + name);
        }
        if (obj instanceof String) {
            // The prefixes differ, so the string "x" and a class named x get separate entries
            // (keys "Sx" and "Cx").
            return add(CONSTANT_STRING, new Integer(indexString((String)obj, env)), "S" + obj);
        }
        if (obj instanceof Integer) return add(CONSTANT_INTEGER, obj, "I" + obj);
        if (obj instanceof Float) return add(CONSTANT_FLOAT, obj, "F" + obj);
        if (obj instanceof Long) return add(CONSTANT_LONG, obj, "J" + obj);
        if (obj instanceof Double) return add(CONSTANT_DOUBLE, obj, "D" + obj);
        throw new CompilerError("indexObject: " + obj);
    }

    public void write(DataOutputStream out, Environment env) throws IOException {
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = types[i];
            out.writeByte(tag);
            switch (tag) {
              case CONSTANT_UTF8: out.writeUTF((String)cpool[i]); break;
              case CONSTANT_INTEGER: out.writeInt(((Integer)cpool[i]).intValue()); break;
              case CONSTANT_FLOAT: out.writeFloat(((Float)cpool[i]).floatValue()); break;
              case CONSTANT_LONG: out.writeLong(((Long)cpool[i++]).longValue()); break;
              case CONSTANT_DOUBLE: out.writeDouble(((Double)cpool[i++]).doubleValue()); break;
              case CONSTANT_CLASS: case CONSTANT_STRING: case CONSTANT_METHODTYPE:
              case CONSTANT_MODULE: case CONSTANT_PACKAGE:
                out.writeShort(getInteger(i)); break;
              case CONSTANT_METHODHANDLE:
                out.writeByte(getInteger(i) >> 16);
                out.writeShort(getInteger(i) & 0xffff); break;
              default:
                // The remaining tags hold two 16-bit indexes, which >>> and the mask unpack; for
                // example, 327689 gives 5 and 9.
                out.writeShort(getInteger(i) >>> 16);
                out.writeShort(getInteger(i) & 0xffff);
            }
        }
    }
}
