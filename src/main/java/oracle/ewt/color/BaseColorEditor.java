/*
 * Keeps one Color and fires a "color" property change on every update. It tells updates from
 * outside (setColor, which also calls colorChanged) apart from colours the user makes (storeColor,
 * which does not call it). Labels and accessible names are refreshed when the component is added
 * and when its locale changes. Texts are looked up in the ColorBundle resource for the component's
 * locale.
 */
package oracle.ewt.color;

import java.awt.Color;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Base of colour editors: holds the colour (property "color"), tells the subclass when it is
 * set from outside, and reads the editor's texts from ColorBundle.
 */
public abstract class BaseColorEditor extends LWContainer
{
  public Color getColor()
  {
    return _color;
  }

  /** Sets the colour from outside: the editor shows it (colorChanged). */
  public void setColor(Color c)
  {
    Color old = _color;
    _color = c;
    // A null colour is stored and announced, but colorChanged is not called, so subclasses never
    // receive null there.
    if (c != null)
      colorChanged(c);
    firePropertyChange("color", old, c);
  }

  /** Stores a colour the user made in the editor. */
  protected void storeColor(Color c)
  {
    Color old = _color;
    _color = c;
    firePropertyChange("color", old, c);
  }

  protected abstract void colorChanged(Color c);

  protected void updateLabels(Locale locale)
  {
  }

  protected void updateAccessibleNames()
  {
  }

  public void addNotify()
  {
    super.addNotify();
    updateLabels(oracle.ewt.util.LocaleUtils.getDefaultableLocale(this));
    updateAccessibleNames();
  }

  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    updateLabels(newLocale);
    updateAccessibleNames();
  }

  protected String __getTranslatedString(String key)
  {
    return __getTranslatedString(oracle.ewt.util.LocaleUtils.getDefaultableLocale(this), key);
  }

  protected String __getTranslatedString(Locale locale, String key)
  {
    try
    {
      return ResourceBundle.getBundle("oracle.ewt.color.resource.ColorBundle", locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      // A missing bundle or key falls back to the key itself, so a label never comes out null.
      return key;
    }
  }

  private Color _color;
}
