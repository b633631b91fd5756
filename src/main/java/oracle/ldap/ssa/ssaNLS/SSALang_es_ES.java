/*
 * Supplies Spanish (Spain) display strings for the self-service pages as a ListResourceBundle.
 * getContents hands back the static contents table of key/text pairs, and the ResourceBundle
 * machinery reads that table once and then answers getString lookups by key.
 * ResourceBundle.getBundle picks this class when the base name is SSALang in this package and the
 * locale resolves to language es with country ES.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus _es_ES exactly, because getBundle finds bundles by
 * that naming rule. Renaming the class would stop Spanish lookups from landing here.
 */
public class SSALang_es_ES extends ListResourceBundle
  {
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * Each row is {key, text}. Keys must match those of the sibling bundles so that the same key
     * resolves in every language. A null key or value makes the lookup map fail to build with a
     * NullPointerException, and if a key appeared twice the later row would win.
     */
    static final Object[][] contents = {
      {"PR_STR_NEW", "Nuevo"},
      {"PR_STR_MY_PAGE", "Mi Página"},
      {"PR_STR_MAILING_LIST", "Lista de Correo"},
      {"PR_STR_SEARCH", "Buscar"},
      {"PR_STR_VIEWED_PAGE", "Página Vista"},
      {"PR_STR_VIEW", "Ver"},
      {"PR_STR_MY_ORG_CHART", "Mi Diagrama de Organización"},
      {"PR_STR_CHANGE_PASSWORD", "Cambiar Contraseña"},
      {"PR_STR_UPLOAD_PHOTO", "Cargar Foto"},
      {"PR_STR_MY_MAILING_LIST", "Mi Lista de Correo"},
      {"PR_STR_VIEWED_PERSON_ORG_CHART", "Diagrama de Organización"},
      {"PR_STR_FIND_MAILING_LIST", "Buscar Lista de Correo"},
      {"PR_STR_LOGOUT", "Desconectar"},
      {"PR_STR_HELP", "Ayuda"},
      {"PR_STR_LANGUAGE", "Idioma"},
      {"PR_STR_SEARCH_MAILING_LIST_CONTAIN", "Buscar Lista de Correo que Contenga"},
      {"PR_STR_SHOW_NAMES_CONTAIN", "Mostrar Nombres que Contengan"},
      {"PR_STR_SELF_SERVICE_LOGIN", "Conexión a Oracle Self Service"},
      {"PR_STR_USER_ID", "Identificación de Usuario"},
      {"PR_STR_PASSWORD", "Contraseña"},
      {"PR_STR_NEW_USER", "Nuevo Usuario"},
      {"PR_STR_FORGOT_YOUR_PASSWORD", "Contraseña Olvidada"},
      {"PR_STR_CHANGE_OID_PASSWORD", "Cambiar Contraseña de Oracle Internet Directory de Conexión Única de Oracle para"},
      {"PR_STR_OLD_PASSWORD", "Contraseña Antigua"},
      {"PR_STR_NEW_PASSWORD", "Contraseña Nueva"},
      {"PR_STR_CONFIRM_PASSWORD", "Confirmar Contraseña"},
      {"PR_STR_OK", "Aceptar"},
      {"PR_STR_CLEAR", "Borrar"},
      {"PR_STR_CANCEL", "Cancelar"},
      {"PR_STR_UPLOAD_PHOTO_FILE_FOR", "Cargar Archivo de Foto para"},
      {"PR_STR_PHOTO_FILE", "Archivo de Foto"},
      {"PR_STR_MAILING_LIST_NAME", "Nombre de la Lista de Correo"},
      {"PR_STR_SEARCH_RESULTS", "Resultados de la Búsqueda"},
      {"PR_STR_NAME", "Nombre"},
      {"PR_STR_EMAIL", "Correo Electrónico"},
      {"PR_STR_PHONE_NUMBER", "Número de Teléfono"},
      {"PR_STR_NOTIFICATION", "Notificación"},
      {"PR_STR_LOGIN_FAIL", "Fallo de la Conexión"},
      {"PR_STR_PLEASE", "Introduzca un nombre de usuario o contraseña válidos"},
      {"PR_STR_PASSWORD_CHANGE_SUCCESSFULLY", "La contraseña se ha cambiado correctamente"},
      {"PR_STR_FILE_UPLOAD_SUCCESSFULLY", "El archivo se ha actualizado correctamente"},
      {"PR_STR_FAIL_UPLOAD_FILE", "Fallo al cargar el archivo de foto"},
      {"PR_STR_VALID_PHOTO", "Asegúrese de que el archivo seleccionado es una foto en formato GIF, JPEG o JPG y de que su tamaño es menor que 100 K"}
   };
  }
