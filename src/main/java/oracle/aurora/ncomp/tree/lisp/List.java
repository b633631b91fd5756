/*
 * Singly linked cons cells, each holding a Syntax head and a List tail, with the empty list
 * represented by null. make builds a list in array order, cons prepends, and nReverse reverses by
 * relinking the existing cells. Printing wraps the cells in parentheses, with elements separated
 * by single spaces.
 */
package oracle.aurora.ncomp.tree.lisp;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;

public class List extends Syntax {
    private Syntax head;
    private List tail;

    public List(Syntax head) {
	this.head = head;
    }

    public List(Syntax head, List tail) {
	this.head = head;
	this.tail = tail;
    }

    public List cons(Syntax syntax) {
	return new List(syntax, this);
    }

    public Syntax getHead() {
	return head;
    }

    public List getTail() {
	return tail;
    }

    /**
     * Appends through last so the elements keep array order; an empty array returns null, not an
     * empty List.
     */
    public static List make(Syntax[] l) {
	List result = null;
	List last = null;
	List current;
	for (int i = 0; i < l.length; i++) {
	    current = new List(l[i]);
	    if (result == null) {
		result = current;
	    } else {
		last.setTail(current);
	    }
	    last = current;
	}
	return result;
	
    }

    /**
     * Reverses in place and returns the new head; the receiver becomes the last cell with a null
     * tail, so older references see only one element.
     */
    public List nReverse() {
	List current = this;
	List next = null;
	List previous = null;
	while (current != null) {
	    next = current.getTail();
	    current.setTail(previous);
	    previous = current;
	    current = next;
	}
	return previous;
    }

    public void print(SourcePrintStream out) {
	out.indent();
	print_list(out);
    }

    protected void print_list(SourcePrintStream out) {
	out.print("(");
	// The caller's indent is saved and restored after ")" so the setIndentToPoint change stays
	// inside this list.
	int indent = out.getIndent();
	out.setIndentToPoint();
	this.print_sequence(out);
	out.print(")");
	out.setIndent(indent);
    }

    protected void print_sequence(SourcePrintStream out) {
	if (getHead() != null) {
	    // Calling print_list directly skips the out.indent() that print adds, so a nested list in
	    // head position stays on the opening line.
	    if (getHead() instanceof List) {
		((List) getHead()).print_list(out);
	    } else {
		getHead().print(out);
	    }
	    if (getTail() != null) {
		out.print(" ");
	    }
	}

	List rest = this.tail;
	while (rest != null) {
	    // Tail elements go through print, so a nested List there first calls out.indent(); a null
	    // head prints nothing but still gets its separating space.
	    if (rest.getHead() != null)
		rest.getHead().print(out);
	    if (rest.getTail() != null)
		out.print(" ");
	    rest = rest.getTail();
	}
    }

    public Syntax setHead(Syntax head) {
	return this.head = head;
    }

    public List setTail(List tail) {
	return this.tail = tail;
    }
}
