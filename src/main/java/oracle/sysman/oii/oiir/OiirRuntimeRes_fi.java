/*
 * Supplies Finnish text for the installer runtime as a java.util.ListResourceBundle: one static
 * table pairs string keys with display strings, and getContents hands that table to the base
 * class. ResourceBundle.getBundle picks this class by its _fi suffix when the Finnish locale is
 * asked for. On the first lookup, ListResourceBundle copies the rows into a hash map, and later
 * getString and getObject calls read from it. The rows cover platform and language names, wizard
 * labels, prompts and errors, progress and log fragments, and file-permission messages.
 * Placeholders come in two forms: {n} in java.text.MessageFormat style, and %n% for a separate
 * convention that MessageFormat leaves as literal text.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Holds no instance state and overrides only getContents; lookup, key enumeration and parent
 * fallback come from ListResourceBundle and ResourceBundle. Keys match exactly and are
 * case-sensitive, so renaming a key here breaks callers that still ask for the old name. Their
 * lookups fall through to any parent bundle, and getString throws MissingResourceException if no
 * bundle in the chain has the key. Under MessageFormat a single quote starts quoted text, so '{'
 * yields a literal brace: S_TOPLEVEL_COMP_FORMAT formatted with arguments a and 1 gives {"a","1"}.
 * A plain apostrophe in a message that receives arguments must be written twice to survive
 * formatting.
 */
public class OiirRuntimeRes_fi extends ListResourceBundle {

   /**
    * Each row must be a two-element array holding a non-null key and a non-null value;
    * ListResourceBundle throws NullPointerException if it meets a null in either slot while
    * building its map. Rows are put into a HashMap in order, so when a key appears on more than
    * one row, the later row's value replaces the earlier one; S_CAUTION, for example, is listed
    * twice with the same text. Leading and trailing spaces and embedded \n belong to the values.
    * Fragments such as S_ROOTSH_CHGRP_ERR, S_ROOTSH_TO and S_ROOTSH_FAILED read as one sentence
    * only when joined in that order with their spacing intact.
    */
   static final Object[][] contents = {
            /* Platform String Constants */
            { "S_PLATFORM_912", "Windows NT" }
            , { "S_PLATFORM_615", "Windows 95" }
            , { "S_PLATFORM_50", "Windows 98" }
            , { "S_PLATFORM_453", "Solaris" }
            , { "S_PLATFORM_601", "Dec Alpha Windows NT" }
            , { "S_PLATFORM_173", "Sun Solaris V2 Intel" }
            , { "S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX" }
            , { "S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant" }
            , { "S_PLATFORM_87", "Digital UNIX" }
            , { "S_PLATFORM_610", "IBM SP AIX" }
            , { "S_PLATFORM_198", "Sequent Dynix/PTX" }
            , { "S_PLATFORM_918", "Unixware" }
            , { "S_PLATFORM_913", "DEC Alpha SEVMS (Secure)" }
            , { "S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX" }
            , { "S_PLATFORM_2", "HP 9000 Series HP-UX" }
            , { "S_PLATFORM_30", "IBM 370 390 MVS" }
            , { "S_PLATFORM_21", "Novell NetWare 4.11" }
            , { "S_PLATFORM_10021", "Novell NetWare 5.00" }
            , { "S_PLATFORM_111", "NEC EWS4800 Cisc UNIX" }
            , { "S_PLATFORM_90", "Hitachi System V UNIX" }
            , { "S_PLATFORM_168", "Silicon Graphics UNIX" }
            , { "S_PLATFORM_888", "NC OS" }
            , { "S_PLATFORM_46", "Linux" }
            , { "S_PLATGROUP_1", "Unix-käyttöympäristöt"}
            , { "S_PLATGROUP_2", "Desktop-käyttöympäristöt"}
            , { "S_PLATGROUP_3", "Windows-käyttöympäristöt"}

            /* Prop releaseLevel values */
            , { "S_RLEVEL_PRODUCTION", "Production" }
            , { "S_RLEVEL_BETA", "Beta" }
            , { "S_RLEVEL_ALPHA", "Alpha" }
            , { "S_RLEVEL_DEVELOPMENT", "Development" }
            , { "S_RLEVEL_RANGE", "Tuntematon versiotaso %1%" }

            /* Variable types values for Resources */
            , { "S_VARTYPE_1", "Merkkijono" }
            , { "S_VARTYPE_2", "Numero" }
            , { "S_VARTYPE_3", "Totuusarvo" }
            , { "S_VARTYPE_4", "MerkkijonoLista" }

            /* Online help specific options */
            , { "OIH_RESERVED_ARG", "%1% on RESERVED-arvo kohteelle %2%" }
            , { "OIH_BOOKNAME", "Oracle Universal Installer online-ohje" }

            /* Locking Messages */
            , { "S_CANC_WRITE_SESSION", "Kohdealue {0} sisältää peruutetun kirjoitusistunnon." }
            , { "S_CANC_READ_SESSION", "Kohdealue {0} sisältää peruutetun lukuistunnon." }
            , { "S_ACTIVE_WRITER_IN_WL", "Toinen istunto kirjoittaa kohdealueeseen {0}. Kirjoituslukitusta ei voi noutaa." }
            , { "S_ACTIVE_READERS_IN_WL", "Kohdealuetta {0} käytetään toisen istunnon lähteenä. Kirjoituslukitusta ei voi noutaa." }
            , { "S_ACTIVE_WRITER_IN_RL", "Toinen istunto kirjoittaa kohdealueeseen {0}. Lukulukitusta ei voi noutaa." }
            , { "S_OTHER_INVALID_COND", "Kohdealuetta {0} ei voi käyttää, koska se ei ole sallitussa tilassa." }
            , { "S_SCRATCHPATH_ERROR", "Virhe luotaessa väliaikaista polkua {0}. " }

            /* Static Text */
            , { "S_LOADING", "Ladataan..." }
            , { "S_WELCOME", "Tervetuloa" }
            , { "S_INSTALLER_DESC", "Oracle Universal Installer opastaa Oracle-tuotteiden asennuksessa ja konfiguroinnissa." }
            , { "S_NAVIGATION_PROMPT", "Näet kaikki asennetut tuotteet napsauttamalla \"Asennetut tuotteet...\"." }
            , {"S_FILE_LOC", "Tiedoston sijainnit"}
            , { "S_FROM", "Lähde..." }
            , { "S_FROM_PROMPT", "Syötä asennettavan tuotteen tai tuotteiden täydellinen polku:" }
            , { "S_TO", "Kohde..." }
            , { "S_TO_PROMPT", "Syötä tai valitse Oracle-kotihakemiston nimi ja täydellinen polku:" }
            , { "S_TO_LOC_PROMPT", "Syötä tai valitse Oracle-kotihakemiston täydellinen polku:" }
            , { "S_OHOME_PROMPT", "Mihin Oracle-kotihakemistoon haluat asentaa tuotteet?" }
            , { "S_CHOOSE_DIR", "Valitse hakemisto" }
            , { "S_PATH_LABEL", "Polku:" }
            , { "S_NAME_LABEL", "Nimi:" }
            , { "S_LOGIN_STATUS", "Sisäänkirjaus: {0} " }
            , { "S_LOGIN_NA", "Ei käytettävissä" }
            , { "S_LOGIN_UNSPEC", "Määrittämätön" }
            , { "S_LOGIN_SPEC", "{0} ({1})" }
            , { "S_LOGIN_ANONLOGIN", "Anonyymi" }
            , { "S_OH_NAME", "Oracle-kotihakemiston nimi" }
            , { "S_OH_NAME_PROMPT", "Olet valinnut uuden kohdesijainnin. Koska tässä tietokoneessa on useita Oracle-kotihakemistoja, kotihakemisto on nimettävä. Määritä uuden Oracle-kotihakemiston nimi." }
            , { "S_OH_NAME_LABEL", "Oracle-kotihakemiston nimi:" }
            , { "S_ERR_NO_OH_NAME", "Syötä Oracle-kotihakemiston nimi." }
            , { "S_ERR_BAD_OH_NAME", "Oracle-kotihakemiston nimi on virheellinen. Oracle-kotihakemiston nimessä voi olla enintään 16 merkkiä. Sallittuja ovat aakkosnumeeriset merkit ja alaviivat (_)." }
            , { "S_ERR_DUP_OH_NAME", "Tämä nimi on jo käytössä. Syötä toinen nimi." }
            , { "S_ERR_DUP_OH_PATH", "Määritetyssä sijainnissa on jo Oracle-kotihakemisto, jolla on toinen nimi. Määritä toinen sijainti" }
            , { "S_ERR_OHNAME_NULL", "Oracle-kotihakemiston nimi on tyhjä." }
            , { "S_STGINV_PROG_MSG", "Ladataan tuotelista. Odota."}
            , { "S_STGINV_PROG_TITLE", "Tuotetietojen lataus" }
            , { "S_STGINV_PROD_PROG_MSG", "Ladataan tuotteita. Odota."}
            , { "S_SUB_LOGIN", "Käyttäjän sisäänkirjaus" }
            , { "S_NEW_SERVER_PROMPT", "Olet luomassa yhteyttä kohteeseen {0} ensimmäistä kertaa" }
            , { "S_LOGIN_TYPE_PROMPT", "Valitse sisäänkirjautumistiedot, joita haluat käyttää tällä palvelimella :" }
            , { "S_LOGIN_TYPE", "Sisäänkirjaustyyppi" }
            , { "S_ANON_LABEL", "Sisäänkirjaus anonyyminä käyttäjänä" }
            , { "S_REGISTERED_LABEL", "Sisäänkirjaus rekisteröitynä käyttäjänä" }
            , { "S_USER_CAT", "Käyttöoikeustarkistus:" }
            , { "S_LOGIN_NAME", "Sisäänkirjausnimi:" }
            , { "S_PASSWORD", "Salasana:" }
            , { "S_CHG_LOGIN_SETTINGS", "Muuta sisäänkirjautumista.." }
            , { "S_SETTINGS", "Asetukset.." }
            , { "S_INVENTORY_LOC", "Kokoonpanon sijainti" }
            , { "S_INV_LOC_INTRO", "Olet aloittamassa ensimmäistä asennusta tähän tietokoneeseen. Tässä ensimmäisessä asennuksessa joudut määrittämään asennustiedostojen perushakemiston." }
            , { "S_PROD_FILES_INTRO", "Tuotekohtaisille asennustiedostoille asetetaan automaattisesti toinen hakemisto." }
            , { "S_PROD_FILES_SIZE", "Tuotekohtaisten asennustiedostojen koko voi vaihdella sen mukaan, kuinka monimutkaisia asennettavat tuotteet ovat. Kullekin tuotteelle kannattaa varata keskimäärin 150 kilotavua levytilaa." }
            , { "S_INV_LOC_LABEL", "Perushakemisto:" }
            , { "S_INV_LOC_DESC", "* Sisältää pysyvät ja tuotekohtaiset tiedostot alihakemistoissa." }
            , { "S_INV_LOC_REQ", "* Kaikilla, jotka asentavat tuotteita tähän tietokoneeseen tai poistavat asennuksia tästä tietokoneesta, on oltava kirjoitusoikeus tähän hakemistoon." }
            , { "S_INV_LOC_PROMPT", "Minkä hakemiston haluat määrittää perushakemistoksi?" }
            , { "S_INV_FILES_LOC", "Kokoonpanotiedostot ovat hakemistossa: " }
            , { "S_PROD_FILES_LOC", "Tuotekohtaiset tiedostot ovat hakemistossa: " }
            , { "S_INV_LOC_NULL_ERR", "Kokoonpanon sijainti ei voi olla tyhjä." }
            , { "S_INV_LOC_PLATFORM_ERR", "Tässä sijainnissa on jo kokoonpano, joka on luotu, kun Installer-ohjelma on ajettu toisessa käyttöjärjestelmässä" }
            , { "S_INV_LOC_RECOV_ERR", "Edellisessä asennusistunnossa määritetty kokoonpanon sijainti {0} ei ole enää käytettävissä. Edellisessä istunnossa asennetut tuotteet saattavat hävitä. Haluatko silti jatkaa luomalla uuden kokoonpanon?" }
            , { "S_INV_LOC_INVALID_ERR", "Virheellinen kokoonpanon sijainti." }
            , { "S_INV_LOC_PERM_ERR", "Sinulla ei ole kokoonpanon sijaintiin kirjoitusoikeutta." }
            , { "S_INV_LOC_CREATE_ERR", "Kokoonpanon sijaintia ei voi luoda. Sinulla ei ehkä ole tähän sijaintiin kirjoitusoikeutta." }
            , { "S_INV_SETUP_ERR", "Kokoonpanoa ei voi asettaa. Sinulla ei ole riittäviä oikeuksia." }
            , { "S_INV_BASE_DIR", "<perushakemisto>" }
            , { "S_HOME_PLATFORM_ERR", "Valittu Oracle-kotihakemiston sijainti sisältää jo Oracle-kotihakemiston, joka on luotu ajettaessa toista käyttöjärjestelmää" }
            , { "S_INV_LOC_INFO", "Kaikilla tähän tietokoneeseen tuotteita asentavilla tai asennusta poistavilla käyttäjillä on oltava kirjoitusoikeus tähän hakemistoon." }
            , { "S_INV_LOC_PROMPT_1", "Määritä asennuskokoonpanon perushakemisto:" }
            , { "S_UNIX_GROUP", "UNIX-ryhmänimi" }
            , { "S_UNIX_GROUP_PROMPT", "Voit määrittää UNIX-ryhmänimen, jolla on oikeus päivittää Oracle-ohjelmisto tässä järjestelmässä.\n\nJos haluat, että käyttöoikeus on vain käyttäjällä ROOT, jätä tämä kenttä tyhjäksi ja jatka asennusta valitsemalla \"Seuraava\".\n" }
            , { "S_UNIX_GROUP_LABEL", "UNIX-ryhmänimi: " }
            , { "S_RUN_ROOTSH_TITLE", "Asennusoikeudet" }
            , { "S_RUN_ROOTSH_PROMPT", "Konfigurointi-komentotiedosto on ajettava ROOT-käyttöoikeuksilla, ennen kuin asennusta voidaan jatkaa. Jätä tämä ikkuna auki, aja {0} ROOT-käyttöoikeuksilla toisessa ikkunassa, palaa sitten takaisin ja jatka asennusta napsauttamalla OK." }
            , { "S_UNIX_SCRIPT_ERR", "Väliaikaisen komentojonon {0} luonti ei onnistu. Asennusta ei voi jatkaa." }
            , { "S_UNIX_GROUP_ERR", "Oracle Installer -kokoonpanon ryhmäomistajuutta ei voi vaihtaa pyydettyyn ryhmänimeen \"{0}\". Määritettyä ryhmää ei ole olemassa tai nykyinen käyttäjätunnus ei kuulu pyydettyyn ryhmään. Jos ryhmä on olemassa, voit vaihtaa ryhmän nimen ajamalla Bourne-komentotulkin komentotiedoston {1} ROOT-käyttöoikeuksilla, kun asennus on suoritettu loppuun." }
            , { "S_ERR_REG_ACCESS", "Virhe käytettäessä rekisteriä" }
            , { "S_ROOTSH_INV_LOC_COM", "# Luo ohjelmistokokoonpanon sijainnin osoitintiedosto" }
            , { "S_ROOTSH_INV_LOC", "Luodaan Oracle-kokoonpanon osoitintiedostoa " }
            , { "S_ROOTSH_INV_DIR_COM", "# Luo kokoonpanohakemisto, jos sitä ei vielä ole" }
            , { "S_ROOTSH_INV_DIR", "Luodaan Oracle-kokoonpanohakemistoa " }
            , { "S_ROOTSH_CHGRP", "Muutetaan ryhmänimeä " }
            , { "S_ROOTSH_CHGRP_ERR", "VAROITUS: Ryhmänimen " }
            , { "S_ROOTSH_TO", " muuttaminen nimeksi " }
            , { "S_ROOTSH_FAILED", " chgrp-komennolla epäonnistui!" }
            , { "S_BS_ROOTSH_DESC", "Ennen kuin asennus voi jatkua, tietyt toimet on suoritettava ROOT-käyttöoikeuksilla. Nämä toimet tallennetaan Bourne-komentotulkin komentotiedostoon {0}." }
            , { "S_BS_EXEC_ROOTSH", "Suorita komentojonotiedosto {0} nyt toisesta ikkunasta ja jatka sitten asennusta napsauttamalla \"Jatka\"." }
            , { "S_BS_ROOTSH_ERR", "Tässä järjestelmässä ei ole Oracle Universal Installer -kokoonpanoa tai siihen ei ole kirjoitusoikeutta. Mahdolliset syyt ovat:\n\n1. {0}-komentojonoa ei suoritettu ROOT-käyttöoikeuksilla tai virhe suorituksen aikana.\n\n2. Et ole määritetyn Installer-ryhmän jäsen."}
            , { "S_AVAIL_PRODS", "Käytettävissä olevat tuotteet" }
            , { "S_CHOOSE_PROD_PROMPT", "Valitse asennettava tuote." }
            , { "S_PUBINV_AVAIL_PRODS", "Yleisen kokoonpanon käytettävissä olevat tuotekomponentit" }
            , { "S_PUBINV_CHOOSE_PROD_PROMPT", "Voit asentaa seuraavat kohteen {0} komponentit.  Mitkä komponentit haluat asentaa?" }
            , { "S_NUM_COMPSELS_ERR", "Valitse vähintään yksi tuote ennen kuin jatkat asennusta." }
            , { "S_TOP_LEVEL_DOWNGRADE", "Tuotetta {0} ei voi asentaa. Tuotteesta on jo asennettu uudempi versio." }
            , { "S_TOP_LEVEL_DOWNGRADE_OH", "Yritä asentaa se toiseen Oracle-kotihakemistoon." }
            , { "S_SHOW_TOP_LEVEL_SETS", "Näytä vain ylätasot." }
            , { "S_HIDE_EXIST_COMPS", "Piilota aiemmin ladatut komponentit." }
            , { "S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}" }
            , { "S_STAGE_SEL", "Valmiiden siirto -valinnat" }
            , { "S_PLATFORMS", "käyttöympäristöt" }
            , { "S_LANGUAGES", "kielet" }
            , { "S_PL_PROMPT", "Valitse {0}, johon tuote siirretään." }
            , { "S_AVAILABLE", "Käytettävissä "}
            , { "S_SELECTED", "Valittu "}
            , { "S_LANG_SEL", "Kielivalinta" }
            , { "S_LANG_SEL_PROMPT", "Valitse tuotteessa {0} käytettävät kieliversiot." }
            , { "S_LANG_SELS_PROMPT", "Valitse tuotteissa käytettävät kielet." }
            , { "S_AVAIL_LANGS_LABEL", "Käytettävissä olevat kielet: " }
            , { "S_SEL_LANGS_LABEL", "Valitut kielet: " }
            , { "S_NUM_LANGS_ERR", "Valitse vähintään yksi kieli, ennen kuin jatkat asennusta."}
            , { "S_CONF_LANGS", "Seuraava(t) tuot(t)e(et) on aiemmin asennettu kieliversiona {0} ja se vaikuttaa muihin tuotteisiin. Tämä kieli ei ole käytettävissä valitussa valmiiden sijainnissa. Näitä tuotteita ei enää asennuksen jälkeen ole asennettu kieliversiona {0}.\n"}
            , { "S_ENGLISH_DESELECT_ERR", "Englantia ei voi poistaa valittujen kielten luettelosta. Englannin kielitiedostot asennetaan aina"}
            , { "S_LANGS_SELECTION_CONFLICT_WARNING", "Tällä hetkellä valittuna oleva ylätaso ei tue joitakin nyt asennettaviksi valittuja kieliä. Seuraavat kielet poistetaan valittujen kielten joukosta: {0}"}
            , { "S_INSTALL_TYPE", "Asennustyypit" }
            , { "S_INSTALL_TYPE_PROMPT", "Mikä asennustyyppi valitaan?" }
            , { "S_INSTALL_TYPES_PROMPT", "Valitse näiden tuotteiden asennustyypit "}
            , { "S_INSTALL_TYPES_COL_COMPNAME", "Valittu komponentti"}
            , { "S_INSTALL_TYPES_COL_DEPMODES", "Asennustyyppi"}
            , { "S_INSTALL_TYPE_NA", "N/A"}
            , { "S_TYPICAL", "Normaali" }
            , { "S_MINIMAL", "Vähimmäis" }
            , { "S_MAXIMUM", "Täydellinen" }
            , { "S_CUSTOM", "Räätälöity" }
            , { "S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})" }
            , { "S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}" }
            , { "S_VERSION_WITH_BUILD", "{0} (Kokoonpanoversio {1})" }
            , { "S_INCORRECT_BUILD_FORMAT", "Kokoonpanon versionumero {0} on virheellinen. Kokoonpanon versionumeron on oltava positiivinen numero." }
            , { "S_WARN_BUILD_NUMBER_USE", "Tämä valmiiden alue ei ole esijulkistusversio. Jos kyseessä on lopullinen esijulkistusversio, poista USE_BUILD_NUMBER-osoitin oraparam.ini-tiedostosta." }
            , { "S_DEP_TITLE", "Riippuvuudet" }
            , { "S_CIRCULAR_DEP", "Komponentissa {0} on kehäviittaus. Asennusta ei voi jatkaa." }
            , { "S_REQDEP_Q", "Joitakin tämän tuotteen riippuvuuksia ei löydy valmiiden sijainnista, vaikka ne löytyvät asennusalueesta. Haluatko, että ne otetaan mukaan tämän tuotteen asennukseen?" }
            , { "S_DEP_INVNOT_FOUND", "Asennuskokoonpanoa ei voitu ladata. Riippuvuuspuuta ei voi luoda." }
            , { "S_DEP_NOT_FOUND", "Komponentin {0} kaikkia riippuvuuksia ei löydy. Puuttuva komponentti {1}." }
            , { "S_DEPPATCH_NOT_FOUND", "Korjaustiedoston {0} kaikkia riippuvuuksia ei löydy. Puuttuva korjaustiedosto {1}." }
            , { "S_DEPPATCH_NOT_FOUND_IN_PSET", "Korjaustiedostoa {0}, joka on osa korjaustiedostojoukkoa {1}, ei ole valittu asennettavaksi." }
            , { "S_DEPPATCH_NOT_FOUND_IN_PSET_1", "Sitä ei löydy valmiiden sijainnista." }
            , { "S_DEP_PATCH_NOT_ADDED1", "Korjaustiedostoa {0} ei ole valittu asennettavaksi, koska peruskomponentti ei ole valmiiden sijainnissa ja asennuskokoonpanossa." }
            , { "S_DEP_PATCH_NOT_ADDED2", "Korjaustiedostoa {0} ei ole valittu asennettavaksi, koska {0} on jo asennettu." }
            , { "S_INSTALL_CONTINUE_ERROR", "Asennusta ei voi jatkaa seuraavista syistä. {0}" }
            , { "S_DEP_SINGLE_HOME", "{0} on yhden Oracle-kotihakemiston tuote. Se on asennettu sijaintiin {1}." }
            , { "S_DEP_SINGLE_HOME_DIAGNOSTIC", "Voit joko poistaa näiden tuotteiden asennuksen tai asentaa tuotteet samaan sijaintiin kuin yhtä kotihakemistoa käyttävät tuotteet." }
            , { "S_DEPENDENCIES", "Käytettävissä olevat tuotekomponentit" }
            , { "S_SHOWALL_DEPS", "Näytä kaikki komponentit mukaan lukien pakolliset riippuvuudet." }
            , { "S_REQUIRED_DEPS",  "Pakolliset riippuvuudet" } 
            , { "S_DEP_PROMPT", "Voit asentaa seuraavat komponentit osaksi {0} -tuotetta. Mitkä komponentit haluat asentaa?" }
            , { "S_DEPS_PROMPT", "Voit asentaa seuraavat komponentit valintojesi osaksi.  Mitkä komponentit haluat asentaa?" }
            , { "S_PROD_LOC", "Tuotteen sijainti" }
            , { "S_DEP_CONFLICT", "Riippuvuuksien ristiriita" }
            , { "S_DEP_SEL_ERROR", "Alkiota ei voi valita. Seuraavat solmut ovat ristiriidassa valinnassa: {0}" }
            , { "S_DEP_DESEL_ERROR", "Alkion valintaa ei voi poistaa. Seuraavat solmut ovat ristiriidassa valinnassa: {0}" }
            , { "S_DEP_CONFLICT_ERROR", "Seuraavat solmut ovat ristiriidassa valinnassa {0}." }
            , { "S_DEP_DEINST_ERROR","Varoitus: Kohdan {0} valitsematta jättäminen aiheuttaisi tämän komponentin asennuksen poiston. Jos et halua, että komponentin asennus poistetaan, valitse se uudelleen." }
            , { "S_DEP_CONFLICT_TITLE", "Ristiriitaisten riippuvuuksien puu" }
            , { "S_SHOW_TREE", "Näytä puu"  }
            , { "S_REQUIRED", " (Kaikki pakollisia)" }
            , { "S_ONE_OR_MORE", " (Valitse vähintään yksi)" }
            , { "S_DOWNGRADE", " - päivitys vanhempaan versioon" }
            , { "S_IN_INSTALL_AREA", " {0} - vain asennusalueessa" }
            , { "S_RULE_TL_SELECTED", "Ylätason komponenttivalinnat" }
            , { "S_REQ_RULE_RESTRICT", "Pakollisen säännön mukainen komponentti" }
            , { "S_ONE_OR_MORE_RESTRICT", "Vain valittu Vähintään yksi -säännön mukainen komponentti" }
            , { "S_EXACTLY_ONE_RESTRICT", " : Vain yksi -säännön mukainen" }
            , { "S_ERR_EXACTLY_ONE", "Enemmän kuin yksi alkio on valittu Vain yksi -ryhmään" }
            , { "S_ERR_EXACTLY_ONE_NONE", "Yhtään alkiota ei ole valittu Vain yksi -ryhmään" }
            , { "S_ERR_REQUIRED", "Kaikkia pakollisen ryhmän alkioita ei ole valittu" }
            , { "S_ERR_ONE_OR_MORE", "Yhtään alkiota ei ole valittu Yksi tai enemmän -ryhmästä" }
            , { "S_CHOOSE_AT_LEAST_ONE", " (Valitse vähintään yksi)" }
            , { "S_UNKNOWN", " tuntematon" }
            , { "S_PATCH_TO_COMP_DEP", "Korjaustiedosto voi olla riippuvainen vain toisesta korjaustiedostosta. Korjaustiedosto {0} on riippuvainen komponentista {1}." }
            , { "S_MISSING_COMP", " Puuttuva komponentti: " }
            , { "S_FAIL_PREREQ", "Komponentin {0} edellytykset eivät täyty." }
            , { "S_INVALID_PREREQ", "Tarkistus, joka on edellytys tuotteen {0} asentamiselle, on epäonnistunut. Asennusta ei voi jatkaa." }
            , { "S_INSTVER_ERR", "Valmiiden sijaintiin tarvitaan Installer-ohjelman versio {0} tai uudempi." }
            , { "S_INST_INSTVER_ERR", "Joidenkin valittujen komponenttien asennuksia ei voi poistaa, koska ne on asennettu Installer-versiolla {0}. Käytä Installer-versiota {0} tai uudempaa." }
            , { "S_CT_CMP_HEADER", "Komponentit" }
            , { "S_CT_PATCH", "Korjaustiedosto" }
            , { "S_CT_IS_HEADER", "Asennuksen tila" }
            , { "S_CTCMP_NOT_INST", "Ei asennettu" }
            , { "S_CTCMP_VERSION_INST", "Asennettu (v.{0})" }
            , { "S_CTCMP_ALREADY_INST", "Asennetut" }
            , { "S_CTCMP_NEW_INST", "Uusi asennus" }
            , { "S_CTCMP_REINST", "Uudelleenasennus" }
            , { "S_CTCMP_UPGRADE", "Päivitys" }
            , { "S_CTPATCH_NOT_INST", "Ei asennettu" }
            , { "S_CTPATCH_VERSION_INST", "v.{0} asennettu" }
            , { "S_CTPATCH_ALREADY_INST", "Asennetut" }
            , { "S_CTPATCH_NEW_INST", "Uusi korjaustiedosto" }
            , { "S_CTPATCH_REINST", "Uudelleenasennus" }
            , { "S_CAUTION", "Varoitus" }
            , { "S_WARNING_CMP_SEL", "Olet valinnut komponentin, joka vaatii vähintään yhden lisäkomponentin valinnan. Haluatko, että asennusohjelma tekee valinnat puolestasi?" }
            , { "S_WARNING_CMP_DESEL", "Olet poistanut komponenttivalinnan, joka vaatii vähintään yhden lisäkomponenttivalinnan poiston. Haluatko, että asennusohjelma poistaa valinnat puolestasi?" }
            , { "S_ERROR_CMP_DESEL", "Tämä on pakollinen komponentti. Pakollisen komponentin valintaa ei voi poistaa." }
            , { "S_ERROR_CMP_DESEL_DETAILS", "Se on seuraavien sääntöjen mukainen pakollinen komponentti." }
            , { "S_ERROR_PATCH_DESEL", "Tämä on pakollinen korjaustiedosto, jonka valintaa ei voi poistaa." }
            , { "S_DEPTREE_SEL_DETAILS", "Seuraavat komponentit valitaan: " }
            , { "S_DEPTREE_RULE_DETAILS", "Säännön mukainen: {0}" }
            , { "S_ERROR_PATCHSET_NOCMOPS", "Korjaustiedostoissa {0} ei ole yhtään sellaista korjaustiedostoa, jota pitäisi käyttää." }
            , { "S_ERROR_PATCH_NOCMPS", "Valittuja korjaustiedostoja ei voi käyttää tässä Oracle-kotihakemistossa. Yritä asentaa ne toiseen Oracle-kotihakemistoon." }
            , { "S_ACCESS_LEVEL", "taso {0}" }
            , { "S_ACCESS_ENABLED", "käytössä" }
            , { "S_ACCESS_DISABLED", "ei käytössä" }
            , { "S_ACCESS_OPENED", "avattu" }
            , { "S_ACCESS_CLOSED", "suljettu" }
            , { "S_ACCESS_USER_SELECTED", "käyttäjän valitsema" }
            , { "S_ACCESS_SYSTEM_SELECTED", "järjestelmän valitsema" }
            , { "S_ACCESS_NOT_SELECTED", "ei valittu" }
            , { "S_ACCESS_SUB_COMPS_NOT_SELECTED", "kaikkia riippuvuuksia ei ole valittu" }
            , { "S_SHOW_DETAILS", "Näytä tiedot" }
            , { "S_HIDE_DETAILS", "Piilota tiedot" }
            , { "S_PROD_HOME", "Tuotteen sijainti: {0}" }
            , { "S_PATH_EMPTY", "Tyhjä polku määritetty." }
            , { "S_PROD_HOME_ORACLE", "Tuotteen sijainti {0} ei kuulu Oracle-kotihakemiston sijaintiin {1}." }
            , { "S_PATH_PERM", "Hakemistoa {0} ei voi luoda. Sinulla ei ehkä ole hakemiston luontioikeuksia tai taltiossa ei ole riittävästi tilaa." }
            , { "S_PATH_INVALID", "Määrittämäsi polku on virheellinen." }
            , { "S_COMPS_TO_INSTALL", "Komponenttien sijainnit" }
            , { "S_COMPS_TO_INSTALL_PROMPT", "Voit muuttaa muiden kuin Oracle-kotihakemistoon asennettavien komponenttien kohdesijainnit:" }
            , { "S_SHOW_ALL_COMPS", "Näytä kaikki asennettavat komponentit"}
            , { "S_NEW_INSTALL", "Uudet asennukset" }
            , { "S_UPGRADES", "Päivitykset" }
            , { "S_DOWNGRADES", "Päivitykset vanhempaan versioon" }
            , { "S_REINSTALL", "Uudelleenasennukset" }
            , { "S_DEINSTALL", "Asennusten poistot" }
            , { "S_INMACHINE", "Asennetut" }
            , { "S_PRODUCTS", " ({0} tuotetta)" }
            , { "S_PRODUCT", " (1 tuote)" }

            /* languages */
            , { "S_LANGUAGE_en", "Englanti" }
            , { "S_LANGUAGE_fr", "Ranska" }
            , { "S_LANGUAGE_ar", "Arabia" }
            , { "S_LANGUAGE_bn", "Bengali" } 
            , { "S_LANGUAGE_pt_BR", "Portugali (Brasilia)" }
            , { "S_LANGUAGE_bg", "Bulgaria" }
            , { "S_LANGUAGE_fr_CA", "Ranska (Kanada)" }
            , { "S_LANGUAGE_ca", "Katalaani" }
            , { "S_LANGUAGE_hr", "Kroatia" }
            , { "S_LANGUAGE_cs", "Tsekki" }
            , { "S_LANGUAGE_da", "Tanska" }
            , { "S_LANGUAGE_nl", "Hollanti" }
            , { "S_LANGUAGE_ar_EG", "Egypti" }
            , { "S_LANGUAGE_en_GB", "Englanti (Yhdistynyt kuningaskunta)" }
            , { "S_LANGUAGE_et", "Viro" }
            , { "S_LANGUAGE_fi", "Suomi" }
            , { "S_LANGUAGE_de", "Saksa" }
            , { "S_LANGUAGE_el", "Kreikka" } 
            , { "S_LANGUAGE_iw", "Hebrea" }
            , { "S_LANGUAGE_hu", "Unkari" }
            , { "S_LANGUAGE_is", "Islanti" }
            , { "S_LANGUAGE_in", "Indonesia" }
            , { "S_LANGUAGE_id", "Indonesia" }
            , { "S_LANGUAGE_it", "Italia" }
            , { "S_LANGUAGE_ja", "Japani" }
            , { "S_LANGUAGE_ko", "Korea" }
            , { "S_LANGUAGE_es", "Espanja (Latinalainen Amerikka)"  }
            , { "S_LANGUAGE_lv", "Latvia" }
            , { "S_LANGUAGE_lt", "Liettua" }
            , { "S_LANGUAGE_ms", "Malaiji" }
            , { "S_LANGUAGE_es_MX", "Espanja (Meksiko)" }
            , { "S_LANGUAGE_no", "Norja" }
            , { "S_LANGUAGE_pl", "Puola" }
            , { "S_LANGUAGE_pt", "Portugali" }
            , { "S_LANGUAGE_ro", "Romania" }
            , { "S_LANGUAGE_ru", "Venäjä" }
            , { "S_LANGUAGE_zh_CN", "Kiina (yksinkertaistettu)" }
            , { "S_LANGUAGE_sk", "Slovakki" }
            , { "S_LANGUAGE_sl", "Sloveeni" }
            , { "S_LANGUAGE_es_ES", "Espanja" }
            , { "S_LANGUAGE_sv", "Ruotsi" }
            , { "S_LANGUAGE_th", "Thai" }
            , { "S_LANGUAGE_zh_TW", "Kiina (perinteinen)" }
            , { "S_LANGUAGE_tr", "Turkki" }
            , { "S_LANGUAGE_uk", "Ukraina" }
            , { "S_LANGUAGE_vi", "Vietnam" }

            /* Progress bar messages */
            , { "S_DEP_PROG_MSG", "Analysoidaan riippuvuuksia" }
            , { "S_DEP_IT_PROG_MSG", "Asetetaan asennustyyppejä" }
            , { "S_PREREQ_PROG_MSG", "Suoritetaan edellytyksiä" }
            , { "S_COMP_LOAD_PROG_MSG", "Ladataan {0}" }
            , { "S_CONTEXT_LOAD_PROG_MSG", "Ladataan valintaikkunoita kohteelle {0}" }
            , { "S_INTERVIEW_PROG_MSG", "Käsitellään {0}" }

            , { "S_SUMMARY", "Yhteenveto" }
            , { "S_SUMMARY_TREE_GS", "Yleisasetukset" }
            , { "S_SUMMARY_INFO_STAGE", "Lähde: {0}" }
            , { "S_SUMMARY_INFO_OH", "Kohde: {0}" }
            , { "S_SUMMARY_INFO_IT", "Asennustyyppi: {0}" }
            , { "S_SUMMARY_TREE_SPACE", "Tilavaatimukset" }
            , { "S_SUMMARY_INFO_SPACE", "Taltio {0} Vaadittava {1} : Käytettävissä {2}" }
            , { "S_SUMMARY_TREE_LANG", "Tuotteen kielet" }
            , { "S_SUMMARY_DISK_FULL", "Levyllä ei ehkä ole riittävästi tilaa, jotta asennus onnistuisi. Halutko silti jatkaa?" }
            , { "S_INVENTORY_ERROR", "Ongelma kokoonpanon tallennuksessa. Asennusta ei voi jatkaa. " }
            , { "S_INV_DISK_FULL", "Kokoonpanossa {0} ei ehkä ole riittävästi tilaa. Haluatko silti jatkaa?" }
            , { "S_DISK_FULL", "Kohteen {0} tila ei riitä kirjoittamiseen. Vapauta tilaa tässä kohteessa ja yritä uudelleen." }
            , { "S_INSTALL_HEADING", "Asennus" }
            , { "S_CANCEL_PROMPT", "Jos haluat lopettaa asennuksen, napsauta \"Peruuta\"" }
            , { "S_LOG_LOC_PROMPT", "Tämän asennusistunnon loki on hakemistossa:\n     {0}\nJos asennat toisen tuotteen, edellä mainittu loki kopioidaan hakemistoon:\n     {1}" }
            , { "S_READMES", "Dokumentaatio" }
            , { "S_CONFIG_PROMPT", "Kun haluat käynnistää konfigurointityökalun, valitse alapuolella olevista luetteloruuduista sopiva vaihtoehto ja kaksoisnapsauta sitä tai valitse välilyöntinäppäin." }
            , { "S_README_PROMPT", "Kun haluat tarkastella readme-tiedostoa, valitse alapuolella olevista luetteloruuduista sopiva vaihtoehto ja kaksoisnapsauta sitä tai valitse välilyöntinäppäin." }
            , { "S_README_LABEL", "Dokumentaatiotiedostot:" }
            , { "S_CONFIG_LABEL", "Konfigurointityökalut:" }
            , { "S_CLICK_DONE", "Kun haluat lopettaa, napsauta 'Valmis'." }
            , { "S_ERR_FILE_NOT_FOUND", "Tiedostoa ei löydy: " }
            , { "S_ERR_EXEC_README", "Virhe suoritettaessa {0}: Tämä saattaa tapahtua, jos suoritustiedostoa ei ole määritetty polkuun. Haluatko katsoa README-tiedoston syöttämällä suoritustiedoston?" }
            , { "S_ERR_EXEC_README1", "Virhe suoritettaessa {0}. Tarkista syöttämäsi suoritustiedosto ja yritä uudelleen." }
            , { "S_README_TITLE", "Versiotiedot" }
            , { "S_README_VIEWER", "Kirjoita suoritustiedoston nimi, jotta voit tarkastella tiedostoa \"{0}\":" }
            , { "S_PREDEF_INSTALL", "Ennalta määritetty asennus" }
            , { "S_README_LOG", "Polveutetaan README-tiedostoa komennolla {0}" }
            , { "S_REQ_TOOLS", "Pakolliset konfigurointityökalut" }
            , { "S_OPT_TOOLS", "Valinnaiset konfigurointityökalut" }
            , { "S_CONFIG_TOOLS", "Konfigurointityökalut" }
            , { "S_TOOL_NAME", "Työkalun nimi" }
            , { "S_STATUS", "Tila" }
            , { "S_TOOL_PROMPT", "Seuraavat työkalut käynnistetään automaattisesti:" }
            , { "S_REQ_TOOL_LABEL", "Näiden työkalujen käytön on onnistuttava, jotta asennus voidaan suorittaa loppuun." }
            , { "S_OPT_TOOL_LABEL", "Nämä työkalut ovat valinnaisia.\n Näiden työkalujen käyttö on suositeltavaa, mutta ei pakollista." }
            , { "S_TOOL_RUNNING", "Ajetaan työkalua {0}" }
            , { "S_PENDING", "kesken..." }
            , { "S_FAILED", "epäonnistui (katso tiedot...)" }
            , { "S_SUCCEEDED", "onnistui" }
            , { "S_INPROGRESS", "käynnissä..." }
            , { "S_WAITING", "odotetaan, että {0} onnistuu..." }
            , { "S_CANCELED", "peruutettu" }
            , { "S_RERUN_REQTOOLS", "Joidenkin vaadittujen työkalujen käyttö epäonnistui.  Kaikkien vaadittujen työkalujen käytön on onnistuttava, jotta asennus voidaan suorittaa loppuun.  Valitse työkalut, joiden käyttö epäonnistui, tutki syyt lukemalla erittelyt, korjaa ongelmat ja yritä uudelleen." }
            , { "S_RERUN_OPTTOOLS", "Yhden tai useamman työkalun käyttö on epäonnistunut. On suositeltavaa, mutta ei pakollista, että näiden työkalujen käyttö onnistuu asennuksen aikana. Valitse nämä työkalut, tutki epäonnistumisten syyt lukemalla erittelyt, korjaa ongelmat ja yritä uudelleen. Voit myös jatkaa napsauttamalla \"Seuraava\"." }
            , { "S_NO_OUTPUT", "Tälle työkalulle ei ole käytettävissä tulostetta." }
            , { "S_DETAILS_FOR", "Tiedot kohteesta " }
            , { "S_DETAILS_LABEL", "Tiedot kohteesta {0}:" }
            , { "S_GENERIC_DETAILS_LABEL", "Tiedot:" }
            , { "S_ERR_SPAWN_CMD", "Määritettyä nimeä ei tunnisteta\nsisäiseksi tai ulkoiseksi kommennoksi, suoritettavaksi ohjelmaksi tai erätiedostoksi.\n" }
            , { "S_ERR_SPAWN_PATH", "Järjestelmä ei löydä määritettyä polkua.\n" }
            , { "S_ERR_SPAWN_DIR", "Hakemiston nimi on virheellinen.\n" }
            , { "S_ERR_SPAWN_EXE", "Järjestelmä ei voi suorittaa valittua ohjelmaa.\n" }
            , { "S_END_INSTALL", "Asennuksen loppu" }
            , { "S_DEF_ENDMSG", "Tämä asennusistunto on lopussa." }
            , { "S_RELEASE_INFO", "Versiotiedot..." }
            , { "S_MORE_TOOLS", "Valinnaiset lisäkonfigurointityökalut..." }
            , { "S_END_DIRECTIONS", "Lopeta asennusohjelma napsauttamalla \"Lopeta\" tai asenna toinen tuote napsauttamalla \"Seuraava asennus\"." }
            , { "S_INSTALL_SUCCESS", "Tuotteen {0} asennus onnistui." }
            , { "S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "Tuotteen {0} asennus onnistui, mutta joidenkin valinnaisten konfigurointityökalujen ajo epäonnistui tai peruutettiin." }
            , { "S_INSTALL_FAILURE", "Tuotteen {0} asennus ei onnistunut." }
            , { "S_SEL_PRODS", "valitut tuotteet" }
            , { "S_REMINDER_LABEL", "Muista..." }
            , { "S_WAIT_ON_CANCEL", "Odotetaan suojattua tilaa peruutusta varten" }
            , { "S_TOOL_BTN_DESC", "Käynnistä muut konfigurointityökalut valitsemalla Konfigurointityökalut-painike." }
            , { "S_REL_BTN_DESC", "Katso versiotiedot valitsemalla Versiotiedot-painike." }
            , { "S_EXIT_DESC", "Lopetettaessa" }
            , { "S_REG_BTN_DESC", "Saat ilmoituksen tulevista päivityksistä valitsemalla Rekisteröintiasetukset-painikkeen." }
            , { "S_REG_SETTINGS", "Rekisteröintiasetukset" }
            , { "S_CHK_PATCHES_UPDATES", "Tarkista, onko korjaus- tai päivitystiedostoja saatavilla" }
            , { "S_UPDATE_INFO", "Lähetä tuotetiedot Oraclen tukeen osoitteeseen..." }
            , { "S_OPTIONAL_CONFIG_TOOLS", "Valinnaiset konfigurointityökalut" }
            , { "S_WIZARD_PAGE_ACCESSIBLE_NAME", "{0} sivu" }
            , { "S_SILENT_PROP_NOT_SET", "Vaadittua arvoa ei ole määritetty muuttujalle {0}, joka on yhdistetty ominaisuuteen {1} valintaikkunassa {2}." }
            , { "S_SILENT_INSTALL_FAILURE", "Tämä hiljaisasennus ei onnistunut." }
            , { "S_SILENT_INSTALL_DETAILS", "Saat lisätietoja kohteesta {0}." }
            // Constants for the product details pane
            , { "S_PROD_INFO_LABEL", "Tuotetiedot" }
            , { "S_PROD_NAME_LABEL", "Tuotteen nimi: {0}" }
            , { "S_VERSION_LABEL", "Versio: {0}" }
            , { "S_LOCATION_LABEL", "Sijainti: {0}" }
            , { "S_DESCRIPTION_LABEL", "Kuvaus:\n{0}" }
            , { "S_INSTALL_TYPE_INFO_LABEL", "Asennustyypin tiedot" }
            , { "S_INSTALL_TYPE_LABEL", "Asennustyyppi: {0}" }

            , { "S_INVENTORY", "Kokoonpano" }
            , { "S_INST_PRODS_PROMPT", "Seuraavat Oracle-tuotteet on asennettu:" }
            , { "S_REM_PRODS_PROMPT", "Jos haluat poistaa Oraclen ohjelmia, merkitse vaihtoehdot ja napsauta \"Poista\"." }
            , { "S_NO_REM_PRODS_PROMPT", "Et voi suorittaa asennuksen poistoa juuri nyt. Saat lisätietoja napsauttamalla \"Ohje\"." }
            , { "S_INDEP_PRODS_LABEL", "Riippumattomat tuotteet" }
            , { "S_NO_INST_PRODS_PROMPT", "Yhtään tuotetta ei ole asennettu." }
            , { "S_ADD_HOME_PROMPT", "Voit tarkastella listasta puuttuvassa kotihakemistossa olevia tuotteita napsauttamalla \"Näytä kotihakemisto\"." }
            , { "S_INV_PROD_INFO_LABEL", "Tuotetiedot: " }
            , { "S_INV_LOCATION_LABEL", "Sijainti: " }
            , { "S_ACCESS_BUTTON_CHECKED", "Valittu" }
            , { "S_ACCESS_BUTTON_UNCHECKED", "Ei valittu" }
            , { "S_REMOVE", "Poista" }
            , { "S_CONFIRMATION", "Vahvistus" }
            , { "S_CONF_REMOVE_PROMPT", "Haluatko poistaa seuraavien tuotteiden ja niihin liittyvien komponenttien asennuksen? " }
            , { "S_CONF_REMOVE_CANCEL_PROMPT", "Haluatko varmasti lopettaa asennuksen poiston?" }
            , { "S_PRODHOME_LABEL", "Tuotteen {0} kohdesijainti: " }
            , { "S_LOC_PLACEHOLDER", "tuotteen sijainti on tässä" }
            , { "S_AVAIL_DS_STATIC_LABEL", "Käytettävissä oleva levytila kohteessa {0}: " }
            , { "S_AVAIL_DS_LABEL", "Käytettävissä oleva levytila: " }
            , { "S_TOTAL_REQ_LABEL", "Vaadittava levytila yhteensä: " }
            , { "S_REQ_DS_STATIC_LABEL", "Tuotteen {0} vaatima levytila: " }
            , { "S_NOT_ENOUGH_SPACE", "Levytila ei riitä!" }
            , { "S_SHOW_ALL_DRIVES", "Näytä kaikki käytettävissä olevat taltiot" }
            , { "S_GB", "{0} Gt" }
            , { "S_MB", "{0} Mt" }
            , { "S_KB", "{0} kt" }
            , { "S_DEINST_PENDING", "Asennuksen poisto kesken..."}
            , { "S_INST_PENDING", "Asennus kesken..."}
            , { "S_LINK_PENDING", "Linkitys kesken..."}
            , { "S_DEINSTALLING", "Poistetaan kohteen {0} asennus"}
            , { "S_INSTALLING", "Asennetaan {0}"}
            , { "S_LINKING", "Linkitetään {0}"}
            , { "S_DEINST_INPROG", "Asennuksen poisto käynnissä"}
            , { "S_INST_INPROG", "Asennus käynnissä"}
            , { "S_LINK_INPROG", "Linkitys käynnissä"}
            , { "S_DEINST_SUCCESS", "Asennuksen poisto onnistui"}
            , { "S_INST_SUCCESS", "Asennus onnistui"}
            , { "S_LINK_SUCCESS", "Linkitys onnistui"}

            /*
            * Dialog and button labels
            */
            , { "S_DIR_BROWSE", "Valitse hakemisto" }
            , { "S_DIR_BROWSE_PROMPT", "Valitse hakemiston sijainti tuotteelle {0}:" }
            , { "S_ABOUT_DIALOG_TITLE", "Tietoja Oracle Universal Installer -ohjelmasta" }
            , { "S_OUI_NAME", "Oracle Universal Installer" }
            , { "S_OUI_VERSION", "Versio {0}" }
            , { "S_BY_LINE", "valmistaja" }
            , { "S_COPYRIGHT", "Copyright © 1999, 2001 Oracle Corporation. Kaikki oikeudet pidätetään." }
            , { "S_EXIT_CONFIRM_PROMPT", "Haluatko varmasti lopettaa?" }
            , { "S_EXIT_TITLE", "Lopeta" }
            , { "S_HELP_HINT", "Saat lisätietoja valitsemalla 'Ohje'." }
            , { "S_RETRY_HINT", "Yritä uudelleen valitsemalla 'Yritä uudelleen'."}
            , { "S_CONTINUE_HINT", "Käytä oletusarvoa ja jatka eteenpäin valitsemalla 'Jatka'."}
            , { "S_IGNORE_HINT", "Ohita tämä virhe ja jatka eteenpäin valitsemalla 'Ohita'."}
            , { "S_PROPAGATE_HINT", "Jätä tämä virhe käsiteltäväksi valitsemalla 'Jätä käsiteltäväksi'."}
            , { "S_CANCEL_HINT", "Lopeta asennus valitsemalla 'Peruuta'" }
            , { "S_OK_HINT", "Lopeta asennus valitsemalla 'OK'" }
            , { "S_CANCEL_ALL_WARNING", "Tämä valinta lopettaa kaikkien tuotteiden asennuksen. Haluatko varmasti lopettaa asennuksen?" }
            , { "S_CANCEL_ALL", "Lopeta kaikkien tuotteiden asennus." }
            , { "S_CANCEL_THIS", "Lopeta vain tämän komponentin asennus." }
            , { "S_DONT_CANCEL", "Älä peruuta.  Palaa asennusistuntoon." }
            , { "S_DRIVER", "Automaattinen asennus" }
            , { "S_DRIVER_PROMPT", "Jos haluat käyttää ennalta määritettyä asennussarjaa, kirjoita täydellinen polku tai napsauta \"Selaa\":" }
            , { "S_DRIVER_PROMPT_STATIC", "Asennusohjelma käyttää tätä ennalta määritettyä asennusta: " }
            , { "S_MULTI_DISK_PROMPT", "Aseta {0} levy {1} levykeasemaan tai määritä paikka, josta tiedostot haetaan." }
            , { "S_MULTI_DISK_TITLE", "Levyn sijainti" }
            , { "S_MULTI_DISK_BROWSE_PROMPT", "Määritä kohteen {0} sisältävä hakemisto levyllä {1}:" }
            , { "S_INFORMATION_SHORTFORM", " i " }
            , { "S_INFORMATION", "Tiedot" }
            , { "S_YOUR_PRODUCT", "tuote" }
            , { "S_SEL_PRODUCT", "valittu tuote" }
            , { "S_NOT_AVAIL", "Ei käytettävissä." }
            , { "S_NOT_APPLICABLE", "n/a" } 
            , { "S_ERROR", "Virhe" }
            , { "S_WARNING", "Vaara" }
            , { "S_CAUTION", "Varoitus" }
            , { "S_RESULTS", "Tulokset" }
            , { "S_ERR_INTERVIEW", "Virhe tämän komponentin kysymysten aikana: {0}" }
            , { "S_ERR_LOAD_FILE", "Tällä tuotteella ei ole: {0}" }
            , { "S_XCPT_BAD_URL", "Epämuotoinen URL-poikkeus: " }
            , { "S_XCPT_UNEXPECTED_EOF", "Odottamaton tiedoston loppu" }
            , { "S_LICENSE_TITLE", "Oracle-käyttöoikeussopimus" }
            , { "S_LICENSE_DESCRIPTION", "Lue seuraava käyttöoikeussopimus huolellisesti." }
            , { "S_LICENSE_ACCEPT_BUTTON", "Hyväksyn lisenssiehdot ja vientirajoitukset" } 
            , { "S_LICENSE_CANCEL_BUTTON", "Älä hyväksy"  }
            , { "S_OK_BUTTON", "OK" }
            , { "S_CANCEL_BUTTON", "Peruuta" }
            , { "S_CLOSE_BUTTON", "Sulje" }
            , { "S_DONE_BUTTON", "Valmis" }
            , { "S_YES_BUTTON", "Kyllä" }
            , { "S_NO_BUTTON", "Ei" }
            , { "S_EXIT_BUTTON", "Lopeta" }
            , { "S_HELP_BUTTON", "Ohje" }
            , { "S_HELP_NAV_BUTTON", "Ohje" }
            , { "S_ABOUT_BUTTON", "Tietoja Oracle Universal Installer -ohjelmasta..." }
            , { "S_DEINSTALL_BUTTON", "Poista tuotteiden asennukset..." }
            , { "S_INVENTORY_BUTTON", " Asennetut tuotteet... " }
            , { "S_PREVIOUS_BUTTON", "  Edellinen  " }
            , { "S_NEXT_BUTTON", "Seuraava" }
            , { "S_INSTALL_BUTTON", "Asenna" }
            , { "S_NEW_SESSION_BUTTON", "Seuraava asennus" }
            , { "S_BROWSE_BUTTON", "  Selaa...  " }
            , { "S_REMOVE_BUTTON", "Poista..." }
            , { "S_SAVE_AS_BUTTON", "Tallenna nimellä..." }
            , { "S_CHANGE_LOC_BUTTON", "Vaihda sijainti..." }
            , { "S_LANGUAGES_BUTTON", "Kielet..." }
            , { "S_DRIVERS_BUTTON", "Automaattinen asennus..." }
            , { "S_CHANGE_LANGUAGES_BUTTON", "Tuotteen kielet..." }
            , { "S_RETRY_BUTTON", "Yritä uudelleen" }
            , { "S_CONTINUE_BUTTON", "Jatka" }
            , { "S_PROPAGATE_BUTTON", "Jätä käsiteltäväksi" }
            , { "S_IGNORE_BUTTON", "Ohita" }
            , { "S_STOP_BUTTON", "  Lopeta  " }
            , { "S_RUN_BUTTON", "  Yritä uudelleen  " }
            , { "S_DETAILS_BUTTON", "Tiedot..." }
            , { "S_ADD_OHOME_BUTTON", "Näytä kotihakemisto..." }
            , { "S_PICKAPP_BUTTON", "Määritä katselu..." }

            , { "S_LOG_INV_TITLE", "KOHTEEN ({0}) KOKOONPANON SISÄLTÖ:" }

            // Jar file error messages
            , { "S_ERR_SAVE_FILE", "Tiedostoon {0} ei voi kirjoittaa." }
            , { "S_ERROR_JARFILE_NOT_FOUND", "Tiedostoa {0} ei löytynyt." }
            , { "S_ERROR_JARFILE_CORRUPT", "{0} on joko hakemisto tai vahingoittunut tiedosto. Määritä hyväksyttävä tiedostonimi." }
            , { "S_ERROR_IN_FROM_TO", "Valmiiden alueen käytössä oli ongelma. Varmista, että määritetyt lähde- ja kohdearvot ovat sallittuja." }
            , { "S_ERROR_HOSTNAME", "Valmiiden alueen käytössä oli ongelma. Varmista, että pääkoneen nimi {0} on oikea." }
            , { "S_ERROR_FILE_NOT_FOUND", "Valmiiden alueen käytössä oli ongelma. Tiedostoa {0} ei löytynyt." }

            // Constants for deinstall routines
            , { "S_ACCESSING_LOGS", "Käytetään asennuksen poistoon lokeja" }
            , { "S_PREPARE_DEINSTALL", "Valmistellaan asennuksen poistoa..." }
            , { "S_STARTING_DEINSTALL", "Aloitetaan asennuksen poisto" }
            , { "S_REPEAT_LOG", "Toistetaan lokien läpikäynti puhdistusta varten" }
            , { "S_DEINSTALL_ACTIONS", "Suoritetaan asennuksen poistotoimia" }
            , { "S_USER_CANCEL", "Istunnon peruutti käyttäjä " }
            , { "S_REMOVING_DI_ENTRY", "Poistetaan kokoonpanomerkintöjä" }
            , { "S_REMOVING_COMP_ENTRY", "Poistetaan kokoonpanomerkintä komponentista " }

            , { "S_START_INSTALL", "Aloitetaan asennukset" }
            , { "S_PROG_LIB_UPDATE", "Päivitetään kirjastoja"}
            , { "S_INSTALLING_LABEL", "Asennetaan"}
            , { "S_MISC_PROBLEM", "Muu ongelma"}
            , { "S_USER_CANCEL_INS", "käyttäjä peruutti asennuksen" }
            , { "S_UNSUCCESS_MSG", "Tämä asennus ei onnistunut, koska: {0}   Haluatko lopettaa tämän istunnon nyt?" }

            /* Keywords */
            , { "S_STAGE", "Siirrä valmis" }
            , { "S_INSTALL", "Asennus" }

            /* Application title */
            , { "S_TITLE", "Oracle Universal Installer" }
            , { "S_APP_TITLE", "Oracle Universal Installer: {0}" }

            /* Oiic usage strings */
            , { "S_USAGE", "Käyttö: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc> ] [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]" }

            /*
            * Error messages for InstallArea related settings.
            */
            , { "S_EMPTY_TOLOC" , "Tyhjä kohde määritetty." }
            , { "S_ERROR_CREAT_TOLOC" , "Määrittämääsi kohdetta ei voi luoda." }
            , { "S_ERROR_WRITE_TOLOC" , "Määrittämääsi kohteeseen ei voi kirjoittaa." }
            , { "S_ERROR_TOLOC_DIR" , "Määrittämäsi kohde ei ole hakemisto." }
            , { "S_ERROR_TOLOC_USED" , "Määrittämäsi kohde on jo Oracle-kotihakemisto, joka on luotu ajettaessa toista käyttöjärjestelmää" }
            , { "S_ERROR_OPEN_TOLOC" , "Määrittämääsi kohdetta ei voi avata!" }
            , { "S_INIT_SAV_INV" , "Alustetaan asennusohjelman kokoonpanon tallennusta WCCE" }
            , { "S_ERROR_LOADING_COMP" , "Virhe komponentin latauksessa" }
            , { "S_ERROR_LOAD_PROP", "Asennusohjelman ominaisuuksia ei voi ladata. Tarkista kokoonpanon sijainti. Asennus lopetetaan." }
            , { "S_ERROR_FROMLOC", "Valmiiden sijainnin avauksessa oli ongelma. Varmista, että määrittämäsi lähde on sallittu."}
            , { "S_INVALID_STAGE", "Virheellinen valmiiden sijainti. Tässä valmiiden sijainnissa ei ole ylimmän tason komponentteja tuotteelle {0}" }
            , { "S_INIT_SESSION_SET_SAV" , "Alustetaan istunnon asetusten tallennusta WCCE" }

            , { "S_INSTALL_INTRRUPT" , "Asennus keskeytyi"}
            , { "S_START_DESTAGE" , "Aloitetaan valmiiden poisto"}
            , { "S_START_STAGE" , "Aloitetaan valmiiden siirto"}
            , { "S_COMPUTE_DEPS" , "Lasketaan kohteen {0} riippuvuuksia"}
            , { "S_UNKNOWN_CLASS" , "Tuntematon luokkatyyppi tallennettu asennuskokoonpanossa määritetyksi objektiksi"}
            , { "S_UNKNOWN_STAGE_CLASS" , "Tuntematon luokkatyyppi tallennettu valmiiden kokoonpanossa määritetyksi objektiksi"}
            , { "S_INV_NOTSET" , "Tämän tietokoneen kokoonpanoa ei ole vielä asetettu"}
            , { "S_ERROR_CREAT_DIR" , "Hakemistoa {0} ei voitu luoda"}
            , { "S_ERROR_CREAT_LOCKS_DIR", "Lukituksen kohdehakemistoa ei voitu luoda" }
            , { "S_CALLING" , "Kutsutaan "}
            , { "S_ACTION" , "toimi "}

            // Trace logging related messages

            , { "S_QUERY" , "kysely "}
            , { "S_LOG_LAUNCHED_TOOL" , "Käynnistetty konfigurointityökalu "}
            , { "S_LOG_COMMAND_SPAWNED" , "Polveutettu komento on "}
            , { "S_LOG_TOOL_RESULT" , "Konfigurointityökalun käynnistyksen tuloskoodi on "}
            , { "S_LOG_TOOL_FAILED" , "Konfigurointityökalu {0} epäonnistui "}
            , { "S_LOG_TOOL_SUCCEEDED" , "Konfigurointityökalu {0} onnistui "}
            , { "S_LOG_TOOL_CANCELED" , "Konfigurointityökalu {0} peruutettiin "}
            , { "S_LOG_PAGE" , "*** {0}-sivu***"}
            , { "S_LOG_CONFIRM_DEINSTALL" , "Seuraavien tuotteiden asennukset poistetaan:"}
            , { "S_LOG_CANCEL_DEINSTALL" , "Asennuksen poisto on peruutettu."}
            , { "S_LOG_DIALOG" , "*** {0}-valintaikkuna: {1} ***"}
            , { "S_LOG_USER_SEL" , "Käyttäjän valitsema: "}
            , { "S_LOG_ALERT" , "*** Ilmoitus: {0} ***"}
            , { "S_LOG_ALERT_WARNING" , "Varoitus :"}
            , { "S_LOG_ALERT_ERROR" , "Virhe :" }
            , { "S_LOG_CUSTOM_BUTTON" , "Installer-ohjelman painike"}
            , { "S_LOG_UNKNOWN" , "tuntematon"}
            , { "S_LOG_BEGIN_REQ_TOOLS" , "Aloitetaan vaadittujen konfigurointityökalujen suoritus"}
            , { "S_LOG_INVALID_EXIT_CODE" , "Virheellinen lopetuskoodi. Seuraavaa tuloskoodia käytetään konfigurointityökalua varten: "}
            , { "S_LOG_BEGIN_OPT_TOOLS" , "Aloitetaan valinnaisten, automaattisesti käynnistyvien konfigurointityökalujen suoritus"}
            , { "S_LOG_TOOL_CANCELED" , "konfigurointityökalu {0} peruutettiin"}
            , { "S_CONFIG_DEINSTALL_FAILURE" , "Komentoa {0} ei ole käynnistetty, sillä se ei tue asennuksen poiston hiljaistilaa."}
            , { "S_CONFIG_INSTALL_FAILURE", "Konfigurointityökalua {0} ei ole käynnistetty, sillä se ei tue hiljaistilaa." }
            , { "S_LOG_LICENSE_NOT_FOUND" , "Lisenssitiedostoa ei löydy: "}
            , { "S_LOG_ENV_VARS" , "Ympäristömuuttujat: "}
            , { "S_LOG_USER_NAME" , "Käyttäjätunnus on: "}
            , { "S_LOG_INV_READ_ERROR" , "Kohdetta {0} ei voi lukea. Jotkin kokoonpanotiedot voidaan menettää."}
            , { "S_LOG_INVALID_INSTALL_LOG", "Tämän komponentin install.log ei löydy. Asennuksen poistotoimia ei suoritettu." }
        
            , { "S_LOG_PROTECTED_VALUE" , "*Suojattu arvo, jota ei kirjata*" }

            , { "S_LOG_SELECTED_INSTALL_TYPE" , "Valittu asennustyyppi on \"{0}\"" }
            , { "S_LOG_COMP_INSTALL_TYPE" , "Asennustyyppi kohteelle \"{0}\" on \"{1}\"" }
            , { "S_LOG_COMP_INSTALL_TYPE_CONFLICT" , "Ristiriita asetettaessa kohteen \"{0}\" asennustyypiksi \"{1}\". Asennustyypiksi on jo asetettu \"{2}\". Tyypiksi asetetaan \"{3}\"" }

            // Transition logging messages
            , { "S_TL_INSTACCESSSETUPWCCE_INITIALIZE" , "Alustetaan asennusohjelman käyttöasetusta" }
            , { "S_TL_INSTACCESSSETUPWCCE_DOOPERATION" , "Suoritetaan asennusohjelman käyttöasetusta" }
            , { "S_TL_INSTALLACTIONSPHASE_BEGIN_DI" , "Aloitetaan asennuksen poistoja"} 

            , { "S_TL_DEINSTALLING" , "Poistetaan asennuksia "}
            , { "S_TL_PH_1" , "asennusvaihe 1" }
            , { "S_TL_PH_LINK" , "linkitysvaihe" }
            , { "S_TL_PH_2" , "asennusvaihe 2" }
            , { "S_TL_START_INSTALL" , "Aloitetaan asennus "}
            , { "S_TL_OF_COMP" , " komponentille " }
            , { "S_TL_INSTVER" , "Asennusohjelman versio on "}
            , { "S_TL_INIT_SAV_SETUP" , "Alustetaan kokoonpanoasetusta WCCE" }
            , { "S_TL_DOOP_INVSETUP" , "Suoritetaan kokoonpanoasetusta WCCE" }
            , { "S_TL_INIT_STAGEINV" , "Alustetaan valmiiden kokoonpanon tallennusta WCCE" }
            , { "S_TL_CUR_INV" , "Käsiteltävä kokoonpano:" }
            , { "S_TL_IND_PRODS" , "\tRiippumattomat tuotteet:" }
            , { "S_TL_OHOME" , "Oracle-kotihakemisto: " }
            , { "S_TL_OH_NOT_CHANGED", "Tätä Oracle-kotihakemistoa ei ole muutettu tämän istunnon aikana" }
        
            , { "S_PREF_FONT_1", "Sans Serif" }  

            , { "S_DEFAULT_FONT", "Sans Serif" }  
            , { "S_DATE_FORMAT", "dd-MM-yyyy_hh:mm:ss" }

            // Classloading and accessor specific constants
            , { "S_LOADER_NOT_FOUND", "Sopivaa kirjaston lataustiedostoa ei löydy" }
            , { "S_ACTION_UNAVAILABLE", "Tämä toimi ei ole käytettävissä tämän käyttöympäristön kirjastossa" }
            , { "S_EXCEPTION_NOT_FOUND", "Poikkeus: kohdetta ei löydy "}
            , { "S_IN_LIBRARY", " kirjastosta " }
            , { "S_UNCAUGHT_RUNTIME_ACTION", "Ajonaikainen poikkeus suoritettaessa tätä toimea." }
            , { "S_LOG_EXCEPTION_ACTION", "Toimi johti poikkeukseen: " }
            , { "S_LOG_EXCEPTION_NAME", "Poikkeuksen nimi: " }
            , { "S_LOG_EXCEPTION_STRING", "Poikkeusmerkkijono: " }
            , { "S_LOG_EXCEPTION_SEVERITY", "Poikkeuksen vakavuusaste: " }
            , { "S_LOG_EXCEPTION_HANDLING_FAIL", "Asennuksen poikkeusten käsittely on määritetty keskeytymään" }
            , { "S_LOG_USER_SELECTED_STOPALL", "Käyttäjä valitsi kaikkien komponenttien asennuksen lopetuksen" }
            , { "S_LOG_USER_SELECTED_STOPONLY", "Käyttäjä valitsi vain tämän komponentin asennuksen lopetuksen" }
            , { "S_LOG_EXCEPTION_HANDLING_IGNORE", "Poikkeusten käsittely on asetettu ohittamaan poikkeuksen" }
            , { "S_LOG_EXCEPTION_HANDLING_OPTIONS", "Poikkeusten käsittely on asetettu kehottamaan käyttäjää valitsemaan " }
            , { "S_LOG_RETRY1", " RETRY " }
            , { "S_LOG_IGNORE1", " IGNORE " }
            , { "S_LOG_USER_CHOICE", "Käyttäjän valinta: " }
            , { "S_LOG_RETRY2", "Yritä uudelleen" }
            , { "S_LOG_IGNORE2", "Ohita" }
            , { "S_ERROR_OCCURRED", "Virhe" }
            , { "S_INSTALL_DEINSTALL_ACTION", " ;Asenna ja poista aikatoimi" }
            , { "S_INSTALL_ONLY_ACTION", " ;Asenna ajasta riippuvainen toimi" }
            , { "S_DEINSTALL_ONLY_ACTION", " ;Poista ajasta riippuvaisen toimen asennus" }
            , { "S_LOG_ENTERING_COMP", "Syötetään komponenttia: " }
            , { "S_LOG_INSTALLATION", " asennus" }
            , { "S_INSTALL_CANT_CONTINUE", "Virhe: {0} komponentissa {1}. Tämän komponentin asennusta ei voi jatkaa." }
            , { "S_QUERY_UNAVAILABLE", "Tämä kysely ei ole käytettävissä tämän käyttöympäristön kirjastossa" }
            , { "S_ERROR_LOADING", "Virhe ladattaessa kirjastoa : {0}" }
            , { "S_UNCAUGHT_RUNTIME_QUERY", "Ajonaikainen poikkeus suoritettaessa tätä kyselyä." }
            , { "S_UNCAUGHT_RUNTIME_VARIABLE", "Ajonaikainen poikkeus asetettaessa kohdetta {0}" }
            , { "S_LOG_QUERY_RETURNED", "Kysely palautti : " }
            , { "S_LOG_QUERY_EXCEPTION", "Kyselyn poikkeus: " }
            , { "S_LOG_QUERY_EXECPTION_CLASS", "Kyselyn poikkeusluokka: " }
            , { "S_LOG_NULL", "tyhjä" }
            , { "S_LOG_USING_DEFAULT_QUERY", "Käytetään oletusarvoa kyselyssä " }

            , { "S_LOG_ID", "[ ID::" }
            , { "S_LOG_NAME", ", Name ::" }
            , { "S_LOG_PROPERTIES", ", Properties :: [" }
            , { "S_LOG_TYPE", ", Type ::" }
            , { "S_LOG_PROPERTIES", ", CompIDs :: [" }
            , { "S_LOG_CID", "[ CID::" }
            , { "S_LOG_SELECTED", ", Selected ::" }
            , { "S_LOG_MODE_ID", ", ModeID :: " }
            , { "S_LOG_RULE_ID", "[ Rule ID ::" }
            , { "S_LOG_ASK", ", Ask ::" }
            , { "S_LOG_OPEN", ", open ::" }
            , { "S_LOG_COMPS", ", Comps :: [" }
            , { "S_LOG_OIISDEPS", "{ OiisDeps ::" }
            , { "S_LOG_RULES_ARE", "[ Rules -> " }
            , { "S_LOG_MODES_ARE", "[ Modes -> " }
            , { "S_LOG_PLATS", " käyttöy.=" }
            , { "S_LOG_LANGS", " kiel.=" }
            , { "S_LOG_PLATSETS", "platSets::" }
            , { "S_LOG_PLATSTOSETS", "platsToSets::" }
            , { "S_LOG_LANGSETS", "langSets::" }
            , { "S_LOG_LANGSTOSETS", "langsToSets::" }
            , { "S_LOG_FILEGROUPS", "File Groups:: " }
            , { "S_LOG_LANG_FILEGROUPS", "Lang File Groups:: " }
            , { "S_LOG_SETTING_VALUE_OF", "Asetusarvo kohteelle " }
            , { "S_LOG_TO", " - " }
            , { "S_LOG_VARIABLE_CANT_SETTO_NULL", "Muuttujan {0} arvoksi ei voi asettaa NULL." }
            , { "S_LOG_SETTING_CHILDVAR", "Alimuuttujan asetusarvo " }
            , { "S_LOG_OF", " / " }


            , { "S_TRANSLATABLE_CONST_NOT_SUPP", "Vakiotyyppi {0} ei ole käännettävä" } 
            , { "S_CONSTANT_PLATFORM_MISSING", "Resurssin tunnusta ei voi määrittää vakiolle ilman käyttöympäristötietoja" } 
            // File copying specific constants begin
            , { "S_SOURCE_DEST_SAME", "Lähde on sama kuin kohde." }
            , { "S_UNABLE_TO_CREATE_DIR", "Yhtä polun hakemistoista ei voi luoda. {0}" }
            , { "S_UNABLE_TO_CREATE_DIR_GEN", "Yhtä polun {0} hakemistoista ei voi luoda." }
            , { "S_INCORRECT_PERMISSIONS_SPECIFIED", "Määritetyt oikeudet  {1} ovat virheellisiä. Oikeuksia ei voi asettaa tiedostolle {0}." }
            , { "S_UNABLE_TO_SET_DIR_PROPS", "Virhe asetettaessa hakemiston ominaisuuksia. {0}" }
            , { "S_UNABLE_TO_SET_DIR_PROPS_GEN", "Virhe asetettaessa hakemiston ominaisuuksia: {0}." }        
            , { "S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Hakemistoa {0} ei voi luoda, koska hakemistoa {1} voi vain lukea." }
            , { "S_OWNERSHIP_ERROR_OWNER_GRP", "Tiedoston {0} omistusoikeutta ei voitu muuttaa - {1}[:{2}]. {3}" }        
            , { "S_OWNERSHIP_ERROR_GRP", "Tiedoston {0} omistusoikeutta ei voitu muuttaa - {2}. {3}" }        
            , { "S_OWNERSHIP_ERROR_OWNER", "Tiedoston {0} omistusoikeutta ei voitu muuttaa - {1}. {3}" }                
            , { "S_PERMISSIONS_NOT_SET", "Oikeuksia {1} ei voi asettaa tiedostolle {0}. {2}" }
            , { "S_INCORRECT_PERMISSIONS_STR", "Virheellinen oikeusmerkkijono." }            
            , { "S_SYSTEM_EACCES", "Hakuoikeutta ei myönnetty polun etuliitteen komponentille. {3}" }    
            , { "S_PERMISSIONS_SYSTEM_EFAULT", "Polku osoittaa virheelliseen osoitteeseen." }           
            , { "S_PERMISSIONS_SYSTEM_EINTR", "Järjestelmävirhe toiminnon aikana." }                    
            , { "S_PERMISSIONS_SYSTEM_EINVAL", "Ryhmä tai omistaja on alueen ulkopuolella." }     
            , { "S_PERMISSIONS_SYSTEM_EIO", "I/O-virhe luettaessa tai kirjoitettaessa tiedostojärjestelmän tietoja." }         
            , { "S_PERMISSIONS_SYSTEM_ELOOP", "Liian monta symbolista linkkiä käännöspolussa." }                  
            , { "S_PERMISSIONS_SYSTEM_EMULTIHOP", "Polun komponentit edellyttävät hyppyjä useisiin etäkoneisiin, eikä tiedostojärjestelmän tyyppi salli sitä. Liian monta symbolista linkkiä käännöspolussa." }           
            , { "S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "Polun argumentti on polun enimmäispituutta suurempi, tai polun komponentin pituus ylittää järjestelmän salliman enimmäisarvon." }    
            , { "S_PERMISSIONS_SYSTEM_ENOLINK", "Polku osoittaa etäkoneeseen, eikä linkki kyseiseen koneeseen ole enää aktiivinen." }              
            , { "S_PERMISSIONS_SYSTEM_ENOENT", "Polun etuliitteen komponentti tai polussa viitattu tiedosto ei ole olemassa, tai polun nimi on tyhjä." }      
            , { "S_PERMISSIONS_SYSTEM_ENOTDIR", "Polun etuliitteen komponentti ei ole hakemisto." }             
            , { "S_PERMISSIONS_SYSTEM_EPERM", "Käyttäjätunnus ei ole tiedoston omistajan, tai järjestelmä edellyttää pääkäyttäjän oikeuksia." }                        
            , { "S_PERMISSIONS_SYSTEM_EROFS", "Nimetty tiedosto on tiedostojärjestelmässä, jota voi vain lukea." }     
            , { "S_OWNER_SYSTEM_EACCES", "Hakuoikeutta ei myönnetty polun etuliitteen komponentille. {3}" }    
            , { "S_OWNER_SYSTEM_EFAULT", "Polku osoittaa virheelliseen osoitteeseen." }           
            , { "S_OWNER_SYSTEM_EINTR", "Järjestelmävirhe toiminnon aikana." }                    
            , { "S_OWNER_SYSTEM_EINVAL", "Ryhmä tai omistaja on alueen ulkopuolella." }     
            , { "S_OWNER_SYSTEM_EIO", "I/O-virhe luettaessa tai kirjoitettaessa tiedostojärjestelmän tietoja." }         
            , { "S_OWNER_SYSTEM_ELOOP", "Liian monta symbolista linkkiä käännöspolussa." }                  
            , { "S_OWNER_SYSTEM_EMULTIHOP", "Polun komponentit edellyttävät hyppyjä useisiin etäkoneisiin, eikä tiedostojärjestelmän tyyppi salli sitä. Liian monta symbolista linkkiä käännöspolussa." }           
            , { "S_OWNER_SYSTEM_ENAMETOOLONG", "Polun argumentti on polun enimmäispituutta suurempi, tai polun komponentin pituus ylittää järjestelmän salliman enimmäisarvon." }    
            , { "S_OWNER_SYSTEM_ENOLINK", "Polku osoittaa etäkoneeseen, eikä linkki kyseiseen koneeseen ole enää aktiivinen." }              
            , { "S_OWNER_SYSTEM_ENOENT", "Polun etuliitteen komponentti tai polussa viitattu tiedosto ei ole olemassa, tai polun nimi on tyhjä." }      
            , { "S_OWNER_SYSTEM_ENOTDIR", "Polun etuliitteen komponentti ei ole hakemisto." }             
            , { "S_OWNER_SYSTEM_EPERM", "Käyttäjätunnus ei ole tiedoston omistajan, tai järjestelmä edellyttää pääkäyttäjän oikeuksia." }                        
            , { "S_OWNER_SYSTEM_EROFS", "Nimetty tiedosto on tiedostojärjestelmässä, jota voi vain lukea." }     
            , { "S_ERROR_COPYING_FILE", "Ei voi kopioida: {0}  -> {1}. {2}" }
            , { "S_SOURCE_DOESNT_EXIST", "Lähdetiedostoa {0} ei ole." }         
            , { "S_FILE_ERROR_OPENING_SRC_STRING", "Virhe avattaessa lähdetiedostoa. Oikeutesi eivät ehkä riitä tiedoston avaamiseen." }         
            , { "S_FILE_ERROR_CLOSING_SRC_STRING", "Virhe suljettaessa lähdetiedostoa." }         
            , { "S_FILE_ERROR_OPENING_DESTN_STRING", "Virhe luotaessa tiedostoa. Tiedosto on ehkä käytössä, tai oikeutesi eivät riitä tiedoston luomiseen." }       
            , { "S_FILE_ERROR_CLOSING_DESTN_STRING", "Virhe suljettaessa kohdetiedostoa." }       
            , { "S_ERROR_FILE_SEEK_STRING", "Virhe käytettäessä lähdetiedostoa." }             
            , { "S_ERROR_FILE_WRITE_STRING", "Kohteeseen ei voi kirjoittaa." }         
            , { "S_ERROR_FILE_FLUSH_STRING", "Kohteeseen ei voi kirjoittaa." }         
            // File copying specific constants end

            // Jar file manager
            , { "S_NOT_IN_MODIFY_SESSION", "Ei muokkausistunnossa" }              
            , { "S_ENTRY_ALREADY_WRITTEN", "Merkintä {0} on jo kirjoitettu lisäämällä kohteesta {1}" }              
            , { "S_ALREADY_WRITTEN", " kirjoitettu lisäämällä kohteesta " }              
            , { "S_NOSUCH_ENTRIES", "Ei kyseisiä merkintöjä" }              

            // Resource bundle
            , { "S_FNF_IN_JAR", "Tiedostoa {0} ei löydy jar-tiedostosta {1}" }
            , { "S_RESOURCE", "Resurssi \"" }
            , { "S_NOT_FOUND", "\" ei löydy." }

            // GenUtils constants
            , { "S_MANIFEST_FILE_REQ", "Sisältöluettelo-tiedosto vaatii " }
            , { "S_MANIFEST_VERSION_HEADER", "Sisältöluettelo-versio: 1.0 ensimmäisessä otsikossa" }

            , { "S_SPAWNER_ALREADY_IN_USE", "Sisäinen virhe : tarvitaan erillisen polveuttajan käyttöä kohteessa {0}." }
            , {"S_INVALID_DATA_SPECIFIED", "Tyhjää objektia on yritetty lisätä ryhmään. Tyhjiä objekteja ei voi lisätä ryhmään." }
            , {"S_ITEM_CANNOT_BE_ADDED", "{0} on jo ryhmässä, joten sitä ei voi lisätä siihen." }
            , {"S_INVALID_ELEMENT_TYPE_SPECIFIED", "Elementtityyppi {0} on virheellinen luokan tai liittymän nimi." }
            , {"S_ELEMENT_TYPE_INCORRECT", "{0} ei kuulu ryhmään. Tyyppi ei ole ryhmälle määritetty tyyppi ({1})." }
            
            , { "S_NON_RSP_INSTALL", "Tätä asennusta ei suoriteta käyttämällä vastaustiedostoa." }
            , { "S_RSP_NOT_FOUND", "Määritettyä vastaustiedostoa {0} ei löydy." }
            , { "S_RSP_INSTALL", "Tämä asennus suoritetaan käyttämällä vastaustiedostoa {0}." }

            , { "S_UNIX_GROUP_NAME_DESC", "Unix-ryhmä, joka asetetaan kokoonpanohakemistolle. Sallittu vain Unix-käyttöympäristöissä." }
            , { "S_FROM_LOCATION_DESC", "Products.jar-tiedoston täydellinen polku." }
            , { "S_FROM_LOCATION_CD_LABEL_DESC", "Tätä muuttujaa saa käyttää vain asennettaessa ohjelmistoja useilta CD-levyiltä. Muuttuja sisältää sen CD-levyn nimen, johon tiedosto \"products.jar\" on tallennettu. CD-levyn nimi on tiedostossa \"disk.label\" samassa hakemistossa kuin products.jar." }
            , { "S_DISK_LOCATION_DESC", "Muiden levyjen täydellinen polku." }
            , { "S_ORACLE_HOME_VAR_NAME_DESC", "Oracle-kotihakemiston täydellinen sijainti." }
            , { "S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Oracle-kotihakemiston nimi, jota käytetään kansioiden ja palveluiden luonnissa. Sallittu vain Win32-käyttöympäristöissä." }
            , { "S_TOPLEVEL_COMPONENT_DESC", "Ylätason komponentti,  joka on asennettava nykyisessä istunnossa." }
            , { "S_SHOW_SPLASH_DESC", "Asetettu arvoksi tosi, jos asennusohjelman alkukuva on esitettävä." }
            , { "S_SHOW_WELCOME_DESC", "Asetettu arvoksi tosi, jos asennusohjelman Tervetuloa-sivu on esitettävä." }
            , { "S_SHOW_COMP_LOC_DESC", "Asetettu arvoksi tosi, jos asennusohjelman Komponenttien sijainnit -sivu on esitettävä.\nTämä sivu tulee näyttöön vain, jos käytössä on tuotteita, joiden asennushakemiston voi vaihtaa.\nJos arvoksi asetetaan epätosi, käyttäjä ei voi määrittää vaihtoehtoisia hakemistoja." }
            , { "S_SHOW_CUSTOM_TREE_DESC", "Asetettu arvoksi tosi, jos asennusohjelman Räätälöity puu -sivu on esitettävä.\nTällä sivulla voidaan valita riippuvuuksia tai poistaa niiden valinnat. Tämä sivu näkyy vain räätälöidyssä asennustyypissä." }
            , { "S_SHOW_SUMMARY_DESC", "Asetettu arvoksi tosi, jos asennusohjelman Yhteenveto-sivu on esitettävä.\nYhteenveto-sivulla on luettelo tämän istunnon aikana asennettavista komponenteista. " }
            , { "S_SHOW_INSTALL_DESC", "Asetettu arvoksi tosi, jos asennusohjelman Asennus käynnissä -sivu on esitettävä.\nTällä sivulla näkyy asennuksen tila. Tilatiedot kertovat, mitä tuotetta ollaan asentamassa ja mikä tiedosto on kopioitumassa." }
            , { "S_SHOW_REQCONFIGTOOL_DESC", "Asetettu arvoksi tosi, jos asennusohjelman Pakolliset konfigurointityökalut -sivu on esitettävä.\nTällä sivulla on luettelo pakollisista konfigurointityökaluista, jotka ovat osa tätä asennusta.\nSivulla näkyy jokaisen työkalun tila, mukaan lukien mahdolliset virheet ja tarkat tiedot, miksi työkalun käyttö epäonnistui." }
            , { "S_SHOW_OPTCONFIGTOOL_DESC", "Asetettu arvoksi tosi, jos asennusohjelman Valinnaiset konfigurointityökalut -sivu on esitettävä.\nTällä sivulla on luettelo valinnaisista konfigurointityökaluista, jotka ovat osa tätä asennusta ja jotka on konfiguroitu käynnistymään automaattisesti.\nTällä sivulla näkyy jokaisen työkalun tila, mukaan lukien mahdolliset virheet ja tarkat tiedot, miksi työkalun käyttö epäonnistui." }
            , { "S_SHOW_RELEASENOTES_DESC", "Asetettu arvoksi tosi, jos tämän asennuksen versiotiedot on näytettävä asennuksen lopuksi.\nTämä valintaikkuna voidaan käynnistää Asennuksen loppu -sivulta, ja siinä näkyvät juuri asennettujen tuotteiden versiotiedot.\n Tämän valinnan käyttäminen edellyttää myös, että SHOW_END_SESSION_PAGE-muuttujan arvoksi on asetettu tosi." }
            , { "S_SHOW_ROOTCONFIRM_DESC", "Asetettu arvoksi tosi, jos root.sh-komentotiedoston suorittaminen asennusohjelmassa on vahvistettava.\\nKoskee vain Unix-käyttöympäristöä." }
            , { "S_SHOW_ENDSESSION_DESC", "Asetettu arvoksi tosi, jos asennusohjelman Asennuksen loppu -sivu on esitettävä.\nTällä sivulla näkyy, onko asennus onnistunut vai ei." }
            , { "S_SHOW_EXITCONFIRM_DESC", "Asetettu arvoksi tosi, jos asennusohjelman lopettaminen on vahvistettava." }
            , { "S_NEXT_SESSION_DESC", "Asetettu arvoksi tosi, jotta käyttäjä voi palata takaisin Tiedoston sijainnit -sivulle toisen asennuksen suorittamista varten. Tämän osoittimen arvoksi on myös asetettava tosi, jotta toinen vastaustiedosto voidaan käsitellä (katso NEXT_SESSION_RESPONSE)." }
            , { "S_NEXT_SESSION_ON_FAIL_DESC", "Asetettu arvoksi tosi, jotta käyttäjät voivat aloittaa toisen istunnon, vaikka nykyinen asennusistunto olisi epäonnistunut. Tällä osoittimen arvolla on merkitystä vain, jos NEXT_SESSION-arvoksi on asetettu tosi." }
            , { "S_NEXT_SESSION_RESPONSE_DESC", "Määrittää valinnaisesti seuraavan istunnon vastaustiedoston täydellisen polun. Jos vain tiedostonimi on määritetty, vastaustiedosto haetaan <TEMP>/oraInstall-hakemistosta. Tämä muuttuja on aktiivinen vain, jos NEXT_SESSION-arvoksi on asetettu tosi." }
            , { "S_CHOICES1_FORMAT", "#Seuraavat valinnat ovat käytettävissä. Arvo voi sisältää vain yhden näistä valinnoista." }
            , { "S_CHOICES2_FORMAT", "#Seuraavat valinnat ovat käytettävissä. Arvo voi sisältää minkä tahansa näiden valintojen yhdistelmän." }
            , { "S_CHOICES_TOPLEVEL_FORMAT", "#Valinnat ovat muotoa sisäinen nimi, versio : ulkoinen nimi. Käytä sisäistä nimeä ja versiota arvon määrityksessä." }
            , { "S_CHOICES3_FORMAT", "#Valinnat ovat muotoa sisäinen nimi : ulkoinen nimi. Käytä sisäistä nimeä arvon määrityksessä." }
            , { "S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\"," }
            , { "S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\"" }
            , { "S_DEPENDEE_LIST_FORMAT", "'{' {0} '}'" }
            , { "S_TOPLEVEL_COMP_FORMAT", "'{'\"{0}\",\"{1}\"'}'" }
            , { "S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}" }
            , { "S_STRLIST_FROMAT", "'{'\"{0}\"'}'" }
            , { "S_STR_FROMAT", "\"{0}\"" }
            , { "S_EXAMPLE_FORMAT", "#Esimerkki: {0} = {1}" }
            , { "S_COMPONENT_LANGUAGES_DESC", "Komponenteille asennettavat kielet." }
            , { "S_INSTALL_TYPE_DESC", "Komponentin asennustyyppi." }
            , { "S_PROD_HOME_VARNAME_DESC", "Täydellinen polku, jonne tuote asennetaan." }
            , { "S_DEPENDEES_VARNAME_DESC", "Riippuvuuslista, joka on asennettava yhdessä tämän tuotteen kanssa." }
            , { "S_OPTCONFIGTOOLS_VARNAME_DESC", "Lista valinnaisista konfigurointityökaluista, jotka on käynnistettävä." }
            , { "S_NO_INSTALL_DEFN_CREATED", "Kohteen {0} asennusmääritystä ei voi käyttää. Tämän komponentin sijainti saattaa olla virheellinen tai vahingoittunut." }
            , { "S_NON_HTTP_ABS_ERR", "Virhe: Ladataan ei-http-muotoinen absoluuttinen polku {0} http-vastaustiedostosta {1}" }
            , { "S_MISSING_INC_FILE", "Sisällytettyä vastaustiedostoa {0} ei voi käyttää kohteesta {1}" }
            , { "S_NO_TEMP_SPACE", "Asennusohjelman väliaikaissiirtoalueen {0} levytila ei riitä. Vapauta levytilaa ja yritä sitten uudelleen." }
            , { "S_ENV_VAR_NOT_FOUND", "Tuntematon ympäristömuuttuja: (0)" }
            , { "S_INVALID_CD_NUMBER", "Virheellinen levyn numero." }
            , { "S_NO_CD_NUMBER", "Levyn numerolla ei ole arvoa." }
            , { "S_INVALID_CD_SIZE", "Virheellinen levyn koko." }
            , { "S_USER_CANCEL_DISK_FIND", "Tuotteen tiedostoja ei löydy. Asennusta ei voi jatkaa." }
            , { "S_DISK_NOT_FOUND", "Levyä {0} ei löydy. Asennusta ei voi jatkaa." }

            // Constants for registration wizard
            , { "S_UPDATES_TITLE", "Päivitykset" }
            , { "S_REG_PRODUCT", "Tuote" }
            , { "S_REG_VERSION", "Versio" }
            , { "S_REG_INS_PRODS", "Asennetut tuotteet" }
            , { "S_REG_EMAIL", "Sähköposti:" }
            , { "S_REG_HOSTNAME", "Pääkone:" }
            , { "S_REG_VIEWBY", "Näytä:" }
            , { "S_REG_CUR_INS", "Nykyinen asennus" }
            , { "S_REG_ALL", "Kaikki" }
            , { "S_REG_SUPPORT", "Tuki" }
            , { "S_REG_SEL_PRODS", "Valitse tuotteet, joiden päivityksistä haluat saada ilmoituksen:" }
            , { "S_REG_ERROR", "Määritä sähköpostiosoite ja pääkone!" }
            , { "S_REG_INFO", "Tiedot asennetuista tuotteista lähetetään tukeen osoitteeseen:" }
            , { "S_REG_UPLOAD", "Järjestelmä lähettää tiedot koneeseen asennetuista Oracle-ohjelmistoista" }
            , { "S_REG_ORACLE_HOME", "* Oracle-kotihakemistot, joihin ohjelmisto on asennettu." }
            , { "S_REG_INCLUDE", "Tietoja ovat:" }
            , { "S_REG_DIFF_COMPS", "* Jokaiseen kotihakemistoon asennetut komponentit." }
            , { "S_REG_ORDER", "* Asennuksen ja asennuksen purkamisen järjestys." }
            , { "S_REG_LOG", "* Asennuslokit, jotka luotiin asennuksen aikana." }
            , { "S_REG_DETECT", "Tuki voi käyttää tietoja sellaisten tilanteiden havaitsemiseen, jotka saattavat johtaa asennetun komponentin heikentyneeseen suorituskykyyn." }

            // Constants for updates wizard
            , { "S_PUB_EXIT_TITLE", "Käsitelty" }
            , { "S_EXIT_STEP1", "Vaihe 1" }
            , { "S_EXIT_STEP2", "Vaihe 2" }
            , { "S_EXIT_STEP3", "Vaihe 3" }
            , { "S_EXIT_SENDING", "Lähetetään rekisteröintitietoja." }
            , { "S_EXIT_UPLOAD", "Lähetä tiedot." }
            , { "S_EXIT_CHECK_PATCHES", "Tarkistetaan, löytyykö korjaus- tai päivitystietoja." }
            , { "S_EXIT_PROCESSING", "Käsitellään" }
            , { "S_EXIT_STOP_PROCESSING", "Lopeta käsittely" }
            , { "S_EXIT_DETAILS", "Näytä tiedot..." }
            , { "S_EXIT_CLOSE", "Sulje" }
            , { "S_EXIT_HELP", "Ohje" }
      };

   /**
    * ListResourceBundle calls this the first time a key is looked up or the keys are enumerated,
    * then caches the resulting map, so each bundle instance reads the table only once. Every value
    * here is a String, so getString succeeds for any key in this table, while getStringArray on
    * the same key would throw ClassCastException.
    */
   public Object[][] getContents() {
      // Returns the shared static array itself, not a copy. The final modifier fixes only the
      // reference, so treat the rows as read-only. A bundle that has already built its map does
      // not see later edits, but any bundle built afterwards would.
      return contents;
   }
}
