/*
 * Sorts loadjava input names into object type codes by suffix and path, and derives the name each
 * object is stored under. typeFromName and transformName both rely on the isXxx predicates, and
 * option lookups go through the Options passed in.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.File;

class ClassifyFiles implements LoadJavaConstants
{
    private Options opts;

    ClassifyFiles (Options opts)       { this.opts = opts; }

    Options getOpts ()                 { return opts; }

    boolean isClassFile (String name)  { return name.endsWith(".class"); }

    boolean isDeployFile (String name) 
        { return ! isClassFile(name) && ! isSourceFile(name) && isDeployName(name); }

    boolean isDeployName(String name)  
        { return ( name != null && name.startsWith("oracle/aurora/deploy/") ); }

    boolean isJarFile (String name) 
        {
        // When -jarasresource is set, archives stop counting as jars, and typeFromName gives them
        // 30 (resource) unless they lie under the deploy path.
        return ! getOpts().getBoolean("-jarasresource") &&
            (  name.endsWith(".zip") || name.endsWith(".jar")  );
        }  

    boolean isSourceFile (String name) 
	{ return name.endsWith(".java") || name.endsWith(".sqlj"); }

    boolean isSqljProfile (String name) { return name.endsWith(".ser"); }

    File mkFile(String name) {
        File file = new File(name);
        String prefix = getOpts().getString("-localpathprefix");
        if (prefix != null && ! file.isAbsolute()) {
            // The prefix is joined by plain concatenation, so it needs its own trailing separator:
            // prefix /tmp/ and a.class give /tmp/a.class.
            file = new File(prefix + name);
        }
          
        return file;
    }
        

    /**
     * Figure out the appropriate name (for the 'name' col) of the given
     * filename.
     */
    String transformName (String name) {

	if (isClassFile( name )) { 
            name = name.substring( 0, name.lastIndexOf(".class")); 
        } else if ( isSourceFile( name )) {
            // The > 0 test leaves a bare suffix such as .java unchanged.
            if (name.lastIndexOf(".java") > 0) {
                name = name.substring(0, name.lastIndexOf(".java"));
            } else if (name.lastIndexOf(".sqlj") > 0) {
                name = name.substring(0, name.lastIndexOf(".sqlj"));
            }
        } else if ( isDeployFile( name )) {
            name = name.substring( "oracle/aurora/deploy/".length());
	}

	// A leading slash gets ROOT in front, so /a/b.txt becomes ROOT/a/b.txt. This check runs before
	// backslashes are converted, so a leading backslash gets no ROOT prefix.
	if (name.charAt(0) == '/') {
            name = "ROOT"+name;
        }

        return name.replace('\\', '/');
    }   // transformName

    /**
     * Get the approprirate type constant for the file type of the given file
     */
    int typeFromName (String name) {
	int type;

        // Order matters here: the jar test comes first, and any name that matches no test is a
        // resource.
        if ( isJarFile( name )) {
            type = 1002;	// jar
        } else if ( isClassFile( name )) {
	    type = 29;		// class
        } else if ( isSourceFile( name )) {
	    type = 28;		// source
        } else if ( isDeployFile( name )) {
	    type = 1001;	// deploy
        } else if ( isSqljProfile( name )) {
            type = 1003;	// sqlj profile
        } else {
	    type = 30;		// resource
	}

	return type;
    }   // typeFromName

}
