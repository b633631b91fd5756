/*
 * Batch environment that picks, per class file, which parser class to instantiate: a ".parser"
 * file in the class file's directory names it on its first line, and RebindingBatchParser is used
 * when that file cannot be read. The chosen parser is initialized on the class file's input and
 * extended with the TopLevelDefinitions macros before being returned. It also drops null keys and
 * values in getValue and setValue instead of passing them on.
 */
package oracle.aurora.ncomp.javac;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.ncomp.java.ClassFile;
import oracle.aurora.ncomp.java.Environment;

public class ExtensibleBatchEnvironment extends BatchEnvironment {
    private final boolean noValueExceptions = true;
    static String parserSpecFileName = ".parser";
    static String parserClassNameDefault = "oracle.aurora.ncomp.javac.RebindingBatchParser";
    String parserClassName = parserClassNameDefault;
    
    public ExtensibleBatchEnvironment() {
        if (verbose()) {
            output("ExtensibleBatchEnvironment");
        }
        parserClassName = parserClassNameDefault;
    }
    
    protected BatchParser getParser(ClassFile classFile, InputStream input) throws IOException {
        parserClassName = getParserName(classFile);
        // The named class is cast to RebindingBatchParser, so a .parser file naming another kind
        // of class fails here with ClassCastException.
        RebindingBatchParser parser =
        (RebindingBatchParser) newClosureInstance(parserClassName);
        parser.initialize(new Environment(this, classFile), new BufferedInputStream(input));
        parser.extend("oracle.aurora.ncomp.macros.TopLevelDefinitions");
        return parser;
    }
    
    protected String getParserName(ClassFile classFile) {
        String pDir = classFile.getParent();
        File parserSpec = new File(pDir, parserSpecFileName);
        try {
            // Only the first line is read; an empty file gives null here.
            parserClassName = new DataInputStream(new FileInputStream(parserSpec)).readLine();
        } catch (IOException E) {
            return parserClassNameDefault;
        }
        return parserClassName;
    }    
    
    public Object getValue(Object key) {
        if (noValueExceptions) {
            if (key == null) {
                return null;
            }
        }
        return super.getValue(key);
    }
    
    public void setValue(Object key, Object value) {
        if (noValueExceptions) {
            if (value == null) {
                return;
            }
            if (key == null) {
                return;
            }
        }
        super.setValue(key, value);
    }
}
