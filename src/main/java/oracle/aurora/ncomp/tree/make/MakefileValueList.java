/*
 * A sequence of makefile forms, printed either joined by a separator or one per line. The total
 * print length of the non-null forms is computed once and cached. That total decides the layout,
 * and a null forms array prints nothing.
 */
package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;

public class MakefileValueList extends MakefileValue {

    private Syntax[] forms = null;

    private String separator = null;

    /**
     * Cached version of the computed print-length
     */
    private int printLength = 0;

    /**
     * Construct a value list whose forms are joined by the separator.
     */
    public MakefileValueList(String separator, Syntax[] forms) {
	this.separator = separator;
	this.forms = forms;
    }

    public MakefileValueList(Syntax[] m) {
        this(" ", m);
    }

    protected int computePrintLength() {
	int l = 0;

	if (forms != null) {
	    for (Syntax syntax : forms) {
	        if (syntax != null) {
	            l += syntax.getPrintLength();
	        }
	    }
	}
	return l;
    }

    public Syntax[] getForms() { return forms; }
    public int getPrintLength() {
	// Zero means the length is not yet computed, so a list whose length really is zero is
	// recomputed on every call; the setters do not reset this cache.
	if (printLength == 0) printLength = computePrintLength();
	return printLength;
    }

    public String getSeparator() { return separator; }
    protected void print_primary(SourcePrintStream out) {

	if (forms != null) {
	    // If the whole list fits on the stream's current line, forms are joined by the separator;
	    // otherwise each form after the first starts on a new indented line. Null entries are
	    // skipped, and no separator is added before index 0.
	    boolean splitline = out.fits(getPrintLength());
	    for (int i = 0, len = forms.length; i < len; i++) {
	        Syntax syntax = forms[i];
	        if (syntax != null) {
	            if (i > 0) {
	                if (splitline) {
	                    out.print(separator);
                        } else {
	                    out.indent();
                        }
	            }
	            syntax.print(out);
	        }
	    }
	}
    }

    public void setForms(Syntax[] forms) { this.forms = forms; }
    public void setSeparator(String s) { separator = s; }
}
