/*
 * Java source object in a server schema. It finds its name by scanning the source text and widens
 * grant and synonym work to the classes that source declares. The name and the CommonSourceObject
 * helper are computed on first use and kept in fields.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
    A java source object which lives in a schema.
 */
class ServerSourceObject extends ServerSchemaObject {

    /**
     * Null until getName first runs, then cached.
     */
    String name;
    CommonSourceObject helper;

/////////////////////////////////////////////////////////////////////////////
//                              I N I T
/////////////////////////////////////////////////////////////////////////////

    /**
        @see ServerSchemaObject#ServerSchemaObject(SchemaObjectFactory,LoadJavaOptions,int,InputStream,String)
     */
    ServerSourceObject(SchemaObjectFactory aux, LoadJavaOptions opt,
                        String externalName, InputStream in) 
    throws IOException {
        // Type 28 makes ServerSchemaObject.create store this object through SourceHandle.
        super(aux, opt, 28, in, externalName);
    }

    String getName() {
        if (name == null) {
            // The name comes from scanning the source text in the configured encoding, not only
            // from the file name.
            name = getSourceHelper().getSourceName(getExternalName(), 
                                         getRepeatableInputStream(), getOpts().getEncoding());
        }
        return name;
    }
    
    CommonSourceObject getSourceHelper() {
        if (helper == null) {
            helper = new CommonSourceObject(this);
        }
        return helper;
    }

/////////////////////////////////////////////////////////////////////////////
//                      O P E R A T I O N S
/////////////////////////////////////////////////////////////////////////////

    boolean grantOne(String user) {
        // The returned result covers only the source itself; grants on dependent classes are made
        // but their results are ignored.
        boolean ok = super.grantOne(user);
        // also grant on the classes declared by this source
        Enumeration dependents = getSourceHelper().getDependentClasses().elements();
        while (dependents.hasMoreElements()) {
            SchemaObject dependent = (SchemaObject)dependents.nextElement();
            msg("granting : execute on " + dependent + " to " + user);
            dependent.grant(user); 
        }
        return ok;
    }
    
    boolean synonym() {
        // Synonyms are created by the helper, which covers the source's declared classes.
        return getSourceHelper().synonym();
    }
        
}
