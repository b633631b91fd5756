/*
 * BaseTitle named Title; the one-argument constructor starts it with empty text.
 */
package oracle.dss.dataView;

/**
 * The title of a grid view.
 */
public class Title extends BaseTitle
{
  public Title(DataviewCommon view)
  {
    this("", view);
  }

  public Title(String text, DataviewCommon view)
  {
    super("Title", text, view);
  }
}
