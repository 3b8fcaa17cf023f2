// Stand-in for Fabric Loader's common entrypoint type; the start runs it first.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
