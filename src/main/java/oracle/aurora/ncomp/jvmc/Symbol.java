/*
 * Defines hyphenated names such as "define-object" and "abstract?", each made once through
 * MossName.make and kept as a static Identifier for the package.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

class Symbol extends MossName {
  static Identifier define_object = MossName.make("define-object");
  static Identifier isa           = MossName.make("isa");
  static Identifier superId       = MossName.make("super");
  static Identifier desc          = MossName.make("desc");
  static Identifier joe_obj       = MossName.make("joe-obj");
  static Identifier slots         = MossName.make("slots");
  static Identifier abstract_qm   = MossName.make("abstract?");
}
