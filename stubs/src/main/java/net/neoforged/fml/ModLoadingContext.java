// Stand-in for NeoForge's ModLoadingContext: the mod container being loaded.
package net.neoforged.fml;

public class ModLoadingContext {
    /**
     * One instance for all threads; NeoForge keeps one per thread.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private ModContainer activeContainer;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public ModContainer getActiveContainer() {
        if (activeContainer == null) {
            throw new IllegalStateException("No mod container is active");
        }
        return activeContainer;
    }

    public void setActiveContainer(ModContainer container) {
        activeContainer = container;
    }
}
