package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.text.MessageFormat;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiif.oiifm.OiifmImagePanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Creates the credits alert.
 */
 
public class OiifdCreditsDlg extends OiifmAlert
{
   private static final boolean  s_debug = false;
   private static final int      s_debugCategory = 32;

   /**
    * Names are separated by newlines so the multi-line label shows one name per line.
    */
   private static final String   PEOPLE = "Ann Example\n" +
                                          "Ben Sample\n" +
                                          "Cara Placeholder\n" +
                                          "Dan Testperson\n" +
                                          "Eve Demo\n" +
                                          "Finn Mock\n" +
                                          "Gail Dummy\n" +
                                          "Hank Fictive\n" +
                                          "Ida Specimen\n" +
                                          "Jon Stand\n" +
                                          "Kay Model\n" +
                                          "Leo Trial";

   private ScrollBox                  m_peoplePanel;
//=====================================================================
public OiifdCreditsDlg(Frame pParent)
{
  // The title passed here is empty because init replaces it with the About title from the resource
  // bundle.
  super(pParent, 
        "", 
        0, 
        1);

  init();
}
//=====================================================================
private void init()
{
  String        sText = OiixResourceBundle.getString("S_OUI_VERSION");
  StringBuffer  sCopyright= new StringBuffer(OiixResourceBundle.getString("S_OUI_NAME"));

  sCopyright.append("\n");
  // The installer version is the only argument to the resource bundle's version pattern, so it
  // fills the first placeholder.
  sCopyright.append(MessageFormat.format(sText, 
           new String[]
           {
             OiicInstVersion.getInstallerVersion().toString()
           }));
  sCopyright.append("\n");
  sCopyright.append(OiixResourceBundle.getString("S_COPYRIGHT")); 
  
  setMessage(sCopyright.toString());
  setTitle(OiixResourceBundle.getString("S_ABOUT_DIALOG_TITLE"));
 
  setIcon((new OiifmImage(this, "Oiir")).getImage("1501"));
} 
//=====================================================================
private void addPeoplePanel()
{
  Container        pPeopleNamesPanel = new OiifmImagePanel("1502");

  MultiLineLabel   pPeopleLabel = new MultiLineLabel(PEOPLE);

  pPeopleLabel.setAlignment(3);
  pPeopleLabel.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 16));
  pPeopleLabel.setForeground(Color.blue.darker());

  pPeopleNamesPanel.setLayout(new BorderLayout());
  pPeopleNamesPanel.add(pPeopleLabel, BorderLayout.CENTER);
  m_peoplePanel = new ScrollBox( pPeopleNamesPanel, 
                                 2, 
                                 2);

  // The panel starts hidden so that building it does not show it, and setPeopleVisible then sets
  // its visibility explicitly.
  m_peoplePanel.setVisible(false);
  setExtraComponent(m_peoplePanel);
}
//=====================================================================
public void setPeopleVisible(boolean makeVisible)
{
  if (makeVisible)
  {
    // The image panel and label are built only the first time the names are shown.
    if (m_peoplePanel == null)
    {
      addPeoplePanel();
    }

    m_peoplePanel.setVisible(makeVisible);
  }
  else
  {
    // If the panel was never built, there is nothing to hide and only the relayout below runs.
    if (m_peoplePanel != null)
    {
      m_peoplePanel.setVisible(makeVisible);
    }
  }
 
  // Both branches reach this point, so the alert is resized to include or drop the names panel.
  validate();
  pack();
}
//=====================================================================


}
