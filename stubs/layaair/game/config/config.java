// Stand-in for the LayaAir engine's settings (served by no registry): key=value lines of
// config.ini.
package layaair.game.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Its one shared instance loads key=value settings from a stream, and m_bCheckNetwork is false
 * only when CheckNetwork is "0".
 */
public class config {
    private static final config sInstance = new config();
    private final Properties mProperties = new Properties();
    public boolean m_bCheckNetwork = true;

    public static config GetInstance() {
        return sInstance;
    }

    public void init(InputStream is) {
        mProperties.clear();
        try {
            mProperties.load(new BufferedReader(new InputStreamReader(is, "UTF-8")));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        m_bCheckNetwork = !"0".equals(getProperty("CheckNetwork", "1"));
    }

    public String getProperty(String key, String defaultValue) {
        return mProperties.getProperty(key, defaultValue).trim();
    }
}
