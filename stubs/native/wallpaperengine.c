/*
 * Stand-in for the native library "wallpaperengine", the app's OpenGL ES renderer, which is not rebuilt
 * here. It keeps what each renderer id was told (surface created, its size, frames drawn) and the last
 * settings, drops an id's state on destroy, and writes one line to stderr for every call but a frame.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>

struct renderer {
    jint id;
    jint width, height;
    long frames;
    struct renderer *next;
};

static struct renderer *renderers;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static struct { jint rotation_mode; jfloat rotation_speed, travel_speed; } settings;

/* The id's state, made when there is none yet; called with the lock held. */
static struct renderer *find(jint id) {
    struct renderer *r;
    for (r = renderers; r != NULL; r = r->next) {
        if (r->id == id) return r;
    }
    r = calloc(1, sizeof *r);
    if (r == NULL) return NULL;
    r->id = id;
    r->next = renderers;
    renderers = r;
    return r;
}

JNIEXPORT void JNICALL
Java_zone_mirage_wormholelivewallpaperfree_wallpaper_WormholeNativeRenderer_nativeOnSurfaceCreated(
        JNIEnv *env, jobject self, jint id, jobject assets) {
    pthread_mutex_lock(&lock);
    struct renderer *r = find(id);
    if (r != NULL) r->frames = 0;
    pthread_mutex_unlock(&lock);
    fprintf(stderr, "wallpaperengine: renderer %d surface created\n", id);
}

JNIEXPORT void JNICALL
Java_zone_mirage_wormholelivewallpaperfree_wallpaper_WormholeNativeRenderer_nativeOnSurfaceChanged(
        JNIEnv *env, jobject self, jint id, jint width, jint height) {
    pthread_mutex_lock(&lock);
    struct renderer *r = find(id);
    if (r != NULL) {
        r->width = width;
        r->height = height;
    }
    pthread_mutex_unlock(&lock);
    fprintf(stderr, "wallpaperengine: renderer %d surface changed to %dx%d\n", id, width, height);
}

JNIEXPORT void JNICALL
Java_zone_mirage_wormholelivewallpaperfree_wallpaper_WormholeNativeRenderer_nativeOnDrawFrame(
        JNIEnv *env, jobject self, jint id) {
    pthread_mutex_lock(&lock);
    struct renderer *r = find(id);
    if (r != NULL) r->frames++;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL
Java_zone_mirage_wormholelivewallpaperfree_wallpaper_WormholeNativeRenderer_nativeOnDestroy(
        JNIEnv *env, jobject self, jint id) {
    long frames = 0;
    pthread_mutex_lock(&lock);
    struct renderer **link = &renderers;
    while (*link != NULL && (*link)->id != id) link = &(*link)->next;
    if (*link != NULL) {
        struct renderer *gone = *link;
        frames = gone->frames;
        *link = gone->next;
        free(gone);
    }
    pthread_mutex_unlock(&lock);
    fprintf(stderr, "wallpaperengine: renderer %d destroyed after %ld frames\n", id, frames);
}

JNIEXPORT void JNICALL
Java_zone_mirage_wormholelivewallpaperfree_settings_Settings_nativeLoadSettings(
        JNIEnv *env, jobject self, jint rotation_mode, jfloat rotation_speed, jfloat travel_speed) {
    pthread_mutex_lock(&lock);
    settings.rotation_mode = rotation_mode;
    settings.rotation_speed = rotation_speed;
    settings.travel_speed = travel_speed;
    pthread_mutex_unlock(&lock);
    fprintf(stderr, "wallpaperengine: settings rotation mode %d, rotation speed %f, travel speed %f\n",
            rotation_mode, rotation_speed, travel_speed);
}
