/*
 * A read-only view of a registered service. It exposes the request and response schemas and the
 * per-language input and output renderers as Readers, child parameter values looked up by constant
 * key, and the namespace resolver.
 */
package oracle.ds.registry;

import java.io.Reader;

import oracle.xml.parser.v2.NSResolver;

public interface DService extends DSParameter
{
  Reader getRequestSchema() throws DSRegistryException;

  Reader getResponseSchema() throws DSRegistryException;

  Reader getInputRenderer(String docLang) throws DSRegistryException;

  Reader getOutputRenderer(String docLang) throws DSRegistryException;

  /**
   * Keys are DServiceConstants, a closed set of dotted paths into the service header.
   */
  String getChildParameterStringValue(DServiceConstants param) throws DSRegistryException;
  
  NSResolver getNSResolver();
}
