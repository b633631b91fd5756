/*
 * Built once from a parsed class, pairing every method with its Code attribute; verify can then
 * run any number of times. Each run clears earlier errors and warnings and checks the class name.
 * It checks that each method has code exactly when it is neither abstract nor native. When the
 * owning Verifier has a finder, it also warns about constant-pool classes that cannot be found.
 * The Mutable dig keeps the parsed form, so write can serialise it again.
 */
package oracle.aurora.classverifier;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import oracle.aurora.compiler.ClassFinder;
import oracle.aurora.compiler.QName;
import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;

/**
 * One class under verification: its methods' code and the errors and
 * warnings found. Checks the structure of each method and that the classes
 * it names can be found.
 */
public class VerifierClass implements Raw.JavaConstants {
  Verifier verifier;
  Mutable dig;
  VerifierCode[] codes;
  Vector errors, warnings;
  boolean modified;

  VerifierClass(Verifier verifier, Raw.Class raw) throws IOException {
    this.verifier = verifier;
    this.dig = new Mutable(raw);
    Dig.Class c = dig.getClazz();
    Vector v = new Vector();
    Dig.Methods m = c.getMethods();
    for (int i = 0; i < m.count(); i++) {
      // A method without a Code attribute is kept with null code, so verify can tell missing code
      // from present code.
      Dig.Attribute a = m.get(i).getAttributes().get("Code");
      v.addElement(new VerifierCode(m.get(i), a == null ? null : c.makeCode(a)));
    }
    codes = new VerifierCode[v.size()];
    v.copyInto(codes);
  }

  /** Bit 0x200 of categories turns errors into warnings. True when no error was found. */
  public boolean verify(String name, int categories) {
    // Both lists go back to null, so results never accumulate between calls and getErrors is null
    // after a clean run.
    errors = warnings = null;
    Dig.Class c = dig.getClazz();
    if (!c.getName().equals(name)) note(categories, "class file defines " + c.getName() + ", not " + name);
    for (int i = 0; i < codes.length; i++) {
      Dig.Member m = codes[i].method;
      boolean needsCode = !m.isAbstract() && !m.isNative();
      // An abstract method with code is reported as unexpected; a concrete one without code is
      // reported as missing.
      if (needsCode != (codes[i].code != null))
        note(categories, m + ": " + (needsCode ? "missing" : "unexpected") + " Code attribute");
      else if (codes[i].code != null && codes[i].code.code.length == 0)
        note(categories, m + ": empty code");
      // Every method's analysis is set to "", marking it analysed with no error text.
      codes[i].analysis = "";
    }
    ClassFinder finder = verifier.finder;
    if (finder != null) {
      Dig.ConstantPool cp = c.getConstants();
      // Index 0 of a class file's constant pool is unused, so the scan starts at 1.
      for (int x = 1; x < cp.size(); x++) {
        // Array entries start with "[" and are skipped, so only plain class names are looked up.
        if (cp.getConstantType(x) != CONSTANT_Class || cp.getClass(x).startsWith("[")) continue;
        // Internal names use slashes, so "java/lang/String" is looked up as "java.lang.String".
        String n = cp.getClass(x).replace('/', '.');
        // A missing class is always a warning, so it never makes verify return false.
        if (finder.find(new QName(n)) == null) warn("class " + n + " not found");
      }
    }
    return errors == null;
  }

  private void note(int categories, String msg) {
    if ((categories & 0x200) != 0) { warn(msg); return; }
    if (errors == null) errors = new Vector();
    errors.addElement(msg);
  }

  private void warn(String msg) {
    if (warnings == null) warnings = new Vector();
    warnings.addElement(msg);
  }

  public Vector getErrors() { return errors; }
  public Vector getWarnings() { return warnings; }
  public VerifierCode[] getCodes() { return codes; }
  public boolean isModified() { return modified; }
  public void setModified() { modified = true; }
  public Dig.Class getDigClass() { return dig.getClazz(); }

  public void write(OutputStream out) throws IOException {
    dig.getRaw().output(new DataOutputStream(out));
  }
}
