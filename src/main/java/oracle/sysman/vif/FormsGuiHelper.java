/*
 * Builds rows of a form on a GridBagLayout. The short overload creates stretched text fields and
 * passes them to the general overload, which adds a label and its input on each row. Rows are
 * placed by absolute gridy, so a later call with a higher startRow appends below earlier rows on
 * the same panel.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Lays out rows of prompt and input on a container, which gets a GridBagLayout: the prompt in
 * column 0, the input in column 1 stretched across the rest of the row.
 */
public class FormsGuiHelper
{
  /**
   * Adds count rows from row startRow with a text field of columns characters each; returns
   * the fields.
   */
  public static LWTextField[] createPromptInputs(Container panel, int startRow, int count,
                                                 String[] prompts, int columns, Insets insets)
  {
    LWTextField[] fields = new LWTextField[count];
    int[] types = new int[count];
    for (int i = 0; i < count; i++)
    {
      fields[i] = new LWTextField("", columns);
      types[i] = 1;
    }
    createPromptInputs(panel, startRow, count, prompts, fields, types, insets);
    return fields;
  }

  /**
   * Adds count rows of prompts[i] and inputs[i]; a type of 1 stretches the input across the
   * row, any other keeps its preferred width.
   */
  public static void createPromptInputs(Container panel, int startRow, int count, String[] prompts,
                                        Component[] inputs, int[] types, Insets insets)
  {
    // An existing GridBagLayout is kept, so rows added by earlier calls stay in place.
    if (!(panel.getLayout() instanceof GridBagLayout))
      panel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = insets != null ? insets : new Insets(2, 4, 2, 4);
    for (int i = 0; i < count; i++)
    {
      // One constraints object is reused for every cell, so each setting the input cell changes is
      // set again for the prompt. Otherwise the prompt would inherit gridwidth REMAINDER and
      // weight 1 from the row before.
      gbc.gridy = startRow + i;
      gbc.gridx = 0;
      gbc.weightx = 0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = 1;
      // Each add receives a clone, so changing the constraints for the next cell does not alter
      // the ones already handed over.
      panel.add(new LWLabel(prompts[i]), gbc.clone());
      gbc.gridx = 1;
      gbc.weightx = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // When types is null, every input keeps its preferred width.
      gbc.fill = (types != null && types[i] == 1) ? GridBagConstraints.HORIZONTAL
                                                  : GridBagConstraints.NONE;
      // A null input leaves the row with only its prompt.
      if (inputs[i] != null)
        panel.add(inputs[i], gbc.clone());
    }
  }
}
