package oracle.aurora.util;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
   A simple binary list structure with minimal support for list manipulation.
   It is tailored for use in lexing / parsing s-expressions and probably not
   very useful beyond those needs.
   */
public class Cons {
  public Cons() {}

  public Cons(Object car) {
    this.car = car;
  }

  public Cons(Object car, Cons cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  /** append a list to the end of this one */
  public Cons append(Cons cons) { 
    // Walks to the last cell, so this takes time linear in the receiver's length. The receiver is
    // modified and cons is linked in, not copied.
    Cons last = this;
    while (last.cdr != null) {
      last = last.cdr;
    }
    last.cdr = cons;
    return this;
  }

  /** append a possibly null list to the end of another one */
  public static Cons append(Cons cons1, Cons cons2) {
    return cons1 == null ? cons2 : cons1.append(cons2);
  }

  /** return the second element of this list */
  public Object cadr() { return cdr.car; }

  /** return the length of this list */
  public int length() {
    // Starts at 1 because the receiver is itself an element; the static length maps null to 0.
    int count = 1;
    for (Cons cons = cdr; cons != null; cons = cons.cdr) {
      count++;
    }
    return count;
  }

  /** return the length of a possibly null list */
  public static int length(Cons cons) {
    return cons == null ? 0 : cons.length();
  }

  /** read a list from the file named by the first argument and print it */
  public static void main(String[] args) throws IOException {
    FileReader reader = new FileReader(args[0]);
    Cons cons = read(reader, null);
    cons.write(new OutputStreamWriter(System.out));
  }

  /** attempt to read a list from an SLexer object. Uses ConsLexThunk as a thunk
      to SLexer when none is given. */
  public static Cons read(Reader r, ConsLexThunk thunk) throws IOException {
    return readList(new SLexer(r, thunk == null ? new ConsLexThunk() : thunk), false);
  }

  /** recursive helper for read. reads lists */
  protected static Cons readList(SLexer lex, boolean balance) throws IOException {
    // Elements are pushed on the front as they are read, so the list is reversed before it is
    // returned. Reversing in place is fine because these cells are built only here.
    Cons result = null;
    for (;;) {
      int code = 0;
      // Going by the errors below: 0 ends the input, 1 opens a nested list, 2 yields an atom and 3
      // closes a list.
      switch (code = lex.lexan()) {
        case 0:
          if (balance) {
            throw new RuntimeException("Missing ')'");
          }
          return reverse_d(result);

        case 1:
          result = new Cons(readList(lex, true), result);
          break;

        case 2:
          String ident = lex.ident();

          NumberFormat nf = NumberFormat.getNumberInstance();
          ParsePosition pp = new ParsePosition(0);
          // parse with a ParsePosition reports failure by leaving the index at 0 instead of
          // throwing. A token with a numeric prefix, such as 12ab, still becomes the number 12.
          Object obj = (Object) nf.parse(ident, pp);
          if(pp.getIndex()==0){ // not a number: keep it as an interned symbol

            obj = ident.intern();
            // the symbol null stands for a null element
            if(obj == "null"){
              obj = null;
            }
          }
          result = new Cons(obj, result);
          break;

        case 3:
          if (!balance) {
            throw new RuntimeException("Unbalanced ')'");
          }
          return reverse_d(result);

        default:
          throw new RuntimeException("Bad lexan code: " + code);
      }
    }
  }

  /** return the reverse of a list. Leave the receiver unchanged. */ 
  public Cons reverse() {
    Cons result = null;
    for (Cons cons = this; cons != null; cons = cons.cdr) {
      result = new Cons(cons.car, result);
    }
    return result;
  }

  /** return the reverse of a possibly null list. Leave cons unchanged. */ 
  public static Cons reverse(Cons cons) {
    return cons == null ? null : cons.reverse();
  }

  /** destructively return the reverse of a list. Modifies the receiver. */ 
  public Cons reverse_d() {
    Cons temp;
    Cons result = null;
    // Cells are relinked in place, so the old head becomes the tail. Callers must use the returned
    // list.
    for (Cons cons = this; cons != null;) {
      temp = cons.cdr;
      cons.cdr = result;
      result = cons;
      cons = temp;
    }
    return result;
  }

  /** destructively return the reverse of a list. Modifies cons */ 
  public static Cons reverse_d(Cons cons) {
    return cons == null ? null : cons.reverse_d();
  }

  /** return a readable representation */
  public String toString() {
    StringWriter s = new StringWriter();
    try {
      write(s);
    } catch (IOException ioe) {
      // Writing to a StringWriter is not expected to fail, so the checked IOException becomes
      // unchecked.
      throw (RuntimeException)new RuntimeException("IO failure in Cons.toString()").fillInStackTrace();
    }
    return s.toString();
  }

  /** write a readable representation */
  public void write(Writer w) throws IOException {
    w.write("(");
    for (Cons cons = this; cons != null; ) {
      // A null element prints as (), which read turns back into a null element.
      if (cons.car == null) {
        w.write("()");
      } else if (cons.car instanceof Cons) {
        ((Cons)cons.car).write(w);
      } else {
        w.write(cons.car.toString());
      }
      cons = cons.cdr;
      if (cons != null) {
        w.write(" ");
      }
    }
    w.write(")");
    // Flushed so that output through a buffered writer, as in main, actually appears.
    w.flush();
  }

  public Object car = null;
  public Cons cdr = null;
}
