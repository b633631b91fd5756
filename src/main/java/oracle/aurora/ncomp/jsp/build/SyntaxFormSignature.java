/*
 * Reads a macro signature from a RebindingBatchParser in a fixed order: the pending doc comment, a
 * return type identifier, a name identifier, then a parameter list. Each parameter in the list
 * gives a type identifier, a name identifier and an optional initializer expression. parse() runs
 * these steps in that order and ends with one extra scan. The anonymous variant reads only a
 * return type and the list, and leaves the cursor where the list ended. Results are kept in three
 * parallel stacks (types, parameters, initializers), which are replaced with fresh stacks each
 * time the list parser finds token 140.
 */
package oracle.aurora.ncomp.jsp.build;

import java.io.IOException;
import java.util.Stack;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.tree.Expression;

public class SyntaxFormSignature implements Constants {
    public static Identifier typeNameIdentifier = Identifier.lookup("Identifier");
    public static Identifier typeNameExpression = Identifier.lookup("Expression");
    public static Identifier typeNameStatement = Identifier.lookup("Statement");
    public static Identifier typeNameType = Identifier.lookup("Type");
    public static Identifier typeNameField = Identifier.lookup("Field");
    public static Identifier typeNameTopLevel = Identifier.lookup("TopLevel");
    /**
     * Source of all tokens; every step below advances this shared parser, so the order of calls
     * decides what each field receives.
     */
    RebindingBatchParser parser;

    private String documentation;
    private Identifier name;
    private Identifier returnTypeName;
    private Stack types;
    private Stack parameters;
    private Stack initializers;

    // accessors
    public String getDocumentation() { return documentation; }
    public Stack getInitializers() { return initializers; }
    public Identifier getName() { return name; }
    public Stack getParameters() { return parameters; }
    public Identifier getReturnTypeName() { return returnTypeName; }
    public Stack getTypes() { return types; }

    // constructor
    public SyntaxFormSignature(RebindingBatchParser parser) {
        super();
        this.parser = parser;
    }

    // operations
    public SyntaxFormSignature parse() throws SyntaxError, IOException {
        this.setDocumentation(parser.getLastFieldDocComment());
        this.returnTypeName = parser.parseIdentifier();
        this.name = parser.parseIdentifier();
        this.parseParameterList();
        // The parameter list returns with its ending token still current; this scan steps past it
        // so a caller such as DefMacro.parse starts reading the body on the next token.
        this.scan();
        return this;
    }

    public static SyntaxFormSignature parse(RebindingBatchParser parser) throws SyntaxError, IOException {
        return (new SyntaxFormSignature(parser)).parse();
    }

    /**
     * assumes cursor has just entered a "!" meta macro.
     */
    public void parseAnonymousSpecificationDoNotEagerlyScanCloseParen() throws SyntaxError, IOException {
        this.returnTypeName = parser.parseIdentifier();
        this.parseParameterList();
    }

    protected void parseOptionalInitializer() throws SyntaxError, IOException {
        Expression initValue = null;
        // Token code 1 marks an initializer: it is consumed and the following expression becomes
        // the value.
        if (parser.currentToken() == 1) {
            parser.scan();
            initValue = parser.parseExpression();
        }
        // Null is pushed when there is no initializer, so initializers keeps one entry per
        // parameter and index i means the same parameter in all three stacks.
        initializers.push(initValue);
    }

    public void parseParameterList() throws SyntaxError, IOException {
        // The stacks are created only when the current token is 140; otherwise nothing is
        // consumed, the stacks keep their earlier values (null on a fresh instance) and only the
        // message below is printed.
        if (parser.currentToken() == 140) {
            parser.scan();
            this.setTypes(new Stack());
            this.setParameters(new Stack());
            this.setInitializers(new Stack());
            // Token 141 right after 140 means no parameters: the three stacks stay empty and 141
            // remains the current token.
            if (parser.currentToken() == 141) {
                // parameter list was empty
                return;
            } else {
                // For two parameters where only the second has an initializer, this leaves types
                // as [T1, T2], parameters as [p1, p2] and initializers as [null, e].
                this.types.push(parser.parseIdentifier());
                this.parameters.push(parser.parseIdentifier());
                this.parseOptionalInitializer();
                // Token 0 separates parameters; any other token ends the loop and is left
                // unconsumed for the caller.
                while (parser.currentToken() == 0) {
                    parser.scan();
                    this.types.push(parser.parseIdentifier());
                    this.parameters.push(parser.parseIdentifier());
                    this.parseOptionalInitializer();
                }

                return;
            }
        }
        System.out.println("Error: bad syntax form signature spec");
    }

    public void scan() throws SyntaxError, IOException {
        parser.scan();
    }

    // accessors
    public void setDocumentation(String documentation) { this.documentation = documentation; }
    public void setInitializers(Stack initializers) { this.initializers = initializers; }
    public void setName(Identifier name) { this.name = name; }
    public Stack setParameters(Stack parameters) { this.parameters = parameters;  return parameters; }
    public Identifier setReturnTypeName(Identifier returnTypeName) { this.returnTypeName = returnTypeName;  return returnTypeName; }
    public Stack setTypes(Stack types) { this.types = types;  return types; }
}
