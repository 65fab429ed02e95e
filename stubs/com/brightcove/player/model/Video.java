// Stand-in for the Brightcove player's Video model (com.brightcove.player:android-sdk); the app only passes it on.
package com.brightcove.player.model;

public class Video {
}
