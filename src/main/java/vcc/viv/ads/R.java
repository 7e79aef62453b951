package vcc.viv.ads;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_in_dialog = 2130771980;

    public static int anim_out_dialog = 2130771981;

    public static int transaction_empty = 2130772032;

    private anim() {}
  }

  public static final class color {
    public static int background_content = 2131099680;

    public static int black = 2131099689;

    public static int gray = 2131099850;

    public static int white = 2131100620;

    private color() {}
  }

  public static final class dimen {
    public static int icon_max_size = 2131165360;

    public static int icon_min_size = 2131165361;

    public static int icon_title_max_size = 2131165362;

    public static int image_close_catfish = 2131165363;

    public static int image_size_medium = 2131165364;

    public static int margin_large = 2131165994;

    public static int margin_medium_small = 2131165995;

    public static int margin_small = 2131165996;

    public static int margin_very_small = 2131165997;

    public static int native_margin_button = 2131166272;

    public static int native_text_size = 2131166273;

    public static int padding = 2131166289;

    public static int padding_icon = 2131166290;

    public static int padding_large = 2131166291;

    public static int padding_small = 2131166292;

    public static int text_size = 2131166394;

    public static int toolbar = 2131166395;

    private dimen() {}
  }

  public static final class drawable {
    public static int comment = 2131230943;

    public static int ic_ads_lock = 2131231018;

    public static int ic_ads_menu = 2131231019;

    public static int ic_ads_send = 2131231020;

    public static int ic_ads_share = 2131231021;

    public static int ic_banner = 2131231028;

    public static int ic_catfish = 2131231042;

    public static int ic_close_browser = 2131231047;

    public static int ic_close_dark = 2131231048;

    public static int ic_close_light = 2131231049;

    public static int ic_close_popup = 2131231051;

    public static int ic_popup = 2131231118;

    public static int ic_vector_left = 2131231146;

    public static int ic_vector_right = 2131231147;

    public static int ic_world = 2131231152;

    public static int img = 2131231166;

    public static int logo_lotus = 2131231229;

    public static int report = 2131231338;

    public static int round_button_detail = 2131231339;

    public static int round_edit_message = 2131231340;

    public static int vector = 2131231365;

    private drawable() {}
  }

  public static final class font {
    public static int poppins_semibold = 2131296257;

    public static int san_francisco_display_regular = 2131296260;

    private font() {}
  }

  public static final class id {
    public static int avatar = 2131427437;

    public static int bottom_bar = 2131427457;

    public static int button_card = 2131427511;

    public static int chrome = 2131427542;

    public static int close = 2131427555;

    public static int content = 2131427581;

    public static int content_home = 2131427586;

    public static int edit_message = 2131427675;

    public static int end = 2131427680;

    public static int form = 2131427719;

    public static int guideline = 2131427762;

    public static int icon_back = 2131427777;

    public static int icon_browser = 2131427778;

    public static int icon_button = 2131427779;

    public static int icon_close = 2131427780;

    public static int icon_comment = 2131427781;

    public static int icon_dot = 2131427784;

    public static int icon_like = 2131427786;

    public static int icon_loading = 2131427787;

    public static int icon_menu = 2131427788;

    public static int icon_more = 2131427789;

    public static int icon_next = 2131427790;

    public static int icon_send = 2131427792;

    public static int icon_share = 2131427793;

    public static int image_branch = 2131427809;

    public static int image_button = 2131427810;

    public static int image_thumb = 2131427813;

    public static int img_logo = 2131427855;

    public static int img_title = 2131427871;

    public static int img_title_second = 2131427872;

    public static int layout_label = 2131427952;

    public static int livesteam = 2131428025;

    public static int logo = 2131428065;

    public static int middle = 2131428143;

    public static int motion_layout = 2131428155;

    public static int motion_layout_second = 2131428156;

    public static int native_bar = 2131428183;

    public static int native_detail = 2131428184;

    public static int postLayout = 2131428267;

    public static int reset = 2131428328;

    public static int root = 2131428348;

    public static int share = 2131428398;

    public static int start = 2131428436;

    public static int stream = 2131428445;

    public static int text = 2131428477;

    public static int text_comment = 2131428495;

    public static int text_hours_label = 2131428496;

    public static int text_icon_comment = 2131428497;

    public static int text_icon_dot = 2131428498;

    public static int text_icon_like = 2131428499;

    public static int text_label = 2131428503;

    public static int thumb = 2131428524;

    public static int title = 2131428529;

    public static int title_button = 2131428532;

    public static int title_home = 2131428534;

    public static int title_text = 2131428538;

    public static int toolbar = 2131428541;

    public static int transition = 2131428549;

    public static int transition_title = 2131428560;

    public static int vcc_ads_type = 2131428709;

    public static int view_close = 2131428759;

    public static int web = 2131428803;

    private id() {}
  }

  public static final class layout {
    public static int activity_browser = 2131623964;

    public static int activity_popup = 2131623967;

    public static int activity_welcome = 2131623971;

    public static int ads_browser = 2131623972;

    public static int item_footer = 2131624052;

    public static int item_footer_livestream = 2131624053;

    public static int item_header = 2131624061;

    public static int item_header_special = 2131624063;

    public static int native_detail = 2131624286;

    public static int native_home = 2131624287;

    private layout() {}
  }

  public static final class menu {
    public static int menu_browser = 2131755008;

    private menu() {}
  }

  public static final class string {
    public static int app_name = 2132017187;

    public static int chrome = 2132017220;

    public static int reset = 2132017561;

    public static int share = 2132017573;

    public static int welcome_title_count_down = 2132017656;

    private string() {}
  }

  public static final class style {
    public static int AvatarIcon = 2132082703;

    public static int CardIcon = 2132082981;

    public static int ContentTitle = 2132082985;

    public static int HeaderTitle = 2132083003;

    public static int ImageIcon = 2132083004;

    public static int LabelTitle = 2132083005;

    public static int NodeTitle = 2132083049;

    public static int TitleIcon = 2132083529;

    private style() {}
  }

  public static final class xml {
    public static int ads_welcome_scene = 2132279296;

    public static int ads_welcome_scene_second = 2132279297;

    public static int network_security_config = 2132279300;

    private xml() {}
  }
}
