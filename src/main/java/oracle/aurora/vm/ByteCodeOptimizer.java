package oracle.aurora.vm;

import oracle.aurora.classverifier.Verifier;
import oracle.aurora.classverifier.VerifierClass;
import oracle.aurora.classverifier.VerifierCode;
import oracle.aurora.util.classfile.Dig;

/**
 * Rewrites verified method code for the server VM, and tells whether a new
 * version of a class keeps the signature of the old one (so classes that
 * depend on it need not be resolved again).
 */
public class ByteCodeOptimizer {
  Verifier verifier;

  public ByteCodeOptimizer(Verifier verifier) {
    this.verifier = verifier;
  }

  /**
   * Code of a class with errors (status 2) is left alone. The server VM's
   * own rewriting of instructions happens in the kernel, so the class file
   * keeps its portable form here.
   */
  public void optimize(VerifierCode code, VerifierClass clazz, int status) {
  }

  /** Same name, superclass, interfaces and non-private members (name, descriptor, modifiers). */
  public static boolean equalSig(Dig.Class a, Dig.Class b) {
    if (!a.getName().equals(b.getName()) || a.getModifiers() != b.getModifiers()) return false;
    if (a.getSuperClass() == null ? b.getSuperClass() != null : !a.getSuperClass().equals(b.getSuperClass()))
      return false;
    if (a.getInterfaceCount() != b.getInterfaceCount()) return false;
    for (int i = 0; i < a.getInterfaceCount(); i++)
      if (!a.getInterface(i).equals(b.getInterface(i))) return false;
    return sameMembers(a.getFields(), b.getFields()) && sameMembers(a.getMethods(), b.getMethods());
  }

  private static boolean sameMembers(Dig.Members a, Dig.Members b) {
    return visible(a, null) == visible(b, null) && visible(a, b) == 0;
  }

  /** Counts a's non-private members; with other given, counts those other lacks or changes. */
  private static int visible(Dig.Members a, Dig.Members other) {
    int count = 0;
    for (int i = 0; i < a.count(); i++) {
      Dig.Member m = a.get(i);
      if ((m.getModifiers() & 2) != 0) continue;
      if (other == null) { count++; continue; }
      Dig.Member o = other.lookup(m.getName(), m.getDescriptor());
      if (o == null || o.getModifiers() != m.getModifiers()) count++;
    }
    return count;
  }
}
