/*
 * Makes a grid's footnote a BaseTitle with "Footnote" as its first argument.
 */
package oracle.dss.dataView;

/**
 * The footnote of a grid view.
 */
public class Footnote extends BaseTitle
{
  public Footnote(DataviewCommon view)
  {
    // A footnote made without text starts with the empty string.
    this("", view);
  }

  public Footnote(String text, DataviewCommon view)
  {
    super("Footnote", text, view);
  }
}
