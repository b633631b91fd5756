/*
 * Base for up/down tests that carry a single connect string. That string is the only serialized
 * field and the only test parameter, while the back-end script is looked up from the task name.
 * Subclasses supply init() to set themselves up.
 */
package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public abstract class FormsUpdwnTest extends Task implements V1TestTranslator
{
  private String m_connectString;

  public FormsUpdwnTest()
  {
    m_connectString = "";
    // init() runs inside this constructor, before any subclass field initializers, so a subclass's
    // init must not rely on its own initialized fields.
    init();
  }

  public final String getConnectString()
  {
    return m_connectString;
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  public String[] getV1TestParameters()
  {
    return new String[] { getConnectString() };
  }

  protected abstract void init();
  
  /**
   * Reads exactly one object, matching writeExternal. A non-String value fails the cast with
   * ClassCastException.
   */
  public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException
  {
    setConnectString((String) in.readObject());
  }

  public final void setConnectString( String connectString )
  {
    m_connectString = connectString;
  }

  public Object validate()
  {
    return null; 
  }
  
  public void writeExternal( ObjectOutput out ) throws IOException
  {
    out.writeObject( getConnectString() );
  }
}
