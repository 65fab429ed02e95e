// Stand-in for the Brightcove player's BrightcovePlayer activity base (com.brightcove.player:android-sdk): the
// subclass sets brightcoveVideoView from its layout.
package com.brightcove.player.view;

import android.app.Activity;

public class BrightcovePlayer extends Activity {
  protected BrightcoveVideoView brightcoveVideoView;
}
