/*
 * Abstract base that adds no members of its own; its constructor only forwards the variable owner
 * to OiifbWizChainDlgElem.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Base of the product selection pages, whose panels also let the user pick
 * the languages (SELECTED_LANGUAGES) to install.
 */
public abstract class OiifwLangsSelWCDE extends OiifbWizChainDlgElem
{
  protected OiifwLangsSelWCDE(OiisVariableOwner varOwner)
  {
    super(varOwner);
  }
}
