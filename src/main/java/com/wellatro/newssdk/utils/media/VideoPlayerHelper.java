package com.wellatro.newssdk.utils.media;

import com.wellatro.newssdk.libraries.ydvd.YdVideoPlayerStandard;

public class VideoPlayerHelper {

    /** Puts the player in the given screen mode (1: in a list) at its position in the list. */
    public static void setup(YdVideoPlayerStandard player, int screen, int position) {
        player.positionInList = position;
        player.setScreen(YdVideoPlayerStandard.toJzScreen(screen));
    }
}
