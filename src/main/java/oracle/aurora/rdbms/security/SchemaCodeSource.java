package oracle.aurora.rdbms.security;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.security.CodeSource;
import java.security.cert.Certificate;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.vm.Id;

/**
 * Represents  a  codesource  for  a  given  database  schema.  Other
 * information about the schema is typically used during checks.
 */
public class
SchemaCodeSource
extends CodeSource
implements Serializable
{

    // member variables

    private transient Schema  schema;
    private transient Id      user;

    public SchemaCodeSource(Schema schema) {
	// No URL or certificates. Identity comes from the schema alone.
	super((URL) null, (Certificate[]) null);
	this.schema = schema;
    }

    // CodeSource

    /**
     * Convenient implementation of equals() using just the schemas.
     */
    public boolean
    equals(Object obj) {
        if (obj == this) {
            return true;
	}
        if (!(obj instanceof SchemaCodeSource)) {
            return false;
	}
        // Equality and hashCode depend only on the schema.
        return schema.equals(
                ((SchemaCodeSource)obj).schema);
    }

    /** 
     * return schema object
     */
    public Schema
    getSchema() {
	return schema;
    }

    /** 
     * return schema identifier
     */
    public Id
    getUser() {
	// Reads the id from the schema, not from the user field.
	return schema.getId();
    }

    public int
    hashCode() {
        return schema.hashCode();
    }

    public boolean
    implies(CodeSource codeSource) {
        // Implication is equality: only a code source for the same schema is implied, and any
        // other CodeSource, including null, gives false.
        return equals(codeSource);
    }

    /**
     * Restores the schema from its serialized name.
     */
    private synchronized void
    readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException{
	ois.defaultReadObject();
	// Must read in the same order writeObject writes. Restoring relies on Schema.lookup accepting
	// what Schema.toString produced.
	String name = ois.readUTF();
	schema = Schema.lookup(name);
    }

    // Object

    /**
     * Convenient implementation of toString() using just the schema.
     */
    public String
    toString() {
	return schema.toString();
    }

    /**
     * Writes the schema by its name.
     */
    private synchronized void
    writeObject(ObjectOutputStream oos) throws IOException{
	oos.defaultWriteObject();
	// The transient schema is written as its toString name after the default fields.
	oos.writeUTF(schema.toString());
    }
}
