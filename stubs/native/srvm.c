/* Stand-in for the cluster framework library libsrvm.so (JNI methods of
 * oracle.ops.mgmt.nativesystem.UnixNative) for a one-node cluster: this host is the only
 * active node and always the coordinator; instances count as up while a process named
 * ora_pmon_<SID> runs; the configuration "raw device" is a plain file.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libsrvm.so srvm.c
 * Results are "1|value" on success and "0|message|os error" on failure. */
#include <jni.h>
#include <ctype.h>
#include <dirent.h>
#include <errno.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <unistd.h>

#define FN(name) Java_oracle_ops_mgmt_nativesystem_UnixNative_##name

static jstring result(JNIEnv *env, const char *status, const char *value)
{
    size_t n = strlen(status) + strlen(value) + 2;
    char *buf = malloc(n);
    snprintf(buf, n, "%s|%s", status, value);
    jstring s = (*env)->NewStringUTF(env, buf);
    free(buf);
    return s;
}

static jstring failure(JNIEnv *env, const char *msg)
{
    char buf[512];
    snprintf(buf, sizeof buf, "%s|%s", msg, strerror(errno));
    return result(env, "0", buf);
}

static void host(char *buf, size_t n)
{
    if (gethostname(buf, n) != 0)
        strcpy(buf, "localhost");
    buf[n - 1] = 0;
}

/* 1 when a process ora_pmon_<sid> runs; with prefix set, any SID starting with sid. */
static int pmon_running(const char *sid, int prefix)
{
    DIR *d = opendir("/proc");
    struct dirent *e;
    int found = 0;
    size_t len = strlen(sid);
    if (d == NULL)
        return 0;
    while (!found && (e = readdir(d)) != NULL) {
        char path[300], cmd[256];
        if (!isdigit((unsigned char)e->d_name[0]))
            continue;
        snprintf(path, sizeof path, "/proc/%s/cmdline", e->d_name);
        FILE *f = fopen(path, "r");
        if (f == NULL)
            continue;
        size_t n = fread(cmd, 1, sizeof cmd - 1, f);
        fclose(f);
        cmd[n] = 0;
        if (strncmp(cmd, "ora_pmon_", 9) == 0)
            found = prefix ? strncasecmp(cmd + 9, sid, len) == 0 : strcmp(cmd + 9, sid) == 0;
    }
    closedir(d);
    return found;
}

JNIEXPORT jstring JNICALL FN(initializeDaemon)(JNIEnv *env, jclass c, jstring group, jstring func)
{
    char h[256], buf[600];
    const char *g = (*env)->GetStringUTFChars(env, group, NULL);
    host(h, sizeof h);
    snprintf(buf, sizeof buf, "%s#%s", h, g);
    (*env)->ReleaseStringUTFChars(env, group, g);
    return result(env, "1", buf);
}

JNIEXPORT jstring JNICALL FN(startDaemon)(JNIEnv *env, jclass c, jstring a, jstring b, jstring p)
{
    return result(env, "0", "the daemon is started by its script|");
}

JNIEXPORT jstring JNICALL FN(checkCoordinator)(JNIEnv *env, jclass c)
{
    char h[256];
    host(h, sizeof h);
    return result(env, "1", h);
}

JNIEXPORT jstring JNICALL FN(getActiveNodeList)(JNIEnv *env, jclass c)
{
    char h[256], buf[600];
    host(h, sizeof h);
    snprintf(buf, sizeof buf, "%s|%s", h, h);
    return result(env, "1", buf);
}

JNIEXPORT jstring JNICALL FN(getNodeName)(JNIEnv *env, jclass c)
{
    char h[256];
    host(h, sizeof h);
    return result(env, "1", h);
}

JNIEXPORT jstring JNICALL FN(initializeCluster)(JNIEnv *env, jclass c)
{
    return result(env, "1", "0");
}

JNIEXPORT jstring JNICALL FN(updateBitMap)(JNIEnv *env, jclass c)
{
    return result(env, "1", "0");
}

JNIEXPORT jstring JNICALL FN(checkInstance)(JNIEnv *env, jclass c, jstring group, jstring inst)
{
    const char *i = (*env)->GetStringUTFChars(env, inst, NULL);
    int up = pmon_running(i, 0);
    (*env)->ReleaseStringUTFChars(env, inst, i);
    return result(env, "1", up ? "1" : "0");
}

/* group is DB<NAME>: up when an instance of NAME runs */
JNIEXPORT jstring JNICALL FN(checkOPS)(JNIEnv *env, jclass c, jstring group)
{
    const char *g = (*env)->GetStringUTFChars(env, group, NULL);
    int up = pmon_running(strncmp(g, "DB", 2) == 0 ? g + 2 : g, 1);
    (*env)->ReleaseStringUTFChars(env, group, g);
    return result(env, "1", up ? "1" : "0");
}

JNIEXPORT jstring JNICALL FN(getLiveDaemon)(JNIEnv *env, jclass c, jstring group)
{
    char h[256];
    host(h, sizeof h);
    return result(env, "1", h);
}

JNIEXPORT jstring JNICALL FN(getEnvironment)(JNIEnv *env, jclass c, jstring name)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *v = getenv(n);
    jstring s = v ? result(env, "1", v) : result(env, "0", "environment variable not set|");
    (*env)->ReleaseStringUTFChars(env, name, n);
    return s;
}

JNIEXPORT jstring JNICALL FN(validateRawDevice)(JNIEnv *env, jclass c, jstring file)
{
    const char *f = (*env)->GetStringUTFChars(env, file, NULL);
    int ok = access(f, R_OK | W_OK) == 0;
    (*env)->ReleaseStringUTFChars(env, file, f);
    return ok ? result(env, "1", "") : failure(env, "cannot access the raw device");
}

/* The text read ends at the first zero byte; bytes above 127 read as '?'. */
JNIEXPORT jstring JNICALL FN(readRawObject)(JNIEnv *env, jclass c, jstring file, jint off, jint len)
{
    const char *f = (*env)->GetStringUTFChars(env, file, NULL);
    int fd = open(f, O_RDONLY);
    (*env)->ReleaseStringUTFChars(env, file, f);
    if (fd < 0)
        return failure(env, "cannot open the raw device");
    char *buf = calloc(len + 1, 1);
    ssize_t n = pread(fd, buf, len, off);
    close(fd);
    if (n < 0) {
        free(buf);
        return failure(env, "cannot read the raw device");
    }
    for (ssize_t i = 0; i < n && buf[i]; i++)
        if ((unsigned char)buf[i] > 127)
            buf[i] = '?';
    jstring s = result(env, "1", buf);
    free(buf);
    return s;
}

/* Writes the text, then zeros up to len bytes. A zero char (encoded C0 80) writes a zero byte. */
JNIEXPORT jstring JNICALL FN(writeRawObject)(JNIEnv *env, jclass c, jstring file, jstring content,
                                             jint off, jint len)
{
    const char *f = (*env)->GetStringUTFChars(env, file, NULL);
    int fd = open(f, O_WRONLY);
    (*env)->ReleaseStringUTFChars(env, file, f);
    if (fd < 0)
        return failure(env, "cannot open the raw device");
    const unsigned char *t = (const unsigned char *)(*env)->GetStringUTFChars(env, content, NULL);
    char *buf = calloc(len, 1);
    jint n = 0;
    for (size_t i = 0; t[i] && n < len; i++) {
        if (t[i] == 0xC0 && t[i + 1] == 0x80) {
            buf[n++] = 0;
            i++;
        } else
            buf[n++] = t[i];
    }
    (*env)->ReleaseStringUTFChars(env, content, (const char *)t);
    ssize_t w = pwrite(fd, buf, len, off);
    free(buf);
    close(fd);
    if (w != len)
        return failure(env, "cannot write the raw device");
    return result(env, "1", "");
}
