/*
 * Translates one Java class definition into C: a source file of translated methods plus
 * initializers, optional public and private headers, and optional Moss object descriptions. The
 * constructor splits the class's members into static and instance fields and methods and records
 * itself as the definition's source. That link lets superclasses, interfaces and dependencies be
 * found again as TranslatedClass objects. translate() drives the work: it builds the virtual
 * method table (recursing up the superclass chain first), emits each enabled output, and can then
 * drop cached per-translation attributes.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.File;
import java.util.Enumeration;
import java.util.Stack;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.SourceFile;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.RuleComment;
import oracle.aurora.ncomp.tree.cpp.Block;
import oracle.aurora.ncomp.tree.cpp.PoundIf;
import oracle.aurora.ncomp.tree.cpp.PoundInclude;
import oracle.aurora.ncomp.tree.cpp.Pragma;

public class 
TranslatedClass
{
  /**
   * Both this object and the definition point at each other, because the constructor calls
   * setSource(this); toTranslatedClass relies on that link.
   */
  private ClassDefinition       classDefinition = null;
  private SourceFile            CSource = null;
  private PublicHeader          publicHeader = null;
  private PrivateHeader         privateHeader = null;
  /**
   * Lazily created by getExternals and cleared by releaseResources.
   */
  private Splicer               externals = null;
  /**
   * Set to true by sortFields when any member of the class is native.
   */
  private boolean               isNative = false;
  private boolean               isDefiners = false;
  FieldDefinition               classInitializer;
  private MethodTable           virtualTable = null;
  private ClassInterfaceInfo    interfaceInfo = null;
  private Aliases               aliases = null;
  private MethodCallInfo        methodCallInfo = null;
  private FieldAccessInfo       fieldAccessInfo = null;
  private ClassRefInfo          classRefInfo = null;
  private InlineCache           inlineCache = null;
  /**
   * Every method in declaration order, static and instance mixed, unlike the sorted arrays below.
   */
  private FieldDefinition []    allMethods = null;
  private FieldDefinition []    instanceFields;
  /**
   * Written by collectAllInstanceFields; false whenever a superclass in the chain cannot be
   * resolved.
   */
  private boolean               instanceLayoutIsAvailable = false;
  private FieldDefinition []    classFields;
  private InstanceMethod []     instanceMethods;
  private TranslatedMethod []   classMethods;
  /**
   * Guards sortFields so the member arrays, and the TranslatedMethod objects with their indices,
   * are built only once.
   */
  private boolean               fieldsSorted = false;
  /**
   * Directory, relative to the working directory, that headerExists searches for existing headers.
   */
  final private String          headersDir = "if";

  /**
   * Cached by getOutputFileNameRoot once the translator's name mapper has supplied it.
   */
  private Identifier            outputFileNameRoot;

  /* create a TranslatedClass from a classDefinition */
  public
  TranslatedClass(ClassDefinition aClassDefinition)
    {
      // The definition must be set before sorting, since sortFields walks its field list.
      setClassDefinition(aClassDefinition);
      aClassDefinition.setSource(this);
      // Sorting here means the four member arrays are non-null as soon as the object exists.
      ensureFieldsSorted();
    }

  

  /**
   * Appends two descriptions to the application's object definitions: the class object, holding
   * the static fields, and the instance, holding only this class's own instance fields.
   */
  protected void
  addMossDefinitionsTo(Application app)
    {
      app.getObjectDefinitions()
        .addElement(buildClassObjectDescription())
        .addElement(buildInstanceDescription());
    }

  /* build the C source file representing this class */
  protected void
  buildCSource(Translator t)
    {
      // The CFile takes the output name plus a title and descriptive text used in the file's
      // header comment.
      setCSource(new CFile(getOutputCSourceFileName(t),
                           "translated " + getClassDefinition(),
                           "Contains results of translation of Java\n" +
                           getClassDefinition() + " to C.",
                           "Each method of "+ getClassDefinition() + "is\n" +
                           "translated to a STATICF C function defined in this file.\n" +
                           "Additionally, a group of xxx_init_yyy functions provides\n" +
                           "initialization of the class static components, method tables and\n" +
                           "the class object as returned by java.object.getClass().")); 

      /* begin source file */
      getCSource()
        .add(new PoundInclude("Common definitions and RTL declarations",
                              t.getApplication().commonIncludeFileName))
        .add(new PoundIf("Indicate the end of the precompiled header portion",
                         new MethodExpression(0,
                                              null,
                                              Identifier.lookup("defined"),
                                              new ExpressionStack(1)
                                              .push(new IdentifierExpression(0,
                                                                             Identifier.lookup("WIN_NT")))
                                              .toArray()),
                         new Pragma(null,
                                    Identifier.lookup("hdrstop"))))
        .add(buildUselist(t));
               

      // The private header comes after the precompiled-header stop and the dependency includes, so
      // it is processed per file.
      getCSource()
        .add(new PoundInclude("Private definitions and shortcuts",
                              getOutputPrivateHeaderFileName(t)));
      
      /* generate instance method defns*/
      translateAddMethodGroup(t,
                              "Instance Methods",
                              getInstanceMethods(),
                              getCSource());

      /* generate class method defns */
      translateAddMethodGroup(t,
                              "Static Methods",
                              getClassMethods(),
                              getCSource());
 
      // In Aurora interop mode the class table, interface initializers and class init function are
      // left out, and the file holds only the translated methods.
      if (!t.getTranslationConfiguration().auroraInteropMode()) {
        /* add method table initializations and class initializations */
        getCSource()
          .add(new RuleComment("Class method tables"))
          .add(getVirtualTable().buildInitializer(getVirtualTableInitFuncName(), t))
          .add(getInterfaceInfo().buildInitializers(getPName(), t))
          .add(ClassInitFunction.make(this, t.getEnv()));
      }
    }

  /**
   * Uses the Moss-specific instance name derived from the class name and describes the static
   * fields, unlike buildInstanceDescription.
   */
  public Syntax buildClassObjectDescription() {
    return Moss.buildClassObjectDescription(Moss.classNameToMossClassInstanceName(getClassDefinition().getName()),
                                            getClassDefinition().getName() + " class object",
                                            classFields,
                                            false);
  }


  /**
   * Builds one #include per resolvable dependency, in enumeration order. A class with no
   * definition is reported on standard output and skipped, and one without a source object is
   * skipped silently.
   */
  protected Syntax
  buildFullUselist(Translator t)
    {
      Enumeration d = getDependencies();
      Stack deps = new Stack();

      while (d.hasMoreElements()) {
        ClassDeclaration decl = (ClassDeclaration)d.nextElement();
        
        ClassDefinition baseDef = null;
        Object s = null;
        try
          {
            baseDef = decl.getClassDefinition(t.getEnv());
            s = baseDef.getSource();
          }
        catch (oracle.aurora.ncomp.java.ClassNotFound exn)
          {
            System.out.println("buildUselist: can not find " +
                               decl);
            continue;
          }

        /* get the base class */
        if (s == null)
          continue;
        // A source that is not a translated class is included by its string form; a translated
        // class contributes its public header name.
        if (! (s instanceof TranslatedClass))
          {
            deps.push(new PoundInclude(null, s.toString()));
          }
        else
          {
            TranslatedClass base = (TranslatedClass)s;
            deps.push(new PoundInclude(null,
                                       base.getOutputPublicHeaderFileName(t)));
          }
      }

      PoundInclude [] list = new PoundInclude[deps.size()];
      deps.copyInto(list);

      return new Block("Depends on", list);
    }

  /**
   * Describes the instance layout from this class's own instance fields only; inherited fields are
   * not included here.
   */
  public Syntax
  buildInstanceDescription()
    {
      return Moss.buildClassObjectDescription(getClassDefinition().getName(),
                                              getClassDefinition().getDocumentation(),
                                              instanceFields,
                                              false);
    }

  /* build the interfaceInfo field */
  protected void
  buildInterfaceInfo(Translator t)
    {
      // The instance method array must exist before it is added or mapped below.
      ensureFieldsSorted();

      // Interface info is cumulative: the superclass's info is built first, recursively, and
      // merged here, then that of each directly implemented interface.
      TranslatedClass base = getSuperClass(t);
      ClassInterfaceInfo info = new ClassInterfaceInfo();
      if (base != null) {
        /* ensure base class info is up-to-date and add it here */
        base.ensureInterfaceInfo(t);
        info.add(base.getInterfaceInfo());
      }
      ClassDeclaration[] inters = getClassDefinition().getInterfaces();
      if (inters != null) {
        for (int i=0; i<inters.length; ++i) {
          TranslatedClass inter = toTranslatedClass(inters[i]);
          /* ensure interface info is computed and add to here */
          if (inter != null) {
            inter.ensureInterfaceInfo(t);
            info.add(inter.getInterfaceInfo());
          }
        }
      }
      // An interface contributes its own methods as new declarations, while a class maps its
      // instance methods onto the declarations it has inherited.
      if (getClassDefinition().isInterface()) {
        /* map methods onto their corresponding declarations */
        info.add(getInstanceMethods());
      } else {
        info.map(getInstanceMethods());
      }
      setInterfaceInfo(info);
    }

  /**
   * The translator chooses the header implementation; build then fills it from this class's data.
   */
  protected void
  buildPrivateHeader(Translator t)
    {
      setPrivateHeader(t.makePrivateHeader(this));
      getPrivateHeader().build(this, t);
    }

  protected void
  buildPublicHeader(Translator t)
    {
      setPublicHeader(t.makePublicHeader(this));
      getPublicHeader().build(this, t);
    }

  /* build the #uselist object for the class's C source */
  public Syntax
  buildUselist(Translator t) {
    // When the transitive closure is not loaded, no use list is built and null is returned to
    // buildCSource.
    if (t.getTranslationConfiguration().loadTransitiveClosure()) {
      return buildFullUselist(t);
    } else {
      return null;
    }
  }


  /* build the virtual method table */
  void
  buildVirtualMethodTable(Translator t)
    {
      /* ensure interface info is available */
      ensureInterfaceInfo(t);
      /* interfaces don't need a table ! */
      if (getClassDefinition().isInterface()) {
        // Interfaces get an empty table because they have no virtual dispatch of their own.
        setVirtualTable(new MethodTable());
      } else {
        TranslatedClass base = getSuperClass(t);

        /* build the base class table if necessary */
        /* and copy it here, else create new table */
        MethodTable table;
        // The base table is completed first and then copied, so this class starts from its
        // superclass's slots and then adds or overrides entries.
        if (base != null) {
          base.ensureVirtualMethodTable(t);
          table = new MethodTable(base.getVirtualTable());
        } else {
          /* class is likely java.lang.Object */
          table = new MethodTable();
          // Only java.lang.Object may lack a superclass; any other root means the chain could not
          // be resolved, so the table is flagged invalid and reported.
          if (getClassDefinition().getName() !=
              Constants.idJavaLangObject) {
            table.isValid(false);
            System.out.println("-- invalid super: " + this);
          }
        }

        /* map new implemented classes onto methods */
        table.map(getInstanceMethods());

        /* done */
        setVirtualTable(table);
      }
    }

  /**
   * Releases cached attributes only when the configuration asks for it; the vtable and interface
   * info are never released, so subclasses can still copy them.
   */
  private void
  cleanUp(Translator t)
    {
      if (t.getTranslationConfiguration().cleanUp())
        releaseResources(t);
    }

  /* collect all instance fields of this class and its superclasses */
  private void
  collectAllInstanceFields(Translator t, Stack s)
    {
      // Walks recursively to the root first, so ancestor fields are pushed before this class's.
      // For example, with A holding x, B extends A holding y, and C extends B holding z, C's stack
      // ends as [x, y, z].
      ClassDefinition cls = getClassDefinition();
      ClassDefinition base;
      TranslatedClass tc;
      TranslatedClass baseTc =getSuperClass(t);

      if (baseTc != null) {
        base = baseTc.getClassDefinition();
        // isTopClass compares references, so recursion stops if a class reports itself as its own
        // superclass.
        if (!isTopClass(cls, base)) {
          tc = toTranslatedClass(base);
          tc.collectAllInstanceFields(t, s);   /* recursive */
          // If any ancestor has no layout, this class has none either. Fields already pushed by
          // ancestors stay on the stack.
          if (!tc.instanceLayoutIsAvailable()) {
            instanceLayoutIsAvailable(false);
            return;
          }
        }
      } else {
        // Missing super information is tolerated only for java.lang.Object; for any other class,
        // layouts are suppressed and a message is output.
        if (cls.getName() != Constants.idJavaLangObject) {
          t.output("super class " +
                   cls.getSuperClass() +
                   " not found, suppress instance layouts");
          instanceLayoutIsAvailable(false);
          return;
        }
      }

      FieldDefinition [] instanceFields = getInstanceFields();
      if (instanceFields != null) {
        FieldDefinition [] fields = instanceFields;
        for (int i=0; i<fields.length; ++i) {
          s.push(fields[i]);
        }
      }

      /* mark the instance layout as available */
      instanceLayoutIsAvailable(true);
    }

  
  /* compute aliases attribute */
  private Aliases
  computeAliases()
    {
      // The analysis attributes below all start as empty objects and are filled in elsewhere
      // during translation.
      return new Aliases();
    }

  /* compute allMethods attribute */
  private FieldDefinition []
  computeAllMethods()
    {
      // Collects methods by walking the definition's linked field list, so static and instance
      // methods keep their source order.
      Stack s = new Stack();
      FieldDefinition f = getClassDefinition().getFirstField();
      for ( ; f != null; f = f.getNextField())
        if (f.isMethod()) s.push(f);
      FieldDefinition [] a = new FieldDefinition[s.size()];
      s.copyInto(a);
      return a;
    }

  /* compute classRefInfo attribute */
  private ClassRefInfo
  computeClassRefInfo()
    {
      return new ClassRefInfo();
    }

  /* compute externals attribute */
  private Splicer
  computeExternals()
    {
      return new Splicer(new RuleComment("Declarations for external APIs and variables"));
    }

  /* compute fieldInfo attribute */
  private FieldAccessInfo
  computeFieldAccessInfo()
    {
      return new FieldAccessInfo();
    }

  /* compute inlineCache attribute */
  private InlineCache
  computeInlineCache()
    {
      return new InlineCache();
    }

  /* compute callInfo attribute */
  private MethodCallInfo
  computeMethodCallInfo()
    {
      return new MethodCallInfo();
    }

  /**
   * Public entry point for preparing the class; at present it only guarantees the member arrays
   * exist.
   */
  public void
  ensure()
    {
      ensureFieldsSorted();
    }

  /* ensure field lists have been sorted */
  protected void
  ensureFieldsSorted() {
    if (!fieldsSorted) {
      sortFields();
    }
  }


  /* ensure that interfaceInfo attribute is up-to-date */
  private void
  ensureInterfaceInfo(Translator t)
    {
      /* build interface info */
      if (interfaceInfo == null) {
        // Built once; releaseResources does not clear this, so later calls keep the same info.
        buildInterfaceInfo(t);
      }
    }

  /* ensure that virtualTable attribute is up-to-date */
  void
  ensureVirtualMethodTable(Translator t)
    {
      /* build virtual method table */
      if (virtualTable == null) {
        // A non-null table is kept as is. This stops a shared superclass from being rebuilt once
        // for each of its subclasses.
        buildVirtualMethodTable(t);
      }
    }

  private void
  generateCSource(Translator t)
    {
      // The source must be fully built before emitting, because buildCSource translates every
      // method into it.
      buildCSource(t);
      t.emit(getCSource());
    }

  private void
  generateMoss(Translator t)
    {
      // Moss descriptions are added to the shared application only when the configuration asks for
      // them.
      if (t.getTranslationConfiguration().generateMossDefinitions())
        addMossDefinitionsTo(t.getApplication());
    }

  private void
  generatePrivateHeader(Translator t)
    {
      // Without header emission, the private header is neither built nor stored.
      if (t.getTranslationConfiguration().emitHeaderFiles()) {
        buildPrivateHeader(t);
        t.emit(getPrivateHeader().getFile());
      }
    }

  private void
  generatePublicHeader(Translator t)
    {
      // Same rule as the private header: the public header is built only when headers are emitted.
      if (t.getTranslationConfiguration().emitHeaderFiles()) {
        buildPublicHeader(t);
        t.emit(getPublicHeader().getFile());
      }
    }

  /* analyze SELF or return the cached result */
  public Aliases
  getAliases()
    {
      // Lazily computed; after releaseResources sets it to null, the next call creates a new empty
      // object.
      if (aliases == null) {
        aliases = computeAliases();
      }

      return aliases;
    }

  /* return an array of all instance field declarations, including superclasses */
  public FieldDefinition []
  getAllInstanceFields(Translator t)
    {
      // Sorting is needed so getInstanceFields returns this class's fields and not null.
      ensureFieldsSorted();
      Stack all=new Stack();
      collectAllInstanceFields(t, all);
      // The stack's bottom-to-top order is kept, so the array lists the root class's fields first.
      FieldDefinition [] result = new FieldDefinition[all.size()];
      all.copyInto(result);
      return result;
    }

  /* return cached result or compute allMethods attribute */
  public FieldDefinition []
  getAllMethods()
    {
      if (allMethods == null)
        allMethods = computeAllMethods();
      return allMethods;
    }

  /* return the contents of the source for this class */
  public SourceFile
  getCSource()
    {
      return CSource;
    }

  /* return the C define name for this class and the index into the class table */
  public Identifier
  getClassCPPSymbolName()
    {
      // For example, a PName of Foo gives Foo_ClassIdx before JavaName.toCPP converts it.
      return Identifier.lookup(JavaName.toCPP(getPName() + "_ClassIdx"));
    }

  /* return class definition */
  public ClassDefinition
  getClassDefinition()
    {
      return classDefinition;
    }

  /* return array of class fields */
  public FieldDefinition []
  getClassFields()
    {
      return classFields;
    }

  /* return array of class methods */
  public TranslatedMethod []
  getClassMethods()
    {
      return classMethods;
    }

  /* analyze SELF or return the cached result */
  public ClassRefInfo
  getClassRefInfo()
    {
      if (classRefInfo == null)
        classRefInfo = computeClassRefInfo();
      return classRefInfo;
    }

  /* enumerate through dependencies of this class */
  public Enumeration
  getDependencies()
    {
      // Base implementation yields no enumeration; buildFullUselist consumes what this returns.
      return null;
    }

  /* return a splicer reserved for spilling external APIs and external vars */
  public Splicer
  getExternals()
    {
      if (externals == null)
        externals = computeExternals();
      return externals;
    }

  public FieldAccessInfo
  getFieldAccessInfo()
    {
      if (fieldAccessInfo == null)
        fieldAccessInfo = computeFieldAccessInfo();
      return fieldAccessInfo;
    }

  /* return cached result or compute inlineCache attribute */
  public InlineCache
  getInlineCache()
    {
      if (inlineCache == null)
        inlineCache = computeInlineCache();
      return inlineCache;
    }

  public FieldDefinition []
  getInstanceFields()
    {
      return instanceFields;
    }

  public InstanceMethod []
  getInstanceMethods()
    {
      return instanceMethods;
    }

  public Identifier
  getInterfaceCPPSymbolName()
    {
      // For example, a PName of Foo gives Foo_InterfaceIdx before JavaName.toCPP converts it.
      return Identifier.lookup(JavaName.toCPP(getPName() + "_InterfaceIdx"));
    }

  public ClassInterfaceInfo
  getInterfaceInfo()
    {
      return interfaceInfo;
    }

  /* analyze SELF or return the cached result */
  public MethodCallInfo
  getMethodCallInfo()
    {
      if (methodCallInfo == null)
        methodCallInfo = computeMethodCallInfo();
      return methodCallInfo;
    }

  protected String
  getOutputCSourceFileName(Translator t) {
    // The C source uses the root name with no suffix.
    return getOutputFileNameRoot(t);
  }

  protected String
  getOutputFileNameRoot(Translator t) {
    // The name mapper is asked only once; later calls reuse the cached identifier.
    if (outputFileNameRoot == null)
      outputFileNameRoot = t.getNameMapper().classOutputFileNameRoot(getClassDefinition());
    return outputFileNameRoot.toString();
  }

  protected String
  getOutputPrivateHeaderFileName(Translator t) {
    // For example, a root of R gives R_private; headerExists then looks for it as if/R_private.h.
    return getOutputFileNameRoot(t) + "_private";
  }

  protected String
  getOutputPublicHeaderFileName(Translator t) {
    // For example, a root of R gives R_public. Dependent classes include this name in their use
    // lists.
    return getOutputFileNameRoot(t) + "_public";
  }

  /* return java name */
  public String
  getPName()
    {
      // Uses the name part of the class's full identifier, as returned by getName(); it is the
      // base for the generated symbol names.
      return getClassDefinition().getName().getName().toString();
    }
  
  /* return the private header file of this class */
  public PrivateHeader
  getPrivateHeader()
    {
      return privateHeader;
    }

  /* return the public header file of this class */
  public PublicHeader
  getPublicHeader()
    {
      return publicHeader;
    }

  /**
   * Returns null in three cases: there is no super declaration, it cannot be loaded, or its
   * definition has no TranslatedClass source. Only the first case, for a class other than
   * java.lang.Object, is reported to the environment as super.not.found.
   */
  private final TranslatedClass
  getSuperClass(Translator t)
    {
      ClassDefinition def = getClassDefinition();
      ClassDeclaration superDecl = def.getSuperClass();
      if (superDecl == null) {
        if (def.getName() != Constants.idJavaLangObject) {
          t.getEnv().error(0,
                           "super.not.found",
                           def);
          System.out.println("-- super.not.found superClassDecl: " +
                             superDecl);
        }
        return null;
      }

      ClassDefinition baseDef = null;
      try {
        // ClassNotFound is swallowed, so an unloadable superclass is handled the same way as a
        // missing one.
        baseDef = superDecl.getClassDefinition(t.getEnv());
      } catch (ClassNotFound exn) {
      }
      if (baseDef == null) {
        return null;
      }

      /* return the translated super class */
      return toTranslatedClass(baseDef);
    }

  /* return the virtual method table */
  public MethodTable
  getVirtualTable()
    {
      return virtualTable;
    }

  /* return the name of the virtual table initialization func */
  public Identifier
  getVirtualTableInitFuncName()
    {
      // For example, a PName of Foo gives Foo_InitVtbl before JavaName.toC converts it.
      // buildCSource names the table initializer with it.
      return Identifier.lookup(JavaName.toC(getPName() + "_InitVtbl"));
    }

  /* check whether a public or private header exists already */
  private final File
  headerExists(Translator t, String fname)
    {
      // For example, a name of Foo_public gives if/Foo_public.h with the platform's separator.
      String fullFname = headersDir + File.separator + fname + ".h";
      File f = null;
      if ((f = new File(fullFname)).exists()) {
        System.out.println("-- header exists: " + fullFname);
        return f;
      }
      return null;
    }

  /* return true if instance layout is available */
  public boolean
  instanceLayoutIsAvailable()
    {
      return instanceLayoutIsAvailable;
    }

  public void
  instanceLayoutIsAvailable(boolean isAvailable)
    {
      instanceLayoutIsAvailable = isAvailable;
    }

  public boolean
  isDefiners() {
    return isDefiners;
  }

  public void
  isDefiners(boolean d) {
    isDefiners = d;
  }

  /* return true if class is a native reference accessing native methods */
  public boolean
  isNative()
    {
      return isNative;
    }

  /* set whether class is a native reference accessing native methods */
  public void
  isNative(boolean isIt)
    {
      isNative = isIt;
    }

  private boolean
  isTopClass(ClassDefinition cls,
             ClassDefinition base)
    {
      // Reference identity, not name equality, decides whether the two definitions are the same
      // class.
      return (cls == base);
    }

  /* pre-translate all class and instance methods */
  public void
  preTranslate(Translator t) 
    {
      /* make sure all fields have been sorted */
      ensureFieldsSorted();

      // Each outer loop body runs once because of the break, so every static method is
      // pre-translated, and then every instance method.
      for (TranslatedMethod [] a = getClassMethods(),
             a2 = null;;
           a = a2)
        {
          for (int i=0; i<a.length; ++i)
            {
              a[i].preTranslate(t);
            }
          break;
        }
      for (InstanceMethod [] a = getInstanceMethods(),
             a2 = null;;
           a = a2)
        {
          for (int i=0; i<a.length; ++i)
            {
              a[i].preTranslate(t);
            }
          break;
        }
    }

  private final File
  privateHeaderExists(Translator t)
    {
      return headerExists(t, getOutputPrivateHeaderFileName(t));
    }

  private final File
  publicHeaderExists(Translator t)
    {
      return headerExists(t, getOutputPublicHeaderFileName(t));
    }

  /* return all cached resources */
  public void
  releaseResources(Translator t)
    {
      // Each method releases its own resources before the class-level caches are cleared.
      releaseResourcesInMethodGroup(t, getInstanceMethods());
      releaseResourcesInMethodGroup(t, getClassMethods());
      setCSource(null);
      setPublicHeader(null);
      setPrivateHeader(null);
      // These lazily computed attributes are set to null, so a later getter call rebuilds them as
      // new empty objects.
      aliases = null;
      fieldAccessInfo = null;
      methodCallInfo  = null;
      classRefInfo = null;
      externals = null;
      allMethods = null;
      inlineCache = null;
    }

  protected void
  releaseResourcesInMethodGroup(Translator t,
                                TranslatedMethod [] mz)
    {
      for (int i=0; i<mz.length; ++i)
        {
          mz[i].releaseResources(t);
        }
    }

  public void
  setCSource(SourceFile sf)
    {
      CSource = sf;
    }

  /* set class definition */
  public void
  setClassDefinition(ClassDefinition cd)
    {
      classDefinition = cd;
    }

  /* set class fields */
  protected void
  setClassFields(FieldDefinition [] fz)
    {
      // A TranslatedField is built for each field with this class as owner; the array itself is
      // stored unchanged.
      FieldDefinition [] f = fz;
      for (int i=0; i<f.length; ++i)
        {
          FieldDefinition field = f[i];
          TranslatedField tf = new TranslatedField(field, this);
        }
      classFields = fz;
    }
  
  /* set class methods */
  protected void
  setClassMethods(FieldDefinition [] mz)
    {
      // Each static method gets its position in the array as its index and is marked as a base
      // method.
      classMethods = new TranslatedMethod[mz.length];
      for (int i=0; i<mz.length; ++i)
        {
          TranslatedMethod tm = new TranslatedMethod(mz[i], i, this);
          classMethods[i] = tm;
          tm.isBaseMethod(true);
        }
    }

  /* set instance fields */
  protected void
  setInstanceFields(FieldDefinition [] fz)
    {
      FieldDefinition [] f = fz;
      for (int i=0; i<f.length; ++i)
        {
          FieldDefinition field = f[i];
          TranslatedField tf = new TranslatedField(field, this);
        }
      instanceFields = fz;
    }

  /* set instance methods */
  protected void
  setInstanceMethods(FieldDefinition [] mz)
    {
      // Instance methods get their position as their index but are not marked as base methods.
      instanceMethods = new InstanceMethod[mz.length];
      for (int i=0; i<mz.length; ++i)
        {
          InstanceMethod tm = new InstanceMethod(mz[i], i, this);
          instanceMethods[i] = tm;
        }
    }

  /* set interface info after it has been computed */
  public void
  setInterfaceInfo(ClassInterfaceInfo ii)
    {
      interfaceInfo = ii;
    }

  /* set private header of this class */
  public void
  setPrivateHeader(PrivateHeader ph)
    {
      privateHeader = ph;
    }

  /* set public header of this class */
  public void
  setPublicHeader(PublicHeader ph)
    {
      publicHeader = ph;
    }

  /* set the virtual method table */
  public void
  setVirtualTable(MethodTable table)
    {
      virtualTable = table;
    }

  /* sort the class fields into four classes plus unique statics */
  protected void
  sortFields()
    {
      /* sort into instance and class fields */
      Stack cs, is, cm, im;
      // Four buckets: cs holds static variables, is instance variables, cm static methods, and im
      // instance methods.
      cs = new Stack();
      is = new Stack();
      cm = new Stack();
      im = new Stack();
      FieldDefinition f;

      // Declaration order is kept inside each bucket. For example, members a (static var), m(),
      // s() (static) and n() give classMethods [s] with index 0 and instanceMethods [m, n] with
      // indices 0 and 1.
      for (f = getClassDefinition().getFirstField();
           f != null;
           f = f.getNextField()) {
        // One native member is enough to mark the whole class as native; the flag is never reset
        // to false here.
        if (f.isNative())
          isNative(true);
        if (f.isVariable()) {
          if (f.isStatic()) {
            cs.push(f);
          } else {
            is.push(f);
          }
        } else {
          if (f.isStatic()) {
            cm.push(f);
          } else {
            im.push(f);
          }
        }
      }

      /* install arrays of fields and methods */
      setClassFields(toFieldArray(cs));
      // Instance fields are installed before the method arrays are built.
      setInstanceFields(toFieldArray(is));
      setClassMethods(toFieldArray(cm));
      setInstanceMethods(toFieldArray(im));
      /* indicate that fields have been sorted */
      fieldsSorted = true;
    }

  protected FieldDefinition []
  toFieldArray(Stack s)
    {
      // Stack.copyInto keeps push order, so the array matches the order in which members were
      // found.
      FieldDefinition [] fz = new FieldDefinition[s.size()];
      s.copyInto(fz);
      return fz;
    }

  public String
  toString()
    {
      return "TranslatedClass for " + getClassDefinition();
    }

  protected static TranslatedClass
  toTranslatedClass(ClassDeclaration cd)
    {
      // Resolves without the translator's environment; null comes back if the declaration is not
      // yet linked to a definition.
      if (cd == null) return null;
      ClassDefinition def = cd.getClassDefinition();
      if (def == null) return null;
      return toTranslatedClass(def);
    }

  protected static TranslatedClass
  toTranslatedClass(ClassDeclaration cd,
                    Translator t)
    {
      if (cd != null) {
        ClassDefinition def = null;
        try {
          // Resolves through the translator's environment, swallowing ClassNotFound so a missing
          // class yields null.
          def = cd.getClassDefinition(t.getEnv());
        } catch (ClassNotFound exn) {
        }
        if (def != null)
          return toTranslatedClass(def); 
      }
      return null;
    }

  protected static TranslatedClass
  toTranslatedClass(ClassDefinition def)
    {
      // The source link is set by the TranslatedClass constructor; any other kind of source is
      // reported and gives null.
      Object s = def.getSource();
      if (s instanceof TranslatedClass) {
        return (TranslatedClass)s;
      } else {
        System.out.println("toTranslatedClass(): broken link! " +
                           s + " for " + def);
        return null;
      }
    }

  /* translate class */
  public void
  translate(Translator t)
    {
      // Order matters: the vtable is made first so its size can be allocated in the inline cache,
      // and the C source can emit its initializer.
      System.out.println("translating " + getClassDefinition());

      /* make sure that we know field/method sets */
      ensure();

      /* make a vtable if required */
      if (t.getTranslationConfiguration().useVtbls()) {
        ensureVirtualMethodTable(t);
        // The inline cache gets one vtable entry per method table slot.
        getInlineCache().allocateVtbl(getVirtualTable().size());
      }

      /* create the C source */
      generateCSource(t);
      /* create the MOSS source */
      generateMoss(t);
      /* build and generate class public header file */
      generatePublicHeader(t);
      /* build and generate class private header file */
      generatePrivateHeader(t);
      /* translate other objects */
      translate_primary(t);
      /* dump information summaries if verbose mode */
      if (t.getTranslationConfiguration().isVerbose()) {
        // Statistics text has each '.' replaced by a newline, so every sentence prints on its own
        // line.
        System.out.println("**************\n" +
                           getFieldAccessInfo().statistics().replace('.', '\n'));
        System.out.println("**************\n" +
                           getMethodCallInfo().statistics().replace('.', '\n'));
      }
      InlineCache q = getInlineCache();
      // The queue count is taken before updateStatistics runs.
      int nQueues = q.size();
      q.updateStatistics();
      System.out.println("-- inlineCacheSize: " + nQueues);

      // Runs last, so every generator above still sees the cached attributes.
      cleanUp(t);
    }

  /* create C functions for all methods in vector */
  protected void
  translateAddMethodGroup(Translator t,
                          String type,
                          TranslatedMethod [] methods,
                          SourceFile s)
    {
      // A rule comment with the group's title comes before the group's functions.
      s.add(new RuleComment(type));
      for (int i=0; i<methods.length; ++i)
        {
          TranslatedMethod m;
          m = methods[i];
          // Each method must be translated before its function is read and added to the source.
          m.translate(t);
          s.add(m.getFunction());
        }
    }

  public void
  translateAsFragileHeader(Translator t)
    {
      // With header reuse enabled, an existing if/<root>_public.h skips the work entirely,
      // including sorting and cleanup.
      if (t.getTranslationConfiguration().reuseHeaders()) {
        if (publicHeaderExists(t) != null) return;
      }
      ensureFieldsSorted();  // is needed for virtual table support
      if (t.getTranslationConfiguration().useVtbls())
        ensureVirtualMethodTable(t);
      // Only the public header is produced; no C source, private header or Moss output is made for
      // such a class.
      generatePublicHeader(t);
      cleanUp(t);
    }

  /* generate primary translation objects */
  protected void
  translate_primary(Translator t)
    {
    }
  
}
