package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;

/**
 * Base of the replication (snapshot) objects, named schema.object.
 */
public class VbolRMBaseObjectImpl extends VbosSchemaObjectImpl
{
}
