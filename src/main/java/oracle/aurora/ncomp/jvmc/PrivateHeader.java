/*
 * Builds the private C header for one translated class. After the shared header-building steps, it
 * replaces the file with a CHeaderFile named from the translated class and tokenized by the
 * translator's name mapper, then adds the class's externals. Instance layouts and accessors are
 * built here only when withPublicHeader is false.
 */
package oracle.aurora.ncomp.jvmc;

public class PrivateHeader extends HeaderFileBuilder
{ 
  
  protected PrivateHeader() { }

  public void build(
    TranslatedClass tc, 
    Translator t) 
  {
    super.build(tc,t);
    setFile(
      new CHeaderFile(
        tc.getOutputPrivateHeaderFileName(t),
        t.getNameMapper().classPrivateHeaderFileToken(tc.getClassDefinition()),
        "private definitions for translated \n"+
        tc.getClassDefinition() + ".",
        "Contains private declarations and CPP macros.")
    );
    getFile().add(tc.getExternals());
  }

  protected void buildInstanceLayoutsAndAccessors(
    TranslatedClass tc,
    Translator t)
  {
    if (!withPublicHeader()) {
      super.buildInstanceLayoutsAndAccessors(tc, t);
    }
  }

  public PrivateHeader cloneNewPrivateHeader() {
    return new PrivateHeader();
  }

  public static PrivateHeader makePrototype() {
    return new PrivateHeader();
  }
}
