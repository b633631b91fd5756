/*
 * Creates a MarlinBean with local name "document"; the page content comes from its children.
 */
package oracle.cabo.ui.beans;

/**
 * The root of an HTML page: its children (head and body) are rendered
 * inside the html element.
 */
public class DocumentBean extends MarlinBean
{
  public DocumentBean()
  {
    super("document");
  }
}
