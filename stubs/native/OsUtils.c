/* Stand-in for the assistants' native library libOsUtils.so (JNI methods of
 * oracle.sysman.assistants.util.OsUtilsUnix) on Linux: memory in KB from sysinfo, free disk
 * space in bytes from statvfs, the environment, and the mount points as volumes.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libOsUtils.so OsUtils.c */
#include <jni.h>
#include <mntent.h>
#include <stdio.h>
#include <stdlib.h>
#include <sys/statvfs.h>
#include <sys/sysinfo.h>

#define FN(name) Java_oracle_sysman_assistants_util_OsUtilsUnix_##name

JNIEXPORT jlong JNICALL FN(getTotalPhysicalMemory)(JNIEnv *env, jobject o)
{
    struct sysinfo si;
    if (sysinfo(&si) != 0)
        return -1;
    return (jlong)si.totalram * si.mem_unit / 1024;
}

JNIEXPORT jlong JNICALL FN(getAvailablePhysicalMemory)(JNIEnv *env, jobject o)
{
    struct sysinfo si;
    if (sysinfo(&si) != 0)
        return -1;
    return (jlong)si.freeram * si.mem_unit / 1024;
}

JNIEXPORT jlong JNICALL FN(getFreeDiskSpace)(JNIEnv *env, jobject o, jstring path)
{
    struct statvfs st;
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    int rc = statvfs(p, &st);
    (*env)->ReleaseStringUTFChars(env, path, p);
    return rc != 0 ? -1 : (jlong)st.f_bavail * st.f_frsize;
}

JNIEXPORT jstring JNICALL FN(getEnvironmentValue)(JNIEnv *env, jobject o, jstring name)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *v = getenv(n);
    (*env)->ReleaseStringUTFChars(env, name, n);
    return v ? (*env)->NewStringUTF(env, v) : NULL;
}

JNIEXPORT jobjectArray JNICALL FN(getVolumeList)(JNIEnv *env, jobject o)
{
    jclass str = (*env)->FindClass(env, "java/lang/String");
    FILE *f = setmntent("/proc/mounts", "r");
    struct mntent *m;
    int n = 0;
    if (f == NULL)
        return (*env)->NewObjectArray(env, 0, str, NULL);
    while (getmntent(f) != NULL)
        n++;
    rewind(f);
    jobjectArray a = (*env)->NewObjectArray(env, n, str, NULL);
    for (int i = 0; i < n && (m = getmntent(f)) != NULL; i++)
        (*env)->SetObjectArrayElement(env, a, i, (*env)->NewStringUTF(env, m->mnt_dir));
    endmntent(f);
    return a;
}
