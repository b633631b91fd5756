/*
 * A header file whose content is wrapped in an include guard, which GuardedHeaderFileBuilder
 * builds from a guard identifier. Content added through add goes into a separate Splicer,
 * CPPContents, rather than into the file itself, while setGuardian adds to the file's own list.
 * main shows the use: a guarded stdio header with one #define.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Syntax;

public class GuardedHeaderFile extends File {
	/*======================================================================*/
	/*	ATTRIBUTES										*/
	/*======================================================================*/
	private Splicer CPPContents;
	
	/*----------------------------------------------------------------------*/
	/*	CONSTRUCTORS								*/
	/*----------------------------------------------------------------------*/
	public GuardedHeaderFile(String fileName, String documentation, Identifier guardianType) {
		super(fileName, documentation);
		// Runs from the constructor, so the guard is built before any content is added. An
		// override of makeGuardian would run before subclass fields are initialised.
		this.makeGuardian(guardianType);
	}

	/*----------------------------------------------------------------------*/
	/*	GETTERS AND SETTERS							*/
	/*----------------------------------------------------------------------*/
	public Splicer add(Syntax it) {
		getCPPContents().add(it);
		// Returns this file rather than the contents splicer, so calls can be chained as in main.
		return this;
	}
	
	public Splicer add(Syntax[] it) {
		// Adds each element in order, and a null array fails.
		for (int i = 0; i < it.length; i++)
			getCPPContents().add(it[i]);
		return this;
	}
	
	public Splicer getCPPContents() {
		return CPPContents;
	}

	/*----------------------------------------------------------------------*/
	/*	MAIN									*/
	/*----------------------------------------------------------------------*/
	public static void main (String[] args) {
		System.out.println(
			Syntax.toString(
				new GuardedHeaderFile("stdio", "fake stdio.h", Identifier.lookup("STDIO_DOT_H")).
					add(
						new DefineConstant("file descriptor", 
							Identifier.lookup("FILE"), Identifier.lookup("struct _iobuf")))));
	}
	/*----------------------------------------------------------------------*/
	/*	MAKE									*/
	/*----------------------------------------------------------------------*/
	protected void makeGuardian (Identifier id) {
		GuardedHeaderFileBuilder.makeGuardian(this, id);
	}

	/*----------------------------------------------------------------------*/
	/*	GETTERS AND SETTERS							*/
	/*----------------------------------------------------------------------*/
	public void setCPPContents(Splicer CPPContents) {
		this.CPPContents = CPPContents;
	}

	public void setGuardian(Syntax it) {
		// super.add puts the node in the file itself and bypasses the add overrides that send
		// nodes to CPPContents.
		super.add(it);
	}
}
