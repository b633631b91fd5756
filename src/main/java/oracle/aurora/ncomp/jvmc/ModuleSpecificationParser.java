/*
 * Parses a module specification written in Java-like syntax, skipping the normal compilation-unit
 * bookkeeping. parseFile loops until EOF over sections made of an optional package declaration,
 * its imports, and top-level declarations that run up to the next package keyword, so one file can
 * hold several packages. A package declaration sets the current package and replaces the imports
 * with that package alone. An import of a single class creates a generated SourceClass instead of
 * recording an import. beginClassValidateName qualifies each declared class with the current
 * package and reports duplicates.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.IOException;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Imports;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.PlainBatchParser;
import oracle.aurora.ncomp.javac.SourceClass;

public class ModuleSpecificationParser extends PlainBatchParser
{
  // Nothing to do here.
  protected void beginClassAddToCompilationUnit (SourceClass c) {}

  protected ClassDeclaration beginClassValidateName (int pos, Identifier
                                                     name) {
    // Inside package a.b, a class declared as C is looked up as a.b.C; with no package the bare
    // name is used.
    if (getPkg () != null)
      name = Identifier.lookup (getPkg(), name);
    ClassDeclaration c = env.getClassDeclaration (name);
    // A second definition of the same qualified name is reported as class.multidef with the
    // earlier source, but the existing declaration is still returned.
    if (c.isDefined())
      {
        env.error(pos, "class.multidef", c.getName(),
                  c.getClassDefinition().getSource());
      }
    return c;
  }

  protected void importClass (int pos, Identifier name) {}
  
  protected void packageDeclaration (int pos, Identifier name) {
    System.out.println("package "+name);
    setPkg (name);
    Imports pkgImports = new Imports ();
    pkgImports.addPackage (name);
    setImports (pkgImports);
  }
  
  // Parses package declarations and imports; each imported class gets a
  // generated source class in the module environment.
  public void parseFile() {
    try {
      while (token != EOF) {
        try {
          if (token == PACKAGE) {
            int p = scan();
            Identifier pkg = parseIdentifier(false);
            expect(SEMICOLON);
            packageDeclaration(p, pkg);
          }
        } catch (SyntaxError e) {
          // A syntax error in the package declaration is recovered from, and parsing continues
          // with the imports.
          recoverFile();
        }
        while (token == IMPORT) {
          try {
            int p = scan();
            Identifier q = parseIdentifier(true);
            expect(SEMICOLON);
            // An import ending in * imports the whole package. Any other import creates a
            // SourceClass for that declaration, qualified by the import's qualifier, and finalizes
            // it at once.
            if (q.getName().equals(Constants.idStar))
              importPackage(p, q.getQualifier());
            else {
              ClassDeclaration c = env.getClassDeclaration (q);
              q.getName();
              new oracle.aurora.ncomp.javac.SourceClass
                (env, 0, c, 
                 "generated",
                 0, null, null, null, 
                 q.getQualifier()).finalize (env);
            }
          } catch (SyntaxError e) {
            recoverFile();
            continue;
          }
        }
        // This loop stops at a package keyword, which hands control back to the outer loop to
        // start the next package section.
        while (token != EOF && token != PACKAGE) {
            parseTopLevel();
        }
      }
    } catch (IOException e) {
      // An IOException ends parsing for the whole file and is reported as io.exception against the
      // environment's source.
      env.error(pos, "io.exception", env.getSource());
    }
  }

}
