package unnamed;

import android.content.Context;

public class ColorUtil {

    public static int getColor(int colorRes, Context context) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }
}
