/*
 * Runs lexical scope resolution over each method field it is given, using the environment set
 * through init or setEnv, and discards the walker once it finishes.
 */
package oracle.aurora.ncomp.lexical.scope;

import oracle.aurora.ncomp.jasper.FieldInspector;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.javac.SourceField;

public
class LexicalScopeInspector
  implements FieldInspector
{
  private Environment env = null;

  public
  Environment getEnv()
  {
    return env;
  }

  public FieldInspector
  init(Environment env)
  {
    this.env = env;
    return this;
  }

  public void
  run(SourceField f)
  {
    // Null and non-method fields are skipped before a walker is built.
    if (f == null || !f.isMethod())
      return;
    // we're just going to run this guy, and never know the results
    new LexicalScopeResolvingWalker(env, f).inspect(f);
  }

  public void
  setEnv(Environment env)
  {
    this.env = env;
  }
}
