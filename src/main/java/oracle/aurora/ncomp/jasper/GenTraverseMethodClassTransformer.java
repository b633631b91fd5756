/*
 * Adds a traverse method to a source class with the help of a pluggable builder. init picks the
 * builder class, taking the environment value TraverseMethodBuilder when set and a default
 * otherwise, creates it, and hands it this transformer. run removes the fields the builder prunes,
 * collects one builder statement per remaining instance variable, and adds the method from
 * builder.make only when at least one statement was collected.
 */
package oracle.aurora.ncomp.jasper;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.StatementStack;

/**
 * Gather the follow statements of the instance fields into a single
 * traverse method; fields the builder prunes are removed first.
 */
public 
class GenTraverseMethodClassTransformer implements ClassTransformer {
    Environment env;
    SourceClass definition;
    StatementStack slotRemapStatements = new StatementStack(4);
    TraverseMethodBuilder builder;
    String builderName = "oracle.aurora.ncomp.jasper.SimpleTraverseMethodBuilder";


    private void addTraverseMethod() {

	// A class left with no non-static variable fields gets no method.
	if (slotRemapStatements.size() <= 0) {
	    // no instance fields
	    return;
	}

	definition.add(env, builder.make());

    }

    // builder class name configured in the environment, or null
    private String customBuilderName()	{
	return (String) env.getValue("TraverseMethodBuilder");
    }

    private void doInstanceFields() {
	FieldDefinition f;

	for (f = definition.getFirstField();
	     f != null;
	     f = f.getNextField()
	     )
	{
	    if (f.isVariable() && !f.isStatic()) {
		f.getName();
System.out.println("-- f: " + f);
		slotRemapStatements.push(builder.makeFollowFieldStatement(f));
	    }
	}
    }

    /**
     * Complete by caller to unify 
     */
    public ClassInspector init(Environment env) {
	this.env = env;
	initBuilder();
	
	return this;
    }

    private void initBuilder() {
	initBuilderName();
	// The named class must implement TraverseMethodBuilder or this cast throws.
	builder = (TraverseMethodBuilder)
		    env.newClosureInstance(builderName);
	builder.init(this);
    }

    private void initBuilderName() {
	String s;
	
	s = customBuilderName();
	if (s != null) {
	    builderName = s;
	}
System.out.println("-- builderName: " + builderName);
    }

    private void removeTraverseMethod() {	
	FieldDefinition f;

	for (f = definition.getFirstField();
	     f != null;
	     f = f.getNextField()
	     )
	{
	    // Pruning runs before statements are collected, so removed fields never reach
	    // makeFollowFieldStatement.
	    if (builder.prune(f)) {
		definition.removeField(f);
	    }
	}
    }

    public void run(SourceClass definition) {
	this.definition = definition;
	removeTraverseMethod();
	doInstanceFields();
	addTraverseMethod();
    }
}
