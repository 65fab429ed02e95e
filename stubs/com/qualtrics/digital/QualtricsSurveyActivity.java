// Stand-in for the Qualtrics Digital SDK's survey screen (com.qualtrics:digital): an empty Activity, never started
// here since targeting never passes.
package com.qualtrics.digital;

import android.app.Activity;

public class QualtricsSurveyActivity extends Activity {
}
