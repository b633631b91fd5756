package oracle.aurora.ncomp.jasper;

import java.util.Stack;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javadoc.Configuration;

/**
 * Command line configuration that adds Jasper options to the javadoc configuration. Every flag
 * starts false and indent starts at 1, so an option can only switch a feature on, never off.
 */
public class JasperConfiguration
extends Configuration
{
    private boolean                     replaceJavaSource = false ;
    private boolean                     genDocumentation = false ;
    private boolean                     printSource = false ;
    private boolean                     printSourceSparce = false ;
    private boolean                     genBuildScript = false ;
    private boolean                     checkCode = false ;
    private boolean                     emitCrossReferences = false ;
    private boolean                     translateToC = false ;
    /**
     * The transformer stacks stay null until first requested, then come from the compute methods.
     * This lets a subclass supply a preset stack before any -forEachClass or -forEachField value
     * is pushed onto it.
     */
    private Stack                       classTransformers = null ;
    private Stack                       fieldTransformers = null ;
    private int                         indent = 1 ;
    private String                      fileListFile = null ;
    private String                      fileListFileCommand = null ;
    private String                      fileListDir = null ;


    public JasperConfiguration(String name, String[] argv)
    {
        super(name, argv) ;
    }


    public boolean
    checkCode()
    {
        return this.checkCode ;
    }


    public void
    checkCode(boolean checkCode)
    {
        this.checkCode = checkCode ;
    }


    /**
     * Hook for subclasses. By default the stack is empty, and it is called at most once per stack,
     * on the first get.
     */
    protected Stack
    computeClassTransformers()
    {
        return new Stack() ;
    }


    protected Stack
    computeFieldTransformers()
    {
        return new Stack() ;
    }


    public boolean
    emitCrossReferences()
    {
        return this.emitCrossReferences ;
    }


    public void
    emitCrossReferences(boolean emitCrossReferences)
    {
        this.emitCrossReferences = emitCrossReferences ;
    }


    public void
    findDocumentationGenerator()
    {
        // The WebGenerator casts its configuration to JasperConfiguration, so it must be
        // initialised with this object.
        setGenerator(new WebGenerator().init(this)) ;
    }


    /**
     * A flag which tells the configuration to generate a build script
     * for source files.
     */

    public boolean
    genBuildScript()
    {
        return this.genBuildScript ;
    }


    /**
     * A flag which tells the configuration to generate a build script
     * for source files.
     */

    public void
    genBuildScript(boolean genBuildScript)
    {
        this.genBuildScript = genBuildScript ;
    }


    /**
     * A flag which tells the configuration to generate javadoc-like
     * documentation.
     */

    public boolean
    genDocumentation()
    {
        return genDocumentation ;
    }


    /**
     * A flag which tells the configuration to generate javadoc-like
     * documentation.
     */

    public void
    genDocumentation(boolean genDocumentation)
    {
        this.genDocumentation = genDocumentation ;
    }


    public Stack
    getClassTransformers()
    {
        // -forEachClass pushes onto this same stack, so values are stacked in command line order
        // and the last one given is on top.
        if (this.classTransformers == null)
        {
            this.classTransformers = computeClassTransformers() ;
        }
        return this.classTransformers ;
    }


    public Stack
    getFieldTransformers()
    {
        if (this.fieldTransformers == null)
        {
            this.fieldTransformers = computeFieldTransformers() ;
        }
        return this.fieldTransformers ;
    }


    public String
    getFileListDir()
    {
        return this.fileListDir ;
    }


    public String
    getFileListFile()
    {
        return this.fileListFile ;
    }


    public String
    getFileListFileCommand()
    {
        return this.fileListFileCommand ;
    }


    public int
    getIndent()
    {
        return this.indent ;
    }


    /**
     * The goal of this method is to deduce the name of the output
     * file that will be created.
     */

    public String
    inputFileNameInfo(String prefix)
    {
        // Only the first class argument counts. The answer is the prefix, then the qualifier of
        // that argument's Identifier, then ".jsl". A null prefix becomes "null" through
        // String.valueOf. With no class arguments the answer is the empty string.
        if (classes.size() > 0)
        {
	    return new StringBuffer(String.valueOf(prefix)).append(Identifier.lookup(classes.elementAt(0).toString()).getQualifier()).append(".jsl").toString() ;
        }
	else
	{
	    return "" ;
	}
    }


    /**
     * Answer true if the command line argument is a class, and not option.
     */

    protected boolean
    isClassArgument()
    {
        // Reads the argument at the inherited cursor i. Only the case-sensitive suffixes ".java"
        // and ".jsl" mark a class, so "Foo.JAVA" counts as a package.
        return (getArgv()[i].endsWith(".java") || getArgv()[i].endsWith(".jsl")) ;
    }


    /**
     * Parse the rest of the command line arguments, and build the
     * list of classes to process, and a list of packages to search for
     * the classes when their names are specified in source code.
     */

    protected void
    parseCommandLineArguments()
    {
        // Consumes every remaining argument and leaves i equal to the argument count. Anything not
        // ending in .java or .jsl, even something that looks like an option, is added to packages.
        while (i < getArgv().length)
        {
            if (isClassArgument())
            {
                classes.addElement(getArgv()[i]) ;
            }
            else
            {
                packages.addElement(getArgv()[i]) ;
            }
            i += 1 ;
        }
    }


    /**
     * Parse the current command line option, answering true if handled,
     * otherwise answering what the superclass answers.  This method leaves
     * 'i' at the last processed argument.
     */

    protected boolean
    parseCommandLineOption()
    {
        // Names match exactly and case-sensitively. An option that takes a value moves i onto that
        // value with ++i, so i ends at the last argument used. There is no option here for
        // printSourceSparce.
        if (getArgv()[i].equals("-replaceJavaSource"))
        {
            replaceJavaSource(true) ;
            return true ;
        }
        if (getArgv()[i].equals("-printSource"))
        {
            printSource(true) ;
            return true ;
        }
        if (getArgv()[i].equals("-genDocumentation"))
        {
            genDocumentation(true) ;
            return true ;
        }
        if (getArgv()[i].equals("-genBuildScript"))
        {
            genBuildScript(true) ;
            return true ;
        }
        if (getArgv()[i].equals("-checkCode"))
        {
            checkCode(true) ;
            return true ;
        }
        if (getArgv()[i].equals("-emitCrossReferences"))
        {
            emitCrossReferences(true) ;
            return true ;
        }
        if (getArgv()[i].equals("-translateToC"))
        {
            translateToC(true) ;
            return true ;
        }
        if (getArgv()[i].equals("-forEachClass"))
        {
            // The bounds check comes before ++i, so an option given last without its value reports
            // an error, prints usage and exits instead of indexing past the end.
            if ((i+1) < getArgv().length)
	    {
                // Each occurrence pushes one more transformer, so repeated options accumulate
                // rather than replace each other.
                getClassTransformers().push(getArgv()[++i]) ;
                return true ;
	    }
	    else
	    {
                error(getArgv()[i] + " requires argument") ;
                usage() ;
		exit() ;
	    }
        }
        if (getArgv()[i].equals("-forEachField"))
        {
            if ((i+1) < getArgv().length)
	    {
                getFieldTransformers().push(getArgv()[++i]) ;
                return true ;
	    }
	    else
	    {
                error(getArgv()[i] + " requires argument") ;
                usage() ;
		exit() ;
	    }
        }
        if (getArgv()[i].equals("-indent"))
        {
            if ((i+1) < getArgv().length)
	    {
                // Integer.parseInt throws NumberFormatException on a non-numeric value, and it is
                // not caught here. Zero and negative values are accepted as they are.
                setIndent(Integer.parseInt(getArgv()[++i])) ;
                return true ;
	    }
	    else
	    {
                error(getArgv()[i] + " requires argument") ;
                usage() ;
		exit() ;
	    }
        }
        if (getArgv()[i].equals("-fileListFile"))
        {
            if ((i+1) < getArgv().length)
	    {
                // If the option is repeated, the last value wins. The same holds for
                // -fileListFileCommand and -fileListDir.
                setFileListFile(getArgv()[++i]) ;
                return true ;
	    }
	    else
	    {
                error(getArgv()[i] + " requires argument") ;
                usage() ;
		exit() ;
	    }
        }
        if (getArgv()[i].equals("-fileListFileCommand"))
        {
            if ((i+1) < getArgv().length)
	    {
                setFileListFileCommand(getArgv()[++i]) ;
                return true ;
	    }
	    else
	    {
                error(getArgv()[i] + " requires argument") ;
                usage() ;
		exit() ;
	    }
        }
        if (getArgv()[i].equals("-fileListDir"))
        {
            if ((i+1) < getArgv().length)
	    {
                setFileListDir(getArgv()[++i]) ;
                return true ;
	    }
	    else
	    {
                error(getArgv()[i] + " requires argument") ;
                usage() ;
		exit() ;
	    }
        }

        // Options not matched above are left entirely to the superclass.
        return super.parseCommandLineOption() ;
    }


    public boolean
    printSource()
    {
        return this.printSource ;
    }


    public void
    printSource(boolean printSource)
    {
        this.printSource = printSource ;
    }


    public boolean
    printSourceSparce()
    {
        return this.printSourceSparce ;
    }


    public void
    printSourceSparce(boolean printSourceSparce)
    {
        this.printSourceSparce = printSourceSparce ;
    }


    /**
     * A flag which tells the configuration to replace the current
     * package source code with the code generated by the compiler.
     */

    public boolean
    replaceJavaSource()
    {
        return this.replaceJavaSource ;
    }


    /**
     * A flag which tells the configuration to replace the current
     * package source code with the code generated by the compiler.
     */

    public void
    replaceJavaSource(boolean replaceJavaSource)
    {
        this.replaceJavaSource = replaceJavaSource ;
    }


    public void
    setFileListDir(String fileListDir)
    {
        this.fileListDir = fileListDir ;
    }


    public void
    setFileListFile(String fileListFile)
    {
        this.fileListFile = fileListFile ;
    }


    public void
    setFileListFileCommand(String fileListFileCommand)
    {
        this.fileListFileCommand = fileListFileCommand ;
    }


    public void
    setIndent(int indent)
    {
        this.indent = indent ;
    }


    public boolean
    translateToC()
    {
        return this.translateToC ;
    }


    public void
    translateToC(boolean translateToC)
    {
        this.translateToC = translateToC ;
    }


    /**
     * Print the usage message for this configuration object.
     * Response to a 'usage problem' - bad or missing command line option,
     * or missing class to process.
     */

    protected void
    usage()
    {
        // The superclass usage lines come first, and these option lines are appended after them on
        // System.err.
        super.usage() ;

        System.err.println("\t-replaceJavaSource    replace original java source with generated text") ;
        System.err.println("\t-printSource          generate page with java source") ;
        System.err.println("\t-genDocumentation     generate javadoc-like documentation") ;
        System.err.println("\t-genBuildScript       generate a build script") ;
        System.err.println("\t-checkCode            do semantic analysis") ;
        System.err.println("\t-emitCrossReferences  generate page with cross ref infos") ;
        System.err.println("\t-translateToC         toy translation to C-with-macros") ;
        System.err.println("\t-forEachClass         apply closure to each processed class") ;
        System.err.println("\t-forEachField         apply closure to each component of each class") ;
        System.err.println("\t-indent               indentation for generated source") ;
        System.err.println("\t-fileListFile         name of file listing generated files") ;
        System.err.println("\t-fileListFileCommand  command to invoke in file listing file") ;
        System.err.println("\t-fileListDir          directory path for files in filelist") ;
    }

}
