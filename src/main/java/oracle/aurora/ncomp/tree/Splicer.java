/*
 * Groups several Syntax nodes under one optional Documentation so they can be built and printed as
 * one unit. Nodes are appended in order with chainable add calls, and print writes the
 * documentation first, then each held node in insertion order.
 */
package oracle.aurora.ncomp.tree;

import java.util.Enumeration;
import java.util.Vector;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.c.SectionComment;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/**
 * A Syntax which acts as a collection of other Syntaxes,
 * and has its own documentation.
 */
public
class Splicer extends Syntax
{
	private	Documentation		documentation ;
	private Vector			contents ;

	public				Splicer() {
		// With no documentation, print writes only the contents.
		this((Documentation)null) ;
	}
	public				Splicer(String name) {
		this.contents = new Vector() ;
		// The name becomes a section comment, printed before the contents.
		documentation = new SectionComment(name) ;
	}
	public				Splicer(Documentation doc) {
		this.contents = new Vector() ;
		documentation = doc ;
	}

	public Splicer		add(Syntax syntax) {
		// A null node is dropped here, so it never enters the contents.
		if (syntax != null) contents.addElement(syntax) ;
		return this ;
	}
	public Splicer		add(Syntax[] array) {
		// Array elements go in without a null check; print later skips any null entry.
		for (int i = 0 ; i < array.length ; i++)
			contents.addElement(array[i]) ;
		return this ;
	}
	public Splicer		addElement(Syntax syntax) {
		return this.add(syntax) ;
	}
	/**
	 * Returns the live vector itself, so changes made through it alter what print writes later.
	 */
	public Vector		getContents() { return contents ; }

	public Documentation	getDocumentation() { return documentation ; }

	public void print(SourcePrintStream print) {
		if (documentation != null)
			documentation.print(print) ;
		for (Enumeration e = contents.elements() ;
		     e.hasMoreElements() ;
		     ) {
			Syntax syntax = (Syntax)e.nextElement() ;
			if (syntax != null) syntax.print(print) ;
		}
	}
	public Documentation	setDocumentation(Documentation doc) {
		documentation = doc ;
		// Returns the given documentation rather than this Splicer, unlike the add methods.
		return doc ;
	}
}
