/*
 * Parsing runs both ways: a string becomes a new document, or an existing document is parsed and a
 * status is returned. Key attributes can be read or updated per key, or over a range of the
 * document.
 */
package oracle.dss.customPane;

import java.util.Vector;

import javax.swing.text.AttributeSet;

/**
 * Parses the text of a CustomDocument into keys (tokens) that carry attributes,
 * e.g. the items of a calculation formula.
 */
public interface CustomPaneParser
{
  /**
   * Ranges here and in the range update methods are Object positions, not int offsets.
   */
  public Vector getAttributeNameList(Object startPos, Object endPos);

  public boolean getSyntaxOnly();

  public void setSyntaxOnly(boolean syntaxOnly);

  public AttributeSet getKeyAttributes(String key);

  public Object getKeyAttributeValue(String key, Object attr);

  public AttributeSet getKeyList();

  public CustomDocument parse(String str);

  /** Parses the document; a positive result means success. */
  public int parse(CustomDocument doc);

  public boolean updateAttribute(Object startArg, Object endArg, Object key, Object data, int replace);

  public boolean updateAttributeSet(Object startArg, Object endArg, AttributeSet attribs, int replace);

  /**
   * The per-key forms change attributes by key name; the forms above change a document range.
   */
  public boolean updateKeyAttribute(String key, Object attr, Object data, int replace);

  public boolean updateKeyAttributeSet(String key, AttributeSet attribs, int replace);
}
