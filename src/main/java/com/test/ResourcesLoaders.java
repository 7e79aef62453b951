/*
 * Creates a new ResourcesLoader each time newResourcesLoader is called.
 */
package com.test;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaders {
    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }
}
