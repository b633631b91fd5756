/*
 * Builds two outputs from the translated classes: a config.txt source file holding one class info
 * descriptor per class, and a C file defining a table built from the same descriptors. Each part
 * is computed on first request by its compute method and cached in a field. The setters can
 * replace a cached value, and a null value is recomputed on the next get. Computing the
 * descriptors is also what fills the shared array element stack, so make (or getClassDescriptors)
 * must run before makeDLLTableCFile. Otherwise the C table holds only its terminating entry.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.SourceFile;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.cpp.Include;
import oracle.aurora.ncomp.tree.documentation.Documentation;

public class IncrementalTranslationConfigurationFileBuilder {

  /**
   * Name given to the C array that makeClassNameTable declares.
   */
  static Identifier  classNameTableName = Identifier.lookup("jon_ncomp_dynamic_load_class_table");

  private TranslatedClass[]		classes        = null;
  private Translator			translator     = null;
  private Environment			env            = null;
  private SourceFile			ConfigFile     = null;
  private CFile				DLLTableCFile  = null;
  private ExpressionStack		arrayElements  = null;
  private Syntax			classDescriptors = null;

  public IncrementalTranslationConfigurationFileBuilder (TranslatedClass[] classes,
							 Translator translator) {
    setClasses(classes);
    setTranslator(translator);
  }

  protected ExpressionStack computeArrayElements () {
    // Initial capacity of three entries per class; the entries themselves are pushed by each class
    // info in computeClassDescriptors.
    return new ExpressionStack(3 * getClasses().length);
  }

  protected Syntax computeClassDescriptors () {
    Splicer              splicer =	new Splicer();
    NameMapper nameMapper	=	getTranslator().getNameMapper();

    { 
      TranslatedClass[] classes = getClasses();
      for (int i = 0; i < classes.length; i++) {
	TranslatedClass tc = classes[i];
	ClassDefinition classDefinition = tc.getClassDefinition();
	// Each descriptor pairs the class name with its output C file name, library logical name and
	// method function pointer initializer name, all taken from the translator and its name mapper.
	IncrementalTranslationConfigurationClassInfo classInfo =
	  new IncrementalTranslationConfigurationClassInfo(classDefinition.getName(),
							   tc.getOutputCSourceFileName(getTranslator()),
							   nameMapper.classLibraryLogicalName(classDefinition),
							   nameMapper.classFptrFunc(classDefinition));
	splicer.add(classInfo);
	// makeClassNameTable relies on this side effect: this loop is the only place the array element
	// stack is filled, and it runs once because the descriptors are cached.
	classInfo.pushInto(getArrayElements());
      }
    }
    return splicer;
  }

  protected SourceFile computeConfigFile () {
    return new SourceFile("config.txt", (Documentation) null);
  }

  /**
   * Compute the CFile for the DLL Table.
   */
  protected CFile computeDLLTableCFile () {
    return new CFile("ncdll", 
		     "Pre-translated classes for dynamic linking.", 
		     "Defines table of names of pre-translated classes and \n" +
		     "corresponding DLL names, method function pointer initializer names,\n" +
		     "and C file names.\n" +
		     "On platforms supporting dynamic linkage these classes are not statically linked into the image\n" +
		     "and must be dynamically linked-in at runtime.\n"
		     );
  }

  /**
   * Compute the environment from the translator.
   */
  protected Environment computeEnv () {
    return getTranslator().getEnv();
  }

  public ExpressionStack getArrayElements () {
    if (this.arrayElements == null) {
      this.arrayElements = this.computeArrayElements();
    }
    return arrayElements;
  }

  public Syntax getClassDescriptors () {
    
    if (this.classDescriptors == null) {
      this.classDescriptors = this.computeClassDescriptors();
    }

    
    return classDescriptors;
  }

  public TranslatedClass[] getClasses () {
    return classes;
  }

  public SourceFile getConfigFile () {

    if (this.ConfigFile == null) {
      this.ConfigFile = this.computeConfigFile();
    }
    
    return this.ConfigFile;
    
  }
  public CFile getDLLTableCFile () {
    if (this.DLLTableCFile == null) {
      this.DLLTableCFile = this.computeDLLTableCFile();
    }
    return this.DLLTableCFile;
  }
  public Environment getEnv () {
    if (env == null) {
      env = this.computeEnv();
    }
    return env;
  }
  public Translator getTranslator () {
    return translator;
  }

  /**
   * Each call appends the cached descriptors to the cached config file again, so calling it twice
   * adds them twice.
   */
  public SourceFile make () {
    this.getConfigFile().add(this.getClassDescriptors());
    return this.getConfigFile();
  }

  protected SourceField makeClassNameTable () {
    Expression[] arrayElements = this.getArrayElements().toArray();
    // Declares the array named by classNameTableName, of class type jtc_text_star_array,
    // initialised with every collected element followed by a (jtc_text_star) 0 entry that ends the
    // table. For two classes the initialiser holds both classes' elements and then that zero
    // entry; with no classes it holds only the zero entry.
    return new SourceField(0, null, null, 0 , 
			   Type.tType("Loracle/aurora/ncomp/jvmc/jtc_text_star_array;"),
			   classNameTableName,
			   null, null,
			   new ArrayExpression(0, 
					       new ExpressionStack(2).push(arrayElements).
					       push(new CastExpression(0, new IdentifierExpression(0,
											       Identifier.lookup("jtc_text_star")),
								       new IntExpression(0))).toArray()));
  }

  /**
   * Make the C file for the DLL Table.
   */
  public SourceFile makeDLLTableCFile () {
    // The include is added before the table so the runtime declarations precede it; like make,
    // each call appends again to the cached C file.
    this.getDLLTableCFile().
      add(this.makeIncludes()).
      add(this.makeClassNameTable());
    return this.getDLLTableCFile();
  }

  protected Syntax makeIncludes () {
    return new Include("ncomp runtime", "jtc");
      
  }


  public void setArrayElements (ExpressionStack arrayElements) {
    this.arrayElements = arrayElements;
  }

  public void setClassDescriptors (Syntax classDescriptors) {
    this.classDescriptors = classDescriptors;
  }

  public void setClasses (TranslatedClass[] classes) {
    this.classes = classes;
  }

  public void setTranslator (Translator translator) {
    this.translator = translator;
  }
}
