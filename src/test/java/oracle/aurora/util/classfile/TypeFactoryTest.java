/*
 * Tests TypeFactory.construct on three kinds of descriptor: a class type, truncated descriptors,
 * and method types that differ only in return type. For the class type, the superclass and
 * interfaces are loaded from freshly compiled classes. The first test compiles sources with the
 * system Java compiler into a temp directory, which a FileLnkdFinder over a ClassPath then
 * searches.
 */
package oracle.aurora.util.classfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import javax.tools.ToolProvider;
import oracle.aurora.ncomp.java.ClassPath;
import oracle.aurora.notinserver.FileLnkdFinder;
import org.junit.Test;

public class TypeFactoryTest {
    @Test
    public void classTypeResolvesSuperclassAndInterfaces() throws Exception {
	File dir = Files.createTempDirectory("tf").toFile();
	File pk = new File(dir, "pk");
	pk.mkdir();
	String[][] src = { { "Base", "public class Base {}" }, { "I", "public interface I {}" },
			   { "A", "public class A extends Base implements I {}" } };
	// The first two slots hold -d and the output directory, followed by one source path per entry
	// of src.
	String[] args = new String[src.length + 2];
	args[0] = "-d";
	args[1] = dir.getPath();
	for (int i = 0; i < src.length; i++) {
	    File f = new File(pk, src[i][0] + ".java");
	    Files.write(f.toPath(), ("package pk; " + src[i][1]).getBytes());
	    args[i + 2] = f.getPath();
	}
	// The compiler returns 0 on success; any other result means the classes the finder needs were
	// not written.
	assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
	// Lpk/A; is the field descriptor of class pk.A.
	Type t = new TypeFactory(new FileLnkdFinder(new ClassPath(dir.getPath()))).construct("Lpk/A;");
	assertEquals("pk.Base", t.superClass().getClazz().getName());
	assertEquals("pk.I", t.interfaces()[0].getClazz().getName());
    }

    @Test
    public void truncatedDescriptorsGiveErrorTypes() {
	// A null finder is enough where no class file has to be read.
	TypeFactory f = new TypeFactory(null);
	// "[" lacks its element type and "(I)" lacks its return type, so both must yield a TypeError
	// rather than an exception.
	assertTrue(f.construct("[") instanceof Type.TypeError);
	assertTrue(f.construct("(I)") instanceof Type.TypeError);
    }

    @Test
    public void equalMethodTypesHashAlike() {
	TypeFactory f = new TypeFactory(null);
	// (I)V and (I)J have the same parameters but different returns; the test requires them to be
	// equal and to hash alike, so equality here ignores the return type.
	Type a = f.construct("(I)V"), b = f.construct("(I)J");
	assertEquals(a, b);
	assertEquals(a.hashCode(), b.hashCode());
    }
}
