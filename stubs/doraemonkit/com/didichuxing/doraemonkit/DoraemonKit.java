// Stand-in for the DoKit debug panel (com.didichuxing.doraemonkit.DoraemonKit); no panel is drawn,
// only whether it is shown is kept.
package com.didichuxing.doraemonkit;

public class DoraemonKit {
    private static boolean show;

    public static boolean isShow() {
        return show;
    }

    public static void show() {
        show = true;
    }

    public static void hide() {
        show = false;
    }
}
