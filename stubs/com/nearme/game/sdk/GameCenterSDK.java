// Stand-in for the OPPO game-centre SDK (served by no registry).
package com.nearme.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    private static final GameCenterSDK sInstance = new GameCenterSDK();

    public static GameCenterSDK getInstance() {
        return sInstance;
    }

    /** The player's choice to leave, plainly: the game exits. */
    public void onExit(Activity activity, GameExitCallback callback) {
        callback.exitGame();
    }

    /** The store's "more games" page can't be had here: the request is logged. */
    public void jumpLeisureSubject() {
        Log.i("GameCenterSDK", "jumpLeisureSubject");
    }
}
