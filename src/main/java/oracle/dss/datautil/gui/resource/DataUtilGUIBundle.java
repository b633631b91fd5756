/*
 * Supplies key-to-text pairs for the builder dialogs through ListResourceBundle, which looks each
 * text up by the first element of its row. Keys are case-sensitive and may contain spaces, as in
 * "Move Up". Some texts carry numbered placeholders that the caller fills in.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * U.S. English (default) resources of the builder framework. "&" marks the
 * mnemonic letter.
 */
public class DataUtilGUIBundle extends ListResourceBundle
{
  /**
   * Each row is a key, then its text. Placeholders are filled in order, so builderStepTitle with
   * the arguments A, 2, 5 and Items gives "A, Step 2 of 5: Items".
   */
  static final Object[][] resources = {
    {"moreItem", "More..."},
    {"qualifyItem", "Qualify..."},
    {"OK", "OK"},
    {"Apply", "&Apply"},
    {"Cancel", "Cancel"},
    {"Help", "&Help"},
    {"Close", "Close"},
    {"Next", "Next"},
    {"Back", "Back"},
    {"Finish", "Finish"},
    {"Rename", "Rename..."},
    {"Edit", "Edit..."},
    {"Move", "Move..."},
    {"Copy", "Copy..."},
    {"Delete", "Delete"},
    {"Yes", "Yes"},
    {"No", "No"},
    {"Sort", "So&rt"},
    {"Save", "&Save"},
    {"Move Up", "Move Up"},
    {"Move Down", "Move Down"},
    {"TooltipAdd", "Add selected items"},
    {"TooltipAddAll", "Add all items"},
    {"TooltipRemove", "Remove selected items"},
    {"TooltipRemoveAll", "Remove all items"},
    {"Available", "&Available:"},
    {"Selected", "S&elected:"},
    {"aggregateMethodAverage", "Average"},
    {"aggregateMethodCount", "Count"},
    {"aggregateMethodMaximum", "Maximum"},
    {"aggregateMethodMinimum", "Minimum"},
    {"aggregateMethodPercentTotal", "Percent of Total"},
    {"aggregateMethodSum", "Sum"},
    {"aggregateDefault", "Use the default aggregation method for measures"},
    {"aggregateMethod", "Aggregate by:"},
    {"aggregateItems", "Add and subtract items"},
    {"AggregateDialogItems", "Select the items to include in the aggregate:"},
    {"AggregateDialogRule", "Select how to aggregate the items:"},
    {"WELCOMEDONTSHOW", "Do not show this page again"},
    {"qdrDimensionColumn", "Dimension"},
    {"qdrMemberColumn", "Member"},
    {"qdrEachMember", "Each {0}"},
    {"builderStepTitle", "{0}, Step {1} of {2}: {3}"},
    {"builderNonStepTitle", "{0}: {1}"},
    {"selectMeasure", "Select a measure"},
    {"expand", "Expand all items in the tree"},
    {"collapse", "Collapse all items in the tree"},
    {"find", "Find the item in the tree"}
  };

  /**
   * Returns the shared static table itself, not a copy, and ListResourceBundle builds its lookup
   * from it.
   */
  public Object[][] getContents() { return resources; }
}
