// Stand-in for the LayaAir engine's callback into the app (the engine is served by no registry).
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
    /** Key under which the engine asks for the folder that holds the game's downloaded files. */
    String CACHE_DIR = "CacheDir";

    /** The app's value for key, or null when the app has none. */
    Object getValue(String key);
}
