/*
 * Base module that keeps the SdkContext passed at construction for subclasses.
 */
package com.ads.sdk;

public abstract class ConfigBackedModule extends BaseModule {
    public final SdkContext sdkContext;

    public ConfigBackedModule(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }
}
