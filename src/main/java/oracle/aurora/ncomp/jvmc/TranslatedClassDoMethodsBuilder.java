package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Syntax;

//
// Builds sourcefile level declarations that depend on
// methods defined in a particular class, but not the class per se. These are
// typically aggregate data structures (arrays) of C level function addresses.
//
public class TranslatedClassDoMethodsBuilder 
{
    private TranslatedClass tClass = null;
    private Translator translator = null;
    private Environment env = null;
    private Splicer definitions  = null;

    public TranslatedClassDoMethodsBuilder (TranslatedClass tc, Translator trans) {
	tClass = tc;
	translator = trans;
    }

    private Splicer computeDefinitions() 
    {
	return new Splicer();
    }

    private Environment computeEnv() {
	return translator.getEnv();
    }

    /**
     * Hook that make() calls once for each method in the field chain. The base version does
     * nothing, so make() then yields no definitions.
     */
    protected void doMethod (FieldDefinition m) 
    {
	// This is here for clients to override
    }

    public Splicer getDefinitions () {
	if (definitions == null) {
	    definitions = computeDefinitions();
	}
	return definitions;
    }
    
    public Environment getEnv () {
	if (env == null) {
	    env = computeEnv();
	}
	return env;
    }

    public TranslatedClass getTClass () {
	return tClass;
    }

    public Translator getTranslator () {
	return translator;
    }

    /**
     * Returns the field rather than getDefinitions(), so the result stays null unless some
     * doMethod call asked for getDefinitions().
     */
    public Syntax make() {

	ClassDefinition cdef = tClass.getClassDefinition();
	FieldDefinition f     = null;
	//
	// Grab a stream of fields
	//
	for (f = cdef.getFirstField(); f != null; f = f.getNextField()) {
	    // Data fields are skipped; only methods reach doMethod.
	    if (f.isMethod()) {
		doMethod(f);
	    }
	}
	//
	// Whatever doMethod aggregated into the definitions stream
	//
	return definitions;
    }

    /**
     * A single 0 keeps an otherwise empty table from having no initializer elements.
     */
    protected void makeEmptyTableInitializerList (ExpressionStack bag) 
    {
	   bag.push(new IntExpression(0));
    }

    public void setTClass (TranslatedClass tc) {
	tClass = tc;
    }

    public void setTranslator (Translator t) {
	translator = t;
    }
}
