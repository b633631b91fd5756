/*
 * Wraps a class file's binary constant pool and resolves its entries lazily into a parallel cache.
 * For member references that the binary pool cannot resolve itself, it builds cross-reference
 * fields. For each string entry it records how often the entry was translated and which descriptor
 * the application-wide constant pool returned, and it keeps a map from inline cache offsets to
 * indexes. translate or gatherStringConstants must run before translateStringConstantEntry or
 * usageCount, because it allocates the usage and descriptor arrays.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Stack;

import oracle.aurora.ncomp.java.BinaryConstantPool;
import oracle.aurora.ncomp.java.BinaryField;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;

public class JavaConstantPool
  implements Constants
{
  /**
   * Resolved entries by pool index, the same length as the binary pool; null marks an entry that
   * is not yet resolved.
   */
  private Object[] cpool = null;
  private Environment env = null;
  private BinaryConstantPool binaryConstantPool = null;
  private int[] inlineCacheIndexMap = null;
  /**
   * Offset added when an index is stored and removed when it is read, so the zero in a fresh int
   * array means unset. setInlineCacheIndex(3, 0) stores 1 and getInlineCacheIndex(3) returns 0,
   * while an untouched slot reads as -1.
   */
  private static final int 
    INLINE_INDEX_SILLY_USE_ZERO_AS_UNITIALIZED_MARKER_DISPLACEMENT = 1;
    /**
     * Per-entry count of translateStringConstantEntry calls.
     */
    int[] usage;
    /**
     * Per-entry descriptor from the application constant pool, valid once the entry's usage is
     * nonzero.
     */
    int[] descriptors;
    String[] constantPoolCppNames;
    public JavaConstantPool(BinaryConstantPool cp, Environment env) {
      super();
      setBinaryConstantPool(cp);
      setEnv(env);
      setCpool(new Object[cp.size()]);
    }
    /**
     * Sized to the pool, so any icofs passed in must be a valid pool index.
     */
    private int[] computeInlineCacheIndexMap() {
      return new int[getCpool().length];
    }
    protected void gatherStringConstants(Translator t) {
      int size = getBinaryConstantPool().size();
      // Running this again replaces both arrays and resets every count. After a single pass, each
      // string entry has a usage of 1.
      descriptors = new int[size];
      usage = new int[size];
      int i = 0;
      // tag 8: CONSTANT_String
      for(; i < size; i++)
        if (getConstantType(i) == 8)
          translateStringConstantEntry(i, t);
    }
    public BinaryConstantPool getBinaryConstantPool() {
      return binaryConstantPool;
    }
    public ClassDeclaration[] getClassDeclarations(Translator t) {
      int size = getBinaryConstantPool().size();
      Stack stk = new Stack();
      // tag 7: CONSTANT_Class
      for (int i = 0; i < size; i++) {
        if (getConstantType(i) == 7) {
          stk.push(getConstant(i));
        }
      }
      // Entries keep the order of their pool indexes.
      ClassDeclaration[] ret =
        new ClassDeclaration[stk.size()];
      stk.copyInto(ret);
      return ret;
    }
    public Object getConstant(int i) {
      Object c = getCpool()[i];
      // A null result is cached as null, so an unresolvable entry is retried on every call.
      // fieldFlags matter only on the first resolution, because later calls return the cached
      // object.
      if (c == null)
        c = getConstantEncache(i, getEnv(), 0);
      return c;
    }
    public Object getConstant(int i, int fieldFlags) {
      Object c = getCpool()[i];
      if (c == null)
        c = getConstantEncache(i, getEnv(), fieldFlags);
      return c;
    }
    protected Object getConstantEncache(int i, Environment env, int fieldFlags) {
      Object c = getBinaryConstantPool().getConstant(i, env);
      if (c == null)
        c = getConstantXref(i, env, fieldFlags);
      getCpool()[i] = c;
      return c;
    }
    public int getConstantType(int i) {
      return getBinaryConstantPool().getConstantType(i);
    }
    protected Object getConstantXref(int i, Environment env, int fieldFlags) {
      BinaryConstantPool cp = getBinaryConstantPool();
      int tag = cp.getConstantType(i);
      switch (tag) {
      // field, method and interface method references
      case 9:
      case 10:
      case 11:
        {
          // A member reference packs its class index into the upper 16 bits and its name-and-type
          // index into the lower 16; for example, 0x00050007 gives class index 5 and name-and-type
          // index 7. The name-and-type entry is split the same way into a name index and a
          // descriptor index.
          int t2 = cp.getInteger(i);
          ClassDeclaration cd = cp.getDeclaration(env,
                                                  methodRefInfoClassIndex(t2));
          int t3 = cp.getInteger(methodRefInfoNameAndTypeIndex(t2));
          Identifier in  = cp.getIdentifier(nameAndTypeInfoNameIndex(t3));
          Type it = cp.getType(nameAndTypeInfoDescriptorIndex(t3));
          XrefBinaryClass xbc = XrefBinaryClass.lookup(cd);
          // The owner is wrapped as an XrefBinaryClass, and the member is built with the caller's
          // field flags.
          BinaryField bf = new BinaryField(xbc, fieldFlags, it, in, null);
          // Tag 9 gets a TranslatedField and tags 10 and 11 get a TranslatedMethod. The new object
          // is not kept by this method.
          if (tag == 9)
            new TranslatedField(bf, null);
          else
            new TranslatedMethod(bf, null);
          System.out.println("-- getConstantXref xref: "+bf);
          return bf;
        }
      default:
        { return null; }
      }
    }
    public Object[] getCpool() {
      return cpool;
    }
    public Environment getEnv() {
      return env;
    }
    public int getInlineCacheIndex(int icofs) {
      return getInlineCacheIndexMap()[icofs] -
        INLINE_INDEX_SILLY_USE_ZERO_AS_UNITIALIZED_MARKER_DISPLACEMENT;
    }
    private int[] getInlineCacheIndexMap() {
      if (inlineCacheIndexMap == null) {
        inlineCacheIndexMap = computeInlineCacheIndexMap();
      }
      return inlineCacheIndexMap;
    }
    public TranslatedClass getTranslatedClass(TranslationEnvironment env,
                                              int index)
    {
      BinaryConstantPool cp = getBinaryConstantPool();
      ClassDeclaration cd = cp.getDeclaration(env, index);
      // Assumes the source of the class definition is a TranslatedClass; the cast fails otherwise.
      return (TranslatedClass)cd.getClassDefinition().getSource();
    }
    protected void incrementUsage(int entryIndex) {
      usage[entryIndex]++;
    }
    boolean isXrefTranslatedField(TranslatedField f) {
      // A field with no owning translated class is treated as a cross-reference.
      return f.getTranslatedClass() == null;
    }
    private int methodRefInfoClassIndex(int info) {
      return  (info >> 16);
    }
    private int methodRefInfoNameAndTypeIndex(int info) {
      return (info & 0xffff);
    }
    private int nameAndTypeInfoDescriptorIndex(int info) {
      return (info & 0xffff);
    }
    private int nameAndTypeInfoNameIndex(int info) {
      return  (info >> 16);
    }
    public void setBinaryConstantPool(BinaryConstantPool binaryConstantPool) {
      this.binaryConstantPool = binaryConstantPool;
    }
    public void setCpool(Object[] cpool) {
      this.cpool = cpool;
    }
    public void setEnv(Environment env) {
      this.env = env;
    }
    public void setInlineCacheIndex(int icofs, int index) {
      getInlineCacheIndexMap()[icofs] =
        index + INLINE_INDEX_SILLY_USE_ZERO_AS_UNITIALIZED_MARKER_DISPLACEMENT;
    }
    public void translate(Translator t) {
      gatherStringConstants(t);
    }
    public int translateStringConstantEntry(int entryIndex,
                                            Translator t)
    {
      int descriptor;
      // On first use, the string text is looked up in the application constant pool, and the
      // result is cached and counted. Later uses only increase the count and return the cached
      // descriptor, so repeated translations share one lookup.
      if (usageCount(entryIndex) == 0) {
        BinaryConstantPool cp = getBinaryConstantPool();
        // The string entry holds the index of its text, which is read through getInteger.
        String constantString = cp.getString(cp.getInteger(entryIndex));
        descriptor = t.getApplication().getConstantPool().lookup(constantString);
        descriptors[entryIndex] = descriptor;
        incrementUsage(entryIndex);
      } else { 
        incrementUsage(entryIndex);
        return descriptors[entryIndex];
      }
      return descriptor;
    }
    public int usageCount(int entryIndex) {
      return usage[entryIndex];
    }
}
