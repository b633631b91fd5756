package oracle.aurora.util.classfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import oracle.aurora.util.tools.ToolException;

/**
 * A class file as read, field by field, with nothing interpreted: the
 * constant pool as tags and values, members and attributes by index.
 * It can be written back byte for byte (see output).
 * @see Dig for the digested view.
 */
public class Raw {

  /** Tags of constant pool entries and access flags of the class file format. */
  public interface JavaConstants {
    int CONSTANT_Utf8 = 1;
    int CONSTANT_Integer = 3;
    int CONSTANT_Float = 4;
    int CONSTANT_Long = 5;
    int CONSTANT_Double = 6;
    int CONSTANT_Class = 7;
    int CONSTANT_String = 8;
    int CONSTANT_Fieldref = 9;
    int CONSTANT_Methodref = 10;
    int CONSTANT_InterfaceMethodref = 11;
    int CONSTANT_NameAndType = 12;
    int CONSTANT_MethodHandle = 15;
    int CONSTANT_MethodType = 16;
    int CONSTANT_Dynamic = 17;
    int CONSTANT_InvokeDynamic = 18;
    int CONSTANT_Module = 19;
    int CONSTANT_Package = 20;

    int ACC_PUBLIC = 0x0001;
    int ACC_PRIVATE = 0x0002;
    int ACC_PROTECTED = 0x0004;
    int ACC_STATIC = 0x0008;
    int ACC_FINAL = 0x0010;
    int ACC_SYNCHRONIZED = 0x0020;
    int ACC_SUPER = 0x0020;
    int ACC_VOLATILE = 0x0040;
    int ACC_TRANSIENT = 0x0080;
    int ACC_NATIVE = 0x0100;
    int ACC_INTERFACE = 0x0200;
    int ACC_ABSTRACT = 0x0400;
  }

  /** Something that can print itself, indented, on a FmtOutput. */
  public interface Fmt {
    void output(String name, FmtOutput fout);
  }

  /** Indented "name: value" lines. */
  public static class FmtOutput {
    PrintStream out;
    int depth;

    public FmtOutput(PrintStream out) {
      this.out = out;
    }

    public void push() { depth++; }

    public void pop() { if (depth > 0) depth--; }

    public void out(String line) {
      for (int i = 0; i < depth; i++) out.print("  ");
      out.println(line);
    }

    public void out(String name, String value) {
      out(name + ": " + value);
    }

    public void out(String name, Fmt value) {
      if (value == null) out(name, "null");
      else value.output(name, this);
    }
  }

  /** An attribute: its name index and its bytes; a parsed Code replaces the bytes on output. */
  public static class Attribute {
    public int nameIndex;
    public byte[] data;
    Dig.Code code;
  }

  /** A field or method. */
  public static class Member {
    public int access;
    public int nameIndex;
    public int descriptorIndex;
    public Attribute[] attributes;
  }

  /** A whole class file. */
  public static class Class implements JavaConstants {
    public int minor, major;
    /** Tag of each entry; 0 for index 0 and for the slot after a long or double. */
    public int[] tags;
    /** Value of each entry: String, Integer, Float, Long, Double, or int[] of indices. */
    public Object[] values;
    public int access;
    public int thisClass;
    public int superClass;
    public int[] interfaces;
    public Member[] fields;
    public Member[] methods;
    public Attribute[] attributes;

    public Class(InputStream in) throws IOException, ToolException {
      DataInputStream d = new DataInputStream(in);
      if (d.readInt() != 0xCAFEBABE) throw new ToolException("not a class file (bad magic number)");
      minor = d.readUnsignedShort();
      major = d.readUnsignedShort();
      int n = d.readUnsignedShort();
      tags = new int[n];
      values = new Object[n];
      for (int i = 1; i < n; i++) {
        int tag = tags[i] = d.readUnsignedByte();
        switch (tag) {
        case CONSTANT_Utf8: values[i] = d.readUTF(); break;
        case CONSTANT_Integer: values[i] = Integer.valueOf(d.readInt()); break;
        case CONSTANT_Float: values[i] = Float.valueOf(d.readFloat()); break;
        case CONSTANT_Long: values[i] = Long.valueOf(d.readLong()); i++; break;
        case CONSTANT_Double: values[i] = Double.valueOf(d.readDouble()); i++; break;
        case CONSTANT_Class: case CONSTANT_String: case CONSTANT_MethodType:
        case CONSTANT_Module: case CONSTANT_Package:
          values[i] = new int[] { d.readUnsignedShort() }; break;
        case CONSTANT_MethodHandle:
          values[i] = new int[] { d.readUnsignedByte(), d.readUnsignedShort() }; break;
        case CONSTANT_Fieldref: case CONSTANT_Methodref: case CONSTANT_InterfaceMethodref:
        case CONSTANT_NameAndType: case CONSTANT_Dynamic: case CONSTANT_InvokeDynamic:
          values[i] = new int[] { d.readUnsignedShort(), d.readUnsignedShort() }; break;
        default:
          throw new ToolException("bad constant pool tag " + tag + " at " + i);
        }
      }
      access = d.readUnsignedShort();
      thisClass = d.readUnsignedShort();
      superClass = d.readUnsignedShort();
      interfaces = new int[d.readUnsignedShort()];
      for (int i = 0; i < interfaces.length; i++) interfaces[i] = d.readUnsignedShort();
      fields = readMembers(d);
      methods = readMembers(d);
      attributes = readAttributes(d);
    }

    static Member[] readMembers(DataInputStream d) throws IOException {
      Member[] m = new Member[d.readUnsignedShort()];
      for (int i = 0; i < m.length; i++) {
        m[i] = new Member();
        m[i].access = d.readUnsignedShort();
        m[i].nameIndex = d.readUnsignedShort();
        m[i].descriptorIndex = d.readUnsignedShort();
        m[i].attributes = readAttributes(d);
      }
      return m;
    }

    static Attribute[] readAttributes(DataInputStream d) throws IOException {
      Attribute[] a = new Attribute[d.readUnsignedShort()];
      for (int i = 0; i < a.length; i++) {
        a[i] = new Attribute();
        a[i].nameIndex = d.readUnsignedShort();
        a[i].data = new byte[d.readInt()];
        d.readFully(a[i].data);
      }
      return a;
    }

    /** The Utf8 constant at index x. */
    public String utf8(int x) {
      return (String)values[x];
    }

    /** Writes the class file back. */
    public void output(DataOutputStream d) throws IOException {
      d.writeInt(0xCAFEBABE);
      d.writeShort(minor);
      d.writeShort(major);
      d.writeShort(tags.length);
      for (int i = 1; i < tags.length; i++) {
        int tag = tags[i];
        if (tag == 0) continue;
        d.writeByte(tag);
        Object v = values[i];
        switch (tag) {
        case CONSTANT_Utf8: d.writeUTF((String)v); break;
        case CONSTANT_Integer: d.writeInt(((Integer)v).intValue()); break;
        case CONSTANT_Float: d.writeFloat(((Float)v).floatValue()); break;
        case CONSTANT_Long: d.writeLong(((Long)v).longValue()); break;
        case CONSTANT_Double: d.writeDouble(((Double)v).doubleValue()); break;
        case CONSTANT_MethodHandle:
          d.writeByte(((int[])v)[0]); d.writeShort(((int[])v)[1]); break;
        default:
          int[] ix = (int[])v;
          for (int k = 0; k < ix.length; k++) d.writeShort(ix[k]);
        }
      }
      d.writeShort(access);
      d.writeShort(thisClass);
      d.writeShort(superClass);
      d.writeShort(interfaces.length);
      for (int i = 0; i < interfaces.length; i++) d.writeShort(interfaces[i]);
      writeMembers(d, fields);
      writeMembers(d, methods);
      writeAttributes(d, attributes);
      d.flush();
    }

    static void writeMembers(DataOutputStream d, Member[] m) throws IOException {
      d.writeShort(m.length);
      for (int i = 0; i < m.length; i++) {
        d.writeShort(m[i].access);
        d.writeShort(m[i].nameIndex);
        d.writeShort(m[i].descriptorIndex);
        writeAttributes(d, m[i].attributes);
      }
    }

    static void writeAttributes(DataOutputStream d, Attribute[] a) throws IOException {
      d.writeShort(a.length);
      for (int i = 0; i < a.length; i++) {
        byte[] data = a[i].code != null ? a[i].code.toBytes() : a[i].data;
        d.writeShort(a[i].nameIndex);
        d.writeInt(data.length);
        d.write(data);
      }
    }

    /** The class file as bytes. */
    public byte[] classfile() throws IOException {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      output(new DataOutputStream(b));
      return b.toByteArray();
    }
  }

  static DataInputStream in(byte[] data) {
    return new DataInputStream(new ByteArrayInputStream(data));
  }
}
