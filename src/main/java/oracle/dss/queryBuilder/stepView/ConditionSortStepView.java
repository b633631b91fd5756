/*
 * Shows and edits a condition sort step in the query builder. The user picks what to sort by (the
 * dimension's names, time sequence, a measure or an attribute), the sort direction, and members
 * for the sort measure's qualifier (QDR). Both editor combos share one ComboListener, which writes
 * the choice into the step, rebuilds the QDR through sortObjectChanged and refreshes the field
 * descriptions. Qualifier combos made in createQDREditor use QDREditorListener to write member
 * choices back into the step's QDR. updateControls uses the editors that initConditionControls
 * creates, so initConditionControls must run first.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.dimensionList.dialog.DimensionListDialog;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * A step view for a ConditionSortStep.
 */
public class ConditionSortStepView extends ConditionStepView {
  /**
   * Items are the sort-by-name label, the time-sequence label for the TIME dimension, then
   * measures and attributes, with "|" entries between groups; the selected item's class and value
   * set the sort type.
   */
  private HyperLinkCombo m_sortTypeEditor;
  /**
   * Its selected index is passed straight to the step as the sort direction: 0 is ascending, 1 is
   * descending.
   */
  private HyperLinkCombo m_sortDirEditor;
  /**
   * updateStepQDRPnl refills this panel with the title label and one hyperlink combo per qualifier
   * dimension.
   */
  private JPanel  m_qdrStepPnl;
  private JLabel  m_qdrStepTitle;
  private ImageIcon m_descIcon;
  private ImageIcon m_ascIcon;

  /**
   * Registered on the measure dimension's selection in initConditionControls; each change rebuilds
   * m_vMeasures from the query and reloads the editor items, and leaves the attribute list as it
   * is.
   */
  private class MeasureSelectionListener implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent evt) {
      updateMeasures();
      setSortTypeEditorItems();
    }
  }


  /**
   * Attached to each qualifier combo, which carries its dimension's ID in the "DIMENSION_ID"
   * client property.
   */
  private class QDREditorListener implements ItemListener {
    public void itemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
        JComboBox src = (JComboBox) evt.getSource();
        String dimID = (String)src.getClientProperty("DIMENSION_ID");
        Object  item = evt.getItem();
        // The "More" entry is not a member; choosing it opens a member-picker dialog.
        if (item.toString().equals(m_strMore)) {
          // Display dialog
          DimensionListDialog  dlg = new DimensionListDialog(ConditionSortStepView.this.m_queryBuilder.getMetadataManager(), ConditionSortStepView.this.m_queryBuilder.getQuery(), src, dimID);
          dlg.setLocale(ConditionSortStepView.this.m_queryBuilder.getLocale());
          int result = dlg.display();

          // Only a result of 0 is acted on; any other result changes nothing.
          if (result == 0) {
            String  selectedMember = dlg.getSelectedMember();

            if (selectedMember != null) {
              DimensionMember  dimMember = ConditionSortStepView.this.m_queryBuilder.m_qautil.getDimMember(ConditionSortStepView.this.m_queryBuilder.getAvailableQueryAccess(), dimID, selectedMember);

              if (dimMember != null) {
                // The member is inserted at the top only if the combo doesn't already hold it, so
                // repeated picks add no duplicates.
                if (!QueryBuilderUtils.contains(src, dimMember)) {
                  // Add member to drop combo
                  src.insertItemAt(dimMember, 0);
                }
                // Selecting the member re-enters this listener with a DimensionMember, and
                // that second pass writes the member into the QDR.
                src.setSelectedItem(dimMember);
              }
            }
          }
        } else if (item instanceof DimensionMember) {
// update QDR
          DimensionMember  dimMember = (DimensionMember)item;
          // This local has the same name as the outer field and refers to the same step.
          Step m_step = ConditionSortStepView.this.m_step;
          QDR qdr = ConditionSortStepView.this.m_step.getQDR();
          QDR dispQdr = m_step.getDispQDR();
          // If the step has no QDR the choice is not stored; the display QDR gets the member's
          // display text, while the QDR gets its member ID.
          if (qdr != null){
            qdr.addDimMemberPair(dimID,dimMember.getDimMemberID());
            if (dispQdr != null) {
               dispQdr.addDimMemberPair(dimID,dimMember.toString());
            }
          }
        }
        // Runs after every selection, including "More", and calls the inherited two-argument form,
        // not this class's one-argument form that adds the title and updates the QDR_SPEC field.
        generateQDRDesc(ConditionSortStepView.this.m_step.getDimension(), ConditionSortStepView.this.m_step.getQDR());
      }
    }
  }


  /**
   * Shared by both editors; it tells them apart by comparing the event source with each field.
   */
  private class ComboListener implements ItemListener {
    public void itemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
        HyperLinkCombo  combo = (HyperLinkCombo)evt.getSource();
        Object  item = evt.getItem();
        String itemLabel = item.toString();
        int index = combo.getSelectedIndex();
        ConditionSortStep m_step = (ConditionSortStep) ConditionSortStepView.this.m_step;
        if (combo.equals(m_sortTypeEditor)) {
          // sort types: 0 dimension name, 1 time sequence, 2 attribute, 3 measure
          int pSortType = -1;
          if (item instanceof String) {
            if (item.equals(m_strSortByName))
              pSortType = 0;
            else if (item.equals(m_strTimeSequence))
              pSortType = 1;
            // Name and time-sequence sorting have no sort object, so sortObjectChanged then sets
            // the step's QDR to null.
            m_step.setSortObject(null);
          }
          else if (item instanceof MDMeasure) {
            MDMeasure measure = (MDMeasure)item;

            pSortType = 3;
            // The measure's unique ID becomes the sort object, and sortObjectChanged derives the
            // qualifier QDR from it.
            m_step.setSortObject(measure.getUniqueID());
          }
          else if (item instanceof MDAttribute) {
            MDAttribute attribute = (MDAttribute) item;

            pSortType = 2;
            m_step.setSortObject(attribute.getUniqueID());
          }

          // Update step
          try {
            m_step.setSortType(pSortType);
          } catch (InvalidStepArgException sae) {
            ConditionSortStepView.this.m_queryBuilder.getErrorHandler().error(sae, getClass().getName(), "itemStateChanged");
          }

          // When the combo is not in hyperlink mode, sortObjectChanged refreshes the dialog's QDR
          // panel instead of the step panel.
          boolean fireEvent = false;
          if (!combo.isHyperLink())
            fireEvent = true;
          sortObjectChanged(fireEvent);
          updateFieldDesc(ConditionSortStepView.CRITERION_TYPE, itemLabel);
        }
        else if (combo.equals(m_sortDirEditor)) {
          // Update step
          try {
            // The index equals the direction code because m_sortDirItems lists ascending first.
            m_step.setSortDirection(index);
          } catch (InvalidStepArgException sae) {
            ConditionSortStepView.this.m_queryBuilder.getErrorHandler().error(sae, getClass().getName(), "itemStateChanged");
          }

          // Change the icon: 0 ascending, 1 descending
          if (index == 0) {
            setIcon(m_ascIcon);
          } else if (index == 1) {
            setIcon(m_descIcon);
          }
          updateFieldDesc(ConditionSortStepView.SORT_DIRECTION, itemLabel);
        }

        // Only hyperlink-mode combos regenerate the whole step description here.
        if (combo.isHyperLink())
          generateDesc();
      }
    }
  }

  // sort type
  protected Vector m_vMeasures = new Vector();
  protected Vector m_vAttributes  = new Vector();
  /**
   * The QDR seen by the last createQDRControls call, compared with the current one to detect a
   * change.
   */
  private QDR     m_lastQDR;

  // sort direction items
  private static String m_strAscending = DefaultBuilderContext.getIntlString("sortDirAscending");
  private static String m_strDescending = DefaultBuilderContext.getIntlString("sortDirDescending");
  /**
   * The order matters: an item's index is the sort direction code, and getFieldDesc indexes this
   * array by direction.
   */
  private static String[]  m_sortDirItems = new String[] {m_strAscending, m_strDescending};

  // sort name format
  private static MessageFormat m_formatByName = new MessageFormat(DefaultBuilderContext.getIntlString("sortByNameFormat"));
  private static String m_strTimeSequence = DefaultBuilderContext.getIntlString("sortByTimeSequence");
  private static String m_strEditDlgTitle = DefaultBuilderContext.getIntlString("sortEditDlgTitle");
  /**
   * Per-instance because it holds the step dimension's name; set in updateSortTypeEditorItems and
   * compared by ComboListener to detect sorting by name.
   */
  private String  m_strSortByName;
  // sort order format
  private static String m_strSortOrder = DefaultBuilderContext.getIntlString("orderSortCondition");
  private static String m_longSortOrder = DefaultBuilderContext.getIntlString("longOrderSortCondition");

  // constant fieldnames
  public static final String CRITERION_TYPE = "AMOUNT SOLD";
  public static final String QDR_SPEC = "FOR: JAN99";
  public static final String SORT_DIRECTION = "ASCENDING";

  /**
   * Constructs a ConditionSortStepView object linked to the specified query builder.
   *
   * @param queryBuilder the query builder
   */
  public ConditionSortStepView(QueryBuilder queryBuilder) {
    super(queryBuilder);
    // Registers the three field keys that the controls and descriptions are filed under.
    registerField(ConditionSortStepView.CRITERION_TYPE);
    registerField(ConditionSortStepView.QDR_SPEC);
    registerField(ConditionSortStepView.SORT_DIRECTION);

    m_ascIcon = new ImageIcon(Utils.getImageResource(QueryBuilder.class, "images/ascending.gif"));
    m_descIcon = new ImageIcon(Utils.getImageResource(QueryBuilder.class, "images/descending.gif"));
  }


  /**
   * Returns null; a sort step has no options.
   */
  public JPanel getOptionsPnl() {
    return null;
  }


  /**
   * Initialize the conditions controls.
   */
  protected void initConditionControls() {
    super.initConditionControls();

    m_sortTypeEditor = new HyperLinkCombo();
    m_qdrStepPnl = new JPanel();
    m_qdrStepPnl.setLayout(new BoxLayout( m_qdrStepPnl, BoxLayout.X_AXIS));
    m_qdrStepTitle = new JLabel(m_titleQDR);
    // Built from the fixed array, so the selected index matches the direction codes.
    m_sortDirEditor = new HyperLinkCombo(m_sortDirItems);
    ComboListener listener = new ComboListener();

    m_sortTypeEditor.addItemListener(listener);
    m_sortDirEditor.addItemListener(listener);
    registerControl(ConditionSortStepView.CRITERION_TYPE, m_sortTypeEditor);
    // The QDR field's control is a panel, not a combo; its contents change as the qualifier
    // changes.
    registerControl(ConditionSortStepView.QDR_SPEC, m_qdrStepPnl);
    registerControl(ConditionSortStepView.SORT_DIRECTION, m_sortDirEditor);

    // refresh the measure list whenever the measure selection changes
    m_queryBuilder.getSelectedQueryAccess().getQueryAccess()
        .getSelection(m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getMeasureDimension("dimName"))
        .addPropertyChangeListener(new MeasureSelectionListener());
  }


  /**
   * Set the values of the controls in the conditions step, based
   * on the current step settings.
   */
  protected void updateControls() {
    super.updateControls();

    ConditionSortStep sortStep = (ConditionSortStep)m_step;

// update the sort type editor
    updateSortTypeEditorItems();
    // getFieldDesc returns an entry of m_sortDirItems, which is also an editor item, so
    // setSelectedItem can match it; if the selection changes, ComboListener writes the same
    // direction back to the step.
    String sValue = getFieldDesc(SORT_DIRECTION, sortStep);
    int iSortDir = sortStep.getSortDirection();
    m_sortDirEditor.setSelectedItem(sValue);
    updateFieldDesc(SORT_DIRECTION, sValue);
    // Directions other than 0 and 1 leave the icon unchanged.
    if (iSortDir == 0) {
      setIcon(m_ascIcon);
    } else if (iSortDir == 1) {
      setIcon(m_descIcon);
    }
  }


  protected String getStepDescription() {
    return (DefaultBuilderContext.getIntlString("introCondSortDlg"));
  }


  protected void updateStepEditDlg() {
    super.updateStepEditDlg();

    m_stepEditDlg.setTitle(m_strEditDlgTitle);
    m_stepEditDlg.hideStepSeparator();
  }


  protected void addConditionControlsToDlg() {
    JComponent control;
    // Only the short controls that are HyperLinkControl instances go into the dialog;
    // updateStepEditDlg hides the step separator.
    Enumeration e = m_vShortStepControls.elements();

    while (e.hasMoreElements()) {
      control = (JComponent) e.nextElement();
      if (control instanceof HyperLinkControl)
        m_stepEditDlg.addControl(control, null);
    }
  }


  protected void updateQDRControls() {
    // The panel is rebuilt only when createQDRControls reports that the QDR changed since the last
    // check.
    if (createQDRControls())
      updateStepQDRPnl();
  }


  protected void updateStepQDRPnl() {
    int          count = m_qdrControls.size();
    HyperLinkCombo combo;

    m_qdrStepPnl.removeAll();
    // Expects the panel to sit inside a JPanel; that parent gets a 3-pixel right border when
    // qualifiers are shown and none otherwise.
    JPanel sPanel = (JPanel)m_qdrStepPnl.getParent();
    if (count > 0) {
      m_qdrStepPnl.add(m_qdrStepTitle);
      for (int i = 0; i < count; i++) {
        combo = (HyperLinkCombo)m_qdrControls.elementAt(i);
        combo.setHyperLink(true);
        m_qdrStepPnl.add(combo);
        // Commas go only between combos: three combos give title, c1, ", ", c2, ", ", c3.
        if (i < count-1)
          m_qdrStepPnl.add(new JLabel(", "));
      }
      sPanel.setBorder(new EmptyBorder(0, 0 ,0 , 3));
    } else {
      sPanel.setBorder(new EmptyBorder(0, 0 , 0, 0));
    }

    // Needed after children are removed and added, so the layout reflects the new contents.
    m_qdrStepPnl.revalidate();
  }


  protected String getConditionOrder() {
    return (m_strSortOrder);
  }


  protected String getLongStepOrder() {
    return (m_longSortOrder);
  }


  /**
   * Returns the description for the specified step field.
   *
   * @param field     The field name
   * @param step      The step object
   * @return the string value of the field
   */
  protected String getFieldDesc(String field, Step step) {
    String          fieldDesc = null;
    ConditionSortStep sortStep = (ConditionSortStep)step;

    if (field.equals(ConditionSortStepView.CRITERION_TYPE)) {
      int  sortType = sortStep.getSortType();

      // Codes 0 to 3 match those set in ComboListener; any other sort type leaves the description
      // null.
      if (sortType == 0)
        fieldDesc = getDimNameOption(sortStep);
      else if (sortType == 1)
        fieldDesc = m_strTimeSequence;
      else if (sortType == 3)
        fieldDesc = getMeasureName(sortStep);
      else if (sortType == 2)
        fieldDesc = getAttributeName(sortStep);
    } else if (field.equals(ConditionSortStepView.SORT_DIRECTION)) {
      int  sortDir = sortStep.getSortDirection();

      // Direction 0 or 1 maps to its label; 2 or higher gives null.
      if (sortDir < m_sortDirItems.length)
        fieldDesc = m_sortDirItems[sortDir];
    } else if (field.equals(ConditionSortStepView.QDR_SPEC)) {
      // With no QDR the description stays null.
      if (sortStep.getQDR() != null)
      fieldDesc = generateQDRDesc(sortStep);
    } else {
      fieldDesc = super.getFieldDesc(field, step);
    }

    return (fieldDesc);
  }


  /**
   * Creates a human-readable description for the current qualifier.
   *
   * @param step A condition step
   */
  public String generateQDRDesc(ConditionStep step) {
    // A non-empty description gets a leading space and the QDR title, so "X" becomes " " + title +
    // "X". Each call also updates the QDR_SPEC field and the whole description, even when called
    // from getFieldDesc.
    String  desc = super.generateQDRDesc(step.getDimension(), step.getQDR());

    if (desc != null  &&  !desc.equals(""))
      desc = new StringBuffer(" ").append(ConditionStepView.m_titleQDR).append(desc).toString();
    updateFieldDesc(ConditionSortStepView.QDR_SPEC, desc);
    generateDesc();
    return desc;
  }


  /**
   * Return the icon for this step.
   * @return  Icon
   */
  public Icon getIcon(Step step) {
    ImageIcon icon = null;
    // Returns null for directions other than 0 and 1.
    int  sortDir = ((ConditionSortStep)step).getSortDirection();

    if (sortDir == 0)
      icon = m_ascIcon;
    else if (sortDir == 1)
      icon = m_descIcon;
    return icon;
  }


  /**
   * Return option description for sorting by dimension name.
   */
  private String getDimNameOption(ConditionSortStep sortStep) {
    String  dimName = sortStep.getDimension();

    try {
      // Falls back to the unique ID when the lookup returns null; if the lookup throws, the error
      // is reported and null is returned.
      MDObject dimObj = m_metadataManager.getDimensionByUniqueID(dimName);
      String   dimLongName = dimName;

      if (dimObj != null)
        dimLongName = dimObj.toString();
      return m_formatByName.format(new String[] {dimLongName});
    } catch (MetadataManagerException me) {
      m_queryBuilder.getErrorHandler().error(me, getClass().getName(), "getDimNameOption");
    }
    return null;
  }


  /**
   * Return option description for sorting by measure.
   */
  private String getMeasureName(ConditionSortStep sortStep) {
    // Returns the unique ID itself if the measure isn't found or the lookup throws.
    String  uniqueID = sortStep.getSortObject();
    String  measureName = uniqueID;

    try {
      MDObject measure = m_metadataManager.getMeasureByUniqueID(uniqueID);

      if (measure != null)
        measureName = measure.toString();
    } catch (MetadataManagerException me) {
      m_queryBuilder.getErrorHandler().error(me, this.getClass().getName(), "getMeasureName");
    }
    return measureName;
  }


  /**
   * Return option description for sorting by attribute.
   */
  private String getAttributeName(ConditionSortStep sortStep) {
    // Like getMeasureName: the unique ID is returned when no attribute is found or the lookup
    // fails.
    String  uniqueID = sortStep.getSortObject();
    String  distinctName = uniqueID;

    try {
      MDObject distinctAttr = m_metadataManager.getAttributeByUniqueID(uniqueID);

      if (distinctAttr != null)
        distinctName = distinctAttr.toString();
    } catch (MetadataManagerException me) {
      m_queryBuilder.getErrorHandler().error(me, this.getClass().getName(), "getAttributeName");
    }
    return distinctName;
  }


  /**
   * Sets the SortTypeEditor items to the current measures, distinct attributes and
   * dimension name.
   */
  private void updateSortTypeEditorItems() {
    // Does nothing when there is no step or it isn't a sort step.
    if (m_step == null || !(m_step instanceof ConditionSortStep))
      return;

    ConditionSortStep sortStep = (ConditionSortStep)m_step;
    // Must be set before setSortTypeEditorItems, which makes it the first item; ComboListener also
    // compares against it.
    m_strSortByName = getDimNameOption(sortStep);

    // update measures
    updateMeasures();

    // update attributes
    updateAttributes();

    // set items
    setSortTypeEditorItems();

    // set selected items
    setSelectedSortTypeItem();
  }


  /**
   * Set selected item for SortTypeEditor.
   * If the sorting measure/attribute is not yet in the editor's list,
   * it is inserted at the front of the list.
   */
  private void setSelectedSortTypeItem() {
    ConditionSortStep sortStep = (ConditionSortStep)m_step;
    int     sortType = sortStep.getSortType();
    String  uniqueID = sortStep.getSortObject();

    // Name and time-sequence options use setSelectedItemSilently, while measures and attributes
    // below use setSelectedItem, which can reach ComboListener.
    if (sortType == 0) {
      m_sortTypeEditor.setSelectedItemSilently(m_strSortByName);
      updateFieldDesc(CRITERION_TYPE, m_strSortByName);
    } else if (sortType == 1) {
      m_sortTypeEditor.setSelectedItemSilently(m_strTimeSequence);
      updateFieldDesc(CRITERION_TYPE, m_strTimeSequence);
    } else if (sortType == 3) {
      MDMeasure measure = null;
      try {
        measure = m_metadataManager.getMeasureByUniqueID(uniqueID);
      } catch(MetadataManagerException me) {
        m_queryBuilder.getErrorHandler().error(me, getClass().getName(), "setSelectedSortTypeItem");
      }
      // If the step's measure isn't among the fetched ones, it goes to the front and the items are
      // rebuilt so that it can be selected.
      if ((measure != null) && (!m_vMeasures.contains(measure))) {
        m_vMeasures.insertElementAt(measure, 0);
        setSortTypeEditorItems();
      }

      if (measure != null) {
        m_sortTypeEditor.setSelectedItem(measure);
        updateFieldDesc(CRITERION_TYPE, measure.toString());
      }
    } else if (sortType == 2) {
     try {
      MDObject attribute = m_metadataManager.getAttributeByUniqueID(uniqueID);

      // The same front insertion as for measures, so the step's attribute can be selected.
      if ((attribute != null) && (!m_vAttributes.contains(attribute))) {
        m_vAttributes.insertElementAt(attribute, 0);
        setSortTypeEditorItems();
      }

      if (attribute != null) {
        m_sortTypeEditor.setSelectedItem(attribute);
        updateFieldDesc(CRITERION_TYPE, attribute.toString());
      }
     } catch (MetadataManagerException me) {
      m_queryBuilder.getErrorHandler().error(me, getClass().getName(), "setSelectedSortTypeItem");
     }
    }
  }


  /**
   * Sets the SortTypeEditor items to the current measures, distinct attributes and
   * dimension name.
   */
  private void setSortTypeEditorItems() {
    // Example: on TIME with two measures and no attributes the items are [name, "|", time
    // sequence, "|", m1, m2].
    Vector  items = new Vector();
    items.addElement(m_strSortByName);

    // add sort by time sequence
    if (m_step != null  &&  m_step.getDimension().equals("TIME")) {
      items.addElement("|");
      items.addElement(m_strTimeSequence);
    }

    // add measures
    int count = m_vMeasures.size();
    if (count > 0) {
      items.addElement("|");
      for (int i = 0; i < count; i++) {
        items.addElement(m_vMeasures.elementAt(i));
      }
    }

    // add distinct attributes
    count = m_vAttributes.size();
    if (count > 0) {
      items.addElement("|");
      for (int i = 0; i < count; i++) {
        items.addElement(m_vAttributes.elementAt(i));
      }
    }

    m_sortTypeEditor.setItems(items);
  }


  /**
   * Rebuilds the list of measures from the values of the measure dimension.
   */
  private void updateMeasures() {
    DimensionMember  measureID;
    MDMeasure        measure = null;
    // A new vector replaces the list, which drops any measure inserted at the front by
    // setSelectedSortTypeItem.
    m_vMeasures = new Vector();
    Vector items = m_queryBuilder.getSelectedQueryAccess().getValues(m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getMeasureDimension("dimName"), 10);

    // With no values the measure list stays empty.
    if (items == null)
      return;

    for (int i=0; i<items.size(); i++) {
      measureID = (DimensionMember)items.elementAt(i);
      String uniqueID = measureID.getDimMemberID();

      try {
        // A member whose lookup fails or returns null is skipped, and the loop moves on to the
        // rest.
        measure =  m_metadataManager.getMeasureByUniqueID(uniqueID);

        // add measure to items
        if (measure != null)
          m_vMeasures.addElement(measure);
      } catch (MetadataManagerException me) {
          m_queryBuilder.getErrorHandler().error(me, this.getClass().getName(), "updateMeasures");
      }
    }
  }


  /**
   * Rebuilds the list of attributes of the step's dimension.
   */
  private void updateAttributes() {
    // Reset on each call; it stays empty when there is no step or dimension, or when the lookup
    // fails.
    m_vAttributes = new Vector();

    if (m_step != null) {
      try {
       MDDimension  dim = m_metadataManager.getDimensionByUniqueID(m_step.getDimension());

       if (dim != null) {
         MDAttribute[] attributes = dim.getAttributes();

         if (attributes != null) {
          for (int i=0; i<attributes.length; i++) {
           m_vAttributes.addElement(attributes[i]);
         }
        }
       }
      } catch (MetadataManagerException me) {
       m_queryBuilder.getErrorHandler().error(me, this.getClass().getName(), "updateAttributes");
      }
    }
  }


  /*
   * Executes when the sort object changes.
   *
   */

  private void sortObjectChanged(boolean bFireEvent) {
    // Derives two QDRs from the sort object: the "dimName" one becomes the step's QDR and the
    // "dimLongName" one its display QDR; a null sort object sets both to null.
    ConditionSortStep sortStep = (ConditionSortStep) m_step;
    String sortObj = sortStep.getSortObject();
    QDR lastudr = null;
    QDR qdr = null;
    if (sortObj!=null) {
      qdr = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getQDR(sortObj, (String)null, "dimName");
      lastudr  = m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getQDR(sortObj, (String)null, "dimLongName");
    }
    sortStep.setQDR(qdr);
    sortStep.setDispQDR(lastudr);
    // The description is regenerated before createQDRControls decides whether the controls need
    // rebuilding.
    generateQDRDesc(sortStep);
    if (createQDRControls()) {
      // In this class updateDialogQDRPnl is empty, so in that case only the description changes.
      if (bFireEvent)
        updateDialogQDRPnl();
      else
        updateStepQDRPnl();
    }
  }


  /**
   * Resets the qualifier controls when the QDR has changed.
   * @return true if the current QDR differs from the previous one
   */
  protected boolean createQDRControls() {
    // Cases: null to null gives false; X to null and null to X give true; X to an equal QDR gives
    // false; X to a different one gives true. The controls vector is reset when the QDR is null or
    // has changed.
    QDR          qdr = m_step.getQDR();
    boolean      bDifference = false;

    // Reset the stored qualifier controls when the QDR changes.
    if (qdr == null) {
      m_qdrControls = new Vector();
      if (m_lastQDR != null) {
        bDifference = true;
      }
    } else if (m_lastQDR == null || !m_lastQDR.equals(qdr)) {
      bDifference = true;
      m_qdrControls = new Vector();
    }
    // Stored in every case, so the next call compares against this QDR.
    m_lastQDR = qdr;

    return (bDifference);
  }


  /**
   * Add the controls to the edit dialog.
   */
  protected void addControlsToDlg() {
    m_stepEditDlg.addStepSeparator();

    addConditionControlsToDlg();


    // Qualifier controls are built only when the query builder shows qualifiers.
    if (m_queryBuilder.isQualifierVisible())
      updateQDRControls();
  }


  /**
   * Hook for updating just the QDR controls in the dialog; does nothing here.
   */
  protected void updateDialogQDRPnl() {
  }



  /**
   * Create the qualifier editor.
   * @param qdr        the QDR
   * @param dimension  the dimension for which to create qualifiers
   */
  protected void createQDREditor(QDR qdr, MDDimension dimension) {
    if (dimension != null) {
      String        sDimID = dimension.getUniqueID();
      String        sDimName = dimension.toString();

      // The measure dimension and the step's own dimension get no qualifier combo.
      if (!sDimID.equals(qdr.getMeasureDim()) && !sDimID.equals(m_step.getDimension())) {
        Vector        items = new Vector();
        DimensionMember  qualValue, selItem = null;
        QDRMember     qdrMember = qdr.getDimMember(sDimID);

        // If the dimension is a qualifier member, make a drop down
        // with other qualifiers and a More ... option.
        if (qdrMember != null  &&
            qdrMember.getType() == 0) {
          String  sValueID = qdrMember.toString();
          Vector  values = m_queryBuilder.getSelectedQueryAccess().getValues(sDimID, 10);
          if (values != null) {
            // At most 10 values are listed, and the one matching the current member ID is
            // remembered as the selection.
            for (int i=0;i<10 && i<values.size();i++) {
              qualValue = (DimensionMember)values.elementAt(i);

              if (qualValue.getDimMemberID().equals(sValueID))
                selItem = qualValue;
              items.addElement(qualValue);
            }
          }

          // If the current member isn't among the fetched values, it is looked up and inserted at
          // index 1 (or 0 in an empty list); with 5 values it lands right after the first.
          if (selItem == null) {
            // Find out details of the dimension member
            selItem = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(), sDimID, sValueID);
            items.insertElementAt(selItem, Math.min(1, items.size()));
          }

          // "More" is always the last entry; choosing it opens the dialog in QDREditorListener.
          items.addElement(StepView.m_strMore);
          HyperLinkCombo combo = new HyperLinkCombo(items);
          // The selection is made before the listener is added, so this initial choice doesn't
          // write into the QDR.
          combo.setSelectedItem(selItem);
          combo.addItemListener(new QDREditorListener());
          combo.putClientProperty("DIMENSION_ID", sDimID);
          associateLabel(combo, new StringBuffer(String.valueOf(sDimName)).append(m_strSeparator).toString());
          m_qdrControls.addElement(combo);
        }
      }
    }
  }
}
