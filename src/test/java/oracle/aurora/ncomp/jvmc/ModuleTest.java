/*
 * Compiles the sample classes once, then drives the native compiler's Translator and Module over
 * them and reads the C files, headers and makefile fragments they write. Translator needs its
 * steps in order: parse the command line, find the environment, attach an Application built from
 * its translation configuration, then process tasks. All tests share the temporary dir and classes
 * directory set by compileSample, and each writes to its own output subdirectory.
 */
package oracle.aurora.ncomp.jvmc;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;
import javax.tools.ToolProvider;
import org.junit.BeforeClass;
import org.junit.Test;

public class ModuleTest {
    /**
     * Set once by compileSample. The fragile test also compiles into classes, so that directory
     * grows across tests.
     */
    static File dir;
    static File classes;

    @BeforeClass
    public static void compileSample() throws Exception {
        dir = Files.createTempDirectory("ncomp").toFile();
        File src = new File(dir, "p/Calc.java");
        src.getParentFile().mkdirs();
        // Calc holds the shapes the translation test looks for: int and long arithmetic, a
        // try/catch, and a loop whose branch targets become labels.
        write(src, "package p;\npublic class Calc {\n int total;\n static int count;\n"
              + " public int add(int a, int b) { total += a; count++; return a + b * 2; }\n"
              + " public static long sq(long x) { return x * x; }\n"
              + " int safe(int a) { try { return 10 / a; } catch (ArithmeticException e) { return -1; } }\n"
              + " int sum(int n) { int s = 0; for (int i = 0; i < n; i++) s += i; return s; }\n}\n");
        classes = new File(dir, "classes");
        classes.mkdirs();
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "--release", "8", "-d", classes.getPath(), src.getPath()));
    }

    static void write(File f, String text) throws Exception {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    @Test
    public void translatesClassFileToCSourceAndHeaders() throws Exception {
        File out = new File(dir, "c");
        out.mkdirs();
        Translator t = new Translator(new String[] { "-classpath", classes.getPath(), "-d", out.getPath(), "p.Calc" });
        t.getConfiguration().parseCommandLine();
        t.getConfiguration().findEnvironment();
        t.setApplication(new Application(t.getTranslationConfiguration()));
        t.processTasks();
        // Output files are named from the class name with the dot replaced by an underscore.
        String c = read(new File(out, "p_Calc.c"));
        // This matches sq's long x * x; the next assertion matches the int additions in add.
        assertTrue(c, c.contains("EOMUL_EOSB8_EOSB8(ctx"));
        assertTrue(c, c.contains("EOADD_EOSB4_EOSB4(ctx"));
        assertTrue(c, c.contains("JTC_IRETURN("));
        assertTrue(c, c.contains("JTC_TRY();"));
        // A line holding only a label such as L12:; marks a branch target, as in sum's loop.
        assertTrue(c, java.util.regex.Pattern.compile("\\n *L[0-9]+:;").matcher(c).find());
        assertTrue(read(new File(out, "p_Calc_private.h")).contains("#define JTCFV_add"));
        assertEquals(0, t.getEnv().nerrors);
    }

    @Test
    public void moduleWritesMakefilesAndClassTables() throws Exception {
        File out = new File(dir, "module");
        out.mkdirs();
        File spec = new File(dir, "calc.module");
        // The module spec names its classes by a package line and an import.
        write(spec, "package p;\nimport p.Calc;\n");
        Module m = new Module(new String[] { "-classpath", classes.getPath(), "-d", out.getPath(), spec.getPath() });
        m.getConfiguration().parseCommandLine();
        // Module runs without findEnvironment; generate is called straight after parsing.
        m.generate();
        // ncfp.c names the class in slash form, p/Calc.
        assertTrue(read(new File(out, "ncfp.c")).contains("\"p/Calc\""));
        assertTrue(read(new File(out, "module-source-list.mk")).contains("p_Calc.c"));
    }

    @Test
    public void hashTableGeneratorPrintsTables() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try {
            PreTranslatedClassNameHashTableBuilder.main(new String[] { "p/Calc", "p/Other" });
        } finally {
            System.setOut(old);
        }
        assertTrue(b.toString(), b.toString().contains("jol_native_compiled_class_hash_buckets = {"));
    }

    @Test
    public void fragileHeaderHasMethodTableAccessorsAndNarrowFieldTypes() throws Exception {
        File src = new File(dir, "p/Flags.java");
        // Compiled into the shared classes directory so the same -classpath finds it.
        write(src, "package p;\npublic class Flags {\n boolean on;\n byte b;\n int twice(int x) { return x * 2; }\n}\n");
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "--release", "8", "-d", classes.getPath(), src.getPath()));
        File out = new File(dir, "fragile");
        out.mkdirs();
        Translator t = new Translator(new String[] { "-fragile", "-vtbls", "-classpath", classes.getPath(), "-d", out.getPath(), "p.Flags" });
        t.getConfiguration().parseCommandLine();
        t.getConfiguration().findEnvironment();
        t.setApplication(new Application(t.getTranslationConfiguration()));
        t.processTasks();
        String h = read(new File(out, "p_Flags_public.h"));
        // Narrow field types keep their own C types: boolean becomes eoboolean and byte becomes
        // eosb1, rather than a wider type.
        assertTrue(h, h.contains("eoboolean jtcfd_p_Flags__on;"));
        assertTrue(h, h.contains("eosb1 jtcfd_p_Flags__b;"));
        // With -vtbls the header declares a method-table slot for twice, together with get and set
        // accessors for it.
        assertTrue(h, h.contains("void* jtcmtblfd_p_Flags__twice;"));
        assertTrue(h, h.contains("(JTC_GET_FIELD(jtc_mtbl_struct_p_Flags,"));
        assertTrue(h, h.contains("#define JTCMTSET_p_Flags__twice(obj, val)"));
        assertFalse(h, h.contains("jtcmtblfield_"));
        assertFalse(h, h.contains("value))"));
    }
}
