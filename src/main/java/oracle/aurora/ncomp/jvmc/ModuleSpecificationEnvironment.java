/*
 * Batch environment for module specifications. It hands ModuleSpecificationParser to each file it
 * parses and, after parsing, reports which declared classes obtained a definition. getClassNames
 * and show both walk getClasses. lookupClass and lookupAttribute return null instead of throwing
 * ClassNotFound or failing on a missing definition.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.ClassFile;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.BatchParser;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.tree.Syntax;

public class ModuleSpecificationEnvironment extends BatchEnvironment
{
  public Identifier [] getClassNames () {
    // Declarations that have no definition or have not reached status 4 are skipped, so only
    // classes actually parsed from the specification files are returned.
    IdentifierStack idStack = new IdentifierStack (10);
    for (Enumeration e = getClasses(); e.hasMoreElements();) {
      ClassDeclaration classDecl = (ClassDeclaration)e.nextElement();
      ClassDefinition klass = classDecl.getClassDefinition ();
      // status 4: the class has been parsed
      if (classDecl.getStatus() == 4
          && klass != null) {
        Identifier classId = classDecl.getName ();
        idStack.push (classId);
      }
    }
    return idStack.toArray ();
  }

  protected BatchParser getParser (ClassFile cFile, InputStream in)
    throws IOException
  { 
    // makeParser is the hook that chooses the parser class. Each call builds a fresh parser bound
    // to a new Environment for cFile, with the stream wrapped in a buffer.
    BatchParser parser = makeParser ();
    parser.initialize (new Environment (this, cFile),
                       new BufferedInputStream(in));
    return parser;
  }

  public Syntax lookupAttribute (ClassDefinition classDef, Identifier id) {
    if (classDef == null) return null;
    else return classDef.getFirstMatch (id);
  }

  public ClassDefinition lookupClass (Identifier name) {
    ClassDefinition classDef = null;
    // ClassNotFound is swallowed, so callers get null for an unknown name and must check for it.
    try { classDef = getClassDefinition (name); }
    catch (ClassNotFound e) {}
    return classDef;
  }

  protected BatchParser makeParser () {
    return new ModuleSpecificationParser ();
  }

  public void show () {
    if (! verbose ())
      return;
    for (Enumeration e = getClasses();
         e.hasMoreElements ();)
      {
        ClassDeclaration klassDecl = (ClassDeclaration)e.nextElement ();
        ClassDefinition klass = klassDecl.getClassDefinition ();
        // Declarations without a definition are still listed, under their own label, so verbose
        // output shows every declaration the parse touched.
        if (klass == null)
          System.out.println("-- module class has no def: "
                             +Syntax.toString(klass));
        else
          System.out.println("-- module class: "
                             +Syntax.toString(klass));
      }
  }

}
