/*
 * Maps fixed names to distinct int values, grouped by name prefix, and holds no logic of its own.
 * Every member is a public static final int set from a literal, so there is no state to change, no
 * call order and nothing to initialise beyond the constants themselves. Code that needs one of
 * these identifiers reads it by name. Because each field is a compile-time constant, the Java
 * compiler copies the number into that code instead of reading this class at run time. The values
 * rise strictly from top to bottom, and the names are declared in ascending character order, so
 * the two orders match.
 */
package unnamed;

/**
 * Holds constants only. With no constructor declared, Java gives it a default public no-argument
 * one, but no member needs an instance because every field is static. Being final, it cannot be
 * subclassed, so the names here are the full set this class offers.
 */
public final class DrawableIds {
    /**
     * Every initialiser is an int literal, which makes each field a compile-time constant. Callers
     * get the number built in when they are compiled, so editing a value here changes nothing in
     * already-compiled callers until they are compiled again. The literals also let these fields
     * serve as switch case labels, which require constant expressions.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;
    public static final int abc_action_bar_item_background_material = 2131230742;
    public static final int abc_btn_borderless_material = 2131230743;
    public static final int abc_btn_check_material = 2131230744;
    public static final int abc_btn_check_material_anim = 2131230745;
    /**
     * A name with a numeric suffix such as _000 or _015 is still a separate constant with its own
     * value. Here 2131230746 and 2131230747 differ by one, like their neighbours, and nothing in
     * this class ties the suffix to the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;
    public static final int abc_btn_colored_material = 2131230748;
    public static final int abc_btn_default_mtrl_shape = 2131230749;
    public static final int abc_btn_radio_material = 2131230750;
    public static final int abc_btn_radio_material_anim = 2131230751;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;
    /**
     * Same pattern for _00001 and _00012: the values 2131230754 and 2131230755 each follow the
     * line before by one, so suffix digits do not show up as gaps in the numbering.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;
    public static final int abc_cab_background_internal_bg = 2131230756;
    public static final int abc_cab_background_top_material = 2131230757;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230758;
    public static final int abc_control_background_material = 2131230759;
    public static final int abc_dialog_material_background = 2131230760;
    public static final int abc_edit_text_material = 2131230761;
    public static final int abc_ic_ab_back_material = 2131230762;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;
    public static final int abc_ic_clear_material = 2131230764;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;
    public static final int abc_ic_go_search_api_material = 2131230766;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;
    public static final int abc_ic_menu_overflow_material = 2131230769;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;
    public static final int abc_ic_search_api_material = 2131230773;
    public static final int abc_ic_voice_search_api_material = 2131230774;
    public static final int abc_item_background_holo_dark = 2131230775;
    public static final int abc_item_background_holo_light = 2131230776;
    public static final int abc_list_divider_material = 2131230777;
    public static final int abc_list_divider_mtrl_alpha = 2131230778;
    public static final int abc_list_focused_holo = 2131230779;
    public static final int abc_list_longpressed_holo = 2131230780;
    public static final int abc_list_pressed_holo_dark = 2131230781;
    public static final int abc_list_pressed_holo_light = 2131230782;
    /**
     * Within a group, values follow name order and nothing else, so this long name takes
     * 2131230783 and the one below takes 2131230784.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230783;
    public static final int abc_list_selector_background_transition_holo_light = 2131230784;
    public static final int abc_list_selector_disabled_holo_dark = 2131230785;
    public static final int abc_list_selector_disabled_holo_light = 2131230786;
    public static final int abc_list_selector_holo_dark = 2131230787;
    public static final int abc_list_selector_holo_light = 2131230788;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230789;
    public static final int abc_popup_background_mtrl_mult = 2131230790;
    public static final int abc_ratingbar_indicator_material = 2131230791;
    public static final int abc_ratingbar_material = 2131230792;
    public static final int abc_ratingbar_small_material = 2131230793;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230794;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230795;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230796;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230797;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230798;
    public static final int abc_seekbar_thumb_material = 2131230799;
    public static final int abc_seekbar_tick_mark_material = 2131230800;
    public static final int abc_seekbar_track_material = 2131230801;
    public static final int abc_spinner_mtrl_am_alpha = 2131230802;
    public static final int abc_spinner_textfield_background_material = 2131230803;
    /**
     * The run of consecutive values breaks here. The line above ends at 2131230803 and this one
     * starts at 2131230806, so 2131230804 and 2131230805 have no name in this class. Code that
     * walks the values by adding one would meet numbers not declared here.
     */
    public static final int abc_switch_thumb_material = 2131230806;
    public static final int abc_switch_track_mtrl_alpha = 2131230807;
    public static final int abc_tab_indicator_material = 2131230808;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230809;
    public static final int abc_text_cursor_material = 2131230810;
    /**
     * A second gap: 2131230810 above and 2131230814 here, leaving 2131230811 to 2131230813 unnamed
     * in this class.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230816;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230817;
    public static final int abc_textfield_search_material = 2131230818;
    /**
     * Last field sharing the first prefix. Its value 2131230819 closes a block that began at
     * 2131230741, which spans 79 numbers with five missing (804, 805, 811, 812, 813 in the last
     * three digits). That leaves 74 values, matching the 74 fields declared from the first line to
     * this one.
     */
    public static final int abc_vector_test = 2131230819;

    /**
     * The next prefix group starts well above the last value: 2131230955 minus 2131230819 is 136,
     * and none of the numbers in between is named here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230955;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230956;

    public static final int btn_checkbox_unchecked_mtrl = 2131230957;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230958;

    public static final int btn_radio_off_mtrl = 2131230959;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230960;

    public static final int btn_radio_on_mtrl = 2131230961;

    /**
     * Closes a block of eight consecutive values, 2131230955 through 2131230962, one per field
     * from the first name with this prefix.
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230962;

    /**
     * A three-field group, 2131230969 to 2131230971, which begins seven above the previous block's
     * end of 2131230962.
     */
    public static final int ccp_down_arrow = 2131230969;

    public static final int ccp_ic_arrow_drop_down = 2131230970;

    public static final int ccp_selectable_bg = 2131230971;

    /**
     * Two consecutive values, 2131231046 and 2131231047. The doubled underscore is part of the
     * identifier and must be written as it stands wherever the constant is referenced.
     */
    public static final int fastscroll__default_bubble = 2131231046;

    public static final int fastscroll__default_handle = 2131231047;

    /**
     * Start of the largest block: 247 fields, from 2131231050 here to 2131231296 on the last name
     * with this prefix, each exactly one above the one before with no gaps. Among the values in
     * this class, v falls in this block exactly when 2131231050 <= v <= 2131231296. Subtracting
     * 2131231050 gives its position in declaration order; for example, 2131231053 - 2131231050 = 3
     * for the fourth field.
     */
    public static final int flag_afghanistan = 2131231050;

    public static final int flag_aland = 2131231051;

    public static final int flag_albania = 2131231052;

    public static final int flag_algeria = 2131231053;

    public static final int flag_american_samoa = 2131231054;

    public static final int flag_andorra = 2131231055;

    public static final int flag_angola = 2131231056;

    public static final int flag_anguilla = 2131231057;

    public static final int flag_antarctica = 2131231058;

    public static final int flag_antigua_and_barbuda = 2131231059;

    public static final int flag_argentina = 2131231060;

    public static final int flag_armenia = 2131231061;

    public static final int flag_aruba = 2131231062;

    public static final int flag_australia = 2131231063;

    public static final int flag_austria = 2131231064;

    public static final int flag_azerbaijan = 2131231065;

    public static final int flag_bahamas = 2131231066;

    public static final int flag_bahrain = 2131231067;

    public static final int flag_bangladesh = 2131231068;

    public static final int flag_barbados = 2131231069;

    public static final int flag_belarus = 2131231070;

    public static final int flag_belgium = 2131231071;

    public static final int flag_belize = 2131231072;

    public static final int flag_benin = 2131231073;

    public static final int flag_bermuda = 2131231074;

    public static final int flag_bhutan = 2131231075;

    public static final int flag_bolivia = 2131231076;

    public static final int flag_bosnia = 2131231077;

    public static final int flag_botswana = 2131231078;

    public static final int flag_brazil = 2131231079;

    public static final int flag_british_indian_ocean_territory = 2131231080;

    public static final int flag_british_virgin_islands = 2131231081;

    public static final int flag_brunei = 2131231082;

    public static final int flag_bulgaria = 2131231083;

    public static final int flag_burkina_faso = 2131231084;

    public static final int flag_burundi = 2131231085;

    public static final int flag_cambodia = 2131231086;

    public static final int flag_cameroon = 2131231087;

    public static final int flag_canada = 2131231088;

    public static final int flag_cape_verde = 2131231089;

    public static final int flag_cayman_islands = 2131231090;

    public static final int flag_central_african_republic = 2131231091;

    public static final int flag_chad = 2131231092;

    public static final int flag_chile = 2131231093;

    public static final int flag_china = 2131231094;

    public static final int flag_christmas_island = 2131231095;

    public static final int flag_cocos = 2131231096;

    public static final int flag_colombia = 2131231097;

    public static final int flag_comoros = 2131231098;

    public static final int flag_cook_islands = 2131231099;

    public static final int flag_costa_rica = 2131231100;

    public static final int flag_cote_divoire = 2131231101;

    public static final int flag_croatia = 2131231102;

    public static final int flag_cuba = 2131231103;

    public static final int flag_curacao = 2131231104;

    public static final int flag_cyprus = 2131231105;

    public static final int flag_czech_republic = 2131231106;

    public static final int flag_democratic_republic_of_the_congo = 2131231107;

    public static final int flag_denmark = 2131231108;

    public static final int flag_djibouti = 2131231109;

    public static final int flag_dominica = 2131231110;

    public static final int flag_dominican_republic = 2131231111;

    public static final int flag_ecuador = 2131231112;

    public static final int flag_egypt = 2131231113;

    public static final int flag_el_salvador = 2131231114;

    public static final int flag_equatorial_guinea = 2131231115;

    public static final int flag_eritrea = 2131231116;

    public static final int flag_estonia = 2131231117;

    public static final int flag_ethiopia = 2131231118;

    public static final int flag_falkland_islands = 2131231119;

    public static final int flag_faroe_islands = 2131231120;

    public static final int flag_fiji = 2131231121;

    public static final int flag_finland = 2131231122;

    public static final int flag_france = 2131231123;

    public static final int flag_french_polynesia = 2131231124;

    public static final int flag_gabon = 2131231125;

    public static final int flag_gambia = 2131231126;

    public static final int flag_georgia = 2131231127;

    public static final int flag_germany = 2131231128;

    public static final int flag_ghana = 2131231129;

    public static final int flag_gibraltar = 2131231130;

    public static final int flag_greece = 2131231131;

    public static final int flag_greenland = 2131231132;

    public static final int flag_grenada = 2131231133;

    public static final int flag_guadeloupe = 2131231134;

    public static final int flag_guam = 2131231135;

    public static final int flag_guatemala = 2131231136;

    public static final int flag_guernsey = 2131231137;

    public static final int flag_guinea = 2131231138;

    public static final int flag_guinea_bissau = 2131231139;

    public static final int flag_guyana = 2131231140;

    public static final int flag_guyane = 2131231141;

    public static final int flag_haiti = 2131231142;

    public static final int flag_honduras = 2131231143;

    public static final int flag_hong_kong = 2131231144;

    public static final int flag_hungary = 2131231145;

    public static final int flag_iceland = 2131231146;

    public static final int flag_india = 2131231147;

    public static final int flag_indonesia = 2131231148;

    public static final int flag_iran = 2131231149;

    public static final int flag_iraq = 2131231150;

    /**
     * Names that differ only by a suffix, like this one and the line above, still get distinct
     * consecutive values, 2131231150 and 2131231151. The suffix carries no meaning in this class.
     */
    public static final int flag_iraq_new = 2131231151;

    public static final int flag_ireland = 2131231152;

    public static final int flag_isleof_man = 2131231153;

    public static final int flag_israel = 2131231154;

    public static final int flag_italy = 2131231155;

    public static final int flag_jamaica = 2131231156;

    public static final int flag_japan = 2131231157;

    public static final int flag_jersey = 2131231158;

    public static final int flag_jordan = 2131231159;

    public static final int flag_kazakhstan = 2131231160;

    public static final int flag_kenya = 2131231161;

    public static final int flag_kiribati = 2131231162;

    public static final int flag_kosovo = 2131231163;

    public static final int flag_kuwait = 2131231164;

    public static final int flag_kyrgyzstan = 2131231165;

    public static final int flag_laos = 2131231166;

    public static final int flag_latvia = 2131231167;

    public static final int flag_lebanon = 2131231168;

    public static final int flag_lesotho = 2131231169;

    public static final int flag_liberia = 2131231170;

    public static final int flag_libya = 2131231171;

    public static final int flag_liechtenstein = 2131231172;

    public static final int flag_lithuania = 2131231173;

    public static final int flag_luxembourg = 2131231174;

    public static final int flag_macao = 2131231175;

    public static final int flag_macedonia = 2131231176;

    public static final int flag_madagascar = 2131231177;

    public static final int flag_malawi = 2131231178;

    public static final int flag_malaysia = 2131231179;

    public static final int flag_maldives = 2131231180;

    public static final int flag_mali = 2131231181;

    public static final int flag_malta = 2131231182;

    public static final int flag_marshall_islands = 2131231183;

    public static final int flag_martinique = 2131231184;

    public static final int flag_mauritania = 2131231185;

    public static final int flag_mauritius = 2131231186;

    public static final int flag_mexico = 2131231187;

    public static final int flag_micronesia = 2131231188;

    public static final int flag_moldova = 2131231189;

    public static final int flag_monaco = 2131231190;

    public static final int flag_mongolia = 2131231191;

    public static final int flag_montserrat = 2131231192;

    public static final int flag_morocco = 2131231193;

    public static final int flag_mozambique = 2131231194;

    public static final int flag_myanmar = 2131231195;

    public static final int flag_namibia = 2131231196;

    public static final int flag_nauru = 2131231197;

    public static final int flag_nepal = 2131231198;

    public static final int flag_netherlands = 2131231199;

    public static final int flag_netherlands_antilles = 2131231200;

    public static final int flag_new_caledonia = 2131231201;

    public static final int flag_new_zealand = 2131231202;

    public static final int flag_nicaragua = 2131231203;

    public static final int flag_niger = 2131231204;

    public static final int flag_nigeria = 2131231205;

    public static final int flag_niue = 2131231206;

    public static final int flag_norfolk_island = 2131231207;

    public static final int flag_north_korea = 2131231208;

    public static final int flag_northern_mariana_islands = 2131231209;

    public static final int flag_norway = 2131231210;

    /**
     * Placement follows the character order of the whole name, so this entry sits after
     * flag_norway at 2131231210 and before flag_oman at 2131231212, keeping the block's step of
     * one.
     */
    public static final int flag_of_montenegro = 2131231211;

    public static final int flag_oman = 2131231212;

    public static final int flag_pakistan = 2131231213;

    public static final int flag_palau = 2131231214;

    public static final int flag_palestine = 2131231215;

    public static final int flag_panama = 2131231216;

    public static final int flag_papua_new_guinea = 2131231217;

    public static final int flag_paraguay = 2131231218;

    public static final int flag_peru = 2131231219;

    public static final int flag_philippines = 2131231220;

    public static final int flag_pitcairn_islands = 2131231221;

    public static final int flag_poland = 2131231222;

    public static final int flag_portugal = 2131231223;

    public static final int flag_puerto_rico = 2131231224;

    public static final int flag_qatar = 2131231225;

    public static final int flag_republic_of_the_congo = 2131231226;

    public static final int flag_romania = 2131231227;

    public static final int flag_russian_federation = 2131231228;

    public static final int flag_rwanda = 2131231229;

    public static final int flag_saint_barthelemy = 2131231230;

    public static final int flag_saint_helena = 2131231231;

    public static final int flag_saint_kitts_and_nevis = 2131231232;

    public static final int flag_saint_lucia = 2131231233;

    public static final int flag_saint_martin = 2131231234;

    public static final int flag_saint_pierre = 2131231235;

    public static final int flag_saint_vicent_and_the_grenadines = 2131231236;

    public static final int flag_samoa = 2131231237;

    public static final int flag_san_marino = 2131231238;

    public static final int flag_sao_tome_and_principe = 2131231239;

    public static final int flag_saudi_arabia = 2131231240;

    public static final int flag_senegal = 2131231241;

    public static final int flag_serbia = 2131231242;

    /**
     * A name that extends the one above by a suffix sorts right after it and takes the next value,
     * 2131231243 after 2131231242.
     */
    public static final int flag_serbia_and_montenegro = 2131231243;

    public static final int flag_seychelles = 2131231244;

    public static final int flag_sierra_leone = 2131231245;

    public static final int flag_singapore = 2131231246;

    public static final int flag_sint_maarten = 2131231247;

    public static final int flag_slovakia = 2131231248;

    public static final int flag_slovenia = 2131231249;

    public static final int flag_soloman_islands = 2131231250;

    public static final int flag_somalia = 2131231251;

    public static final int flag_south_africa = 2131231252;

    public static final int flag_south_georgia = 2131231253;

    public static final int flag_south_korea = 2131231254;

    public static final int flag_south_sudan = 2131231255;

    public static final int flag_soviet_union = 2131231256;

    public static final int flag_spain = 2131231257;

    public static final int flag_sri_lanka = 2131231258;

    public static final int flag_sudan = 2131231259;

    public static final int flag_suriname = 2131231260;

    public static final int flag_swaziland = 2131231261;

    public static final int flag_sweden = 2131231262;

    public static final int flag_switzerland = 2131231263;

    public static final int flag_syria = 2131231264;

    public static final int flag_taiwan = 2131231265;

    public static final int flag_tajikistan = 2131231266;

    public static final int flag_tanzania = 2131231267;

    public static final int flag_thailand = 2131231268;

    public static final int flag_tibet = 2131231269;

    public static final int flag_timor_leste = 2131231270;

    public static final int flag_togo = 2131231271;

    public static final int flag_tokelau = 2131231272;

    public static final int flag_tonga = 2131231273;

    /**
     * This name sits inside the consecutive block like the others, at 2131231274, so any range
     * test over 2131231050 to 2131231296 includes it.
     */
    public static final int flag_transparent = 2131231274;

    public static final int flag_trinidad_and_tobago = 2131231275;

    public static final int flag_tunisia = 2131231276;

    public static final int flag_turkey = 2131231277;

    public static final int flag_turkmenistan = 2131231278;

    public static final int flag_turks_and_caicos_islands = 2131231279;

    public static final int flag_tuvalu = 2131231280;

    public static final int flag_uae = 2131231281;

    public static final int flag_uganda = 2131231282;

    public static final int flag_ukraine = 2131231283;

    public static final int flag_united_kingdom = 2131231284;

    public static final int flag_united_states_of_america = 2131231285;

    public static final int flag_uruguay = 2131231286;

    public static final int flag_us_virgin_islands = 2131231287;

    public static final int flag_uzbekistan = 2131231288;

    public static final int flag_vanuatu = 2131231289;

    public static final int flag_vatican_city = 2131231290;

    public static final int flag_venezuela = 2131231291;

    public static final int flag_vietnam = 2131231292;

    public static final int flag_wallis_and_futuna = 2131231293;

    public static final int flag_yemen = 2131231294;

    public static final int flag_zambia = 2131231295;

    /**
     * Ends the block at 2131231296. The sum 2131231296 - 2131231050 + 1 = 247 matches the count of
     * fields with this prefix.
     */
    public static final int flag_zimbabwe = 2131231296;

    /**
     * After the block the numbering jumps by 30, from 2131231296 to 2131231326, and by 52 more to
     * the next line's 2131231378. Values in between are not declared here.
     */
    public static final int ic_backspace_black_24dp = 2131231326;

    public static final int ic_clear_black_24dp = 2131231378;

    /**
     * Starts a run of twelve consecutive values, 2131231735 through 2131231746, that spans two
     * name prefixes. The jump into it from 2131231378 is 357.
     */
    public static final int notification_action_background = 2131231735;

    public static final int notification_bg = 2131231736;

    public static final int notification_bg_low = 2131231737;

    public static final int notification_bg_low_normal = 2131231738;

    public static final int notification_bg_low_pressed = 2131231739;

    public static final int notification_bg_normal = 2131231740;

    public static final int notification_bg_normal_pressed = 2131231741;

    public static final int notification_icon_background = 2131231742;

    public static final int notification_template_icon_bg = 2131231743;

    public static final int notification_template_icon_low_bg = 2131231744;

    public static final int notification_tile_bg = 2131231745;

    /**
     * Last of that run at 2131231746. This prefix sorts after the longer one above because their
     * sixth characters differ, and y comes after i.
     */
    public static final int notify_panel_notification_icon_bg = 2131231746;

    /**
     * The final pair, 2131231792 and 2131231793, begins 46 above the previous run's end.
     * 2131231793 is the largest value in the class and stays 16,251,854 below Integer.MAX_VALUE of
     * 2147483647, so every value fits as a positive int.
     */
    public static final int tooltip_frame_dark = 2131231792;

    /**
     * One above the line before, which keeps values strictly ascending in declaration order
     * through to the last field, so no two fields here share a value.
     */
    public static final int tooltip_frame_light = 2131231793;
}
