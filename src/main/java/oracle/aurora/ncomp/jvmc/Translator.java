/*
 * Drives translation of Java class files into C sources and headers. main builds a
 * TranslationConfiguration from the command line and calls translate, which stores the Application
 * and calls run. processTasks parses an optional module specification, runs the superclass tasks,
 * prints statistics, has the Application translate through this object, optionally writes
 * fragile-set.lst, and dumps name mapper statistics. Collected definitions are kept both in
 * binaryClasses, in the order they are pushed, and in loadedBinaryClasses, which is used as a set.
 * Calling conventions, the instance translator prototype, the name mapper and both header
 * factories are built from the configuration on first request and then reused.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.aurora.ncomp.jasper.binary.BinaryBatchClassProcessor;
import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.BinaryField;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.SourceFile;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.jvmc.occs.OCCSNames;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.FunctionDefinition;
import oracle.aurora.ncomp.tree.c.RuleComment;
import oracle.aurora.ncomp.tree.cpp.DefineConstant;
import oracle.aurora.ncomp.tree.cpp.PoundDefineMacro;
import oracle.aurora.ncomp.tree.cpp.Undef;

public class
Translator
  extends BinaryBatchClassProcessor
{

  /**
   * Set by setApplication; it stays null until translate is called, and processTasks skips the
   * application step while it is null.
   */
  private Application application = null;
  private NameMapper nameMapper = null;

// a vector of ClassDefinitions
  protected Vector binaryClasses = new Vector ();

// a hashtable of ClassDefinitions (BinaryClasses)
  protected Hashtable loadedBinaryClasses = new Hashtable ();

  private static final boolean needAutoUndef = true;

  /**
   * Built on first use; makeInstanceTranslator returns a clone of it on every call.
   */
  private InstanceTranslator instanceTranslatorPrototype = null;

  private PublicHeaderFactory publicHeaderFactory = null;

  private PrivateHeaderFactory PrivateHeaderFactory = null;

  private CallingConventions callingConventions = null;

  public
  Translator
      (TranslationConfiguration
	   config)
  {
    super (config);
  }


  public
    Translator
      (String[]
	   argv)
    {
      // "jvmc" is the program name passed with the arguments to the configuration.
      this (new TranslationConfiguration ("jvmc", argv));
    }

  /* translates the named classes (or a -module file's) to C sources and headers */
  public
    static
    void
    main
      (String
	   argv[])
    {
      Translator t = new Translator (argv);
      t . translate (new Application (t . getTranslationConfiguration ()));
    }

  protected
    void
    addBinaryClass
    (ClassDefinition
	 cd)
    {
      // The table is keyed by the definition itself, so it ignores duplicates, while the vector
      // keeps every call in order.
      loadedBinaryClasses . put (cd, cd);
      binaryClasses . addElement (cd);
    }

  public
    static
    String
    classToClassIndexMacroName (ClassDefinition cd)
    {
      return "JTC_CLASS_IDX_"
	+ JavaName . toCPP (cd . getName () . toString ());
    }

  protected
    void
    collectDefinitionTransitiveBinary
    (ClassDeclaration
	 cd)
      throws Error, Exception
  {
    ClassDefinition
      cd_c
      = getClassDefinition (cd);

    // Loads the declaration and its transitive dependencies into loadedBinaryClasses; only the
    // declaration itself goes into binaryClasses.
    loadClassEnclosure (cd);
    if (cd_c != null)
      {
	binaryClasses . addElement (cd_c);
      }
    else
      {
	System.out.println
	  (cd + " contains no definition");
      }
  }

  protected
    void
    collectDefinitionTransitiveSource
    (ClassDeclaration
	 cd)
      throws Error, Exception
  {
  }

  protected void	collectDefinitions ()
    throws Error, Exception
  {
    // The transitive mode follows each binary class's dependencies; the other mode takes only the
    // environment's classes.
    if (getTranslationConfiguration ()
	. loadTransitiveClosure ())
      {
	collectDefinitionsTransitiveRecursiveStyle ();
      }
    else 
      {
	collectDefinitionsNonTransitive ();
      }

    /* recheck the class loading agains the expectations
       established by processing the fixed set module
       specification. */

    ModuleSpecification
	ms_c
	= getTranslationConfiguration ()
	  . getModuleSpecification ();

    if (ms_c != null) 
      {
	// Only the counts are compared. For example, if the specification names 3 classes but 4 were
	// loaded, an Error is thrown.
	if (loadedBinaryClasses . size ()
	    != ms_c . getEnv () . getClassNames () . length)
	  {
	    throw new Error
	      ("Can not load class");
	  }
    }
  }

  protected void	collectDefinitionsNonTransitive ()
    throws Error, Exception
  {
    for (Enumeration
	   e
	 = getEnv ()
	   .getClasses ();
	 e.hasMoreElements ();
       )
      {
	ClassDeclaration
	  cd = (ClassDeclaration) e . nextElement ();

	if (cd . isDefined ())
	  {
	    cd . getClassDefinition ();
	    // Definitions are resolved against the environment, and only non-null results are recorded
	    // in both collections.
	    ClassDefinition
	      cd_c = cd . getClassDefinition (getEnv ());
	    if (cd_c != null)
	      {
		binaryClasses . addElement (cd_c);
		loadedBinaryClasses . put (cd_c, cd_c);
	      }
	  }
      }
  }

  protected void	collectDefinitionsTransitiveRecursiveStyle ()
    throws Error, Exception
  {
    /* this operation performs the transitive closure. */

    for (Enumeration
	   e
	 = getEnv ()
	   . getClasses ();
	 e . hasMoreElements ();
       )
      {
	ClassDeclaration
	  cd_e
	  = (ClassDeclaration)  e . nextElement ();

	System.out.println ("-- collectDefinitions decl: " + cd_e . getName ());

	// Only defined declarations whose definition is a SourceClass take the source path; undefined
	// declarations take the binary path.
	if (isSourceDeclaration (cd_e)) {
	  collectDefinitionTransitiveSource (cd_e);
	}
	else
	  {
	    collectDefinitionTransitiveBinary (cd_e);
	  }
      }
  }

  protected
    CallingConventions
    computeCallingConventions ()
  {
    TranslationConfiguration
      tc_a
      = getTranslationConfiguration (); 

    // The frame-keeping conventions are chosen only when interop mode and stack maintenance are
    // both on.
    if (tc_a . auroraInteropMode ()
	&& tc_a . maintainStack ())
      {
	return new CtxFrameAclintCallingConventions (this);
      }
    else
      {
	return new CtxAclintCallingConventions (this);
      }
  }

  private
    InstanceTranslator
    computeInstanceTranslatorPrototype ()
  {
  // The prototype's class depends on interop mode; translators made later are clones of this
  // choice.
  return getTranslationConfiguration ()
           . auroraInteropMode ()
	   ? new EoInstanceTranslator ()
	   : new InstanceTranslator ();
  }


  protected
    NameMapper
    computeNameMapper ()
  {
    String
      timestamp
      = getTranslationConfiguration ()
        . 	getTimestamp ();

    String
      schema
      = getTranslationConfiguration ()
        . 	getSchema ();

    return new NameMapper (timestamp, schema);
  }

  protected
    PrivateHeaderFactory
    computePrivateHeaderFactory ()
  {
    return new PrivateHeaderFactory (this);
  }

  protected
    PublicHeaderFactory
    computePublicHeaderFactory ()
  {
    return new PublicHeaderFactory (this);
  }

  public
    void
    emit
	(SourceFile
	    sf)
    {
      // The trailing comment reads "End Of File " followed by the file name, for example "End Of
      // File a.c".
      emit (sf, "End Of File ");
    }

  public
    void
    emit
      (SourceFile
	   sf,
       String
           prefix)
    {
    // Nothing is written when sf is null or when C source emission is turned off.
    if (sf != null && getTranslationConfiguration () . emitCSource ())
      {
	SourcePrintStream
	    ps
	    = openFile (sf . getName ());

	sf . print (ps);

	// A null prefix means an indent is printed instead of a trailing comment.
	if (prefix != null) 
	  {
	    new RuleComment
              (prefix
	       + sf . getName ())
	      .  print (ps);
          }
	else
        ps . indent ();

	ps . close ();
      }
    }

  public
    void
    emitFragileSet
      (String
	   pathname)
    {
     // Writes one significant class name per line; the order follows the Hashtable's key
     // enumeration, not load order.
     PrintStream
	 ps
	 = openFile (pathname);

     Enumeration
       e
       = (getTranslationConfiguration ()
	  . getTranslationEnvironment ())
         . getSignificantClassDefinitions ();

    while (e . hasMoreElements ()) {
      ps . println
	(e . nextElement () . toString ());
      }

    ps . close ();
  }

  public
    Application
    getApplication ()
  {
    return application;
  }

  public
    CallingConventions
    getCallingConventions ()
    {
      // Computed on the first call and reused afterwards, so configuration changes made after that
      // are not seen.
      if (callingConventions == null)
	{
	  callingConventions
	      = computeCallingConventions ();
	}

      return callingConventions;
    }

  protected
    ClassDefinition
    getClassDefinition
	(ClassDeclaration
	     cd)
    {
      ClassDefinition
	cd_c = null;

      // ClassNotFound is reported and swallowed, so a missing class yields null; callers such as
      // loadClassEnclosure return early on null.
      try
	{
	  cd_c = cd . getClassDefinition (getEnv ());
	}
      catch
	  (ClassNotFound
	       cnf)
        {
          System.out.println ("getClassDefinition: can not find " + cd);
        }

      return cd_c;
    }

  public
    int
    getConstantIndex
	(String
	      className,
	 int
	      defaultValue)
    {
      // With the transitive closure loaded, the index comes from the application's constant pool;
      // otherwise defaultValue is returned unchanged.
      if (getTranslationConfiguration ()
	  . loadTransitiveClosure ())
	{
	  return getApplication ()
		  . getConstantPool ()
		    . lookup (className);
	}
      else
        {
          return defaultValue;
        }
    }

  private
    InstanceTranslator
    getInstanceTranslatorPrototype ()
  {
    if (instanceTranslatorPrototype == null)
      {
	instanceTranslatorPrototype
	  = computeInstanceTranslatorPrototype ();
      }

    return instanceTranslatorPrototype;
  }

  public
    TranslatedClass[]
    getLoadedClasses ()
  {
    // The Stack is only a growable buffer for the copy into the array; the order follows the
    // Hashtable enumeration.
    Stack
	s
	= new Stack ();

    for (Enumeration
	     e
	     = loadedBinaryClasses . keys ();
	 e . hasMoreElements ();
	)
      {
	s . push
	    (TranslatedClass
		 . toTranslatedClass
		 ((ClassDefinition)
		      e . nextElement ()));
      }

    TranslatedClass[]
	tc
	= new TranslatedClass[s . size ()];

    s . copyInto (tc);

    return tc;
  }

  public
    NameMapper
    getNameMapper ()
  {
    if (nameMapper == null)
      {
	nameMapper = computeNameMapper ();
      }

    return nameMapper;
  }

  public
    PrivateHeaderFactory
    getPrivateHeaderFactory ()
    {
      if (PrivateHeaderFactory == null)
	{
	  PrivateHeaderFactory
	    = computePrivateHeaderFactory ();
	}

      return PrivateHeaderFactory;
    }

  public
    PublicHeaderFactory
    getPublicHeaderFactory ()
    {
      if (publicHeaderFactory == null)
	{
	  publicHeaderFactory
	    = computePublicHeaderFactory ();
	}

      return publicHeaderFactory;
    }

  public
    TranslationConfiguration
    getTranslationConfiguration
      ()
    {
      return (TranslationConfiguration)
	     getConfiguration ();
    }

  void
  initialize ()
  {
    // Sets a static modifier on FunctionDefinition, so it affects every function definition
    // printed afterwards; processTasks calls this first.
    FunctionDefinition . setPrivateModifier (OCCSNames . keywordStatic);
  }

  public
    static
    String
    interfaceToInterfaceIndexMacroName (ClassDefinition cd)
    {
      return "JTC_INTERFACE_IDX_"
	+ JavaName . toCPP (cd . getName () . toString ());
    }

  protected
    boolean
    isSourceDeclaration
      (ClassDeclaration
	   cd)
    {
      // Undefined declarations give false without fetching their definition.
      return cd . isDefined ()
	     && cd . getClassDefinition () instanceof SourceClass;
    }

  protected
    boolean
    isUnloadedBinaryClass
	(ClassDefinition
	     cd)
      {
        // True only for a binary definition not yet recorded; loadClassEnclosure uses this to
        // visit each class once.
        return cd != null
	    && cd instanceof BinaryClass
	    && loadedBinaryClasses . get (cd) == null;
      }

  public
    void
    loadClassEnclosure
    	(ClassDeclaration
	     cd)
    {
      ClassDefinition
	  cd_c
	  = getClassDefinition (cd); 		/* null when the class */
					/* can not be found. */
      if (cd_c == null)
	{
	  return;
	}
      if (isUnloadedBinaryClass (cd_c))
	{
	  // The class is recorded before its dependencies are visited, which ends cycles. For example,
	  // if A depends on B and B depends on A, the walk stops when it reaches A again.
	  loadedBinaryClasses . put (cd_c, cd_c);

	  for (Enumeration
		   e
		 = ((BinaryClass)
		      cd_c)
                 . getDependencies ();
	       e . hasMoreElements ();
	 )
	    {
	      loadClassEnclosure
	        ((ClassDeclaration)
		    e . nextElement ());
	    }
        }
    }

  public
    Syntax[]
    makeClassCPPEnumeration
    (TranslatedClass[]
	 tca)
  {
    // Each class gets a define whose value is its position in tca; three classes get 0, 1 and 2,
    // labelled by the class's toString.
    DefineConstant[]
	cppUndefined
	= new DefineConstant[tca.length];

    for (int
	     i
	 = 0;
	 i
         < tca . length;
       i
         ++)
      {
	ClassDefinition
	  cd = tca[i] . getClassDefinition ();
	String
	  classIdx
	  = classToClassIndexMacroName (cd);
	cppUndefined[i]
	  = new DefineConstant (cd . toString (), classIdx,
				new IntExpression (0, i));
      }

    return cppUndefined;
  }

  public
    InstanceTranslator
    makeInstanceTranslator
      ()
    {
      return getInstanceTranslatorPrototype ()
	       . cloneNewInstanceTranslator ();
    }

  public
    Syntax[]
    makeInterfaceCPPEnumeration
    (TranslatedClass[]
	 tca)
  {
    // Same scheme as makeClassCPPEnumeration, but the names use the interface index prefix.
    DefineConstant[]
	cppUndefined
	= new DefineConstant[tca.length];

    for (int
	     i
	 = 0;
	 i
         < tca . length;
       i
         ++)
      {
	ClassDefinition
	  cd = tca[i] . getClassDefinition ();
	String
	  classIdx
	  = interfaceToInterfaceIndexMacroName (cd);
	cppUndefined[i]
	  = new DefineConstant (cd . toString (), classIdx,
				new IntExpression (0, i));
      }

    return cppUndefined;
  }

  public
    JavaMethodTranslator
    makeMethodTranslator
      (TranslatedMethod
           tm)
  {
    FieldDefinition
	mtd
	= tm . getMethod ();

    // Only binary methods get a translator; source methods and other kinds print a message and
    // yield null.
    if (mtd instanceof BinaryField)
      {
	return new BinaryJavaMethodTranslator (tm);
      }
    else
    if (mtd instanceof SourceField)
      {
	System.out.println ("translator: source method translation NYI");
      }
    else
      {
	System.out.println ("translator: can not supply a method translator for " + mtd);
      }

    return null;
  }

  public
    JavaMethodTranslator
    makeNativeMethodTranslator
      (TranslatedMethod
           tm)
  {
    // Native methods always get the binary native translator, whatever the method's kind.
    return new BinaryNativeMethodTranslator (tm);
  }

  public
    Syntax
    makePoundDefineConstant
	(String
	     comment,
	 Identifier
	     macroName,
	 Syntax
	     macroBody)
  {
    // wrapAutoUndef puts an #undef of the same name before the define, so a macro defined earlier
    // with another body does not clash.
    return wrapAutoUndef
	(new DefineConstant
	    (null,		// label
	     macroName,
	     macroBody),
	 comment,
	 macroName);
  }

  public
    Syntax
    makePoundDefineMacro
	(String
	     comment,
	 Identifier
	     name,
	 Identifier[]
	     paramNames,
	 Syntax
	     macroBody)
  {
    return wrapAutoUndef
	(new PoundDefineMacro
		(null,		// label
		 name,
		 paramNames,
		 macroBody),
	 comment,
	 name);
  }

  /**
   * The field's own name becomes both the macro name and the undef target, and no comment is
   * attached.
   */
  public
    Syntax
    makePoundDefineMacro
	(FieldDefinition
             mf)
  {
    // macro declaration of the label of a field constant

    return wrapAutoUndef
	    (new PoundDefineMacro (mf), null, mf . getName ());
  }

  public
    PrivateHeader
    makePrivateHeader
	(TranslatedClass
	     tc_a)
  {
    // A null class prints a message and yields null instead of reaching the factory.
    if (tc_a == null)
      {
	System.out.println
	  ("translator: can not make a public header for "
	   + tc_a);

	return null;
      }

    return getPrivateHeaderFactory ()
	   . makePrivateHeader (tc_a);
  }

  public
    PublicHeader
    makePublicHeader
	(TranslatedClass
	     tc)
  {
    if (tc == null)
      {
	System.out.println
	  ("translator: can not make a public header for "
	   + tc);

	return null;
      }

    return getPublicHeaderFactory ()
	   . makePublicHeader (tc);
  }

  public
    SourcePrintStream
    openFile
	(String
	     outputPath)
    {
      // add out put dir.

      if (getConfiguration () . getDestDir() != null)
          outputPath = getConfiguration () . getDestDir().getPath()
                       + File.separator + outputPath;


      // By this point outputPath already includes the destination directory, if one is configured.
      FileOutputStream
	  fos = null;

      try
	{
	  fos = new FileOutputStream (outputPath);
	}
      catch (IOException
		 ioe)
        {
          // When the first open fails, the parent directories are created and the open is retried
          // once; a second failure becomes an Error.
          try
	    {
	      // create directory structures

	      (new File
		   ((new File (outputPath))
		      . getParent ())) . mkdirs ();

	      fos = new FileOutputStream (outputPath);
	    }
	  catch
	      (IOException
		   ioe_c)
            {
              throw new Error ("Can't open output file");
            }
        }

      // Output is buffered in 4096-byte blocks, so callers must close the stream to flush it, as
      // emit and emitFragileSet do.
      return
        new SourcePrintStream
	    (new BufferedOutputStream (fos, 4096));
    }

  public
    void
    output (String
	btm)
    {
      getEnv ()
      . output (btm);
    }

  protected
    void
    parseModuleSpecification ()
      throws Error, Exception
  {
    TranslationConfiguration
      tc = getTranslationConfiguration ();

    String
      msp = tc . getModuleName ();

    // Without a module name, nothing is parsed and no specification is set on the configuration.
    if (msp != null) {
      ModuleSpecification
      ms = new ModuleSpecification (msp, this);

      tc . setModuleSpecification (ms);

      Identifier[]
	ca = ms . parse ();

      if (ca != null) {
	// Each class name returned by the specification is parsed as a class file, so
	// collectDefinitions can load it and check the count.
	for (int i_c = 0; i_c < ca . length; i_c++) {
	  parseClassFile
            (ca[i_c]
	     . toString ());
	}
      }
    }
  }

  protected void
    processTasks ()
      throws Error, Exception
  {
    // initialize must run before any code is generated, because it changes how function
    // definitions are printed.
    initialize ();

    parseModuleSpecification ();

    super . processTasks ();

    // Statistics are printed here and again at the end, so the figures before and after
    // application translation can be compared.
    statistics ();

    if (getApplication () != null)
      {
	getApplication ()
	       . translate (this);
      }

    if (getTranslationConfiguration ()
	. emitFragileSet ())
      {
	// The path is relative and goes through openFile, so it lands in the destination directory
	// when one is set.
	emitFragileSet ("fragile-set.lst");
      }

    /* dump the name mapper statistics */

    getNameMapper ()
        . dumpStatistics (this);

    /* and the translator statistics */

    statistics ();
  }

  public
    void
    setApplication
    (Application
	 appl)
  {
    application = appl;
  }

  private
    void
    statistics
      ()
    {
      System.out.println ("-- TranslationConfiguration statistics --");
      System.out.println ("--   loaded binary total: " + loadedBinaryClasses . size ());
      System.out.println ("--   pushed binary total: " + binaryClasses . size ());
    }

  public
    void
    translate
    (Application
	 appl)
  {
    // The application must be set before run so that processing can reach it through
    // getApplication.
    setApplication (appl);

    run ();
  }

  public
    Type
    typeToTargetType
	(Type
	     t)
    {
      // The wide or normal mapping is chosen by the configuration on every call.
      return getTranslationConfiguration ()
	     . wideTypeTranslation ()
	     ? EoType . typeWide (t)
	     : EoType . type (t);
    }

  public
    Type[]
    typesToTargetTypes
	(Type[]
	     ta)
    {
      return getTranslationConfiguration ()
	     . wideTypeTranslation ()
	     ? EoType . typesWide (ta)
	     : EoType . types (ta);
    }

  private
    Splicer
    wrapAutoUndef
      (Syntax
	   item,
       String
           comment,
       Identifier
           name)
    {
      // The Splicer carries the comment and emits the #undef before the item; reversing the order
      // would undefine the new macro.
      return new Splicer
                     (comment)
             .       add
	       (new Undef
		    (null, // label
		     name))
	     .
	     add
	       (item);
    }
}
