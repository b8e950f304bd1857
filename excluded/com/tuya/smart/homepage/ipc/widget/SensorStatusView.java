/*
 * Renders a small status badge for a device tile. updateStatus picks one mode in a fixed priority:
 * upgrading, offline, a monitor event, hidden when hasDataCount is non-zero, up to two sensor
 * readings, and otherwise hidden. Each mode's helper sets the background and text and returns a
 * text colour, which is then applied to all four text views. Icon glyphs use the typeface from the
 * registered icon font service, or Typeface.DEFAULT when none is registered.
 */
package com.tuya.smart.homepage.ipc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tuya.smart.commonbiz.api.iconfont.AbsIconFontService;
import com.tuya.smart.homepage.view.bean.MonitorUIBean;
import com.tuya.smart.homepage.view.bean.SensorUIBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.R;
import unnamed.ServiceRegistry;

public class SensorStatusView extends RelativeLayout {

    /**
     * Static, so it is shared by every instance and rewritten by each initViews call.
     */
    private static int dp1Offset;
  private TextView icon1;
  private TextView icon2;
  private TextView dpText1;
  private TextView dpText2;
  /**
   * The same fixed glyph is shown as the monitor icon for every level that resolveLevelColor
   * handles.
   */
  private Spanned monitorIcon = Html.fromHtml("\ue64f");

  private AbsIconFontService iconFontService;

    public SensorStatusView(Context context) {
        super(context);
        initViews();
    }

    public SensorStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        int dp4Offset = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        setPadding(dp4Offset, 0, dp4Offset, 0);
        dp1Offset = (int) getResources().getDimension(R.dimen.dp_1);
        // May be null; setIconText then leaves the sensor icons blank.
        iconFontService = (AbsIconFontService) ServiceRegistry.getInstance().findServiceByName(AbsIconFontService.class.getName());

        Typeface iconFont = null;
        if (iconFontService != null) {
            iconFont = iconFontService.getIconTypeface();
        } else {
            iconFont = Typeface.DEFAULT;
        }
        // Inflating with this view as root attaches the layout as its children, so the returned
        // view is this view and the lookups below search it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.homepage_classic_sensor_status, this);

        icon1 = rootView.findViewById(R.id.tv_dev_sensor_icon1);
        icon2 = rootView.findViewById(R.id.tv_dev_sensor_icon2);
        dpText1 = rootView.findViewById(R.id.tv_dev_sensor_dp1);
        dpText2 = rootView.findViewById(R.id.tv_dev_sensor_dp2);

        if (iconFont != null) {
            icon1.setTypeface(iconFont);
            icon2.setTypeface(iconFont);
        }
        setGravity(Gravity.CENTER);
    }

    public void updateStatus(
        MonitorUIBean monitorUIBean,
        List<SensorUIBean> sensorUIBeanList,
        int hasDataCount,
        boolean isOnline,
        boolean isUpgrading) {
        // Cleared on every update so that a second sensor icon from an earlier call never lingers
        // when fewer sensors are shown now.
        icon2.setText("");
        // Stays white only for a monitor level that resolveLevelColor does not handle; every other
        // visible mode replaces it.
        int textColor = Color.WHITE;
        // Upgrading outranks offline, and offline outranks a monitor event, so an offline device
        // that is upgrading shows the upgrading text.
        if (isUpgrading) {
            setVisibility(View.VISIBLE);
            setMatchHeight();
            icon1.setVisibility(View.GONE);
            icon2.setVisibility(View.GONE);
            dpText2.setVisibility(View.GONE);
            dpText1.setPadding(0,0,0,0);
            textColor = applyUpgradingStyle();
        } else if (!isOnline) {
            setVisibility(View.VISIBLE);
            setMatchHeight();
            icon1.setVisibility(View.GONE);
            icon2.setVisibility(View.GONE);
            dpText2.setVisibility(View.GONE);
            dpText1.setPadding(0,0,0,0);
            textColor = applyOfflineStyle();
        } else if (monitorUIBean != null) {
            setVisibility(View.VISIBLE);
            setMatchHeight();
            icon2.setVisibility(View.GONE);
            dpText2.setVisibility(View.GONE);
            icon1.setVisibility(View.VISIBLE);

            textColor = applyMonitorStyle(monitorUIBean, textColor, 0xFF81828B);
        } else if (hasData(hasDataCount)) {
            setVisibility(View.GONE);
        } else if (sensorUIBeanList != null && !sensorUIBeanList.isEmpty() && !hasData(hasDataCount)) {
            setVisibility(View.VISIBLE);
            icon1.setVisibility(View.VISIBLE);
            icon2.setVisibility(View.GONE);
            dpText2.setVisibility(View.GONE);
            setBackgroundResource(R.drawable.homepage_classic_item_sensor_normal);
            // With two or more sensors, icon1 and dpText1 shrink to content height so the second
            // row fits; a single sensor fills the height.
            if (sensorUIBeanList.size() >= 2) {
              setWrapHeight();
            } else {
                setMatchHeight();
            }
            setSensorState(sensorUIBeanList);
            textColor = 0xFF81828B;
        } else {
            setVisibility(View.GONE);
        }
        // Applied after the branches, so every mode, including the hidden ones, ends with the same
        // colour on all four text views.
        dpText1.setTextColor(textColor);
        icon1.setTextColor(textColor);
        dpText2.setTextColor(textColor);
        icon2.setTextColor(textColor);
    }

  /**
   * textColor passes through to resolveLevelColor and comes back unchanged for an unhandled level.
   */
  private int applyMonitorStyle(MonitorUIBean monitorUIBean, int textColor, int defaultColor) {
    dpText1.setMaxLines(2);
    icon1.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_2), 0);
    dpText1.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_2),0 , 0, 0);

    textColor = resolveLevelColor(monitorUIBean, textColor, defaultColor);
    return textColor;
  }

  private void setSensorState(List<SensorUIBean> sensorUIBeanList) {
    // Only the first two beans are shown; the loop stops at the third.
    for (int i = 0, len = sensorUIBeanList.size(); i < len; i ++) {
      SensorUIBean bean = sensorUIBeanList.get(i);
      if (i == 0) {
        setIconText(icon1, bean);
        icon1.setPadding(0, dp1Offset, getResources().getDimensionPixelOffset(R.dimen.dp_1), 0);
          dpText1.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_1), 0, 0, 0);
        dpText1.setMaxLines(1);
        dpText1.setText(bean.getContent());
      } else if (i == 1) {
        icon2.setVisibility(View.VISIBLE);
          icon2.setPadding(0, dp1Offset, getResources().getDimensionPixelOffset(R.dimen.dp_1), 0);
        setIconText(icon2, bean);
        dpText2.setVisibility(View.VISIBLE);
        dpText2.setMaxLines(1);
        dpText2.setText(bean.getContent());
      } else {
        break;
      }
    }
  }

  private void setMatchHeight() {
    // Only the first row changes height; icon2 and dpText2 keep their current height.
    ViewGroup.LayoutParams layoutParams1 = icon1.getLayoutParams();
    layoutParams1.height = RelativeLayout.LayoutParams.MATCH_PARENT;
    ViewGroup.LayoutParams childParams = dpText1.getLayoutParams();
    childParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
  }

  private void setWrapHeight() {
    ViewGroup.LayoutParams layoutParams1 = icon1.getLayoutParams();
    layoutParams1.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
    ViewGroup.LayoutParams childParams = dpText1.getLayoutParams();
    childParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
  }

  /**
   * The icon is left blank when no icon font service is registered or when the mapped text equals
   * the one value tested here. Otherwise the mapped text is parsed as HTML.
   */
  private void setIconText(TextView icon, SensorUIBean bean) {
    if (iconFontService != null) {
      String tmpIcon = iconFontService.getIconText(bean.getIcon());
      if ("\ue658".equals(tmpIcon)) {
        icon.setText("");
      } else {
        icon.setText(Html.fromHtml(tmpIcon));
      }
    } else {
      icon.setText("");
    }
  }

  private int resolveLevelColor(MonitorUIBean monitorUIBean, int textColor, int defaultColor) {
    dpText1.setMaxLines(2);
    // Levels -1 and 1 share the plain style, while 2 and 3 use their own backgrounds and colours.
    // Any other level changes nothing here: background, icon and text keep their earlier values,
    // and the incoming colour (Color.WHITE from updateStatus) is returned.
    switch (monitorUIBean.getLevel()) {
      case -1:
      case 1:
        setBackgroundResource(R.drawable.homepage_classic_item_sensor_normal);
        textColor = defaultColor;
        icon1.setText(monitorIcon);
        dpText1.setText(formatTimestamp(monitorUIBean));
        break;
      case 2:
        setBackgroundResource(R.drawable.homepage_classic_item_monitor_slight);
        textColor = 0xFFF86E21;
        icon1.setText(monitorIcon);
        dpText1.setText(formatTimestamp(monitorUIBean));
        break;
      case 3:
        setBackgroundResource(R.drawable.homepage_classic_item_monitor_serious);
          textColor = Color.WHITE;
        icon1.setText(monitorIcon);
        dpText1.setText(formatTimestamp(monitorUIBean));
        break;
      default:
        break;
    }
    return textColor;
  }

    /**
     * Sets only the background, text and line limit. updateStatus hides the other views and clears
     * dpText1's padding before calling this.
     */
    private int applyOfflineStyle() {
        int textColor = 0xFFD7DCE0;
        setBackgroundResource(R.drawable.homepage_classic_item_sensor_normal);
        dpText1.setText(R.string.devicelist_offline_remind);
      dpText1.setMaxLines(1);
        return textColor;
    }

    private int applyUpgradingStyle() {
        int textColor = 0xFFD7DCE0;
        setBackgroundResource(R.drawable.homepage_classic_item_sensor_normal);
        dpText1.setText(R.string.sl_homepage_upgrading);
      dpText1.setMaxLines(1);
        return textColor;
    }

    /**
     * Reads the system 12/24-hour setting, and only the value "12" selects the 12-hour pattern, so
     * a missing setting gives 24-hour output. An event at 21:05 prints its MM-dd line followed by
     * 09:05PM (the marker follows the locale) in 12-hour mode, or 21:05 otherwise. The output
     * spans two lines, which is why monitor mode allows two lines.
     */
    public String formatTimestamp(MonitorUIBean monitorUIBean) {
        String _24 = "12";
        String curFormat =
            Settings.System.getString(getContext().getContentResolver(), "time_12_24");
        if (_24.equals(curFormat)) {
            return new SimpleDateFormat("MM-dd\nhh:mma", Locale.getDefault()).format(
                monitorUIBean.getTimeStamp());
        }
        return new SimpleDateFormat("MM-dd\nHH:mm", Locale.getDefault()).format(
            monitorUIBean.getTimeStamp());
    }

    private boolean hasData(int hasCount) {
        return hasCount != 0;
    }
}
