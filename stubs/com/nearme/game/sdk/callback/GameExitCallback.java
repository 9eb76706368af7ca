// Stand-in for the OPPO game-centre SDK's exit callback (served by no registry).
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
