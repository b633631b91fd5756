/* Stand-in for the Windows-registry library registry.dll (JNI methods of
 * oracle.mtg.msaccess.common.Registry) on Linux: the registry is a folder tree, the folder of the
 * Java property registry.dir or else ~/.registry. A key is a folder (HKEY_CURRENT_USER\SOFTWARE\ODBC
 * is DIR/HKEY_CURRENT_USER/SOFTWARE/ODBC), a value a file in its key's folder named "=" and the
 * value name, holding the value's type on its first line and its data on the second ('/' and '%'
 * in names are written %2F and %25). Keys are opened, created, enumerated (in name order) and
 * closed, values set; the system directory is the folder this library was loaded from.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libregistry.so registry.c */
#define _GNU_SOURCE
#include <jni.h>
#include <dirent.h>
#include <dlfcn.h>
#include <errno.h>
#include <libgen.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>

#define FN(name) Java_oracle_mtg_msaccess_common_Registry__1##name

#define ERROR_SUCCESS 0
#define ERROR_FILE_NOT_FOUND 2
#define ERROR_ACCESS_DENIED 5
#define ERROR_INVALID_HANDLE 6
#define ERROR_NO_MORE_ITEMS 259
#define REG_CREATED_NEW_KEY 1
#define REG_OPENED_EXISTING_KEY 2
#define MAX_KEYS 256

static const char *ROOTS[] = {"HKEY_CLASSES_ROOT", "HKEY_CURRENT_USER", "HKEY_LOCAL_MACHINE",
                              "HKEY_USERS", "HKEY_PERFORMANCE_DATA", "HKEY_CURRENT_CONFIG",
                              "HKEY_DYN_DATA"};
static char *keys[MAX_KEYS];            /* folder of each open key; its handle is its index + 1 */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* The value of a Java system property, or NULL; the caller frees it. */
static char *property(JNIEnv *env, const char *name)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring v = (jstring)(*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
    if (v == NULL)
        return NULL;
    const char *s = (*env)->GetStringUTFChars(env, v, NULL);
    char *r = strdup(s);
    (*env)->ReleaseStringUTFChars(env, v, s);
    return r;
}

/* The folder of key handle hKey (a predefined root or an open key), or NULL; the caller frees it. */
static char *key_folder(JNIEnv *env, jint hKey)
{
    unsigned int h = (unsigned int)hKey;
    if (h >= 0x80000000u && h <= 0x80000006u)
    {
        char *dir = property(env, "registry.dir"), *path;
        if (dir == NULL)
        {
            char *home = property(env, "user.home");
            if (asprintf(&path, "%s/.registry/%s", home ? home : ".", ROOTS[h - 0x80000000u]) < 0)
                path = NULL;
            free(home);
        }
        else if (asprintf(&path, "%s/%s", dir, ROOTS[h - 0x80000000u]) < 0)
            path = NULL;
        free(dir);
        return path;
    }
    char *path = NULL;
    pthread_mutex_lock(&lock);
    if (h >= 1 && h <= MAX_KEYS && keys[h - 1] != NULL)
        path = strdup(keys[h - 1]);
    pthread_mutex_unlock(&lock);
    return path;
}

/* name with '%' and '/' written %25 and %2F, after prefix. */
static char *encode(const char *prefix, const char *name)
{
    char *r = malloc(strlen(prefix) + 3 * strlen(name) + 1), *p = r;
    p += sprintf(p, "%s", prefix);
    for (; *name; name++)
        p += *name == '%' ? sprintf(p, "%%25") : *name == '/' ? sprintf(p, "%%2F") : sprintf(p, "%c", *name);
    *p = 0;
    return r;
}

static char *decode(const char *name)
{
    char *r = malloc(strlen(name) + 1), *p = r;
    for (; *name; p++)
        if (strncmp(name, "%25", 3) == 0 || strncmp(name, "%2F", 3) == 0)
        {
            *p = name[2] == '5' ? '%' : '/';
            name += 3;
        }
        else
            *p = *name++;
    *p = 0;
    return r;
}

/* The folder of subKey (a path of names split by '\') under the key of hKey, or NULL; made when
 * create is set, with *created telling whether its last folder was new. */
static char *sub_folder(JNIEnv *env, jint hKey, jstring subKey, int create, int *created)
{
    char *path = key_folder(env, hKey);
    if (path == NULL)
        return NULL;
    if (create && mkdir(path, 0777) != 0 && errno == ENOENT)
    {
        char *parent = strdup(path);
        mkdir(dirname(parent), 0777);
        free(parent);
        mkdir(path, 0777);
    }
    const char *s = subKey == NULL ? "" : (*env)->GetStringUTFChars(env, subKey, NULL);
    char *copy = strdup(s), *save = NULL;
    if (subKey != NULL)
        (*env)->ReleaseStringUTFChars(env, subKey, s);
    for (char *part = strtok_r(copy, "\\", &save); part != NULL; part = strtok_r(NULL, "\\", &save))
    {
        char *name = encode("", part), *next;
        if (asprintf(&next, "%s/%s", path, name) < 0)
            next = NULL;
        free(name);
        free(path);
        path = next;
        if (path == NULL)
            break;
        if (create)
        {
            int made = mkdir(path, 0777) == 0;
            if (created != NULL)
                *created = made;
        }
    }
    free(copy);
    struct stat st;
    if (path != NULL && (stat(path, &st) != 0 || !S_ISDIR(st.st_mode)))
    {
        free(path);
        path = NULL;
    }
    return path;
}

static void set_field(JNIEnv *env, jobject holder, const char *sig, jvalue v)
{
    if (holder == NULL)
        return;
    jmethodID set = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, holder), "set", sig);
    (*env)->CallVoidMethodA(env, holder, set, &v);
}

/* A new handle of the key of folder path, put in phkResult. */
static jlong open_handle(JNIEnv *env, char *path, jobject phkResult)
{
    int h = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_KEYS && h == 0; i++)
        if (keys[i] == NULL)
        {
            keys[i] = path;
            h = i + 1;
        }
    pthread_mutex_unlock(&lock);
    if (h == 0)
    {
        free(path);
        return ERROR_ACCESS_DENIED;
    }
    jvalue v;
    v.i = h;
    set_field(env, phkResult, "(I)V", v);
    return ERROR_SUCCESS;
}

JNIEXPORT jlong JNICALL FN(regOpenKeyEx)(JNIEnv *env, jobject o, jint hKey, jstring subKey,
                                         jlong options, jint sam, jobject phkResult)
{
    char *path = sub_folder(env, hKey, subKey, 0, NULL);
    return path == NULL ? ERROR_FILE_NOT_FOUND : open_handle(env, path, phkResult);
}

JNIEXPORT jlong JNICALL FN(regCreateKeyEx)(JNIEnv *env, jobject o, jint hKey, jstring subKey,
                                           jint reserved, jstring classStr, jint sam, jint options,
                                           jstring security, jobject phkResult, jobject disposition)
{
    int created = 0;
    char *path = sub_folder(env, hKey, subKey, 1, &created);
    if (path == NULL)
        return ERROR_ACCESS_DENIED;
    jvalue v;
    v.j = created ? REG_CREATED_NEW_KEY : REG_OPENED_EXISTING_KEY;
    set_field(env, disposition, "(J)V", v);
    return open_handle(env, path, phkResult);
}

JNIEXPORT jlong JNICALL FN(regCloseKey)(JNIEnv *env, jobject o, jint hKey)
{
    unsigned int h = (unsigned int)hKey;
    if (h >= 0x80000000u && h <= 0x80000006u)
        return ERROR_SUCCESS;
    jlong rc = ERROR_INVALID_HANDLE;
    pthread_mutex_lock(&lock);
    if (h >= 1 && h <= MAX_KEYS && keys[h - 1] != NULL)
    {
        free(keys[h - 1]);
        keys[h - 1] = NULL;
        rc = ERROR_SUCCESS;
    }
    pthread_mutex_unlock(&lock);
    return rc;
}

/* Writes the value valueName of the key of hKey: its type, then its data. */
static jlong set_value(JNIEnv *env, jint hKey, jstring valueName, jint type, const char *data)
{
    char *path = key_folder(env, hKey);
    if (path == NULL)
        return ERROR_INVALID_HANDLE;
    const char *s = valueName == NULL ? "" : (*env)->GetStringUTFChars(env, valueName, NULL);
    char *name = encode("=", s), *file;
    if (valueName != NULL)
        (*env)->ReleaseStringUTFChars(env, valueName, s);
    int rc = asprintf(&file, "%s/%s", path, name);
    free(name);
    free(path);
    if (rc < 0)
        return ERROR_ACCESS_DENIED;
    FILE *f = fopen(file, "w");
    free(file);
    if (f == NULL)
        return ERROR_ACCESS_DENIED;
    fprintf(f, "%d\n%s\n", (int)type, data);
    return fclose(f) == 0 ? ERROR_SUCCESS : ERROR_ACCESS_DENIED;
}

/* A string value, stored whole (dataSize is the caller's buffer size). */
JNIEXPORT jlong JNICALL FN(regSetValueEx__ILjava_lang_String_2IILjava_lang_String_2I)(
    JNIEnv *env, jobject o, jint hKey, jstring valueName, jint reserved, jint type, jstring data, jint dataSize)
{
    const char *s = data == NULL ? "" : (*env)->GetStringUTFChars(env, data, NULL);
    jlong rc = set_value(env, hKey, valueName, type, s);
    if (data != NULL)
        (*env)->ReleaseStringUTFChars(env, data, s);
    return rc;
}

JNIEXPORT jlong JNICALL FN(regSetValueEx__ILjava_lang_String_2III)(
    JNIEnv *env, jobject o, jint hKey, jstring valueName, jint reserved, jint type, jint data)
{
    char text[16];
    snprintf(text, sizeof text, "%d", (int)data);
    return set_value(env, hKey, valueName, type, text);
}

JNIEXPORT jlong JNICALL FN(regSetValueEx__ILjava_lang_String_2IIB)(
    JNIEnv *env, jobject o, jint hKey, jstring valueName, jint reserved, jint type, jbyte data)
{
    char text[4];
    snprintf(text, sizeof text, "%02x", (unsigned char)data);
    return set_value(env, hKey, valueName, type, text);
}

static int by_name(const struct dirent **a, const struct dirent **b)
{
    return strcasecmp((*a)->d_name, (*b)->d_name);
}

static int is_key(const struct dirent *e)
{
    return e->d_name[0] != '.' && e->d_name[0] != '=';
}

/* The index-th subkey of the key of hKey, in name order. */
JNIEXPORT jlong JNICALL FN(regEnumKeyEx)(JNIEnv *env, jobject o, jint hKey, jint index,
                                         jobject name, jobject nameLength, jobject reserved,
                                         jobject className, jobject classLength, jobject lastWriteTime)
{
    char *path = key_folder(env, hKey);
    if (path == NULL)
        return ERROR_INVALID_HANDLE;
    struct dirent **list;
    int n = scandir(path, &list, is_key, by_name);
    jlong rc = ERROR_NO_MORE_ITEMS;
    if (n < 0)
        rc = ERROR_FILE_NOT_FOUND;
    for (int i = 0; i < n; i++)
    {
        if (i == index)
        {
            char *key = decode(list[i]->d_name), *file;
            struct stat st;
            jvalue v;
            v.l = (*env)->NewStringUTF(env, key);
            set_field(env, name, "(Ljava/lang/String;)V", v);
            v.j = (jlong)strlen(key);
            set_field(env, nameLength, "(J)V", v);
            v.l = (*env)->NewStringUTF(env, "");
            set_field(env, className, "(Ljava/lang/String;)V", v);
            v.j = 0;
            set_field(env, classLength, "(J)V", v);
            if (asprintf(&file, "%s/%s", path, list[i]->d_name) >= 0)
            {
                v.j = stat(file, &st) == 0 ? (jlong)st.st_mtime : 0;
                set_field(env, lastWriteTime, "(J)V", v);
                free(file);
            }
            free(key);
            rc = ERROR_SUCCESS;
        }
        free(list[i]);
    }
    if (n >= 0)
        free(list);
    free(path);
    return rc;
}

/* The folder this library was loaded from. */
JNIEXPORT jstring JNICALL FN(getWindowsSystemDirectory)(JNIEnv *env, jobject o)
{
    Dl_info info;
    if (dladdr((void *)FN(getWindowsSystemDirectory), &info) == 0 || info.dli_fname == NULL)
        return (*env)->NewStringUTF(env, ".");
    char *copy = strdup(info.dli_fname);
    jstring r = (*env)->NewStringUTF(env, dirname(copy));
    free(copy);
    return r;
}
