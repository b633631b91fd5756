// Stand-in for the management console SDK (client.consoleIntegration): CredentialsDisplay
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Component;

import oracle.sysman.emSDK.common.credentials.Credentials;

/**
 * The page on which a user edits a target type's preferred credentials.
 */
public abstract class CredentialsDisplay
{
  protected Credentials m_credential;
  protected Component   m_display;

  public CredentialsDisplay(Credentials credential)
  {
    m_credential = credential;
  }

  public Credentials getCredentials()
  {
    return m_credential;
  }

  public Component getDisplay()
  {
    return m_display;
  }

  /**
   * The password and its confirmation must be the same.
   */
  protected boolean validatePassword(String password, String confirm)
  {
    return password == null ? confirm == null : password.equals(confirm);
  }

  public abstract void init();

  public abstract void synchState();

  public abstract boolean validate();

  public abstract String getValidationErrorMessage();

  public abstract boolean isModified();
}
