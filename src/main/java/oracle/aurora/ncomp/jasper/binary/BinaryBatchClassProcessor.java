/*
 * Loads the binary class definitions named in the configuration and applies inspector closures to
 * classes or fields. parseClassFiles walks the configured names and turns each into an Identifier
 * and then a ClassDeclaration. loadBinaryClass has the environment load that declaration and
 * records the resulting definition in a table keyed by declaration. The table is created lazily
 * and is enumerated by getProcessedClasses. Transformers are created by name through the
 * environment and run only when both the closure and the target have the matching binary kind.
 */
package oracle.aurora.ncomp.jasper.binary;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.jasper.BatchClassProcessor;
import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.BinaryField;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javadoc.Configuration;

public class BinaryBatchClassProcessor extends BatchClassProcessor {
    // private because of getter with deferred computation
    private Hashtable                   binaryClasses                   = null;

    public      BinaryBatchClassProcessor(Configuration config)
                {
                    super(config);
                }
    /**
     * Wraps the command-line arguments in a BinaryBatchClassProcessorConfiguration, whose
     * findEnvironment installs a BinaryBatchClassEnvironment.
     */
    public      BinaryBatchClassProcessor(String args[]){this(new BinaryBatchClassProcessorConfiguration("BinaryBatchClassProcessor",args));}
/**
 * Transform a class definition
 */
    protected void                applyClassTransformer (String transformer, ClassDefinition c_d)
                {
                    System.out.println("-- applyClassTransformer: ");
                    Environment env = getEnv();
                    // A null definition or one that is not a BinaryClass is skipped without any
                    // message.
                    if (c_d != null && c_d instanceof BinaryClass){
                        BinaryClass c1 = (BinaryClass)c_d;
                        // The closure is obtained by the transformer's name from the environment;
                        // anything that is not a BinaryClassInspector is ignored and nothing runs.
                        Object obj = env.newClosureInstance(transformer);
                        // init is called with the environment first, and run is called on the
                        // value init returns.
                        if (obj != null && obj instanceof BinaryClassInspector)
                            ((BinaryClassInspector)obj).init(env).run(c1);
                    }
                    
                }
/**
 * Transform a field of a class definition
 */
    protected void                applyFieldTransformer (String transformer, FieldDefinition c_f)
                {
                    Environment env = getEnv();
                    if (c_f != null && c_f instanceof BinaryField){
                        BinaryField c2 = (BinaryField)c_f;
                        // Same pattern as for classes: the named closure runs only if it is a
                        // BinaryFieldInspector and the field is a BinaryField.
                        Object obj = env.newClosureInstance(transformer);
                        if (obj != null && obj instanceof BinaryFieldInspector)
                            ((BinaryFieldInspector)obj).init(env).run(c2);
                    }
                }
    private     Hashtable       computeBinaryClasses                        ()
                {
                    return new    Hashtable
                                        ();
                }
/**
 *      Lazy getter
 */
    public      Hashtable       getBinaryClasses                            (){
                                    // The table is created on first access, so a setBinaryClasses
                                    // call before that replaces it, and setting null makes the
                                    // next call start a new empty table.
                                    if (binaryClasses == null)
                                        binaryClasses = computeBinaryClasses();
                                    return binaryClasses;}
    /**
     * Enumerates the loaded definitions (the table values), not their declaration keys; the order
     * is Hashtable order, not configuration order.
     */
    protected   Enumeration     getProcessedClasses                         ()
                                    {return getBinaryClasses().elements();}
/**
 * Load a class definition from storage
 */
    protected   void            loadBinaryClass                             (ClassDeclaration decl)
                {

                    boolean verbose = getEnv().verbose();
                    // In verbose mode the environment's known classes are listed before and after
                    // loading, showing what the load added.
                    if (verbose){traceEnv(new StringBuffer().append("before loading ").append(decl).toString());}
                    getEnv().loadDefinition(decl);
                    // The definition is read back from decl after loading; null is reported on
                    // stdout and leaves the table unchanged.
                    ClassDefinition c_d = decl.getClassDefinition();
                    if (c_d == null)
                        System.out.println(new StringBuffer().append("binary class definition not found: ").append(decl).toString());
                    else 
                        getBinaryClasses().put(decl,c_d);
                    if (verbose){traceEnv(new StringBuffer().append("after loading ").append(decl).toString());}
                }
/**
 * Parse a class file
 */
    protected   void    	    	parseClassFile               (String fileName) throws Error, Exception {
                    if(getEnv().verbose()) System.out.println(new StringBuffer().append("-- parseClassFiles fileName: ").append(fileName).toString());
                    // The configured string is used unchanged as the class identifier; no path or
                    // suffix handling happens here.
                    loadBinaryClass(getEnv().getClassDeclaration(Identifier.lookup(fileName)));
                }
/**
 * Parse a list of class files
 */
    protected   void             parseClassFiles                             () throws Error, Exception {
                    // Each element of the configuration's classes vector is cast to String, so a
                    // non-String element throws ClassCastException.
                    Enumeration classes = getConfiguration().classes.elements();
                    while(classes.hasMoreElements()){
                        parseClassFile((String) classes.nextElement());
                    }
                }
    protected   void    	    	processTasks                  () throws Error, Exception
                {
                    super.processTasks();
                }
    public      void    	    	setBinaryClasses   (Hashtable val)
                                    { binaryClasses  = val;}
    /**
     * Prints a header with the phase label, then every declaration the environment currently
     * reports, one per indented line.
     */
    protected   final   void        traceEnv                                    (String phase)
                {
                    System.out.println(new StringBuffer().append("-- getEnv.classes ").append(phase).toString());
                    Enumeration decls = getEnv().getClasses();
                    while (decls.hasMoreElements()){
                        System.out.println(new StringBuffer().append("  ").append((ClassDeclaration)decls.nextElement()).toString());
                    }
                }
}
