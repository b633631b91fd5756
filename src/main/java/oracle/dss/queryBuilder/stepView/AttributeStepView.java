package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.dimensionList.dialog.DimensionListDialog;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.Step;

/**
 * <B>Purpose: </B>Implementation of <tt>StepView</tt> corresponding to <tt>
 * AttributeStep</tt>.<p>
 *
 * @see oracle.dss.queryBuilder.QueryBuilder
 */
public class AttributeStepView extends ConditionStepView
{
  /**
   * Kept false, so the trace prints below never run.
   */
  private static final boolean DEBUG = false;

  private HyperLinkCombo m_AttributeEditor;
  private HyperLinkCombo m_AttributeValuesEditor;
  private HyperLinkCombo m_AttributeOpEditor;
  private Vector         m_vAttributes;
  private Vector         m_AttributeDimValues;

  private static OperatorDisplay[] m_AttributeOpList;
  private static String m_strAttributeOrder;
  static{
    m_strAttributeOrder = DefaultBuilderContext.getIntlString("orderAttribute");

    String strOp0 = DefaultBuilderContext.getIntlString("attributeOpSymbol0");
    String strOp1 = DefaultBuilderContext.getIntlString("attributeOpSymbol1");
    String strOp0desc = DefaultBuilderContext.getIntlString("attributeOpSymbolAndDesc0");
    String strOp1desc = DefaultBuilderContext.getIntlString("attributeOpSymbolAndDesc1");

    OperatorDisplay opDisp0 = new OperatorDisplay(strOp0, strOp0desc);
    OperatorDisplay opDisp1 = new OperatorDisplay(strOp1, strOp1desc);

    // Array position is the operator code: getAttributeOp values index into this list, so its
    // order must match the codes the step uses.
    m_AttributeOpList = new OperatorDisplay[2];
    m_AttributeOpList[0] = opDisp0;
    m_AttributeOpList[1] = opDisp1;
  }

  public static final String ATTRIBUTE = "COLOR";
  public static final String OPERATOR = "=";
  public static final String ATTR_VALUE = "RED";

  /**
   * Constructs an <tt>AttributeStepView</tt> with <tt>QueryBuilder</tt> reference.
   * @param qb <tt>QueryBuilder</tt> reference
   */
  public AttributeStepView(QueryBuilder qb)
  {
    super(qb);

    registerField(ATTRIBUTE);
    registerField(OPERATOR);
    registerField(ATTR_VALUE);
  }

  public JPanel getOptionsPnl()
  {
    return null;
  }

  protected void initConditionControls()
  {
    super.initConditionControls();

    m_AttributeEditor = new HyperLinkCombo();
    // The operator combo lists m_AttributeOpList in array order, and the selected index is stored
    // as the step's operator code, so index 0 is code 0 and index 1 is code 1.
    m_AttributeOpEditor = new HyperLinkCombo(m_AttributeOpList);
    m_AttributeValuesEditor = new HyperLinkCombo();
    ComboListener cl = new ComboListener();
    m_AttributeEditor.addItemListener(cl);
    m_AttributeOpEditor.addItemListener(cl);
    m_AttributeValuesEditor.addItemListener(cl);

    registerControl(ATTRIBUTE, m_AttributeEditor);
    registerControl(OPERATOR, m_AttributeOpEditor);
    registerControl(ATTR_VALUE, m_AttributeValuesEditor);
  }

  protected void updateControls()
  {
    super.updateControls();
    initAttributeEditor();
    initAttributeValuesEditor(false);
    updateAttributeOpEditor();
  }

  protected String getConditionOrder()
  {
    return m_strAttributeOrder;
  }

  protected String getStepDescription()
  {
    return DefaultBuilderContext.getIntlString("introAttributeDlg");
  }

  /**
   * <U>Purpose: </U>Fills up the attribute list box (list all the attributes
   * of the <tt>Step</tt>).
   */
  private void initAttributeEditor()
  {
    m_vAttributes = new Vector();
    try
    {
      MDDimension mdDim = m_metadataManager.getDimensionByUniqueID(m_step.getDimension());
      if (mdDim != null)
      {
        MDAttribute[] attr = mdDim.getAttributes();

        if (attr != null)
        {
          /* Add all attributes */
          for (int i=0; i<attr.length; i++)
            m_vAttributes.addElement(attr[i]);

          m_AttributeEditor.setItems(m_vAttributes);

          updateAttributeEditor();
        }
      }
    }
    catch (MetadataManagerException e)
    {
      m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(), "initAttributeEditor");
    }
  }

  /**
   * <U>Purpose: </U>Refreshes the display value of the Attribute field.
   */
  protected void updateAttributeEditor()
  {
    AttributeStep aStep = (AttributeStep) m_step;
    String strAttribute = aStep.getAttribute();
    strAttribute = getFieldDesc(ATTRIBUTE, aStep);

    int intItemIndex = QueryBuilderUtils.getItemAt(m_AttributeEditor, strAttribute);
    if (intItemIndex > 0)
      m_AttributeEditor.setSelectedIndexSilently(intItemIndex);

    updateFieldDesc(ATTRIBUTE, strAttribute);
  }

  /**
   * <U>Purpose: </U>Fills up the attribute value box.
   *
   * @param boolRefresh Flag that determines if the step's attribute values are
   * reset to the first available member.
   */
  protected void initAttributeValuesEditor(boolean boolRefresh)
  {
    m_AttributeDimValues = new Vector();

    String attrStringDim = getAttributeRangeDimension(((AttributeStep) m_step).getAttribute());
    m_AttributeDimValues = m_queryBuilder.getAvailableQueryAccess().getValues(attrStringDim, 10);

    /* Add the "More..." element */
    m_AttributeDimValues.addElement(m_strMore);


    /* Load the items into the values box */
    m_AttributeValuesEditor.setItems(m_AttributeDimValues);

    /* Default to the first item when a refresh is requested */
    if (boolRefresh && (m_AttributeDimValues != null) && (m_AttributeDimValues.firstElement() instanceof DimensionMember))
    {
      Vector newAttrValues = new Vector();
      newAttrValues.addElement(((DimensionMember) m_AttributeDimValues.firstElement()).getDimMemberID());

      /* Set the first member as the values Vector! */
      ((AttributeStep) m_step).setAttributeValues(newAttrValues);
    }

    this.updateAttributeValuesEditor();
  }

  protected void updateAttributeValuesEditor()
  {
    Vector attrValues = ((AttributeStep) m_step).getAttributeValues();

    // The step must hold at least one attribute value; firstElement throws NoSuchElementException
    // on an empty Vector.
    String attrValue = attrValues.firstElement().toString();
    String attrDisplName = attrValue;

    int intItemIndex = QueryBuilderUtils.getItemAt(m_AttributeValuesEditor, attrValue);
    if (intItemIndex >= 0)
    {
      /* Display the attribute members in the Attributes value box */
      m_AttributeValuesEditor.setSelectedIndexSilently(intItemIndex);
      attrDisplName = ((DimensionMember) m_AttributeDimValues.elementAt(intItemIndex)).getDimMemberID();
      updateFieldDesc(ATTR_VALUE, attrDisplName);
    }
  }

  /**
   * <U>Purpose: </U>Selects the step's operator in the attribute operation box.
   */
  protected void updateAttributeOpEditor()
  {
    int attrOp = ((AttributeStep) m_step).getAttributeOp();
    // The step's operator must be 0 or 1 here; any other value throws
    // ArrayIndexOutOfBoundsException.
    OperatorDisplay opDisp = m_AttributeOpList[attrOp];

    m_AttributeOpEditor.setSelectedItemSilently(opDisp);

    updateFieldDesc(OPERATOR, opDisp.getSymbol());
  }

  /**
   * Gets the dimension of the range for the given attribute.
   *
   * @param attributeID unqiue ID of the <tt>MDAttribute</tt>.
   * @return unique ID of the range dimension of the <tt>MDAttribute</tt>.
   */
  protected String getAttributeRangeDimension(String attributeID)
  {
    MDObject attrDim;
    // Stays empty when the attribute or its range dimension is not found, or when any exception is
    // thrown during lookup.
    String      attributeRangeDimension = "";

    try
    {
      MDAttribute attr = m_metadataManager.getAttributeByUniqueID(attributeID);

      if (attr != null)
      {
        attrDim = attr.getRangeDimension();

        if (attrDim != null)
          attributeRangeDimension = attrDim.getUniqueID();
      }
    }
    catch (Exception e) {}

    return attributeRangeDimension;
  }

  /**
   * Updates attribute range when user changes the attribute.
   */
  protected void attributeChanged()
  {
    // Passing true replaces the step's values with the first member of the new range, so values
    // from the previous attribute are not kept.
    initAttributeValuesEditor(true);
  }

  /**
   * <U>Purpose: </U>Gets the description parts for the subject
   * <tt>Step</tt>.
   *
   * @param fieldName field name for which description is needed
   * @param step the <tt>Step</tt> to generate the description for. This
   * can be different from the one represented by current view.
   * @return Description part string
   */
  protected String getFieldDesc(String fieldName, Step step)
  {
    String strDescPart = null;

    AttributeStep attrStep = (AttributeStep) step;

    if (fieldName.equals(ATTRIBUTE))
    {
            String attr = attrStep.getAttribute();
      strDescPart = attr;

      try
      {
              MDDimension mdDim = m_metadataManager.getDimensionByUniqueID(attrStep.getDimension());
              if (mdDim != null)
              {
                      MDAttribute[] attributes = mdDim.getAttributes();
                      if (attributes != null)
              {
                for (int i=0; i<attributes.length; i++)
                {
                  // Without a match the raw unique ID is kept as the description; with several
                  // matches the last one wins.
                  if ((attributes[i].getUniqueID()).equals(attr))
                    strDescPart = attributes[i].toString();
                }
              }
              }
       }
      catch (MetadataManagerException e)
      {
        m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(), "getFieldDesc");
      }
    }
    else if (fieldName.equals(OPERATOR))
    {
      int operator = attrStep.getAttributeOp();

      // An out-of-range operator code leaves the description null.
      if (operator < m_AttributeOpList.length)
        strDescPart = m_AttributeOpList[operator].getSymbol();
    }
    else if (fieldName.equals(ATTR_VALUE))
    {
      Vector values = attrStep.getAttributeValues();
      // All values are joined here, while the values box shows only the first.
      strDescPart = QueryBuilderUtils.getCommaDelimitedString(values);
    }
    else
    {
      strDescPart = super.getFieldDesc(fieldName, step);
    }

    return strDescPart;
  }

  /**
   * <U>Purpose: </U>Launches <tt>DimensionListDialog</tt> to allow user to pick
   * a member of the attribute's range dimension.
   */
  private String runValuesQueryBuilder(Component parentComp)
  {
    String strReturnItem = null;

    /* Determine the dimension of the member's range for this attribute*/
    String attrStringDim = getAttributeRangeDimension(((AttributeStep) m_step).getAttribute());

    DimensionListDialog dqbDlg = new DimensionListDialog(m_queryBuilder.getMetadataManager(), m_queryBuilder.getQuery(), parentComp, attrStringDim);
    dqbDlg.setLocale(m_queryBuilder.getLocale());
    int intRet = dqbDlg.display();

    // Only a return of 0 counts as an accepted choice; otherwise the method returns null.
    if (intRet == 0)
    {
      String strUniqueID = dqbDlg.getSelectedMember();
      if (strUniqueID != null)
      {
        strReturnItem = strUniqueID;
      }
    }

    return strReturnItem;
  }

  /**
   * <U>Purpose: </U>Returns the dialog specific caption.
   *
   * @return String value corresponding to the dialog caption
   */
  protected String getTitleForDlg()
  {
    return DefaultBuilderContext.getIntlString("titleAttributeDlg");
  }

  /**
   * Class that listens for changes in selection in the Combo Box. Once a new value
   * is selected, step view is refreshed.
   */
  private class ComboListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent ie)
    {
      // ItemListener also reports the DESELECTED half of a selection change; only the newly
      // selected item is handled.
      if (ie.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo cboBuilderContext = (HyperLinkCombo) ie.getSource();

        Object objItem = ie.getItem();
        String strItem = objItem.toString();
        int intItemIndex = cboBuilderContext.getSelectedIndex();

        // One listener serves all three combos, so the event source picks the branch.
        if (cboBuilderContext.equals(m_AttributeEditor))
        {
           /* Record the attribute identifier in the AttributeStep */
           MDAttribute attr = (MDAttribute) m_vAttributes.elementAt(intItemIndex);
           // The attribute has to be stored before attributeChanged, which reads it from the step
           // to find the range dimension whose members fill the values box.
           String strUniqueID = attr.getUniqueID();
           ((AttributeStep) m_step).setAttribute(strUniqueID);

           attributeChanged();
           updateFieldDesc(ATTRIBUTE, strItem);

        }
        else if (cboBuilderContext.equals(m_AttributeValuesEditor))
        {
           // Stays empty when the dialog is cancelled, the member is not found, or no valid index
           // is selected, and the step then keeps its current values.
           Vector values = new Vector();

           // The "More..." entry is not a value; it opens the member dialog instead.
           if (strItem.equals(m_strMore))
           {
              String strNewMember = runValuesQueryBuilder(cboBuilderContext);

              if (strNewMember != null)
              {
                 // Look up the chosen member among the items already in the box
                 int intItemIndex2 = QueryBuilderUtils.getItemAt(cboBuilderContext, strNewMember);
                 if (DEBUG)
                 {
                    System.out.println("itemStateChanged.intItemIndex: " + intItemIndex2);
                 }

                 // A result of -1 is treated as the member being absent from the box, so it is
                 // fetched and added.
                 if (intItemIndex2 == -1)
                 {
                    String attrStringDim = getAttributeRangeDimension(((AttributeStep) m_step).getAttribute());

                    DimensionMember newMember = m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(), attrStringDim, strNewMember);
                    if (newMember != null)
                    {
                       cboBuilderContext.insertItemAt(newMember, 0);
                       // Inserting at 0 in both the combo and the vector keeps their indexes
                       // aligned.
                       m_AttributeDimValues.insertElementAt(newMember, 0);
                       strItem = newMember.toString();
                       values.addElement(newMember.getDimMemberID());
                    }
                 }
                 else if (intItemIndex2 >= 0)
                 {
                    cboBuilderContext.setSelectedIndexSilently(intItemIndex2);
                    DimensionMember objNewMember = (DimensionMember) m_AttributeDimValues.elementAt(intItemIndex2);
                    strItem = objNewMember.toString();
                    values.addElement(objNewMember.getDimMemberID());
                 }
              }
           }
           else
           {
              // Ignores an index of -1 or one past the end of the vector.
              if ((intItemIndex > -1) && (intItemIndex < m_AttributeDimValues.size()))
              {
                 values.addElement(((DimensionMember) m_AttributeDimValues.elementAt(intItemIndex)).getDimMemberID());
                 if (DEBUG)
                 {
                   System.out.println("itemStateChanged.values: " + values);
                 }
              }
           }

           if (values.isEmpty())
           {
              updateAttributeValuesEditor();
           }
           else
           {
              ((AttributeStep) m_step).setAttributeValues(values);
              updateFieldDesc(ATTR_VALUE, strItem);
           }
        }
        else if (cboBuilderContext.equals(m_AttributeOpEditor))
        {
           /* Record the attribute operator in the AttributeStep */
           ((AttributeStep) m_step).setAttributeOp(intItemIndex);

           /* Update the displayed text */
           if (objItem instanceof OperatorDisplay)
              updateFieldDesc(OPERATOR, ((OperatorDisplay) objItem).getSymbol());
        }

        // The sentence is rebuilt only for combos shown as hyperlinks.
        if (cboBuilderContext.isHyperLink())
          generateDesc();
      }
    }
  }
}
