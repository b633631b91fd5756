/*
 * Drives translation of all the classes the translator has loaded into C and emits the shared
 * output files. translate takes the loaded classes and collects the interfaces among them. It
 * pre-translates every class before translating any, then writes fragile headers, the common
 * header with the class and interface index enumerations, and the object definitions. Depending on
 * the configuration it also writes the main driver file, the constant pool and the class init
 * tables. The constant pool, the file-name aliases and the fragile class table are built lazily on
 * first get by protected compute methods.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourceFile;
import oracle.aurora.ncomp.tree.cpp.Block;
import oracle.aurora.ncomp.tree.cpp.Include;

/**
   Translation unit for a whole application: translates all loaded classes
   and emits the common header with class and interface index enumerations.
   */
public class Application extends Unit {
  
  private TranslatedClass classes[]         = null;
  private TranslatedClass interfaces[]      = null;
  private SourceFile     initializer  = null;
  // compilation accessories
  private Aliases        fileNames = null;
  // created lazily by getConstantPool()
  private CConstantPool  constantPool = null;

  // only used when fragile assumptions are enabled
  private Hashtable       fragileClasses = null;

  /**
   * Base names of the driver file and of the common header; the driver includes the common header
   * by this same name.
   */
  public static Identifier driverFileName   = Identifier.lookup("main");
  public static Identifier commonIncludeFileName  = Identifier.lookup("common");

  public Application(TranslationConfiguration config) {
    super(config);
  }

  /**
   * Keeps only the non-null interface entries, in class-array order, and sizes the interface array
   * exactly to their count.
   */
  protected void      collectInterfaces() {
    Stack Is = new Stack();
    TranslatedClass classes[] = getClasses();
    for(int i=0; i < classes.length; i++) {
      TranslatedClass c = classes[i];
      if (c != null && c.getClassDefinition().isInterface()) Is.push(c);
    }
    setInterfaces(new TranslatedClass[Is.size()]);
    Is.copyInto(getInterfaces());
  }

  protected CConstantPool computeConstantPool() {
    return new CConstantPool();
  }

  protected Aliases computeFileNames() {
    return new Aliases();
  }

  /**
   * Returns null when fragile assumptions are off, and generateFragileHeaders then does nothing.
   */
  protected Hashtable computeFragileClasses() {
    return getConfiguration().useFragileAssumptions() ? new Hashtable() : null;
  }

  /**
   * Changes the shared fragile table: translated classes are removed by key, then each remaining
   * value that is a TranslatedClass is translated as a fragile header only.
   */
  protected void generateFragileHeaders(Translator t) {
    Hashtable classes = getFragileClasses();
    if (classes != null) {
      // drop the classes being translated; the remaining
      // fragile classes get fragile headers only.
      TranslatedClass classTable[] = getClasses();
      for(int i = 0; i < classTable.length; i++) {
        classes.remove(classTable[i]);
      }
      for(Enumeration enumeration = classes.elements();
          enumeration.hasMoreElements(); ) {
        Object element = enumeration.nextElement();
        // check class for saftey
        if (element != null && element instanceof TranslatedClass) {
          ((TranslatedClass)element).translateAsFragileHeader(t);
        }
      }
    }
  }

  protected void generateMainFunction(Translator t) {
    CFile f = new CFile 
      (driverFileName.toString(), "main file for application XXX",
       new String("Contains main function entry of application XXX.\n" +
       "this function performs the follwing steps:\n" + 
       "  - initializes the environment\n" + 
       "  - initializes the classes\n" + 
       "  - invokes translated method main(String)V of class XXX"),
       "main(argv,argc): main function of XXX");
    f
      // vvv common RTL includes
      .add(new Include("common RTL headers", commonIncludeFileName))
        .add(FunctionMain.makePrototypes(getClasses(), t.getEnv()))
          .add(FunctionMain.make(getClasses(), t.getEnv()));
    // finally
    t.emit(f);
  }

  public TranslatedClass[]      getClasses() {
    return classes;
  }

  /**
   * The pool is created on the first call and reused by every later call.
   */
  public CConstantPool  getConstantPool() {
    if (constantPool == null) {
      constantPool = computeConstantPool();
    }
    return constantPool;
  }

  public Aliases getFileNames() {
    if (fileNames == null) {
      fileNames = computeFileNames();
    }
    return fileNames;
  }

  public Hashtable getFragileClasses() {
    if (fragileClasses == null) {
      fragileClasses = computeFragileClasses();
    }
    return fragileClasses;
  }

  public SourceFile getInitializer() {
    return initializer;
  }

  public TranslatedClass[]      getInterfaces() {
    return interfaces;
  }

  /**
   * The classes array must already be set, which translate does before calling this; each class
   * sorts its fields and then pre-translates.
   */
  protected void preTranslateClasses(Translator t) {
    TranslatedClass classes[] = getClasses();
    for(int i = 0; i < classes.length; i++) {
      TranslatedClass c = classes[i];
      c.ensureFieldsSorted();
      c.preTranslate(t);
    }
  }

  public void setClasses(TranslatedClass classes[]) {
    this.classes = classes;
  }

  public void setConstantPool(CConstantPool constantPool) {
    this.constantPool = constantPool;
  }

  public void setFileNames(Aliases fileNames) {
    this.fileNames = fileNames;
  }

  public void setInitializer(SourceFile initializer) {
    this.initializer = initializer;
  }

  public void setInterfaces(TranslatedClass interfaces[]) {
    this.interfaces = interfaces;
  }

  public void translate(Translator t) {
    super.translate(t);

    // retrive loaded classes from the translator
    // and transfer them to the application
    setClasses(t.getLoadedClasses());

    // Interfaces must be collected before the interface index enumeration below is built, and
    // every class is pre-translated before any class is translated.
    collectInterfaces();
    preTranslateClasses(t);
    translateClasses(t);
    generateFragileHeaders(t);

    Block classStructs     = new Block("Class Indices", t.makeClassCPPEnumeration(getClasses()));
    Block interfaceStructs = new Block("Interface Indices", t.makeInterfaceCPPEnumeration(getInterfaces()));

    // ---------------------------------------------------- common header
    CHeaderFile jtc = 
      new CHeaderFile(commonIncludeFileName.toString(),
      "common CPP definitions",
      "this file contains CPP definitions common for all\n" + 
      "translated files, such as class index and interface\n" +
      "index constants"
      );
    jtc
      .add(new Include("Core run-time declarations and CPP definitions", "jtc"))
      .add(classStructs)
      .add(interfaceStructs)
      ;
    t.emit(jtc);

    // emit struct defs and Run-time typs cpp defs
    t.emit(getObjectDefinitions());

    // The main driver file is generated only when the transitive closure is loaded.
    if (getConfiguration().loadTransitiveClosure()) {
      generateMainFunction(t);
    }
    // The constant pool is not emitted in Aurora interop mode.
    if (!getConfiguration().auroraInteropMode()) {
      getConstantPool().translate(t);
    }

    if (getConfiguration().regenerateInitTables()) {
      // translate all init tables
      new PreTranslatedClassInitTablesBuilder(getClasses(), t).build();
    }
    // Inline cache statistics are printed to standard output at the end of every application
    // translation.
    String statistics = InlineCache.statistics();
    System.out.println("inlineCacheStatistics: " + statistics);
  }

  protected void translateClasses(Translator t) {
    TranslatedClass classes[] = getClasses();
    for(int i = 0; i < classes.length; i++) {
      classes[i].translate(t);
    }
  }
}
