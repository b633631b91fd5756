/*
 * Carries no arguments, so a listener fetches whatever it needs itself.
 */
package oracle.sysman.oii.oiif.oiifm;

/**
 * Told when the product home shown in the product home panel changed.
 */
public interface OiifmProdHomeListener
{
  public void displayProdHomeChanged();
}
