/*
 * Prints its text as a one-line C comment centred between runs of dashes that fill the columns
 * left after padding. Text too long for that width prints only the surrounding indents. main
 * prints a rule for its first argument.
 */
package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.documentation.Documentation;

public class RuleComment extends Documentation {

	static int padding = 8;

    public RuleComment(String text) {
		super( text );
	}

	public static void main(String[] args ) {
		System.out.println(Syntax.toString(new RuleComment(args[0])));
	}

    public void print(SourcePrintStream out) {
		if (getText() != null) {
			out.indent(2);
			int w = out.columnsAvailable() - padding;
			if (getText().length() < w) {
				// Each side gets half the spare width, rounded down; with w of 60 and a
				// 10-character text, 25 dashes go on each side.
				int nstars = (w - getText().length()) / 2;
				char[] stars = new char[nstars];
				for (int i = 0; i < nstars; i++)
					stars[i] = '-';
				printComment(out, "/* ", " * ", " */", "" + new String(stars) + " " + getText() + " " + new String(stars));
			}
		} else {
			printComment(out, "/* ", " * ", " */");
		}
		out.indent();
	}
}
