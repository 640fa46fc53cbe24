/*
 * Holds integer identifiers for the app's packaged resources, one nested holder per kind:
 * animations, attributes, colors, dimensions, drawables, fonts, view ids, layouts, menus, launcher
 * icons, raw files, strings, styles, attribute groups and xml files. A caller reads a constant
 * such as R_2.layout.activity_main and passes the number to whatever loads that resource; nothing
 * here loads, checks or changes anything. The holders share no mutable state and need no call
 * order. The one link between them is that the styleable arrays are built from attr constants, and
 * the styleable index constants point into those arrays by position.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

/**
 * Acts only as a namespace: it has no instance members, and every constant lives in a nested
 * static class, so each reference reads R_2.kind.name. Each kind has its own scope, so names can
 * repeat across holders without clashing. For example, ad is 2131165306 in drawable, 2131296327 in
 * id and 2131886165 in string, which are three unrelated values. Every int field is static final
 * with a literal initializer, so the Java compiler copies the value into each class that reads it.
 * A changed value reaches a user only after that user is recompiled.
 */
public final class R_2 {

    /**
     * Private and empty, so no code outside the class can create an instance. None is ever needed,
     * because every member is static.
     */
    private R_2() {
    }

    /**
     * Animation resource ids, listed in ascending value order from 2130771980 to 2130772020. The
     * values are not contiguous: bounce2 is 2130771983, but the next entry, rotation, is
     * 2130772016. Always name an animation by its own constant and never compute one id from
     * another by adding an offset.
     */
    public static final class anim {
        public static final int ad_scale = 2130771980;
        public static final int bounce = 2130771981;
        /**
         * bounce, bounce1 and bounce2 are three separate animations. Their ids happen to sit next
         * to each other (2130771981, 2130771982, 2130771983), but the digit suffix is part of each
         * name and is not an index into a series. Other holders here show that neighbouring names
         * can jump in value.
         */
        public static final int bounce1 = 2130771982;
        public static final int bounce2 = 2130771983;
        public static final int rotation = 2130772016;
        public static final int scale_down = 2130772017;
        public static final int scale_up = 2130772018;
        public static final int slide_down = 2130772019;
        public static final int zoom_in_zoom_out = 2130772020;

        /**
         * Each nested holder repeats this private empty constructor, so a holder is used only
         * through its static fields and is never instantiated or subclassed.
         */
        private anim() {
        }
    }

    /**
     * Custom attribute ids, listed in ascending value order from 2130903244 to 2130904210. Each of
     * the fourteen belongs to exactly one group in styleable. Five (cropImageStyle,
     * highlightColor, showCircle, showHandles, showThirds) form CropImageView, and the other nine
     * form RatingBarAttributes. Because these are compile-time constants, the styleable arrays
     * hold exactly the literal numbers written here.
     */
    public static final class attr {
        /**
         * Smallest id in the holder, so it leads the ascending RatingBarAttributes array at
         * position 0, which matches RatingBarAttributes_clearRatingEnabled = 0.
         */
        public static final int clearRatingEnabled = 2130903244;
        /**
         * Smallest of the five CropImageView ids at 2130903375, which is why it sits first in that
         * array and why CropImageView_cropImageStyle is 0.
         */
        public static final int cropImageStyle = 2130903375;
        /**
         * drawableEmpty (2130903429) and drawableFilled (2130903431) are positions 1 and 2 of
         * RatingBarAttributes, yet their ids differ by two. Positions in the group must therefore
         * come from the styleable index constants, never from differences between these ids.
         */
        public static final int drawableEmpty = 2130903429;
        public static final int drawableFilled = 2130903431;
        /**
         * An attribute id, 2130903577, listed at position 1 of CropImageView. It is unrelated to
         * color.highlight_color, 2131034236, even though the two names read alike. Passing one
         * where the other is meant still compiles, because both are plain int.
         */
        public static final int highlightColor = 2130903577;
        /**
         * Worked lookup: RatingBarAttributes_numStars is 3, and element 3 of the
         * RatingBarAttributes array is this id, 2130903890. Element 3 is reached after
         * clearRatingEnabled, drawableEmpty and drawableFilled at positions 0 to 2.
         */
        public static final int numStars = 2130903890;
        public static final int rating = 2130903948;
        /**
         * showCircle, showHandles and showThirds (2130903992, 2130903995, 2130904000) fill
         * positions 2, 3 and 4 of CropImageView, after cropImageStyle and highlightColor.
         */
        public static final int showCircle = 2130903992;
        public static final int showHandles = 2130903995;
        public static final int showThirds = 2130904000;
        /**
         * starHeight, starPadding and starWidth have consecutive ids 2130904025 to 2130904027 and
         * take positions 5, 6 and 7 of RatingBarAttributes.
         */
        public static final int starHeight = 2130904025;
        public static final int starPadding = 2130904026;
        public static final int starWidth = 2130904027;
        /**
         * Largest attribute id here, 2130904210, so it closes the ascending RatingBarAttributes
         * array at position 8, the last valid index of that nine-element array.
         */
        public static final int touchable = 2130904210;

        private attr() {
        }
    }

    /**
     * Color resource ids, listed in ascending value order from 2131034112 to 2131034937 with gaps
     * between runs. For example, black and the two box_stroke_color entries are 2131034147 to
     * 2131034149, and the next entry, colorMenuItemDefault, is 2131034168. Several names differ
     * only by case or by a short form, so pick a color by its exact constant.
     */
    public static final class color {
        /**
         * Java names are case-sensitive, so Transparent (2131034112) and transparent (2131034934)
         * are two separate colors, and trans (2131034933) is a third. Choosing the wrong one
         * compiles without complaint and only shows at run time.
         */
        public static final int Transparent = 2131034112;
        public static final int background = 2131034142;
        public static final int black = 2131034147;
        public static final int box_stroke_color_default = 2131034148;
        public static final int box_stroke_color_focused = 2131034149;
        public static final int colorMenuItemDefault = 2131034168;
        public static final int colorMenuItemSelected = 2131034169;
        public static final int colorPrimary = 2131034170;
        public static final int currentDateBackground = 2131034182;
        /**
         * The seven event colors have consecutive ids 2131034227 through 2131034233. The holder
         * declares no array or count that ties them together, so code that cycles through them has
         * to list the seven constants itself; adding an eighth color means updating that list too.
         */
        public static final int event_color_1 = 2131034227;
        public static final int event_color_2 = 2131034228;
        public static final int event_color_3 = 2131034229;
        public static final int event_color_4 = 2131034230;
        public static final int event_color_5 = 2131034231;
        public static final int event_color_6 = 2131034232;
        public static final int event_color_7 = 2131034233;
        public static final int highlight_color = 2131034236;
        public static final int nav_item_color_selector = 2131034893;
        /**
         * purple_200, purple_500 and purple_700 are consecutive (2131034904 to 2131034906), while
         * teal_200 and teal_700 are 2131034923 and 2131034924. The numeric suffix in each name
         * plays no part in the id.
         */
        public static final int purple_200 = 2131034904;
        public static final int purple_500 = 2131034905;
        public static final int purple_700 = 2131034906;
        public static final int ratenofeedback = 2131034907;
        public static final int selectedDateBackground = 2131034914;
        public static final int seletedcolor = 2131034915;
        public static final int subselect = 2131034916;
        public static final int teal_200 = 2131034923;
        public static final int teal_700 = 2131034924;
        public static final int textcolor = 2131034925;
        public static final int textinput_box_stroke_colors = 2131034926;
        public static final int textinputtext_outbox_white = 2131034927;
        public static final int textinputtext_outerbox_colorprimary = 2131034928;
        /**
         * toolbar (2131034929) and toolbar_color (2131034930) are distinct colors. The id holder
         * also has many toolbar_ names, such as toolbar_title, and those carry view ids from a
         * different range.
         */
        public static final int toolbar = 2131034929;
        public static final int toolbar_color = 2131034930;
        public static final int trans = 2131034933;
        public static final int transparent = 2131034934;
        public static final int white = 2131034937;

        private color() {
        }
    }

    /**
     * Dimension ids, with a single entry. A Java identifier cannot begin with a digit, so this
     * member is written with a leading underscore and referenced as R_2.dimen._5sdp.
     */
    public static final class dimen {
        public static final int _5sdp = 2131099648;

        private dimen() {
        }
    }

    /**
     * Drawable resource ids for icons, backgrounds and images, listed in ascending value order
     * from 2131165304 to 2131165634. The values skip numbers: addnodone is 2131165315, and the
     * next entry, app_icon_background, is 2131165319. Drawables must be chosen by name; no id can
     * be computed from another.
     */
    public static final class drawable {
        public static final int account_circle_24px = 2131165304;
        public static final int account_circle_black = 2131165305;
        /**
         * ad, ad_1, ad_2 and ad_button_elevation are four separate drawables with ids 2131165306
         * to 2131165309. id.ad and string.ad use the same bare name for unrelated numbers in their
         * own holders.
         */
        public static final int ad = 2131165306;
        public static final int ad_1 = 2131165307;
        public static final int ad_2 = 2131165308;
        public static final int ad_button_elevation = 2131165309;
        public static final int add_24px = 2131165310;
        public static final int add_24px_white = 2131165311;
        public static final int add_circle_24px = 2131165312;
        public static final int add_person_24 = 2131165313;
        public static final int adddone = 2131165314;
        public static final int addnodone = 2131165315;
        public static final int app_icon_background = 2131165319;
        /**
         * The twelve entries named after zodiac signs, aquarius through virgo, are scattered
         * across the list by alphabetical position. Their ids follow no calendar order: aries is
         * 2131165321, but taurus is 2131165618. Code that turns a birth date into one of these
         * images has to pick each constant explicitly rather than index into a range.
         */
        public static final int aquarius = 2131165320;
        public static final int aries = 2131165321;
        public static final int arrow_back_24px = 2131165322;
        public static final int arrow_back_black = 2131165323;
        public static final int arrow_left_24 = 2131165324;
        public static final int arrow_right_24 = 2131165325;
        public static final int arrow_right_black = 2131165326;
        public static final int arrow_upward_alt_24px = 2131165327;
        public static final int background_bottom_curve = 2131165330;
        public static final int background_button = 2131165331;
        public static final int background_button_ad = 2131165332;
        public static final int background_button_rectangle = 2131165333;
        public static final int background_button_share = 2131165334;
        public static final int background_button_toasrt = 2131165335;
        public static final int background_color_gradient = 2131165336;
        public static final int background_top_curve = 2131165337;
        public static final int background_top_curve_gradient_color = 2131165338;
        public static final int background_top_left_curve = 2131165339;
        public static final int background_top_right_curve = 2131165340;
        public static final int background_transparent_white_border = 2131165341;
        public static final int background_white_no_border = 2131165342;
        public static final int balloon = 2131165343;
        public static final int banner = 2131165344;
        public static final int banner1 = 2131165345;
        public static final int banner_no_birthdays = 2131165346;
        public static final int bg3 = 2131165347;
        public static final int bg_circle = 2131165348;
        public static final int birth_date_icon = 2131165349;
        public static final int birthday_cake_24 = 2131165350;
        public static final int bottom_app_bar_background = 2131165351;
        public static final int bottom_nav_background = 2131165352;
        public static final int button_text_color = 2131165361;
        public static final int cached_24px = 2131165362;
        public static final int cake_24px = 2131165363;
        public static final int cake_add_24px = 2131165364;
        public static final int cake_view = 2131165365;
        public static final int cal = 2131165366;
        public static final int calculate_24px = 2131165367;
        public static final int calendar_today_24px = 2131165368;
        public static final int cancel1 = 2131165369;
        /**
         * cancer here is a drawable, 2131165370. string.cancer is a separate text entry,
         * 2131886227, and the two cannot be swapped even though the names match.
         */
        public static final int cancer = 2131165370;
        public static final int capricorn = 2131165371;
        public static final int card_background = 2131165372;
        public static final int celebration_24px = 2131165373;
        public static final int chat_24px = 2131165374;
        public static final int chat_24px1 = 2131165375;
        public static final int close_24px = 2131165376;
        public static final int close_with_background = 2131165377;
        public static final int contact_us = 2131165397;
        public static final int content_copy_24px = 2131165398;
        public static final int crop_cancel = 2131165399;
        public static final int crop_ok = 2131165400;
        public static final int crop_rotate = 2131165401;
        public static final int custom_background_primary_color = 2131165402;
        public static final int customdrawablecheckbox = 2131165403;
        public static final int date_range_24px = 2131165404;
        public static final int default_dot = 2131165405;
        public static final int delete_24px = 2131165406;
        public static final int done = 2131165412;
        public static final int dot_selection = 2131165414;
        public static final int drag_handle_24px = 2131165415;
        public static final int edit_24px = 2131165416;
        public static final int edit_bg = 2131165417;
        public static final int empty = 2131165418;
        public static final int fab_background_gradient = 2131165419;
        public static final int fab_gradient = 2131165420;
        public static final int female_24px = 2131165421;
        /**
         * female_avatar (2131165422) and male_avatar (2131165490) are drawables. id.female_avatar
         * and id.male_avatar are view ids with the same names but different values (2131296555 and
         * 2131296654), so the holder named in the reference decides what the number means.
         */
        public static final int female_avatar = 2131165422;
        public static final int filled = 2131165423;
        public static final int frame_view2 = 2131165424;
        public static final int gemini = 2131165425;
        public static final int gift_24px = 2131165426;
        public static final int google_btn_background = 2131165427;
        public static final int google_btn_signin = 2131165428;
        public static final int google_icon = 2131165429;
        public static final int home_24 = 2131165432;
        public static final int ic_baseline_feedback_24 = 2131165434;
        /**
         * The checked and blank checkbox images, 2131165441 and 2131165442, are separate
         * constants. Code switching between the two states must name both; it cannot derive one
         * from the other.
         */
        public static final int ic_check_box_black_24dp = 2131165441;
        public static final int ic_check_box_outline_blank_black_24dp = 2131165442;
        public static final int ic_delete_black_24dp = 2131165445;
        public static final int ic_edit_24dp = 2131165446;
        public static final int ic_launcher_background = 2131165448;
        /**
         * Unrelated to mipmap.ic_launcher_foreground. This drawable is 2131165449 and the mipmap
         * entry is 2131689473, so which image a caller gets depends on the holder it names.
         */
        public static final int ic_launcher_foreground = 2131165449;
        public static final int ic_remove_red_eye_black_24dp2 = 2131165460;
        public static final int image1 = 2131165462;
        public static final int image2 = 2131165463;
        public static final int image3 = 2131165464;
        public static final int info_dialogue = 2131165466;
        public static final int inputtextedittext_corsor_color = 2131165467;
        public static final int jj = 2131165468;
        public static final int keyboard_backspace_24px = 2131165469;
        public static final int language_icon = 2131165470;
        public static final int layout_bg2 = 2131165471;
        public static final int layout_bg3 = 2131165472;
        public static final int leo = 2131165473;
        public static final int libra = 2131165474;
        public static final int like_us = 2131165475;
        public static final int list_image_bg = 2131165476;
        public static final int login_layout_bg = 2131165477;
        public static final int male_24px = 2131165489;
        public static final int male_avatar = 2131165490;
        public static final int menu_24px = 2131165501;
        public static final int moon_sign_24px = 2131165502;
        public static final int moreapps_24px = 2131165503;
        public static final int moreapps_filled = 2131165504;
        public static final int nativead = 2131165542;
        public static final int no_person = 2131165544;
        public static final int notification_setting_24 = 2131165554;
        public static final int ok_tick_24px = 2131165561;
        public static final int person_24px = 2131165562;
        public static final int person_outline = 2131165563;
        public static final int phone_iphone_24px = 2131165564;
        public static final int pisces = 2131165565;
        public static final int play_arroe_down = 2131165566;
        public static final int play_arrow_24px = 2131165567;
        public static final int play_arrow_up = 2131165568;
        public static final int privacy_policy_icon = 2131165569;
        public static final int privacy_shield_icon = 2131165570;
        public static final int progress_drawables = 2131165571;
        public static final int quote_view2 = 2131165572;
        public static final int rate_icon_filled = 2131165573;
        public static final int ratingsubmit = 2131165574;
        public static final int receive_msg_bg = 2131165575;
        public static final int rectangle_background_primary_color = 2131165576;
        public static final int rectangle_background_primary_color_border = 2131165577;
        public static final int rectangle_background_white = 2131165578;
        public static final int rectangle_bg_default_color_border = 2131165579;
        public static final int rectangle_bg_light_primary_color = 2131165580;
        public static final int rectangle_bg_red_color_border = 2131165581;
        public static final int right_tick_ok = 2131165582;
        public static final int rotate_right = 2131165583;
        public static final int round_background_dark_color = 2131165584;
        public static final int round_background_for_birthday_date = 2131165585;
        public static final int round_background_for_current_date = 2131165586;
        public static final int round_background_red = 2131165587;
        public static final int round_background_selected_date = 2131165588;
        public static final int round_background_transparent_gradient_border = 2131165589;
        public static final int round_background_white = 2131165590;
        public static final int round_bg_colorprimary = 2131165591;
        public static final int sagittarius = 2131165592;
        public static final int save_24 = 2131165593;
        public static final int scorpio = 2131165594;
        public static final int search_24px = 2131165595;
        public static final int select_icon = 2131165596;
        public static final int selected_dot = 2131165597;
        public static final int semi_transparent_background = 2131165598;
        public static final int semi_transparent_round_bg = 2131165599;
        public static final int send_24px = 2131165600;
        public static final int send_msg_bg = 2131165601;
        public static final int send_wishes = 2131165602;
        public static final int share_24px = 2131165603;
        public static final int share_24px_filled = 2131165604;
        public static final int share_24px_icon = 2131165605;
        public static final int sort_24px = 2131165606;
        public static final int sort_vert_24px = 2131165607;
        public static final int splash_background = 2131165608;
        public static final int splash_foreground_image = 2131165609;
        public static final int splash_foreground_name = 2131165610;
        public static final int square_background = 2131165613;
        public static final int star_24px = 2131165614;
        public static final int suggestion_icon = 2131165615;
        public static final int tab_bg = 2131165616;
        public static final int tab_selector = 2131165617;
        public static final int taurus = 2131165618;
        public static final int terms_conditions = 2131165619;
        public static final int textview_background = 2131165621;
        public static final int textview_background_selected = 2131165622;
        public static final int today_birthday = 2131165623;
        public static final int transgender = 2131165626;
        public static final int transgender_24px = 2131165627;
        public static final int transparent_black_shade_rectangle_bg = 2131165628;
        /**
         * The four gradients have consecutive ids 2131165629 to 2131165632. As with the event
         * colors, no array in this class groups them, so any rotation through them must list each
         * constant.
         */
        public static final int viewbirthday_gradient1 = 2131165629;
        public static final int viewbirthday_gradient2 = 2131165630;
        public static final int viewbirthday_gradient3 = 2131165631;
        public static final int viewbirthday_gradient4 = 2131165632;
        public static final int virgo = 2131165633;
        public static final int whatsapp_icon = 2131165634;

        private drawable() {
        }
    }

    /**
     * Font ids: arial, arialbold and mainfont, consecutive from 2131230720 to 2131230722. Bold
     * text uses its own entry rather than a style flag on arial, so code choosing a weight must
     * pick the matching constant.
     */
    public static final class font {
        public static final int arial = 2131230720;
        public static final int arialbold = 2131230721;
        public static final int mainfont = 2131230722;

        private font() {
        }
    }

    /**
     * View ids, listed in ascending value order from 2131296270 to 2131297088. Many names also
     * appear in other holders with different numbers: id.name is 2131296725 but string.name is
     * 2131886485, and id.cancel is 2131296410 but string.cancel is 2131886226. A view id passed
     * where a string id is expected still compiles, because every constant is a plain int.
     */
    public static final class id {
        /**
         * abc, abc1 and abc2 are three separate view ids, 2131296270 to 2131296272. The digit
         * suffix only makes each name unique.
         */
        public static final int abc = 2131296270;
        public static final int abc1 = 2131296271;
        public static final int abc2 = 2131296272;
        public static final int action_edit_birthday = 2131296317;
        /**
         * Same bare name as drawable.ad and string.ad, but as a view id its value is 2131296327,
         * which falls in this holder's range.
         */
        public static final int ad = 2131296327;
        public static final int ad_app_icon = 2131296328;
        public static final int ad_body = 2131296329;
        public static final int ad_call_to_action = 2131296330;
        public static final int ad_headline = 2131296331;
        public static final int ad_hint = 2131296332;
        public static final int ad_lay = 2131296333;
        public static final int ad_lay1 = 2131296334;
        public static final int ad_media = 2131296335;
        public static final int ad_price = 2131296336;
        public static final int ad_stars = 2131296337;
        public static final int ad_store = 2131296338;
        public static final int adattrid = 2131296339;
        public static final int add_bannerlayout = 2131296341;
        /**
         * The add_ entries are separate view ids: add_current_date_reminder, add_fab,
         * add_reminder_fab, add_reminder_fab1 and add_reminder_icon run from 2131296342 to
         * 2131296347, with add_email_ll between them at 2131296343.
         */
        public static final int add_current_date_reminder = 2131296342;
        public static final int add_email_ll = 2131296343;
        public static final int add_fab = 2131296344;
        public static final int add_reminder_fab = 2131296345;
        public static final int add_reminder_fab1 = 2131296346;
        public static final int add_reminder_icon = 2131296347;
        public static final int adload = 2131296350;
        public static final int age_calculator = 2131296351;
        public static final int always = 2131296355;
        public static final int animation_view = 2131296359;
        public static final int back = 2131296368;
        public static final int back_btn = 2131296369;
        public static final int back_tn = 2131296370;
        public static final int bck = 2131296373;
        public static final int bday_card_viewpager = 2131296374;
        public static final int bday_lottie = 2131296375;
        public static final int bday_reminder = 2131296376;
        public static final int birthdayRecyclerView = 2131296379;
        public static final int birthday_card_item = 2131296380;
        public static final int birthday_card_item1 = 2131296381;
        public static final int birthday_list_item = 2131296382;
        public static final int birthday_user_dob = 2131296383;
        public static final int birthday_user_dob_ll = 2131296384;
        public static final int birthday_user_image = 2131296385;
        public static final int birthday_user_name = 2131296386;
        public static final int birthday_view = 2131296387;
        public static final int bottom_appbar = 2131296390;
        public static final int bottom_half = 2131296391;
        public static final int bottom_imageview = 2131296392;
        public static final int bottom_ll = 2131296393;
        public static final int bottom_share_ll = 2131296394;
        public static final int botton_nav_view = 2131296395;
        public static final int buttonOk = 2131296402;
        public static final int buttonSave = 2131296404;
        public static final int cacheValue = 2131296405;
        public static final int calculate_ll = 2131296406;
        public static final int calendar_date = 2131296407;
        public static final int calendar_grid = 2131296408;
        public static final int calendar_header = 2131296409;
        /**
         * cancel (2131296410), cancelButton (2131296411), dialogCancelButton (2131296496),
         * dialog_cancel_btn (2131296499) and dialog_cancel_btn1 (2131296500) are five distinct
         * view ids. A lookup with the wrong one of these names another view entirely.
         */
        public static final int cancel = 2131296410;
        public static final int cancelButton = 2131296411;
        public static final int captureData_ll = 2131296413;
        public static final int capture_ll = 2131296414;
        public static final int captured_img = 2131296415;
        public static final int card_order_1 = 2131296416;
        public static final int card_order_2 = 2131296417;
        public static final int card_order_3 = 2131296418;
        public static final int card_today_date = 2131296419;
        public static final int card_with_details = 2131296420;
        public static final int card_without_details = 2131296421;
        public static final int changing = 2131296429;
        /**
         * checkBox1, checkBox2 and checkBox3 are consecutive (2131296430 to 2131296432).
         * checkBoxYear, checkBoxYear1 and checkBoxYearForEdit come right after them at 2131296433
         * to 2131296435, followed by checkBox_d. They are all independent constants.
         */
        public static final int checkBox1 = 2131296430;
        public static final int checkBox2 = 2131296431;
        public static final int checkBox3 = 2131296432;
        public static final int checkBoxYear = 2131296433;
        public static final int checkBoxYear1 = 2131296434;
        public static final int checkBoxYearForEdit = 2131296435;
        public static final int checkBox_d = 2131296436;
        public static final int choose_dob = 2131296439;
        public static final int clearCache_ll = 2131296442;
        public static final int clear_search_edit_text = 2131296443;
        public static final int close_option = 2131296448;
        public static final int connect_whatsapp = 2131296453;
        public static final int contact_us_ll = 2131296455;
        public static final int container = 2131296456;
        public static final int continue1 = 2131296460;
        public static final int copy_clipboard_ll = 2131296462;
        public static final int currentDateView = 2131296466;
        public static final int currentMonth = 2131296467;
        public static final int custom_calendar = 2131296470;
        public static final int data_sync_ll = 2131296473;
        /**
         * datePickerBirth, datePickerBirth1 and datePickerBirthForEdit are three ids, 2131296474
         * to 2131296476. None is an alias of another, so each must be looked up under its own
         * constant.
         */
        public static final int datePickerBirth = 2131296474;
        public static final int datePickerBirth1 = 2131296475;
        public static final int datePickerBirthForEdit = 2131296476;
        /**
         * Each of days, hours, minutes, months, weeks and years has a _name id and a _value id
         * with adjacent values. For days they are 2131296478 and 2131296479; for years they are
         * 2131297086 and 2131297087. The six pairs sit far apart from one another in the list.
         */
        public static final int days_name = 2131296478;
        public static final int days_value = 2131296479;
        public static final int delete_acc_ll = 2131296484;
        public static final int delete_birthday = 2131296485;
        public static final int delete_item = 2131296486;
        public static final int delete_text = 2131296487;
        public static final int devider = 2131296494;
        public static final int dialog1 = 2131296495;
        public static final int dialogCancelButton = 2131296496;
        public static final int dialogOkButton = 2131296497;
        /**
         * The dialog button ids come in pairs with a 1 suffix: dialog_cancel_btn,
         * dialog_delete_btn and dialog_logout_btn each have a twin, and each pair's values are
         * adjacent (2131296501 and 2131296502 for delete).
         */
        public static final int dialog_cancel_btn = 2131296499;
        public static final int dialog_cancel_btn1 = 2131296500;
        public static final int dialog_delete_btn = 2131296501;
        public static final int dialog_delete_btn1 = 2131296502;
        public static final int dialog_logout_btn = 2131296503;
        public static final int dialog_logout_btn1 = 2131296504;
        public static final int dialog_title = 2131296505;
        public static final int dialogtext = 2131296506;
        public static final int dialouge_text = 2131296507;
        public static final int discard = 2131296514;
        public static final int dob_tv = 2131296516;
        public static final int done_button = 2131296517;
        public static final int dots_indicator = 2131296519;
        public static final int dummy_view = 2131296527;
        public static final int edit_item = 2131296532;
        public static final int edit_save = 2131296534;
        public static final int edittext = 2131296536;
        public static final int edittext_layout = 2131296537;
        public static final int edt_name = 2131296538;
        public static final int edt_suggestion = 2131296539;
        public static final int edt_suggestion_parent = 2131296540;
        public static final int emailEditText = 2131296542;
        public static final int event_dot = 2131296550;
        /**
         * female_avatar and female_avatar_bg (2131296555, 2131296556) are view ids that share a
         * name with drawable.female_avatar. Reading R_2.drawable.female_avatar and
         * R_2.id.female_avatar gives different numbers.
         */
        public static final int female_avatar = 2131296555;
        public static final int female_avatar_bg = 2131296556;
        public static final int female_ll = 2131296557;
        public static final int fl_adplaceholder = 2131296568;
        public static final int frame_ll = 2131296573;
        public static final int gallery_negative_button_dialog = 2131296575;
        public static final int gallery_positive_button_dialog = 2131296576;
        public static final int gender2 = 2131296577;
        public static final int given_name_ll = 2131296580;
        public static final int google_sign_in_btn = 2131296583;
        public static final int goto_signin = 2131296584;
        public static final int goto_signout = 2131296585;
        public static final int home1 = 2131296596;
        public static final int home_user = 2131296598;
        public static final int hours_name = 2131296600;
        public static final int hours_value = 2131296601;
        public static final int image = 2131296608;
        public static final int imageLayout = 2131296609;
        public static final int imageView = 2131296610;
        public static final int imageViewProfil = 2131296611;
        public static final int image_feedback = 2131296612;
        public static final int image_ll = 2131296613;
        public static final int img_thumbnail = 2131296614;
        public static final int inDays2 = 2131296615;
        public static final int iv = 2131296624;
        public static final int iv1 = 2131296625;
        public static final int iv12 = 2131296626;
        public static final int language_ll = 2131296630;
        public static final int launch_negative_button_dialog = 2131296631;
        public static final int launch_positive_button_dialog = 2131296632;
        public static final int layoutContainer = 2131296634;
        public static final int like_us_ll = 2131296639;
        public static final int listBirthdays = 2131296643;
        public static final int listBirthdays_home = 2131296644;
        public static final int listView_date = 2131296646;
        public static final int logout_ll = 2131296648;
        public static final int lottieView = 2131296649;
        public static final int main = 2131296652;
        public static final int main_header = 2131296653;
        public static final int male_avatar = 2131296654;
        public static final int male_avatar_bg = 2131296655;
        public static final int male_ll = 2131296656;
        public static final int menu_btn = 2131296681;
        public static final int minutes_name = 2131296685;
        public static final int minutes_value = 2131296686;
        public static final int mobile_icon = 2131296687;
        public static final int mobile_numEditText = 2131296688;
        public static final int mobile_number = 2131296689;
        public static final int monthly_ll = 2131296696;
        public static final int months_name = 2131296697;
        public static final int months_value = 2131296698;
        public static final int moreApps_ll = 2131296699;
        /**
         * name, nameEditText and nameEditTextForEdit are 2131296725 to 2131296727, followed by
         * name_date and name_given. string.name is a different value again.
         */
        public static final int name = 2131296725;
        public static final int nameEditText = 2131296726;
        public static final int nameEditTextForEdit = 2131296727;
        public static final int name_date = 2131296728;
        public static final int name_given = 2131296729;
        public static final int name_ll1 = 2131296730;
        public static final int nav_options = 2131296731;
        public static final int negative_button = 2131296739;
        public static final int never = 2131296740;
        public static final int nextMonth = 2131296741;
        public static final int next_birth_date = 2131296742;
        public static final int next_birth_week = 2131296743;
        public static final int next_no_of_days = 2131296744;
        public static final int next_no_of_months = 2131296745;
        public static final int no = 2131296746;
        public static final int no_item_found_text = 2131296748;
        public static final int no_of_days_tv = 2131296749;
        public static final int no_of_months_tv = 2131296750;
        public static final int no_of_years_tv = 2131296751;
        public static final int notification_enable_ll = 2131296755;
        public static final int notification_ll = 2131296756;
        public static final int notification_settings = 2131296759;
        public static final int notnow = 2131296760;
        public static final int options = 2131296780;
        public static final int options1 = 2131296781;
        public static final int options2 = 2131296782;
        public static final int other_avatar = 2131296783;
        public static final int other_avatar_bg = 2131296784;
        public static final int other_ll = 2131296785;
        public static final int pointstxt = 2131296800;
        public static final int pointstxts = 2131296801;
        public static final int popUpImageView = 2131296803;
        public static final int popupButton = 2131296804;
        public static final int popup_adplaceholder = 2131296805;
        public static final int positive_button = 2131296807;
        public static final int prevMonth = 2131296810;
        public static final int privacy_ll = 2131296811;
        public static final int pro = 2131296812;
        /**
         * progressBar (2131296813) and progressbar (2131296817) differ only by case and are two
         * separate view ids. progress_status sits between them at 2131296816.
         */
        public static final int progressBar = 2131296813;
        public static final int progress_status = 2131296816;
        public static final int progressbar = 2131296817;
        /**
         * radioButton0 through radioButton7 form eight consecutive ids, 2131296819 to 2131296826,
         * ahead of radioGroup at 2131296827. No array here lists them, so code that walks them
         * must name all eight.
         */
        public static final int radioButton0 = 2131296819;
        public static final int radioButton1 = 2131296820;
        public static final int radioButton2 = 2131296821;
        public static final int radioButton3 = 2131296822;
        public static final int radioButton4 = 2131296823;
        public static final int radioButton5 = 2131296824;
        public static final int radioButton6 = 2131296825;
        public static final int radioButton7 = 2131296826;
        /**
         * radioGroup (2131296827) and radio_group (2131296829) are distinct ids whose names differ
         * only by case and underscore.
         */
        public static final int radioGroup = 2131296827;
        public static final int radio_female = 2131296828;
        public static final int radio_group = 2131296829;
        public static final int radio_male = 2131296830;
        /**
         * radio_order_1 to radio_order_3 are 2131296831 to 2131296833. card_order_1 to
         * card_order_3 (2131296416 to 2131296418) and tick_img1 to tick_img3 (2131296992 to
         * 2131296994) also end in 1, 2 and 3, but their values have no numeric link to these.
         */
        public static final int radio_order_1 = 2131296831;
        public static final int radio_order_2 = 2131296832;
        public static final int radio_order_3 = 2131296833;
        public static final int radio_other = 2131296834;
        public static final int rateUs_ll = 2131296835;
        public static final int rate_text = 2131296836;
        public static final int rate_text_description = 2131296837;
        public static final int rel_not = 2131296840;
        /**
         * rel_time and rel_time2 through rel_time5 are consecutive (2131296841 to 2131296845).
         * rel_time has no 1 suffix, so a name built from a number would not match the first entry.
         */
        public static final int rel_time = 2131296841;
        public static final int rel_time2 = 2131296842;
        public static final int rel_time3 = 2131296843;
        public static final int rel_time4 = 2131296844;
        public static final int rel_time5 = 2131296845;
        public static final int relative = 2131296846;
        public static final int reset_ll = 2131296848;
        public static final int results_data = 2131296850;
        public static final int results_data1 = 2131296851;
        public static final int rotateLeft = 2131296858;
        public static final int rotationratingbar_main = 2131296859;
        public static final int save = 2131296862;
        public static final int scroll_to_top_fab = 2131296872;
        public static final int scroll_to_top_fab1 = 2131296873;
        public static final int selected_dob = 2131296887;
        public static final int send_wishes = 2131296889;
        public static final int shareApp_ll = 2131296890;
        public static final int share_calculate_data = 2131296891;
        public static final int share_heading = 2131296892;
        public static final int share_wish_ll = 2131296893;
        public static final int sign_in_button = 2131296898;
        public static final int signin_ll = 2131296899;
        public static final int signout_ll = 2131296900;
        public static final int sorting_ll = 2131296909;
        public static final int submit = 2131296931;
        public static final int suggestion_ll = 2131296933;
        public static final int temp2 = 2131296948;
        public static final int temp3 = 2131296949;
        public static final int terms_conditions_ll = 2131296950;
        public static final int terms_conditions_tv = 2131296951;
        public static final int text = 2131296952;
        public static final int textInptLayout_search = 2131296955;
        /**
         * The textView entries are listed in text order, not numeric order: textView1, textView10,
         * textView11, textView2 and so on. Their values rise along that listing, so textView10
         * (2131296961) is smaller than textView2 (2131296963).
         */
        public static final int textView1 = 2131296960;
        public static final int textView10 = 2131296961;
        public static final int textView11 = 2131296962;
        public static final int textView2 = 2131296963;
        public static final int textView3 = 2131296964;
        public static final int textView31 = 2131296965;
        public static final int textView6 = 2131296966;
        public static final int textView7 = 2131296967;
        public static final int textView8 = 2131296968;
        public static final int textView9 = 2131296969;
        public static final int textView_d = 2131296970;
        public static final int textView_days = 2131296971;
        public static final int text_feedback = 2131296972;
        public static final int text_input_ll = 2131296975;
        public static final int text_month = 2131296977;
        public static final int text_today = 2131296978;
        public static final int text_week = 2131296979;
        public static final int text_year = 2131296980;
        public static final int textdateBirthday = 2131296981;
        public static final int textleftday = 2131296988;
        public static final int textnameBirthday = 2131296989;
        public static final int textre = 2131296990;
        public static final int textturn = 2131296991;
        public static final int tick_img1 = 2131296992;
        public static final int tick_img2 = 2131296993;
        public static final int tick_img3 = 2131296994;
        public static final int title = 2131296996;
        public static final int toast_icon = 2131296999;
        public static final int toast_layout_root = 2131297000;
        public static final int toast_layout_root_feedback = 2131297001;
        public static final int toast_message = 2131297002;
        public static final int today_ll = 2131297003;
        public static final int todays_date = 2131297004;
        public static final int toolbar_back_btn = 2131297006;
        public static final int toolbar_current_date = 2131297007;
        public static final int toolbar_current_date_ll = 2131297008;
        public static final int toolbar_gift_card = 2131297009;
        public static final int toolbar_home = 2131297010;
        public static final int toolbar_menu_btn = 2131297011;
        public static final int toolbar_notifications = 2131297012;
        public static final int toolbar_sortby = 2131297013;
        public static final int toolbar_title = 2131297014;
        public static final int toolbar_version = 2131297015;
        public static final int top_half = 2131297018;
        public static final int touch_interceptor_layout = 2131297019;
        public static final int transfer_sign_in = 2131297021;
        public static final int transfer_sign_in1 = 2131297022;
        public static final int turns2 = 2131297034;
        public static final int userZodiac2 = 2131297040;
        public static final int user_details = 2131297041;
        public static final int user_details1 = 2131297042;
        public static final int user_display_name = 2131297043;
        public static final int user_display_name1 = 2131297044;
        public static final int user_dob2 = 2131297045;
        public static final int user_email_1 = 2131297046;
        public static final int user_given_name = 2131297047;
        public static final int user_image = 2131297048;
        public static final int user_image_forEdit = 2131297049;
        public static final int user_image_ll = 2131297050;
        public static final int user_img = 2131297051;
        public static final int user_mailId = 2131297052;
        public static final int user_mailId1 = 2131297053;
        public static final int user_mobile = 2131297054;
        public static final int user_mobile_num = 2131297055;
        public static final int user_name = 2131297056;
        public static final int user_name_1 = 2131297057;
        public static final int user_signIn_img = 2131297058;
        public static final int userreview = 2131297059;
        public static final int via_whatsapp_ll = 2131297060;
        /**
         * viewPager (2131297061) and viewpager (2131297067) differ only by case and are two
         * separate ids.
         */
        public static final int viewPager = 2131297061;
        public static final int viewpager = 2131297067;
        public static final int week_grid = 2131297070;
        public static final int weekly_ll = 2131297071;
        public static final int weeks_name = 2131297072;
        public static final int weeks_value = 2131297073;
        public static final int welcome_tv = 2131297074;
        public static final int white_bg = 2131297075;
        public static final int wish_message = 2131297077;
        public static final int yearly_ll = 2131297085;
        public static final int years_name = 2131297086;
        public static final int years_value = 2131297087;
        public static final int yes = 2131297088;

        private id() {
        }
    }

    /**
     * Layout ids, listed in ascending value order from 2131492892 to 2131493021 with gaps. For
     * example, delete_acc_dialog_ll is 2131492923 and the next entry, dialog_date, is 2131492939.
     * Layouts cannot be counted through; each is reached by its own constant.
     */
    public static final class layout {
        public static final int activity_contact_us = 2131492892;
        public static final int activity_delete_account = 2131492893;
        public static final int activity_edit_and_update_birthday_item = 2131492894;
        public static final int activity_edit_birthday_item2 = 2131492895;
        public static final int activity_google_sign_in = 2131492896;
        public static final int activity_main = 2131492897;
        public static final int activity_privacy_policy = 2131492898;
        public static final int activity_send_birthday_gift = 2131492899;
        public static final int activity_sign_in_data_link = 2131492900;
        public static final int activity_splash_screen = 2131492901;
        public static final int activity_terms_and_conditions = 2131492902;
        /**
         * ad_unified and ad_unified1 are two layouts with adjacent ids, 2131492903 and 2131492904.
         */
        public static final int ad_unified = 2131492903;
        public static final int ad_unified1 = 2131492904;
        public static final int add_data_sync_again = 2131492905;
        public static final int app_exit_dialog = 2131492907;
        public static final int birthday_card = 2131492908;
        public static final int birthday_card_single_item = 2131492909;
        public static final int birthday_details_input_dialog = 2131492910;
        public static final int birthday_list_single_item = 2131492911;
        public static final int calendar_day = 2131492914;
        public static final int clear_cache_dialog = 2131492915;
        public static final int cropimage = 2131492916;
        public static final int custom_dialog_data_download = 2131492918;
        public static final int custom_dialog_data_upload = 2131492919;
        public static final int custom_dialog_delete = 2131492920;
        public static final int custom_progress_dialog = 2131492921;
        /**
         * custom_toast (2131492922), feedbacktoast (2131492941) and toast (2131493021) are
         * separate layouts. The view ids toast_layout_root and toast_layout_root_feedback live in
         * the id holder with values of their own.
         */
        public static final int custom_toast = 2131492922;
        public static final int delete_acc_dialog_ll = 2131492923;
        public static final int dialog_date = 2131492939;
        public static final int feedbacktoast = 2131492941;
        public static final int fragment_age_calculator = 2131492942;
        public static final int fragment_home = 2131492943;
        public static final int fragment_notification_settings = 2131492944;
        public static final int fragment_reminder = 2131492945;
        public static final int item_image = 2131492948;
        public static final int launchpagesettingpermission = 2131492949;
        public static final int logout_acc_dialog_ll = 2131492950;
        public static final int notification_day_selection_dialog = 2131493004;
        public static final int notification_required_dialog = 2131493005;
        public static final int permission_notnow_continue = 2131493011;
        public static final int permissions_dialog = 2131493012;
        public static final int rate_launch = 2131493013;
        public static final int ratefeedback = 2131493014;
        public static final int sort_by_bottomsheet_layout = 2131493018;
        public static final int toast = 2131493021;

        private layout() {
        }
    }

    /**
     * Menu ids: bottom_nav_menu (2131623936) and view_birthday (2131623937). Similarly named view
     * ids, such as id.botton_nav_view and id.birthday_view, are separate numbers in the id holder.
     */
    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;
        public static final int view_birthday = 2131623937;

        private menu() {
        }
    }

    /**
     * Launcher icon ids, consecutive from 2131689472 to 2131689474. ic_launcher_foreground here is
     * a different entry from drawable.ic_launcher_foreground (2131165449).
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    /**
     * Raw file ids. The values skip 2131820547 between data_upload (2131820546) and fivestar
     * (2131820548), another case where ids cannot be reached by counting from a neighbour.
     */
    public static final class raw {
        public static final int cake_lottie = 2131820544;
        /**
         * data_download and data_upload are adjacent raw entries. The layouts
         * custom_dialog_data_download and custom_dialog_data_upload and the matching strings are
         * separate ids in their own holders.
         */
        public static final int data_download = 2131820545;
        public static final int data_upload = 2131820546;
        public static final int fivestar = 2131820548;
        public static final int loading_lottie = 2131820549;
        public static final int logout_lottie = 2131820550;
        public static final int nodatasorry = 2131820551;

        private raw() {
        }
    }

    /**
     * String ids, the largest holder, listed in ascending value order from 2131886080 to
     * 2131886687. Several names differ only by case, suffix or one character:
     * No_birthday_reminders_added_yet (2131886106) and no_birthday_reminders_added_yet
     * (2131886497); Search_here and search_hint; sign_out and sign__out. Each is a separate entry
     * that may hold different text, so copy the exact name when referencing one.
     */
    public static final class string {
        public static final int Activate_vibration = 2131886080;
        public static final int Ad_network = 2131886081;
        public static final int Ad_network_text = 2131886082;
        public static final int App_notification = 2131886083;
        /**
         * The fully uppercase names here come in pairs, a name and the same name with _text, and
         * every such pair has adjacent ids. BATTERY_STATS is 2131886084 and BATTERY_STATS_text is
         * 2131886085; SYSTEM_ALERT_WINDOW and its partner are 2131886119 and 2131886120.
         */
        public static final int BATTERY_STATS = 2131886084;
        public static final int BATTERY_STATS_text = 2131886085;
        public static final int CALL_LOG = 2131886086;
        public static final int CALL_LOG_text = 2131886087;
        public static final int CLEAR_APP_CACHE = 2131886088;
        public static final int CLEAR_APP_CACHE_text = 2131886089;
        public static final int Changes = 2131886090;
        public static final int Changes_text = 2131886091;
        public static final int Enable_Disable_reminders = 2131886092;
        public static final int GET_ACCOUNTS = 2131886093;
        public static final int GET_ACCOUNTS_text = 2131886094;
        public static final int GET_PACKAGE_SIZE = 2131886095;
        public static final int GET_PACKAGE_SIZE_text = 2131886096;
        public static final int GET_TASKS = 2131886097;
        public static final int GET_TASKS_text = 2131886098;
        public static final int Information = 2131886099;
        public static final int KILL_BACKGROUND_PROCESSES = 2131886100;
        public static final int KILL_BACKGROUND_PROCESSES_text = 2131886101;
        public static final int MODIFY_AUDIO_SETTINGS = 2131886102;
        public static final int MODIFY_AUDIO_SETTINGS_text = 2131886103;
        public static final int MOUNT_UNMOUNT_FILESYSTEMS = 2131886104;
        public static final int MOUNT_UNMOUNT_FILESYSTEMS_text = 2131886105;
        public static final int No_birthday_reminders_added_yet = 2131886106;
        public static final int Personal_info = 2131886107;
        public static final int Play_sound = 2131886108;
        public static final int READ_CALENDAR = 2131886109;
        public static final int READ_CALENDAR_text = 2131886110;
        public static final int RESTART_PACKAGES = 2131886111;
        public static final int RESTART_PACKAGES_text = 2131886112;
        public static final int Reminder_date = 2131886113;
        public static final int Reminder_sound = 2131886114;
        public static final int Reminder_time = 2131886115;
        public static final int Reminder_vibrate = 2131886116;
        public static final int SYNC_SETTINGS = 2131886117;
        public static final int SYNC_SETTINGS_text = 2131886118;
        public static final int SYSTEM_ALERT_WINDOW = 2131886119;
        public static final int SYSTEM_ALERT_WINDOW_text = 2131886120;
        public static final int Safeguards = 2131886121;
        public static final int Safeguards_text = 2131886122;
        public static final int Search_here = 2131886123;
        /**
         * _0, _1, _2 and _3 are 2131886124, 2131886125, 2131886127 and 2131886130. Entries such as
         * _1_open_settings, _20yrs and _2_tap_permissions sort between them, so the four are not
         * consecutive even though their names count upward.
         */
        public static final int _0 = 2131886124;
        public static final int _1 = 2131886125;
        public static final int _1_open_settings = 2131886126;
        public static final int _2 = 2131886127;
        public static final int _20yrs = 2131886128;
        public static final int _2_tap_permissions = 2131886129;
        public static final int _3 = 2131886130;
        public static final int _3_allow_all_the_required_permissions = 2131886131;
        public static final int a = 2131886132;
        public static final int about_our_services = 2131886160;
        public static final int access_network_state = 2131886161;
        public static final int access_network_state_text = 2131886162;
        public static final int account_information = 2131886163;
        public static final int account_information_msg = 2131886164;
        public static final int ad = 2131886165;
        public static final int ad_is_loading = 2131886166;
        public static final int add_birthday = 2131886167;
        public static final int adlod = 2131886168;
        public static final int admob_app_id = 2131886169;
        public static final int admob_banner_id = 2131886170;
        public static final int after_clicking_logout_your_data_will_no_longer_be_available_in_the_app = 2131886171;
        public static final int age = 2131886172;
        public static final int age1 = 2131886173;
        public static final int age_calculater = 2131886174;
        public static final int age_msg = 2131886175;
        public static final int allow = 2131886176;
        public static final int allow_notifications_to_be_informed_about_new_features_and_updates_n = 2131886177;
        public static final int allow_permission_for_birthdays_reminder = 2131886178;
        public static final int allow_users_to_browse_their_photo_gallery_directly_within_your_app_this_gives_users_the_ability_to_select_existing_photos_without_switching_apps_n = 2131886179;
        public static final int app_name = 2131886183;
        public static final int application_number = 2131886185;
        public static final int application_number_text = 2131886186;
        public static final int are_you_enjoying_using_this_app = 2131886187;
        public static final int are_you_sure_delete_these = 2131886188;
        public static final int are_you_sure_you_want_to_delete = 2131886189;
        public static final int are_you_sure_you_want_to_logout = 2131886190;
        public static final int back_btn = 2131886191;
        public static final int backpress = 2131886192;
        public static final int bday_person_name = 2131886193;
        public static final int birthday = 2131886194;
        public static final int birthday1 = 2131886195;
        public static final int birthday_Reminder = 2131886196;
        public static final int birthday_calendar = 2131886197;
        public static final int birthday_reminder_app_required_notification_permissions_to_send_reminder_notification = 2131886198;
        public static final int birthday_reminders = 2131886199;
        public static final int birthdays_list = 2131886200;
        /**
         * Lowercase pairs need not be adjacent: bluetooth is 2131886201, but bluetooth_text is
         * 2131886206, with the bluetooth_admin and bluetooth_previliged pairs in between. Always
         * take the _text id from its own constant.
         */
        public static final int bluetooth = 2131886201;
        public static final int bluetooth_admin = 2131886202;
        public static final int bluetooth_admin_text = 2131886203;
        public static final int bluetooth_previliged = 2131886204;
        public static final int bluetooth_previliged_text = 2131886205;
        public static final int bluetooth_text = 2131886206;
        public static final int by_proceeding_you_agree_to_our_terms_of_service_and_privacy_policy = 2131886213;
        public static final int calculate_age = 2131886214;
        public static final int call_phone = 2131886222;
        public static final int call_phone_text = 2131886223;
        public static final int camera = 2131886224;
        public static final int camera_text = 2131886225;
        public static final int cancel = 2131886226;
        /**
         * A string entry, 2131886227, unrelated to drawable.cancer (2131165370) despite the shared
         * name.
         */
        public static final int cancer = 2131886227;
        public static final int change_birthday_date = 2131886228;
        public static final int change_gender = 2131886229;
        public static final int change_wifi = 2131886230;
        public static final int change_wifi_text = 2131886231;
        public static final int check_this_if_you_don_t_know_year = 2131886235;
        public static final int choose_dob = 2131886236;
        public static final int choose_gender = 2131886237;
        public static final int clear_cache = 2131886238;
        public static final int clear_cache_dialog = 2131886239;
        public static final int coarse_location = 2131886243;
        public static final int coarse_location_text = 2131886244;
        public static final int contact_us = 2131886263;
        public static final int contacts_and_order = 2131886264;
        public static final int contacts_msg = 2131886265;
        public static final int contacts_read = 2131886266;
        public static final int contacts_read_text = 2131886267;
        public static final int content_sharing = 2131886268;
        public static final int content_sharing_text = 2131886269;
        public static final int continue_perm = 2131886270;
        public static final int continue_with_google = 2131886271;
        public static final int copy_to_clipboard = 2131886272;
        public static final int crop = 2131886274;
        public static final int crop_image = 2131886275;
        public static final int current_date = 2131886276;
        public static final int current_date_withWeek = 2131886277;
        public static final int current_monthName = 2131886278;
        public static final int data_already_uploads_successfully_add_more_data_to_upload_again = 2131886279;
        public static final int date = 2131886280;
        public static final int date_button_set = 2131886281;
        public static final int date_label_set = 2131886282;
        public static final int date_month = 2131886283;
        public static final int date_of_birth = 2131886284;
        public static final int date_selected = 2131886285;
        public static final int date_view_set = 2131886286;
        public static final int days = 2131886287;
        public static final int days_left = 2131886288;
        public static final int days_notification = 2131886289;
        public static final int dd_mm_yyyy = 2131886290;
        public static final int default_monthYear = 2131886292;
        public static final int default_web_client_id = 2131886294;
        public static final int delete = 2131886295;
        /**
         * delete_acc_msg1 to delete_acc_msg3 are consecutive (2131886296 to 2131886298). No array
         * groups them, so code showing them in sequence must list all three.
         */
        public static final int delete_acc_msg1 = 2131886296;
        public static final int delete_acc_msg2 = 2131886297;
        public static final int delete_acc_msg3 = 2131886298;
        public static final int delete_account = 2131886299;
        public static final int delete_my_account = 2131886300;
        public static final int deleting_your_account_will = 2131886301;
        public static final int description_color = 2131886302;
        public static final int device_and_software = 2131886303;
        public static final int device_and_software_msg = 2131886304;
        public static final int disable_key_guard = 2131886305;
        public static final int disable_keyguard_text = 2131886306;
        public static final int dob = 2131886307;
        public static final int dob1 = 2131886308;
        public static final int done = 2131886309;
        public static final int edit = 2131886311;
        public static final int edit_birthday = 2131886312;
        public static final int edit_name = 2131886313;
        public static final int enable = 2131886314;
        public static final int enter_name = 2131886315;
        public static final int enter_name_optional = 2131886316;
        public static final int explain_your_issue = 2131886319;
        public static final int external = 2131886321;
        public static final int external_text = 2131886322;
        public static final int female = 2131886329;
        public static final int fine_location = 2131886330;
        public static final int fine_location_text = 2131886331;
        public static final int flashlight = 2131886332;
        public static final int flashlight_text = 2131886333;
        public static final int follow_us = 2131886334;
        /**
         * The weekday names are placed alphabetically, so their ids do not follow week order:
         * friday is 2131886335, monday 2131886418, saturday 2131886589, sunday 2131886627,
         * thursaday 2131886638, tuesday 2131886645 and wednesday 2131886658. Mapping a day number
         * to a name must pick each constant explicitly.
         */
        public static final int friday = 2131886335;
        public static final int gcm_defaultSenderId = 2131886336;
        public static final int gender = 2131886337;
        public static final int gender1 = 2131886338;
        public static final int google_api_key = 2131886339;
        public static final int google_app_id = 2131886340;
        public static final int google_crash_reporting_api_key = 2131886341;
        public static final int google_storage_bucket = 2131886342;
        public static final int happy_birthday = 2131886343;
        public static final int hello = 2131886344;
        public static final int hello_blank_fragment = 2131886345;
        public static final int homenative = 2131886347;
        public static final int hours = 2131886348;
        public static final int how_we_use = 2131886349;
        public static final int if_you_have_any_problems_or_advices_please_contact_us = 2131886351;
        public static final int in = 2131886352;
        public static final int in_some_days = 2131886354;
        public static final int info_our_service_text = 2131886356;
        public static final int info_our_services = 2131886357;
        public static final int install = 2131886358;
        public static final int internet = 2131886359;
        public static final int internet_text = 2131886360;
        public static final int intertitial_id = 2131886361;
        public static final int joanna = 2131886363;
        public static final int july_12 = 2131886364;
        public static final int kids = 2131886365;
        public static final int kids_text = 2131886366;
        public static final int languages = 2131886367;
        public static final int legal_perspectives = 2131886368;
        public static final int like_us = 2131886369;
        public static final int loading = 2131886370;
        public static final int location_info = 2131886371;
        public static final int location_info_text = 2131886372;
        public static final int logout = 2131886373;
        public static final int male = 2131886390;
        public static final int menu = 2131886413;
        public static final int minutes = 2131886414;
        public static final int mobile = 2131886415;
        public static final int mobile_number = 2131886416;
        public static final int mobile_number_not_provided = 2131886417;
        public static final int monday = 2131886418;
        public static final int month = 2131886419;
        public static final int monthly = 2131886420;
        public static final int more_apps_ads = 2131886421;
        public static final int nadjust_these_settings_in_the_last_slide_or_the_bottom_last_button_in_the_application_main_page = 2131886484;
        public static final int name = 2131886485;
        public static final int name1 = 2131886486;
        public static final int next_birthday = 2131886491;
        public static final int next_date = 2131886492;
        public static final int next_no_of_days = 2131886493;
        public static final int next_num_of_months = 2131886494;
        public static final int next_week_name = 2131886495;
        public static final int no = 2131886496;
        public static final int no_birthday_reminders_added_yet = 2131886497;
        public static final int no_birthday_reminders_have_been_added_for_this_month = 2131886498;
        public static final int no_birthday_reminders_this_month = 2131886499;
        public static final int no_birthday_reminders_this_week = 2131886500;
        public static final int no_birthday_reminders_this_year = 2131886501;
        public static final int no_birthdays_today = 2131886502;
        public static final int no_cancel_del = 2131886503;
        public static final int no_storage_card = 2131886504;
        public static final int non_personal_info = 2131886505;
        public static final int non_personal_info_text = 2131886506;
        public static final int not_enough_space = 2131886507;
        public static final int not_now = 2131886508;
        public static final int note = 2131886510;
        public static final int notification = 2131886511;
        public static final int notification_before = 2131886512;
        public static final int notification_permission_required = 2131886513;
        public static final int notification_permissions_are_essential_to_remind_you_about_birthday_events_on_the_day_or_the_day_before = 2131886514;
        public static final int notification_settings = 2131886515;
        public static final int notification_text = 2131886516;
        public static final int notifications = 2131886517;
        public static final int notifications1 = 2131886518;
        public static final int num_of_days = 2131886522;
        public static final int num_of_months = 2131886523;
        public static final int num_of_years = 2131886524;
        public static final int number = 2131886525;
        public static final int nyou_can_customize_these_reminders_in_the_notification_settings_section = 2131886526;
        public static final int ok = 2131886536;
        public static final int open_settings = 2131886538;
        public static final int openid = 2131886539;
        public static final int optional = 2131886540;
        /**
         * order_1, order_2 and order_3 are string ids 2131886541 to 2131886543. The related view
         * ids card_order_N, radio_order_N and tick_imgN sit in the id holder, so matching a chosen
         * order to its text and its views means taking the constant with the same number from each
         * holder.
         */
        public static final int order_1 = 2131886541;
        public static final int order_2 = 2131886542;
        public static final int order_3 = 2131886543;
        public static final int other = 2131886544;
        public static final int permission = 2131886550;
        public static final int personal_info_text = 2131886551;
        public static final int ph_number1 = 2131886552;
        public static final int phone_state = 2131886553;
        public static final int phone_state_text = 2131886554;
        public static final int photos_and_media = 2131886555;
        public static final int please_click_on_5_star_rating_icons = 2131886556;
        public static final int please_take_a_moment_to_leave_a_5_star_rating_on_the_playstore_your_support_is_very_much_appriciated = 2131886557;
        public static final int please_wait = 2131886558;
        public static final int please_write_feedback = 2131886559;
        public static final int popup_image_view = 2131886560;
        public static final int ppy = 2131886561;
        public static final int preparing_card = 2131886562;
        public static final int privacy_and_policy = 2131886563;
        public static final int privacy_msg = 2131886564;
        public static final int privacy_policy = 2131886565;
        public static final int proceed_to_delete_your_account = 2131886566;
        public static final int prohibited = 2131886567;
        public static final int prohibited_msg = 2131886568;
        public static final int project_id = 2131886569;
        public static final int rate_us = 2131886572;
        public static final int read_g_services = 2131886573;
        public static final int read_g_services_text = 2131886574;
        public static final int recent = 2131886575;
        public static final int record_audio = 2131886576;
        public static final int record_audio_text = 2131886577;
        public static final int registration = 2131886578;
        public static final int registration_msg = 2131886579;
        public static final int reset = 2131886580;
        public static final int rotate = 2131886581;
        public static final int saturday = 2131886589;
        public static final int saving = 2131886590;
        public static final int search_hint = 2131886591;
        public static final int send_using_email = 2131886597;
        public static final int send_wishes = 2131886598;
        public static final int set_alarm = 2131886599;
        public static final int set_alarm_text = 2131886600;
        public static final int set_birthday_date = 2131886601;
        public static final int settings = 2131886602;
        public static final int share = 2131886603;
        public static final int share_app = 2131886604;
        public static final int share_app_via = 2131886605;
        public static final int share_text_content = 2131886606;
        public static final int share_text_prefix = 2131886607;
        public static final int share_title = 2131886608;
        /**
         * sign__out (2131886611) and sign_out (2131886616) are separate strings, as are sign_in,
         * signin and signin_here. Each name resolves to its own entry.
         */
        public static final int sign__out = 2131886611;
        public static final int sign_in = 2131886612;
        public static final int sign_in_here_msg = 2131886613;
        public static final int sign_in_msg = 2131886614;
        public static final int sign_in_with_google = 2131886615;
        public static final int sign_out = 2131886616;
        public static final int signin = 2131886617;
        public static final int signin_here = 2131886618;
        public static final int sms = 2131886619;
        public static final int sms_text = 2131886620;
        /**
         * sort_by (2131886621) and sory_by (2131886622) are two separate string entries with
         * adjacent ids. Using one in place of the other compiles and simply shows whatever text
         * that entry holds.
         */
        public static final int sort_by = 2131886621;
        public static final int sory_by = 2131886622;
        public static final int starts_with_country_code_eg_91 = 2131886623;
        public static final int submit = 2131886625;
        public static final int suggestion_reports = 2131886626;
        public static final int sunday = 2131886627;
        public static final int support_us = 2131886628;
        public static final int sync_upload_export = 2131886630;
        public static final int terms_amp_conditions = 2131886633;
        public static final int terms_and_conditions = 2131886634;
        public static final int test_device = 2131886635;
        public static final int third_party = 2131886636;
        public static final int third_party_msg = 2131886637;
        public static final int thursaday = 2131886638;
        public static final int to_access_permission = 2131886639;
        public static final int today = 2131886640;
        public static final int today_s_date = 2131886641;
        public static final int todo = 2131886642;
        public static final int tomorrow = 2131886643;
        public static final int total_summary = 2131886644;
        public static final int tuesday = 2131886645;
        public static final int turns = 2131886646;
        public static final int user_birth_date = 2131886647;
        public static final int user_gender = 2131886648;
        public static final int user_name = 2131886649;
        public static final int version = 2131886650;
        public static final int via_whatsapp = 2131886651;
        public static final int wallpaper = 2131886652;
        public static final int wallpaper_hint = 2131886653;
        public static final int wallpaper_hint_text = 2131886654;
        public static final int wallpaper_text = 2131886655;
        public static final int we_need_some_access_to_make_your_experience_better = 2131886657;
        public static final int wednesday = 2131886658;
        public static final int weekly = 2131886659;
        public static final int weeks = 2131886660;
        public static final int welcome = 2131886661;
        public static final int what_we_do = 2131886662;
        public static final int what_we_do_info = 2131886663;
        public static final int whatsapp = 2131886664;
        public static final int wifi_state = 2131886665;
        public static final int wifi_state_text = 2131886666;
        public static final int write_secure = 2131886667;
        public static final int write_secure_text = 2131886668;
        public static final int write_settings = 2131886669;
        public static final int write_settings_text = 2131886670;
        public static final int year = 2131886671;
        public static final int yearly = 2131886672;
        public static final int years = 2131886673;
        public static final int yes = 2131886674;
        public static final int yes_delete_it = 2131886675;
        public static final int you_can_access_your_saved_data_anytime_by_logging_in_again = 2131886676;
        public static final int you_will_not_able_to_recover_this_again = 2131886677;
        public static final int your_birthday_data_will_be_erased_from_the_cloud_and_your_app_you_will_no_longer_be_able_to_access_your_saved_data = 2131886678;
        public static final int your_birthday_data_will_be_saved_to_the_cloud = 2131886679;
        public static final int your_data_is_fetching_from_cloud_please_wait = 2131886680;
        public static final int your_data_is_uploading_to_cloud_please_wait = 2131886681;
        public static final int your_name = 2131886682;
        public static final int your_privacy_is_important_to_us_and_we_will_only_use_this_permission_for_app_related_features = 2131886683;
        public static final int yr = 2131886684;
        public static final int yrs = 2131886685;
        public static final int zodiac = 2131886686;
        public static final int zodiac_sign = 2131886687;

        private string() {
        }
    }

    /**
     * Style ids, listed in ascending value order from 2131951627 to 2131952777 with large jumps.
     * For example, AppThemeforPremiumPage is 2131951629 and the next entry, BlackTextStyle, is
     * 2131951906. As elsewhere, the numbers carry no order a caller can compute with.
     */
    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2131951627;
        public static final int AppModalStyle = 2131951628;
        public static final int AppThemeforPremiumPage = 2131951629;
        public static final int BlackTextStyle = 2131951906;
        public static final int BottomNavTextAppearanceBold = 2131951907;
        /**
         * AppBottomSheetDialogTheme (2131951627), BottomSheetDialogTheme (2131951908) and
         * BottomSheetDialogTheme1 (2131951909) are three distinct styles. A dialog must name the
         * exact one intended.
         */
        public static final int BottomSheetDialogTheme = 2131951908;
        public static final int BottomSheetDialogTheme1 = 2131951909;
        public static final int CustomAlertDialogTheme = 2131951913;
        public static final int CustomBottomNavigationView = 2131951914;
        public static final int CustomButton = 2131951915;
        public static final int CustomButtonBold = 2131951916;
        /**
         * The CustomTextView family covers plain, Black, Bold, BoldBlack, BoldWhite and White
         * variants with consecutive ids 2131951917 to 2131951922. Each variant is its own style;
         * they are not combined from separate bold and color flags here.
         */
        public static final int CustomTextView = 2131951917;
        public static final int CustomTextViewBlack = 2131951918;
        public static final int CustomTextViewBold = 2131951919;
        public static final int CustomTextViewBoldBlack = 2131951920;
        public static final int CustomTextViewBoldWhite = 2131951921;
        public static final int CustomTextViewWhite = 2131951922;
        public static final int DatePicker = 2131951923;
        public static final int DialogButtonStyle = 2131951924;
        public static final int GradientFabRed = 2131951928;
        public static final int MySpinnerDatePicker = 2131951949;
        public static final int MySpinnerDatePickerStyle = 2131951950;
        public static final int Theme_BirthdaysReminder = 2131952186;
        public static final int WhiteTextStyle = 2131952387;
        public static final int activityTheme = 2131952772;
        public static final int activityTheme_AdAttribution = 2131952773;
        public static final int customfontstyle = 2131952774;
        public static final int customfontstyletoolbar = 2131952775;
        public static final int date_picker_theme = 2131952776;
        public static final int inputtextedittext_background = 2131952777;

        private style() {
        }
    }

    /**
     * Attribute groups. Each int[] lists attr ids in ascending order, and each Group_attr constant
     * gives that attribute's position within its group's array. Unlike the rest of R_2, the arrays
     * are not compile-time constants. They are created when this holder is initialized, which
     * happens on first access to an array, not when an index constant is read.
     */
    public static final class styleable {
        /**
         * Five ids in ascending order: 2130903375, 2130903577, 2130903992, 2130903995 and
         * 2130904000. Worked lookup: CropImageView_showHandles is 3, and element 3 is 2130903995,
         * which is attr.showHandles.
         */
        public static final int[] CropImageView = {attr.cropImageStyle, attr.highlightColor, attr.showCircle, attr.showHandles, attr.showThirds};
        /**
         * Nine ids in ascending order, from 2130903244 (clearRatingEnabled) to 2130904210
         * (touchable). The position of each attribute here must equal its RatingBarAttributes_
         * constant below.
         */
        public static final int[] RatingBarAttributes = {attr.clearRatingEnabled, attr.drawableEmpty, attr.drawableFilled, attr.numStars, attr.rating, attr.starHeight, attr.starPadding, attr.starWidth, attr.touchable};
        /**
         * Indices 0 to 4 mirror the CropImageView array element by element. If an attribute is
         * inserted into or reordered within the array, every index after that point must be
         * renumbered. Otherwise each later index would read its neighbour's value.
         */
        public static final int CropImageView_cropImageStyle = 0;
        public static final int CropImageView_highlightColor = 1;
        public static final int CropImageView_showCircle = 2;
        public static final int CropImageView_showHandles = 3;
        public static final int CropImageView_showThirds = 4;
        /**
         * Indices 0 to 8 for RatingBarAttributes. For example, RatingBarAttributes_starWidth is 7
         * and element 7 is attr.starWidth, 2130904027, with starHeight at 5 and starPadding at 6
         * just before it. RatingBarAttributes_rating is 4 and selects 2130903948.
         */
        public static final int RatingBarAttributes_clearRatingEnabled = 0;
        public static final int RatingBarAttributes_drawableEmpty = 1;
        public static final int RatingBarAttributes_drawableFilled = 2;
        public static final int RatingBarAttributes_numStars = 3;
        public static final int RatingBarAttributes_rating = 4;
        public static final int RatingBarAttributes_starHeight = 5;
        public static final int RatingBarAttributes_starPadding = 6;
        public static final int RatingBarAttributes_starWidth = 7;
        /**
         * Highest index for a nine-element array, so 8 is the last valid position; any index of 9
         * or more would fall outside it.
         */
        public static final int RatingBarAttributes_touchable = 8;

        /**
         * Keeps the holder static-only, like the others. It does not stop the two arrays above
         * from being built when the holder is first initialized.
         */
        private styleable() {
        }
    }

    /**
     * XML resource ids backup_rules, data_extraction_rules and file_paths, consecutive from
     * 2132082688 to 2132082690. They are the highest values in the class, above every style id.
     */
    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_paths = 2132082690;

        private xml() {
        }
    }
}
