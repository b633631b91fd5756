/*
 * Builds its editor lazily and only once. initUIContent binds a CustomDocument to the parser and
 * puts a CustomPane in a scroll pane. setText forces that build, while getText and
 * insertReplaceText treat a missing editor as nothing to read or write. getParser refreshes the
 * parser from the builder context on every call.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.customPane.CustomDocument;
import oracle.dss.customPane.CustomPane;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;

/**
 * The editor of a custom formula: a pane whose text the calculation parser
 * reads and colours; items picked elsewhere are inserted at the caret.
 */
public class CustomFormulaPanel extends DefaultStandardPanel
{
  private CalcParser m_parser = new CalcParser();
  private CustomPane m_pane;

  public String getId()
  {
    return "customFormulaPanel";
  }

  public boolean initUIContent()
  {
    // Later calls return at once, so the pane is never added twice.
    if (m_pane != null)
      return true;
    CustomDocument doc = new CustomDocument();
    doc.setParser(getParser());
    m_pane = new CustomPane(doc);
    setLayout(new BorderLayout());
    add(new JScrollPane(m_pane), BorderLayout.CENTER);
    return true;
  }

  /** The parser, set to the metadata and query of the builder. */
  public CalcParser getParser()
  {
    BuilderContext ctx = getBuilderContext();
    // Without a builder context, the parser keeps whatever metadata and query it was last given.
    if (ctx != null)
      m_parser.setContext(ctx.getMetadataManager(), ctx.getQueryContext());
    return m_parser;
  }

  public String getText()
  {
    return m_pane == null ? null : m_pane.getText();
  }

  public void setText(String text)
  {
    initUIContent();
    m_pane.setText(text);
  }

  /** Puts the text in place of the selection; false when there is no editor. */
  public boolean insertReplaceText(String text)
  {
    if (m_pane == null || text == null)
      return false;
    m_pane.replaceSelection(text);
    return true;
  }

  public void setPanelState(int state, boolean on)
  {
    super.setPanelState(state, on);
    // Only state 1 is copied to the editor's enabled flag; every state is still passed to the
    // superclass first.
    if (state == 1 && m_pane != null)
      m_pane.setEnabled(on);
  }
}
