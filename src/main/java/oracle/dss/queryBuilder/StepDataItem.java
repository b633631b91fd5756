package oracle.dss.queryBuilder;

import oracle.dss.dimensionList.DefaultListDataItem;
import oracle.dss.selection.step.Step;

/**
 * StepDataItem is a list data item that represents a selection step.
 */

public class StepDataItem extends DefaultListDataItem
{
    /**
     * The step this method represents.
     */

    private Step m_step;

    /**
     * The index that is displayed in the left of the item (like 1, 2, ...).
     */

    private int m_intIndex;

    /**
     * Constructs a step data item.
     * @param step The step this item represents
     * @param index The item index
     * @param label The label
     * @param mnemonic The mnemonic
     * @param mnemonicIndex The mnemonic index
     * @param accelerator The accelerator
     * @param toolTipText The tool tip text
     * @param iconImageName The icon image name 
     */

    public StepDataItem(Step step, int index, String label, int mnemonic, int mnemonicIndex, String accelerator, String toolTipText, String iconImageName)
    {
        super(label, mnemonic, mnemonicIndex, accelerator, toolTipText, iconImageName);

        // Both values are stored after the superclass has the label. Nothing in this class derives
        // the label from the index.
        setStep(step);
        setIndex(index);
    }

    /**
     * Sets the step this item represents.
     * @param step The step this item represents
     */

    public void setStep(Step step)
    {
        m_step = step;
    }

    /**
     * Gets the step this item represents.
     * @return The step this item represents
     */

    public Step getStep()
    {
        return(m_step);
    }

    /**
     * Sets the index  that is displayed in the left of the item (like 1, 2, ...).
     * @param index The index 
     */

    public void setIndex(int index)
    {
        // Stored only. Changing it does not relabel the item.
        m_intIndex = index;
    }

    /**
     * Gets the index that is displayed in the left of the item (like 1, 2, ...).
     * @return The index 
     */

    public int getIndex()
    {
        return(m_intIndex);
    }
}
