/*
 * Turns a character stream into tokens and then into expression and statement trees plus
 * declaration callbacks. scan keeps one token of lookahead in token, pos and the literal fields,
 * with ch as one character of lookahead; every grammar method starts on its first token and
 * returns with the following token current. Declarations reach subclasses only through the
 * protected action methods. Syntax errors are reported to env and then thrown as SyntaxError,
 * which parseClass, parseTopLevel and parseFile catch and recover from by skipping tokens.
 * initialize must run before any parse method.
 */
package oracle.aurora.ncomp.java;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import oracle.aurora.ncomp.tree.*;

/**
 * Scanner and recursive-descent parser of Java 1.1 source. It builds tree nodes and leaves the
 * declarations to its subclass through the action methods (packageDeclaration, importClass,
 * beginClass, makeField, addField, endClass). Each parse step first offers the current
 * identifier to the matching extension hook, through which macros take over the syntax.
 */
public class Parser implements Constants {
    protected Environment env;
    protected ScannerInputStream in;
    /**
     * Character already read from in but not yet part of any token; -1 at end of input.
     */
    protected int ch;

    /**
     * Kind of the current token; pos is where it starts, and idValue or one of the literal fields
     * below holds its value, meaningful only for the matching kind.
     */
    public int token;
    public int pos;
    /**
     * Input position when the last scan began, before whitespace and comments were skipped.
     */
    public int prevPos;
    public Identifier idValue;
    public int intValue;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public String stringValue;
    public char charValue;
    /**
     * Text of the last doc comment seen before the current token, without its leading star; scan
     * clears it, so a caller must read it before scanning again.
     */
    protected String docComment;

    static {
        // Gives each keyword identifier its token type once, when the class loads; scanIdentifier
        // reads that type back, so keywords differ from names only through this shared table, and
        // the two arrays must stay in the same order.
        String kw[] = { "if", "else", "for", "while", "do", "switch", "case", "default", "break",
            "continue", "return", "try", "catch", "finally", "throw", "import", "class", "extends",
            "implements", "interface", "package", "private", "public", "protected", "const",
            "static", "transient", "synchronized", "native", "final", "volatile", "abstract",
            "throws", "byte", "char", "short", "int", "long", "float", "double", "void", "boolean",
            "true", "false", "this", "super", "null", "new", "instanceof", "goto" };
        int tk[] = { IF, ELSE, FOR, WHILE, DO, SWITCH, CASE, DEFAULT, BREAK, CONTINUE, RETURN, TRY,
            CATCH, FINALLY, THROW, IMPORT, CLASS, EXTENDS, IMPLEMENTS, INTERFACE, PACKAGE, PRIVATE,
            PUBLIC, PROTECTED, CONST, STATIC, TRANSIENT, SYNCHRONIZED, NATIVE, FINAL, VOLATILE,
            ABSTRACT, THROWS, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, VOID, BOOLEAN, TRUE,
            FALSE, THIS, SUPER, NULL, NEW, INSTANCEOF, GOTO };
        for (int i = 0; i < kw.length; i++) {
            Identifier.lookup(kw[i]).setType(tk[i]);
        }
    }

    /**
     * Reads the first character and scans the first token, so token is valid as soon as initialize
     * returns.
     */
    public void initialize(Environment env, InputStream in) throws IOException {
        this.env = env;
        this.in = new ScannerInputStream(env, in);
        ch = this.in.read();
        scan();
    }

    /** Continues on another parser's input, where it stopped. */
    public void initialize(Parser p) throws IOException {
        // The input stream is shared, not copied, so reads through either parser advance the same
        // stream, while ch, token and the values are held by each parser.
        env = p.env;
        in = p.in;
        ch = p.ch;
        token = p.token;
        pos = p.pos;
        prevPos = p.prevPos;
        idValue = p.idValue;
        intValue = p.intValue;
        longValue = p.longValue;
        floatValue = p.floatValue;
        doubleValue = p.doubleValue;
        stringValue = p.stringValue;
        charValue = p.charValue;
        docComment = p.docComment;
    }

    public Environment getEnvironment() {
        return env;
    }

    // ---------------------------------------------------------------- scanner

    /** Moves to the next token; the result is the position of the token passed over. */
    public int scan() throws IOException {
        // The old pos is returned so a caller learns the position of the token it consumed, as in
        // int p = scan() after a package keyword.
        int p = pos;
        prevPos = in.getPos();
        docComment = null;
        for (;;) {
            while (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r' || ch == '\f') {
                ch = in.read();
            }
            // A slash may open a comment or be division, so one more character is read to tell
            // them apart.
            if (ch != '/') {
                break;
            }
            int at = in.getPos();
            ch = in.read();
            // Line comment: skip to the newline or end of input; the newline itself is left for
            // the whitespace loop.
            if (ch == '/') {
                while (ch != '\n' && ch != -1) ch = in.read();
            } else if (ch == '*') {
                ch = in.read();
                StringBuffer doc = ch == '*' ? new StringBuffer() : null;
                for (;;) {
                    // End of input inside a comment is reported at the comment start but not
                    // thrown; the outer loop then sees ch -1 and yields EOF.
                    if (ch == -1) {
                        env.error(at, "eof.in.comment");
                        break;
                    }
                    if (ch == '*') {
                        ch = in.read();
                        if (ch == '/') {
                            ch = in.read();
                            break;
                        }
                        if (doc != null) doc.append('*');
                        continue;
                    }
                    if (doc != null) doc.append((char)ch);
                    ch = in.read();
                }
                if (doc != null) {
                    docComment = doc.length() > 0 && doc.charAt(0) == '*' ? doc.substring(1) : doc.toString();
                }
            } else {
                // Not a comment: the slash becomes the current token at its own position, with ch
                // already past it or past the = of /=.
                pos = at;
                if (ch == '=') { ch = in.read(); token = ASGDIV; } else token = DIV;
                return p;
            }
        }
        // pos is taken after skipping whitespace and comments, so it refers to where the token
        // begins.
        pos = in.getPos();
        switch (ch) {
          case -1: token = EOF; return p;
          case '"': scanString(); return p;
          case '\'': scanChar(); return p;
          // A dot followed by a digit starts a number such as .5; otherwise it is the member
          // access token FIELD.
          case '.':
            ch = in.read();
            if (ch >= '0' && ch <= '9') {
                scanNumber(new StringBuffer("."));
            } else {
                token = FIELD;
            }
            return p;
          case '0': case '1': case '2': case '3': case '4':
          case '5': case '6': case '7': case '8': case '9':
            scanNumber(new StringBuffer());
            return p;
          case ',': op(COMMA); return p;
          case ';': op(SEMICOLON); return p;
          case ':': op(COLON); return p;
          case '?': op(QUESTIONMARK); return p;
          case '{': op(LBRACE); return p;
          case '}': op(RBRACE); return p;
          case '(': op(LPAREN); return p;
          case ')': op(RPAREN); return p;
          case '[': op(LSQBRACKET); return p;
          case ']': op(RSQBRACKET); return p;
          case '~': op(BITNOT); return p;
          case '=': op2('=', EQ, ASSIGN); return p;
          case '!': op2('=', NE, NOT); return p;
          case '*': op2('=', ASGMUL, MUL); return p;
          case '%': op2('=', ASGREM, REM); return p;
          case '^': op2('=', ASGBITXOR, BITXOR); return p;
          case '+':
            ch = in.read();
            if (ch == '+') { ch = in.read(); token = INC; }
            else if (ch == '=') { ch = in.read(); token = ASGADD; }
            else token = ADD;
            return p;
          case '-':
            ch = in.read();
            if (ch == '-') { ch = in.read(); token = DEC; }
            else if (ch == '=') { ch = in.read(); token = ASGSUB; }
            else token = SUB;
            return p;
          case '&':
            ch = in.read();
            if (ch == '&') { ch = in.read(); token = AND; }
            else if (ch == '=') { ch = in.read(); token = ASGBITAND; }
            else token = BITAND;
            return p;
          case '|':
            ch = in.read();
            if (ch == '|') { ch = in.read(); token = OR; }
            else if (ch == '=') { ch = in.read(); token = ASGBITOR; }
            else token = BITOR;
            return p;
          case '<':
            ch = in.read();
            // The four-argument op2 tests the character already in ch, while the three-argument
            // form reads one first; here the second < was consumed, so <<= or << is decided by ch.
            if (ch == '<') { ch = in.read(); op2('=', ASGLSHIFT, LSHIFT, false); }
            else if (ch == '=') { ch = in.read(); token = LE; }
            else token = LT;
            return p;
          case '>':
            ch = in.read();
            if (ch == '>') {
                ch = in.read();
                // A third > makes >>> or >>>=, otherwise >> or >>=.
                if (ch == '>') { ch = in.read(); op2('=', ASGURSHIFT, URSHIFT, false); }
                else op2('=', ASGRSHIFT, RSHIFT, false);
            } else if (ch == '=') { ch = in.read(); token = GE; }
            else token = GT;
            return p;
        }
        if (Character.isJavaIdentifierStart((char)ch)) {
            scanIdentifier();
            return p;
        }
        // An unknown character is reported, skipped and scanning restarts; p still returns the
        // position of the token consumed by the original call.
        env.error(pos, "funny.char");
        ch = in.read();
        scan();
        return p;
    }

    private void op(int t) throws IOException {
        ch = in.read();
        token = t;
    }

    private void op2(char next, int yes, int no) throws IOException {
        ch = in.read();
        op2(next, yes, no, false);
    }

    private void op2(char next, int yes, int no, boolean unused) throws IOException {
        if (ch == next) {
            ch = in.read();
            token = yes;
        } else {
            token = no;
        }
    }

    protected void scanIdentifier() throws IOException {
        StringBuffer b = new StringBuffer();
        do {
            b.append((char)ch);
            ch = in.read();
        } while (ch != -1 && Character.isJavaIdentifierPart((char)ch));
        // token becomes whatever type the Identifier holds, which is a keyword token for the words
        // registered in the static block.
        idValue = Identifier.lookup(b.toString());
        token = idValue.getType();
    }

    private void scanNumber(StringBuffer b) throws IOException {
        // b already holds a dot when called for a number like .5, which makes it real from the
        // start so no second dot is taken.
        boolean real = b.length() > 0;
        // A leading 0 followed by x or X is hex: digits are gathered without the prefix and sent
        // to integer, so 0x1F gives 31 and a bare 0x reads as 0.
        if (!real && ch == '0') {
            b.append('0');
            ch = in.read();
            if (ch == 'x' || ch == 'X') {
                ch = in.read();
                StringBuffer h = new StringBuffer();
                while (Character.digit((char)ch, 16) >= 0) {
                    h.append((char)ch);
                    ch = in.read();
                }
                integer(h.toString(), 16);
                return;
            }
        }
        // Takes digits, one dot while still integral, exponent letters, and a sign only right
        // after e or E; 1.5e-3 collects all six characters, while in 1-2 the minus ends the
        // number.
        while ((ch >= '0' && ch <= '9') || (!real && ch == '.') || ch == 'e' || ch == 'E'
               || ((ch == '+' || ch == '-') && (b.charAt(b.length() - 1) == 'e' || b.charAt(b.length() - 1) == 'E'))) {
            if (ch == '.' || ch == 'e' || ch == 'E') real = true;
            b.append((char)ch);
            ch = in.read();
        }
        String s = b.toString();
        try {
            // The suffix decides the kind: f or F float, d or D or any real number without l or L
            // double, otherwise integer, where a leading 0 followed by more digits means octal, so
            // 017 is 15.
            if (ch == 'f' || ch == 'F') {
                ch = in.read();
                floatValue = Float.valueOf(s).floatValue();
                token = FLOATVAL;
            } else if (ch == 'd' || ch == 'D' || (real && ch != 'l' && ch != 'L')) {
                if (ch == 'd' || ch == 'D') ch = in.read();
                doubleValue = Double.valueOf(s).doubleValue();
                token = DOUBLEVAL;
            } else {
                integer(s, s.length() > 1 && s.charAt(0) == '0' ? 8 : 10);
            }
        } catch (NumberFormatException e) {
            env.error(pos, "float.format");
            token = DOUBLEVAL;
        }
    }

    private void integer(String digits, int radix) throws IOException {
        // An l or L suffix makes the literal long and is consumed here, for decimal, octal and hex
        // alike.
        boolean isLong = ch == 'l' || ch == 'L';
        if (isLong) ch = in.read();
        java.math.BigInteger v = new java.math.BigInteger(digits.length() == 0 ? "0" : digits, radix);
        // Hex and octal may fill all 32 or 64 bits, so 0xFFFFFFFF gives -1; decimal allows 31 or
        // 63 bits plus exactly 2^31 or 2^63, let through so parseTerm can read -2147483648 as
        // Integer.MIN_VALUE.
        if (v.bitLength() > (isLong ? 64 : 32) || (radix == 10 && v.bitLength() > (isLong ? 63 : 31)
                                                  && !v.equals(java.math.BigInteger.ONE.shiftLeft(isLong ? 63 : 31)))) {
            env.error(pos, "overflow");
        }
        // After an overflow report the low bits are kept as the value.
        longValue = v.longValue();
        intValue = (int)longValue;
        token = isLong ? LONGVAL : INTVAL;
    }

    private int escape() throws IOException {
        // Returns the value of one literal character, consuming a whole escape sequence, and
        // leaves ch on the character after it.
        if (ch != '\\') {
            int c = ch;
            ch = in.read();
            return c;
        }
        ch = in.read();
        int c = ch;
        ch = in.read();
        switch (c) {
          case 'n': return '\n';
          case 't': return '\t';
          case 'b': return '\b';
          case 'r': return '\r';
          case 'f': return '\f';
          case '\\': case '\'': case '"': return c;
        }
        // Octal escape of up to three digits, stopping before the value could exceed 0377: \101 is
        // 65, while \400 stops at \40 and leaves the 0 as the next character.
        if (c >= '0' && c <= '7') {
            int v = c - '0';
            for (int i = 0; i < 2 && ch >= '0' && ch <= '7' && v < 040; i++) {
                v = v * 8 + ch - '0';
                ch = in.read();
            }
            return v;
        }
        // An unknown escape is reported and the character after the backslash is used as is.
        env.error(in.getPos(), "invalid.escape.char");
        return c;
    }

    private void scanString() throws IOException {
        StringBuffer b = new StringBuffer();
        ch = in.read();
        while (ch != '"') {
            // A string cut off by a newline or end of input is reported, and the text read so far
            // still becomes the token.
            if (ch == -1 || ch == '\n') {
                env.error(pos, ch == -1 ? "eof.in.string" : "newline.in.string");
                break;
            }
            b.append((char)escape());
        }
        ch = in.read();
        stringValue = b.toString();
        token = STRINGVAL;
    }

    private void scanChar() throws IOException {
        ch = in.read();
        charValue = (char)escape();
        // The literal must close right after one character or escape; if not, it is reported and
        // the stray character is left for the next token.
        if (ch != '\'') {
            env.error(pos, "invalid.char.constant");
        } else {
            ch = in.read();
        }
        token = CHARVAL;
    }

    // ---------------------------------------------------------------- extension hooks

    protected Identifier identifierValueExtension() throws SyntaxError, IOException { return null; }
    /**
     * Each hook returns null to let the normal grammar run; a subclass that returns non-null takes
     * over that construct and must leave the token after it current. Most hooks are only consulted
     * when the current token is an identifier.
     */
    protected Expression parseExpressionExtension() throws SyntaxError, IOException { return null; }
    protected FieldDefinition parseFieldExtension() throws SyntaxError, IOException { return null; }
    protected Statement parseStatementExtension() throws SyntaxError, IOException { return null; }
    protected Object parseTopLevelExtension() throws SyntaxError, IOException { return null; }
    protected Type parseTypeExtension() throws SyntaxError, IOException { return null; }

    // ---------------------------------------------------------------- actions

    protected void packageDeclaration(int where, Identifier name) {
    }

    /**
     * The declaration actions do nothing here; the parser reports declarations only through them,
     * so a subclass overrides them to record anything.
     */
    protected void importClass(int where, Identifier name) {
    }

    protected void importPackage(int where, Identifier name) {
    }

    protected void beginClass(int where, String doc, int flags, Identifier name,
                              Identifier superName, Identifier interfaces[]) {
    }

    protected void endClass(int where, Identifier name) {
    }

    /** The class being parsed, as the top level parseClass returns. */
    protected TopLevel currentTopLevel() {
        return null;
    }

    protected FieldDefinition makeField(int where, String doc, int mod, Type t, Identifier name,
                                        Identifier args[], Identifier exp[], Node value) {
        // The default drops the doc comment, argument names and exceptions; parseField sends every
        // member, initializer blocks included, through here.
        return new FieldDefinition(where, null, mod, t, name, null, value);
    }

    public FieldDefinition addField(FieldDefinition f) {
        // parseField calls this once for each declarator of a field list, and parseFieldAdd calls
        // it for the member parseField returns.
        return f;
    }

    /** A class name as written, made full (the subclass applies the imports). */
    protected Identifier resolveClass(Identifier name) {
        return name;
    }

    // ---------------------------------------------------------------- grammar

    protected void error(int where, String key) throws SyntaxError {
        // Reports and then throws, so code after a call never runs; the switch cases in
        // parseStatement that call it rely on this instead of break.
        env.error(where, key);
        throw new SyntaxError(key);
    }

    public void expect(int t) throws SyntaxError, IOException {
        if (token != t) {
            // The expected token is named from opNames when its code is in range, otherwise by its
            // number.
            env.error(pos, "token.expected", t >= 0 && t < opNames.length ? opNames[t] : "" + t);
            throw new SyntaxError("token.expected");
        }
        scan();
    }

    /** a.b.c, with a trailing .* when star is allowed. */
    public Identifier parseIdentifier(boolean star) throws SyntaxError, IOException {
        // Only an identifier start is offered to the extension, and a non-null result replaces the
        // whole name.
        Identifier ext = token == IDENT ? identifierValueExtension() : null;
        if (ext != null) {
            return ext;
        }
        if (token != IDENT) {
            error(pos, "identifier.expected");
        }
        StringBuffer b = new StringBuffer(idValue.toString());
        scan();
        while (token == FIELD) {
            scan();
            // With star allowed, a.b.* ends with ".*" and stops; parseFile then splits the star
            // off to import a package.
            if (star && token == MUL) {
                scan();
                b.append(".*");
                break;
            }
            if (token != IDENT) {
                error(pos, "identifier.expected");
            }
            b.append('.').append(idValue);
            scan();
        }
        return Identifier.lookup(b.toString());
    }

    private Type primitive(int t) {
        switch (t) {
          case BOOLEAN: return Type.tBoolean;
          case BYTE: return Type.tByte;
          case CHAR: return Type.tChar;
          case SHORT: return Type.tShort;
          case INT: return Type.tInt;
          case LONG: return Type.tLong;
          case FLOAT: return Type.tFloat;
          case DOUBLE: return Type.tDouble;
          case VOID: return Type.tVoid;
        }
        return null;
    }

    public Type parseType() throws SyntaxError, IOException {
        // An identifier is first offered to parseTypeExtension; otherwise a primitive keyword or a
        // possibly qualified class name passed through resolveClass, after which each [] pair
        // wraps one array level, so int[][] is an array of arrays of int.
        Type t = token == IDENT ? parseTypeExtension() : null;
        if (t == null) {
            t = primitive(token);
            if (t != null) {
                scan();
            } else if (token == IDENT) {
                t = Type.tClass(resolveClass(parseIdentifier(false)));
            } else {
                error(pos, "type.expected");
            }
        }
        return parseArrayBrackets(t);
    }

    private Type parseArrayBrackets(Type t) throws SyntaxError, IOException {
        while (token == LSQBRACKET) {
            scan();
            expect(RSQBRACKET);
            t = Type.tArray(t);
        }
        return t;
    }

    // expressions

    public ExpressionList parseExpressionList(ExpressionList list, int open, int close) throws SyntaxError, IOException {
        // The list is positioned at the opening token; elements are comma separated and a comma
        // right before the close is accepted, so {1, 2,} gives two elements.
        list.setWhere(pos);
        expect(open);
        while (token != close) {
            list.addArgument(parseExpression());
            if (token != COMMA) {
                break;
            }
            scan();
        }
        expect(close);
        return list;
    }

    private Expression[] parseArgs() throws SyntaxError, IOException {
        return parseExpressionList(new ExpressionList(), LPAREN, RPAREN).getArguments();
    }

    public Expression parseExpression() throws SyntaxError, IOException {
        // Starting at the lowest rank, 1, lets every operator that precedence ranks join the
        // expression.
        return parseBinary(1);
    }

    private static int precedence(int t) {
        // Assignments rank 2 and ?: ranks 3, the other binary operators take their rank from
        // opPrecedence, and -1 ends an expression at any other token.
        switch (t) {
          case ASSIGN: case ASGMUL: case ASGDIV: case ASGREM: case ASGADD: case ASGSUB:
          case ASGLSHIFT: case ASGRSHIFT: case ASGURSHIFT: case ASGBITAND: case ASGBITOR: case ASGBITXOR:
            return 2;
          case QUESTIONMARK: return 3;
          case OR: case AND: case BITOR: case BITXOR: case BITAND: case NE: case EQ: case GE: case GT:
          case LE: case LT: case INSTANCEOF: case LSHIFT: case RSHIFT: case URSHIFT: case ADD: case SUB:
          case DIV: case REM: case MUL:
            return opPrecedence[t];
        }
        return -1;
    }

    /**
     * Precedence climbing: after a term, absorb each operator ranked at least min; the right side
     * of an ordinary operator is parsed at prec + 1, which makes it left-associative, so a - b - c
     * becomes (a - b) - c.
     */
    private Expression parseBinary(int min) throws SyntaxError, IOException {
        Expression e = parseTerm();
        for (;;) {
            int t = token;
            int prec = precedence(t);
            if (prec < min) {
                return e;
            }
            int p = scan();
            if (prec == 2) {
                // Assignment parses its right side at rank 2 again, making it right-associative: a
                // = b = c is a = (b = c).
                e = makeBinary(t, p, e, parseBinary(2));
            } else if (t == QUESTIONMARK) {
                // The middle of ?: is a full expression, while the else part is parsed at rank 3
                // so that a nested ?: binds to the right.
                Expression a = parseExpression();
                expect(COLON);
                e = new ConditionalExpression(p, e, a, parseBinary(3));
            } else if (t == INSTANCEOF) {
                // instanceof takes a type rather than an expression on its right.
                e = new InstanceOfExpression(p, e, new TypeExpression(pos, parseType()));
            } else {
                e = makeBinary(t, p, e, parseBinary(prec + 1));
            }
        }
    }

    protected Expression makeBinary(int op, int p, Expression l, Expression r) {
        switch (op) {
          case ASSIGN: return new AssignExpression(p, l, r);
          case ASGMUL: return new AssignMultiplyExpression(p, l, r);
          case ASGDIV: return new AssignDivideExpression(p, l, r);
          case ASGREM: return new AssignRemainderExpression(p, l, r);
          case ASGADD: return new AssignAddExpression(p, l, r);
          case ASGSUB: return new AssignSubtractExpression(p, l, r);
          case ASGLSHIFT: return new AssignShiftLeftExpression(p, l, r);
          case ASGRSHIFT: return new AssignShiftRightExpression(p, l, r);
          case ASGURSHIFT: return new AssignUnsignedShiftRightExpression(p, l, r);
          case ASGBITAND: return new AssignBitAndExpression(p, l, r);
          case ASGBITOR: return new AssignBitOrExpression(p, l, r);
          case ASGBITXOR: return new AssignBitXorExpression(p, l, r);
          case OR: return new OrExpression(p, l, r);
          case AND: return new AndExpression(p, l, r);
          case BITOR: return new BitOrExpression(p, l, r);
          case BITXOR: return new BitXorExpression(p, l, r);
          case BITAND: return new BitAndExpression(p, l, r);
          case NE: return new NotEqualExpression(p, l, r);
          case EQ: return new EqualExpression(p, l, r);
          case GE: return new GreaterOrEqualExpression(p, l, r);
          case GT: return new GreaterExpression(p, l, r);
          case LE: return new LessOrEqualExpression(p, l, r);
          case LT: return new LessExpression(p, l, r);
          case LSHIFT: return new ShiftLeftExpression(p, l, r);
          case RSHIFT: return new ShiftRightExpression(p, l, r);
          case URSHIFT: return new UnsignedShiftRightExpression(p, l, r);
          case ADD: return new AddExpression(p, l, r);
          case SUB: return new SubtractExpression(p, l, r);
          case DIV: return new DivideExpression(p, l, r);
          case REM: return new RemainderExpression(p, l, r);
          case MUL: return new MultiplyExpression(p, l, r);
        }
        // Reached only if precedence admits a token that this switch does not build.
        throw new CompilerError("binary " + op);
    }

    /** True if the token can start an operand that a cast applies to. */
    private boolean startsCastOperand() {
        // Tokens that may begin the operand of a cast; a member access or binary operator after
        // the closing parenthesis is not among them.
        switch (token) {
          case IDENT: case LPAREN: case THIS: case SUPER: case NULL: case TRUE: case FALSE: case NEW:
          case INTVAL: case LONGVAL: case FLOATVAL: case DOUBLEVAL: case CHARVAL: case STRINGVAL:
          case NOT: case BITNOT:
            return true;
        }
        return primitive(token) != null;
    }

    protected Expression parseTerm() throws SyntaxError, IOException {
        // A term from the extension still takes postfix operators such as .f or [i].
        Expression ext = parseExpressionExtension();
        if (ext != null) {
            return parsePostfix(ext);
        }
        int p = pos;
        switch (token) {
          case INC: scan(); return new PreIncExpression(p, parseTerm());
          case DEC: scan(); return new PreDecExpression(p, parseTerm());
          case SUB: {
            scan();
            // -2147483648 and the long minimum are folded into a single literal here, since
            // integer let the positive value through without an overflow report.
            if (token == INTVAL && intValue == Integer.MIN_VALUE) { scan(); return new IntExpression(p, Integer.MIN_VALUE); }
            if (token == LONGVAL && longValue == Long.MIN_VALUE) { scan(); return new LongExpression(p, Long.MIN_VALUE); }
            return new NegativeExpression(p, parseTerm());
          }
          case ADD: scan(); return new PositiveExpression(p, parseTerm());
          case NOT: scan(); return new NotExpression(p, parseTerm());
          case BITNOT: scan(); return new BitNotExpression(p, parseTerm());
          case LPAREN: {
            scan();
            // A primitive keyword after ( always begins a cast, as in (int) x or (int[]) y.
            Type prim = primitive(token);
            if (prim != null) {
                scan();
                Type t = parseArrayBrackets(prim);
                expect(RPAREN);
                return new CastExpression(p, new TypeExpression(p, t), parseTerm());
            }
            Expression e = parseExpression();
            // Brackets after a parenthesized name, as in (String[]) x, are recorded as
            // ArrayAccessExpression with a null index to mark an array type.
            while (token == LSQBRACKET) {
                scan();
                expect(RSQBRACKET);
                e = new ArrayAccessExpression(p, e, null);
            }
            expect(RPAREN);
            // A parenthesized name is a cast only when the next token can start an operand, so
            // (String) s casts while (a).x and (x) + 1 stay ordinary expressions.
            if (startsCastOperand() && token != ADD && token != SUB && isTypeName(e)) {
                return new CastExpression(p, e, parseTerm());
            }
            return parsePostfix(new ExprExpression(p, e));
          }
        }
        return parsePostfix(parsePrimary());
    }

    private static boolean isTypeName(Expression e) {
        // Accepts a name, a qualified name or such a name followed by [] pairs, as in
        // java.lang.String[]; anything else, such as a method call, cannot be a cast type.
        if (e instanceof ArrayAccessExpression) {
            return ((ArrayAccessExpression)e).index == null && isTypeName(((ArrayAccessExpression)e).getRight());
        }
        if (e instanceof FieldExpression) {
            return isTypeName(((FieldExpression)e).getRight());
        }
        return e instanceof IdentifierExpression;
    }

    private Expression parsePrimary() throws SyntaxError, IOException {
        int p = pos;
        switch (token) {
          case IDENT: {
            Identifier id = idValue;
            scan();
            // name( is a call with no target object; a plain name becomes an IdentifierExpression.
            if (token == LPAREN) {
                return new MethodExpression(p, null, id, parseArgs());
            }
            return new IdentifierExpression(p, id);
          }
          case INTVAL: scan(); return new IntExpression(p, intValue);
          case LONGVAL: scan(); return new LongExpression(p, longValue);
          case FLOATVAL: scan(); return new FloatExpression(p, floatValue);
          case DOUBLEVAL: scan(); return new DoubleExpression(p, doubleValue);
          case CHARVAL: scan(); return new CharExpression(p, charValue);
          case STRINGVAL: { String s = stringValue; scan(); return new StringExpression(p, s); }
          case TRUE: scan(); return new BooleanExpression(p, true);
          case FALSE: scan(); return new BooleanExpression(p, false);
          case NULL: scan(); return new NullExpression(p);
          // this(...) and super(...) are constructor calls, modelled as calls of idInit.
          case THIS: scan(); return token == LPAREN ? new MethodExpression(p, null, idInit, parseArgs()) : new ThisExpression(p);
          case SUPER: scan(); return token == LPAREN ? new MethodExpression(p, new SuperExpression(p), idInit, parseArgs()) : new SuperExpression(p);
          // An array initializer stands as a term so it can serve as an initializer value.
          case LBRACE: return new ArrayExpression(p, parseExpressionList(new ExpressionList(), LBRACE, RBRACE).getArguments());
          case NEW: {
            scan();
            Expression kind;
            Type prim = primitive(token);
            if (prim != null) {
                scan();
                kind = new TypeExpression(p, prim);
            } else {
                // A class name after new is kept as an IdentifierExpression, not passed through
                // resolveClass.
                kind = new IdentifierExpression(pos, parseIdentifier(false));
            }
            if (token == LPAREN) {
                return new NewInstanceExpression(p, kind, parseArgs());
            }
            Vector dims = new Vector();
            while (token == LSQBRACKET) {
                scan();
                // An empty [] adds a null dimension, so new int[3][] gives the dimensions 3 and
                // null.
                dims.addElement(token == RSQBRACKET ? null : parseExpression());
                expect(RSQBRACKET);
            }
            Expression d[] = new Expression[dims.size()];
            dims.copyInto(d);
            // new followed by a type with neither arguments nor brackets is reported.
            if (d.length == 0) {
                error(pos, "array.dim.in.type");
            }
            if (token == LBRACE) {
                parsePrimary();
                return new NewArrayExpression(p, kind, d);
            }
            return new NewArrayExpression(p, kind, d);
          }
        }
        // A primitive keyword as a term, as in int.class or int[].class, becomes a TypeExpression
        // that parsePostfix can extend.
        Type prim = primitive(token);
        if (prim != null) {
            scan();
            return new TypeExpression(p, parseArrayBrackets(prim));
        }
        error(pos, "missing.term");
        return null;
    }

    private Expression parsePostfix(Expression e) throws SyntaxError, IOException {
        // Applies member access, indexing and post-increment until another token appears, so
        // a.b(c)[0]++ nests left to right.
        for (;;) {
            int p = pos;
            switch (token) {
              case FIELD:
                scan();
                // .class, .this and .super become FieldExpressions with those names, as in
                // Outer.this.
                if (token == CLASS) {
                    scan();
                    e = new FieldExpression(p, e, Identifier.lookup("class"));
                    break;
                }
                if (token == THIS || token == SUPER) {
                    e = new FieldExpression(p, e, token == THIS ? idThis : idSuper);
                    scan();
                    break;
                }
                if (token != IDENT) {
                    error(pos, "identifier.expected");
                }
                Identifier id = idValue;
                scan();
                e = token == LPAREN ? (Expression)new MethodExpression(p, e, id, parseArgs()) : new FieldExpression(p, e, id);
                break;
              case LSQBRACKET:
                scan();
                // x[] with no index marks an array type, as in String[].class.
                if (token == RSQBRACKET) {
                    scan();
                    e = new ArrayAccessExpression(p, e, null);
                } else {
                    e = new ArrayAccessExpression(p, e, parseExpression());
                    expect(RSQBRACKET);
                }
                break;
              case INC: scan(); e = new PostIncExpression(p, e); break;
              case DEC: scan(); e = new PostDecExpression(p, e); break;
              default:
                return e;
            }
        }
    }

    /** The type an expression names (a class name or an array of one). */
    protected Type toType(Expression e) throws SyntaxError {
        // Turns a parsed expression back into a type: a TypeExpression as is, a null-index
        // ArrayAccessExpression as an array of its inner type, and a name chain as a class through
        // resolveClass, so a.b.C[] gives an array of class a.b.C.
        if (e instanceof TypeExpression) {
            return e.getType();
        }
        if (e instanceof ArrayAccessExpression && ((ArrayAccessExpression)e).index == null) {
            return Type.tArray(toType(((ArrayAccessExpression)e).getRight()));
        }
        Identifier name = qualifiedName(e);
        if (name == null) {
            error(e.getWhere(), "type.expected");
        }
        return Type.tClass(resolveClass(name));
    }

    private static Identifier qualifiedName(Expression e) {
        // Rebuilds the dotted name from nested FieldExpressions and returns null when any part is
        // not a plain name.
        if (e instanceof IdentifierExpression) {
            return ((IdentifierExpression)e).getIdentifier();
        }
        if (e instanceof FieldExpression) {
            Identifier q = qualifiedName(((FieldExpression)e).getRight());
            return q == null ? null : Identifier.lookup(q + "." + ((FieldExpression)e).getIdentifier());
        }
        return null;
    }

    // statements

    public Statement parseStatement() throws SyntaxError, IOException {
        // Only identifiers are offered to the statement extension, so keywords always take the
        // normal grammar.
        Statement ext = token == IDENT ? parseStatementExtension() : null;
        if (ext != null) {
            return ext;
        }
        int p = pos;
        switch (token) {
          // An empty statement becomes an empty CompoundStatement.
          case SEMICOLON: scan(); return new CompoundStatement(p, new Statement[0]);
          case LBRACE: return parseBlock();
          case IF: {
            scan();
            Expression c = parseParenExpression();
            Statement t = parseStatement();
            Statement f = null;
            if (token == ELSE) {
                scan();
                f = parseStatement();
            }
            return new IfStatement(p, c, t, f);
          }
          case WHILE: {
            scan();
            Expression c = parseParenExpression();
            return new WhileStatement(p, c, parseStatement());
          }
          case DO: {
            scan();
            Statement body = parseStatement();
            expect(WHILE);
            Expression c = parseParenExpression();
            expect(SEMICOLON);
            return new DoStatement(p, body, c);
          }
          case FOR: {
            scan();
            expect(LPAREN);
            Statement init = null;
            // A for init is a declaration or comma-separated expressions and consumes its own
            // semicolon; an empty init consumes the semicolon here.
            if (token != SEMICOLON) {
                init = parseDeclarationOrExpression(p, 0, true);
            } else {
                scan();
            }
            Expression c = token == SEMICOLON ? null : parseExpression();
            expect(SEMICOLON);
            Expression inc = null;
            // Update expressions are chained leftwards into CommaExpressions, so i++, j-- becomes
            // a CommaExpression of i++ and j--.
            while (token != RPAREN) {
                Expression e = parseExpression();
                inc = inc == null ? e : new CommaExpression(e.getWhere(), inc, e);
                if (token != COMMA) break;
                scan();
            }
            expect(RPAREN);
            return new ForStatement(p, init, c, inc, parseStatement());
          }
          case SWITCH: {
            scan();
            Expression e = parseParenExpression();
            expect(LBRACE);
            Vector v = new Vector();
            // Case and default labels become CaseStatement markers in the same flat list as the
            // statements, default with a null expression; each statement belongs to the label
            // before it.
            while (token != RBRACE && token != EOF) {
                int q = pos;
                if (token == CASE) {
                    scan();
                    v.addElement(new CaseStatement(q, parseExpression()));
                    expect(COLON);
                } else if (token == DEFAULT) {
                    scan();
                    v.addElement(new CaseStatement(q, null));
                    expect(COLON);
                } else {
                    v.addElement(parseStatement());
                }
            }
            expect(RBRACE);
            Statement s[] = new Statement[v.size()];
            v.copyInto(s);
            return new SwitchStatement(p, e, s);
          }
          case BREAK: case CONTINUE: {
            int t = token;
            scan();
            Identifier l = null;
            // An optional label name follows break or continue.
            if (token == IDENT) {
                l = idValue;
                scan();
            }
            expect(SEMICOLON);
            return t == BREAK ? (Statement)new BreakStatement(p, l) : new ContinueStatement(p, l);
          }
          case RETURN: {
            scan();
            Expression e = token == SEMICOLON ? null : parseExpression();
            expect(SEMICOLON);
            return new ReturnStatement(p, e);
          }
          case THROW: {
            scan();
            Expression e = parseExpression();
            expect(SEMICOLON);
            return new ThrowStatement(p, e);
          }
          case SYNCHRONIZED: {
            scan();
            Expression e = parseParenExpression();
            return new SynchronizedStatement(p, e, parseBlock());
          }
          case TRY: {
            scan();
            Statement body = parseBlock();
            Vector v = new Vector();
            // Catch clauses are gathered first and, if any, wrap the body in a TryStatement; a
            // finally then wraps that whole statement, so try-catch-finally nests the TryStatement
            // inside a FinallyStatement.
            while (token == CATCH) {
                int q = pos;
                scan();
                expect(LPAREN);
                Expression t = new TypeExpression(pos, parseType());
                Identifier id = idValue;
                expect(IDENT);
                expect(RPAREN);
                v.addElement(new CatchStatement(q, t, id, parseBlock()));
            }
            Statement s[] = new Statement[v.size()];
            v.copyInto(s);
            if (s.length > 0) {
                body = new TryStatement(p, body, s);
            }
            if (token == FINALLY) {
                scan();
                return new FinallyStatement(p, body, parseBlock());
            }
            // A try with neither catch nor finally is a syntax error.
            if (s.length == 0) {
                error(p, "try.without.catch.finally");
            }
            return body;
          }
          // error always throws, so these cases never fall through into the next one.
          case CATCH: error(p, "catch.without.try");
          case FINALLY: error(p, "finally.without.try");
          case ELSE: error(p, "else.without.if");
          // final before a local declaration adds ACC_FINAL to it.
          case FINAL: {
            scan();
            return parseDeclarationOrExpression(p, ACC_FINAL, false);
          }
        }
        // A leading identifier is parsed as an expression first; if a colon follows a bare name it
        // was a label, as in outer: for (...), and it is attached to the statement after it.
        if (token == IDENT) {
            Identifier id = idValue;
            int save = pos;
            Expression e = parseExpression();
            if (token == COLON && e instanceof IdentifierExpression) {
                scan();
                Statement s = parseStatement();
                s.setLabel(env, e);
                return s;
            }
            return finishDeclarationOrExpression(p, 0, e, false);
        }
        // Any other start, such as a primitive type, literal or operator, is a declaration or an
        // expression statement.
        return parseDeclarationOrExpression(p, 0, false);
    }

    private Expression parseParenExpression() throws SyntaxError, IOException {
        expect(LPAREN);
        Expression e = parseExpression();
        expect(RPAREN);
        return e;
    }

    public Statement parseBlock() throws SyntaxError, IOException {
        int p = pos;
        expect(LBRACE);
        Vector v = new Vector();
        // End of input inside a block is reported and thrown instead of looping forever.
        while (token != RBRACE) {
            if (token == EOF) {
                error(pos, "token.expected");
            }
            v.addElement(parseStatement());
        }
        scan();
        Statement s[] = new Statement[v.size()];
        v.copyInto(s);
        return new CompoundStatement(p, s);
    }

    private Statement parseDeclarationOrExpression(int p, int mod, boolean inFor) throws SyntaxError, IOException {
        // A primitive keyword starts a type; any other start is parsed as an expression, which may
        // turn out to be the type of a declaration.
        Expression e = primitive(token) != null ? new TypeExpression(pos, parseType()) : parseExpression();
        return finishDeclarationOrExpression(p, mod, e, inFor);
    }

    /** e followed by a name is the type of a declaration; otherwise e is an expression statement. */
    private Statement finishDeclarationOrExpression(int p, int mod, Expression e, boolean inFor) throws SyntaxError, IOException {
        // An identifier after e means e was a type, as in String s = ...; toType reports and
        // throws if e is not a name.
        if (token == IDENT) {
            Type t = toType(e);
            Vector v = new Vector();
            for (;;) {
                int q = pos;
                Identifier id = idValue;
                expect(IDENT);
                Type vt = t;
                int dims = 0;
                // Brackets after the variable name, as in int a[] = x, are recorded on the
                // variable as null-index ArrayAccessExpressions, while the declaration keeps the
                // base type t.
                while (token == LSQBRACKET) {
                    scan();
                    expect(RSQBRACKET);
                    vt = Type.tArray(vt);
                    dims++;
                }
                Expression var = new IdentifierExpression(q, id);
                for (int i = 0; i < dims; i++) {
                    var = new ArrayAccessExpression(q, var, null);
                }
                // An initializer turns the variable into an AssignExpression of it.
                if (token == ASSIGN) {
                    scan();
                    var = new AssignExpression(q, var, parseExpression());
                }
                v.addElement(new VarDeclarationStatement(q, var));
                if (token != COMMA) break;
                scan();
            }
            expect(SEMICOLON);
            Statement s[] = new Statement[v.size()];
            v.copyInto(s);
            return new DeclarationStatement(p, mod, new TypeExpression(e.getWhere(), t), s);
        }
        // Only in a for init may comma-separated expressions follow, as in for (i = 0, j = 1;
        // ...).
        if (inFor) {
            while (token == COMMA) {
                scan();
                Expression n = parseExpression();
                e = new CommaExpression(n.getWhere(), e, n);
            }
        }
        expect(SEMICOLON);
        return new ExpressionStatement(p, e);
    }

    // declarations

    public int parseModifiers(int mask) throws IOException {
        // Collects modifier keywords into access flags until a non-modifier or a modifier outside
        // mask, which is left current; a repeated modifier is simply or'ed in again without error.
        int mod = 0;
        for (;;) {
            int m;
            switch (token) {
              case PUBLIC: m = ACC_PUBLIC; break;
              case PRIVATE: m = ACC_PRIVATE; break;
              case PROTECTED: m = ACC_PROTECTED; break;
              case STATIC: m = ACC_STATIC; break;
              case FINAL: m = ACC_FINAL; break;
              case SYNCHRONIZED: m = ACC_SYNCHRONIZED; break;
              case VOLATILE: m = ACC_VOLATILE; break;
              case TRANSIENT: m = ACC_TRANSIENT; break;
              case NATIVE: m = ACC_NATIVE; break;
              case ABSTRACT: m = ACC_ABSTRACT; break;
              default: return mod;
            }
            if ((m & mask) == 0) {
                return mod;
            }
            mod |= m;
            scan();
        }
    }

    /** One member of a class body: a method, a constructor, fields or an initializer block (static or not). */
    public FieldDefinition parseField() throws SyntaxError, IOException {
        FieldDefinition ext = token == IDENT ? parseFieldExtension() : null;
        if (ext != null) {
            return ext;
        }
        // The doc comment must be read before parseModifiers scans past it.
        String doc = docComment;
        int p = pos;
        int mod = parseModifiers(0x5ff);
        // A block preceded by nothing or only static is an initializer, recorded as a void method
        // named idClassInit with no arguments.
        if (token == LBRACE && (mod & ~ACC_STATIC) == 0) {
            Statement body = parseBlock();
            return makeField(p, doc, mod, Type.tMethod(Type.tVoid), idClassInit, new Identifier[0], null, body);
        }
        Type t;
        Identifier name;
        int q = pos;
        // A name equal to the class name followed by ( is a constructor with void type and name
        // idInit; since currentClassName returns null here, only a subclass that reports its class
        // name gets constructors recognised.
        if (token == IDENT && currentClassName() != null && idValue.equals(currentClassName())) {
            Identifier id = idValue;
            scan();
            if (token == LPAREN) {
                t = Type.tVoid;
                name = idInit;
            } else {
                t = parseArrayBrackets(Type.tClass(resolveClass(id)));
                name = idValue;
                q = pos;
                expect(IDENT);
            }
        } else {
            t = parseType();
            name = idValue;
            q = pos;
            expect(IDENT);
        }
        if (token == LPAREN) {
            scan();
            Vector args = new Vector(), types = new Vector();
            // Each parameter may be marked final, with the flag discarded, then has a type, a name
            // and brackets after the name that add array levels, so int a[] is int[].
            while (token != RPAREN) {
                parseModifiers(ACC_FINAL);
                Type at = parseType();
                Identifier an = idValue;
                expect(IDENT);
                at = parseArrayBrackets(at);
                args.addElement(an);
                types.addElement(at);
                if (token != COMMA) break;
                scan();
            }
            expect(RPAREN);
            // Brackets after the parameter list add array levels to the return type, as in int
            // f()[].
            t = parseArrayBrackets(t);
            Identifier exp[] = null;
            if (token == THROWS) {
                scan();
                Vector v = new Vector();
                // Each name in a throws clause is passed through resolveClass.
                do {
                    if (token == COMMA) scan();
                    v.addElement(resolveClass(parseIdentifier(false)));
                } while (token == COMMA);
                exp = new Identifier[v.size()];
                v.copyInto(exp);
            }
            Type at[] = new Type[types.size()];
            types.copyInto(at);
            Identifier an[] = new Identifier[args.size()];
            args.copyInto(an);
            Statement body = null;
            // A semicolon instead of a body leaves body null, as for abstract or native methods.
            if (token == SEMICOLON) {
                scan();
            } else {
                body = parseBlock();
            }
            return makeField(p, doc, mod, Type.tMethod(t, at), name, an, exp, body);
        }
        // Each field declarator gets its own array levels and initializer and goes through
        // addField, and the first is returned, so int a, b[] = x; gives an int field a and an
        // int[] field b.
        FieldDefinition first = null;
        for (;;) {
            Type vt = parseArrayBrackets(t);
            Node value = null;
            if (token == ASSIGN) {
                scan();
                value = parseExpression();
            }
            FieldDefinition f = addField(makeField(q, doc, mod, vt, name, null, null, value));
            if (first == null) {
                first = f;
            }
            if (token != COMMA) break;
            scan();
            name = idValue;
            q = pos;
            expect(IDENT);
        }
        expect(SEMICOLON);
        return first;
    }

    /** Parses a member and adds it to the class. */
    public void parseFieldAdd() throws SyntaxError, IOException {
        FieldDefinition f = parseField();
        if (f != null) {
            addField(f);
        }
    }

    protected Identifier currentClassName() {
        return null;
    }

    /** class or interface declaration, after its modifiers. */
    protected TopLevel parseClass(int p, String doc, int mod) throws SyntaxError, IOException {
        // An interface is also marked abstract; for an interface extends lists interfaces, for a
        // class it names a single superclass, and these names go to beginClass as written, without
        // resolveClass.
        if (token == INTERFACE) {
            mod |= ACC_INTERFACE | ACC_ABSTRACT;
        } else if (token != CLASS) {
            error(pos, "class.expected");
        }
        scan();
        Identifier name = idValue;
        expect(IDENT);
        Identifier sup = null;
        Vector ifs = new Vector();
        if (token == EXTENDS) {
            scan();
            if ((mod & ACC_INTERFACE) != 0) {
                ifs.addElement(parseIdentifier(false));
                while (token == COMMA) {
                    scan();
                    ifs.addElement(parseIdentifier(false));
                }
            } else {
                sup = parseIdentifier(false);
            }
        }
        if (token == IMPLEMENTS) {
            do {
                scan();
                ifs.addElement(parseIdentifier(false));
            } while (token == COMMA);
        }
        Identifier ia[] = new Identifier[ifs.size()];
        ifs.copyInto(ia);
        // beginClass runs before the body so that currentTopLevel and currentClassName in a
        // subclass can reflect the new class.
        beginClass(p, doc, mod, name, sup, ia);
        TopLevel c = currentTopLevel();
        expect(LBRACE);
        while (token != RBRACE) {
            if (token == EOF) {
                error(pos, "token.expected");
            }
            if (token == SEMICOLON) {
                scan();
                continue;
            }
            // A bad member is skipped by recoverField and the body goes on, so one error does not
            // lose the rest of the class.
            try {
                parseFieldAdd();
            } catch (SyntaxError e) {
                recoverField();
            }
        }
        // The position of the closing brace goes to endClass.
        int end = scan();
        endClass(end, name);
        return c;
    }

    public TopLevel parseTopLevel() {
        try {
            Object ext = parseTopLevelExtension();
            if (ext != null) {
                // A non-null extension result that is not a TopLevel is accepted but yields null.
                return ext instanceof TopLevel ? (TopLevel)ext : null;
            }
            String doc = docComment;
            int p = pos;
            int mod = parseModifiers(ACC_PUBLIC | ACC_FINAL | ACC_ABSTRACT);
            // A stray semicolon at top level is skipped.
            if (token == SEMICOLON) {
                scan();
                return null;
            }
            return parseClass(p, doc, mod);
        } catch (SyntaxError e) {
            recoverFile();
        } catch (IOException e) {
            env.error(pos, "io.exception", env.getSource());
            token = EOF;
        }
        return null;
    }

    public void parseFile() {
        try {
            // The package clause is only checked first, and imports are only read before the first
            // type.
            if (token == PACKAGE) {
                try {
                    int p = scan();
                    Identifier pkg = parseIdentifier(false);
                    expect(SEMICOLON);
                    packageDeclaration(p, pkg);
                } catch (SyntaxError e) {
                    recoverFile();
                }
            }
            while (token == IMPORT) {
                try {
                    int p = scan();
                    Identifier q = parseIdentifier(true);
                    expect(SEMICOLON);
                    // a.b.* imports the package a.b; any other name imports one class.
                    if (q.getName().equals(idStar)) {
                        importPackage(p, q.getQualifier());
                    } else {
                        importClass(p, q);
                    }
                } catch (SyntaxError e) {
                    recoverFile();
                }
            }
            while (token != EOF) {
                int at = pos;
                parseTopLevel();
                // If parseTopLevel consumed nothing, one token is skipped so the loop always
                // advances.
                if (pos == at && token != EOF) {
                    scan();
                }
            }
        } catch (IOException e) {
            env.error(pos, "io.exception", env.getSource());
        }
    }

    /** Skips to the next member of the class body. */
    protected void recoverField() throws IOException {
        // Skips tokens to a member boundary: past a semicolon at depth 0 or the brace closing a
        // nested block, or up to, without consuming, a brace that closes the class body.
        int depth = 0;
        while (token != EOF) {
            if (token == LBRACE) depth++;
            if (token == RBRACE) {
                if (depth == 0) return;
                if (--depth == 0) { scan(); return; }
            }
            if (token == SEMICOLON && depth == 0) { scan(); return; }
            scan();
        }
    }

    /** Skips to the next class or import. */
    protected void recoverFile() {
        try {
            int depth = 0;
            while (token != EOF) {
                if (token == LBRACE) depth++;
                // A closing brace that ends the outermost block, or an unmatched one, is consumed
                // and ends recovery.
                if (token == RBRACE && --depth <= 0) { scan(); return; }
                // At depth 0, recovery stops before a token that can start a new declaration,
                // leaving it current.
                if (depth == 0 && (token == CLASS || token == INTERFACE || token == IMPORT || token == PUBLIC)) return;
                scan();
            }
        } catch (IOException e) {
            // An I/O error while skipping ends the file.
            token = EOF;
        }
    }
}
