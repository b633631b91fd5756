// Stand-in for the management console SDK (client.appComponent): SplitAppComponent
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * A tool area split in two.
 */
public class SplitAppComponent extends BaseAppComponent
{
  private Splitter m_splitter;

  public SplitAppComponent(WebApplication app, Component first, Component second)
  {
    super(app);
    m_splitter = new Splitter(first, second, false);
    add(m_splitter, BorderLayout.CENTER);
  }

  public Splitter getSplitter()
  {
    return m_splitter;
  }
}
