/*
 * Builds the per-class private C header that holds the class's alias definitions. build creates
 * the header file, taking its name, guard token and description from the class and from the
 * translator's name mapper, then appends the class's aliases translated to defines. Both
 * cloneNewPrivateHeader and makePrototype return a fresh instance with no file set.
 */
package oracle.aurora.ncomp.jvmc;

/**
   Per-class private data.
   */
public class AliasingPrivateHeader extends PrivateHeader {

  protected AliasingPrivateHeader() {
  }

  public void build(TranslatedClass clazz, Translator t) {
    setFile(new CHeaderFile(clazz.getOutputPrivateHeaderFileName(t), 
                            t.getNameMapper().classPrivateHeaderFileToken(clazz.getClassDefinition()),
                            "private aliases for translated \n" + clazz.getClassDefinition() + ".",
                            "Contains private declarations and CPP macros. \n" + 
                            "Because the Java Virtual Machine operates with fully qualified\n" +
                            "names, translated C and CPP names can be very long.\n" +
                            "This file contains aliases (shortcuts) for names appearing in in\n" +
      clazz.getClassDefinition() + ".  These aliases are used \n" + 
      "in file " + clazz.getPName() + ".c\n\n" + 
      "Per-class aliases roughly correspond to \n" + 
      "'import' feature in Java language." 
      ));
    // The alias table is translated at this moment, so only aliases that already exist when build
    // runs appear in the header.
    getFile().
      add(clazz.getAliases().translate(t));
  }

  public PrivateHeader cloneNewPrivateHeader() {
    return new AliasingPrivateHeader();
  }

  public static PrivateHeader makePrototype() {
    return new AliasingPrivateHeader();
  }
}
