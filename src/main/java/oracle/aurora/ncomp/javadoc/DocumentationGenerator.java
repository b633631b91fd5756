/*
 * Base class for documentation writers. init stores the configuration, which supplies the
 * environment and the destination directory, and must run first, because every other method reads
 * it. Subclasses implement the five gen methods and open each output through openFile.
 */
package oracle.aurora.ncomp.javadoc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * Writes documentation files for a run: one per class, per package, and the class tree and field
 * index. Files go to the configuration's destination directory.
 */
public abstract class DocumentationGenerator {
    private Configuration configuration;

    public DocumentationGenerator init(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public BatchEnvironment getEnv() {
        return configuration.getEnv();
    }

    /** A new file in the destination directory; on failure the error is counted and output is dropped. */
    public SourcePrintStream openFile(String name) {
        File dir = configuration.getDestDir();
        // Without a destination directory, the name is resolved against the working directory.
        File f = dir != null ? new File(dir, name) : new File(name);
        try {
            return new SourcePrintStream(new FileOutputStream(f));
        } catch (IOException e) {
            getEnv().error(0, "cant.write", f.getPath());
            return new SourcePrintStream(java.io.OutputStream.nullOutputStream());
        }
    }

    public abstract void genClassDocumentation(ClassDefinition c, ClassDeclaration declaration, ClassDeclaration enclosing);

    public abstract void genPackageDocumentation(Identifier pkg);

    public abstract void genPackagesDocumentation(Vector packages);

    public abstract void genClassTree();

    public abstract void genFieldIndex();
}
