/*
 * Supplies Spanish display text for a fixed set of string keys, as a locale-specific resource
 * bundle that ResourceBundle.getBundle looks up. The platform creates the class through its
 * no-argument constructor, calls getContents once, and hashes the returned pairs to answer later
 * getString or getObject calls. The static contents table is the only state, and every instance
 * returns it. A key missing here is not an error at this level: the lookup moves on to the parent
 * bundle in the locale chain, and getString throws MissingResourceException only when no bundle in
 * that chain has the key.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for a locale whose language is es. When a more specific class for
 * that language, such as one that also names a country, is chosen first, this class becomes its
 * parent and answers the keys the child lacks; keys missing here fall through to the base bundle
 * of the same family.
 */
public class Names_es extends ListResourceBundle
{
    /**
     * Must stay public and take no parameters, because getBundle creates the bundle reflectively
     * through this constructor.
     */
    public Names_es() {}

    /**
     * ListResourceBundle calls this on the first lookup and copies each row into a hash map, so
     * the table is read once per instance and row order has no effect on results. Each row must be
     * a pair whose first element is a String key. A null key or value makes that first load throw
     * NullPointerException, and if two rows shared a key, the later row would win.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a new array on each call.
        return contents;
    }

    /**
     * Keys match only as exact, case-sensitive strings, so "10405a" is found by that spelling and
     * not by "10405A". The keys are not contiguous: nothing is listed between "104061" and
     * "104070", so a request for "104065" resolves only if a parent bundle defines it. Distinct
     * keys may carry the same text, as "104042" and "10405a" both map to "Juego de Configuración",
     * so callers must tell entries apart by key, not by value.
     */
    static final Object[][] contents = {
        {"100018", "Mapa de Nombres Mostrados de Atributos"},
        {"104000", "Clase de Objeto"},
        {"104001", "Nombre Común"},
        {"104002", "País"},
        {"104003", "Nombre Distinguido"},
        {"104004", "Estado/Provincia"},
        {"104005", "Código Postal"},
        {"104006", "Servidor Alternativo"},
        {"104007", "URL"},
        {"104008", "Teléfono Particular"},
        {"104009", "Calle"},
        {"104010", "Número de Sala"},
        {"104011", "Contraseña"},
        {"104012", "Teléfono"},
        {"104013", "Nombre"},
        {"104014", "Ubicación"},
        {"104015", "Apellido"},
        {"104016", "Control de Acceso"},
        {"104017", "Contextos de Nomenclatura"},
        {"104018", "Ubicación del Gestor de ACL"},
        {"104019", "Ubicación de la Definición del Esquema"},
        {"104020", "Límite de Retorno de Entrada de Consulta"},
        {"104021", "Nombre de Conexión de Invitado"},
        {"104022", "Contraseña de Conexión de Invitado"},
        {"104023", "Confirmar Contraseña de Conexión de Invitado"},
        {"104024", "Autenticación de SSL"},
        {"104025", "Activar SSL"},
        {"104026", "Dirección URL de Cartera SSL"},
        {"104027", "Contraseña de Cartera SSL"},
        {"104028", "Confirmar Contraseña de Cartera SSL"},
        {"104029", "Puerto SSL"},
        {"104030", "Versión SSL"},
        {"104031", "Nivel de Depuración"},
        {"104032", "Número Máximo de Conexiones de Base de Datos"},
        {"104033", "Tipo de Base de Datos"},
        {"104034", "Sufijo"},
        {"104035", "Raíz del Árbol de Información de Directorios"},
        {"104036", "Nombre de Superusuario"},
        {"104037", "Contraseña de Superusuario"},
        {"104038", "Confirmar Contraseña de Superusuario"},
        {"104039", "DN de Acuerdo"},
        {"104040", "Cambiar Recuento de Reintentos"},
        {"104041", "Depurar Planificación"},
        {"104042", "Juego de Configuración"},
        {"104043", "Nombre del Host"},
        {"104044", "Entrada de Enlace de Replicación"},
        {"104045", "Contraseña de Enlace de Replicación"},
        {"104046", "Acuerdos de Replicación"},
        {"104047", "Contextos de Nomenclatura Excluidos"},
        {"104048", "Control de Acceso de Árbol Secundario"},
        {"104049", "Control de Acceso de Entradas"},
        {"104050", "Unidad Organizativa"},
        {"104051", "Organización"},
        {"104052", "Número ISDN Internacional"},
        {"104053", "Identificador de Acuerdos"},
        {"104054", "Referencia del Proveedor"},
        {"104055", "Referencia del Consumidor"},
        {"104056", "Nodos del Grupo de Replicaciones"},
        {"104057", "Acuerdo del Grupo de Replicaciones"},
        {"104058", "Protocolo de Replicación"},
        {"104059", "Planificación de Actualización"},
        {"10405a", "Juego de Configuración"},
        {"10405b", "Ubicaciones de Atributos Indexados"},
        {"10405c", "Atributos Indexados"},
        {"10405d", "Atributo Indexado"},
        {"10405e", "Nombre de Conexión de Proxy"},
        {"10405f", "Contraseña de Conexión de Proxy"},
        {"104060", "Confirmar Contraseña de Conexión de Proxy"},
        {"104061", "Número de Procesos Secundarios"},
        {"104070", "Ubicación del Log de Replicaciones"},
        {"104071", "Ubicación del Estado de la Replicación"},
        {"104072", "Modo Servidor"},
        {"104073", "Límite de Tiempo de Operación del Servidor"},
        {"104074", "Cifrado de Contraseña"},
        {"104075", "Ubicación del Juego de Configuración"},
        {"104076", "Ubicación de la Instancia del Proceso"},
        {"104077", "Número de Threads por Proveedor"},
        {"104080", "Indicador de Refrescamiento del Agente"},
        {"104081", "Estado de Sincronización"},
        {"104082", "Contraseña del Agente"},
        {"104083", "Información de Configuración del Agente"},
        {"104084", "Control de Agente"},
        {"104085", "Siguiente Hora de Sincronización"},
        {"104086", "Reglas de Asignación de Atributos"},
        {"104087", "Nombre del Host"},
        {"104088", "Modo de Sincronización"},
        {"104089", "Intervalo de Planificación"},
        {"104090", "Número de Reintentos"},
        {"104091", "Errores de Sincronización"},
        {"104092", "Nombre de Agente"},
        {"104093", "Cuenta de Directorio Conectado"},
        {"104094", "Contraseña de Cuenta de Directorio Conectado"},
        {"104095", "DN de Configuración"},
        {"104096", "Comando de Ejecución"},
        {"104097", "Número de Cambio de Última Aplicación"},
        {"104098", "Regla de Construcción de DN"},
        {"104099", "Última Hora de Sincronización"},
        {"104100", "Formato del Archivo de Datos"},
        {"104101", "Número de Cambio de Última Aplicación de OID"},
        {"104102", "Clave de Sincronización"},
        {"104103", "Dominio Suscrito"},
        {"104104", "Filtro de Asignación"},
        {"104105", "Desactivar Suscripción"},
        {"104112", "Puerto No SSL"},
        {"104113", "Fecha de Vencimiento de la Contraseña"},
        {"104114", "Bloqueo de Cuenta"},
        {"104115", "Duración del Bloqueo de Cuenta"},
        {"104116", "Fallos Máximos de Contraseña"},
        {"104117", "Intervalo de Recuentos de Fallos de Contraseña"},
        {"104118", "Versión del Directorio"},
        {"104119", "Actualización en Curso"},
        {"104120", "Ubicación de la Política de Contraseña"},
        {"104121", "Identificador de Réplica"},
        {"104122", "Lista de Control Soportado"},
        {"104123", "Modificar Registro de Hora"},
        {"104124", "Nombre del Modificador"},
        {"104125", "Advertencia del Vencimiento de la Contraseña"},
        {"104126", "Duración de Log de Cambios"},
        {"104127", "Nombre de Creador"},
        {"104128", "Crear Registro de Hora"}
        };             
}
