/*
 * Flattens a qualified name by a single character replacement.
 */
package oracle.aurora.ncomp.jvmc;

/** Keeps names as written and only replaces the package dots by the delimiter. */
class TrivialNameFlattener extends NameFlattener {
    String transform(String name, char delimiter) {
        // E.g. "java.lang.String" with '_' becomes "java_lang_String"; every other character is
        // kept as it is.
        return name.replace('.', delimiter);
    }
}
