package oracle.aurora.util;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.util.Arrays;

/** Lexer: break an datum into atoms and structural markers.
  */

class SLexer {
    ConsLexThunk thunk; // generic calls
    
    /**
     * Also the initial size of buf, which scanIdent grows for longer identifiers.
     */
    static final int maxBufSize = 512;
    /**
     * Platform separator; it may be one character or two, for example "\r\n".
     */
    static char lineTerminator[] = 
      System.getProperties().getProperty("line.separator").toCharArray();
    PushbackReader reader;
    char[] buf;
    int bufSize;
    static final int tt_eof = 0;
    static final int tt_leftParen = 1;
    static final int tt_ident = 2;
    static final int tt_rightParen = 3;
    
    SLexer (Reader r, ConsLexThunk thunk) {
        // The pushback capacity matches the initial buf, so skipThroughComment can push back
        // anything it has buffered.
        reader = new PushbackReader(r, maxBufSize);
        buf = new char[maxBufSize];
        bufSize = 0;  // Unclear as to necessity
        this.thunk = thunk;
    }
    String ident() {
        return new String(buf, 0, bufSize);
    }
    private static boolean isIdent(char c) {
        return ((c >= 'a' && c <= 'z') ||
                (c >= 'A' && c <= 'Z') ||
                (c >= '0' && c <= '9') || 
                (c == '_'));
    }
    /** Read the next lexical entity, returns an integer value representing the type
      */
    int lexan() throws IOException {
       // Simple lexer
       int c;
       // Characters that are neither comments, identifiers nor parentheses, such as whitespace,
       // are skipped without error.
       while ((c = reader.read()) != -1) {
           if (c == ';') {
               skipThroughComment();
           } else if (thunk.isIdent((char)c)) {
               scanIdent((char) c);
               return tt_ident;
           } else if (c == '(') {
               return tt_leftParen;
           } else if (c == ')') {
               return tt_rightParen;
           }
       }
       return tt_eof;
    }
    void scanIdent(char first) throws IOException {
      int c;
      bufSize = 1;
      buf[0] = first;
      c = 0;
      while (thunk.isIdent((char)(c = reader.read()))) {
          if (bufSize == buf.length) {
              buf = Arrays.copyOf(buf, buf.length * 2);
          }
          buf[bufSize++] = (char)c;
      }
      // Returns the first non-identifier character, such as a ')', so the next lexan call sees it.
      reader.unread(c);
    }
    /** A ';' starts a comment that runs through the line terminator.
      * The code below won't recognize comments within strings.
      */
    void skipThroughComment() throws IOException {
        // Guts of lisp comment parser
        while (true) {
            int i = 0;
            for (; i < lineTerminator.length; i++) {
              buf[i] = (char)reader.read();
              if (buf[i] == '\uffff') {
                  // EOF
                  return;
              }
              if (buf[i] != lineTerminator[i]) {
                  // Push back all but the first char and try again
                  reader.unread(buf, 1, i);
                  break;
              }
            }
            if (i >= lineTerminator.length) {
              // At this point, we've scanned the line terminator string.
              // Just return, we are at the beginning of the line,
              // ready to start reading again
              return;
            }
        }
    }
}
