/*
 * Shows, hides and styles a window's system bars in one of two ways, chosen by the type code. Type
 * 0 edits the decor view's system UI visibility bits and window flags directly. Type 1 goes
 * through the window's WindowInsetsController, and some of its methods also mirror the change into
 * the visibility bits while a window is held. Every bit edit goes through addSystemUiFlags or
 * clearSystemUiFlags.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper extends ComposeHelpers {
  public final Window window;

  /**
   * Holds a WindowInsetsController for type 1 and the passed ViewHolder otherwise, and each method
   * casts it according to the type.
   */
  public final Object controller;

  public final int type;

  public WindowInsetsHelper(Window window, ViewHolder controller, int type) {
    super();
    this.type = type;
    switch (type) {
      case 1: {
        // Type 1 ignores the controller argument and asks the window for its insets controller,
        // which needs API level 30.
        WindowInsetsController temp_controller = window.getInsetsController();
        this.controller = temp_controller;
        this.window = window;
        break;
      }

      default: {
        this.window = window;
        this.controller = controller;
        break;
      }
    }
  }

  @Override
  public final void hide() {
    switch (type) {
      case 0: {
        // The loop walks i = 1, 2, 4, … 256 and acts only on bits inside the mask 7: bit 1 adds
        // visibility flag 4, and bit 2 adds flag 2.
        for (int i = 1; i <= 256; i <<= 1) {
          if ((7 & i) != 0) {
            switch(i) {
              case 1: {
                addSystemUiFlags(4);
                break;
              }

              case 2: {
                addSystemUiFlags(2);
                break;
              }

              case 8: {
                ((ViewComponentBuilderImpl) ((ViewHolder) controller).view).hideKeyboard();
                break;
              }
            }
          }
        }
        break;
      }

      default: {
        ((WindowInsetsController) controller).hide(7);
        break;
      }
    }
  }

  @Override
  public void setAppearanceLightNavigationBars(boolean enabled) {
    // Only type 1 reacts; for any other type this call leaves the navigation bars as they are.
    switch (type) {
      case 1: {
        Window win = window;
        if (enabled) {
          if (win != null) {
            addSystemUiFlags(16);
          }
          InsetsControllerCompat.setNavigationBarsLight((WindowInsetsController) controller);
        } else {
          if (win != null) {
            clearSystemUiFlags(16);
          }
          InsetsControllerCompat.clearNavigationBarsLight((WindowInsetsController) controller);
        }
        break;
      }
    }
  }

  @Override
  public final void setAppearanceLightStatusBars(boolean enabled) {
    switch (type) {
      case 0: {
        // Enabling first clears window flag 67108864 and adds the Integer.MIN_VALUE window flag,
        // then sets visibility bit 8192; disabling clears only 8192 and leaves the window flags as
        // they are.
        if (enabled) {
          window.clearFlags(67108864);
          window.addFlags(Integer.MIN_VALUE);
          addSystemUiFlags(8192);
        } else {
          clearSystemUiFlags(8192);
        }
        break;
      }

      default: {
        Window win = window;
        if (enabled) {
          if (win != null) {
            addSystemUiFlags(8192);
          }
          InsetsControllerCompat.setStatusBarsLight((WindowInsetsController) controller);
        } else {
          if (win != null) {
            clearSystemUiFlags(8192);
          }
          InsetsControllerCompat.clearStatusBarsLight((WindowInsetsController) controller);
        }
        break;
      }
    }
  }

  @Override
  public void setSystemBarsBehavior() {
    switch (type) {
      // Stores 2 on the decor view under a fixed tag key and swaps visibility bit 2048 for 4096,
      // so only the latter is set afterwards.
      case 0: {
        window.getDecorView().setTag(356039078, Integer.valueOf(2));
        clearSystemUiFlags(2048);
        addSystemUiFlags(4096);
        break;
      }

      default: {
        Window win = window;
        // Without a window, the behavior is set through the controller; with one, the visibility
        // bits are used and the controller is not touched.
        if (win != null) {
          window.getDecorView().setTag(356039078, Integer.valueOf(2));
          clearSystemUiFlags(2048);
          addSystemUiFlags(4096);
        } else {
          InsetsControllerCompat.setSwipeBehavior((WindowInsetsController) controller);
        }
        break;
      }
    }
  }

  @Override
  public final void show() {
    switch (type) {
      case 0: {
        // For type 0, bit 1 clears visibility flag 4 and also window flag 1024, and bit 2 clears
        // flag 2.
        for (int i = 1; i <= 256; i <<= 1) {
          if ((7 & i) != 0) {
            switch(i) {
              case 1: {
                clearSystemUiFlags(4);
                window.clearFlags(1024);
                break;
              }

              case 2: {
                clearSystemUiFlags(2);
                break;
              }

              case 8: {
                ((ViewComponentBuilderImpl) ((ViewHolder) controller).view).focusAndShowKeyboard();
                break;
              }
            }
          }
        }
        break;
      }

      default: {
        ((WindowInsetsController) controller).show(7);
        break;
      }
    }
  }

  public final void addSystemUiFlags(int flags) {
    switch (type) {
      case 0: {
        View view = window.getDecorView();
        // ORing keeps bits already set: a current 0x0004 with flags 0x0002 gives 0x0006.
        view.setSystemUiVisibility(flags | view.getSystemUiVisibility());
        break;
      }

      default: {
        View view = window.getDecorView();
        view.setSystemUiVisibility(flags | view.getSystemUiVisibility());
        break;
      }
    }
  }

  public final void clearSystemUiFlags(int flags) {
    switch (type) {
      case 0: {
        View view = window.getDecorView();
        // Clearing ANDs with the complement: a current 0x0006 with flags 0x0002 gives 0x0004.
        view.setSystemUiVisibility(~flags & view.getSystemUiVisibility());
        break;
      }

      default: {
        View view = window.getDecorView();
        view.setSystemUiVisibility(~flags & view.getSystemUiVisibility());
        break;
      }
    }
  }
}
