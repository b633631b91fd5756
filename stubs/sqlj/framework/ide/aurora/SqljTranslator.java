// Stand-in for the SQLJ translator's in-server entry sqlj.framework.ide.aurora.SqljTranslator.
// The translator (SQLJ clauses to JDBC calls plus profiles) is not installed here: every
// translation fails with a message saying so, reported through the compiler interface's log.
package sqlj.framework.ide.aurora;

import java.io.IOException;

import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.ExternalEntity;
import sqlj.framework.TranslationException;

public class SqljTranslator {
  private final CompilerInterface face;
  private String[] options = new String[0];

  public SqljTranslator(CompilerInterface face) {
    this.face = face;
  }

  public void init(String[] options) {
    this.options = options;
  }

  public boolean translateForCompiler(ExternalEntity source) throws TranslationException {
    String msg = "SQLJ translator not installed: cannot translate " + source.getPath();
    try {
      if (face.getLog() != null) face.getLog().write(msg + "\n");
    } catch (IOException e) {
    }
    throw new TranslationException(msg);
  }
}
