// Stand-in for the Brightcove player's EventEmitter (com.brightcove.player:android-sdk); the app only passes it on.
package com.brightcove.player.event;

public class EventEmitter {
}
