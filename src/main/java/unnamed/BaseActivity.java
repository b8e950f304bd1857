package unnamed;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of the app's screens: the action bar is their toolbar, with an optional back icon on the
 * left and an optional red save text on the right.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private View.OnClickListener mLeftFirstIconListener;

    /**
     * Each screen must return its page name.
     */
    public abstract String getPageName();

    /**
     * Gives the action bar a slot on its right for setDisplayRightRedSave.
     */
    public void initToolbar() {
        // getSupportActionBar is null when the theme has no action bar. In that case no toolbar
        // setup happens.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Without this, the custom view set in setDisplayRightRedSave is not shown.
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    public void setDisplayHomeAsUpEnabled() {
        setDisplayLeftFirstIcon(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void setDisplayLeftFirstIcon(View.OnClickListener listener) {
        // The listener is kept even without an action bar, but then there is no icon to tap.
        mLeftFirstIconListener = listener;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is consumed only when a listener is set. Otherwise the superclass handles it.
        if (item.getItemId() == android.R.id.home && mLeftFirstIconListener != null) {
            // No view was clicked, so the decor view is passed to the listener.
            mLeftFirstIconListener.onClick(getWindow().getDecorView());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts a red "save" text on the right of the action bar; the caller sets its text.
     */
    public TextView setDisplayRightRedSave(View.OnClickListener listener) {
        TextView save = new TextView(this);
        save.setTextColor(ContextCompat.getColor(this, R.color.red_save));
        // The padding is in raw pixels, not dp.
        save.setPadding(24, 0, 24, 0);
        save.setOnClickListener(listener);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // setCustomView replaces any earlier custom view, so only one right-hand text exists
            // at a time.
            actionBar.setCustomView(save, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        return save;
    }

    public void finishActivity() {
        finish();
    }
}
