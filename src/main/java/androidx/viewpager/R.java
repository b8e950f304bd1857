package androidx.viewpager;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}
  }

  public static final class color {
    private color() {}
  }

  public static final class dimen {
    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background=0x7f0807e6;

    public static final int notification_bg=0x7f0807e7;

    public static final int notification_bg_low=0x7f0807e8;

    public static final int notification_bg_low_normal=0x7f0807e9;

    public static final int notification_bg_low_pressed=0x7f0807ea;

    public static final int notification_bg_normal=0x7f0807eb;

    public static final int notification_bg_normal_pressed=0x7f0807ec;

    public static final int notification_icon_background=0x7f0807ed;

    public static final int notification_template_icon_bg=0x7f0807ee;

    public static final int notification_template_icon_low_bg=0x7f0807ef;

    public static final int notification_tile_bg=0x7f0807f0;

    public static final int notify_panel_notification_icon_bg=0x7f0807f1;

    private drawable() {}
  }

  public static final class id {
    private id() {}
  }

  public static final class integer {
    private integer() {}
  }

  public static final class layout {
    private layout() {}
  }

  public static final class string {
    private string() {}
  }

  public static final class style {
    private style() {}
  }

  public static final class styleable {
    public static final int[] resourceIdsTriple=new int[] {
    0x010101a5,
    0x0101031f,
    0x7f030045
    };

    public static final int[] resourceIdsSextet=new int[] {
    0x7f030314,
    0x7f030315,
    0x7f030316,
    0x7f030317,
    0x7f030318,
    0x7f030319
    };

    public static final int[] resourceIdsDecade=new int[] {
    0x01010532,
    0x01010533,
    0x0101053f,
    0x0101056f,
    0x01010570,
    0x7f030312,
    0x7f03031a,
    0x7f03031b,
    0x7f03031c,
    0x7f0307db
    };

    public static final int[] resourceIdsDozen=new int[] {
    0x0101019d,
    0x0101019e,
    0x010101a1,
    0x010101a2,
    0x010101a3,
    0x010101a4,
    0x01010201,
    0x0101020b,
    0x01010510,
    0x01010511,
    0x01010512,
    0x01010513
    };

    public static final int[] resourceIdsPair=new int[] {
    0x010101a5,
    0x01010514
    };

    private styleable() {}
  }
}
