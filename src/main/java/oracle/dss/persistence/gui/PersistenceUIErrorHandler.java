/*
 * Shows a modal error dialog for three bicontext exceptions: no permission, name already bound and
 * name not found. The dialog title comes from ERROR.TITLE in the UI message bundle, and the
 * message comes from the exception itself. Every other throwable goes to DefaultErrorHandler.
 * PersistenceUtilities.getErrorHandler sets the locale each time it hands this handler out.
 */
package oracle.dss.persistence.gui;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.util.DefaultErrorHandler;

/**
 * The ErrorHandler used by persistence GUI classes.
 */
class PersistenceUIErrorHandler extends DefaultErrorHandler
{

  /**
   * Stays null until setLocale is called. It is used both for the bundle lookup and for localizing
   * the exception text.
   */
  private Locale locale;

  void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  public void error(Throwable throwable, String title, String message )
  {
    if (  throwable instanceof BINoPermissionException)
    {
      ResourceBundle bundle = PersistenceUtilities.getUIMessageBundle(locale);

      // The dialog is owned by a fresh JFrame. The title and message arguments are ignored in
      // favour of the exception's own text.
      JOptionPane.showMessageDialog(new JFrame(), ((BINoPermissionException) throwable).getLocalizedMessage(locale), bundle.getString("ERROR.TITLE"), JOptionPane.ERROR_MESSAGE);
    }
    else if (  throwable instanceof BINameAlreadyBoundException)
    {
      ResourceBundle bundle = PersistenceUtilities.getUIMessageBundle(locale);

      JOptionPane.showMessageDialog(new JFrame(), ((BINameAlreadyBoundException) throwable).getLocalizedMessage(locale), bundle.getString("ERROR.TITLE"), JOptionPane.ERROR_MESSAGE);
    }
    else if (throwable instanceof BINameNotFoundException)
    {
      ResourceBundle bundle = PersistenceUtilities.getUIMessageBundle(locale);

      // Unlike the two branches above, this uses the no-argument getLocalizedMessage, so here the
      // locale only affects the title.
      JOptionPane.showMessageDialog(new JFrame(), ((BINameNotFoundException) throwable).getLocalizedMessage(), bundle.getString("ERROR.TITLE"), JOptionPane.ERROR_MESSAGE);
    }
    else
    {
      super.error(throwable, title, message);
    }
  }
}
