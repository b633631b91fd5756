/*
 * BaseTitle named Subtitle; the one-argument constructor starts it with empty text.
 */
package oracle.dss.dataView;

/**
 * The subtitle of a grid view.
 */
public class Subtitle extends BaseTitle
{
  public Subtitle(DataviewCommon view)
  {
    this("", view);
  }

  public Subtitle(String text, DataviewCommon view)
  {
    super("Subtitle", text, view);
  }
}
