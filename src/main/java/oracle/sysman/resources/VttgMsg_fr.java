/*
 * Maps VttgMsgID keys to French text for the storage screens. This covers tablespace, datafile and
 * rollback segment menu entries, their online/offline and read-only confirmations, node labels,
 * and log switch or checkpoint results. Lookups go through the inherited ResourceBundle methods,
 * which read the pairs returned by getContents. A key missing here falls back to the parent bundle
 * in the getBundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

///
// NAME
//   VttgMsg_fr.java
// DESCRIPTION
//   This file contains the French messages needed by VtTablespc.
//
// NOTES
//   List of messsages contained in this file, by starting message number:
//     3000: messages for various popup menu entries, wizards, and docking icons
//
public class VttgMsg_fr extends ListResourceBundle implements VttgMsgID
{
    /**
     * ListResourceBundle invokes this lazily on the first lookup, and the array returned is the
     * static field itself, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, value}, and if a key appeared twice, the later row would silently replace
     * the earlier one in the lookup map. The leading space in the AUTOEXT_LBL text and the {0} in
     * ADDDFWIZ_PRESTITLE are part of the stored values. Java array initializers allow the comma
     * after the last row.
     */
    static final Object[][] contents = {
	{ADDDF_MENU, "Ajouter un fichier de donn\u00e9es..."},
	{ADDRBSEG_MENU, "Ajouter un segment d'annulation..."},
	{SETONLINETSP_MENU, "Mettre en ligne"},
	{SETOFFLINETSP_MENU, "Mettre hors ligne"},
	{SETREADONLYTSP_MENU, "Mettre en lecture seule"},
	{SETREADWRITETSP_MENU, "Mettre en \u00e9criture"},
	{ADDDFWIZ_PRESTITLE, "Cr\u00e9ation sur : {0}"},
	{SETONLINETSP_CFM, "Etes-vous s\u00fbr de vouloir mettre cet espace disque logique en ligne ?"},
	{ONLINEDF_CFM, "Voulez-vous vraiment mettre ce fichier de donn\u00e9es en ligne ?"},
	{ONLINERBS_CFM, "Voulez-vous vraiment mettre ce segment d'annulation en ligne ?"},
	{SETOFFLINETSP_CFM, "Etes-vous s\u00fbr de vouloir mettre cet espace disque logique hors ligne ?"},
	{OFFLINEDF_CFM, "Voulez-vous vraiment mettre ce fichier de donn\u00e9es hors ligne ?"},
	{OFFLINERBS_CFM, "Voulez-vous vraiment mettre ce segment d'annulation hors ligne ?"},
	{NOSESSION_ERR, "Impossible d'acc\u00e9der \u00e0 une session pour effectuer la modification !"},
	{SETREADONLYTSP_CFM, "Etes-vous s\u00fbr de vouloir mettre cet espace disque logique en lecture seule ?"},
	{SETREADWRITETSP_CFM, "Etes-vous s\u00fbr de vouloir mettre cet espace disque logique en lecture/\u00e9criture ?"},
	{CONTENTS_PERM, "Normal"},
	{CONTENTS_TMP, "Temporaire"},
	{CONTENTS_UNDO, "Imm\u00e9diat"},
	{CONTENTS_CYCLIC, "Pour la r\u00e9cup\u00e9ration"},
	{RELEASESPACE_MENU, "R\u00e9duire..."},
	{STGMGR_TITLE, "Oracle Storage Manager"},
	{TSP_LBL, "Espaces disque logiques"},
	{DF_LBL, "Fichiers de donn\u00e9es"},
	{RBS_LBL, "Segments d'annulation"},
	{REDO_LBL, "Groupes de fichiers de journalisation"},
	{SWITCHLF_MENU, "Changer de fichier journal"},
	{FORCECKPT_MENU, "Imposer un point de reprise"},
	{SWITCHLOGSUC_MSG, "Fichier journal chang\u00e9 avec succ\u00e8s."},
	{FORCECKPTSUC_MSG, "Point de reprise termin\u00e9 avec succ\u00e8s."},
	{STOR_ICON, "Stockage"},
	{CONFILE_LBL, "Fichier de contr\u00f4le"},
	{CONFILEDUMPSUC_MSG, "Fichier de contr\u00f4le correctement sauvegard\u00e9 sous forme de fichier de trace le"},
	{CONFILEDUMP_MENU, "Sauvegarder le fichier de contr\u00f4le sous forme de fichier de trace"},
	{LOGARCH_LBL, "Journaux d'archives"},
	{AUTOEXT_LBL, " avec expansion automatique (autoextend)"},
	{TOPOTSP_MENU, "Afficher la topographie des espaces disque logiques..."},
	{PERUSEDSPACE_PGCOLNM, "% de remplissage"},
	{TBL_RBS, "Segments SMU"},
	};
}
