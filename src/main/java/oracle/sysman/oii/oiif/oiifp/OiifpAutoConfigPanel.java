/*
 * Builds a wizard panel with a bold, word-wrapped prompt above a table of configuration tools. The
 * prompt sits in the north area. Only when the tool list is non-empty is a config table built in
 * the center, wired to the given listeners. The other methods pass run and stop permissions, row
 * status and details-area requests on to that table, so they need a non-empty list.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigListener;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigResultListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpAutoConfigPanel extends OiifpWizPanel
{
   private static final boolean s_debug = false;
   private static final int s_debugCategory = 256;

   private final int HGAP = 10;  
   private final int VGAP = 5;

   private MultiLineLabel          m_promptLabel;

   private Vector                  m_tools;


   private OiifpConfigTablePanel   m_toolPanel;


   public OiifpAutoConfigPanel(Vector tools,
                               boolean isSaved,
                               OiifbConfigListener configListener,
                               OiifbConfigResultListener configResultListener)
   {
      super(OiixResourceBundle.getString("S_CONFIG_TOOLS"));

      // A null list is treated as empty, so the size check below sees zero and no table is
      // created.
      m_tools = (tools != null) ? tools : (new Vector());
      TextWrapper tw  = WordWrapper.getTextWrapper();
      String prompt   = OiixResourceBundle.getString("S_TOOL_PROMPT");
      m_promptLabel = new MultiLineLabel(tw, prompt);
      m_promptLabel.setPreferredAspectRatio((float)0.0);
      m_promptLabel.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),
                                     Font.BOLD, 12));

      dlgPanel.setLayout(new BorderLayout(10, 5));
      dlgPanel.add(m_promptLabel, BorderLayout.NORTH);

      LWContainer toolPanel = new LWContainer();
      dlgPanel.add(toolPanel, BorderLayout.CENTER);

      if (m_tools.size() > 0)
      {
         m_toolPanel = new OiifpConfigTablePanel(m_tools, isSaved);
         m_toolPanel.setConfigListener(configListener);
         m_toolPanel.setConfigResultListener(configResultListener);

         toolPanel.setLayout(new BorderLayout());
         toolPanel.add(m_toolPanel, BorderLayout.CENTER);
      }

      // Lays out the panel now that the prompt and, when present, the table have been added.
      validate();
   }

   public void setRunAllowed(boolean allowed)
   {
      m_toolPanel.setRunAllowed(allowed);
   }

   public void setStopAllowed(boolean allowed)
   {
      m_toolPanel.setStopAllowed(allowed);
   }

   public void setStatus(String status, int row, String detailsInfo)
   {
      m_toolPanel.setStatus(status, row, detailsInfo);
   }

   public void setPrompt(String promptText)
   {
      m_promptLabel.setText(promptText);
      // New prompt text can wrap to a different number of lines, so the layout is redone to resize
      // the label.
      validate();
   }

   public LWTextArea getDetailsArea(String detailsTitle)
   {
      return m_toolPanel.getDetailsArea(detailsTitle);
   }

   public OiifpConfigTablePanel getConfigTablePanel()
   {
      // Null when the panel was built with no tools.
      return m_toolPanel;
   }

   
}
