/*
 * Defines the Def-accessor-macro-getter field macro, which generates a method that maps a field's
 * Java type to the Identifier returned by a type-specific accessor. parse reads a getter name, a
 * field name and a statement, and expand produces a single SourceField whose body is a switch on
 * fieldJavaType.getTypeCode(). Each primitive type code calls the accessor whose name
 * RuntimeMacros.makeFieldAccessorName builds from the field and the upper-case type word. Class
 * and array types share the OBJECT accessor, and every other code yields an identifier marked as a
 * bad type. init(String, RuntimeMacros) registers the macro in the field map of the loader's
 * parser.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.CaseStatement;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.SwitchStatement;

/**
 * The generated method calls each accessor with no receiver, so the calls resolve in whichever
 * class receives the generated member. Every accessor name that makeFieldAccessorName produces for
 * BOOLEAN, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE and OBJECT must exist in that class. For an
 * unexpected type code, the method concatenates the OBJECT accessor's result with the text
 * _OF_BAD_TYPE and looks the resulting string up with Identifier.lookup; a result whose text is X
 * gives X_OF_BAD_TYPE.
 */
class Def_accessor_macro_getter_Field extends ParserExtension {
    /**
     * Set by init(String, RuntimeMacros); it is null after the no-argument constructor, and expand
     * does not read it.
     */
    RuntimeMacros runtimemacros;
    
    /**
     * Creates an unregistered instance; init(String, RuntimeMacros) supplies the loader and the
     * map binding afterwards.
     */
    public Def_accessor_macro_getter_Field() {
    }
    
    public Def_accessor_macro_getter_Field(ParserExtension from) {
        // Copies its setup from another extension through the inherited init(ParserExtension), so
        // expand can be called without binding a macro name.
        this.init(from);
    }
    
    // Macro definition for `Def-accessor-macro-getter`.
    
    //JTC: *field-value* = expand( getter, field, body )
    public Field expand(Identifier getter, Identifier field, Statement body) {
        // The generated method returns oracle.aurora.ncomp.java.Identifier, takes one parameter
        // fieldJavaType of type oracle.aurora.ncomp.java.Type, declares no thrown types and has
        // modifier value 25. The switch body holds 24 statements, which matches the StatementStack
        // capacity: ten case labels each followed by a return (20), then the TC_NULL, TC_VOID and
        // default labels and one final return. Each labelled return leaves the method, so no typed
        // case falls into the next. TC_NULL and TC_VOID have no statement and fall through to the
        // default's return, so every path returns.
        return new SourceField( env, 
                             null, 
                             null, 
                             25, 
                             Type.tMethod( Type.tType( "Loracle/aurora/ncomp/java/Identifier;" ), new TypeStack( 1 ).push( Type.tType( "Loracle/aurora/ncomp/java/Type;" ) ).toArray() ), 
                             getter, 
                             new IdentifierStack( 1 ).push( Identifier.lookup( "fieldJavaType" ) ).toArray(), 
                             new IdentifierStack( 0 ).toArray(), 
                             new CompoundStatement( 0, 
                                  new StatementStack( 1 )
                                       .push( new SwitchStatement( 0, 
                                                 new MethodExpression( 0, 
                                                      new IdentifierExpression( 0, Identifier.lookup( "fieldJavaType" ) ), 
                                                      Identifier.lookup( "getTypeCode" ), 
                                                      new ExpressionStack( 0 ).toArray() ), 
                                                 new StatementStack( 24 )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_BOOLEAN" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "BOOLEAN" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_BYTE" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "BYTE" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_CHAR" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "CHAR" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_SHORT" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "SHORT" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_INT" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "INT" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_LONG" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "LONG" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_FLOAT" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "FLOAT" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_DOUBLE" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "DOUBLE" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_CLASS" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "OBJECT" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_ARRAY" ) ) ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     null, 
                                                                     RuntimeMacros.makeFieldAccessorName( field, "OBJECT" ), 
                                                                     new ExpressionStack( 0 ).toArray() ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_NULL" ) ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                new FieldExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Type" ) ), 
                                                                     Identifier.lookup( "TC_VOID" ) ) ) )
                                                      .push( new CaseStatement( 0, 
                                                                null ) )
                                                      .push( new ReturnStatement( 0, 
                                                                new MethodExpression( 0, 
                                                                     new IdentifierExpression( 0, Identifier.lookup( "Identifier" ) ), 
                                                                     Identifier.lookup( "lookup" ), 
                                                                     new ExpressionStack( 1 )
                                                                          .push( new AddExpression( 0, 
                                                                                    new MethodExpression( 0, 
                                                                                         null, 
                                                                                         RuntimeMacros.makeFieldAccessorName( field, "OBJECT" ), 
                                                                                         new ExpressionStack( 0 ).toArray() ), 
                                                                                    new StringExpression( 0, "_OF_BAD_TYPE" ) ) )
                                                                          .toArray() ) ) )
                                                      .toArray() ) )
                                       .toArray() ) );
    }
    
    // Initialization method for `Def-accessor-macro-getter`.
    public ParserExtension init(String mname, RuntimeMacros loader) {
        // Must run before the next line, which reads runtimemacros to reach the parser.
        this.runtimemacros = loader;
        // Casts the loader to ParserExtensionPackage, throwing ClassCastException otherwise, and
        // takes its parser's field map, the table for field-level macros.
        ParserExtensionMap map = ((ParserExtensionPackage)runtimemacros).getParser().getFieldMap();
        // Performs the inherited setup against that map before the instance is bound in it.
        this.init(mname, map);
        // Binds mname to this instance in the field map.
        map.bind(mname, this);
        // Returns this, so a caller can register the instance and keep it in one expression.
        return this;
    }

    // Invocation method for `Def-accessor-macro-getter`.
    public Object parse(Identifier name) throws IOException, SyntaxError {
        // Calls scan on the parser once before any operand is read.
        this.parser.scan();
        // Operands are read left to right. The first identifier becomes the generated method's
        // name, the second is the field name fed to makeFieldAccessorName, and the statement that
        // follows reaches expand as body.
        return this.expand(this.parser.parseIdentifier(),this.parser.parseIdentifier(),this.parser.parseStatement());
    }
}
