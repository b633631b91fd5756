/*
 * Command-line tool that parses the configuration, reads a module specification into class
 * identifiers and has ModuleMakefiles write the build files for them. Any Error or Exception is
 * printed and reported as fatal, and the tool still exits.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

public class Module extends Translator {

    Identifier[] classes;

    public Module(String[] argv) {
        super(argv);
    }

    public void generate() {
        // classes stays null until the specification has been parsed, so this call must come
        // before ModuleMakefiles is built.
        parseModuleSpec();
        new ModuleMakefiles(classes, this).generate();
    }

    public static void main(String argv[]) {
        new Module(argv).run();
    }

    void parseModuleSpec() {
        classes = new ModuleSpecification(this).parse();
    }

    public void run() {
        try {
            getConfiguration().parseCommandLine();
            generate();
            exit();
        } catch (Error e) {
            e.printStackTrace();
            getEnv().error(0, "fatal.error");
            exit();
        } catch (Exception e) {
            e.printStackTrace();
            getEnv().error(0, "fatal.exception");
            exit();
        }
    }

}
