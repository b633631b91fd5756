/*
 * Panel for creating an annotation either from a source file, using the wrapped browser, or from a
 * type picked in a combo of annotation names. Two radio buttons switch which of the two panes is
 * visible. Each init rebuilds the panel but carries over the previous radio choice and the last
 * chosen type. The selection and file-list methods route to whichever pane is active.
 */
package oracle.ord.media.annotator.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.gui.utils.AnnotatorFileList;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.VectorSorter;

public class AnnotatorNewDialog extends AnnotatorComplexDialog
{
    /**
     * Bordered panel holding the type combo; it is rebuilt on every initPrivate call.
     */
    private JPanel m_jpAnnotations;
    private JComboBox     m_jcAnnotations;
    private AnnotatorGUIModel m_model;
    /**
     * Type name saved by markGUIState when the type pane was active; reselected by the next
     * initPrivate.
     */
    private String        m_szLastAnn;
    private JRadioButton  m_jrbSrc;
    private JRadioButton  m_jrbAnn;

    public AnnotatorNewDialog(AnnotatorGUIModel model)
    {
        m_model = model;
    }

    protected String getFileBrowserSuffix()
    {
        return "by specifying a source";
    }

    protected String getAuxiliarySuffix()
    {
        return "of type";
    }

    /**
     * Creates a new panel and combo each time, so items from an earlier call never pile up.
     */
    protected void initAnnotations( String szTitle)
    {
        m_jpAnnotations = new JPanel();
        m_jcAnnotations = new JComboBox();
        m_jpAnnotations.add(m_jcAnnotations);
        TitledBorder tb = BorderFactory.createTitledBorder(
            BorderFactory.createLineBorder(Color.black),
            " " + szTitle + " ");

        m_jpAnnotations.setBorder(tb);
    }

    /**
     * Captures the old visibility before anything is rebuilt, so the new radio buttons start as
     * they were left. On the first call the type panel is still null, which counts as not visible.
     */
    protected void initPrivate(AnnotatorFileList afl,
                               String            szAuxSuffix)
    {
        boolean fSelectedSrc = isVisible(m_afb);
        boolean fSelectedAnn = isVisible(m_jpAnnotations);

        initAnnotations(szAuxSuffix);

        try
        {
            // Names are added in sorted order.
            Enumeration e =
                VectorSorter.sortStringVector(m_model.getAnnotationNames());

            while (e.hasMoreElements())
            {
                m_jcAnnotations.addItem(e.nextElement());
            }
        }
        catch (AnnotatorException ae)
        {
            // If the names cannot be loaded, the error is reported when a Status exists and the
            // panel is still built, with an empty combo.
            Status st = Status.getStatus();
            if (st != null)
            {
                ae = new AnnotatorException("Can't populate combo box in annotations dialog");
                st.ReportError((short) 0, ae);
            }
        }
        // m_jrbAnn still refers to the previous build's button here, so this checks the choice
        // from the last showing. The saved type is reselected; otherwise the first type is
        // selected.
        if (isScratch())
        {

            if (m_szLastAnn != null && m_szLastAnn.length() != 0)
            {
                m_jcAnnotations.setSelectedItem(m_szLastAnn);
            }
        }
        else
        {
            if (m_jcAnnotations.getItemCount() > 0)
            {
                m_jcAnnotations.setSelectedIndex(0);
            }
        }
        // Gives the type combo the same width as the browser's combo, keeping its own height, so
        // the two panes line up.
        Dimension d = m_jcAnnotations.getPreferredSize();
        Dimension d1 =
            new Dimension(m_afb.getComboBoxWidth(), d.height);

        m_jcAnnotations.setPreferredSize(d1);

        JPanel jp = constructChoosePanel(fSelectedSrc, fSelectedAnn);

        // Clears the components from any previous init before adding the fresh ones.
        removeAll();
        setLayout(new BorderLayout());
        add(jp, BorderLayout.NORTH);
        add(m_afb, BorderLayout.CENTER);

        add(m_jpAnnotations, BorderLayout.SOUTH);
    }

    private boolean isVisible(JPanel jp)
    {
        if (jp == null)
        {
            return false;
        }
        return jp.isVisible();
    }

    /**
     * Builds the two radio buttons in one ButtonGroup, so at most one is selected. The initial
     * flags come from the pane visibility captured earlier, and the panes are shown or hidden to
     * match.
     */
    private JPanel constructChoosePanel(boolean fSelectedSrc,
                                        boolean fSelectedAnn)
    {
        JPanel jp = new JPanel(new BorderLayout());
        m_jrbSrc = new JRadioButton(" from Source", fSelectedSrc);
        m_jrbAnn = new JRadioButton(" of Type", fSelectedAnn);
        jp.add(m_jrbSrc, BorderLayout.NORTH);
        jp.add(m_jrbAnn, BorderLayout.SOUTH);

        ButtonGroup bg = new ButtonGroup();

        bg.add(m_jrbSrc);
        bg.add(m_jrbAnn);

        jp.setBorder(BorderFactory.createTitledBorder(
                         BorderFactory.createLineBorder(Color.black),
                         " Create New Annotation "));
        m_afb.setVisible(fSelectedSrc);
        m_jpAnnotations.setVisible(fSelectedAnn);
        // Each button shows its own pane and hides the other one, so only one input is visible at
        // a time.
        m_jrbSrc.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        m_afb.setVisible(true);
                        m_jpAnnotations.setVisible(false);
                    }
                });

        m_jrbAnn.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                    
                        m_afb.setVisible(false);
                        m_jpAnnotations.setVisible(true);
                    }
                });
        return jp;
    }

    public void setAnnotationsVisible(boolean fVisible)
    {
        m_jpAnnotations.setVisible(fVisible);
    }

    /**
     * Called by the factory after OK. It syncs pane visibility with the radio choice and, when the
     * source button is not selected, stores the chosen type for the next initPrivate.
     */
    public void markGUIState()
    {

        boolean fSrc = isSource();
        m_afb.setVisible(fSrc);
        m_jpAnnotations.setVisible(!fSrc);

        if (!fSrc)
        {
            m_szLastAnn = (String) m_jcAnnotations.getSelectedItem();
        }
    }

    /**
     * Both checks return false before the first build. If neither button is selected, isSource is
     * false, so the type combo answers getSelectedItem.
     */
    public boolean isSource()
    {
        return m_jrbSrc == null ? false : m_jrbSrc.isSelected();
    }

    public boolean isScratch()
    {
        return m_jrbAnn == null ? false : m_jrbAnn.isSelected();
    }

    public void augmentBookmarks(Vector vtBookmarks)
    {
        if (isSource())
        {
            m_afb.augmentBookmarks(vtBookmarks);
        }
    }

    public void removeAdditions()

    {
        m_afb.removeAdditions();
    }

    /**
     * From source, the browser's choice is returned; otherwise the combo's selected type name is
     * returned.
     */
    public String getSelectedItem()
    {
        if (isSource())
        {
            return m_afb.getSelectedItem();
        }
        return (String) m_jcAnnotations.getSelectedItem();
    }

    public String getChosenDir() throws IOException
    {
        return m_afb.getChosenDir();
    }

    /**
     * A type-based annotation adds no files. Any other state, including neither button selected,
     * writes through the browser.
     */
    public void writeToFileList(AnnotatorFileList afl)
    {
        if (isScratch())
        {
            return;
        }
        m_afb.writeToFileList(afl);
    }
}
