/*
 * Builds a DelegateLastClassLoader over the given dex path, which searches its own dex before the
 * parent loader.
 */
package com.google.android.gms.dynamite;

import dalvik.system.DelegateLastClassLoader;

public abstract class EEEeiliE1_2 {

    public static DelegateLastClassLoader EEEeiliE1(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void elEEEee() {}

}
