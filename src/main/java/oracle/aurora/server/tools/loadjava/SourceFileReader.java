package oracle.aurora.server.tools.loadjava;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import oracle.aurora.sqljdecl.ParseException;
import oracle.aurora.sqljdecl.SqljDecl;
import oracle.aurora.sqljdecl.TokenMgrError;

/**
    Extract from a Java file the name of the first
    type of class declaration ("public class foo") and 
    also the names of all class declarations.
 */
class SourceFileReader {
    
    String fileName;
    java.io.Reader reader;
    SqljDecl scanner;

    SourceFileReader(String fileName, InputStream in, String encoding) 
    throws UnsupportedEncodingException {
        this(fileName, mkReader(in, encoding));
    }
    SourceFileReader(String fileName, Reader reader) {
        this.fileName = fileName;
        this.reader = reader;
    }
    
    /**
        Return the name of first class ("public class foo") class
        declaration or null if not found
     */
    String getFirstName() 
    throws IOException, ParseException {
        try {
            SqljDecl scanner = getScanner();
            return scanner.getFirstName();
        } catch (TokenMgrError ex) {
            // TokenMgrError is an Error, not an Exception; it is converted so callers need to
            // handle only ParseException.
            throw new ParseException(ex.getMessage());
        }
    }
    
    /**
        Return the class declarations found by the scanner.
     */
    Enumeration getNames() 
    throws IOException, ParseException {
        try {
            SqljDecl scanner = getScanner();
            return scanner.getClassDecls();
        } catch (TokenMgrError ex) {
            throw new ParseException(ex.getMessage());
        }
    }
        
    SqljDecl getScanner()
    throws ParseException, IOException {
        // Built once. The reader is consumed by the first run, so later calls must reuse the same
        // scanner.
        if (scanner == null) {
            String name = fileName;
            // Cuts at the first dot: "pkg/Foo.java" gives "pkg/Foo", and "a.b.java" gives "a". A
            // leading dot (x == 0) leaves the name whole.
            int x = name.indexOf('.');
            if (x > 0) {
                name = name.substring(0, x);
            }
            scanner = SqljDecl.run(name, reader);
        }
        return scanner;
    }

    public static void main(String[] argv) {
        try {
            String fileName = argv[0];
            SourceFileReader r = 
                new SourceFileReader(fileName, new FileInputStream(fileName), null);
            System.out.println("getFirstName " + r.getFirstName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static  Reader mkReader(InputStream in, String encoding)
    throws UnsupportedEncodingException {
        // With a null encoding the platform default charset is used.
        return (encoding == null)? new InputStreamReader(in) :
                                    new InputStreamReader(in, encoding);
    }
}
