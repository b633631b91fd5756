/*
 * Public header variant for Aurora. The struct section holds the instance struct and accessors
 * built by EoInstanceTranslator, named jtcstruct, from the class's own instance fields and all of
 * its instance fields. No method invocation macros are generated, and both clone and prototype
 * return a fresh instance.
 */
package oracle.aurora.ncomp.jvmc;

public class AuroraStructAndVtblPublicHeader extends StructAndVtblPublicHeader {

  protected AuroraStructAndVtblPublicHeader() {
  }

  protected void buildStructsAndAccessors(TranslatedClass clazz, Translator t) {
    // native access
    getFile()
      .add((new EoInstanceTranslator()).makeInstanceStructAndAccessors
           ("jtcstruct", t, clazz,
            clazz.getInstanceFields(),
            clazz.getAllInstanceFields(t)
            )
           );
  }

  public PublicHeader cloneNewPublicHeader() {
    return new AuroraStructAndVtblPublicHeader();
  }

  protected void makeMethodInvocationMacros(Translator t, String structSName, TranslatedMethod likeTheOnesInVtbl[])  {
    // Aurora: do nothing
  }

  public static PublicHeader makePrototype() {
    return new AuroraStructAndVtblPublicHeader();
  }
}
