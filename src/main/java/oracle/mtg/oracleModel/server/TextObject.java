/*
 * Pairs an object id with its text; the id is fixed at construction, while setText can replace the
 * text.
 */
package oracle.mtg.oracleModel.server;

/** The text (SQL, trigger or procedure body) of a model object. */
public class TextObject
{
  private int    m_id;
  private String m_text;

  public TextObject(int id, String text)
  {
    m_id = id;
    m_text = text;
  }

  public int getId()
  {
    return m_id;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }
}
