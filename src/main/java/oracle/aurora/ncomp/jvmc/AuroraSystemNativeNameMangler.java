/*
 * Maps a Java name to a C identifier one character at a time; letters, digits and underscore pass
 * through unchanged.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * C names of native methods: package and class dots become the delimiter; characters C does not
 * allow in names are written as _0 and four hex digits.
 */
class AuroraSystemNativeNameMangler extends NameFlattener {
    String transform(String name, char delimiter) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '.' || c == '/') {
                b.append(delimiter);
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_') {
                b.append(c);
            } else {
                // OR-ing with 0x10000 always gives five hex digits, and dropping the first leaves
                // four. So $ becomes _00024, while java.lang.Object with delimiter _ becomes
                // java_lang_Object.
                b.append("_0").append(Integer.toHexString(0x10000 | c).substring(1));
            }
        }
        return b.toString();
    }
}
