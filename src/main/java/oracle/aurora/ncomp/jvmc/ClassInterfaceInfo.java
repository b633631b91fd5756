package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Syntax;

/** To keep track of all interfaces that are used as cast, instanceof operands
 ** by a class, and map their methods.  */

public class ClassInterfaceInfo
{
    private Hashtable bag = new Hashtable(1, 1.01f);

    /** Add an interface that is used as cast, instanceof operands
       by a class  */
    
    public void add(ClassInterfaceInfo ciinfo) {
        // The loop relies on keys() and elements() of the same unchanged table walking in step, so
        // each interface pairs with its own method table.
        Enumeration classes = ciinfo.bag.keys();
        Enumeration tables  = ciinfo.bag.elements();
        
        while (classes.hasMoreElements()) {
            ClassDefinition clazz = (ClassDefinition) classes.nextElement();
            MethodTable itable = (MethodTable) tables.nextElement();
            // An interface already present keeps its own table. Only new ones are added, each
            // wrapped in a fresh MethodTable.
            if (bag.get(clazz) == null) {
                bag.put(clazz, new MethodTable(itable));
            }
        }
    }   

    /** Add an interface that is used as cast, instanceof operands
	by a class  */

    public void add(InstanceMethod methods[]) {
        // An empty array adds nothing, since the interface is taken from the class of the first
        // method.
        if (methods.length != 0) {
            MethodTable itable = new MethodTable();
            ClassDefinition clazz = methods[0].getMethod().getClassDefinition();
        
            for (int i = 0; i < methods.length; i++)
                itable.extend(methods[i]);
            
            /* Index this interface table on the interface name.
               A later table for the same class replaces the older one. */
            
            bag.put(clazz, itable);
        }
    }

    /** Return array of initializer expressions.   */

    public Syntax[] buildInitializers(String prefix, Translator translator){
        // Keys and tables are walked in step, so each initializer is named after its own
        // interface.
        Syntax retv[] = new Syntax[bag.size()];
        Enumeration classes = bag.keys();
        Enumeration itables = bag.elements();
        int i = 0;

        while(classes.hasMoreElements()) {
            ClassDefinition clazz = (ClassDefinition)classes.nextElement();
            MethodTable itable = (MethodTable)itables.nextElement();
            retv[i++] = itable.buildInitializer(
                                     makeInitFuncName(prefix, clazz),
                                     translator);
        }
        return retv;
    }

    
    public Enumeration elements(){
        return bag.elements();
    }

    /**
     * Gives the same order as buildInitializers while the table is unchanged, because both walk
     * its keys.
     */
    public Identifier[] getInitFunctionNames(String prefix){
        Identifier retv[] = new Identifier[bag.size()];
        Enumeration classes = bag.keys();
        int i = 0;

        while (classes.hasMoreElements()) {
            ClassDefinition clazz = (ClassDefinition) classes.nextElement();
            retv[i++] = makeInitFuncName(prefix, clazz);
        }
        return retv;
    }

    public Enumeration keys(){
        return bag.keys();
    }

    /**
     * The name is prefix, then the class name, then "__initItbl", passed through JavaName.toC.
     */
    protected Identifier makeInitFuncName(String prefix,
                                          ClassDefinition clazz) {
        return Identifier.lookup(
            JavaName.toC((new StringBuffer()
                          .append(prefix)
                          .append(clazz.getName().getName())
                          .append("__initItbl")).toString()));
    }

    /** Mark as 'known to be referenced as interface method',
        the functions that implement method requested by
        the given interface declaration,
        if defined in a class that is kept here. */
    
    public void map(InstanceMethod method) {
        Enumeration tables = bag.elements();

        // Every table is checked. This only ever sets the flag to true and never clears it.
        while (tables.hasMoreElements()) {
            if (((MethodTable)tables.nextElement())
                            .override(method.getMethod()))
                method.knownToImplementInterfaceMethod(true);
        }
    }

    public void map(InstanceMethod methods[]) {
        for (int i = 0; i < methods.length; i++)
            map(methods[i]);
    }
}
