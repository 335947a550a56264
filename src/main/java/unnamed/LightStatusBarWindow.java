/*
 * Switches a window's status bar between light and dark icon styles, using the window and flag
 * helper inherited from ThemedWindowBase.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LightStatusBarWindow extends ThemedWindowBase {

  public LightStatusBarWindow(Window window, View view) {
    super(window, view);
  }

  @Override
  public final void setLightStatusBar(boolean light) {
    if (light) {
      Window window = this.window;
      // The light status bar flag only takes effect when the window draws its own system bar
      // background and the status bar is not translucent, so both flags change first.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      View decorView = window.getDecorView();
      // OR-ing keeps every other system UI flag already set on the decor view.
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      this.clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

  }
}
