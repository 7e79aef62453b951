/* Stand-in for the VietID sign-in SDK's native library libvietid_authen (not available): it only has to load,
   since VietIdController.initialized calls System.loadLibrary("vietid_authen"); the sign-in calls are Java stand-ins. */
#define JNI_VERSION_1_6 0x00010006

int JNI_OnLoad(void *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
