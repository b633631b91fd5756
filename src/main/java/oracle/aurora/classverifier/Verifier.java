/*
 * Creates VerifierClass objects from stored entities and holds the ClassFinder they use to check
 * referenced classes. The finder is set directly, or is taken from the compiler interface's finder
 * factory on the first verifierClass call that finds none.
 */
package oracle.aurora.classverifier;

import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.compiler.ClassFinder;
import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.tools.ToolException;

/** Checks class files, looking up the classes they name through a compiler interface. */
public class Verifier {
  CompilerInterface face;
  int categories;
  ClassFinder finder;

  public Verifier(CompilerInterface face, int categories) {
    this.face = face;
    this.categories = categories;
  }

  public VerifierClass verifierClass(ExternalEntity e) throws VerifierException, IOException {
    if (e == null) throw new VerifierException("no class to verify");
    // A finder already set is never replaced. Without a face or factory the finder stays null, and
    // referenced classes then go unchecked.
    if (face != null && finder == null && face.getFinderFactory() != null)
      finder = face.getFinderFactory().finder(e);
    InputStream in = e.getStream();
    try {
      return new VerifierClass(this, new Raw.Class(in));
    } catch (ToolException ex) {
      // Parse errors become a VerifierException prefixed with the entity's path.
      throw new VerifierException(e.getPath() + ": " + ex.getMessage());
    } finally {
      // The entity's stream is closed whether parsing succeeds or fails.
      in.close();
    }
  }
}
