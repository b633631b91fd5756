// Stand-in for the network configuration API (oracle.net.config): a part of a connect
// descriptor read from or written to a naming file; from(node) builds the part for a node.
package oracle.net.config;

import oracle.net.TNSAddress.SchemaObject;

public interface SchemaObjectConfig extends SchemaObject
{
}
