/*
 * Shows a read-only summary of one certificate taken from the client object by index: subject,
 * issuer, version, serial number, expiry, key size and type, key usage, and two fingerprints.
 * onCreatePage builds the layout through createControlPanel, which makes an image row and then one
 * label and read-only text-field row per attribute. initializePage later fetches the certificate
 * and, if it is an OwmoCertificate, initCertPage copies its values into those fields. The text
 * fields exist only after createControlPanel has run, so initCertPage relies on that order.
 * m_nslString is shared scratch for localized text and ends up holding the key usage string.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.wltmgr.owmo.OwmoCertificate;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtUserCertPropertyPage extends OwmtBaseCertPropertyPage
{
  /**
   * Label and field pairs, one per certificate attribute, all created in createControlPanel and
   * filled in initCertPage; they stay null until createControlPanel runs.
   */
  private LWLabel versionLabel;
  private LWTextField versionField;
  private LWLabel issuerLabel;
  private LWTextField issuerField;
  private LWLabel subjLabel;
  private LWTextField subjField;
  private LWLabel expLabel;
  private LWTextField expField;
  private LWLabel serialLabel;
  private LWTextField serialField;
  private LWLabel keySizeLabel;
  private LWTextField keySizeField;
  private LWLabel keyTypeLabel;
  private LWTextField keyTypeField;
  private LWLabel keyUsageLabel;
  private LWTextField keyUsageField;
  private LWLabel certMD5FpLabel;
  private LWTextField certMD5FpField;
  private LWLabel certSHA1FpLabel;
  private LWTextField certSHA1FpField;
  /**
   * Position of the certificate in the client's list, kept so initializePage can fetch the same
   * entry later.
   */
  private int m_index;
  /**
   * Reused to hold each localized label text while the panel is built, and after initCertPage the
   * key usage text that was displayed.
   */
  protected String m_nslString;
  /**
   * Static, so one bundle is shared by every instance of this page.
   */
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

  public OwmtUserCertPropertyPage(OwmoClient client, String title, int index)
  {
    super(client, title, index);
    this.m_index = index;
    // Each construction sets the package again on the shared static bundle, so this setting
    // applies to every page that uses it.
    owmMsgBundle.setPackage("oracle.security.resources");
  }

  protected void initializePage()
  {
    // The client may return null or an object of another type; in either case the fields keep
    // their placeholder text.
    Object certificate = this.m_clientObj.getCertificate(this.m_index);
    if ((certificate != null) && ((certificate instanceof OwmoCertificate))) {
      initCertPage((OwmoCertificate)certificate);
    }
  }

  protected Image getImage()
  {
    // Looks the image up through the superclass overload by key; createControlPanel shows it in
    // the top row.
    return super.getImage("1032");
  }

  /**
   * Copies each getter result into its field, with numeric values turned into text through
   * String.valueOf. The fields are dereferenced directly, so createControlPanel must already have
   * run.
   */
  protected void initCertPage(OwmoCertificate certificate)
  {
    this.subjField.setText(certificate.getSubjectName());
    this.issuerField.setText(certificate.getIssuerName());
    this.versionField.setText(String.valueOf(certificate.getVersionNo()));
    this.serialField.setText(String.valueOf(certificate.getSerialNo()));
    this.expField.setText(certificate.getExpDate());
    this.keySizeField.setText(String.valueOf(certificate.getKeySize()));
    this.keyTypeField.setText(certificate.getKeyType());
    this.certMD5FpField.setText(certificate.getMD5FingerPrint());
    this.certSHA1FpField.setText(certificate.getSHA1FingerPrint());

    // Worked example: for "SSL, CODE SIGNING, FOO" the loop appends message 1303, then the
    // separator 1420 and message 1306, and skips "FOO", so the field shows those three pieces
    // joined.
    String keyUsage = certificate.getKeyUsage();
    StringBuffer usageBuffer = new StringBuffer();

    this.m_nslString = null;
    int commaIndex = -1;
    boolean first = true;
    // A null key usage skips the loop entirely, which leaves the buffer empty so the fallback text
    // is shown.
    if (keyUsage != null) {
      commaIndex = keyUsage.indexOf(',');
    }
    // Walk the comma separated key usage list and translate each known entry
    while (keyUsage != null) {
      String usage;
      // Without a comma the rest of the string is the last entry and is compared as it stands;
      // otherwise the text before the comma is trimmed.
      if (commaIndex == -1)
        usage = keyUsage;
      else {
        usage = keyUsage.substring(0, commaIndex).trim();
      }
      // Matching is exact and case-sensitive, and an entry that matches none of the five names
      // appends nothing. The separator goes before every translated entry except the first, as
      // tracked by first, so a skipped entry never leaves a stray separator.
      if (usage.equals("SSL")) {
        if (first) {
          first = false;
        }
        else {
          usageBuffer.append(owmMsgBundle.getMessage("1420", false));
        }
        usageBuffer.append(owmMsgBundle.getMessage("1303", false));
      }
      else if (usage.equals("S/MIME SIGNATURE")) {
        if (first) {
          first = false;
        }
        else {
          usageBuffer.append(owmMsgBundle.getMessage("1420", false));
        }
        usageBuffer.append(owmMsgBundle.getMessage("1304", false));
      }
      else if (usage.equals("S/MIME ENCRYPTION")) {
        if (first) {
          first = false;
        }
        else {
          usageBuffer.append(owmMsgBundle.getMessage("1420", false));
        }
        usageBuffer.append(owmMsgBundle.getMessage("1305", false));
      }
      else if (usage.equals("CODE SIGNING")) {
        if (first) {
          first = false;
        }
        else {
          usageBuffer.append(owmMsgBundle.getMessage("1420", false));
        }
        usageBuffer.append(owmMsgBundle.getMessage("1306", false));
      }
      else if (usage.equals("CA CERT SIGNING")) {
        if (first) {
          first = false;
        }
        else {
          usageBuffer.append(owmMsgBundle.getMessage("1420", false));
        }
        usageBuffer.append(owmMsgBundle.getMessage("1419", false));
      }
      // Moves past the entry just handled: no comma means it was the last one and the loop ends,
      // otherwise the loop continues on the text after the comma.
      int length = keyUsage.length();
      if (commaIndex == -1)
        keyUsage = null;
      else {
        // Trimming removes the space after the comma before the next indexOf, so "SSL, CODE
        // SIGNING" leaves "CODE SIGNING" with its comma index at -1.
        keyUsage = keyUsage.substring(commaIndex + 1, length).trim();
        commaIndex = keyUsage.indexOf(',');
      }
    }

    this.m_nslString = usageBuffer.toString();

    // The string is empty when key usage was null or no entry was recognized, and then message
    // 1413 is shown instead.
    if ((this.m_nslString == null) || (this.m_nslString.length() == 0))
      this.m_nslString = owmMsgBundle.getMessage("1413", false);
    this.keyUsageField.setText(this.m_nslString);
  }

  /**
   * Lays out two cells: the control panel across the full row (gridwidth 0 is REMAINDER) with
   * weighty 0, and below it an empty container with fill BOTH and weighty 1 that takes up the
   * extra height. This keeps the controls at the top-left, since anchor 18 is NORTHWEST and fill 2
   * is HORIZONTAL.
   */
  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());

    EwtContainer container = createControlPanel();
    GridBagConstraints constraints1 = new GridBagConstraints();
    constraints1.anchor = 18;
    constraints1.fill = 2;
    constraints1.gridwidth = 0;
    constraints1.weightx = 1.0D;
    constraints1.weighty = 0.0D;
    constraints1.insets = new Insets(10, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(container, constraints1);
    add(container);

    // A filler with no children; its only job is to take up leftover vertical space.
    container = new EwtContainer();
    GridBagConstraints constraints2 = new GridBagConstraints();
    constraints2.anchor = 18;
    constraints2.fill = 1;
    constraints2.weightx = 1.0D;
    constraints2.weighty = 1.0D;
    constraints2.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(container, constraints2);
    add(container);
  }

  /**
   * After the superclass handles the page itself, passes the state to each direct child, which
   * here are the control panel and the filler.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    for (int i = 0; i < getComponentCount(); i++)
      getComponent(i).setEnabled(enabled);
  }

  /**
   * Builds a GridBagLayout grid: the image alone on the first row, then one row per attribute with
   * the label first and its read-only field ending the row.
   */
  protected EwtContainer createControlPanel()
  {
    EwtContainer container = new EwtContainer();
    GridBagConstraints constraints = null;

    container.setLayout(new GridBagLayout());
    // With gridwidth REMAINDER the image sits on its own row, and weighty 0.8 gives that row most
    // of the panel's extra height; fill 0 keeps the image at its natural size.
    Image image = getImage();
    ImageCanvas imageCanvas = new ImageCanvas(image);
    constraints = new GridBagConstraints();
    constraints.anchor = 18;
    constraints.fill = 0;
    constraints.insets = new Insets(0, 20, 0, 5);
    constraints.weightx = 0.0D;
    constraints.weighty = 0.8D;
    constraints.gridwidth = 0;
    ((GridBagLayout)container.getLayout()).setConstraints(imageCanvas, constraints);
    container.add(imageCanvas);

    this.m_nslString = owmMsgBundle.getMessage("1067", false);
    // Labels keep the default gridwidth of 1 so their field follows on the same row. Each field
    // sets gridwidth REMAINDER to close the row and weightx 1, so the fields take the spare width
    // rather than the labels.
    this.subjLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 18;
    constraints.fill = 0;
    constraints.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(this.subjLabel, constraints);
    container.add(this.subjLabel);

    // Placeholder shown in each attribute field until initCertPage replaces it; the two
    // fingerprint fields start empty instead.
    String initialText = owmMsgBundle.getMessage("1013", false);
    this.subjField = new LWTextField(initialText);
    this.subjField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.subjField, constraints);
    container.add(this.subjField);
    this.subjLabel.setLabelFor(this.subjField);
    this.m_nslString = owmMsgBundle.getMessage("1068", false);
    this.issuerLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 18;
    constraints.fill = 0;
    constraints.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(this.issuerLabel, constraints);
    container.add(this.issuerLabel);

    this.issuerField = new LWTextField(initialText);
    this.issuerField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.issuerField, constraints);
    container.add(this.issuerField);
    this.issuerLabel.setLabelFor(this.issuerField);
    this.m_nslString = owmMsgBundle.getMessage("1066", false);
    // The version label is held only in a local variable, since nothing else needs it later.
    LWLabel label = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 18;
    constraints.fill = 0;
    constraints.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(label, constraints);
    container.add(label);

    this.versionField = new LWTextField(initialText);
    this.versionField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.gridwidth = 0;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.versionField, constraints);
    container.add(this.versionField);
    label.setLabelFor(this.versionField);
    this.m_nslString = owmMsgBundle.getMessage("1057", false);
    // From the serial number row on, the labels use anchor 12 (NORTHEAST) with horizontal fill,
    // while the earlier labels use NORTHWEST with no fill.
    this.serialLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.serialLabel, constraints);
    container.add(this.serialLabel);

    this.serialField = new LWTextField(initialText);
    this.serialField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.serialField, constraints);
    container.add(this.serialField);
    this.serialLabel.setLabelFor(this.serialField);
    this.m_nslString = owmMsgBundle.getMessage("1058", false);
    this.expLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.expLabel, constraints);
    container.add(this.expLabel);

    this.expField = new LWTextField(initialText);
    this.expField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.expField, constraints);
    container.add(this.expField);
    this.expLabel.setLabelFor(this.expField);
    this.m_nslString = owmMsgBundle.getMessage("1046", false);
    this.keySizeLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.keySizeLabel, constraints);
    container.add(this.keySizeLabel);

    this.keySizeField = new LWTextField(initialText);
    this.keySizeField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.keySizeField, constraints);
    container.add(this.keySizeField);
    this.keySizeLabel.setLabelFor(this.keySizeField);
    this.m_nslString = owmMsgBundle.getMessage("1069", false);
    this.keyTypeLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.keyTypeLabel, constraints);
    container.add(this.keyTypeLabel);

    this.keyTypeField = new LWTextField(initialText);
    this.keyTypeField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.keyTypeField, constraints);
    container.add(this.keyTypeField);
    this.keyTypeLabel.setLabelFor(this.keyTypeField);

    this.m_nslString = owmMsgBundle.getMessage("1104", false);
    this.keyUsageLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 12;
    constraints.fill = 2;

    // The key usage label and field get a 5-pixel bottom inset, which leaves a gap before the
    // fingerprint rows.
    constraints.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.keyUsageLabel, constraints);
    container.add(this.keyUsageLabel);

    this.keyUsageField = new LWTextField(initialText);
    this.keyUsageField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.keyUsageField, constraints);
    container.add(this.keyUsageField);
    this.keyUsageLabel.setLabelFor(this.keyUsageField);

    this.m_nslString = owmMsgBundle.getMessage("1102", false);
    this.certMD5FpLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.certMD5FpLabel, constraints);
    container.add(this.certMD5FpLabel);

    // Created with no placeholder, unlike the other fields, so it stays blank until initCertPage
    // sets it.
    this.certMD5FpField = new LWTextField();
    this.certMD5FpField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.certMD5FpField, constraints);
    container.add(this.certMD5FpField);
    this.certMD5FpLabel.setLabelFor(this.certMD5FpField);

    this.m_nslString = owmMsgBundle.getMessage("1103", false);
    this.certSHA1FpLabel = new LWLabel(this.m_nslString, 1);
    constraints = new GridBagConstraints();
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.certSHA1FpLabel, constraints);
    container.add(this.certSHA1FpLabel);

    this.certSHA1FpField = new LWTextField();
    this.certSHA1FpField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.anchor = 12;
    constraints.fill = 2;
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)container.getLayout()).setConstraints(this.certSHA1FpField, constraints);
    container.add(this.certSHA1FpField);
    this.certSHA1FpLabel.setLabelFor(this.certSHA1FpField);

    // onCreatePage places the returned panel in the page's top cell.
    return container;
  }
}
