/*
 * A PrintStream for pretty-printing source that tracks the current output column and a count of
 * line breaks, so callers can test whether text fits before maxColumn and start new lines at the
 * current indent. The indent level moves by indentStep through pushIndent and popIndent, and
 * indent() writes the line break plus that many spaces from a preallocated filler. The comma,
 * lparen, mcall and plusOp helpers break the line or not according to flags whose setters return
 * the old value, so a caller can restore it afterwards.
 */
package oracle.aurora.ncomp.javac;

import java.io.OutputStream;
import java.io.PrintStream;

import oracle.aurora.ncomp.java.Identifier;

/**
 * A <code>SourcePrintStream</code> formats source code for pretty printing
 *
 */
public class SourcePrintStream extends PrintStream {

    /**
     * Number of leading spaces for new lines; it must stay between 0 and indentFillerLen, because
     * makeFiller slices the filler array by it.
     */
    private int indent;
    private int currentPrecedenceLevel;
    /**
     * Incremented only by the two indent methods, not by line breaks inside printed strings.
     */
    private int currentLineNumber = 0;
    private int indentFillerLen;
    private char[] indentFiller;
    /**
     * Advanced only by the overridden print(String) and print(Object) and reset by the indent
     * methods; other inherited print overloads do not move it.
     */
    private int currentColumn;
    private int maxColumn = 76;
    private int indentStep;

    private boolean isVerboseFlag = false;  // verbose printing setting
    private String lineBreak;
    private boolean mcallIsNewline;
    private boolean lparenIsNewline;
    private boolean plusOpIsNewline;
    private boolean commaIsNewline;

    /**
     * Constructors and creation
     */

    public SourcePrintStream(OutputStream strm) {
        super(strm);
        // Indent step 1 and a 400-space filler, so the indent can reach at most 400.
        init(0, 1, 0, 400, 0);
    }

    public SourcePrintStream(java.io.OutputStream strm, boolean autoflush) {
        super(strm, autoflush);
        // Same as the other constructor except that the indent step is 2.
        init(0, 2, 0, 400, 0);
    }

    public int columnsAvailable() {
        return maxColumn - currentColumn;
    }

    public SourcePrintStream comma() {
        // When breaking, the comma stays at the end of the line and the next item starts on a
        // fresh indented line.
        if (commaIsNewline) {
            print(",");
            indent();
        } else {
            print(", ");
        }
        return this;
    }

    public boolean commaIsNewline(boolean nu) {
        boolean old = commaIsNewline;
        commaIsNewline = nu;
        return old;
    }

    public boolean fits(int len) {
        // Strict comparison: with maxColumn 76 and currentColumn 70, a length of 5 fits but a
        // length of 6 does not.
        return  (maxColumn > (currentColumn + len));
    }

    public boolean fitsInCurrentIndent(int len) {
        return  (maxColumn > (indent + len));
    }

    public int getCurrentColumn() {return currentColumn;}
    public int getCurrentLineNumber() {return currentLineNumber;}
    public int getIndent() {return indent;}
    public char[] getIndentFiller() {return indentFiller;}
    public int getIndentStep() {return indentStep;}
    public String getLineBreak() {return lineBreak;}
    public int getMaxColumn() {return maxColumn;}
    public int getPrecedenceLevel() {return currentPrecedenceLevel;}

    /**
     * Emits the line break and indent spaces through super.print, so the column is set directly to
     * indent rather than counted.
     */
    public final int indent() {
        super.print(getLineBreak());
        super.print(makeFiller());
        currentColumn = indent;
        currentLineNumber++;
        return currentColumn;
    }
    
    /**
     * Builds the break-plus-filler string once and writes it n times; with n of 0 nothing is
     * printed, but the column is still reset to indent.
     */
    public final int indent(int n) {
        String fillSet =  getLineBreak() + makeFiller();
        for (int j = 0; j < n; j++ ) {
            currentLineNumber++;
            super.print(fillSet);
        }
        currentColumn = indent;
        return currentColumn;
    }

    protected void init(int ind, int indStep, int precLevel, int maxfillerlen,
    int maxPrecLevel)
    {
        this.indent = ind;
        this.indentStep = indStep;
        this.currentPrecedenceLevel = precLevel;
        // The column starts at the last argument, which both constructors pass as 0.
        this.currentColumn = maxPrecLevel;
        setLineBreak("\n");
        // the filler is a fixed run of spaces, sliced to the current indent
        this.indentFillerLen = maxfillerlen;
        indentFiller = new char[indentFillerLen];
        for (int i = 0; i < indentFillerLen; i++) {
            indentFiller[i] = ' ';
        }
    }

    // predicates
    public boolean isVerbose() {return isVerboseFlag;}
   
    public void isVerbose(boolean t) {isVerboseFlag = t;}

    /**
     * lparen and mcall break the line before their token, unlike comma and plusOp, which break
     * after it.
     */
    public SourcePrintStream lparen() {
        if (lparenIsNewline) {
            indent();
        }
        print("(");
        return this;
    }

    public boolean lparenIsNewline(boolean nu) {
        boolean old = lparenIsNewline;
        lparenIsNewline = nu;
        return old;
    }

    /**
     * Throws if indent is negative or larger than the filler length.
     */
    private final String makeFiller() {
        return new String(indentFiller, 0, indent);
    }

    public SourcePrintStream mcall() {
        if (mcallIsNewline) {
            indent();
        }
        print(".");
        return this;
    }

    public boolean mcallIsNewline(boolean nu) {
        boolean old = mcallIsNewline;
        mcallIsNewline = nu;
        return old;
    }

    public SourcePrintStream plusOp() {
        if (plusOpIsNewline) {
            print(" +");
            indent();
        } else {
            print(" + ");
        }
        return this;
    }

    public boolean plusOpIsNewline(boolean nu) {
        boolean old = plusOpIsNewline;
        plusOpIsNewline = nu;
        return old;
    }

    /**
     * Has no lower bound; popping below 0 makes the next indent() fail in makeFiller.
     */
    public int popIndent() {return indent -= indentStep;}

    public void print(Object o) {
        // o must not be null, since toString is called on it directly; its length is what advances
        // the column.
        String s = o.toString();
        int len = s.length();
        super.print(o);
        currentColumn += len;
    }
 
    public void print(String s) {
        super.print(s);
        currentColumn += s.length();
    }

     public static final int UNQUALIFIED = 0;
     public static final int QUALIFIED = 1;
     public int printIdentifiers = UNQUALIFIED;

    /**
     * Print an identifier, qualified or not according to printIdentifiers.
     */
    public void printIdentifier(Identifier id) {
       // Any value other than QUALIFIED prints only the identifier's own name.
       switch(printIdentifiers) {
           case QUALIFIED: {
               print(id.toString());
               break;
           }
           case UNQUALIFIED:
           default: {
               print(id.getName().toString());
           }
       }
    }


    public int pushIndent() {return indent += indentStep;}

    public int setIndent(int i) {
        indent = i;
        return indent;
    }

    public void setIndentStep(int i) {indentStep = i;}

    /**
     * Aligns following lines under the current output point: after printing "call(" from column 6,
     * the indent becomes 11.
     */
    public int setIndentToPoint() {
        return indent = currentColumn;
    }

    public void setLineBreak(String s) {lineBreak = s;}

    public void setMaxColumn(int p) {maxColumn = p;}

    public int setPrecedenceLevel(int precLevel) {
        return currentPrecedenceLevel = precLevel;
    }
}
