package com.lanleria.encryptplugin;

public final class R {
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int NotificationText=0x7f060002;
        public static final int NotificationTextSecondary=0x7f060006;
        public static final int NotificationTextShadow=0x7f060003;
        public static final int NotificationTitle=0x7f060004;
        public static final int UnityThemeSelector=0x7f06000B;
	    public static final int VrActivityTheme = 0x7f06000A;
        public static final int ButtonBackground=0x7f060005;
        public static final int HockeyApp_ButtonStyle=0x7f060007;
        public static final int HockeyApp_EditTextStyle=0x7f060008;
        public static final int HockeyApp_SingleLineInputStyle=0x7f060009;
    }
    public static final class string {
        public static final int action_settings=0x7f070000;
        public static final int app_name=0x7f070001;
        public static final int hello_world=0x7f070002;
        public static final int text_paused_cellular=0x7f070003;
        public static final int text_paused_cellular_2=0x7f070004;
        public static final int text_button_resume_cellular=0x7f070005;
        public static final int text_button_wifi_settings=0x7f070006;
        public static final int text_verifying_download=0x7f070007;
        public static final int text_validation_complete=0x7f070008;
        public static final int text_validation_failed=0x7f070009;
        public static final int text_button_pause=0x7f07000A;
        public static final int text_button_resume=0x7f07000B;
        public static final int text_button_cancel=0x7f07000C;
        public static final int text_button_cancel_verify=0x7f07000D;
        public static final int notification_download_complete=0x7f07000E;
        public static final int notification_download_failed=0x7f07000F;
        public static final int state_unknown=0x7f070010;
        public static final int state_idle=0x7f070011;
        public static final int state_fetching_url=0x7f070012;
        public static final int state_connecting=0x7f070013;
        public static final int state_downloading=0x7f070014;
        public static final int state_completed=0x7f070015;
        public static final int state_paused_network_unavailable=0x7f070016;
        public static final int state_paused_network_setup_failure=0x7f070017;
        public static final int state_paused_by_request=0x7f070018;
        public static final int state_paused_wifi_unavailable=0x7f070019;
        public static final int state_paused_wifi_disabled=0x7f07001A;
        public static final int state_paused_roaming=0x7f07001B;
        public static final int state_paused_sdcard_unavailable=0x7f07001C;
        public static final int state_failed_unlicensed=0x7f07001D;
        public static final int state_failed_fetching_url=0x7f07001E;
        public static final int state_failed_sdcard_full=0x7f07001F;
        public static final int state_failed_cancelled=0x7f070020;
        public static final int state_failed=0x7f070021;
        public static final int kilobytes_per_second=0x7f070022;
        public static final int time_remaining=0x7f070023;
        public static final int time_remaining_notification=0x7f070024;
        public static final int hockeyapp_crash_dialog_app_name_fallback=0x7f070025;
        public static final int hockeyapp_crash_dialog_message=0x7f070026;
        public static final int hockeyapp_crash_dialog_negative_button=0x7f070027;
        public static final int hockeyapp_crash_dialog_neutral_button=0x7f070028;
        public static final int hockeyapp_crash_dialog_positive_button=0x7f070029;
        public static final int hockeyapp_crash_dialog_title=0x7f07002A;
        public static final int hockeyapp_dialog_error_message=0x7f07002B;
        public static final int hockeyapp_dialog_error_title=0x7f07002C;
        public static final int hockeyapp_dialog_negative_button=0x7f07002D;
        public static final int hockeyapp_dialog_positive_button=0x7f07002E;
        public static final int hockeyapp_download_failed_dialog_message=0x7f07002F;
        public static final int hockeyapp_download_failed_dialog_negative_button=0x7f070030;
        public static final int hockeyapp_download_failed_dialog_positive_button=0x7f070031;
        public static final int hockeyapp_download_failed_dialog_title=0x7f070032;
        public static final int hockeyapp_error_no_network_message=0x7f070033;
        public static final int hockeyapp_expiry_info_text=0x7f070034;
        public static final int hockeyapp_expiry_info_title=0x7f070035;
        public static final int hockeyapp_feedback_attach_file=0x7f070036;
        public static final int hockeyapp_feedback_attach_picture=0x7f070037;
        public static final int hockeyapp_feedback_attachment_button_text=0x7f070038;
        public static final int hockeyapp_feedback_attachment_error=0x7f070039;
        public static final int hockeyapp_feedback_attachment_loading=0x7f07003A;
        public static final int hockeyapp_feedback_email_hint=0x7f07003B;
        public static final int hockeyapp_feedback_email_hint_required=0x7f07003C;
        public static final int hockeyapp_feedback_failed_text=0x7f07003D;
        public static final int hockeyapp_feedback_failed_title=0x7f07003E;
        public static final int hockeyapp_feedback_fetching_feedback_text=0x7f07003F;
        public static final int hockeyapp_feedback_generic_error=0x7f070040;
        public static final int hockeyapp_feedback_last_updated_text=0x7f070041;
        public static final int hockeyapp_feedback_max_attachments_allowed=0x7f070042;
        public static final int hockeyapp_feedback_message_hint=0x7f070043;
        public static final int hockeyapp_feedback_message_hint_required=0x7f070044;
        public static final int hockeyapp_feedback_name_hint=0x7f070045;
        public static final int hockeyapp_feedback_name_hint_required=0x7f070046;
        public static final int hockeyapp_feedback_refresh_button_text=0x7f070047;
        public static final int hockeyapp_feedback_response_button_text=0x7f070048;
        public static final int hockeyapp_feedback_select_file=0x7f070049;
        public static final int hockeyapp_feedback_select_picture=0x7f07004A;
        public static final int hockeyapp_feedback_send_button_text=0x7f07004B;
        public static final int hockeyapp_feedback_send_generic_error=0x7f07004C;
        public static final int hockeyapp_feedback_send_network_error=0x7f07004D;
        public static final int hockeyapp_feedback_sending_feedback_text=0x7f07004E;
        public static final int hockeyapp_feedback_subject_hint=0x7f07004F;
        public static final int hockeyapp_feedback_subject_hint_required=0x7f070050;
        public static final int hockeyapp_feedback_title=0x7f070051;
        public static final int hockeyapp_feedback_validate_email_empty=0x7f070052;
        public static final int hockeyapp_feedback_validate_email_error=0x7f070053;
        public static final int hockeyapp_feedback_validate_name_error=0x7f070054;
        public static final int hockeyapp_feedback_validate_subject_error=0x7f070055;
        public static final int hockeyapp_feedback_validate_text_error=0x7f070056;
        public static final int hockeyapp_login_email_hint=0x7f070057;
        public static final int hockeyapp_login_email_hint_required=0x7f070058;
        public static final int hockeyapp_login_headline_text=0x7f070059;
        public static final int hockeyapp_login_headline_text_email_only=0x7f07005A;
        public static final int hockeyapp_login_login_button_text=0x7f07005B;
        public static final int hockeyapp_login_missing_credentials_toast=0x7f07005C;
        public static final int hockeyapp_login_password_hint=0x7f07005D;
        public static final int hockeyapp_login_password_hint_required=0x7f07005E;
        public static final int hockeyapp_paint_dialog_message=0x7f07005F;
        public static final int hockeyapp_paint_dialog_negative_button=0x7f070060;
        public static final int hockeyapp_paint_dialog_neutral_button=0x7f070061;
        public static final int hockeyapp_paint_dialog_positive_button=0x7f070062;
        public static final int hockeyapp_paint_indicator_toast=0x7f070063;
        public static final int hockeyapp_paint_menu_clear=0x7f070064;
        public static final int hockeyapp_paint_menu_save=0x7f070065;
        public static final int hockeyapp_paint_menu_undo=0x7f070066;
        public static final int hockeyapp_permission_dialog_negative_button=0x7f070067;
        public static final int hockeyapp_permission_dialog_positive_button=0x7f070068;
        public static final int hockeyapp_permission_update_message=0x7f070069;
        public static final int hockeyapp_permission_update_title=0x7f07006A;
        public static final int hockeyapp_update_button=0x7f07006B;
        public static final int hockeyapp_update_dialog_message=0x7f07006C;
        public static final int hockeyapp_update_dialog_negative_button=0x7f07006D;
        public static final int hockeyapp_update_dialog_positive_button=0x7f07006E;
        public static final int hockeyapp_update_dialog_title=0x7f07006F;
        public static final int hockeyapp_update_mandatory_toast=0x7f070070;
        public static final int hockeyapp_update_version_details_label=0x7f070071;
    }
    public static final class menu {
        public static final int plugin=0x7f090000;
    }
    public static final class layout {
	public static final int activity_plugin=0x7f030000;
	public static final int main = 0x7f030007;
	public static final int status_bar_ongoing_event_progress_bar = 0x7f030008;
	public static final int hockeyapp_activity_expiry_info=0x7f030001;
	public static final int hockeyapp_activity_feedback=0x7f030002;
	public static final int hockeyapp_activity_login=0x7f030003;
	public static final int hockeyapp_activity_update=0x7f030004;
	public static final int hockeyapp_fragment_update=0x7f030005;
	public static final int hockeyapp_view_feedback_message=0x7f030006;
    }
    public static final class integer {
	    public static final int google_play_services_version = 0x7f040000;
    }
    public static final class id {
	public static final int action_settings=0x7f0a0034;
        public static final int appIcon=0x7f0a002D;
        public static final int approveCellular=0x7f0a0026;
        public static final int buttonRow=0x7f0a0029;
        public static final int cancelButton=0x7f0a0025;
        public static final int pauseButton=0x7f0a0024;
        public static final int description = 0x7f0a0033;
        public static final int downloaderDashboard=0x7f0a001E;
        public static final int progressAsFraction=0x7f0a001F;
        public static final int progressAsPercentage=0x7f0a0020;
        public static final int progressAverageSpeed=0x7f0a0022;
        public static final int progressBar=0x7f0a0021;
        public static final int progressTimeRemaining=0x7f0a0023;
        public static final int resumeOverCellular=0x7f0a002A;
        public static final int statusText=0x7f0a001D;
        public static final int textPausedParagraph1=0x7f0a0027;
        public static final int textPausedParagraph2=0x7f0a0028;
        public static final int wifiSettingsButton=0x7f0a002B;
	public static final int notificationLayout=0x7f0a002C;
	public static final int title =0x7f0a002F;
	public static final int progress_text =0x7f0a002E;
	public static final int progress_bar_frame=0x7f0a0031;
	public static final int progress_bar=0x7f0a0032;
	public static final int time_remaining=0x7f0a0030;
	 public static final int button_add_response=0x7F0A000D;
        public static final int button_attachment=0x7F0A0008;
        public static final int button_login=0x7F0A0012;
        public static final int button_refresh=0x7F0A000E;
        public static final int button_send=0x7F0A0009;
        public static final int button_update=0x7F0A0016;
        public static final int input_email=0x7F0A0004;
        public static final int input_message=0x7F0A0006;
        public static final int input_name=0x7F0A0003;
        public static final int input_password=0x7F0A0011;
        public static final int input_subject=0x7F0A0005;
        public static final int label_author=0x7F0A0018;
        public static final int label_date=0x7F0A0019;
        public static final int label_last_updated=0x7F0A000B;
        public static final int label_message=0x7F0A0000;
        public static final int label_text=0x7F0A001A;
        public static final int label_title=0x7F0A0014;
        public static final int label_version=0x7F0A0015;
        public static final int list_attachments=0x7F0A001B;
        public static final int list_feedback_messages=0x7F0A000F;
        public static final int splashImage=0x7F0A001C;
        public static final int text_headline=0x7F0A0010;
        public static final int view_header=0x7F0A0013;
        public static final int web_update_details=0x7F0A0017;
        public static final int wrapper_attachments=0x7F0A0007;
        public static final int wrapper_feedback=0x7F0A0002;
        public static final int wrapper_feedback_scroll=0x7F0A0001;
        public static final int wrapper_messages=0x7F0A000A;
        public static final int wrapper_messages_buttons=0x7F0A000C;
    }
    public static final class drawable {
	public static final int app_icon=0x7F020000;
        public static final int hockeyapp_btn_background=0x7F020001;
	 public static final int ic_launcher=0x7F020002;
	public static final int notification_icon = 0x7f020003;
	public static final int notify_panel_notification_icon_bg = 0x7f020004;
    }
    public static final class dimen {
	public static final int activity_horizontal_margin = 0x7f050000;
	public static final int activity_vertical_margin = 0x7f050001;
    }
    public static final class color{
	public static final int hockeyapp_background_header=0x7F080000;
        public static final int hockeyapp_background_light=0x7F080001;
        public static final int hockeyapp_background_white=0x7F080002;
        public static final int hockeyapp_button_background=0x7F080003;
        public static final int hockeyapp_button_background_pressed=0x7F080004;
        public static final int hockeyapp_button_background_selected=0x7F080005;
        public static final int hockeyapp_text_black=0x7F080006;
        public static final int hockeyapp_text_light=0x7F080007;
        public static final int hockeyapp_text_normal=0x7F080008;
        public static final int hockeyapp_text_white=0x7F080009;
    }
    public static final class attr {
    }
}
