/*
 * Stands in for libbreakpad-core.so, the libbreakpad module's native library (Google Breakpad's
 * minidump crash handler), which no package here provides. initBreakPad(path) makes the crash
 * folder ready (with its parents) and records it; it writes no minidumps. The Maven build compiles
 * this file with the machine's gcc and the JDK's JNI headers into target/native.
 */
#include <jni.h>
#include <limits.h>
#include <string.h>
#include <sys/stat.h>

static char crash_dir[PATH_MAX];

static void make_dirs(char *dir) {
    for (char *p = dir + 1; *p; p++) {
        if (*p == '/') {
            *p = '\0';
            mkdir(dir, 0700);
            *p = '/';
        }
    }
    mkdir(dir, 0700);
}

JNIEXPORT void JNICALL
Java_org_devio_as_proj_libbreakpad_NativeCrashHandler_initBreakPad(JNIEnv *env, jclass clazz, jstring path) {
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    strncpy(crash_dir, chars, sizeof(crash_dir) - 1);
    (*env)->ReleaseStringUTFChars(env, path, chars);
    make_dirs(crash_dir);
}
