// Stand-in for the console's database logon dialog (oracle.sysman.vtaGallery.dbConnect): hears OK
// (true lets the dialog close) and Cancel.
package oracle.sysman.vtaGallery.dbConnect;

public interface VtaDbConnectDialogCallback
{
  public boolean onConnectDialogOk(VtaDbConnectDialog dialog);

  public void onConnectDialogCancel(VtaDbConnectDialog dialog);
}
