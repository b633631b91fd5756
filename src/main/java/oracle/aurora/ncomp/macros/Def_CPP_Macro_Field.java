/*
 * Defines the Def-CPP-Macro field macro. It turns a parsed name, value expression and statement
 * into a pair of generated members: an Identifier field that caches a value, and a getter that
 * fills the field on first use. parse reads the three operands from the token stream in order and
 * hands them to expand, which builds the tree nodes directly. init(String, RuntimeMacros)
 * registers the instance in the field map of the loader's parser. Other macros, such as
 * Def-field-accessor-name, reuse expand through the copying constructor without registering it.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.EqualExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/**
 * Field-level parser extension; parse and expand both read state inherited from ParserExtension,
 * namely parser and env.
 */
class Def_CPP_Macro_Field extends ParserExtension {
    /**
     * Loader passed to init(String, RuntimeMacros); it must also be a ParserExtensionPackage,
     * because init casts it to reach the parser. It stays null after the no-argument constructor.
     */
    RuntimeMacros runtimemacros;
    
    public Def_CPP_Macro_Field() {
    }
    
    public Def_CPP_Macro_Field(ParserExtension from) {
        // Takes its setup from an existing extension through the inherited init(ParserExtension),
        // so another macro can call expand without binding a macro name.
        this.init(from);
    }
    
    // Macro definition for `Def-CPP-Macro`.
    
    public Field expand(Identifier name, Expression value, Statement body) {
        // Name of the generated getter, derived from the field name by
        // AccessorUtilities.makeGetter.
        Identifier getter = AccessorUtilities.makeGetter( name );
        // Builds a holder class oracle.aurora.ncomp.macros.fields with superclass
        // java.lang.Object, no interfaces and package oracle.aurora.ncomp.macros. It adds an
        // Identifier field called name that starts as null, then a no-argument method named getter
        // whose body is: if (name == null) name = JTCRuntime.make(value); return name. The value
        // is therefore computed on the first getter call that finds the field null, and later
        // calls return the stored result. detachAllFields then yields the Field this macro
        // produces. The modifier values 10 and 9 are passed through as they stand.
        return new SourceClass( env, 0, 
                             new ClassDeclaration( Identifier.lookup( Identifier.lookup( Identifier.lookup( Identifier.lookup( Identifier.lookup( "oracle" ), Identifier.lookup( "aurora" ) ), Identifier.lookup( "ncomp" ) ), Identifier.lookup( "macros" ) ), Identifier.lookup( "fields" ) ) ), new Documentation( "generated" ), 0, new ClassDeclaration( Identifier.lookup( Identifier.lookup( Identifier.lookup( "java" ), Identifier.lookup( "lang" ) ), Identifier.lookup( "Object" ) ) ), new ClassDeclarationStack( 0 ).toArray(), null, Identifier.lookup( Identifier.lookup( Identifier.lookup( Identifier.lookup( "oracle" ), Identifier.lookup( "aurora" ) ), Identifier.lookup( "ncomp" ) ), Identifier.lookup( "macros" ) ) )
                .add( env, new SourceField( 0, 
                                     null, 
                                     null, 
                                     10, 
                                     Type.tType( "LIdentifier;" ), 
                                     name, 
                                     null, 
                                     null, 
                                     new NullExpression( 0 ) ) )
                .add( env, new SourceField( env, 
                                     null, 
                                     null, 
                                     9, 
                                     Type.tMethod( Type.tType( "LIdentifier;" ), new TypeStack( 0 ).toArray() ), 
                                     getter, 
                                     new IdentifierStack( 0 ).toArray(), 
                                     new IdentifierStack( 0 ).toArray(), 
                                     new CompoundStatement( 0, 
                                          new StatementStack( 2 )
                                               .push( new IfStatement( 0, 
                                                         new EqualExpression( 0, 
                                                              new IdentifierExpression( 0, name ), 
                                                              new NullExpression( 0 ) ), 
                                                         new ExpressionStatement( 0, 
                                                              new AssignExpression( 0, 
                                                                   new IdentifierExpression( 0, name ), 
                                                                   new MethodExpression( 0, 
                                                                        new IdentifierExpression( 0, Identifier.lookup( "JTCRuntime" ) ), 
                                                                        Identifier.lookup( "make" ), 
                                                                        new ExpressionStack( 1 )
                                                                             .push( value )
                                                                             .toArray() ) ) ), 
                                                         (Statement)null ) )
                                               .push( new ReturnStatement( 0, 
                                                         new IdentifierExpression( 0, name ) ) )
                                               .toArray() ) ) )
                .detachAllFields();
    }
    
    // Initialization method for `Def-CPP-Macro`.
    public ParserExtension init(String mname, RuntimeMacros loader) {
        this.runtimemacros = loader;
        // The cast throws ClassCastException if loader is not a ParserExtensionPackage; the field
        // map is the table in which field-level macros are held.
        ParserExtensionMap map = ((ParserExtensionPackage)runtimemacros).getParser().getFieldMap();
        this.init(mname, map);
        // Binds mname to this instance in the same map that the inherited init received on the
        // line above.
        map.bind(mname, this);
        return this;
    }

    // Invocation method for `Def-CPP-Macro`.
    public Object parse(Identifier name) throws IOException, SyntaxError {
        this.parser.scan();
        // Java evaluates arguments left to right, so the identifier, the expression and the
        // statement are consumed in that source order; reordering these calls would change which
        // tokens feed which operand.
        return this.expand(this.parser.parseIdentifier(),this.parser.parseExpression(),this.parser.parseStatement());
    }
}
