/*
 * Runs a documentation-style driver over parsed sources and, between collecting definitions and
 * generating output, applies transformers that the configuration lists by class name. processTasks
 * fixes the order: class transformers run over every source class first, then field transformers
 * run over every field of every source class. Documentation is produced only when the Jasper
 * configuration asks for it. Each transformer is built from its name through the environment,
 * initialized with that environment, and run on one definition at a time.
 */
package oracle.aurora.ncomp.jasper;

import java.util.Enumeration;
import java.util.Stack;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javadoc.Configuration;
import oracle.aurora.ncomp.javadoc.Driver;

public
class BatchClassProcessor extends Driver {
    public BatchClassProcessor(Configuration conf) {
	super(conf);
    }

    /**
     * The argument array is parsed into a JasperConfiguration, which getJasperConfiguration later
     * relies on through a cast.
     */
    public BatchClassProcessor(String[] args) {
	this(new JasperConfiguration("BatchClassProcessor", args));
    }

    protected void applyClassTransformer(String className, ClassDefinition definition) {
	Environment env;
	ClassTransformer transform;

	env = getEnv();
	// newClosureInstance is called again for every class and name pair, so no transformer object
	// is reused across classes; the named class must implement ClassTransformer or this cast
	// throws.
	transform = (ClassTransformer) env.newClosureInstance(className);
        if (getEnv().verbose()) {
            getEnv().output("call transform: "+transform);
        }
	// The definition must be a SourceClass; init returns the object that run is then called on.
	transform.init(env).run((SourceClass) definition);
    }

    protected void applyClassTransformers(JasperConfiguration conf) {
	Stack s;

	s = conf.getClassTransformers();
	// A null or empty list skips the walk over the classes entirely.
	if (s != null && s.size() > 0) {
	    forEachClassApply(s);
	}
    }

    protected void applyFieldTransformer(String className, FieldDefinition field) {
	Environment env;
	FieldTransformer transform;

	env = getEnv();
	transform = (FieldTransformer) env.newClosureInstance(className);
	transform.init(env).run((SourceField) field);
    }

    protected void applyFieldTransformers(JasperConfiguration conf) {
	Stack s;

	s = conf.getFieldTransformers();
	if (s != null && s.size() > 0) {
	    forEachFieldApply(s);
	}
    }

    protected void applyTransformers() {
	JasperConfiguration conf;

	conf = getJasperConfiguration();
	applyClassTransformers(conf);
	applyFieldTransformers(conf);
    }

    protected void forEachClassApply(Stack s) {
	ClassDefinition definition;
	Enumeration e;
	Enumeration e2;
	String name;

	e = getProcessedClasses();
	while (e.hasMoreElements()) {
	    definition = (ClassDefinition) e.nextElement();
            if (getEnv().verbose()) {
                getEnv().output("call transforms for : "+definition.getName());
            }
	    // Stack.elements enumerates from the bottom, so transformers run in the order they were
	    // pushed, all of them on one class before the next class is taken.
	    e2 = s.elements();
	    while (e2.hasMoreElements()) {
		name = (String) e2.nextElement();
		applyClassTransformer(name, definition);
	    }
	}
    }

    protected void forEachFieldApply(Stack s) {
	ClassDefinition definition;
	Enumeration e;
	Enumeration e2;
	FieldDefinition field;
	String name;

	e = getProcessedClasses();
	while (e.hasMoreElements()) {
	    definition = (ClassDefinition) e.nextElement();
	    // Fields are visited through the class's linked chain, and for each field every named
	    // field transformer runs in stack order; each field must be a SourceField for the cast in
	    // applyFieldTransformer.
	    for (field = definition.getFirstField();
		 field != null;
		 field = field.getNextField())
	    {
		e2 = s.elements();
		while (e2.hasMoreElements()) {
		    name = (String) e2.nextElement();
		    applyFieldTransformer(name, field);
		}
	    }
	}
    }

    protected void generateDocumentationForPackages() {
	if (getJasperConfiguration().genDocumentation()) {
	    super.generateDocumentationForPackages();
	}
    }

    protected void generateDocumentationForSourceClasses() {
	if (getJasperConfiguration().genDocumentation()) {
	    super.generateDocumentationForSourceClasses();
	}
    }

    protected JasperConfiguration getJasperConfiguration() {
	// Precondition: the configuration given to the constructor must be a JasperConfiguration, or
	// this cast throws.
	return (JasperConfiguration) getConfiguration();
    }

    protected Enumeration getProcessedClasses() {
	return getSourceClasses().elements();
    }

    /**
     * Transformers need the definitions that collectDefinitions gathers, and they run before
     * documentation generation so the generators see the transformed classes.
     */
    protected void processTasks() throws Error, Exception {
	parseClassFiles();
	parsePackageFiles();
	collectDefinitions();
	applyTransformers();
	generateDocumentationForPackages();
	generateDocumentationForSourceClasses();
    }
}
