// Stand-in for StyleableToast (com.muddzdev:styleabletoast): a real android.widget.Toast whose view is a TextView
// with the given text, text colour, background colour and start icon.
package com.muddzdev.styleabletoastlibrary;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {
  private final Toast toast;

  private StyleableToast(Builder b) {
    TextView view = new TextView(b.context);
    view.setText(b.text);
    view.setTextColor(b.textColor);
    // The background is a plain rectangle here, while the library draws rounded corners.
    view.setBackgroundColor(b.backgroundColor);
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(b.iconId, 0, 0, 0);
    toast = new Toast(b.context);
    toast.setView(view);
    toast.setDuration(b.duration);
  }

  public void show() {
    toast.show();
  }

  public static class Builder {
    private final Context context;
    private final String text;
    private int textColor;
    private int backgroundColor;
    private int iconId;
    private int duration;

    public Builder(Context context, String text) {
      this.context = context;
      this.text = text;
    }

    public Builder withTextColor(int color) {
      textColor = color;
      return this;
    }

    public Builder withBackgroundColor(int color) {
      backgroundColor = color;
      return this;
    }

    public Builder withIcon(int iconId) {
      this.iconId = iconId;
      return this;
    }

    public Builder withDuration(int duration) {
      this.duration = duration;
      return this;
    }

    public StyleableToast build() {
      return new StyleableToast(this);
    }
  }
}
