// Stand-in for Fabric Loader's client entrypoint type; the start runs it after the common ones.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
