package oracle.aurora.ncomp.javac;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Statement;

public
class Template extends SharpRebindingBatchParser {

  /**
   * Assigned only after initialize returns, so it is still null while initialize runs.
   */
  RebindingBatchParser parser;  // the parser this Template goes into

  public Template() {}


  public Template(RebindingBatchParser parser,
		  FileInputStream in) {
    this(parser, parser.getEnvironment(), new BufferedInputStream(in));
  }


  public Template(RebindingBatchParser parser,
		  String text) {
    this(parser, parser.getEnvironment(),
	 new BufferedInputStream(new StringBufferInputStream(text)));
  }


  /**
   * Associates each name in the third parameter with the Object at the
   * same index in the fourth parameter.
   */
  public Template(RebindingBatchParser parser,
		  String text,
		  String[] names,
		  Object[] bindings) {
    this(parser, text);
    // If the two arrays differ in length, nothing is bound at all.
    if (names.length == bindings.length) {
	for (int n = 0; n < names.length; n++) {
	    bind(names[n], bindings[n]);
	}
    }
  }


  public Template(RebindingBatchParser parser,
		  Environment env,
		  InputStream in) {
    try {
      initialize(env, in);
    } catch (IOException e) {
    }
    this.parser = parser;
  }



  /**
   * Used as a macro for adding rebinders to the ParserExtensionMaps
   */
  public
  Template bind(String id, Object orig) {
    ParserExtensionMap map = getMap(orig);
    Reifier r = new Reifier(id, map, orig);
    map.bind(id, r);
    return this;
  }


  /**
   * Binds an identifier through a GentleReifier.
   */
  public
  Template bind(String id, Identifier orig) {
    ParserExtensionMap map = getMap(orig);
    GentleReifier r = new GentleReifier(id, map, orig);
    map.bind(id, r);
    return this;
  }


  private
  ParserExtensionMap getMap(Object orig) {
    if (orig instanceof Identifier)
      return getIdentifierMap();
    if (orig instanceof Expression)
      return getExpressionMap();
    if (orig instanceof Type)
      return getTypeMap();
    if (orig instanceof Statement)
      return getStatementMap();
    if (orig instanceof FieldDefinition)
      return getFieldMap();
    if (orig instanceof ClassDefinition)
      return getTopLevelMap();
    System.out.println("-- getMap: unknown argument type: " + orig);
    // else kludge into an identifier
    return getIdentifierMap();
  }


  /** Falls back to the enclosing parser's current class when none is set. */
  public void parseFieldAdd()
       throws oracle.aurora.ncomp.java.SyntaxError, java.io.IOException {
    // Even when no class is found, the error is reported, sourceClass stays null and parsing still
    // proceeds.
    if (sourceClass == null) {
      SourceClass cl = parser.getCurrentClass();
      if (cl == null) {
	System.out.println("-- parseField: no class: "+cl);
	env.error(pos, "no.class");
      }
      sourceClass = cl;
    }
    super.parseFieldAdd();
  }


  public FieldDefinition parseFields()
       throws oracle.aurora.ncomp.java.SyntaxError, java.io.IOException {
    while (more()) parseFieldAdd();
    // Returns the class's first field, not only the fields added by this loop.
    return getCurrentClass().getFirstField();
  }


  public Template parseTopLevels()
       throws oracle.aurora.ncomp.java.SyntaxError, java.io.IOException
  {
    // take package, imports and classes from the enclosing parser
    pkg = parser.pkg;
    imports = parser.imports;
    classes = parser.classes;
    parseFileNoExtensions();
    // hand them back
    parser.pkg = pkg;
    parser.imports = imports;
    parser.classes = classes;
    return this;
  }
}
