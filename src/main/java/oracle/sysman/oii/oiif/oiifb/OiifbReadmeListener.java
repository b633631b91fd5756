/*
 * Opens a readme chosen in the post-install phase with its preferred display tool. onSelectReadme
 * looks up the details by index, checks that the file exists, quotes a path containing spaces and
 * passes the command to OiifbSpawnReadme.
 */
package oracle.sysman.oii.oiif.oiifb;

import java.io.File;

import oracle.sysman.oii.oiic.OiicInstPostActionsPhase;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiis.OiisReadmeDetails;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiifbReadmeListener {
	OiicInstPostActionsPhase m_phase;
	OiicInstallSession m_instSession;

	/**
	 *
	 * @param phase the Install post actions phase object
	 * @param i the install session
	 */
	 public OiifbReadmeListener(OiicInstPostActionsPhase phase, OiicInstallSession i) {
		m_phase = phase;
		m_instSession = i;
	}

        public void onSelectReadme(String id, int index) {
		OiisReadmeDetails readmeDetail;
        	String readmePath;
        	String displayTool;
		readmeDetail = m_phase.getReadmeDetails(index);
                readmePath = readmeDetail.getLocation();
		// A readme without a location is skipped without any message.
		if (readmePath == null) return;
                displayTool = readmeDetail.getPreferredDisplayTool();
                // Without a preferred tool the command is the path alone, preceded by one space.
                if (displayTool == null) displayTool = "";

		/* get readme location	 */
		readmePath = OiixPathOps.getNativeForm(readmePath);
		OiifmMainFrame wizParent = m_instSession.getMainFrame();

		/* verify the file exists */
		File readmeFile = new File(readmePath);
		// A missing file is reported in an error dialog over the main frame, and nothing is
		// launched.
		if (!readmeFile.exists()) {
			String errorMessage;
			errorMessage = oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_ERR_FILE_NOT_FOUND") + readmeFile;
			oracle.sysman.oii.oiif.oiifm.OiifmAlert.displayError(wizParent, errorMessage);
			return;
		}

		/* if there are spaces in the path, then surround in quotes*/
		if (readmePath.indexOf(' ') != -1) {
			if (!(readmePath.startsWith("\"") && readmePath.endsWith("\""))) {
				readmePath = "\"" + readmePath + "\"";
			}
		}
		String command = displayTool + " " + readmePath;
		new OiifbSpawnReadme().spawn(wizParent, command, readmePath, displayTool);
	}

}
