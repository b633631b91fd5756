/*
 * Holds the French strings for the instance management screens: session, transaction, startup and
 * shutdown, archiving and resource plan menus and labels. The table is keyed by VttiMsgID
 * constants and read through the standard ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

///
// NAME
//   VttiMsg_fr.java
// DESCRIPTION
//   This file contains the French messages needed by VtInstMgr.
//
// NOTES
//   List of messsages contained in this file, by starting message number:
//     3000: messages for various popup menu entries, wizards, and docking icons
//
public class VttiMsg_fr extends ListResourceBundle implements VttiMsgID
{
    /**
     * Returns the package-visible static array by reference. The final modifier fixes only the
     * reference, so its rows stay writable to code in oracle.sysman.resources.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
	{NOSESSION_ERR,"Impossible d'acc\u00e9der \u00e0 une session pour effectuer la modification"},
	{CLOSESESSION_MENU,"Fermer la session"},
	{KILLSESSIMMED_MENU,"Imm\u00e9diat"},
	{KILLSESSAFTTRAN_MENU,"Apr\u00e8s la transaction"},
	{COMMITTRAN_MENU,"Imposer une validation"},
	{ROLLBACKTRAN_MENU, "Imposer une annulation"},
	{CONFIG_OBJNAME, "Configuration"},
	{SESSION_OBJNAME, "Session"},
	{TRANSACTION_OBJNAME, "Transaction"},
	{RESTRICT_MENU, "Restreindre"},
	{EXPORTCONF_MENU, "Exporter vers un fichier..."},
	{STARTDB_LBL, "D\u00e9marrage..."},
	{SHUTDOWNDB_LBL, "Arr\u00eat..."},
	{CREATESPFILE_MENU, "Cr\u00e9er un fichier persistant c\u00f4t\u00e9 serveur (spfile)..."},
	{CREATEPFILE_MENU, "Cr\u00e9er un fichier persistant (pfile)..."},
	{ARCHIVINGON_ENABLED, "Archivage automatique"},
	{ARCHIVINGON_DISABLED, "Archivage manuel"},
	{ARCHVNOW_MENU, "Actuel..."},
	{ARCHALLFILES_MENU, "Tous..."},
	{ARCHNEXTFILES_MENU, "Suivant..."},
	{ARCHIVEDESTLOG_MESSAGE,"Connexions de session limit\u00e9es."},
	{UNARCHIVEDESTLOG_MESSAGE,"Toutes connexions de session activ\u00e9es."},
	{INSTMGR_LBL,"Oracle Instance Manager"},
	{STORCONF_LBL, "Configurations stock\u00e9es"},
	{SESSION_LBL, "Sessions"},
	{INDOUBTTRAN_LBL, "Transactions \u00e9quivoques"},
	{SHUTDOWN_IDLEINSTANCE_ERR, "Vous devez disposer du privil\u00e8ge SYSDBA pour arr\u00eater une base de donn\u00e9es."},
	{STARTUP_IDLEINSTANCE_ERR,"Vous devez disposer du privil\u00e8ge SYSDBA pour d\u00e9marrer une base de donn\u00e9es."},
	{INSTANCE_OBJNAME,"Instance"},
	{REGISTERDB_LBL, "Enregistrer..."},
	{UNREGISTERDB_CFM, "Etes-vous s\u00fbr de vouloir enlever la configuration ?"},
	{NA_TEXT, "?"},
	{BACKGROUND_LBL, "Arri\u00e8re-plan"},
	{RESOURCECONSUMERGROUP_LBL, "Groupes de destinataires des ressources"},
	{RESOURCEPLAN_LBL, "Plans de ressources"},
	{SHOWCONSUMERS_MENU, "Afficher les b\u00e9n\u00e9ficiaires..."},
	{CHANGECONSGRP_MENU, "Changer de groupe de consommateurs de ressources..."},
	{CREATERESPLAN_PRESTITLE,"Cr\u00e9ation sur : {0}"},
	{SCHEDPLAN_MENU,"Programmation du plan de ressources"},
        {EXLOCKS_LBL, "Verrous externes"}
    };
}
