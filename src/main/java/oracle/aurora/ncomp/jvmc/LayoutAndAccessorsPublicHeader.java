/*
 * Builds the public C header for one translated class. After the superclass build step it creates
 * a CHeaderFile whose name and guard token come from the translator and its name mapper, then
 * fills it with external declarations, instance layouts with their accessors, and further
 * accessors, in that order. New instances come only from the protected constructor, reached
 * through makePrototype or cloneNewPublicHeader.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * Generates "public" include files for a translated class
 */

public class LayoutAndAccessorsPublicHeader extends PublicHeader
{

    protected LayoutAndAccessorsPublicHeader() { }
    
  public void build(TranslatedClass clas, Translator translator)
  {
      super.build(clas,translator);
      
      // Create the file and add some doc comment at the beginning.
      setFile(new CHeaderFile(
                                  clas.getOutputPublicHeaderFileName(translator),
                                  translator.getNameMapper().classPublicHeaderFileToken(clas.getClassDefinition()),
                                  "external definitions for\n" + clas.getClassDefinition() + ".",
                                  "Contains external and/or global declarations and public\n" +
                                  "accessor forms for " + clas.getClassDefinition()));
      
      buildExternalDeclarations(clas,translator);
      
      buildInstanceLayoutsAndAccessors(clas,translator);
      
      buildAccessors(translator);
      
  }

    public PublicHeader cloneNewPublicHeader()
    {
	// Returns a new empty instance, not a copy of this one, so build must still be called on it.
	return new LayoutAndAccessorsPublicHeader();
    }

    static public PublicHeader makePrototype()
    {
	return new LayoutAndAccessorsPublicHeader();
    }
}
