/*
 * Gives each class loader one lazily created ClassLoaderVerifier, kept in a table for the life of
 * this object. load parses and checks bytes about to be defined, throwing ClassFormatError,
 * NoClassDefFoundError or VerifyError. link re-verifies an already loaded class against the entity
 * the Callback maps it to, using the Callback's finder to look up the classes it names.
 */
package oracle.aurora.classverifier;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Hashtable;

import oracle.aurora.compiler.ClassFinder;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.util.classfile.Raw;

/** The verifiers of classes defined by class loaders, one per loader. */
public class ClassLoaderVerifierCommon {

  /** Maps classes to their stored entities and entities to finders. */
  public interface Callback {
    ExternalEntity externalEntityFor(Class clazz);
    ClassFinder finderFor(ExternalEntity e);
  }

  Callback callback;
  Hashtable verifiers = new Hashtable();

  public ClassLoaderVerifierCommon(Callback callback) {
    this.callback = callback;
  }

  public synchronized ClassLoaderVerifier getVerifier(ClassLoader loader) {
    // Hashtable rejects null keys, so the null loader is stored under this object instead.
    Object key = loader == null ? (Object)this : loader;
    ClassLoaderVerifier v = (ClassLoaderVerifier)verifiers.get(key);
    if (v == null) verifiers.put(key, v = new ClassLoaderVerifier());
    return v;
  }

  public class ClassLoaderVerifier {
    /**
     * Checks bytes a loader defines; returns the class name they define and
     * puts its access flags in accessFlagsHolder[0].
     */
    public String load(String name, byte[] bytes, int[] accessFlagsHolder) {
      VerifierClass vc;
      try {
        // The verifier gets no compiler interface and no finder, so load checks structure and name
        // but not whether referenced classes exist.
        vc = new VerifierClass(new Verifier(null, 0), new Raw.Class(new ByteArrayInputStream(bytes)));
      } catch (Exception e) {
        // Any parse failure becomes ClassFormatError, prefixed with the expected name when there
        // is one.
        throw new ClassFormatError((name == null ? "" : name + ": ") + e.getMessage());
      }
      String actual = vc.getDigClass().getName();
      // A null name accepts whatever class the bytes define. Asking for a.B with bytes defining
      // a.C throws "a.B (wrong name: a.C)".
      if (name != null && !name.equals(actual)) throw new NoClassDefFoundError(name + " (wrong name: " + actual + ")");
      // Categories 0 keeps every problem an error, so any finding makes load fail.
      if (!vc.verify(actual, 0)) throw new VerifyError(actual + ": " + vc.getErrors());
      // The flags are written only into a non-empty holder; a null or empty holder is skipped.
      if (accessFlagsHolder != null && accessFlagsHolder.length > 0)
        accessFlagsHolder[0] = vc.getDigClass().getModifiers();
      return actual;
    }

    /** Verifies a loaded class against its stored entity; returns the checked bytes, or null. */
    public byte[] link(Class cl) {
      ExternalEntity e = callback.externalEntityFor(cl);
      // A class with no stored entity is not checked at all.
      if (e == null) return null;
      try {
        Verifier v = new Verifier(null, 0);
        v.finder = callback.finderFor(e);
        VerifierClass vc = v.verifierClass(e);
        if (!vc.verify(cl.getName(), 0)) throw new VerifyError(cl.getName() + ": " + vc.getErrors());
        // The bytes returned come from the stored entity as parsed, not from cl.
        return vc.dig.getRaw().classfile();
      } catch (IOException ex) {
        throw new NoClassDefFoundError(cl.getName() + ": " + ex);
      } catch (VerifierException ex) {
        throw new VerifyError(ex.getMessage());
      }
    }
  }
}
