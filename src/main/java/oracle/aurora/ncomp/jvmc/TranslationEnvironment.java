/*
 * Binds a TranslationConfiguration through init and then turns each loaded class definition into a
 * translated class. loadDefinition first lets the superclass load the declaration and then hands
 * any resulting definition to makeTranslatedClass. For binary classes, makeTranslatedClass records
 * the class name as significant when structs and accessors, vtbls or fragile assumptions are
 * enabled. It then marks the class as definers-rights when the module specification gives it the
 * isDefinersRights attribute. init must run before any loading, because makeTranslatedClass,
 * checkDefiners and sourceInvalidatesBinary all read the stored configuration.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.jasper.binary.BinaryBatchClassEnvironment;
import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.ClassFile;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.tree.Syntax;

public class 
TranslationEnvironment
  extends BinaryBatchClassEnvironment
{

  private
    TranslationConfiguration
    translationConfiguration;

  /* the entries are names of the binary classes recorded while
     structs and accessors, vtbls or fragile assumptions are in use. */

  private
    Hashtable
    significantClassDefinitions
    = new Hashtable ();

  /**
   * Attribute name that checkDefiners looks up in the module specification for each translated
   * binary class.
   */
  static
    Identifier
    isDefinersRights
    = Identifier.lookup ("isDefinersRights");

  protected
    void
    checkDefiners
      (TranslatedClass
		tc_c)
    {
      Identifier
	ci_c = 
	  ((tc_c.getClassDefinition ())
	     . getName ());

      ModuleSpecification
	ms_c
	= translationConfiguration
	  . getModuleSpecification ();

      // With no module specification, the class's definers setting is left untouched.
      if (ms_c != null)
	{
	  ModuleSpecificationEnvironment
	    mse_c
	    = ms_c . getEnv ();

	  Syntax
	    attr_c
	    =
	      mse_c
	      . lookupAttribute
	          (mse_c . lookupClass (ci_c),
		   isDefinersRights);

	  if (attr_c != null)
	    {
	      System.out.println
		("-- attribute: "
		 + attr_c);

	      tc_c . isDefiners (true);
	    }
        }
    }

  public
    Enumeration
    getSignificantClassDefinitions
      ()
    {
      return significantClassDefinitions . keys ();
    }

  public
    BatchEnvironment
    init
      (TranslationConfiguration
	   tc_a)
    {
      translationConfiguration = tc_a;

      super
	. init
	    (tc_a
	     . getClassPath ());

      // OR-ing keeps the flag bits already set by the superclass init and adds the configuration's
      // bits.
      flags |= tc_a . flags;

      return this;
    }

  public
    void
    loadDefinition
      (ClassDeclaration
	     cd_a)
    {
      super . loadDefinition (cd_a);

      ClassDefinition
	cd_a_c
	= cd_a . getClassDefinition ();

      if (cd_a_c != null)
	{
	  makeTranslatedClass (cd_a_c);
	}
      else
      if (! loadDefinitionCanSkip (cd_a))
	{
	  // Reached only when loading produced no definition and the declaration is not an array type.
	  System.out.println
	    ( "TranslationEnvironment: can not load "
	    + cd_a);
	}
    }

  boolean 
    loadDefinitionCanSkip
    (ClassDeclaration
	cd_a)
    {
      return loadDefinitionIsArray (cd_a);
    }

  boolean
    loadDefinitionIsArray
      (ClassDeclaration
	   cd_a)
    {
      // True only when the name starts with '['; for example "[I" gives true and
      // "java.lang.Object" gives false.
      return cd_a . getName () . toString () . indexOf ("[") == 0;
    }

  public
    int
    loadFileFlags
      ()
    {
      return 1;
    }

  protected
    BinaryTranslatedClass
    makeBinaryTranslatedClass
	(BinaryClass
	    bc)
    {
      return new BinaryTranslatedClass (bc, this);
    }

  public
    TranslatedClass
    makeTranslatedClass
	(Object
	    cd)
    {
      BinaryTranslatedClass tc = null;

      if (cd != null)
	{
	  if (cd instanceof BinaryClass)
	    {
	      BinaryClass
		bc
		= (BinaryClass)  cd;

	      if (translationConfiguration . emitStructsAndAccessors ()
		  || translationConfiguration . useVtbls ()
	          || translationConfiguration . useFragileAssumptions ())
		{
		  System.out.println
		    ("-- significantClassDefinition: "
		     + bc);

		  Identifier
		    cd_name
		    = bc . getName ();

		  // The name is both key and value, so the table works as a set and a class recorded twice
		  // appears once in getSignificantClassDefinitions.
		  significantClassDefinitions . put (cd_name, cd_name);
		}

	      tc = makeBinaryTranslatedClass (bc);

	      checkDefiners
		(tc);
	    }
	  else
	  if (cd instanceof SourceClass)
	    {
	      System.out.println
		("TranslationEnvironment: source class translation NYI");
	    }
	}
      else
	{
	  System.out.println
	    ( "TranslationEnvironment: can not translate "
	    + cd);
	}

      // Null is returned for null input, for source classes and for any other kind of definition,
      // so callers must check the result.
      return (TranslatedClass) tc;
    }

  protected
    boolean
    sourceInvalidatesBinary
      (ClassFile
	   source,
	ClassFile
	   binary)
    {
      // Binary is invalidated only when enforcement is on and the source is strictly newer; for
      // example, source time 2000 and binary time 1000 give true, while equal times keep the
      // binary.
      return translationConfiguration . enforceBinaryToSourceDependencies () && source . lastModified () > binary . lastModified ();
    }


}
