package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/**
 * class <code>CConstantPool</code>.  There are many string constants
 * appearing in class file.  This machine manages those
 * strings by collecting them and sharing in a per-session common file.
 */
public class CConstantPool {
	//
	// Instance Vars
	//
	/**
	 * All the unique constants.
	 */
	private java.util.Vector items;

	/**
	 * Slot index of each unique constant.
	 */
	private java.util.Hashtable table;
	
	public static Identifier sourceFileName = 
		Identifier.lookup("global-constants");
//
// Methods
//
/**
 * Constructor <code>CConstantPool</code>.
 */
public CConstantPool() {
	super();
	
	setItems(new java.util.Vector());
	
	setTable(new java.util.Hashtable());
}
public java.util.Vector getItems() {
	return items;
}
public java.util.Hashtable getTable() {
	return table;
}
/**
 * Add a <code>String</code> to the constant pool and answer the
 * <code>int</code> slot it was placed in.  If the string was a
 * duplicate, answer of the index of the earlier instance.
 */
public int lookup(Object obj) {
	// Duplicates are found by equals/hashCode, so equal strings share one slot. Slots run densely
	// from 0 in insertion order and match positions in items. A null argument throws from
	// Hashtable.get.
	Object res;
	int slot;

	res = getTable().get(obj);
	if (res != null) {
		// previously entered
		return ((Integer) res).intValue();
	}

	// The new slot is the size before the add: with three items present, the next one goes to slot
	// 3.
	slot = getItems().size();
	getItems().addElement(obj);

	getTable().put(obj, new Integer(slot));

	return slot;
}
/**
 * Main.
 */
public static void main(String[] av) {
	// Each argument is pooled; the same arguments then configure the Translator.
	CConstantPool ct = 
		new CConstantPool();

	for (int i = 0; i < av.length; i++) {
		ct.lookup(av[i]);
	}

	ct.translate(new Translator(av));
}
public void setItems(java.util.Vector items) {

	this.items = items;
}
public void setTable(java.util.Hashtable table) {

	this.table = table;
}
/**
 * String form of the collected constants.
 */
public String toString() {
	return getItems().toString();
}
/**
 * Translate the constants into C.
 */
public void translate(Translator tr) {
	// Output base name is "global-constants", shared by all translated classes.
	CFile f = 
		new CFile(sourceFileName.toString(), 
			  "constants common for all translated classes", 
			  "Contains a code executed at application start-up time.\n" +
			  "This code (i)  allocates and (ii) initializes\n" +
			  "a table of Java string constants that are shared by\n" +
			  "all translated classes", 
			  "init_constants(): initialize shared constant table");

	f.add(new oracle.aurora.ncomp.tree.cpp.
	      Include("common RTL headers", Application.commonIncludeFileName)
	      ).add(CConstantPoolBuilder.build(this));

	tr.emit(f);	
}
}
