package oracle.aurora.ncomp.jvmc;

import java.io.Reader;
import java.io.StreamTokenizer;

/**
 * Reads class names from a list: words of letters, digits and . / _ $; # starts a comment.
 */
class ClassNameStreamTokenizer extends StreamTokenizer {
    ClassNameStreamTokenizer(Reader r) {
        super(r);
        // resetSyntax first clears the defaults, so digits form words instead of numbers and
        // quotes are ordinary characters. Every character up to space separates words, and #
        // comments run to the end of the line.
        resetSyntax();
        wordChars('a', 'z');
        wordChars('A', 'Z');
        wordChars('0', '9');
        wordChars('.', '/');
        wordChars('_', '_');
        wordChars('$', '$');
        whitespaceChars(0, ' ');
        commentChar('#');
    }
}
