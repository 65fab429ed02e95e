/*
 * Stand-in for the app's JNI library "native-lib" (System.loadLibrary in AuthStateUtil). It holds the AES key of
 * AuthStateUtil's pre-Android-6 cipher in memory only: the key last given to addKeyToJNI, or else 32 random
 * letters and digits made once per process. It contains no key.
 */
#include <jni.h>
#include <stdio.h>

static char key[256];

JNIEXPORT void JNICALL Java_com_galvebex_mobile_util_AuthStateUtil_addKeyToJNI(JNIEnv *env, jobject self, jstring k) {
  const char *s = (*env)->GetStringUTFChars(env, k, NULL);
  snprintf(key, sizeof key, "%s", s);
  (*env)->ReleaseStringUTFChars(env, k, s);
}

JNIEXPORT jstring JNICALL Java_com_galvebex_mobile_util_AuthStateUtil_keyFromJNI(JNIEnv *env, jobject self) {
  if (!key[0]) {
    static const char chars[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    unsigned char r[32];
    FILE *f = fopen("/dev/urandom", "rb");
    fread(r, 1, sizeof r, f);
    fclose(f);
    for (int i = 0; i < 32; i++) key[i] = chars[r[i] % 62];
  }
  return (*env)->NewStringUTF(env, key);
}
