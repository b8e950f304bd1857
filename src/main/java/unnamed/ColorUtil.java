/*
 * Resolves a color resource id to its color int for the given context.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtil {

    public static int getColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
