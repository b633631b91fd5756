/*
 * Owns one reusable instance of each dialog panel and shows it in a modal OK/Cancel option pane. A
 * call runs showDialog(type) → a per-type helper → init on the panel → makeSelection →
 * setSelected. On OK the panel writes to the file list and records its state; on Cancel the
 * model's backed-up preferences are restored. Because the instances are created once, their state
 * carries over from one call to the next.
 */
package oracle.ord.media.annotator.gui.dialogs;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.gui.utils.AnnotatorFileList;
import oracle.ord.media.annotator.utils.Preferences;

public class AnnotatorDialogFactory implements AnnotatorDialogFactoryConstants
{
    /**
     * Each field is created once in init and reused, so a dialog keeps its fields and remembered
     * choices between calls.
     */
    private AnnotatorSimpleDialog  m_asd;
    private AnnotatorNewDialog     m_and;
    private AnnotatorDBDialog      m_add;
    private AnnotatorUploadDialog  m_aud;
    private AnnotatorGUIModel      m_model;

    public AnnotatorDialogFactory(AnnotatorGUIModel model)
    {
        m_model = model;
        init();
    }

    private void init()
    {
        m_asd = new AnnotatorSimpleDialog();
        m_and = new AnnotatorNewDialog(m_model);
        m_add = new AnnotatorDBDialog(m_model);
        m_aud = new AnnotatorUploadDialog(m_model);
    }

    /**
     * Shows the panel in a modal option pane and returns true only when OK was pressed. Applies or
     * rolls back the effects on the file list and preferences.
     */
    private boolean makeSelection(AnnotatorFileList   afl,
                                  AnnotatorFileBrowser afb,
                                  String              szImageFile)
    {
        // Clears browser additions from any previous showing before the panel is displayed again.
        afb.removeAdditions();

        int nOption = 0;

        int nCancel = 1;
        String szOK     = "OK";
        String szCancel = "Cancel";
        String option[] =
            new String[]
        {
            szOK, szCancel
        };
        ImageIcon ii = new ImageIcon(szImageFile);
        // Blocks until the user picks an option or closes the pane.
        int nResult =
            JOptionPane.showOptionDialog(null,
                                         afb,
                                         "Make a selection",
                                         JOptionPane.DEFAULT_OPTION,
                                         JOptionPane.QUESTION_MESSAGE,
                                         ii, 
                                         option, 
                                         option[nOption]);
        // OK is index 0. Cancel returns 1 and closing the window returns JOptionPane.CLOSED_OPTION
        // (-1), so both count as a refusal.
        boolean fResult = nResult == nOption;

       
        // This runs after the pane closes but before setSelected writes the DB fields into
        // preferences.
        if(afb instanceof AnnotatorDBDialog)
        {
              m_model.setBackupPrefs ();
        }
        
        if (fResult)
        {
            afb.writeToFileList(afl);
            // Only the upload dialog's preferences are written to file here.
            if( afb instanceof AnnotatorUploadDialog ) 
            {
                // save the preferences to file
                Preferences pref = Preferences.getPrefs();
                pref.saveToFile();
            }
        }else
        {
          // restore the backed-up preferences
          Preferences.setPreferences(m_model.getBackupPrefs());
        } 

        // Any other outcome restores the model's backup preferences, whatever kind of panel was
        // shown.
        return fResult;
    }

    /**
     * Passes 4, which matches no case below, so it reaches the default branch and shows the simple
     * file dialog.
     */
    public String showDialog(AnnotatorFileList afl,
                             String            szTypeName,
                             String            szImageFile)
    {
        return showDialog(afl, szTypeName, szImageFile,  4);
    }

    public String showDialog(AnnotatorFileList afl,
                             String            szTypeName,
                             String            szImageFile,
                             int               nDialogType)
    {
        String szResult = null;
        // 1 shows the new-annotation panel, 8 the DB panel and 2 the upload panel; any other value
        // falls to the simple dialog.
        switch (nDialogType)
        {
            default:
                {
                    szResult = showDefaultDialog(afl, szTypeName, szImageFile);
                    break;
                }
            case 1:
                {
                    szResult = showNewDialog(afl, szTypeName, szImageFile);
                    break;
                }
            case 8:
                {
                    szResult = showDBDialog(afl, szTypeName, szImageFile);
                    break;
                }
            case 2:
                {
                    szResult = showUploadDialog(afl, szTypeName, szImageFile);
                    break;
                }
        }
        return szResult;
    }

    /**
     * init must come before makeSelection, because it builds the panel contents that the option
     * pane displays.
     */
    private String showDialog(AnnotatorFileList    afl,
                              String              szTypeName,
                              String              szImageFile,
                              AnnotatorFileBrowser afb)
    {
        afb.init(afl, szTypeName);
        // Cancel gives null; OK gives "Yes" when setSelected returns true, otherwise the panel's
        // selected item.
        String szItem =
            makeSelection(afl, afb, szImageFile) ? (setSelected(afb)
                                                    ? "Yes"
                                                    : afb.getSelectedItem())
                                                 : null;

        return szItem;
    }

    // Stores the dialog state; true for the DB dialog, which has no selected item
    private boolean setSelected(AnnotatorFileBrowser afb)
    {
        boolean fSelected = false;

        if (afb instanceof AnnotatorComplexDialog)
        {
            ((AnnotatorComplexDialog) afb).markGUIState();
        }
        // Upload panels are excluded explicitly, so they report their own selected item.
        fSelected = (afb instanceof AnnotatorDBDialog)
                && !(afb instanceof AnnotatorUploadDialog);

        return fSelected;
    }

    private String showNewDialog(AnnotatorFileList afl,
                                 String            szTypeName,
                                 String            szImageFile)
    {
        return showDialog(afl, szTypeName, szImageFile, m_and);
    }

    private String showDBDialog(AnnotatorFileList afl,
                                String            szTypeName,
                                String            szImageFile)
    {
        return showDialog(afl, szTypeName, szImageFile, m_add);
    }

    private String showUploadDialog(AnnotatorFileList afl,
                                    String            szTypeName,
                                    String            szImageFile)
    {
        return showDialog(afl, szTypeName, szImageFile, m_aud);
    }

    private String showDefaultDialog(AnnotatorFileList afl,
                                     String            szTypeName,
                                     String            szImageFile)
    {
        return showDialog(afl, szTypeName, szImageFile, m_asd);
    }
}
