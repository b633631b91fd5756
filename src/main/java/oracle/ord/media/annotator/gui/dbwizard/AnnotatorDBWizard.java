/*
 * Runs a modal two-step dialog whose panels fill this wizard's fields through its setters, then
 * builds an OrdWizardMapping from those fields on Finish. Panels sit in a CardLayout keyed by
 * their array index, and show moves between them, calling afterPanel on the panel being left when
 * moving forward and beforePanel on the panel being entered. A panel can make Next jump one extra
 * step with markSkipNext, and it can change the Next and Finish buttons directly. Errors from
 * panel callbacks appear in a message box and leave the wizard on its current panel; Cancel closes
 * it with getMapping still null.
 */
package oracle.ord.media.annotator.gui.dbwizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.handlers.db.JDBCAdapter;
import oracle.ord.media.annotator.handlers.db.OrdWizardMapping;

/**
 * Wizard building the mapping that uploads an annotation: choose the
 * table with a column of the media type, then whether a new row is
 * inserted (and its values). Finish gives an OrdWizardMapping.
 */
public class AnnotatorDBWizard extends JDialog
{
    private Annotation  m_ann;
    private JDBCAdapter m_jdbc;
    private String      m_szORDType;
    private String      m_szTable;
    private String      m_szColumn;
    private String      m_szSelect;
    private String      m_szFrom;
    private Vector      m_vctColumns;
    private Vector      m_vctInsert;
    /**
     * At Finish this decides whether m_vctInsert or null is passed to the mapping.
     */
    private boolean     m_bInserting;
    private boolean     m_bDoImport;
    /**
     * The Next button reads this flag and every move clears it, so it affects only the step away
     * from the panel where it was set.
     */
    private boolean     m_bSkipNext;
    /**
     * Stays null unless Finish builds a mapping without an exception.
     */
    private OrdWizardMapping m_mapping;

    /**
     * The array index also serves as the card name and as m_iCurrent, so the order here is the
     * order the user sees.
     */
    private WizardPanel[] m_panels;
    private int         m_iCurrent;
    private CardLayout  m_cards = new CardLayout();
    private JPanel      m_jpCards = new JPanel(m_cards);
    private JButton     m_jbBack = new JButton("< Back");
    private JButton     m_jbNext = new JButton("Next >");
    private JButton     m_jbFinish = new JButton("Finish");

    public AnnotatorDBWizard(Frame owner, Annotation ann, JDBCAdapter jdbc, String szORDType)
        throws Exception
    {
        // The true argument makes the dialog modal, so a caller that shows it is blocked until
        // Finish or Cancel disposes it.
        super(owner, "Database Mapping Wizard", true);
        m_ann = ann;
        m_jdbc = jdbc;
        m_szORDType = szORDType;

        // Each panel receives this wizard, initialises itself through jpInit and is added under
        // its index; an exception from jpInit escapes the constructor.
        m_panels = new WizardPanel[] { new TablePanel(this), new InsertPanel(this) };
        for (int i = 0; i < m_panels.length; i++)
        {
            m_panels[i].jpInit();
            m_jpCards.add(m_panels[i], String.valueOf(i));
        }

        JButton jbCancel = new JButton("Cancel");
        JPanel jpButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        jpButtons.add(m_jbBack);
        jpButtons.add(m_jbNext);
        jpButtons.add(m_jbFinish);
        jpButtons.add(jbCancel);
        getContentPane().add(m_jpCards, BorderLayout.CENTER);
        getContentPane().add(jpButtons, BorderLayout.SOUTH);

        m_jbBack.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { show(m_iCurrent - 1, false); }
        });
        m_jbNext.addActionListener(new ActionListener() {
            // With m_bSkipNext set, the target is two panels ahead; show clamps it, so from panel
            // 0 of these two panels the target 2 becomes 1.
            public void actionPerformed(ActionEvent e) { show(m_iCurrent + (m_bSkipNext ? 2 : 1), true); }
        });
        m_jbFinish.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { finish(); }
        });
        jbCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { dispose(); }
        });

        // The first panel is entered here because show, which otherwise calls beforePanel, is not
        // used for the initial card.
        m_panels[0].beforePanel();
        updateButtons();
        pack();
    }

    /** Moves to panel iPanel, leaving the current one first when going forward. */
    private void show(int iPanel, boolean bForward)
    {
        try
        {
            // Back does not call afterPanel, so entries on the panel being left are not handed on
            // when moving backward.
            if (bForward)
                m_panels[m_iCurrent].afterPanel();
            // Clamping keeps the index inside the array; with two panels, -1 becomes 0 and 2
            // becomes 1.
            iPanel = Math.max(0, Math.min(iPanel, m_panels.length - 1));
            // The flag is cleared before beforePanel so that the entered panel can set it again
            // for its own Next.
            m_bSkipNext = false;
            m_panels[iPanel].beforePanel();
            // m_iCurrent and the visible card change only after beforePanel returns, so a failing
            // panel leaves the wizard where it was.
            m_iCurrent = iPanel;
            m_cards.show(m_jpCards, String.valueOf(iPanel));
            updateButtons();
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Wizard", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void updateButtons()
    {
        m_jbBack.setEnabled(m_iCurrent > 0);
        m_jbNext.setEnabled(m_iCurrent < m_panels.length - 1);
        // Unlike Back and Next, which follow only the position, Finish depends on the current
        // panel.
        m_jbFinish.setEnabled(m_panels[m_iCurrent].isFinishEnabled());
    }

    private void finish()
    {
        try
        {
            // The last panel's afterPanel runs first so that its entries reach the wizard's fields
            // before they are read.
            m_panels[m_iCurrent].afterPanel();
            // The wizard supplies the table, select and from strings, the insert vector (only when
            // inserting), the import flag, the index of the panel Finish was pressed on and the
            // ORD type; every other argument is null or false.
            m_mapping = new OrdWizardMapping(null, null, m_szTable, m_bInserting ? m_vctInsert : null,
                                             m_szSelect, m_szFrom, null, m_bDoImport, false,
                                             m_iCurrent, m_szORDType);
            // Disposal happens only after the mapping exists, so a failure keeps the dialog open
            // with the error shown.
            dispose();
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Wizard", JOptionPane.ERROR_MESSAGE);
        }
    }

    /** The mapping built by Finish, or null. */
    public OrdWizardMapping getMapping()        { return m_mapping; }

    public Annotation getAnnotation()           { return m_ann; }
    public JDBCAdapter getJDBCAdapter()         { return m_jdbc; }
    public String getORDType()                  { return m_szORDType; }
    public String getTable()                    { return m_szTable; }
    public void setTable(String szTable)        { m_szTable = szTable; }
    public void setColumn(String szColumn)      { m_szColumn = szColumn; }
    public void setColumns(Vector vctColumns)   { m_vctColumns = vctColumns; }
    public void setSelect(String szSelect)      { m_szSelect = szSelect; }
    public void setFrom(String szFrom)          { m_szFrom = szFrom; }
    public Vector getInsertVect()               { return m_vctInsert; }
    public void setInsertVct(Vector vctInsert)  { m_vctInsert = vctInsert; }
    public boolean isInserting()                { return m_bInserting; }
    public void setInserting(boolean b)         { m_bInserting = b; }
    public boolean getDoImport()                { return m_bDoImport; }
    public void setDoImport(boolean b)          { m_bDoImport = b; }
    /** The next panel is skipped (its choice is already made). */
    public void markSkipNext()                  { m_bSkipNext = true; }
    public void markKeepNext()                  { m_bSkipNext = false; }
    /**
     * These settings hold until the next move, when updateButtons recomputes the button states.
     */
    public void setFinishEnabled(boolean b)     { m_jbFinish.setEnabled(b); }
    public void setNextEnabled(boolean b)       { m_jbNext.setEnabled(b); }
}
