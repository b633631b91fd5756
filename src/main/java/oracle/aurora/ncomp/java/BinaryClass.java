package oracle.aurora.ncomp.java;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class represents a class loaded from a ".class" file.
 * It is mostly just a place to hang things used during and between
 * the loading, verification, and optimization passes.  We construct
 * a special purpose subclass of ClassDefinition to do this.
 */

public class
BinaryClass extends ClassDefinition
    implements Constants
{
    /**
     * the class's constant pool
     */

    private BinaryConstantPool constants;

    /*
     * the class's attributes
     *
     */

    private BinaryAttribute attributes;

    /**
     * the class's dependencies
     *
     */

    private Vector dependencyVector;


/**
 * Constructor
 */
    public BinaryClass(Object where, ClassDeclaration thisClass,
          int mod, ClassDeclaration sClass,
          ClassDeclaration intList[], Vector constPool) {
        // Starts with no constant pool or attributes; those are set later through the setters.
        super(where, null, 0, thisClass, mod, sClass, intList);
        constants = null;
        attributes = null;
        // The vector passed as constPool becomes the dependency list, not the constant pool.
        setDependencyVector(constPool);
    }

    // ------------------------------ annotation, external -------------------------
/**
 * Add a class dependency.
 */

    public void addDependency(ClassDeclaration dep) {
        Vector dv = getDependencyVector();
        // Null and already present (by equals) dependencies are ignored, so each dependency
        // appears once.
        if (dep != null && !dv.contains(dep)) dv.addElement(dep);
    }

    public byte[] getAttribute(Identifier attName) {
        for(BinaryAttribute atts = getAttributes(); atts != null; atts = atts.next) {
            // Returns the first match in list order, or null when none has this name.
            if (atts.name.equals(attName)) return atts.data;
        }
        return null;
    }

    public BinaryAttribute getAttributes() {
        return attributes;
    }

    public BinaryConstantPool getConstants() {
        return constants;
    }

/**
 * Return the class dependencies.
 */
    public Enumeration getDependencies() {
        return dependencyVector.elements();
    }
/**
     * Get dependency vector for this class
     */

    public Vector getDependencyVector() {
        return dependencyVector;
    }
/*
     * Load a Aurora bin class file from an input stream.
     *
     */
    public static BinaryClass load(Environment env, InputStream in)
        throws IOException
    {
        // Loads with a default flag of -2.
        return load(env, in, -2);
    }

    public static BinaryClass load(Environment env, InputStream in, int flag)
        throws IOException
    {
        // The environment supplies the loader that does the actual reading.
        return env.getBinaryClassLoader(env).init(env).load(in, flag);
    }

/*
     * Setter method for the attributes segment of a class defn
     *
     */
    public void setAttributes(BinaryAttribute atts)
    { attributes = atts; }

/*
     * Setter method for the constants segment of a class defn
     *
     */
    public void setConstants(BinaryConstantPool constants0)
    { constants = constants0; }

/*
     * Setter method for the dependency vector
     *
     */
    public void setDependencyVector(Vector dependencyVector0)
    {   dependencyVector =   dependencyVector0;}

/**
 * Write the class out to a stream.
 */
    public void write(Environment env, OutputStream outStream) throws IOException {
        // Requires the constant pool to be set first; otherwise getConstants returns null and
        // writing fails.
        DataOutputStream out = new DataOutputStream(outStream);
        // Class file magic followed by minor version 3 and major version 45.
        out.writeInt(0xCAFEBABE);
        out.writeShort(3);
        out.writeShort(45);
        getConstants().write(out, env);

        // Write the access flags, keeping only those in the mask.
        out.writeShort(getModifiers()&0x0611);

        out.writeShort(getConstants().indexObject(getClassDeclaration(), env));
        // Index 0 stands for no superclass.
        out.writeShort(getSuperClass() != null ? getConstants().indexObject(getSuperClass(), env) : 0);

        out.writeShort(interfaces.length);
        for(int i = 0; i < interfaces.length; i++)
            out.writeShort(getConstants().indexObject(interfaces[i], env));

        // Fields and methods share one member chain, but the format writes each group's count
        // before its entries.
        int fieldCount = 0;
        int methodCount = 0;
        for (FieldDefinition field = firstField ; field != null ; field = field.getNextField()) {
            if (field.isMethod())
                methodCount++;
            else
                fieldCount++;
        }

        out.writeShort(fieldCount);
        for (FieldDefinition field = firstField ; field != null ; field = field.getNextField()) {
            if (!field.isMethod()) {
                out.writeShort(field.getModifiers()&0x00DF);
                String name = field.getName().toString();
                String type = field.getType().getTypeSignature();
                out.writeShort(getConstants().indexString(name, env));
                out.writeShort(getConstants().indexString(type, env));
                // Every member must be a BinaryField, or this cast throws ClassCastException.
                BinaryAttribute.write(((BinaryField)field).atts, out, getConstants(), env);
            }
        }

        out.writeShort(methodCount);
        for (FieldDefinition field = firstField ; field != null ; field = field.getNextField()) {
            if (field.isMethod()) {
                out.writeShort(field.getModifiers()&0x053F);
                String name = field.getName().toString();
                String type = field.getType().getTypeSignature();
                out.writeShort(getConstants().indexString(name, env));
                out.writeShort(getConstants().indexString(type, env));
                BinaryAttribute.write(((BinaryField)field).atts, out, getConstants(), env);
            }
        }

        // Class-level attributes come last, after all fields and methods.
        BinaryAttribute.write(getAttributes(), out, getConstants(), env);
        out.flush();
    }

}
/* end class BinaryClass */
