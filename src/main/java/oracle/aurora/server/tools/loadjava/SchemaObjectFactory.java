package oracle.aurora.server.tools.loadjava;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
   A factory for schema objects of various kinds.
   
   @see SchemaObject
*/

class SchemaObjectFactory implements LoadJavaConstants {
  LoadJavaOptions opt;
  LoadJavaState state;

  SchemaObjectFactory(LoadJavaState state, LoadJavaOptions opt) {
    this.state = state;
    this.opt = opt;
  }

  /**
     Return the log.
   */
  LoadJavaLog getLog() {
    return state.getLog();
  }

  /**
     Return the options.
   */
  LoadJavaOptions getOpts() {
    return opt;
  }

  /**
     Return the state.
   */
  LoadJavaState getState() {
    return state;
  }

  /**
   * Expects a type code, an external name and a file path after the options. Cached bytes are
   * dropped between process1 and process2.
   */
  public static void main (String[] argv) 
    throws ToolsException, IOException {
    LoadJavaOptions opt = new LoadJavaOptions();
    LoadJavaState state = new LoadJavaState(opt);
    argv = state.parseArgs(argv);
    SchemaObjectFactory factory = new SchemaObjectFactory(state, opt);
    int type = Integer.parseInt(argv[0]);
    String name = argv[1];
    FileInputStream in = new FileInputStream(argv[2]);
    SchemaObject s = factory.mk(type, name, in);
    s.process1();
    s.resetBytes();
    s.process2();
    s.reportErrors();
  }

  /**
     Make a SchemaObject corresponding to argument parameters.

     @param type a value from JAVASOURCE, JAVACLASS or JAVARESOURCE
   */
  public SchemaObject mk(int type, String externalName, InputStream in) {
    return mk(type, externalName, in, null);
  }
  /**
     Make a SchemaObject corresponding to argument parameters.

     @param type a value from JAVASOURCE, JAVACLASS or JAVARESOURCE
   */
  public SchemaObject mk(int type, 
			 String externalName, 
			 InputStream in,
			 LoadJavaOptions opts) {
    SchemaObject so = null;

    // A null opts means the factory's shared options.
    if (null == opts) opts = getOpts();

    try {
      // Client objects are made when side() is 1 or -noserverside is set in the factory's own
      // options, regardless of opts.
      if (1 ==  getState().getVersion().side()
	  ||  opt.getBoolean("-noserverside")) {
	so = mkClient(type, externalName, in, opts);
      } else {
	so = mkServer(type, externalName, in, opts);
      } 
    } catch (IOException ioex) {
      getLog().err(ioex, "initializing for " + externalName);
      so = null;
    }
    return so;
  }
  /**
     Make a client-side SchemaObject 
     corresponding to the argument parameters.

     @param type a value one of JAVASOURCE, JAVACLASS or JAVARESOURCE
   */
  SchemaObject mkClient(int type, 
			String externalName, 
			InputStream in,
			LoadJavaOptions opts) 
    	throws IOException {
    SchemaObject result = null;

    switch(type) {
    case 28:
      result = new ClientSourceObject
	(this, opts, externalName, in);
      break;
		
    case 29:
      // Without a stream, the class object is built from its name alone.
      if (null != in) 
	result = new ClientClassObject
	  (this, opts, externalName, in);
      else result = new ClientClassObject
	     (this, opts, externalName);
      break;
		
    case 30:
      result = new ClientResourceObject
	(this, opts, externalName, in);
      break;

    case 1001:
      result = new ClientDeploy
	(this, opts, externalName, in);
      break;

      
    // Type 1002 is logged as an error and yields null.
    case 1002:
      getLog().err("Jars NYI");
      break;
    }
    return result;
  }

  /**
     Make an error schemaObject
     corresponding to the argument parameters.

     @param msg the message to be reported when create, resolve,
     process1, or process2 is invoked.
   */
  public SchemaObject mkError(String externalName, 
											  String msg) {
    return new ErrorSchemaObject(this, getOpts(), externalName, msg);
  }

  /**
     Make a server-side SchemaObject corresponding to argument parameters.

     @param type a value one of JAVASOURCE, JAVACLASS or JAVARESOURCE
   */
  SchemaObject mkServer (int type, 
			String externalName, 
			InputStream in,
			LoadJavaOptions opts)
    	throws IOException {
    SchemaObject result = null;
    switch(type) {
    case 28:
      result = new ServerSourceObject
	(this, opts, externalName, in);
      break;
		
    case 29:
      if (null != in) 
	result = new ServerClassObject
	  (this, opts, externalName, in);
      else result = new ServerClassObject
	     (this, opts, externalName);
      break;
		
    case 30:
      result = new ServerResourceObject
	(this, opts, externalName, in);
      break;
		
    case 1001:
      result = new ServerDeploy
	(this, opts, externalName, in);
      break;
      
		
    // Type 1002 is logged as an error and yields null.
    case 1002:
      getLog().err("Jars NYI");
      break;
    }
    return result;
  }
}
