package vcc.mobilenewsreader.mutilappnews;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vcc.mobilenewsreader.activity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "afamily";
  public static final int VERSION_CODE = 527;
  public static final String VERSION_NAME = "5.6.3";
}
