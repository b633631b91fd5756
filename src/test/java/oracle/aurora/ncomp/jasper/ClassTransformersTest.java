/*
 * Parses a source class with the compiler's batch environment and runs a class transformer on it.
 * One test checks that the aggregate constructor takes the fields' types in order and returns
 * void. The other checks that the lookup gatherer runs over an abstract class and leaves its
 * concrete method in place.
 */
package oracle.aurora.ncomp.jasper;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import oracle.aurora.ncomp.java.ClassPath;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.SourceClass;
import org.junit.Test;

/** Source class transformers: the aggregate constructor, and the lookup gatherer over a class with an abstract method. */
public class ClassTransformersTest {
    static SourceClass parse(String name, String text) throws Exception {
        File dir = Files.createTempDirectory("jasper").toFile();
        File src = new File(dir, "q/" + name + ".java");
        src.getParentFile().mkdirs();
        Files.write(src.toPath(), text.getBytes());
        // The source is found through the second ClassPath, the temporary directory that holds
        // q/name.java.
        BatchEnvironment env = new BatchEnvironment().init(new ClassPath(dir.getPath() + "x"), new ClassPath(dir.getPath()));
        return (SourceClass)env.getClassDefinition(Identifier.lookup("q." + name));
    }

    @Test
    public void aggregateConstructorReturnsVoid() throws Exception {
        SourceClass c = parse("Pt", "package q; public class Pt { int x; long y; }");
        new GenAggregateConsructorClassTransformer().init(c.getEnv()).run(c);
        // (IJ)V means one int for x and one long for y, in field order, with a void return.
        assertEquals("(IJ)V", c.getFirstMatch(Constants.idInit).getType().getTypeSignature());
    }

    @Test
    public void lookupGathererSkipsAbstractMethod() throws Exception {
        SourceClass c = parse("Sh", "package q; public abstract class Sh { abstract int area(); int two() { return 2; } }");
        new IdentifierLookupGathererClassTransformer().init(c.getEnv()).run(c);
        assertNotNull(c.getFirstMatch(Identifier.lookup("two")));
    }
}
