/*
 * Compiles a small source, then builds one BatchEnvironment that finds the class on the class path
 * and another that can only parse it from the source path, and checks what each yields. The second
 * test parses a source with initializers, an escaped backslash and a stray trailing import. print
 * renders a ClassDefinition back to Java source so that assertions can match fragments of the
 * printed text.
 */
package oracle.aurora.ncomp.javac;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import javax.tools.ToolProvider;
import oracle.aurora.ncomp.java.*;
import org.junit.Test;

public class BatchEnvironmentTest {
    /**
     * Flushes before reading the buffer so text still held by the SourcePrintStream is included.
     */
    static String print(ClassDefinition c) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        SourcePrintStream out = new SourcePrintStream(b);
        c.print(out);
        out.flush();
        return b.toString();
    }

    @Test
    public void loadsClassFilesAndParsesSource() throws Exception {
        File dir = Files.createTempDirectory("batchenv").toFile();
        File src = new File(dir, "q/Shape.java");
        src.getParentFile().mkdirs();
        FileWriter w = new FileWriter(src);
        w.write("package q;\nimport java.util.Vector;\npublic class Shape {\n static final int N = 3;\n"
                + " int area(int w, int h) { if (w < 0) return -1; else return w * (h + 1); }\n"
                + " Vector parts() { Vector v = new Vector(); for (int i = 0; i < N; i++) v.addElement(\"x\" + i); return v; }\n}\n");
        w.close();
        File classes = new File(dir, "classes");
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "--release", "8", "-d", classes.getPath(), src.getPath()));

        BatchEnvironment binary = new BatchEnvironment().init(new ClassPath(classes.getPath()));
        ClassDefinition b = binary.getClassDefinition(Identifier.lookup("q.Shape"));
        assertTrue(b instanceof BinaryClass);
        FieldDefinition area = b.getFirstMatch(Identifier.lookup("area"));
        // area(int, int) returning int has the descriptor (II)I.
        assertEquals("(II)I", area.getType().getTypeSignature());
        // The compile-time constant N comes back as its initial value, boxed as Integer 3.
        assertEquals(Integer.valueOf(3), b.getFirstMatch(Identifier.lookup("N")).getInitialValue());
        assertTrue(((BinaryField)area).getAttribute(Constants.idCode).length > 0);

        // The class path gets an x appended, naming a directory that was never created, so q.Shape
        // cannot be found as a class file and must come from the source path.
        BatchEnvironment source = new BatchEnvironment().init(new ClassPath(classes.getPath() + "x"), new ClassPath(dir.getPath()));
        ClassDefinition s = source.getClassDefinition(Identifier.lookup("q.Shape"));
        assertTrue(s instanceof SourceClass);
        String text = print(s);
        assertTrue(text, text.contains("return w * (h + 1);"));
        assertTrue(text, text.contains("for (int i = 0; i < N; i++)"));
        // The local's declared type is printed fully qualified, while the constructor call keeps
        // the name as written.
        assertTrue(text, text.contains("java.util.Vector v = new Vector();"));
        assertEquals(0, source.nerrors);
    }

    /**
     * The timeout turns a parser that never gets past the stray import into a failure instead of a
     * hang.
     */
    @Test(timeout = 20000)
    public void keepsInstanceInitializerAndEscapedBackslashAndStopsAtStrayImport() throws Exception {
        File dir = Files.createTempDirectory("batchenv").toFile();
        File src = new File(dir, "q/Init.java");
        src.getParentFile().mkdirs();
        FileWriter w = new FileWriter(src);
        // The Java literal yields source text with an escaped backslash before u0041, so the
        // source holds no Unicode escape and the printer must keep both backslashes.
        w.write("package q;\nclass Init {\n int n;\n static int c;\n static { c = 1; }\n { n = 2; }\n"
                + " String s = \"a\\\\u0041\";\n}\nimport java.util.Vector;\n");
        w.close();
        BatchEnvironment source = new BatchEnvironment().init(new ClassPath(dir.getPath() + "x"), new ClassPath(dir.getPath()));
        ClassDefinition c = source.getClassDefinition(Identifier.lookup("q.Init"));
        int statics = 0, instances = 0;
        for (FieldDefinition f = c.getFirstField(); f != null; f = f.getNextField()) {
            if (f.isInitializer()) {
                if (f.isStatic()) statics++; else instances++;
            }
        }
        assertEquals(1, statics);
        assertEquals(1, instances);
        String text = print(c);
        assertTrue(text, text.contains("\"a\\\\u0041\""));
        assertFalse(text, text.contains("static static"));
        // An import is not allowed after the class body, so at least one error is counted.
        assertTrue(source.nerrors > 0);
    }
}
