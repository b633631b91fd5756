package oracle.aurora.util.classfile;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import oracle.aurora.util.tools.ToolError;

/**
 * The digested view of a Raw class file: names instead of constant pool
 * indices. Class names are given dotted (a.b.C); member lookup is by name
 * and descriptor. Attribute bytes are shared with the Raw class, so a change
 * to them is written by Raw.Class.output.
 */
public class Dig implements Raw.JavaConstants {

  protected Raw.Class raw;
  private Class clazz;

  public Dig(Raw.Class raw) {
    this.raw = raw;
  }

  public Raw.Class getRaw() {
    return raw;
  }

  public Class getClazz() {
    if (clazz == null) clazz = new Class();
    return clazz;
  }

  String utf8(int x) {
    Object v = x > 0 && x < raw.values.length ? raw.values[x] : null;
    if (!(v instanceof String)) throw new ToolError("constant " + x + " is not a Utf8 string");
    return (String)v;
  }

  String className(int x) {
    return x == 0 ? null : utf8(((int[])raw.values[x])[0]).replace('/', '.');
  }

  public class Class {
    public String getName() { return className(raw.thisClass); }
    public String getSuperClass() { return className(raw.superClass); }
    public int getInterfaceCount() { return raw.interfaces.length; }
    public String getInterface(int i) { return className(raw.interfaces[i]); }
    public int getModifiers() { return raw.access; }
    public boolean is(int flag) { return (raw.access & flag) != 0; }
    public Raw.Class getRaw() { return raw; }
    public ConstantPool getConstants() { return new ConstantPool(); }
    public Fields getFields() { return new Fields(raw.fields); }
    public Methods getMethods() { return new Methods(raw.methods); }
    public Attributes getAttributes() { return new Attributes(raw.attributes); }

    /** The parsed form of a Code attribute; its own attributes are parsed too. */
    public Code makeCode(Attribute codeAtt) throws IOException {
      if (codeAtt.raw.code == null) codeAtt.raw.code = new Code(codeAtt.raw.data);
      return codeAtt.raw.code;
    }

    public String toString() { return getName(); }
  }

  public class ConstantPool {
    public int size() { return raw.tags.length; }
    public int getConstantType(int x) { return raw.tags[x]; }
    /** The internal name (a/b/C or an array descriptor) of a Class entry. */
    public String getClass(int x) { return utf8(((int[])raw.values[x])[0]); }
    /** The first index of a two-index entry (the class of a member reference). */
    public int getFirst(int x) { return ((int[])raw.values[x])[0]; }
    int nameAndType(int x, int which) {
      int nt = ((int[])raw.values[x])[1];
      return ((int[])raw.values[nt])[which];
    }
    public String getNameOfRef(int x) { return utf8(nameAndType(x, 0)); }
    public String getDescriptorOfRef(int x) { return utf8(nameAndType(x, 1)); }
    public String toString(int x) {
      Object v = raw.values[x];
      if (v == null) return "";
      if (!(v instanceof int[])) return v.toString();
      switch (raw.tags[x]) {
      case CONSTANT_Class: return "class " + getClass(x);
      case CONSTANT_String: return "string \"" + utf8(((int[])v)[0]) + "\"";
      case CONSTANT_Fieldref: case CONSTANT_Methodref: case CONSTANT_InterfaceMethodref:
        return getClass(getFirst(x)) + "." + getNameOfRef(x) + " " + getDescriptorOfRef(x);
      default:
        StringBuffer b = new StringBuffer("tag " + raw.tags[x]);
        for (int i = 0; i < ((int[])v).length; i++) b.append(' ').append(((int[])v)[i]);
        return b.toString();
      }
    }
  }

  public class Member {
    Raw.Member m;
    boolean method;
    Member(Raw.Member m, boolean method) { this.m = m; this.method = method; }
    public String getName() { return utf8(m.nameIndex); }
    public String getDescriptor() { return utf8(m.descriptorIndex); }
    public int getModifiers() { return m.access; }
    public Attributes getAttributes() { return new Attributes(m.attributes); }
    public boolean isMethod() { return method; }
    public boolean isConstructor() { return method && getName().equals("<init>"); }
    public boolean isAbstract() { return (m.access & ACC_ABSTRACT) != 0; }
    public boolean isNative() { return (m.access & ACC_NATIVE) != 0; }
    public boolean isProtected() { return (m.access & ACC_PROTECTED) != 0; }
    public boolean isStatic() { return (m.access & ACC_STATIC) != 0; }
    public String toString() { return getName() + " " + getDescriptor(); }
  }

  public class Members {
    Raw.Member[] members;
    boolean methods;
    Members(Raw.Member[] members, boolean methods) { this.members = members; this.methods = methods; }
    public int count() { return members.length; }
    public Member get(int n) { return new Member(members[n], methods); }
    public Member lookup(String name, String descriptor) {
      for (int i = 0; i < members.length; i++) {
        Member m = get(i);
        if (m.getName().equals(name) && (descriptor == null || m.getDescriptor().equals(descriptor)))
          return m;
      }
      return null;
    }
  }

  public class Fields extends Members {
    Fields(Raw.Member[] f) { super(f, false); }
  }

  public class Methods extends Members {
    Methods(Raw.Member[] m) { super(m, true); }
  }

  public class Attribute {
    Raw.Attribute raw;
    Attribute(Raw.Attribute raw) { this.raw = raw; }
    public String getName() { return utf8(raw.nameIndex); }
    /** The attribute's bytes, shared: changes to them are kept. */
    public byte[] getData() { return raw.data; }
  }

  public class Attributes implements Raw.Fmt {
    Raw.Attribute[] atts;
    Attributes(Raw.Attribute[] atts) { this.atts = atts; }
    public int count() { return atts.length; }
    public Attribute get(int i) { return new Attribute(atts[i]); }
    public Attribute get(String name) {
      for (int i = 0; i < atts.length; i++)
        if (utf8(atts[i].nameIndex).equals(name)) return new Attribute(atts[i]);
      return null;
    }
    public void output(String name, Raw.FmtOutput fout) {
      fout.out(name);
      fout.push();
      for (int i = 0; i < atts.length; i++)
        fout.out("attribute " + i, utf8(atts[i].nameIndex) + " (" + atts[i].data.length + " bytes)");
      fout.pop();
    }
  }

  /** A parsed Code attribute. */
  public class Code {
    public int maxStack, maxLocals;
    public byte[] code;
    public byte[] exceptionTable;
    Raw.Attribute[] atts;

    Code(byte[] data) throws IOException {
      DataInputStream d = Raw.in(data);
      maxStack = d.readUnsignedShort();
      maxLocals = d.readUnsignedShort();
      code = new byte[d.readInt()];
      d.readFully(code);
      exceptionTable = new byte[d.readUnsignedShort() * 8];
      d.readFully(exceptionTable);
      atts = Raw.Class.readAttributes(d);
    }

    public Attributes getAttributes() { return new Attributes(atts); }

    byte[] toBytes() throws IOException {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      DataOutputStream d = new DataOutputStream(b);
      d.writeShort(maxStack);
      d.writeShort(maxLocals);
      d.writeInt(code.length);
      d.write(code);
      d.writeShort(exceptionTable.length / 8);
      d.write(exceptionTable);
      Raw.Class.writeAttributes(d, atts);
      d.flush();
      return b.toByteArray();
    }
  }
}
