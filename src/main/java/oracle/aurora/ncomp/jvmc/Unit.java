package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.SourceFile;
import oracle.aurora.ncomp.tree.lisp.File;

/**
 * Holds a translation configuration, and on first access derives an environment and an
 * object-definitions source file from it. Both can be replaced through setters. translate has an
 * empty body.
 */
public class Unit
{
	private SourceFile 				objectDefinitions = null;
	private TranslationConfiguration configuration = null;
	private TranslationEnvironment 	env = null;

	Unit(TranslationConfiguration config) {
		configuration = config;
	}
	
	/**
	 * The environment is read from the configuration at the moment of first use, so
	 * setConfiguration afterwards does not change a cached env.
	 */
	private TranslationEnvironment computeEnv() {	
		return configuration.getTranslationEnvironment();
	}
	/**
	 * Creates a fresh lisp File on each call; getObjectDefinitions calls it only while the field
	 * is null.
	 */
	private SourceFile computeObjectDefinitions() {
		return new File("moss-defs.sc", " --- moss definitions --- ");
	}
	public TranslationConfiguration getConfiguration() {
		return configuration;
	}
	public TranslationEnvironment getEnv() {
		if (env == null) {
			env = computeEnv();
		}
		return env;
	}
    public SourceFile getObjectDefinitions() {
		if (objectDefinitions == null) {
			objectDefinitions = computeObjectDefinitions();
		}
		return objectDefinitions;
    }
	
	public void setConfiguration(TranslationConfiguration configuration) {
		this.configuration = configuration;
	}
	public void setEnv(TranslationEnvironment env) {
		this.env = env;
	}
	public void setObjectDefinitions(SourceFile objectDefinitions) {
		this.objectDefinitions = objectDefinitions;
	}
	
	/** Temporary variables to test hygiene */
	private static Object tempObject;
	private static Object tempString;

	/**
	 * The separator loop only reads characters. The nested loops store origin into the static
	 * tempString once per combination of args, which is n*n*n times for n arguments, and not at
	 * all when args is empty.
	 */
	private void testHygiene(Object o, Object[] args) {
		char[] seps = { '-', '/', '@', '$', '%', '_', '.' };
		for (int x = 0; x < seps.length; x++) {
			char ch = seps[x];
		}
		for (Object outer : args) {
			String origin = "dd";
			Object mangled = outer;
			for (Object aClass : args) {
				for (Object aMethod : args) {
					tempString = origin;
				}
			}
		}
	}

	public void translate(Translator translator) {
	}
}
