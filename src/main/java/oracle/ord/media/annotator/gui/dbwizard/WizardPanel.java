/*
 * Base for the database wizard's steps, holding the shared AnnotatorDBWizard and helpers that
 * build headers and labels. Subclasses build their components in jpInit and implement beforePanel
 * and afterPanel to read state from the wizard and write it back. The subclasses' beforePanel uses
 * components made in jpInit, so jpInit has to come first. WizardHeader combines an etched titled
 * border, a block of instruction lines and an optional Yes/No question row.
 */
package oracle.ord.media.annotator.gui.dbwizard;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

public abstract class WizardPanel extends JPanel
{

    /**
     * Header panel laid out top to bottom: instructions, then the question row when one is given.
     */
    protected static class WizardHeader extends JPanel
    {

        public Border getTitleBorder()
        {
            return m_brTitle;
        }

        public JPanel getInfoPanel()
        {
            return m_jpInfo;
        }

        /**
         * Builds a new titled border around the same etched border, so getTitleBorder still
         * returns the one made in the constructor.
         */
        public void setTitle(String title)
        {
            setBorder(BorderFactory.createTitledBorder(m_brEtched, title));
        }

        /**
         * The replacement is appended after the right-hand spacer rather than in the old panel's
         * slot between the two spacers.
         */
        public void setInfoPanel(JPanel jpanel)
        {
            m_jpInstruction.remove(m_jpInfo);
            m_jpInfo = jpanel;
            m_jpInstruction.add(m_jpInfo);
        }

        public WizardHeader(WizardPanel wizardpanel, String title, String info, String question, JRadioButton yesButton, JRadioButton noButton, ActionListener yesListener, ActionListener noListener)
        {
            wizardPanel = wizardpanel;
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            m_brEtched = BorderFactory.createEtchedBorder();
            m_brTitle = BorderFactory.createTitledBorder(m_brEtched, title);
            setBorder(m_brTitle);
            m_jpInfo = wizardpanel.multiLabel(info);
            m_jpInstruction = new JPanel();
            m_jpInstruction.setLayout(new BoxLayout(m_jpInstruction, BoxLayout.X_AXIS));
            m_jpInstruction.add(Box.createRigidArea(new Dimension(10, 0)));
            m_jpInstruction.add(m_jpInfo);
            m_jpInstruction.add(Box.createRigidArea(new Dimension(10, 0)));
            add(m_jpInstruction);
            // The question row appears only when all five question arguments are non-null;
            // TablePanel passes nulls and so gets none.
            if (question != null && yesButton != null && noButton != null && yesListener != null && noListener != null)
                add(wizardpanel.questionPanel(question, yesButton, noButton, yesListener, noListener));
        }

        private WizardPanel wizardPanel;
        private Border m_brEtched;
        private Border m_brTitle;
        private JPanel m_jpInfo;
        private JPanel m_jpInstruction;

    }


    protected WizardPanel(AnnotatorDBWizard wizard)
    {
        m_dbWizard = wizard;
    }

    public abstract void jpInit() throws Exception;

    protected abstract void beforePanel() throws Exception;

    protected abstract void afterPanel() throws Exception;

    /**
     * Default lets Finish be enabled; subclasses may override it.
     */
    public boolean isFinishEnabled()
    {
        return true;

    }

    /**
     * Splits text on newlines into one label per line, each indented by four spaces, in a
     * single-column grid; StringTokenizer skips empty pieces, so a trailing or doubled newline
     * adds no blank label, e.g. "A\nB\n" gives two labels.
     */
    protected JPanel multiLabel(String text)
    {
        JPanel jpanel = new JPanel(new GridLayout(0, 1));
        for (StringTokenizer tokenizer = new StringTokenizer(text, "\n"); tokenizer.hasMoreElements();)
        {
            String line = new StringBuffer("    ").append(tokenizer.nextToken()).toString();
            jpanel.add(new JLabel(line));
        }

        JPanel jpanel1 = new JPanel();
        jpanel1.setLayout(new BoxLayout(jpanel1, BoxLayout.Y_AXIS));
        jpanel1.add(jpanel);
        // In a vertical box this spacer adds width only, no height.
        jpanel1.add(Box.createRigidArea(new Dimension(10, 0)));
        return jpanel1;
    }

    /**
     * Registers the listeners on the buttons and puts both in one ButtonGroup, so selecting one
     * deselects the other.
     */
    protected JPanel questionPanel(String question, JRadioButton yesButton, JRadioButton noButton, ActionListener yesListener, ActionListener noListener)
    {
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new FlowLayout());
        JLabel jlabel = new JLabel(new StringBuffer("    ").append(question).toString());
        JPanel jpanel1 = new JPanel(new GridLayout(1, 0));
        yesButton.addActionListener(yesListener);
        noButton.addActionListener(noListener);
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(yesButton);
        buttongroup.add(noButton);
        jpanel1.add(yesButton);
        jpanel1.add(noButton);
        jpanel.add(jlabel);
        jpanel.add(jpanel1);
        return jpanel;
    }

    protected JPanel addHeader(String title, String info, String question, JRadioButton yesButton, JRadioButton noButton, ActionListener yesListener, ActionListener noListener)
    {
        return new WizardHeader(this, title, info, question, yesButton, noButton, yesListener, noListener);
    }

    protected JLabel m_jlLastLine;
    protected AnnotatorDBWizard m_dbWizard;

}
