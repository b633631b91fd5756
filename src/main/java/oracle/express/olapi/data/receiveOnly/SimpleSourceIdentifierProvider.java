/*
 * Hands out one shared provider that turns names, with or without a workspace name, into new
 * SimpleSourceIdentifier objects; the receive-only manager passes it to each CursorBlockManager it
 * builds.
 */
package oracle.express.olapi.data.receiveOnly;

import oracle.express.olapi.data.SimpleSourceIdentifier;
import oracle.express.olapi.data.SourceIdentifierProvider;
import oracle.olapi.data.cursor.SourceIdentifier;

final class SimpleSourceIdentifierProvider implements SourceIdentifierProvider
{
  private static SimpleSourceIdentifierProvider _sInstance;

  private SimpleSourceIdentifierProvider()
  {}

  public static final SimpleSourceIdentifierProvider getInstance()
  {
    // Created on the first call; every later call returns that same instance.
    if (_sInstance == null)
    {
      _sInstance = new SimpleSourceIdentifierProvider();
    }

    return _sInstance;
  }

  public final SourceIdentifier getSourceIdentifier(String name)
  {
    return new SimpleSourceIdentifier(name);
  }

  public final SourceIdentifier getSourceIdentifier(
                                                    String workspaceName, String name)
  {
    return new SimpleSourceIdentifier(
                                      workspaceName,
                                      name);
  }
}
