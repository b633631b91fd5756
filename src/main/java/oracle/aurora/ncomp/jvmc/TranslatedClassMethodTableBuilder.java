/*
 * Emits one C-level global for a class: a table of function pointers whose initializers come from
 * the entries held in an ExpressionStack. make first runs the inherited walk over the class's
 * fields, which calls the overridable doMethod hook for each method, and then builds the global
 * from whatever the bag holds at that point. The table's name is derived from the class's
 * qualifier and class name.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;

//
// Constructs a global array of function pointers
// for the methods in a given class definition.
//
public class TranslatedClassMethodTableBuilder 
extends TranslatedClassDoMethodsBuilder
{
    private ExpressionStack bag = null;

    //
    // Canonical constructor
    //
    public TranslatedClassMethodTableBuilder(TranslatedClass tc, Translator t) {
	super(tc, t);
    }

    /**
     * Capacity is the instance-method count plus the class-method count, e.g. 3 + 2 gives room for
     * 5 entries; getBag creates the stack only on first use.
     */
    protected ExpressionStack computeBag() {
	int n = 
	    getTClass().getInstanceMethods().length 
	    + getTClass().getClassMethods().length;

	return new ExpressionStack(n);
    }

    public ExpressionStack getBag () {
	if(bag == null) {
	    bag = computeBag();
	}
	return bag;
    }

    public Syntax make() {
	super.make();   // does aggregation by doMethod()
	return makeStruct();
    }

    protected Syntax makeStruct() {
	//
	// Reserve space for empty tables
	//
	if (getBag().size() == 0) {
	    // An empty bag still gets a single zero initializer, so the emitted array has at least one
	    // element.
	    makeEmptyTableInitializerList(bag);
	}

	Identifier tableName = makeTableName();
 	Expression[] initializerArray = getBag().toArray();

	// The field gets the table type and the derived name, and its initializer is an array
	// expression holding the collected initializers.
	return
            new SourceField(
                0,
                null,
                "\nTable of function pointers for methods\ndefined in this class\n", 
                0x8,
		Type.tType("Loracle/aurora/ncomp/jvmc/jtc_lgenfp_array;"),
		tableName,
		null,
		null,
		new ArrayExpression(
                    0,
                    (new ExpressionStack(1)).push(initializerArray).toArray()
                )
            );
    }

    public Identifier makeTableName () {
	return makeTableName("table_");
    }

    public final Identifier makeTableName (String s) 
    {
	ClassDefinition cdef = getTClass().getClassDefinition();

	String fullname = 
	    NameMapper.cPrefix + s + 
	    NameMapper.classQualifier(cdef) + "_" + 
	    NameMapper.className(cdef);

	// Lowercased and interned; for "table_" the name is cPrefix, then "table_", the class
	// qualifier, "_" and the class name.
	return Identifier.lookup( fullname.toLowerCase() );
    }

    public void setBag (ExpressionStack x) {
	bag = x;
    }
}
