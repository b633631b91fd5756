/*
 * Agent.getMethods fills these, e.g. ([Ljava/lang/String;)V, with constructors named <init> after
 * the methods.
 */
package oracle.aurora.debug;

/** A method (or field) of a debuggee class: name, descriptor and its slot in the class. */
class Field {
    String name;
    String signature;
    int slot;

    Field(String name, String signature, int slot) {
	this.name = name;
	this.signature = signature;
	this.slot = slot;
    }
}
