/*
 * Replaces string-keyed identifier lookups inside method bodies with references to static fields.
 * init builds a walker whose mutator calls back into substituteByStaticConstant. run walks every
 * method that has a body, then adds one private static final Identifier field per distinct key,
 * initialized with Identifier.lookup on that key. The constants table links the two phases, so the
 * walk must finish before any field is added.
 */
package oracle.aurora.ncomp.jasper;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.walkers.SubstituteIdentifierLookupString;

/**
 * Gather  static Identifier.lookup("foo") strings for caching
 */

public 
class IdentifierLookupGathererClassTransformer implements ClassTransformer {
    Environment env;
    SourceClass definition;
    /**
     * Maps each key string to its generated field name, one entry per distinct key, so repeated
     * keys share a single field.
     */
    private Hashtable constants = new Hashtable();
    SubstituteIdentifierLookupString walker;
    private String uniquePrefix = "_genId_";


    private void addConstants() {
	// for keys of ids add field '... = Identifier.lookup(key)'
	// ATT: avoid name clash
	Expression keyExpr;
	Identifier value;
	Enumeration keys = constants.keys();
	Enumeration idVals = constants.elements();

	// Walks the table's keys and values side by side, making one field per step, named by the
	// value and initialized from an expression made from the key.
	while(keys.hasMoreElements() && idVals.hasMoreElements()) {

	    keyExpr = Syntax.make((String) keys.nextElement());
	    value = (Identifier) idVals.nextElement();

	    SourceField f = new SourceField(
				0, // linenumber
				null, // Expression printValue,
				null, // Expression[] exceptions,
				Constants.ACC_STATIC | Constants.ACC_PRIVATE | Constants.ACC_FINAL, 
				Type.tType("Loracle/aurora/ncomp/java/Identifier;"),// Type type,
				value, // Identifier identifier,
				null,	// IdentifierStack argumentTypes,
				null,	// IdentifierStack arguments,
				new MethodExpression(0,
				    new IdentifierExpression(0, 
				        Identifier.lookup("Identifier")),
				    Identifier.lookup("lookup"),
				    new ExpressionStack(1).push(keyExpr).toArray()
				      )
			       );

	   definition.add(env, f);
	}
    }

    private void gather() {
	mutateCodeCollectConstants();
	addConstants();
    }

    /**
     * Complete by caller to unify 
     */
    public ClassInspector init(Environment env) {
	this.env = env;
	walker = new SubstituteIdentifierLookupString(
				new IdentifierLookupGathererMutator(this));
	return this;
    }

    private Identifier makeIdentifierConstantName(String s) {
	// For the key foo this gives the field name _genId_foo.
	return Identifier.lookup(uniquePrefix+s);
    }

    private void mutateCodeCollectConstants() {
	FieldDefinition f;

	for (f = definition.getFirstField();
	     f != null;
	     f = f.getNextField()
	     )
	{
	    // Variables and methods without a body value are skipped; only method bodies are walked
	    // and rewritten.
	    if (f.isMethod() && f.getValue() != null) {
		f.getValue().traverse(walker);
	    }
	}
    }

    public void run(SourceClass definition) {
	this.definition = definition;
	gather();
    }

    /*package*/ // called from walker
    Expression substituteByStaticConstant(String key) {
	Identifier value;

	value = (Identifier) constants.get(key);
	// The first request for a key creates its field name; later requests reuse it, so a key used
	// in several methods still yields one field.
	if (value == null) {
	    value = makeIdentifierConstantName(key);
	    constants.put(key, value);
	}
	return new IdentifierExpression(0, value);
    }
}
