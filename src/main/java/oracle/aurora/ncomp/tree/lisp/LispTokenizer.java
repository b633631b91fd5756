/*
 * StreamTokenizer set up for Lisp source: ';' begins a comment, '/' is an ordinary character, and
 * a set of punctuation characters becomes word characters. openFile opens a file by name, and main
 * prints each word token as an Identifier until end of input.
 */
package oracle.aurora.ncomp.tree.lisp;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StreamTokenizer;

import oracle.aurora.ncomp.java.Identifier;

public class LispTokenizer extends StreamTokenizer {

    /**
     * Each character here is passed to wordChars(c, c) by the private array overload below.
     */
    static char[] lispNonAlphaWordChars = "=-*/@$%#^&_=<>~?![]{}".toCharArray();

    public LispTokenizer(InputStream stream) {
	super(stream);
	// '/' is made ordinary first, so it no longer starts a comment; the wordChars loop then marks
	// it as a word character, letting symbols such as "1/2" or "/=" stay together.
	ordinaryChar('/');
	commentChar(';');
	wordChars(lispNonAlphaWordChars);
    }

    public static void main(String args[]) {
	try {
	    StreamTokenizer tokenizer = openFile(args[0]);
	    int token;
	    do {
		token = tokenizer.nextToken();
		if (token == StreamTokenizer.TT_WORD) {
		    Identifier identifier = Identifier.lookup(tokenizer.sval);
		    System.out.println(
		     "-- id: " +
		     identifier);
		}
	    } while (token != StreamTokenizer.TT_EOF);
	} catch (Exception e) {}
    }

    public static StreamTokenizer openFile(String fileName) {
	FileInputStream fis = null;
	try {
	    fis = new FileInputStream(fileName);
	} catch (Exception e) {}
	return new LispTokenizer(fis);
    }

    private void wordChars(char[] s) {
	for (int i = 0; i < s.length; i++)
	    wordChars(s[i], s[i]);
    }
}
