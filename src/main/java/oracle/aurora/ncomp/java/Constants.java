/*
 * Collects shared int codes and looked-up identifiers that implementing classes use unqualified.
 * The token and operator codes double as indexes into opNames and opPrecedence, which run up to
 * the highest code, INLINENEWINSTANCE, and codes with no name print as null. Type codes, access
 * flags and opcodes are separate numbering spaces whose values overlap, so which one applies
 * depends on where a number is used.
 */
package oracle.aurora.ncomp.java;

/**
 * Codes shared by the compiler core: type codes, the operator and token codes of the tree nodes
 * (with their printed names and print precedence), access flags, opcodes and well-known names.
 */
public interface Constants {
    // type codes
    int TC_BOOLEAN = 0;
    /**
     * Primitive type codes come first (0 to 7), then null, array, class, void, method and error.
     * ArrayType passes TC_ARRAY, and BinaryField tests for TC_METHOD.
     */
    int TC_BYTE = 1;
    int TC_CHAR = 2;
    int TC_SHORT = 3;
    int TC_INT = 4;
    int TC_LONG = 5;
    int TC_FLOAT = 6;
    int TC_DOUBLE = 7;
    int TC_NULL = 8;
    int TC_ARRAY = 9;
    int TC_CLASS = 10;
    int TC_VOID = 11;
    int TC_METHOD = 12;
    int TC_ERROR = 13;

    // operators and tokens; a node's op is one of these
    int EOF = -1;
    /**
     * Related operators have adjacent codes: assignments from 1 to 12, conditional at 13, binary
     * and relational operators from 14 to 33, and unary forms from 34 to 45. Gaps such as 52 to 54
     * and 59 have no name.
     */
    int COMMA = 0;
    int ASSIGN = 1;
    int ASGMUL = 2;
    int ASGDIV = 3;
    int ASGREM = 4;
    int ASGADD = 5;
    int ASGSUB = 6;
    int ASGLSHIFT = 7;
    int ASGRSHIFT = 8;
    int ASGURSHIFT = 9;
    int ASGBITAND = 10;
    int ASGBITOR = 11;
    int ASGBITXOR = 12;
    int COND = 13;
    int OR = 14;
    int AND = 15;
    int BITOR = 16;
    int BITXOR = 17;
    int BITAND = 18;
    int NE = 19;
    int EQ = 20;
    int GE = 21;
    int GT = 22;
    int LE = 23;
    int LT = 24;
    int INSTANCEOF = 25;
    int LSHIFT = 26;
    int RSHIFT = 27;
    int URSHIFT = 28;
    int ADD = 29;
    int SUB = 30;
    int DIV = 31;
    int REM = 32;
    int MUL = 33;
    int CAST = 34;
    int POS = 35;
    int NEG = 36;
    int NOT = 37;
    int BITNOT = 38;
    int PREINC = 39;
    int PREDEC = 40;
    int NEWARRAY = 41;
    int NEWINSTANCE = 42;
    int NEWFROMNAME = 43;
    int POSTINC = 44;
    int POSTDEC = 45;
    int FIELD = 46;
    int METHOD = 47;
    int ARRAYACCESS = 48;
    int NEW = 49;
    int INC = 50;
    int DEC = 51;
    /**
     * From here on, the codes name node kinds, literals, keywords and punctuation rather than
     * operators.
     */
    int CONVERT = 55;
    int EXPR = 56;
    int ARRAY = 57;
    int GOTO = 58;
    int IDENT = 60;
    int BOOLEANVAL = 61;
    int BYTEVAL = 62;
    int CHARVAL = 63;
    int SHORTVAL = 64;
    int INTVAL = 65;
    int LONGVAL = 66;
    int FLOATVAL = 67;
    int DOUBLEVAL = 68;
    int STRINGVAL = 69;
    int BYTE = 70;
    int CHAR = 71;
    int SHORT = 72;
    int INT = 73;
    int LONG = 74;
    int FLOAT = 75;
    int DOUBLE = 76;
    int VOID = 77;
    int BOOLEAN = 78;
    int TRUE = 80;
    int FALSE = 81;
    int THIS = 82;
    int SUPER = 83;
    int NULL = 84;
    int IF = 90;
    int ELSE = 91;
    int FOR = 92;
    int WHILE = 93;
    int DO = 94;
    int SWITCH = 95;
    int CASE = 96;
    int DEFAULT = 97;
    int BREAK = 98;
    int CONTINUE = 99;
    int RETURN = 100;
    int TRY = 101;
    int CATCH = 102;
    int FINALLY = 103;
    int THROW = 104;
    int STAT = 105;
    int EXPRESSION = 106;
    int DECLARATION = 107;
    int VARDECLARATION = 108;
    int IMPORT = 110;
    int CLASS = 111;
    int EXTENDS = 112;
    int IMPLEMENTS = 113;
    int INTERFACE = 114;
    int PACKAGE = 115;
    /**
     * The modifier keyword tokens, 120 to 130, are separate from the ACC_ flag bits below, and one
     * set cannot be used for the other.
     */
    int PRIVATE = 120;
    int PUBLIC = 121;
    int PROTECTED = 122;
    int CONST = 123;
    int STATIC = 124;
    int TRANSIENT = 125;
    int SYNCHRONIZED = 126;
    int NATIVE = 127;
    int FINAL = 128;
    int VOLATILE = 129;
    int ABSTRACT = 130;
    int SEMICOLON = 135;
    int COLON = 136;
    int QUESTIONMARK = 137;
    int LBRACE = 138;
    int RBRACE = 139;
    int LPAREN = 140;
    int RPAREN = 141;
    int LSQBRACKET = 142;
    int RSQBRACKET = 143;
    int THROWS = 144;
    int ERROR = 145;
    int COMMENT = 146;
    int TYPE = 147;
    int LENGTH = 148;
    /**
     * The inline codes end both tables, so any code added past 151 needs an entry in both opNames
     * and opPrecedence.
     */
    int INLINERETURN = 149;
    int INLINEMETHOD = 150;
    int INLINENEWINSTANCE = 151;

    /**
     * Indexed by op code: opNames[ADD], index 29, is "+", and opNames[MUL], index 33, is "*". POS
     * shares "+" with ADD, and all the NEW codes print "new".
     */
    String opNames[] = {
        ",", "=", "*=", "/=", "%=", "+=", "-=", "<<=",
        ">>=", ">>>=", "&=", "|=", "^=", "?:", "||", "&&",
        "|", "^", "&", "!=", "==", ">=", ">", "<=",
        "<", "instanceof", "<<", ">>", ">>>", "+", "-", "/",
        "%", "*", "cast", "+", "-", "!", "~", "++",
        "--", "new", "new", "new", "++", "--", "field", "method",
        "[]", "new", "++", "--", null, null, null, "convert",
        "expr", "array", "goto", null, "identifier", "boolean", "byte", "char",
        "short", "int", "long", "float", "double", "string", "byte", "char",
        "short", "int", "long", "float", "double", "void", "boolean", null,
        "true", "false", "this", "super", "null", null, null, null,
        null, null, "if", "else", "for", "while", "do", "switch",
        "case", "default", "break", "continue", "return", "try", "catch", "finally",
        "throw", "statement", "expression", "declaration", "declaration", null, "import", "class",
        "extends", "implements", "interface", "package", null, null, null, null,
        "private", "public", "protected", "const", "static", "transient", "synchronized", "native",
        "final", "volatile", "abstract", null, null, null, null, ";",
        ":", "?", "{", "}", "(", ")", "[", "]",
        "throws", "error", "comment", "type", "length", "inline-return", "inline-method", "inline-new"
    };

    /**
     * Also indexed by op code, where a larger number binds tighter. MUL (33) has 13 and ADD (29)
     * has 12, COMMA has the lowest value, 1, FIELD and METHOD have 16, and every code from NEW
     * (49) on has 17.
     */
    int opPrecedence[] = {
        1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 3, 4, 5,
        6, 7, 8, 9, 9, 10, 10, 10, 10, 10, 11, 11, 11, 12, 12, 13,
        13, 13, 14, 14, 14, 14, 14, 14, 14, 15, 15, 15, 15, 15, 16, 16,
        16, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17,
        17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17,
        17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17,
        17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17,
        17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17,
        17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 17,
        17, 17, 17, 17, 17, 17, 17, 17
    };

    // access flags
    int ACC_PUBLIC = 0x0001;
    /**
     * Bit masks matching the class file access flags; they are combined with |, and
     * ClassDefinition tests them with &.
     */
    int ACC_PRIVATE = 0x0002;
    int ACC_PROTECTED = 0x0004;
    int ACC_STATIC = 0x0008;
    int ACC_FINAL = 0x0010;
    int ACC_SYNCHRONIZED = 0x0020;
    int ACC_VOLATILE = 0x0040;
    int ACC_TRANSIENT = 0x0080;
    int ACC_NATIVE = 0x0100;
    int ACC_INTERFACE = 0x0200;
    int ACC_ABSTRACT = 0x0400;

    // opcodes the core emits by name
    int opc_ldc = 18;
    /**
     * Opcode values from the JVM instruction set, for the instructions the core refers to by name.
     */
    int opc_pop = 87;
    int opc_pop2 = 88;
    int opc_dup_x1 = 90;
    int opc_dup_x2 = 91;
    int opc_isub = 100;
    int opc_goto = 167;
    int opc_jsr = 168;
    int opc_athrow = 191;

    // well-known names
    Identifier idNil = Identifier.lookup("");
    /**
     * Looked up once, when the interface is initialized, and shared by every implementing class.
     */
    Identifier idStar = Identifier.lookup("*");
    Identifier idNull = Identifier.lookup("null");
    Identifier idThis = Identifier.lookup("this");
    Identifier idSuper = Identifier.lookup("super");
    /**
     * <init> and <clinit> are the class file names of constructors and static initializers.
     */
    Identifier idInit = Identifier.lookup("<init>");
    Identifier idClassInit = Identifier.lookup("<clinit>");
    Identifier idCode = Identifier.lookup("Code");
    Identifier idSourceFile = Identifier.lookup("SourceFile");
    Identifier idLength = Identifier.lookup("length");
    Identifier idJavaLang = Identifier.lookup("java.lang");
    Identifier idJavaLangObject = Identifier.lookup("java.lang.Object");
    Identifier idJavaLangClass = Identifier.lookup("java.lang.Class");
    Identifier idJavaLangString = Identifier.lookup("java.lang.String");
    Identifier idJavaLangThrowable = Identifier.lookup("java.lang.Throwable");

    // names the tree's constructor() expressions are built from
    Identifier pushId = Identifier.lookup("push");
    Identifier toArrayId = Identifier.lookup("toArray");
    Identifier classDeclarationStack = Identifier.lookup("oracle.aurora.ncomp.javac.ClassDeclarationStack");
    Identifier identifierStack = Identifier.lookup("oracle.aurora.ncomp.javac.IdentifierStack");
    Identifier typeStack = Identifier.lookup("oracle.aurora.ncomp.javac.TypeStack");
    Identifier expressionStack = Identifier.lookup("oracle.aurora.ncomp.javac.ExpressionStack");
    Identifier statementStack = Identifier.lookup("oracle.aurora.ncomp.javac.StatementStack");
}
