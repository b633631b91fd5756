/*
 * Abstract base of build-form parameters; the constructor hands the name and its map to
 * ParserExtension.init, and subclasses define the value.
 */
package oracle.aurora.ncomp.jsp.build;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;

/** A parameter of a build form: while bound, its name parses to the value it stands for. */
abstract class BuildParameter extends ParserExtension {
    BuildParameter(Identifier id, ParserExtensionMap map) {
        init(id, map);
    }
}
