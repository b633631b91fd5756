/* Stand-in for the installer's native library liboraInstaller.so (JNI methods of
 * oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps) on POSIX calls.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o liboraInstaller.so oraInstaller.c
 * Errors are raised as OiilNativeException whose message is the installer's resource key. */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <grp.h>
#include <mntent.h>
#include <pwd.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/statvfs.h>
#include <sys/types.h>
#include <time.h>
#include <unistd.h>
#include <utime.h>

#define FN(name) Java_oracle_sysman_oii_oiip_osd_unix_OiipuUnixOps_##name

static void throwKey(JNIEnv *env, const char *cls, const char *key)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL)
        (*env)->ThrowNew(env, c, key);
}

static void nativeErr(JNIEnv *env, const char *key)
{
    throwKey(env, "oracle/sysman/oii/oiil/OiilNativeException", key);
}

static const char *str(JNIEnv *env, jstring s)
{
    return (s == NULL) ? NULL : (*env)->GetStringUTFChars(env, s, NULL);
}

static void rel(JNIEnv *env, jstring s, const char *c)
{
    if (s != NULL && c != NULL)
        (*env)->ReleaseStringUTFChars(env, s, c);
}

/* owner and/or group by name; returns 0 or the failing key */
static const char *setOwner(const char *path, jboolean ownerSet, const char *owner,
                            jboolean groupSet, const char *group)
{
    uid_t uid = (uid_t)-1;
    gid_t gid = (gid_t)-1;
    if (ownerSet && owner != NULL && *owner) {
        struct passwd *pw = getpwnam(owner);
        if (pw == NULL) return "S_OWNER_NOT_FOUND";
        uid = pw->pw_uid;
    }
    if (groupSet && group != NULL && *group) {
        struct group *gr = getgrnam(group);
        if (gr == NULL) return "S_OWNER_GROUP_NOT_FOUND";
        gid = gr->gr_gid;
    }
    if ((uid != (uid_t)-1 || gid != (gid_t)-1) && chown(path, uid, gid) != 0)
        return "S_OWNER_CHANGE_FAILED";
    return NULL;
}

static void setTime(const char *path, jint y, jint mo, jint d, jint h, jint mi, jint s)
{
    struct tm tm;
    struct utimbuf ut;
    memset(&tm, 0, sizeof tm);
    tm.tm_year = y - 1900; tm.tm_mon = mo - 1; tm.tm_mday = d;   /* month is 1-based */
    tm.tm_hour = h; tm.tm_min = mi; tm.tm_sec = s; tm.tm_isdst = -1;
    ut.actime = ut.modtime = mktime(&tm);
    utime(path, &ut);
}

JNIEXPORT jint JNICALL FN(getUserId)(JNIEnv *env, jobject self)
{
    return (jint)getuid();
}

JNIEXPORT jint JNICALL FN(chmod)(JNIEnv *env, jclass cls, jstring file, jint perm)
{
    const char *f = str(env, file);
    int r = chmod(f, (mode_t)perm);
    rel(env, file, f);
    if (r != 0) nativeErr(env, "S_PERMISSIONS_CHANGE_FAILED");
    return r;
}

JNIEXPORT jint JNICALL FN(chgrp)(JNIEnv *env, jclass cls, jstring file, jstring group)
{
    const char *f = str(env, file), *g = str(env, group);
    struct group *gr = (g == NULL) ? NULL : getgrnam(g);
    int r = (gr == NULL) ? -1 : chown(f, (uid_t)-1, gr->gr_gid);
    rel(env, file, f); rel(env, group, g);
    return r;
}

JNIEXPORT jint JNICALL FN(chown)(JNIEnv *env, jclass cls, jstring file, jstring owner, jstring group)
{
    const char *f = str(env, file), *o = str(env, owner), *g = str(env, group);
    const char *err = setOwner(f, JNI_TRUE, o, JNI_TRUE, g);
    rel(env, file, f); rel(env, owner, o); rel(env, group, g);
    if (err != NULL) { nativeErr(env, err); return -1; }
    return 0;
}

JNIEXPORT void JNICALL FN(asyncExec)(JNIEnv *env, jclass cls, jstring cmd)
{
    const char *c = str(env, cmd);
    pid_t pid = fork();
    if (pid == 0) {
        setsid();
        execl("/bin/sh", "sh", "-c", c, (char *)NULL);
        _exit(127);
    }
    rel(env, cmd, c);
    if (pid < 0) throwKey(env, "java/io/IOException", strerror(errno));
}

JNIEXPORT jstring JNICALL FN(getenv)(JNIEnv *env, jclass cls, jstring key)
{
    const char *k = str(env, key);
    const char *v = (k == NULL) ? NULL : getenv(k);
    rel(env, key, k);
    return (v == NULL) ? NULL : (*env)->NewStringUTF(env, v);
}

JNIEXPORT void JNICALL FN(setenv)(JNIEnv *env, jclass cls, jstring keyValue)
{
    const char *kv = str(env, keyValue);
    if (kv != NULL) putenv(strdup(kv));   /* putenv keeps the string */
    rel(env, keyValue, kv);
}

JNIEXPORT jobjectArray JNICALL FN(ssGetVolumeList)(JNIEnv *env, jclass cls)
{
    char *names[256];
    int n = 0, i;
    struct mntent *m;
    jobjectArray arr;
    FILE *fp = setmntent("/proc/mounts", "r");
    if (fp == NULL) { nativeErr(env, "S_ERROR_VOLUME_LIST"); return NULL; }
    while (n < 256 && (m = getmntent(fp)) != NULL)
        if (m->mnt_dir[0] == '/')
            names[n++] = strdup(m->mnt_dir);
    endmntent(fp);
    arr = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (i = 0; i < n; i++) {
        (*env)->SetObjectArrayElement(env, arr, i, (*env)->NewStringUTF(env, names[i]));
        free(names[i]);
    }
    return arr;
}

static jlong volSpace(JNIEnv *env, jstring vol, int freeSpace)
{
    struct statvfs sv;
    const char *v = str(env, vol);
    int r = (v == NULL) ? -1 : statvfs(v, &sv);
    rel(env, vol, v);
    if (r != 0) return -1;
    return (jlong)((freeSpace ? sv.f_bavail : sv.f_blocks) * (unsigned long long)sv.f_frsize / 1024);
}

JNIEXPORT jlong JNICALL FN(ssGetVolumeFreeSpace)(JNIEnv *env, jclass cls, jstring vol)
{
    return volSpace(env, vol, 1);
}

JNIEXPORT jlong JNICALL FN(ssGetVolumeTotalSpace)(JNIEnv *env, jclass cls, jstring vol)
{
    return volSpace(env, vol, 0);
}

/* 0 created, 1 already there */
JNIEXPORT jint JNICALL FN(ssMkDir)(JNIEnv *env, jclass cls, jstring dir, jboolean ownerSet,
                                   jstring owner, jboolean groupSet, jstring group)
{
    const char *d = str(env, dir), *o = str(env, owner), *g = str(env, group), *err = NULL;
    struct stat st;
    int r = 0;
    if (stat(d, &st) == 0 && S_ISDIR(st.st_mode))
        r = 1;
    else if (mkdir(d, 0755) != 0)
        err = "S_UNABLE_TO_CREATE_DIR";
    else
        err = setOwner(d, ownerSet, o, groupSet, g);
    rel(env, dir, d); rel(env, owner, o); rel(env, group, g);
    if (err != NULL) { nativeErr(env, err); return -1; }
    return r;
}

JNIEXPORT void JNICALL FN(setFileProperties)(JNIEnv *env, jclass cls, jstring file,
    jboolean setPerm, jint perm, jboolean ownerSet, jstring owner, jboolean groupSet,
    jstring group, jint y, jint mo, jint d, jint h, jint mi, jint s, jint ms)
{
    const char *f = str(env, file), *o = str(env, owner), *g = str(env, group), *err = NULL;
    if (setPerm && chmod(f, (mode_t)perm) != 0)
        err = "S_PERMISSIONS_CHANGE_FAILED";
    if (err == NULL)
        err = setOwner(f, ownerSet, o, groupSet, g);
    if (err == NULL && y > 0)
        setTime(f, y, mo, d, h, mi, s);
    rel(env, file, f); rel(env, owner, o); rel(env, group, g);
    if (err != NULL) nativeErr(env, err);
}

JNIEXPORT void JNICALL FN(copyFile)(JNIEnv *env, jclass cls, jstring src, jstring dest,
    jlong bufHint, jboolean setPerm, jint perm, jboolean ownerSet, jstring owner,
    jboolean groupSet, jstring group, jboolean timeSet, jint y, jint mo, jint d, jint h,
    jint mi, jint s, jint ms)
{
    const char *sp = str(env, src), *dp = str(env, dest), *o = str(env, owner), *g = str(env, group);
    const char *err = NULL;
    char buf[65536];
    ssize_t n;
    struct stat st;
    int in = open(sp, O_RDONLY), out = -1;
    if (in < 0 || fstat(in, &st) != 0)
        err = "S_ERROR_FILE_READ_STRING";
    else if ((out = open(dp, O_WRONLY | O_CREAT | O_TRUNC, setPerm ? (mode_t)perm : (st.st_mode & 0777))) < 0)
        err = "S_ERROR_FILE_OPEN_STRING";
    else {
        while ((n = read(in, buf, sizeof buf)) > 0)
            if (write(out, buf, (size_t)n) != n) { err = "S_ERROR_FILE_WRITE_STRING"; break; }
        if (n < 0) err = "S_ERROR_FILE_READ_STRING";
        if (close(out) != 0 && err == NULL) err = "S_ERROR_FILE_FLUSH_STRING";
        if (err == NULL && setPerm && chmod(dp, (mode_t)perm) != 0) err = "S_PERMISSIONS_CHANGE_FAILED";
        if (err == NULL) err = setOwner(dp, ownerSet, o, groupSet, g);
        if (err == NULL && timeSet) setTime(dp, y, mo, d, h, mi, s);
    }
    if (in >= 0) close(in);
    rel(env, src, sp); rel(env, dest, dp); rel(env, owner, o); rel(env, group, g);
    if (err != NULL) nativeErr(env, err);
}
