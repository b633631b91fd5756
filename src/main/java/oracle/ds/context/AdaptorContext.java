/*
 * Consumer context plus class loader access, extended with the adaptor.
 */
package oracle.ds.context;

import oracle.ds.engine.Adaptor;

public interface AdaptorContext
  extends ConsumerContext, JavaEnvironment
{

  // Adaptor Configuration
  public Adaptor getAdaptor();

}
