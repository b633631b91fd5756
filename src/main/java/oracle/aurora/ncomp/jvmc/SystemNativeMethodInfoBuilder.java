/*
 * Build tool that reads two Lisp-syntax definition files and writes a Java class holding five
 * parallel String arrays. main first scans the class-definitions file: each define-object value
 * becomes a C class name, and each desc value becomes a Java class name. It then scans the
 * native-method file, collecting define-java-native, java-name and java-sig values.
 * emitInfoAsJavaSource builds a SourceClass with one field per collected stack and prints it.
 * Entries line up across arrays only because the inputs list them in matching order.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.StreamTokenizer;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.documentation.Documentation;
import oracle.aurora.ncomp.tree.lisp.LispTokenizer;

public class SystemNativeMethodInfoBuilder
    implements Constants
{
  /**
   * The parsers compare tokens to these with ==, so they depend on Identifier.lookup returning one
   * instance per spelling.
   */
  static Identifier defineNativeMethodId = Identifier.lookup("define-java-native");
  static Identifier defineObjectId = Identifier.lookup("define-object");
  static Identifier classDescriptionPropertyId = Identifier.lookup("desc");
  static Identifier javaNamePropertyId = Identifier.lookup("java-name");
  static Identifier javaSigPropertyId = Identifier.lookup("java-sig");
  /**
   * Five stacks are filled by the parsers in file order and emitted as fields of the same names.
   * Index i of one array matches index i of another only when the input files list their entries
   * in step.
   */
  ExpressionStack javaNames = new ExpressionStack(100);
  ExpressionStack cNames = new ExpressionStack(100);
  ExpressionStack javaSignatures = new ExpressionStack(100);
  ExpressionStack javaClasses = new ExpressionStack(100);
  ExpressionStack cClasses = new ExpressionStack(100);
  Translator translator;
  Environment  env;

  /**
   * The translator is made with no arguments and is used here only for its environment and for
   * opening the output file.
   */
  SystemNativeMethodInfoBuilder() {
    String[] args = new String[0];
    translator = new Translator(args);
    env = translator.getEnv();
  }

  private void emitInfoAsJavaSource(String tableName) {
    String fileName;
    SourcePrintStream out;
    // For the table name "SystemNativeMethodInfo", the output is "SystemNativeMethodInfo.java",
    // opened through translator.openFile and closed after printing.
    fileName = tableName + ".java";
    out = translator.openFile(fileName);
    emitInfoAsJavaSource(tableName, out);
    out.close();
  }

  private void emitInfoAsJavaSource(String tableName, SourcePrintStream out) {
    Identifier className = Identifier.lookup(tableName);
    // The nested lookups build the qualified package name oracle.aurora.ncomp.jvmc one segment at
    // a time, and the class is placed there.
    Identifier packageName =
      Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
                                                            Identifier.lookup("aurora")),
                                          Identifier.lookup("ncomp")),
                        Identifier.lookup("jvmc"));

    // Each chained add appends one String-array field whose initializer is an ArrayExpression
    // wrapping that stack's contents. print then writes the whole generated class to out.
    new SourceClass
      (env, 0,
       new ClassDeclaration(Identifier.lookup(packageName, className)),
       new Documentation ("generated"),       /* DOC                */
       17,
       new ClassDeclaration (Identifier.lookup(Identifier.lookup(Identifier.lookup("java"),
                                                                 Identifier.lookup("lang")),
                                               Identifier.lookup("Object"))),      /* SUPER */
       new ClassDeclarationStack (0).toArray(), /* SUPER INTERFACES */
       null,
       packageName)
      .add(env ,
	   new SourceField(0,
			   null,
			   null,
			   25,
			   Type.tArray(Type.tType("LString;")),
			   Identifier.lookup("javaNames" ),
			   null,
			   null,
			   /* EXPRESSION     */  new ArrayExpression
			   (0,
			    new ExpressionStack(1)
			    .push(javaNames.toArray())
			    .toArray() )
			   )
	   )
      .add(env ,
	   new SourceField(0,
			   null,
			   null,
			   25,
			   Type.tArray(Type.tType("LString;")),
			   Identifier.lookup("javaSignatures" ),
			   null,
			   null,
			   /* EXPRESSION     */  new ArrayExpression
			   (0,
			    new ExpressionStack(1)
			    .push(javaSignatures.toArray())
			    .toArray() )
			   )
	   )
      .add(env ,
	   new SourceField(0,
			   null,
			   null,
			   25,
			   Type.tArray(Type.tType("LString;")),
			   Identifier.lookup("cNames" ),
			   null,
			   null,
			   /* EXPRESSION     */  new ArrayExpression
			   (0,
			    new ExpressionStack(1)
			    .push(cNames.toArray())
			    .toArray() )
			   )
	   )
      .add(env ,
	   new SourceField(0,
			   null,
			   null,
			   25,
			   Type.tArray(Type.tType("LString;")),
			   Identifier.lookup("cClasses" ),
			   null,
			   null,
			   /* EXPRESSION     */  new ArrayExpression
			   (0,
			    new ExpressionStack(1)
			    .push(cClasses.toArray())
			    .toArray() )
			   )
	   )
      .add(env ,
	   new SourceField(0,
			   null,
			   null,
			   25,
			   Type.tArray(Type.tType("LString;")),
			   Identifier.lookup("javaClasses" ),
			   null,
			   null,
			   /* EXPRESSION     */  new ArrayExpression
			   (0,
			    new ExpressionStack(1)
			    .push(javaClasses.toArray())
			    .toArray() )
			   )
	   ).print(out);
   }


   /**
    * argv[0] must name the class-definitions file and argv[1] the native-method file; with fewer
    * arguments the array access throws before any output is written.
    */
   public static void main(String[] argv) {
     SystemNativeMethodInfoBuilder sdb = new SystemNativeMethodInfoBuilder();

     sdb.parseMossSystemClassDefinitionsFromFile(argv[0]);
     sdb.parseMossNativeMethodDefinitionsFromFile(argv[1]);
     sdb.emitInfoAsJavaSource("SystemNativeMethodInfo");
   }

   /**
    * Every token is scanned. When a word matches one of three keys, the following token's string
    * is taken as its value, and other words are skipped. For example, the tokens "java-name" then
    * "getTime" push "getTime". The loop stops once a read returns TT_EOF, and any exception is
    * rethrown with the path.
    */
   private void parseMossNativeMethodDefinitionsFromFile(String pathName)
   {
     StreamTokenizer in;
     int token_type;
     Identifier token;

     try {
       in = LispTokenizer.openFile(pathName);

       do {
         token_type = in.nextToken();
         if (token_type == in.TT_WORD) {
	   token = Identifier.lookup(in.sval);
	   if (token == defineNativeMethodId) {
	     token_type = in.nextToken();
	     // C names swap hyphens for underscores, e.g. "get-time" becomes "get_time". If the next
	     // token is not a word, sval can be null, and the exception aborts the build before
	     // anything is written.
	     cNames.push(Syntax.make(in.sval.replace('-', '_')));
	   }
	   // Java names and signatures are pushed exactly as read; only C names have hyphens replaced.
	   if (token == javaNamePropertyId) {
	     token_type = in.nextToken();
	     javaNames.push(Syntax.make(in.sval));
	   }
	   if (token == javaSigPropertyId) {
	     token_type = in.nextToken();
	     javaSignatures.push(Syntax.make(in.sval));
	   }
         }
       } while (token_type != in.TT_EOF);
     } catch (Exception e) {
       // unreadable or malformed input aborts the build
       throw new RuntimeException("cannot parse " + pathName, e);
     }
   }

  /**
   * Recomputed for each desc string: the offset after its last space, or 0 if
   * it has none. For example, "public final class Foo" gives 19, so "Foo" is kept.
   */
  static int descStringClassIdx = -1;
   /**
    * Same scan as the native-method parser, keyed on define-object and desc instead.
    */
   private void parseMossSystemClassDefinitionsFromFile(String pathName)
   {
     StreamTokenizer in;
     int token_type;
     Identifier token;

     try {
       in = LispTokenizer.openFile(pathName);

       do {
         token_type = in.nextToken();
         if (token_type == in.TT_WORD) {
	   token = Identifier.lookup(in.sval);
	   if (token == defineObjectId) {
	     token_type = in.nextToken();
	     // C class names get the same hyphen-to-underscore rewrite as native method C names.
	     cClasses.push(Syntax.make(in.sval.replace('-', '_')));
	   }
	   if (token == classDescriptionPropertyId) {
	     token_type = in.nextToken();
	     descStringClassIdx = in.sval.lastIndexOf(" ");
	     descStringClassIdx = (descStringClassIdx < 0) ? 0 : descStringClassIdx + 1;
	     javaClasses.push(Syntax.make(in.sval.substring(descStringClassIdx)));
           }
         }
       } while (token_type != in.TT_EOF);
     } catch (Exception e) {
       // unreadable or malformed input aborts the build
       throw new RuntimeException("cannot parse " + pathName, e);
     }
  }
}
