/*
 * Server-side resource, type 30, named by its external name; its synonym step is a grant to
 * PUBLIC.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.InputStream;

class ServerResourceObject extends ServerSchemaObject {
  ServerResourceObject(SchemaObjectFactory factory,
				 LoadJavaOptions opt,
				 String externalName, 
				 InputStream in) {
    super(factory, opt, 30, in, externalName);
  }

  String getName() {
    return   getExternalName();
  }

  public boolean synonym() {
	return grant("PUBLIC");
  }
}
