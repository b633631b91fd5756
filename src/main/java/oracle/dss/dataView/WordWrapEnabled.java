/*
 * Lets a view component report and switch the wrapping of its text.
 */
package oracle.dss.dataView;

/**
 * A view component whose text can wrap.
 */
public interface WordWrapEnabled
{
  public boolean isWordWrapEnabled();

  public void setWordWrapEnabled(boolean enabled);
}
