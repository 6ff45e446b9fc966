package com.talnetro.teosa;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int app_icon_white=0x7f08007f;

    public static final int ic_launcher_background=0x7f0800c7;

    public static final int ic_noti_icon=0x7f0800d7;

    public static final int splash_img_green=0x7f080153;

    private drawable() {}

  }

  public static final class layout {
    public static final int activity_main=0x7f0d0024;

    private layout() {}

  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_foreground=0x7f100001;

    public static final int ic_launcher_round=0x7f100002;

    private mipmap() {}

  }

  public static final class string {
    public static final int app_id_title=0x7f13001f;

    public static final int app_label=0x7f130020;

    public static final int app_name=0x7f130021;

    public static final int com_crashlytics_android_build_id=0x7f130047;

    public static final int default_web_client_id=0x7f13005f;

    public static final int gcm_defaultSenderId=0x7f13008d;

    public static final int google_api_key=0x7f13008e;

    public static final int google_app_id=0x7f13008f;

    public static final int google_crash_reporting_api_key=0x7f130090;

    public static final int google_storage_bucket=0x7f130091;

    public static final int project_id=0x7f13015f;

    private string() {}

  }

  public static final class xml {
    public static final int data_extraction_rules=0x7f160000;

    public static final int provider_paths=0x7f160002;

    private xml() {}

  }

}
